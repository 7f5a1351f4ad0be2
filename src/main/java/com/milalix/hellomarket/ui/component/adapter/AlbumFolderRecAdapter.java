/*
 * Shows photo folders, one row per bucket with thumbnail, name and photo count, and opens the
 * album screen for the tapped folder. The folder list is replaced as a whole through addAll. The
 * maximum count from setMaxPictureCount is read at tap time, so it should be set before the user
 * taps. The selected-id list given to the constructor is passed to the album screen with every
 * tap.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.dto.MediaStoreBucketDto;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumViewActivity;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumFolderRecAdapter extends HeaderFooterAdapter {
    /**
     * Replaced in the constructor by the caller's list, so the caller and this adapter share one
     * list object.
     */
    private ArrayList<Integer> mSelectedArray = new ArrayList<>();
    private List<MediaStoreBucketDto> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Zero until setMaxPictureCount is called; it is forwarded unchanged as the picture limit.
     */
    private int mMaxPictureCount = 0;
    private int mAlbumType;

    public AlbumFolderRecAdapter(Context context, ArrayList<Integer> selectedBucketIdArray) {
        super(context);
        mContext = context;
        mSelectedArray = selectedBucketIdArray;
    }

    @Override
    protected int getBasicItemViewType(int position) {
        // Every row uses one layout, so the view type is always 0.
        return 0;
    }

    @Override
    public int getBasicItemCount() {
        return mList.size();
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryFolderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gallery_folder, parent, false)
        );
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaStoreBucketDto item = (MediaStoreBucketDto) getItem(position);
        GalleryFolderViewHolder viewHolder = (GalleryFolderViewHolder) holder;

        viewHolder.mTextFolderTitle.setText(item.mBucketName);
        viewHolder.mTextPhotoCount.setText(StringUtils.getPriceComma(item.mCount));

        // The folder's data path is wrapped with the file scheme before loading, and a new request
        // builder is made on each bind rather than shared.
        GlideUtil.getItemListWithoutCacheRequestBuilder(mContext, 96, R.drawable.img_default_thumbnail_210x210).load(ImageUtil.Scheme.FILE.wrap(item.mData)).into(viewHolder.mImgPhoto);
    }

    @Override
    public Object getItem(int position) {
        // Returns the bucket at that position in the current list; an out-of-range position throws
        // IndexOutOfBoundsException.
        return mList.get(position);
    }

    /**
     * Stores values the tap handler reads later; call it before a folder can be tapped.
     */
    public void setMaxPictureCount(int albumType, int maxPictureCount) {
        mAlbumType = albumType;
        mMaxPictureCount = maxPictureCount;
    }

    public void addAll(List<MediaStoreBucketDto> folderList) {
        // Keeps the caller's list itself, not a copy, then redraws every row.
        mList = folderList;
        notifyDataSetChanged();
    }

    class GalleryFolderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhoto)
        ImageView mImgPhoto;
        @BindView(R.id.textFolderTitle)
        TextView mTextFolderTitle;
        @BindView(R.id.textPhotoCount)
        TextView mTextPhotoCount;

        public GalleryFolderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            // A holder being removed or not yet laid out reports NO_POSITION; the tap is then
            // ignored instead of indexing the list with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            MediaStoreBucketDto album = (MediaStoreBucketDto) getItem(position);

            // Sends the bucket id, the shared selected list (cast to Serializable, which holds for
            // an ArrayList) and the picture limit, with request code 8020.
            IntentBuilder.getBuilder(mContext, AlbumViewActivity.class)
                    .withParams("BUCKET_ID", album.mBucketID)
                    .withParams("SELECTED_PHOTO_LIST", (Serializable) mSelectedArray)
                    .withParams("PICTURE_MAX_COUNT", mMaxPictureCount)
                    .withRequestCode(8020)
                    .startActivity();
        }
    }
}
