/*
 * Lists an item's picture slots as thumbnails. A filled slot shows its image, an empty slot shows
 * an optional title and icon placeholder, the first slot can show a video badge, and the current
 * slot is highlighted. The current slot starts just before the nearest empty slot, or one further
 * on when the list holds a video. It is recomputed on each data update while the view type is 0,
 * and setCurrentPosition can also set it directly. Taps on a row with a valid position go to
 * selectItem.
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
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.view.ForegroundImageView;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemThumbRecAdapter extends BaseRecAdapter<Picture> {

    private RequestBuilder<Drawable> mRequestBuilder;
    /**
     * Index of the highlighted slot; when it matches no bound position, no row is highlighted.
     */
    private int mCurrentPosition = -1;
    private int mViewType;
    /**
     * -1 means no rotation is applied at bind time.
     */
    private int mRotateDegree = -1;

    private boolean mShowPlaceholder;

    public ItemThumbRecAdapter(Context context, ArrayList<Picture> items, boolean mShowPlaceholder) {
        super(context);
        mItems = items;
        this.mShowPlaceholder = mShowPlaceholder;

        // 가장 가까운 빈 위치 직전을 현재 위치로 지정
        mCurrentPosition = Picture.getNearEmptyPosition(items) - 1;
        if(Picture.isVideoUri(items)) {
            ++mCurrentPosition;
        }

        // 기본 썸네일을 사용하는 RequestBuilder 생성
        mRequestBuilder = GlideUtil.getItemListWithoutCacheRequestBuilder(
                context, DisplayUtil.PixelFromDP(context, 60), R.drawable.img_default_thumbnail_210x210);

        // mCurrentPosition 값 update
        registerAdapterDataObserver(new SimpleAdapterDataObserver() {
            @Override
            public void onUpdate() {
                // viewType 0 이면 현재 위치를 빈 위치 기준으로 다시 계산
                if(mViewType == 0) {
                    mCurrentPosition = Picture.getNearEmptyPosition(getItems()) - 1;
                    if(Picture.isVideoUri(getItems())) {
                        ++mCurrentPosition;
                    }
                }
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_reg_thumb, parent, false);
        return new ThumbViewHolder(view);
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ThumbViewHolder viewHolder = (ThumbViewHolder) holder;
            Picture picture = getItem(position);
            // getItem returns null past the end. An empty Picture lets the blank checks below hide
            // the video badge, the image and the placeholder icon instead of failing.
            if(picture == null) {
                picture = new Picture();
            }

            // 동영상 썸네일 설정
            if (StringUtils.isNotBlank(picture.getVideoUri()) && position == 0) {
                viewHolder.mImgVideo.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mImgVideo.setVisibility(View.GONE);
            }

            // placeholder 설정
            if(mShowPlaceholder) {
                setUpPlaceholder(viewHolder, picture);
            } else {
                viewHolder.mTextTitle.setVisibility(View.GONE);
                viewHolder.mImgPlaceholder.setVisibility(View.GONE);
            }

            // 이미지 설정
            if (StringUtils.isNotBlank(picture.getUri())) {
                mRequestBuilder.load(picture.getUri()).into(viewHolder.mImgItem);
                viewHolder.mImgItem.setVisibility(View.VISIBLE);
            } else {
                // Clearing the drawable keeps a recycled holder from showing a previous row's
                // picture in an empty slot.
                viewHolder.mImgItem.setImageResource(0);
                viewHolder.mImgItem.setVisibility(View.GONE);
            }

            // 현재 위치이면 foreground 설정
            if (mCurrentPosition == position) {
                viewHolder.mImgItem.setForegroundResource(R.drawable.rect_transparent_lightblue_noalpha);
                viewHolder.mImgItem.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mImgItem.setForeground(null);
            }

            // 이미지 회전
            if(mRotateDegree != -1) {
                // The root is animated to the stored angle on every bind, so all rows share one
                // rotation.
                ViewPropertyAnimator
                        .animate(viewHolder.mLayoutRoot)
                        .rotation(mRotateDegree);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    class ThumbViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot) ViewGroup mLayoutRoot;
        @BindView(R.id.imgItem) ForegroundImageView mImgItem;
        @BindView(R.id.imgPlaceholder) ImageView mImgPlaceholder;
        @BindView(R.id.textTitle) TextView mTextTitle;
        @BindView(R.id.imgVideo) ImageView mImgVideo;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.layoutRoot)
        void onClick(View view) {
            int pos = getAdapterPosition();
            // A tap during a layout pass or after a removal can give -1 or a stale index; both are
            // dropped before selectItem.
            if(mItems == null || mItems.size() <= pos || pos < 0) {
                return;
            }
            selectItem(view, pos);
        }
    }

    private void setUpPlaceholder(ThumbViewHolder viewHolder, Picture picture) throws Exception {
        if(mShowPlaceholder) {
            // title 설정
            viewHolder.mTextTitle.setVisibility(View.VISIBLE);
            viewHolder.mTextTitle.setText(picture.getTitle());

            // img placeholder 설정
            if (StringUtils.isNotBlank(picture.getEmptyIconRes())) {
                // getIdentifier looks up the drawable by name in this package and returns 0 when
                // no such drawable exists, which clears the image.
                viewHolder.mImgPlaceholder.setImageResource(
                        mContext.getResources().getIdentifier(picture.getEmptyIconRes(), "drawable", mContext.getPackageName()));
                viewHolder.mImgPlaceholder.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mImgPlaceholder.setImageResource(0);
                viewHolder.mImgPlaceholder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Picture getItem(int position) {
        try {
            // A negative position passes this check and throws in get; the catch turns that into a
            // logged null.
            if(mItems == null || mItems.size() <= position) {
                return null;
            }
            return mItems.get(position);
        }catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        }
        return null;
    }

    public void setCurrentPosition(int currentPosition) {
        this.mCurrentPosition = currentPosition;
        // Every row is rebound because both the old and the new highlighted rows must redraw.
        notifyDataSetChanged();
    }
}
