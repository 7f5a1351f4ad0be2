/*
 * Lists event banners as images sized to the screen width and opens a banner's link when it is
 * tapped. The banner size is computed once in the constructor and shared by every EventViewholder
 * and by the Glide request builder. Unless list mode 1 is set, an empty list still shows one row
 * of type LIST_TYPE_EMPTY using the empty layout, and binding leaves that row untouched.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.CommunityElement;
import com.milalix.hellomarket.core.net.model.EventElement;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class EventRecAdapter extends BaseRecAdapter<EventElement> {

    private int mWidth;
    private int mHeight;
    protected RequestBuilder<Drawable> mItemRequestBuilder;

    public EventRecAdapter(Context context) {
        super(context);
        // The width is the device width minus 32dp, which matches the 16dp left and right margins
        // set on each banner.
        mWidth = AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(context, 32);
        // The height keeps a 285:95 ratio. For a width of 1048 px, 1048 / 285 * 95 is about 349.3,
        // which is truncated to 349.
        mHeight = (int) ((float) mWidth / 285.0f * 95.0f);
        mItemRequestBuilder = GlideUtil.getItemListRequestBuilder(context, mWidth, mHeight, R.drawable.img_default_thumbnail_495x495);
    }

    private final int LIST_TYPE_EMPTY = 100;
    private int mListMode;

    public void setListMode(int mode){
        mListMode = mode;
    }

    @Override
    public int getBasicItemCount() {
        // Mode 1 reports the real count, so an empty list shows no rows. Any other mode turns a
        // count of zero into one placeholder row.
        if(mListMode == 1){
            return super.getBasicItemCount();
        }

        if (super.getBasicItemCount() == 0) {
            return 1;
        } else {
            return super.getBasicItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(mListMode == 1){
            return super.getItemViewType(position);
        }
        // Only position 0 of an empty list gets the placeholder type, which matches the extra row
        // counted in getBasicItemCount.
        if (mItems.size() == 0 && position == 0) {
            return LIST_TYPE_EMPTY;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LIST_TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_event_empty, parent, false);
            return new EventEmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_menu_event, parent, false);
            return new EventViewholder(view);
        }

    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Placeholder rows carry no data to bind.
            if (holder instanceof EventEmptyViewHolder) {
            } else {
                EventViewholder viewholder = (EventViewholder) holder;
                EventElement element = getItem(position);
                mItemRequestBuilder.load(element.imageUrl).into(viewholder.imgBanner);
            }
        } catch (Exception e) {
            // A failed bind is only logged, not thrown.
            Log.e(e.getMessage(), e);
        }
    }

    class EventViewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBanner)
        ImageView imgBanner;

        public EventViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imgBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // This cast requires the banner's parent layout to give it margin-capable layout
            // params. The size and margins are then written into that existing params object.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imgBanner.getLayoutParams();
            params.width = mWidth;
            params.height = mHeight;
            params.rightMargin = DisplayUtil.PixelFromDP(mContext, 16);
            params.leftMargin = DisplayUtil.PixelFromDP(mContext, 16);
            params.bottomMargin = DisplayUtil.PixelFromDP(mContext, 20);
        }


        @OnClick(R.id.imgBanner)
        void onClick() {
            // getItem returns an EventElement, which is read here as a CommunityElement to get its
            // linkUrl. mContext must be an Activity, or the cast below fails.
            CommunityElement element = getItem(getAdapterPosition());
            UrlSchemeManager.parseUrlScheme((Activity) mContext, element.linkUrl);
        }
    }

    class EventEmptyViewHolder extends RecyclerView.ViewHolder {

        public EventEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
