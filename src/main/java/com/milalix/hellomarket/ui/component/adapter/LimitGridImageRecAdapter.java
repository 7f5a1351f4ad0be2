/*
 * Feeds a grid of square slots for editing a list of Picture items; a slot can show a photo, a
 * video, a placeholder icon, an add button or a blank cell. mAdapterType, set through
 * setAdapterType, decides how many slots getBasicItemCount reports and which rule
 * getBasicItemViewType uses to pick each view type. onBasicCreateViewHolder maps that type to a
 * holder class, and onBasicBindViewHolder chooses how to fill a holder by its class. Holders
 * change the shared mItems list directly: delete handlers remove, clear or append Picture entries
 * and then send change notifications, while edit and add clicks go to selectItem.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.view.ForegroundImageView;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.List;

public class LimitGridImageRecAdapter extends BaseRecAdapter<Picture> {

    /**
     * Display mode. 1 adds a trailing add slot until there are 12 items, 2 shows 12 fixed slots, 3
     * shows at least 6 slots with placeholders, and 4 shows exactly 2 slots. Any other value shows
     * just the items.
     */
    private int mAdapterType = 0;
    /**
     * Side length in pixels of the square slot that each holder constructor applies; it is
     * computed once, in the constructor.
     */
    private int mWidth; // Squre Layout

    public LimitGridImageRecAdapter(Context context, int spanCount) {
        super(context);
        // The device width minus DisplayUtil.PixelFromDP(context, 56) is split over spanCount
        // columns, and integer division drops the remainder; for example 1080 minus a margin of
        // 168 over 3 columns gives 304.
        mWidth = (AndroidUtils.getDeviceWidth() - DisplayUtil.PixelFromDP(context, 56)) / spanCount;
    }

    @Override
    protected int getBasicItemViewType(int position) {
        // Modes 3 and 4 work from placeholder state. Positions past the list are blank cells (type
        // 2), and emptyPosition marks the one slot that acts as the add target.
        if (3 == mAdapterType || 4 == mAdapterType) {
            if (mItems.size() <= position) { //빈 사진 
                return 2;
            }
            Picture item = getItem(position);
            // Starts one before Picture.getNearEmptyPosition; for example a return of 0 gives -1,
            // which the next test raises to 0, so position 0 becomes the add target.
            int emptyPosition = Picture.getNearEmptyPosition(getItems()) - 1;
            if ( (Picture.isVideoUri(getItems()) && getItems().size() <= 6) || emptyPosition < 0) {
                ++emptyPosition;
            } else if (emptyPosition < mItems.size() && StringUtils.isNotEmpty(getItem(emptyPosition).mUri)) {
                ++emptyPosition;
            }
            // The tests run in this order: video (3), then placeholder with add (5), then any
            // photo or icon (4), then a fully empty slot at the add target (1); anything else is
            // blank (2).
            if (StringUtils.isNotBlank(item.mVideoUri)) {
                return 3;
            } else if (StringUtils.isBlank(item.mUri) && StringUtils.isNotBlank(item.mEmptyIconRes) && emptyPosition == position) { //플레이스 홀더 + 추가
                return 5;
            } else if (StringUtils.isNotBlank(item.mUri) || StringUtils.isNotBlank(item.mEmptyIconRes)) { //플레이스 홀더 + 삭제
                return 4;
            } else if (StringUtils.isBlank(item.mUri) && StringUtils.isBlank(item.mEmptyIconRes) && emptyPosition == position) {
                return 1;
            }
            return 2;
        }
        // In other modes the slot just after the last item is the add button, video items get type
        // 3 and other items type 0. For example mode 2 with 4 items gives items at 0 to 3, the add
        // slot at 4, and blanks at 5 to 11.
        if (mItems.size() == position) {
            return 1;
        } else if (mItems.size() > position && StringUtils.isNotBlank(getItem(position).mVideoUri)) {
            return 3;
        } else if (mItems.size() > position) {
            return 0;
        }
        return 2;
    }

    @Override
    protected RecyclerView.ViewHolder onBasicCreateViewHolder(ViewGroup parent, int viewType) {
        // Item Edit
        if (viewType == 0) {
            return new ItemEditViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_edit, parent, false));
        // Plus Button
        } else if (1 == viewType) {
            return new ItemAddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_edit_add, parent, false));
        // ImageLoader Placeholder + Delete Button
        } else if (4 == viewType) {
            return new ItemPlaceholderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_edit, parent, false));
        } else if (5 == viewType) {
        // ImageLoader Placeholder + Plus Button
            return new ItemPlaceholderAddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_edit_placeholder, parent, false));
        } else if (3 == viewType) {
        // Video
            return new ItemVideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_edit, parent, false));
        }
        // Type 2, and any type not matched above, falls back to a blank cell built on the add
        // layout.
        return new ItemBlankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_edit_add, parent, false));
    }

    @Override
    protected void onBasicBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // ItemPlaceholderViewHolder is tested before ItemEditViewHolder because it is a
            // subclass and would otherwise get normal binding. ItemVideoHolder is also an
            // ItemEditViewHolder, so the third branch binds it. Add and blank holders get no
            // binding per position.
            if (holder instanceof ItemPlaceholderViewHolder) {
                onPlaceholderBindViewHolder(holder, position);
            } else if (holder instanceof ItemPlaceholderAddViewHolder) {
                onPlaceholderAddBindViewHolder(holder, position);
            } else if (holder instanceof ItemEditViewHolder) {
                onNormalBindViewHolder(holder, position);
            } else if (holder instanceof ItemVideoHolder) {
                onNormalBindViewHolder(holder, position);
            }
        } catch (Exception e) {
            // A failure while binding is logged, and the holder keeps whatever it showed before.
            Log.e(e.getMessage(), e);
        }
    }

    private void onNormalBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemEditViewHolder itemHolder = (ItemEditViewHolder)holder;
        // Glide Image Load
        GlideUtil.getItemListWithoutCacheRequestBuilder(mContext, mWidth, R.drawable.img_default_thumbnail_279x279)
            .load(getItem(position).mUri)
            .into(itemHolder.mImgPhoto);
        // Clears any foreground drawable, so no highlight covers the loaded photo.
        itemHolder.mImgPhoto.setForeground(null);
        // The video badge shows only at position 0, and only while Picture.isVideoUri reports a
        // video in the list.
        if (Picture.isVideoUri(getItems()) && position == 0) {
            itemHolder.mImgVideo.setVisibility(View.VISIBLE);
        } else {
            itemHolder.mImgVideo.setVisibility(View.GONE);
        }
    }

    private void onPlaceholderBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemEditViewHolder itemHolder = (ItemPlaceholderViewHolder)holder;
        Picture item = getItem(position);
        if (Picture.isVideoUri(getItems()) && position == 0) {
            itemHolder.mImgVideo.setVisibility(View.VISIBLE);
        } else {
            itemHolder.mImgVideo.setVisibility(View.GONE);
        }
        // A slot with a photo gets a visible delete button and the loaded image; otherwise it
        // shows its placeholder icon.
        if (StringUtils.isNotBlank(item.mUri)) {
            itemHolder.mImgDelete.setVisibility(View.VISIBLE);
            // Glide Image Load
            GlideUtil.getItemListWithoutCacheRequestBuilder(mContext, mWidth, R.drawable.img_default_thumbnail_279x279)
                    .load(getItem(position).mUri)
                    .into(itemHolder.mImgPhoto);
            itemHolder.mImgPhoto.setForeground(null);
        } else {
            itemHolder.mImgDelete.setVisibility(View.GONE);
            // Place Holder 설정
            int resId = mContext.getResources().getIdentifier(item.mEmptyIconRes, "drawable", mContext.getPackageName());
            // mEmptyIconRes is the name of a drawable looked up at run time, and getIdentifier
            // returns 0 when no drawable has that name.
            itemHolder.mImgPhoto.setImageResource(resId);
            // Uses getNearEmptyPosition minus one without the adjustments made in
            // getBasicItemViewType, and highlights only the slot at that position.
            final int emptyPosition = Picture.getNearEmptyPosition(getItems()) - 1;
            if (emptyPosition == position) {
                itemHolder.mImgPhoto.setForegroundResource(R.drawable.rect_transparent_lightblue);
            } else {
                itemHolder.mImgPhoto.setForeground(null);
            }
        }
    }

    private void onPlaceholderAddBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemAddViewHolder itemHolder = (ItemPlaceholderAddViewHolder) holder;
        Picture item = getItem(position);
        int resId = mContext.getResources().getIdentifier(item.mEmptyIconRes, "drawable", mContext.getPackageName());
        itemHolder.mImgPhoto.setImageResource(resId);
        // Placeholder-add slots always get the highlight foreground.
        itemHolder.mImgPhoto.setForegroundResource(R.drawable.rect_transparent_lightblue);
    }

    @Override
    public int getBasicItemCount() {
        // Examples: mode 3 with 4 items reports 6 slots, the last two blank; mode 1 with 12 items
        // reports 12, so the add slot is dropped.
        if (mAdapterType == 2) {
            return 12;
        } else if (mAdapterType == 3) {  // 최소 6개 고정
            return (6 < mItems.size()) ? mItems.size() : 6;
        } else if (mAdapterType == 4) {
            return 2; // 최소 사진 개수(2개) 설정
        }else if (mAdapterType == 1) {
            return 12 <= mItems.size() ? mItems.size() : mItems.size() + 1; // 추가 버튼 추가
        } else if (mItems != null) {
            return mItems.size();
        }
        return 0;
    }

    /**
     * Only stores the mode. Nothing notifies the adapter here, so the new counts and view types
     * apply only when the caller refreshes it.
     */
    public void setAdapterType(int adapterType) {
        mAdapterType = adapterType;
    }

    /**
     * Holder for a filled photo slot. It is also the base of the placeholder and video holders,
     * which reuse its four bound views.
     */
    class ItemEditViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot)
        ViewGroup mLayoutRoot;
        @BindView(R.id.imgPhoto)
        ForegroundImageView mImgPhoto;
        @BindView(R.id.imgVideo)
        ImageView mImgVideo;
        @BindView(R.id.imgDelete)
        ImageView mImgDelete;

        public ItemEditViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // Image Size Set
            ViewGroup.LayoutParams layoutParam = mLayoutRoot.getLayoutParams();
            // Makes the root an mWidth square, so that every grid cell has the same size.
            layoutParam.width = mWidth;
            layoutParam.height = mWidth;
            mLayoutRoot.setLayoutParams(layoutParam);

        }

        @OnClick(R.id.imgPhoto)
        void onEditClick(View view) {
            // Clicks on slots with no photo are ignored.
            int position = getAdapterPosition();
            Picture item = getItem(position);
            if (item == null || StringUtils.isBlank(item.mUri)) {
                return;
            }
            selectItem(view, getAdapterPosition());
        }

        @OnClick(R.id.imgDelete)
        void onDeleteClick() {
            // Picture.setExcludeWithReindexing is given the item while it is still in the list,
            // and only then is the item removed at its position.
            try {
                // Index Retrieve
                int position = getAdapterPosition();
                // 현재 삭제 위치 제외 인덱스 초기화
                Picture.setExcludeWithReindexing(getItems(), getItem(position));
                // 선택된 아이템 삭제
                removeItem(position);
                notifyItemRemoved(position);
                // After the removal, mode 3 pads the list back to 6 entries, or appends one empty
                // Picture when 6 or more remain; mode 4 pads the list to 2.
                if (3 == mAdapterType) {
                    if (getItems().size() < 6) {
                        while (getItems().size() < 6) {
                            Picture picture = new Picture();
                            // While fewer than 6 items remain, mode 3 still reports 6 slots, so
                            // each padding picture gets mSequence 5; for example deleting down to
                            // 4 items appends two pictures numbered 5.
                            picture.mSequence = getBasicItemCount() - 1;
                            addItem(picture);
                        }
                    } else {
                        Picture picture = new Picture();
                        // With 7 items left the count is 7, so the appended picture gets mSequence
                        // 8 and the list grows to 8.
                        picture.mSequence = getBasicItemCount() + 1;
                        addItem(picture);
                    }
                // 2장 미만이면 빈 사진 추가
                } else if (4 == mAdapterType) {
                    while (getItems().size() < 2) {
                        Picture picture = new Picture();
                        // Mode 4 always reports 2 slots, so padding pictures get mSequence 1.
                        picture.mSequence = getBasicItemCount() - 1;
                        addItem(picture);
                    }
                }
                // 인덱스만 변경
                if (position < getBasicItemCount()) {
                    // Starts one past the removed slot and passes the slot count as the item
                    // count; for example position 2 with 6 slots gives start 3 and count 6.
                    notifyItemRangeChanged(position + 1, getBasicItemCount());;
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    class ItemBlankHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutRoot)
        ViewGroup mLayoutRoot;
        @BindView(R.id.imgPhoto)
        ImageView mImgPhoto;

        public ItemBlankHolder(View itemView) {
            super(itemView);

            // A failure while binding or sizing is logged, and the holder stays as far as it got.
            try {
                ButterKnife.bind(this, itemView);

                // Image Size Set
                ViewGroup.LayoutParams layoutParam = mLayoutRoot.getLayoutParams();
                layoutParam.width = mWidth;
                layoutParam.height = mWidth;
                // The blank cell shows a fixed drawable, and its image is forced to the full
                // square as well.
                mImgPhoto.setImageResource(R.drawable.img_add_photo_space);
                mLayoutRoot.setLayoutParams(layoutParam);

                ViewGroup.LayoutParams imgLayotuParam = mImgPhoto.getLayoutParams();
                imgLayotuParam.width = mWidth;
                imgLayotuParam.height = mWidth;
                mImgPhoto.setLayoutParams(imgLayotuParam);
            } catch (Throwable throwable) {
                Log.e(throwable.getMessage(), throwable);
            }
        }
    }

    class ItemAddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutRoot)
        ViewGroup mLayoutRoot;
        @BindView(R.id.imgPhoto)
        ForegroundImageView mImgPhoto;

        public ItemAddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Image Size Set
            ViewGroup.LayoutParams layoutParam = mLayoutRoot.getLayoutParams();
            layoutParam.width = mWidth;
            layoutParam.height = mWidth;
            mLayoutRoot.setLayoutParams(layoutParam);

            // The image is sized as well as the root, so it fills the whole square.
            ViewGroup.LayoutParams imgLayoutParam = mImgPhoto.getLayoutParams();
            imgLayoutParam.width = mWidth;
            imgLayoutParam.height = mWidth;
            mImgPhoto.setLayoutParams(imgLayoutParam);
        }

        @OnClick(R.id.layoutRoot)
        void onAddPhoto(View view) {
            // Passes a new, empty Picture rather than the item at this position, along with the
            // slot position.
            selectItem(view, new Picture(),getAdapterPosition());
        }
    }

    /**
     * A separate class only so that onBasicBindViewHolder can tell placeholder-add slots from
     * plain add slots and give them the icon and the highlight.
     */
    class ItemPlaceholderAddViewHolder extends ItemAddViewHolder {

        public ItemPlaceholderAddViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Slot holding a photo or a placeholder icon. Deleting clears the item in place instead of
     * removing it, so the slot goes back to its placeholder.
     */
    class ItemPlaceholderViewHolder extends ItemEditViewHolder {

        public ItemPlaceholderViewHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.imgDelete)
        @Override
        void onDeleteClick() {
            try {
                final int deletePosition = getAdapterPosition();
                Picture selectedItem = getItem(getAdapterPosition());
                // Only the media fields are cleared; the entry and its mEmptyIconRes stay in the
                // list.
                selectedItem.mVideoUri = null;
                selectedItem.mUri = null;
                if (3 == mAdapterType) {
                    // 빈 사진 정리
                    if ( deletePosition > 6 || ( deletePosition == 6 && !Picture.isVideoUri(mItems))) {
                        mItems.remove(selectedItem);
                        notifyItemRemoved(deletePosition);
                    }
                    // A delete inside the first six drops a trailing entry that has neither photo
                    // nor icon. The removal is announced only from position 6 on, because below
                    // that mode 3 still reports 6 slots.
                    if (deletePosition < 6) {
                        int lastPosition = mItems.size() - 1;
                        Picture emptyPicture = mItems.get(lastPosition);
                        if (StringUtils.isEmpty(emptyPicture.mUri) && StringUtils.isEmpty(emptyPicture.mEmptyIconRes)) {
                            mItems.remove(emptyPicture);
                            if (lastPosition >= 6) {
                                notifyItemRemoved(lastPosition);
                            }
                        }
                    } else { // 7번쨰
                        // With more than 7 slots the count equals the list size, so both indices
                        // point at the last two entries. Two trailing empty entries lose one, and
                        // a filled last entry gets a new empty picture after it.
                        if (getBasicItemCount() > 7) {
                            Picture checkPaeudoPicture = mItems.get(getBasicItemCount() - 1);
                            Picture checkEmptyPicture = mItems.get(getBasicItemCount() - 2);
                            if (StringUtils.isEmpty(checkPaeudoPicture.mUri) && StringUtils.isEmpty(checkEmptyPicture.mUri)) {
                                mItems.remove(checkPaeudoPicture);
                                // getBasicItemCount now returns the smaller size, which is the
                                // removed entry's old position.
                                notifyItemRemoved(getBasicItemCount());
                            } else if ( StringUtils.isNotEmpty(checkPaeudoPicture.mUri) ) {
                                Picture picture = new Picture();
                                // For example, a last entry with mSequence 9 is followed by a new
                                // picture with mSequence 10.
                                picture.mSequence = checkPaeudoPicture.mSequence + 1;
                                mItems.add(picture);
                                notifyItemInserted(mItems.indexOf(picture));
                            }
                        }
                    }
                    // Reindexing happens only in mode 3, after all removals and insertions.
                    Picture.setExcludeWithReindexing(getItems());
                }
                // In every mode, refreshes from the deleted slot onward, passing
                // getBasicItemCount() - 1 as the item count.
                notifyItemRangeChanged(deletePosition, getBasicItemCount() - 1);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    /**
     * Video slot. A photo click is ignored while the item holds a video, and delete clears the
     * item's media before the base removal runs.
     */
    class ItemVideoHolder extends ItemEditViewHolder {

        public ItemVideoHolder(View itemView) {
            super(itemView);
        }

        @OnClick(R.id.imgPhoto)
        @Override
        void onEditClick(View view) {
            Picture item = getItem(getAdapterPosition());
            if (StringUtils.isNotBlank(item.mVideoUri)) {
                return;
            }
            super.onEditClick(view);
        }

        @OnClick(R.id.imgDelete)
        @Override
        void onDeleteClick() {
            try {
                Picture item = getItem(getAdapterPosition());
                // Both fields are cleared first, so Picture.setExcludeWithReindexing inside the
                // base delete sees the item with no media.
                item.mUri = null;
                item.mVideoUri = null;
                super.onDeleteClick();
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }


    }
    /**
     * Passes the whole backing list, padding entries included, to Picture.convertAsStringList.
     */
    public List<String> getItemImages() { return Picture.convertAsStringList(mItems); }
}
