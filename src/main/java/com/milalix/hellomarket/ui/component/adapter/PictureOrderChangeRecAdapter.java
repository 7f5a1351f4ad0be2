/*
 * Shows a three-column grid of Picture items in which tapping a cell toggles it in and out of a
 * numbered order. Each Picture holds its own sequence. Binding shows sequence plus mVideoCount as
 * the badge. Tapping a cell with no number assigns Picture.getNextPosition; tapping a numbered
 * cell blanks its badge, passes the picture to Picture.setReindexing and redraws every cell. When
 * the list contains a video, every displayed number shifts up by one and the video cell at
 * position 0 ignores taps. getList hands the pictures back through Picture.sort.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.view.ForegroundImageView;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.ArrayList;

public class PictureOrderChangeRecAdapter extends HeaderFooterAdapter {
    private ArrayList<Picture> mPictures;
    private RequestBuilder<Drawable> mRequestBuilder;

    private int mPictureType = 0;
    private int mWidth;
    /**
     * 1 when Picture.isVideoUri reports a video in the list, otherwise 0; it is added to each
     * sequence only for display.
     */
    private int mVideoCount = 0;


    public PictureOrderChangeRecAdapter(Context context, ArrayList<Picture> pictureList) {
        super(context);
        mPictures = pictureList;
        if (Picture.isVideoUri(mPictures)) {
            mVideoCount = 1;
        }

        // The cell width is the screen width minus 12dp, split three ways. For example, with a
        // 1080px screen where 12dp is 36px, the width is (1080 - 36) / 3 = 348px.
        mWidth = (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(12)) / 3;
        // One request builder sized to the square cell is built here and reused for every bind.
        mRequestBuilder = GlideUtil.getListRequestBuilder(context, R.drawable.img_default_thumbnail_348x348, mWidth, mWidth);
    }

    @Override
    public int getBasicItemCount() {
        return mPictures == null ? 0 : mPictures.size();
    }

    @Override
    protected int getBasicItemViewType(int i) {
        // Every cell uses the same layout, so there is a single view type.
        return 0;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_gallery, parent, false), mWidth);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Load images into the grid
            Picture picture = mPictures.get(position);
            GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
            mRequestBuilder.load(picture.getUri()).into(galleryViewHolder.mImgPhoto);

            // The video badge appears only when the picture has a video URI and sits at position
            // 0; every other cell hides it, including recycled ones.
            if (StringUtils.isNotBlank(picture.getVideoUri()) && position== 0) {
                galleryViewHolder.mImgVideoTag.setVisibility(View.VISIBLE);
            } else {
                galleryViewHolder.mImgVideoTag.setVisibility(View.GONE);
            }

            // There are three cases. A named empty icon with no URI shows the lock and a dimmed
            // icon resolved by drawable name. A named empty icon with a URI, or any video URI,
            // shows the lock with the dimming overlay only. Anything else clears both. The overlay
            // is cleared explicitly because holders are recycled.
            if (StringUtils.isNotBlank(picture.getEmptyMediumIconRes()) && StringUtils.isBlank(picture.getUri())) {
                galleryViewHolder.mImgLock.setVisibility(View.VISIBLE);
                // The icon is looked up by its drawable name at runtime and replaces the
                // placeholder the request builder set just above.
                galleryViewHolder.mImgPhoto.setImageResource(galleryViewHolder.mImgPhoto.getResources().getIdentifier(picture.getEmptyMediumIconRes(), "drawable", galleryViewHolder.mImgPhoto.getContext().getPackageName()));
                galleryViewHolder.mImgPhoto.setForegroundResource(R.drawable.black_transparent_50);

            } else if ((StringUtils.isNotBlank(picture.getEmptyIconRes()) && StringUtils.isNotBlank(picture.getUri())) || StringUtils.isNotBlank(picture.getVideoUri())) {
                galleryViewHolder.mImgLock.setVisibility(View.VISIBLE);
                galleryViewHolder.mImgPhoto.setForegroundResource(R.drawable.black_transparent_50);
            } else {
                galleryViewHolder.mImgLock.setVisibility(View.GONE);
                galleryViewHolder.mImgPhoto.setForeground(null);
            }

            // For example, sequence 2 in a list with a video shows "3". Sequence 0 with no video
            // shows a blank, unselected badge. Sequence 0 with a video gives 1 and is shown as
            // selected.
            int showSequence = picture.getSequence() + mVideoCount;
            if (showSequence > 0) {
                galleryViewHolder.mTextNumber.setText(String.valueOf(showSequence));
                galleryViewHolder.mTextNumber.setBackgroundResource(R.drawable.img_edit_photo_select);
            } else {
                galleryViewHolder.mTextNumber.setText("");
                galleryViewHolder.mTextNumber.setBackgroundResource(R.drawable.img_edit_photo_unselect);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public Picture getItem(int position) {
        return mPictures.get(position);
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgPhoto)
        ForegroundImageView mImgPhoto;
        @BindView(R.id.textNumber)
        TextView mTextNumber;
        @BindView(R.id.imgVideoTag)
        ImageView mImgVideoTag;
        @BindView(R.id.imgLock)
        ImageView mImgLock;

        public GalleryViewHolder(View itemView, int width) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast requires imgPhoto's parent to be a RelativeLayout; width and height are
            // both set to the cell width to make the photo square.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mImgPhoto.getLayoutParams();
            params.width = width;
            params.height = width;
        }

        @OnClick(R.id.layoutRoot)
        void onRootClick() {
            try {
                int position = getAdapterPosition();
                Picture picture = getItem(position);

                // The video cell at position 0 cannot be numbered or unnumbered.
                if (StringUtils.isNotBlank(picture.getVideoUri()) && position == 0) {
                    return;
                }

                // The badge text serves as the selected state, so a tap toggles based on what was
                // last shown rather than on the sequence field.
                if (StringUtils.isNotBlank(mTextNumber.getText().toString())) {
                    mTextNumber.setText("");
                    mTextNumber.setBackgroundResource(R.drawable.img_edit_photo_unselect);

                    Picture.setReindexing(mPictures, picture);
                    // Every cell is rebound because setReindexing works on the whole list and
                    // other numbers may change.
                    notifyDataSetChanged();
                } else {
                    // Only this cell's badge is updated; the other cells are not rebound.
                    picture.setSequence(Picture.getNextPosition(mPictures));
                    mTextNumber.setText(String.valueOf(picture.getSequence() + mVideoCount));
                    mTextNumber.setBackgroundResource(R.drawable.img_edit_photo_select);
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    public ArrayList<Picture> getList() {
        // The result comes from Picture.sort rather than the adapter's own list reference.
        return Picture.sort(mPictures);
    }

    public void setPictureType(int pictureType) {
        this.mPictureType = pictureType;
    }
}
