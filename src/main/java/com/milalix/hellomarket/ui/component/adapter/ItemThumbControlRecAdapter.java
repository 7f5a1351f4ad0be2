/*
 * Shows the pictures chosen for an item as 95dp thumbnails through one shared Glide builder, each
 * with a delete icon, and shows the imgMainPhotoThumbnail marker on the first one. Delete removes
 * the picture from the shared list, tells the listener with a null picture and the old position,
 * renumbers the remaining pictures and rebinds all rows. A photo tap passes the picture and its
 * position to the same listener. Both taps are ignored while the hosting ItemRegActivity reports
 * that background removal is in progress.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ItemThumbControlRecAdapter extends BaseRecAdapter<Picture> {

    private final RequestBuilder<Drawable> mRequestBuilder;
    private final AppCompatActivity mActivity;
    public ItemThumbControlRecAdapter(Context context) {
        super(context);
        // The context must be an AppCompatActivity or this cast throws; it is checked again for
        // ItemRegActivity to block taps.
        mActivity = (AppCompatActivity)context;
        // One builder serves every row, so each bind only supplies the URI, and all thumbnails get
        // the same size, corner setting and default image.
        mRequestBuilder = GlideUtil.getRoundedCornerRequestBuilder(
                context, DisplayUtil.PixelFromDP(context, 95),  DisplayUtil.PixelFromDP(context, 95),
                R.drawable.img_default_thumbnail_210x210, 8, true);
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_delete, parent, false);
        return new ItemThumbControlViewHolder(view);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemThumbControlViewHolder viewHolder = (ItemThumbControlViewHolder) holder;
        setUpImage(viewHolder, getItem(position), position);
    }

    private void setUpImage(ItemThumbControlViewHolder holder, Picture picture, int position) {
        mRequestBuilder.load(picture.getUri()).into(holder.imgPhoto);
        // The marker is never hidden here. That holds because getItemViewType gives each position
        // its own type, so a holder is only reused at the position it was made for.
        if(position == 0) {
            holder.imgMainPhotoThumbnail.setVisibility(View.VISIBLE);
        }
    }

    class ItemThumbControlViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgDelete) ImageView imgDelete;
        @BindView(R.id.imgPhoto) ImageView imgPhoto;
        @BindView(R.id.imgMainPhotoThumbnail) ImageView imgMainPhotoThumbnail;

        public ItemThumbControlViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.imgDelete)
        void onDeleteClick() {
            try {
                // 엔진 작동 중일 때는 삭제금지
                if(isRemovingBackgroundImageInProgress()) {
                    return;
                }

                // The item is removed before the listener runs, so the listener sees the shortened
                // list. A holder with no position yields -1, and the remove then throws; the catch
                // below logs it.
                int pos = getBindingAdapterPosition();
                mItems.remove(pos);
                notifyItemRemoved(pos);
                if(mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.OnClick(imgPhoto, null, pos);
                }

                // 사진 삭제할 떄, position 값을 모두 reindex 해줌
                Picture.setItemPictureReindexing(mItems);
                // Removing one row shifts every later position, and positions double as view types
                // and item ids, so every row is rebound after renumbering.
                notifyDataSetChanged();
            } catch (Exception ex) {
                Log.e(ex.getMessage(), ex);
            }
        }

        @OnClick(R.id.imgPhoto)
        void onPhotoClick() {
            if(mOnItemSelectedListener != null) {
                if(isRemovingBackgroundImageInProgress()) {
                    // 엔진 작동 중이면 사진 클릭을 막음
                    return;
                }

                int pos = getBindingAdapterPosition();
                mOnItemSelectedListener.OnClick(imgPhoto, getItem(pos), pos);
            }
        }

        private boolean isRemovingBackgroundImageInProgress() {
            if(mActivity instanceof ItemRegActivity) {
                return ((ItemRegActivity)mActivity).isRemovingBackgroundImageInProgress();
            }
            return false;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids and view types both equal the position, so a row's identity changes whenever an
        // earlier row is removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
