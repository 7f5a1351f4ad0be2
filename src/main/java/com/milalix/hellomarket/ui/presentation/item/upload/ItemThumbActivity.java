/*
 * Shows the photos, and optionally one video, of an item being uploaded in a full-screen pager,
 * with a strip of thumbnails below it. The user can crop, reorder or delete entries, or go back to
 * add more. The image list and video path are read from the disk cache in setUp and written back
 * in onPause, so the cache carries state between this screen and the screens around it. When a
 * video path is set, page 0 plays that video with the list's first image as its poster, and the
 * other pages show the list's images. Crop and reorder run as child activities, and their results
 * replace list entries and rebuild the pager and strip.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.persistence.cache.disk.DiskCacheManager;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.album.PictureOrderChangeActivity;
import com.milalix.hellomarket.ui.presentation.common.crop.CropImage;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * mSelectedPos is the index shared by the pager and the thumbnail strip. The strip has one child
 * per list entry, in the same order, so pager position k and strip child k describe the same item.
 */
public class ItemThumbActivity extends BaseHelloMarketActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.btnPhotoEdit)
    ImageView mBtnPhotoEdit;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.layoutThumb)
    LinearLayout mLayoutThumb;

    /**
     * The adapter holds this same list by reference, so removals here also change what the adapter
     * counts and shows.
     */
    private ArrayList<String> mImageList;
    private ViewPagerAdapter mViewPagerAdapter;
    private int mSelectedPos; // 현재 바뀌는 슬라이드
    private DiskCacheManager mCache;
    /**
     * This is false during the first build in setUpLayout. Once it is true, every later call to
     * addThumbPhoto also moves the pager to its last page.
     */
    private boolean mIsInitialize = false;

    /**
     * This is the source handed to the crop screen. editCrop sets it just before callCropApp reads
     * it.
     */
    private Uri mImageCaptureUri;
    private String mVideoFilePath;
    private ImageView imgPlay;
    private VideoView mVideoView;

    /**
     * This is true only when the screen opens on page 0 with a video. The first prepared callback
     * uses it to autoplay once and then clears it.
     */
    private boolean isSelectVideo = false;
    private ImageView mThumbImage;
    /**
     * This is the first image path at open, used as the video's poster. It is captured once, so a
     * later crop of entry 0 does not change the poster.
     */
    private String mThumbPath;

    /**
     * The cache singleton is taken here so it is ready before setUp reads from it.
     */
    public ItemThumbActivity() {
        this.mCache = DiskCacheManager.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the crop or reorder screen leaves the video paused, so playback resumes
        // only on a tap.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_item_upload_zoom;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // This is the opening page index. If there are no extras, mSelectedPos stays 0.
            mSelectedPos = bundle.getInt("ITEM_SLIDE_PICTURE_SEC_POS", 0);
        }
        // These are the same keys onPause writes back, so edits survive leaving and re-entering
        // the screen.
        mImageList = (ArrayList<String>) mCache.getObject("item_upload_image_list");
        mVideoFilePath = mCache.getString("item_upload_video");
        mThumbPath = mImageList.get(0);
    }

    @Override
    public void setUpLayout() {
        // Autoplay applies only when the screen opens straight onto the video page.
        isSelectVideo = mSelectedPos == 0 && StringUtils.isNotBlank(mVideoFilePath);
        mViewPagerAdapter = new ViewPagerAdapter(this, mImageList);
        mViewPager.setAdapter(mViewPagerAdapter);
        // The jump happens before the listener is added, so it does not run onPageSelected.
        // addThumbPhoto highlights the starting item instead.
        mViewPager.setCurrentItem(mSelectedPos);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                View view;
                if (mLayoutThumb.getChildAt(mSelectedPos) != null) {
                    view = mLayoutThumb.getChildAt(mSelectedPos).findViewById(R.id.viewBackground);
                    view.setBackgroundResource(R.drawable.rect_transparent15);
                    mSelectedPos = position;
                    // If the new child is missing, view still points at the old child, and that
                    // child takes the focus below.
                    if (mLayoutThumb.getChildAt(mSelectedPos) != null) {
                        view = mLayoutThumb.getChildAt(mSelectedPos).findViewById(R.id.viewBackground);
                        view.setBackgroundResource(R.drawable.rect_transparent_lightblue);
                    }

                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    view.requestFocus();

                    // Leaving page 0 pauses the video and shows its poster and play icon again.
                    // Returning to page 0 restarts playback only while the autoplay flag is still
                    // set.
                    checkVideo();
                    if (mVideoView != null && position != 0) {
                        mVideoView.pause();
                        imgPlay.setVisibility(View.VISIBLE);
                        mThumbImage.setVisibility(View.VISIBLE);
                    } else if(mVideoView != null && position == 0 && isSelectVideo) {
                        mVideoView.start();
                    }
                }
            }
        });
        addThumbPhoto(mImageList);
        // This is set after the first strip build, so only later rebuilds jump to the last page.
        mIsInitialize = true;
        checkVideo();
        if(isSelectVideo && mSelectedPos == 0) {
            mTextTitle.setText(R.string.upload_edit_item_video);
        }
    }

    /**
     * Editing is offered on every page except the video page. With a video path and the pager on
     * page 0, the edit button is hidden and the title reads as video; otherwise the photo title
     * and the button are shown.
     */
    private void checkVideo() {
        if (!StringUtils.isNotBlank(mVideoFilePath) || mViewPager.getCurrentItem() != 0) {
            mBtnPhotoEdit.setVisibility(View.VISIBLE);
            mTextTitle.setText(R.string.upload_edit_item_photo);
        } else {
            mBtnPhotoEdit.setVisibility(View.GONE);
            mTextTitle.setText(R.string.upload_edit_item_video);
        }
    }

    /**
     * Appends one thumbnail per path in list order, so strip child index equals list index.
     * Callers clear the strip first when they rebuild it.
     */
    private void addThumbPhoto(List<String> images){
        if (images != null) {
            int index = 0;
            for (String item : images) {
                View v = LayoutInflater.from(ItemThumbActivity.this).inflate(R.layout.widget_item_upload_thumnail, null);
                ImageView image = v.findViewById(R.id.imgThumbnail);

                GlideUtil.getListRequestBuilder(this, 0, 96, 96)
                        .load(item)
                        .into(image);
                // The tag is the path taken from mImageList by position, not from the images
                // argument.
                v.setTag(mImageList.get(index));
                // The tapped image's grandparent is the inflated thumbnail root, so matching it
                // finds the tapped index, and every other child is un-highlighted. The pager then
                // jumps without animation. onPageSelected re-highlights the tapped child, because
                // mSelectedPos already equals the new position.
                image.setOnClickListener(i -> {
                    for (int k = 0; k < mLayoutThumb.getChildCount(); k++) {
                        if (mLayoutThumb.getChildAt(k) == i.getParent().getParent()) {
                            mSelectedPos = k;
                        } else {
                            mLayoutThumb.getChildAt(k).findViewById(R.id.viewBackground).setBackgroundResource(R.drawable.rect_transparent15);
                        }
                    }
                    mViewPager.setCurrentItem(mSelectedPos, false);
                });
                if (mSelectedPos == index) {
                    (v.findViewById(R.id.viewBackground))
                            .setBackgroundResource(R.drawable.rect_transparent_lightblue);
                    // Focus is requested in a posted call, which runs after addView below has
                    // attached v.
                    mLayoutThumb.post(() -> {
                        v.setFocusable(true);
                        v.setFocusableInTouchMode(true);
                        v.requestFocus();
                    });
                }
                // Marks the first thumbnail as the video entry when a video exists.
                if (StringUtils.isNotBlank(mVideoFilePath) && index == 0) {
                    v.findViewById(R.id.imgVideo).setVisibility(View.VISIBLE);
                }

                mLayoutThumb.addView(v);
                index++;

                // After the first build, each added thumbnail posts a jump to the adapter's last
                // page. For a list of 4, that is four posted calls to page 3.
                if (mIsInitialize) {
                    try {
                        mViewPager.post(() -> mViewPager.setCurrentItem(mViewPagerAdapter.getCount() - 1));
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                }

            }
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    public void onBackPressed() {
        // Finishes without setting a result. The state reaches other screens only through the
        // cache save in onPause.
        finish();
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            // Writes the current list and video path back to the keys setUp reads. Either value
            // may be null after deletions.
            mCache.save("item_upload_image_list", mImageList);
            mCache.save("item_upload_video", mVideoFilePath);

            if (mVideoView != null) {
                mVideoView.pause();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled child screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Pauses the video before results rebuild the pages, since a rebuild recreates the video
        // page.
        if (mVideoView != null) {
            mVideoView.pause();
        }

        try {
            switch (requestCode) {
                // 3001 carries a new list and position in its extras. 8021 is the reorder screen
                // started by onOrderClick. 8000 and any other code are treated as a crop result.
                case 3001:
                    activityResultItemUploadStep1(data);
                    break;
                case 8000:
                    activityResultPhotoEdit(data);
                    break;
                case 8021:
                    activityResultPhotoOrder(data);
                    break;
                default:
                    activityResultPhotoEdit(data);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Replaces both the list and the position from the result, then clears and rebuilds the strip
     * so it matches the new list.
     */
    private void activityResultItemUploadStep1(Intent data) {
        Bundle bundle = data.getExtras();
        mSelectedPos = bundle.getInt("ITEM_SLIDE_PICTURE_SEC_POS", 0);
        this.mImageList = bundle.getStringArrayList("IMAGE_LIST");
        mViewPagerAdapter.setItems(this.mImageList);
        this.mLayoutThumb.removeAllViews();
        addThumbPhoto(this.mImageList);
        mViewPager.setCurrentItem(mSelectedPos);
    }

    /**
     * Swaps the current page's path for the cropped image's URI in place, so the list's order and
     * length stay the same. It then refreshes the pager and redraws only that page's thumbnail.
     */
    private void activityResultPhotoEdit(Intent data) {
        CropImage.ActivityResult cropImageResult = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        if (cropImageResult != null) {
            mImageList.remove(mViewPager.getCurrentItem());
            mImageList.add(mViewPager.getCurrentItem(), cropImageResult.getUri().toString());
            mViewPagerAdapter.setItems(mImageList);
            ImageView imageView = mLayoutThumb.getChildAt(mViewPager.getCurrentItem()).findViewById(R.id.imgThumbnail);
            GlideUtil.getListRequestBuilder(this, 0, 200, 200)
                    .load(cropImageResult.getUri().toString()).into(imageView);
        }
    }

    /**
     * The reorder screen returns Picture objects. Converting them back to strings replaces the
     * list, and the strip is rebuilt so child order follows the new order.
     */
    private void activityResultPhotoOrder(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            ArrayList<Picture> pictureList = bundle.getParcelableArrayList("SELECTED_PICTURE_LIST");
            this.mImageList = Picture.convertAsStringList(pictureList);
            mViewPagerAdapter.setItems(mImageList);
            this.mLayoutThumb.removeAllViews();
            addThumbPhoto(this.mImageList);
        }
    }

    /**
     * Pages are views built in code. Because getItemPosition always answers POSITION_NONE, every
     * notifyDataSetChanged destroys and recreates all live pages, including the video page.
     */
    class ViewPagerAdapter extends PagerAdapter {

        private List<String> mItems;

        public ViewPagerAdapter(Context mContext, List<String> Items) {
            // The caller's list is held by reference.
            this.mItems = Items;
        }

        @Override
        public int getCount() {
            if (this.mItems == null) {
                return 0;
            }
            return this.mItems.size();
        }

        public void setItems(List<String> Items) {
            this.mItems = Items;
            notifyDataSetChanged();
        }

        /**
         * Removes entry 0 from the shared list, which is what onPhotoDelete does when the video
         * page is deleted.
         */
        public void removeFirstItem() {
            mItems.remove(0);
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page's key object is its own FrameLayout.
            return view == o;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page container. It is returned even if an OutOfMemoryError stops it from being
            // filled or added to the container.
            FrameLayout layout = new FrameLayout(container.getContext());
            try {
                // Position 0 becomes the video page whenever a video path is set, so that page
                // never shows mItems.get(0) directly.
                if(position == 0 && StringUtils.isNotBlank(mVideoFilePath)) {

                    // These views are kept in activity fields so the page listener, onPause and
                    // the delete handler can reach them. Each rebuild of page 0 replaces them.
                    imgPlay = new ImageView(container.getContext());
                    imgPlay.setImageResource(R.drawable.selector_video_play);
                    mThumbImage = new ImageView(container.getContext());
                    GlideUtil.getItemListWithoutCacheRequestBuilder(ItemThumbActivity.this, Integer.MIN_VALUE, 0)
                            .load(mThumbPath)
                            .into(mThumbImage);
                    mThumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    FrameLayout.LayoutParams thumbnailParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    thumbnailParam.gravity = Gravity.CENTER;
                    // The play icon is centred with a 40dp top margin, converted to pixels for
                    // this screen.
                    thumbnailParam.topMargin = DisplayUtil.PixelFromDP(ItemThumbActivity.this, 40);
                    mVideoView = new VideoView(container.getContext());
                    mVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mVideoView.setVideoPath(mVideoFilePath);
                    // Autoplay happens on preparation only while isSelectVideo is set. Clearing it
                    // here means later rebuilds of this page wait for a tap.
                    mVideoView.setOnPreparedListener(mp -> {
                        if(isSelectVideo) {
                            mVideoView.start();
                            imgPlay.setVisibility(View.GONE);
                            mThumbImage.setVisibility(View.GONE);
                        }
                        isSelectVideo = false;
                    });
                    // When playback ends, the poster and play icon return.
                    mVideoView.setOnCompletionListener(mp -> {
                        mThumbImage.setVisibility(View.VISIBLE);
                        imgPlay.setVisibility(View.VISIBLE);
                    });
                    mVideoView.setDuplicateParentStateEnabled(true);
                    imgPlay.setDuplicateParentStateEnabled(true);
                    // A tap anywhere on the page toggles playback, hiding the poster and icon
                    // while the video plays.
                    layout.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            if (mVideoView.isPlaying()) {
                                mVideoView.pause();
                                mThumbImage.setVisibility(View.VISIBLE);
                                imgPlay.setVisibility(View.VISIBLE);
                            } else {
                                mVideoView.start();
                                mThumbImage.setVisibility(View.GONE);
                                imgPlay.setVisibility(View.GONE);
                            }
                        }
                    });

                    // The views are added in this order so the poster covers the video and the
                    // icon sits on top of both.
                    layout.addView(mVideoView);
                    layout.addView(mThumbImage);
                    layout.addView(imgPlay, thumbnailParam);
                    // Runs after this page is built. It reads the video's rotation metadata to
                    // choose how the three views are placed.
                    mVideoView.post(()-> {
                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            String degrees;
                            try {
                                retriever.setDataSource(mVideoFilePath);
                                degrees = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                            } finally {
                                retriever.release();
                            }

                            // A rotation of 90 or 270 means a portrait recording. The views are
                            // pushed below the title bar, and the icon is lifted by half that
                            // height; a 120px bar gives a 120 top margin and a 60 bottom margin.
                            // Any other angle centres all three views and fits the poster whole.
                            if(Integer.parseInt(degrees) == 90 || Integer.parseInt(degrees) == 270) {
                                int topMargin = findViewById(R.id.layoutTitleBar).getHeight();
                                ((FrameLayout.LayoutParams)mVideoView.getLayoutParams()).topMargin = topMargin;
                                ((FrameLayout.LayoutParams)mThumbImage.getLayoutParams()).topMargin = topMargin;
                                ((FrameLayout.LayoutParams)imgPlay.getLayoutParams()).bottomMargin = topMargin / 2;

                            } else {
                                ((FrameLayout.LayoutParams)mVideoView.getLayoutParams()).gravity = Gravity.CENTER;
                                ((FrameLayout.LayoutParams)mThumbImage.getLayoutParams()).gravity = Gravity.CENTER;
                                ((FrameLayout.LayoutParams)imgPlay.getLayoutParams()).gravity = Gravity.CENTER;
                                mThumbImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                        } catch(Exception e) {

                            // If the rotation metadata is absent, parseInt throws. An unreadable
                            // rotation therefore falls back to the portrait layout.
                            int topMargin = findViewById(R.id.layoutTitleBar).getHeight();
                            ((FrameLayout.LayoutParams)mVideoView.getLayoutParams()).topMargin = topMargin;
                            ((FrameLayout.LayoutParams)mThumbImage.getLayoutParams()).topMargin = topMargin;
                            ((FrameLayout.LayoutParams)imgPlay.getLayoutParams()).bottomMargin = topMargin / 2;

                            Log.e(e.getMessage(), e);
                        }
                    });
                    container.addView(layout);
                } else {
                    // Photo pages show the image fitted whole. The progress bar is added but stays
                    // hidden.
                    ImageView ImageItem = new ImageView(container.getContext());
                    ImageItem.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    String item = mItems.get(position);
                    ProgressBar progress = new ProgressBar(container.getContext());
                    FrameLayout.LayoutParams FrameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    FrameParams.gravity = Gravity.CENTER;
                    progress.setLayoutParams(FrameParams);
                    progress.setVisibility(View.GONE);
                    layout.addView(ImageItem);
                    layout.addView(progress);

                    // Glide
                    Glide.with(ItemThumbActivity.this).asDrawable().apply(new RequestOptions().fitCenter()).load(item)
                            .into(ImageItem);

                    container.addView(layout);
                }
            } catch (OutOfMemoryError e) {
                // On out of memory, the error is logged, garbage collection is requested, and the
                // layout is still returned.
                Log.w("" + this, e.toString());
                System.gc();
            }

            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * The crop source is mImageCaptureUri, so editCrop must set it first. The cropped result is
     * written to the given output URI.
     */
    private void callCropApp(Uri output) {
        new CropImage.ActivityBuilder(mImageCaptureUri)
                .setAutoZoomEnabled(true)
                .setOutputUri(output)
                .start(this);
    }

    public void editCrop(String pictureFilePath, Uri pictureUri) {
        // A null path shows an error toast and starts nothing.
        if (pictureFilePath == null) {
            ToastUtil.showToast(R.string.alert_gallery_call_error);
        } else {
            mImageCaptureUri = Uri.parse(pictureFilePath);
            callCropApp(pictureUri);
        }
    }

    @OnClick(R.id.btnPrev)
    void onPrevClick() {
        finish();
    }

    @OnClick(R.id.btnPhotoOrder)
    void onOrderClick() {
        try {
            ArrayList<Picture> imageListForPreView;
            Intent intent = new Intent(getApplicationContext(), PictureOrderChangeActivity.class);
            imageListForPreView = Picture.convertCollectionToPictures(mImageList, mVideoFilePath);

            intent.putExtra("SELECTED_PICTURE_LIST", imageListForPreView);
            if (StringUtils.isNotBlank(mVideoFilePath)) {
                intent.putExtra("ITEM_VIDEO", mVideoFilePath);
            }
            intent.putExtra("PICTURE_TYPE", 0);
            startActivityForResult(intent, 8021);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @OnClick(R.id.btnPhotoEdit)
    void onPhotoEdit() {
        FileOutputStream fos = null;

        try {
            String currentFilePath = mImageList.get(mViewPager.getCurrentItem());

            String fileName = System.currentTimeMillis() / 1000 + ".jpg";
            fos = openFileOutput(fileName, Context.MODE_PRIVATE);
            editCrop(currentFilePath, Uri.fromFile(getFileStreamPath(fileName)));
        } catch (IOException e) {
            Log.e(e.getMessage(), e);
        } finally {
            try {
                AndroidUtils.closeSilently(fos);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    @OnClick(R.id.btnPhotoAdd)
    void onPhotoAdd() {
        finish();
    }

    @OnClick(R.id.btnPhotoDelete)
    void onPhotoDelete() {
        if (mLayoutThumb != null && mLayoutThumb.getChildCount() > 0) {
            if (mSelectedPos >= mViewPager.getChildCount()) {
                --mSelectedPos;
            }
            // The index removed is the pager's current page, not mSelectedPos.
            mLayoutThumb.removeViewAt(mViewPager.getCurrentItem());
            if(mViewPager.getCurrentItem() == 0 && StringUtils.isNotBlank(mVideoFilePath)) {

                File file = new File(mVideoFilePath);
                if(file.exists()) {
                    file.delete();
                }
                // Clearing the path makes checkVideo and the adapter treat every page as a photo
                // from now on.
                mVideoFilePath = null;
                mViewPagerAdapter.removeFirstItem();
                if(mLayoutThumb.getChildCount() <= 0) {
                    mImageList = null;
                    finish();
                } else {
                    checkVideo();
                    // Re-reads the page after the change and highlights its thumbnail.
                    mSelectedPos = mViewPager.getCurrentItem();
                    if(mLayoutThumb.getChildAt(mSelectedPos) != null) {
                        View  view = mLayoutThumb.getChildAt(mSelectedPos).findViewById(R.id.viewBackground);
                        view.setBackgroundResource(R.drawable.rect_transparent_lightblue);
                        view.setVisibility(View.VISIBLE);
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                        view.requestFocus();
                    }
                }
            } else {
                if (mLayoutThumb.getChildCount() <= 0) {
                    mImageList = null;
                    finish();
                } else {
                    mImageList.remove(mViewPager.getCurrentItem());
                    mViewPagerAdapter.setItems(mImageList);
                    // Setting the same index again makes the pager settle on the item that now
                    // fills this slot.
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem());
                    mSelectedPos = mViewPager.getCurrentItem();
                    if(mLayoutThumb.getChildAt(mSelectedPos) != null) {
                        View  view = mLayoutThumb.getChildAt(mSelectedPos).findViewById(R.id.viewBackground);
                        view.setBackgroundResource(R.drawable.rect_transparent_lightblue);
                        view.setVisibility(View.VISIBLE);
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                        view.requestFocus();
                    }
                }
            }
        }
    }
}
