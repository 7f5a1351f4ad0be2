/*
 * Shows event banners in a RecyclerView at a size derived from the screen width. Creating a holder
 * sizes its banner and records the root width from the layout. Each bind chooses full width when
 * there is exactly one item, otherwise that recorded width, and then loads the image through the
 * shared Glide builder. Banner taps resolve the item's linkUrl through UrlSchemeManager, with
 * mContext cast to Activity.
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
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

public class MyMenuEventRecAdapter extends BaseRecAdapter<EventElement> {

    protected RequestBuilder<Drawable> mItemRequestBuilder;

    private int mWidth;
    private int mHeight;

    public MyMenuEventRecAdapter(Context context) {
        super(context);
        // Leaves 75/360 of the screen width unused. For width 1080: 1080 - 1080 / 360 * 75 = 1080
        // - 225 = 855.
        mWidth = (int) (AndroidUtils.getDeviceWidth() - AndroidUtils.getDeviceWidth() / 360f * 75);
        // Keeps a 285:95 ratio. Continuing the example: 855 / 285 * 95 = 285.
        mHeight = (int) (mWidth/ 285f * 95);
        // The Glide builder requests images at the same banner size.
        mItemRequestBuilder = GlideUtil.getItemListRequestBuilder(context, mWidth, mHeight,R.drawable.img_default_thumbnail_495x495);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyMenuViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_my_menu_event, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyMenuViewHolder viewHolder = (MyMenuViewHolder) holder;
        CommunityElement element = getItem(position);
        ViewGroup.LayoutParams rootParams = viewHolder.layoutRoot.getLayoutParams();
        // -1 is MATCH_PARENT. Because this is set on every bind, a recycled holder switches
        // correctly when the item count changes.
        rootParams.width = getBasicItemCount() == 1 ? -1 : viewHolder.rootWidth;
        viewHolder.layoutRoot.setLayoutParams(rootParams);
        mItemRequestBuilder.load(element.imageUrl).into(viewHolder.imgBanner);
    }

    class MyMenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        View layoutRoot;
        @BindView(R.id.imgBanner)
        ImageView imgBanner;
        int rootWidth;

        public MyMenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ViewGroup.LayoutParams params = imgBanner.getLayoutParams();
            params.width = mWidth;
            params.height = mHeight;
            // Read before the next line can overwrite it with -1, so rootWidth keeps the width
            // that the layout itself declares.
            rootWidth = layoutRoot.getLayoutParams().width;
            // A single banner spans the full width (-1 is MATCH_PARENT). The count is read again
            // on every bind, so recycled holders get the width that matches the current count.
            if (getBasicItemCount() == 1) layoutRoot.getLayoutParams().width = -1;
        }

        @OnClick(R.id.imgBanner)
        void onBannerClick() {
            // Uses the position at tap time. mContext must be an Activity for the cast to succeed.
            CommunityElement element = getItem(getAdapterPosition());
            UrlSchemeManager.parseUrlScheme((Activity) mContext, element.linkUrl);
        }
    }
}
