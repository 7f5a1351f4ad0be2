/*
 * Lists address book entries in a RecyclerView for picking one, using the base adapter's item
 * list, context and selection listener. When the list is null or empty, it reports one item of the
 * empty type, so a single placeholder layout is shown in place of rows. Each row shows one line of
 * address text and a select button. The text is wrapped with a title through an HTML string
 * resource when a title is set. The constructor flag sets the button's visibility and also decides
 * which click reports the selection: the button when it is shown, the whole row when it is hidden.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.StringUtils;

public class HellotalkAddressSelectRecAdapter extends AddressSelectRecAdapter {

    /**
     * View type codes returned by getBasicItemViewType. onBasicCreateViewHolder gives any type
     * other than VIEW_TYPE_NORMAL the empty layout.
     */
    private final int VIEW_TYPE_NORMAL = 0;
    private final int VIEW_TYPE_EMPTY = 1;
    /**
     * Fixed at construction; read on every bind and on every row click.
     */
    private boolean mIsVisibleSendBtn;

    public HellotalkAddressSelectRecAdapter(Context context, boolean isVisibleSendBtn) {
        super(context);
        mIsVisibleSendBtn = isVisibleSendBtn;
    }

    @Override
    public int getBasicItemCount() {
        // A single slot for the empty view when there are no addresses
        if (mItems == null || mItems.size() == 0) {
            return 1;
        } else {
            return super.getBasicItemCount();
        }
    }

    @Override
    protected int getBasicItemViewType(int position) {
        // The type depends on the whole list, not on the position. With items present there is no
        // placeholder slot.
        if (mItems == null || mItems.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_NORMAL) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hellotalk_address, parent, false);
            holder = new HellotalkAddressSelectViewHolder(contentView);
        } else {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_address, parent, false);
            holder = new EmptyViewHolder(contentView);
        }
        return holder;
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The placeholder has nothing to fill, and there is no item to read.
        if (getBasicItemViewType(position) == VIEW_TYPE_EMPTY) {
            return;
        }
        HellotalkAddressSelectViewHolder viewHolder = (HellotalkAddressSelectViewHolder)holder;
        AddressBookElement element = getItem(position);
        String textForClickable;
        // address1 is used when non-empty, otherwise addr1. For example, zipcode 12345, empty
        // address1, addr1 A, addr2 B, name N and phone P give "12345 A B N  (P)".
        if (!StringUtils.isEmpty(element.address1)) {
            textForClickable = element.zipcode + " " + element.address1 + " " + element.addr2;
        } else {
            textForClickable = element.zipcode + " " + element.addr1 + " " + element.addr2;
        }
        textForClickable += " " + element.name + "  (" + element.phoneNumber + ")";
        // A title equal to the localized no-title text counts as no title, so only a real title
        // goes through the formatted HTML resource.
        if (!StringUtils.isBlank(element.title) && !mContext.getString(R.string.no_title).equals(element.title)) {
            viewHolder.mTextAddress.setText(AndroidUtils.fromHtml(mContext.getString(R.string.hellotalk_address_send, element.title, textForClickable)));
        } else {
            viewHolder.mTextAddress.setText(textForClickable);
        }

        // Only the first row shows its divider.
        if (position == 0) {
            viewHolder.viewDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewDivider.setVisibility(View.GONE);
        }

        if (!mIsVisibleSendBtn) {
            viewHolder.mBtnSend.setVisibility(View.GONE);
        } else {
            viewHolder.mBtnSend.setVisibility(View.VISIBLE);
        }
    }

    public void setItem(AddressBookElement mAddressBookElement) {
        // On an empty list the count goes from the single placeholder to one real row. The full
        // refresh re-reads view types, so the placeholder is replaced.
        mItems.add(mAddressBookElement);
        notifyDataSetChanged();
    }

    class HellotalkAddressSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textAddress)
        TextView mTextAddress;
        @BindView(R.id.btnSelect)
        Button mBtnSend;
        @BindView(R.id.viewDivider)
        View viewDivider;

        public HellotalkAddressSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.btnSelect)
        void onSelect() {
            // Reports the holder's current adapter position, which RecyclerView gives as
            // NO_POSITION while the row's position is not known.
            mSelectedListener.onSelected(getAdapterPosition());
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            // While the button is shown, a row click does nothing, so the button is the only way
            // to select.
            if (!mIsVisibleSendBtn) {
                mSelectedListener.onSelected(getAdapterPosition());
            }
        }
    }

    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
