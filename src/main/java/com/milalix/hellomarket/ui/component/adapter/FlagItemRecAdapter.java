/*
 * Lists items as photo, title and price rows, with paging. While the item count is a multiple of
 * 50 and more may load, an extra progress row is appended after the items; hideProgress removes
 * it. A tap on an item row sends its adapter position to the OnSelectedListener set through
 * setOnSelectedListener, which each bind copies into the holder. Photos load through one shared
 * Glide request builder sized to 61dp square.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;

public class FlagItemRecAdapter extends BaseRecAdapter<ItemElement> {
    private BasicBottomSheetRecAdapter.OnSelectedListener mListener;
    private RequestBuilder<Drawable> mRequestBuilder;
    /**
     * The constructor overwrites this with 61dp converted to pixels before the request builder is
     * made.
     */
    private int mImageSize = 500;
    /**
     * Only hideProgress changes this, and nothing in this class sets it back to true.
     */
    private boolean mIsMore = true;

    public FlagItemRecAdapter(Context context) {
        super(context);
        mImageSize = DisplayUtil.PixelFromDP(context, 61);
        mRequestBuilder = GlideUtil.getItemListRequestBuilder(context, mImageSize, mImageSize);
    }

    @Override
    public int getBasicItemCount() {
        if (mItems == null) {
            return 0;
        }

        // A full page of 50 items may have more to load, so reserve a progress row
        if(mItems.size() % 50 == 0 && mIsMore) {
            return mItems.size() + 1;
        }

        return mItems.size();
    }

    @Override
    protected int getBasicItemViewType(int position) {
        // 1: progress row, 0: item row
        if (mItems.size() % 50 == 0 && mItems.size() == position - getHeaderCount()) {
            return 1;
        }
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FlagItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_hellopay_item, parent, false));
        }
        return new ProgressViewHolder(LayoutInflater.from(mContext).inflate(R.layout.widget_progress, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress rows need no binding.
        if (getItemViewType(position) == 0) {
            FlagItemViewHolder viewHolder = (FlagItemViewHolder)holder;
            ItemElement item = getItem(position);
            // The listener is copied into the holder on each bind, so a listener set after rows
            // are bound reaches them only when they rebind.
            viewHolder.setHellopayItemElement(mListener);
            mRequestBuilder.load(item.media.imageUrl).into(viewHolder.imgPhoto);
            viewHolder.textItemTitle.setText(item.title);
            viewHolder.textItemPrice.setText(item.property.price.text);
            // The date stays hidden on every bind, matching what the holder's constructor sets.
            viewHolder.textDate.setVisibility(View.INVISIBLE);
        }
    }

    public void hideProgress() {
        mIsMore = false;
        notifyDataSetChanged();
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot) View layoutRoot;
        public ProgressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sets the progress row to full width and content height, whatever the inflated layout
            // specified.
            ViewGroup.LayoutParams params = layoutRoot.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    static class FlagItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhoto) ImageView imgPhoto;
        @BindView(R.id.textItemTitle) TextView textItemTitle;
        @BindView(R.id.textItemPrice) TextView textItemPrice;
        @BindView(R.id.textOrderNumber) TextView textOrderNumber;
        @BindView(R.id.textDate) TextView textDate;
        private BasicBottomSheetRecAdapter.OnSelectedListener mOnSelectedListener;

        public FlagItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both views are hidden at creation, and nothing in this adapter makes textOrderNumber
            // visible.
            textDate.setVisibility(View.INVISIBLE);
            textOrderNumber.setVisibility(View.INVISIBLE);
        }

        public void setHellopayItemElement(BasicBottomSheetRecAdapter.OnSelectedListener listener) {
            mOnSelectedListener = listener;
        }

        @OnClick(R.id.layoutRoot)
        void onClick() {
            // Reports the current adapter position rather than an item, so the listener must
            // resolve the item itself.
            mOnSelectedListener.onSelected(getAdapterPosition());
        }
    }

    public void setOnSelectedListener(BasicBottomSheetRecAdapter.OnSelectedListener listener) {
        mListener = listener;
    }
}
