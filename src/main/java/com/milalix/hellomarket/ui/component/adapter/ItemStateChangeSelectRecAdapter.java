/*
 * Shows a list of items, each with a checkbox, and keeps the user's selection as a list of idx
 * strings that UrlSchemeManager.getIdxFromLink takes from each item's linkUrl. Binding sets each
 * box from that list. Toggling a box, directly or by tapping the row, adds or removes that item's
 * idx. setAllCheck replaces the selection with every item or none, getSelectIdxs exposes it, and
 * removeItems drops the matching items and their idx entries from the adapter.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ItemStateChangeSelectRecAdapter extends BaseRecAdapter<ItemElement> {
    private RequestBuilder<Drawable> mRequestBuilder;
    /**
     * The selection is keyed by idx rather than by position, so it survives rebinding and item
     * removal. When changed through a checkbox it holds each idx at most once.
     */
    private List<String> mItemSelectedItems = new ArrayList<>();
    private boolean mIsAllChecked;

    public ItemStateChangeSelectRecAdapter(Context context) {
        super(context);
        mRequestBuilder = GlideUtil.getItemLinearRequestBuilder(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemSelectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_state_change_select, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ItemSelectViewHolder baseHolder = (ItemSelectViewHolder) holder;
            ItemElement item = getItem(position);

            baseHolder.textDate.setText(item.timeago);
            // A null property or price throws here; the catch below logs it and leaves the rest of
            // the row unchanged from its last bind.
            baseHolder.textItemPrice.setText(item.property.price.text);
            baseHolder.textItemTitle.setText(item.title);

            if(item.media != null) {
                mRequestBuilder.load(item.media.imageUrl).into(baseHolder.imgItem);
            } else {
                // Clearing cancels any load still running for this recycled view, so an earlier
                // item's image cannot arrive after the drawable is removed.
                Glide.with(mContext).clear(baseHolder.imgItem);
                baseHolder.imgItem.setImageDrawable(null);
            }

            String idx = UrlSchemeManager.getIdxFromLink(item.linkUrl);
            // setChecked notifies the listener only when the state changes. Because the new state
            // comes from this list, the listener then finds the list already matching and neither
            // adds nor removes anything.
            if(mItemSelectedItems.contains(idx)) {
                baseHolder.chkItem.setChecked(true);
            } else {
                baseHolder.chkItem.setChecked(false);
            }
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void setAllCheck(boolean checked) {
        mIsAllChecked = checked;
        mItemSelectedItems.clear();
        if(mIsAllChecked) {
            // Runs synchronously on the calling thread and adds one idx per item in list order;
            // two items with the same idx produce a duplicate entry.
            Observable.fromIterable(mItems).forEach(itemElement -> mItemSelectedItems.add(UrlSchemeManager.getIdxFromLink(itemElement.linkUrl)));
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectIdxs() {
        // This is the adapter's own list, not a copy, so edits by the caller change the selection
        // and the caller sees later toggles.
        return mItemSelectedItems;
    }

    class ItemSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radItem)
        CheckBox chkItem;
        @BindView(R.id.imgItem)
        ImageView imgItem;
        @BindView(R.id.textItemTitle)
        TextView textItemTitle;
        @BindView(R.id.textItemPrice)
        TextView textItemPrice;
        @BindView(R.id.textDate)
        TextView textDate;

        public ItemSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            // Flipping the box triggers onCheckedChanged, so a tap on the row and a tap on the box
            // update the selection the same way.
            chkItem.setChecked(!chkItem.isChecked());
        }

        @OnCheckedChanged(R.id.radItem)
        void onCheckedChanged(boolean checked) {
            try {
                // Any exception from this lookup is logged and leaves the selection unchanged.
                String idx = UrlSchemeManager.getIdxFromLink(getItem(getAdapterPosition()).linkUrl);
                boolean isContains = mItemSelectedItems.contains(idx);

                // The contains check keeps each idx at most once and makes repeated notifications
                // for the same state harmless.
                if(checked && isContains == false) {
                    mItemSelectedItems.add(idx);
                } else if(checked == false && isContains) {
                    mItemSelectedItems.remove(idx);
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    public void removeItems(List<String> selectIdxs) {
        // A null or empty list returns before any refresh.
        if(CollectionUtils.isEmpty(selectIdxs))
            return;

        Observable.fromIterable(selectIdxs).forEach(selectIdx -> {
            // For each idx only the first item whose link yields it is removed. A link that fails
            // to parse counts as no match, and blockingFirst(null) gives null when nothing
            // matches. For example, with items whose idx are a, b and c and selectIdxs of b and x,
            // only the b item and its selection entry are removed.
            ItemElement itemElement = Observable.fromIterable(mItems).filter(item -> {
                try {
                    return selectIdx.equals(UrlSchemeManager.getIdxFromLink(item.linkUrl));
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }

                return false;
            }).blockingFirst(null);

            if(itemElement != null) {
                mItems.remove(itemElement);
                mItemSelectedItems.remove(selectIdx);
            }
        });

        // One full refresh runs after all removals rather than one per item.
        notifyDataSetChanged();
    }
}
