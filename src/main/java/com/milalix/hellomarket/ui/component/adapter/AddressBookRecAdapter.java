/*
 * Shows saved delivery addresses in a RecyclerView on top of BaseRecAdapter, which supplies
 * getItem, getBasicItemCount and mContext. Each row shows name, phone, title, a default tag and an
 * address laid out in one of two forms, depending on whether a street address is present. Vertical
 * padding is chosen by row position. Tapping a row opens AddressInputActivity in modify mode with
 * that address's fields as extras, and the result comes back to the hosting Activity under request
 * code 10013.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.AddressBookElement;
import com.milalix.hellomarket.ui.presentation.delivery.AddressInputActivity;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

public class AddressBookRecAdapter extends BaseRecAdapter<AddressBookElement> {
    public AddressBookRecAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressBookViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_address_book, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            AddressBookViewHolder viewHolder = (AddressBookViewHolder) holder;
            AddressBookElement item = getItem(position);
            viewHolder.mTextName.setText(item.name);
            viewHolder.mTextPhoneNumber.setText(item.phoneNumber);
            viewHolder.mTextAddressTitle.setText(item.title);

            // The tag is hidden first and shown again only for the default address, so a recycled
            // row never keeps the tag of an earlier row.
            viewHolder.mImgTagBasic.setVisibility(View.GONE);
            if (item.isDefault) {
                viewHolder.mImgTagBasic.setVisibility(View.VISIBLE);
            }
            // With a street address, the street line shows address1 followed directly by addr2 and
            // the second line shows addr1 alone. Otherwise the street layout is hidden and one
            // line joins addr1 and addr2 with a space, so "A" and "B" give "A B".
            if (!StringUtils.isEmpty(item.address1)) {
                viewHolder.mLayoutStreetAddress.setVisibility(View.VISIBLE);
                viewHolder.mTextStreetAddress.setText(item.address1 + item.addr2);
                viewHolder.mTextAddress.setText(item.addr1);
            } else {
                viewHolder.mLayoutStreetAddress.setVisibility(View.GONE);
                viewHolder.mTextAddress.setText(item.addr1 + " " + item.addr2);
            }
            // Padding applies only when there are at least two rows: the first row gets 25dp top
            // and bottom, and later rows get bottom only. With 3 rows, row 0 gets both and rows 1
            // and 2 get bottom only, while a lone row gets none.
            if (getBasicItemCount() > 1) {
                if (position == 0) {
                    viewHolder.mLayoutBackground.setPadding(0, DisplayUtil.PixelFromDP(25), 0, DisplayUtil.PixelFromDP(25));
                } else {
                    viewHolder.mLayoutBackground.setPadding(0, 0, 0, DisplayUtil.PixelFromDP(25));
                }
            } else {
                viewHolder.mLayoutBackground.setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
            // A failure during binding is logged and shown as a common error toast instead of
            // crashing the list, and the row may keep values from its earlier item.
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    protected int getBasicItemViewType(int position) {
        return 0;
    }

    /**
     * The holder is an inner class so that onRootClick can reach the adapter's mContext and
     * getItem.
     */
    class AddressBookViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textAddressTitle)
        TextView mTextAddressTitle;
        @BindView(R.id.imgTagBasic)
        ImageView mImgTagBasic;
        @BindView(R.id.textStreetAddress)
        TextView mTextStreetAddress;
        @BindView(R.id.layoutStreetAddress)
        LinearLayout mLayoutStreetAddress;
        @BindView(R.id.textAddress)
        TextView mTextAddress;
        @BindView(R.id.layoutAddress)
        LinearLayout mLayoutAddress;
        @BindView(R.id.textName)
        TextView mTextName;
        @BindView(R.id.textPhoneNumber)
        TextView mTextPhoneNumber;
        @BindView(R.id.layoutBackground)
        View mLayoutBackground;

        public AddressBookViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            // 주소 변경 화면으로 이동한다.
            Activity mContext = (Activity) AddressBookRecAdapter.this.mContext;
            // The item is looked up by the holder's current adapter position, so the extras match
            // the row where it now sits. The adapter's context must be an Activity for the cast
            // above to succeed.
            AddressBookElement addressItem = getItem(getAdapterPosition());

            Intent intent = new Intent(mContext, AddressInputActivity.class);
            intent.putExtra("ADDRESS1", addressItem.addr1);
            intent.putExtra("ADDRESS2", addressItem.addr2);
            intent.putExtra("ZIPCODE", addressItem.zipcode);
            intent.putExtra("STREET_ADDRESS", addressItem.address1);
            intent.putExtra("ADDRESS_ID", addressItem.addressId);
            intent.putExtra("ADDRESS_TITLE", addressItem.title);
            intent.putExtra("ADDRESS_RECEIVER_NAME", addressItem.name);
            intent.putExtra("ADDRESS_DEFAULT", addressItem.isDefault);
            intent.putExtra("ADDRESS_OPENED", addressItem.isOpen);
            intent.putExtra("ADDRESS_IDX", addressItem.idx);
            intent.putExtra("PHONENUMBER", addressItem.phoneNumber);
            intent.putExtra("TYPE", AddressInputActivity.TYPE_ADDRESS_MODIFY);

            // The hosting Activity receives the edit result in onActivityResult under this request
            // code.
            mContext.startActivityForResult(intent, 10013);
        }
    }

}
