/*
 * Shows a list of items, each with a checkbox, and tracks the chosen ones by their itemIdx strings
 * in mSelectedIds. Because the selection lives there, it survives view recycling and can be read
 * back as ids, as a count or as item objects. Tapping a row runs onItemSelect, which checks the
 * optional limit, flips the checkbox, updates mSelectedIds and then notifies the listener. Binding
 * a row only reads mSelectedIds to restore its checkbox. addAll drops the item that the linked
 * ItemViewElement points at, and addSelectedItems loads items and selects them in one step.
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
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.DragUpItemSelectEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DragUpItemSelectRecAdapter extends BaseRecAdapter<ItemElement> {


    class DragUpItemSelectViewHolder extends RecyclerView.ViewHolder {
        public DragUpItemSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutAdapterRoot)
        void onItemSelect() {
            try {
                ItemElement item = getItem(getAdapterPosition());
                // Only checking a new box is blocked. With mLimit 3 and three ids selected,
                // tapping an unchecked row shows a toast and changes nothing, while tapping a
                // checked row still unchecks it. A limit of zero or less, including the default
                // -1, means there is no limit.
                if (mChkSelector.isChecked() == false && mLimit > 0 && mSelectedIds.size() >= mLimit) {
                    ToastUtil.showToast(R.string.alert_drag_up_limit);
                    return;
                }
                mChkSelector.setChecked(!mChkSelector.isChecked());
                if (mChkSelector.isChecked()) {
                    // The contains checks keep each itemIdx in the list at most once, so the
                    // list's size equals the number of distinct selected items.
                    if (!mSelectedIds.contains(item.itemIdx)) {
                        mSelectedIds.add(item.itemIdx);
                    }
                } else {
                    if (mSelectedIds.contains(item.itemIdx)) {
                        mSelectedIds.remove(item.itemIdx);
                    }
                }
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.OnClick(mChkSelector, item, getAdapterPosition());
                }
            } catch (Throwable e) {
                // Any failure in this handler is logged rather than thrown, so the tap simply ends
                // at the step that failed.
                Log.e(e.getMessage(), e);
            }
        }

        @BindView(R.id.chkSelector)
        CheckBox mChkSelector;
        @BindView(R.id.imgItemImg)
        ImageView mImgItemImg;
        @BindView(R.id.textItemTitle)
        TextView mTextItemTitle;
        @BindView(R.id.textItemPrice)
        TextView mTextItemPrice;
        @BindView(R.id.textDate)
        TextView textDate;
    }

    private ItemViewElement mItemViewElement;
    private int mImageSize = 500;
    private List<String> mSelectedIds;
    private RequestBuilder<Drawable> mRequestBuilder;
    private int mLimit;

    public DragUpItemSelectRecAdapter(Context context) {
        super(context);
        mSelectedIds = new ArrayList<>();
        mLimit = -1;
        mImageSize = DisplayUtil.PixelFromDP(context, 61);
        mRequestBuilder = GlideUtil.getItemLinearRequestBuilder(context);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_drag_up_item_select, parent, false);
        return new DragUpItemSelectViewHolder(view);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemElement item = getItem(position);
        DragUpItemSelectViewHolder itemHolder = (DragUpItemSelectViewHolder) holder;
        itemHolder.mTextItemTitle.setText(item.title);
        mRequestBuilder.load(item.imageUrl).into(itemHolder.mImgItemImg);
        // A recycled holder still shows its previous checkbox state, so the state is always set
        // from mSelectedIds rather than left as it is.
        if (mSelectedIds.contains(item.itemIdx)) {
            itemHolder.mChkSelector.setChecked(true);
        } else {
            itemHolder.mChkSelector.setChecked(false);
        }
        itemHolder.mTextItemPrice.setText(item.property.price.text);
        itemHolder.textDate.setText(item.timeago);
    }

    public void setItemViewElement(ItemViewElement element) {
        mItemViewElement = element;
    }

    public void clearSelectedIds() {
        // This replaces the old list with a new one, so a list returned earlier by getSelectedIds
        // keeps the old ids.
        mSelectedIds = new ArrayList<>();
    }

    public void addSelectedItems(List<ItemElement> items) {
        if (CollectionUtils.isNotEmpty(items)) {
            // Seeding happens only while nothing is selected. If any id is already in
            // mSelectedIds, the call changes neither the ids nor the items.
            if (CollectionUtils.isEmpty(mSelectedIds)) {
                Observable.fromIterable(items)
                        .forEach(item -> {
                            mSelectedIds.add(item.itemIdx);
                        });
                // Items are appended directly to mItems, bypassing the overridden addAll, so the
                // linked-item filter does not apply to them.
                super.mItems.addAll(items);
            }
        }

    }

    @Override
    public void addAll(List<ItemElement> items) {
        if (mItemViewElement != null && CollectionUtils.isNotEmpty(items)) {
            // The linked item's idx is taken from mItemViewElement.linkUrl. Only the first element
            // with an equal itemIdx is removed, and it is removed from the caller's own list
            // before that list is passed on.
            String itemIdx = UrlSchemeManager.getIdxFromLink(mItemViewElement.linkUrl);
            ItemElement findElement = Observable.fromIterable(items).filter(item -> item.itemIdx.equals(itemIdx)).blockingFirst(null);
            if (findElement != null) {
                items.remove(findElement);
            }
        }
        super.addAll(items);
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public int getSelectedCount() {
        if (CollectionUtils.isEmpty(mSelectedIds)) {
            return 0;
        } else {
            return mSelectedIds.size();
        }
    }

    public List<ItemElement> getSelectedItems() {
        // Results follow the order of mItems and include only selected ids whose items are loaded,
        // so this list can be shorter than getSelectedCount.
        return Observable.fromIterable(mItems).filter(item -> mSelectedIds.contains(item.itemIdx)).toList().blockingGet();
    }

    public void setUpEventBus(){
        EventBusUtil.register(this);
    }

    public void removeEventBus(){
        EventBusUtil.unRegister(this);
    }

    public void onEventMainThread(DragUpItemSelectEvent event){
        try {
            throw  null;
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public List<String> getSelectedIds(){
        // This returns the live list, so changes made through it also change the adapter's
        // selection.
        return mSelectedIds;
    }
}
