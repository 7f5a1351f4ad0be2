/*
 * Displays a list of image URLs as square thumbnails and opens a full-screen image viewer on tap.
 * The constructor derives the thumbnail side from the width it is given. Each holder resizes its
 * photo to that side once, when it is created, so each bind only loads the URL. A tap passes the
 * whole list and the tapped position to ImageViewerActivity.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.common.ImageViewerActivity;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;

import java.util.ArrayList;

public class InquiryViewItemRecAdapter extends BaseRecAdapter<String> {
    private int mWidth;
    private RequestBuilder mRequestBuilder;

    public InquiryViewItemRecAdapter(Context context, int width) {
        super(context);

        // Four thumbnails share the width left after subtracting PixelFromDP(36). For example, a
        // width of 1080 with that call returning 108 gives (1080 - 108) / 4 = 243, and integer
        // division drops any remainder.
        mWidth = (width - DisplayUtil.PixelFromDP(36)) / 4;
        mRequestBuilder = GlideUtil.getItemListRequestBuilder(context, mWidth, mWidth);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new InquiryItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_edit, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InquiryItemViewHolder imageItemViewHolder = (InquiryItemViewHolder) holder;
        mRequestBuilder.load(getItem(position)).into(imageItemViewHolder.imgPhoto);
    }

    @Override
    protected int getBasicItemViewType(int position) {
        return 0;
    }

    /**
     * The holder is not static, so it can read the adapter's mWidth, mContext and mItems.
     */
    class InquiryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhoto)
        ImageView imgPhoto;
        @BindView(R.id.imgDelete)
        View imgDelete;

        public InquiryItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The cast assumes the photo's parent in adapter_item_edit is a RelativeLayout. The
            // size is fixed here once per holder, so binds never touch it.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgPhoto.getLayoutParams();
            params.width = mWidth;
            params.height = mWidth;
            // The delete icon is hidden for every row, and nothing in this adapter shows it again.
            imgDelete.setVisibility(View.GONE);
        }

        @OnClick(R.id.imgPhoto)
        void onEditClick() {
            Intent intent = new Intent(mContext, ImageViewerActivity.class);
            // The raw cast succeeds only if the base adapter's list is an ArrayList at run time.
            // The viewer receives every URL and starts at the tapped index.
            intent.putStringArrayListExtra("ITEM_SLIDE_PICTURE", (ArrayList) mItems);
            intent.putExtra("ITEM_SLIDE_PICTURE_SEC_POS", getAdapterPosition());

            mContext.startActivity(intent);
        }
    }
}
