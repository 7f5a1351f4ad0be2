/*
 * Lets the user browse the item's selected pictures and edit them. A ViewPager shows each picture
 * full screen, and a horizontal thumbnail strip stays in step with it in both directions. Buttons
 * crop the current photo, reorder the list in another activity, remove a photo, or go back to add
 * more. Each of these changes the shared mPictures list and then pushes it to both adapters. Every
 * exit returns the list, which may have changed, to the caller as RESULT_OK.
 */
package com.milalix.hellomarket.ui.presentation.item.upload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.adapter.ItemThumbRecAdapter;
import com.milalix.hellomarket.ui.component.list.SpacesItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.album.PictureOrderChangeActivity;
import com.milalix.hellomarket.ui.presentation.common.crop.CropImage;
import com.milalix.hellomarket.ui.presentation.common.crop.CropImageView;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.io.FileOutputStream;
import java.util.ArrayList;

public class ItemPictureEditActivity extends BaseHelloMarketActivity {
    //region Variable
    private ArrayList<Picture> mPictures;
    /**
     * The page to open on, read from the POSITION extra. The adapter's video autoplay also checks
     * it, not the page currently shown.
     */
    private int selectedPosition;
    private int mPictureType;
    /**
     * Set in actionEditCrop to the source image that the crop screen is started with.
     */
    private Uri mImageCaptureUri;
    private ItemThumbRecAdapter mThumbRecAdapter;
    private ViewPagerAdapter mViewPagerAdapter;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.itemThumbsRecyclerView)
    RecyclerView mItemThumbsRecyclerView;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.btnPhotoEdit)
    View mBtnPhotoEdit;
    //endregion

    //region OnClick
    @OnClick(R.id.imgClose)
    void onCloseClick() {
        onBackPressed();
    }

    @OnClick(R.id.btnPhotoEdit)
    void onEditClick() {
        // The stream only creates an empty private file. Its Uri becomes the crop output target,
        // and the finally block closes it.
        FileOutputStream out = null;

        try {
            Picture picture = mPictures.get(mViewPager.getCurrentItem());
            // The file name is the current time in whole seconds, for example 1700000000.jpg.
            final String tmpFileName = System.currentTimeMillis() / 1000 + ".jpg";
            out = openFileOutput(tmpFileName, Context.MODE_PRIVATE);
            Uri newImageUri = Uri.fromFile(getFileStreamPath(tmpFileName));
            actionEditCrop(picture.realmGet$mUri(), newImageUri);
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        } finally {
            AndroidUtils.closeSilently(out);
        }
    }

    @OnClick(R.id.btnPhotoAdd)
    void onAddClick() {
        Intent intent = getIntent();
        // The intent that launched this screen is reused as the result. It carries the current
        // list plus NEED_ADD_PHOTO, so the caller knows to offer more photos.
        intent.putExtra("SELECTED_PICTURE_LIST", mPictures);
        intent.putExtra("NEED_ADD_PHOTO", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btnPhotoOrder)
    void onOrderClick() {
        // Request code 8021 is the one onActivityResult matches to replace mPictures with the
        // reordered list.
        IntentBuilder.getBuilder(this, PictureOrderChangeActivity.class)
                .withParams("SELECTED_PICTURE_LIST", mPictures)
                .withParams("PICTURE_TYPE", mPictureType)
                .withRequestCode(8021)
                .startActivity();
    }

    @OnClick(R.id.btnPhotoDelete)
    void onDeleteClick() {
        try {
            int currentPosition = mViewPager.getCurrentItem();

            if (mPictures != null && mPictures.size() > 0) {
                Picture picture = mPictures.get(currentPosition);
                // Both URIs are cleared first, so a slot that is kept below becomes an empty
                // placeholder rather than a stale picture.
                picture.realmSet$mUri(null);
                picture.realmSet$mVideoUri(null);

                // A picture that has an empty-icon resource stays in the list as a placeholder
                // slot. Only pictures without one are actually removed.
                if (StringUtils.isBlank(picture.realmGet$mEmptyIconRes())) {
                    mPictures.remove(currentPosition);
                }

                // Picture.getNearHasUriPosition picks the page to show next. Its result is
                // computed before the adapters refresh so the pager can jump straight to it.
                int closestNoEmptyPagePosition = Picture.getNearHasUriPosition(mPictures, currentPosition);
                mViewPagerAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(closestNoEmptyPagePosition, false);
                mThumbRecAdapter.notifyDataSetChanged();

                // If Picture.isEmptyUrl reports that nothing is left to show, the screen closes
                // and returns the list through onBackPressed. Otherwise
                // Picture.setItemPictureReindexing renumbers the remaining pictures.
                if (Picture.isEmptyUrl(mPictures)) {
                    onBackPressed();
                } else {
                    Picture.setItemPictureReindexing(mPictures);
                }
            }
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        }
    }
    //endregion

    //region Private Method
    private void setUpVideoUI() {
        // Page 0 is treated as the video page only when the list has a video URI. On that page the
        // crop button is hidden and the title says "video". On any other page any playing video is
        // paused.
        if (StringUtils.isNotBlank(Picture.getVideoUri(mPictures)) && mViewPager.getCurrentItem() == 0) {
            mBtnPhotoEdit.setVisibility(View.GONE);
            mTextTitle.setText(R.string.upload_edit_item_video);
        } else {
            mBtnPhotoEdit.setVisibility(View.VISIBLE);
            mTextTitle.setText(R.string.upload_edit_item_photo);
            mViewPagerAdapter.pauseVideo();
        }
    }
    //endregion

    //region Crop
    public void actionEditCrop(String originUri, Uri outputUri) {
        Uri orgUri;

        // A missing source URI cannot be cropped, so the user sees the gallery error toast and no
        // crop screen starts.
        if (originUri == null) {
            ToastUtil.showToast(R.string.alert_gallery_call_error);
            return;
        } else {
            orgUri = Uri.parse(originUri);
        }

        mImageCaptureUri = orgUri;
        // The cropped image is written to outputUri. onActivityResult matches 8000 to read the
        // crop result.
        new CropImage.ActivityBuilder(mImageCaptureUri)
                .setAutoZoomEnabled(true)
                .setOutputUri(outputUri)
                .setResultCode(8000)
                .start(ItemPictureEditActivity.this);
    }
    //endregion

    //region BaseHelloMarketActivity
    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        Bundle data = getIntent().getExtras();

        if (data != null) {
            // When there are no extras, the fields keep their defaults: no list and position 0.
            // getInt also gives 0 for a missing POSITION or PICTURE_TYPE.
            mPictures = data.getParcelableArrayList("SELECTED_PICTURE_LIST");
            selectedPosition = data.getInt("POSITION");
            mPictureType = data.getInt("PICTURE_TYPE", 0);
        }

        mViewPagerAdapter = new ViewPagerAdapter(mPictures);
        mThumbRecAdapter = new ItemThumbRecAdapter(this, mPictures, true);
        mThumbRecAdapter.setViewType(1);
        // Tapping a thumbnail only moves the pager. The pager's page listener then updates the
        // thumbnail highlight and the video UI.
        mThumbRecAdapter.setOnItemSelectedListener((view, item, position) -> mViewPager.setCurrentItem(position));
        mThumbRecAdapter.setCurrentPosition(selectedPosition);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mItemThumbsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mItemThumbsRecyclerView.setHasFixedSize(true);
        mItemThumbsRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtil.PixelFromDP(5)));
        mItemThumbsRecyclerView.setAdapter(mThumbRecAdapter);
        mViewPager.setAdapter(mViewPagerAdapter);
        // Each page change highlights the matching thumbnail, scrolls the strip to it, and
        // refreshes the title and edit button through setUpVideoUI.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mThumbRecAdapter.setCurrentPosition(position);
                mItemThumbsRecyclerView.smoothScrollToPosition(position);
                setUpVideoUI();
            }
        });
        mItemThumbsRecyclerView.scrollToPosition(selectedPosition);
        mViewPager.setCurrentItem(selectedPosition, false);
        // Called directly because jumping to the page the pager is already on, such as position 0,
        // may not fire onPageSelected. Without this call the title and edit button would not be
        // set for the first page.
        setUpVideoUI();
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_picture_attach_edit;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }
    //endregion

    //region Image processing
    private void activityResultPhotoEdit(Intent data) throws Exception {
        // The crop result is read from the "CROP_IMAGE_EXTRA_RESULT" extra. When it is present,
        // its URI replaces the current page's picture and both adapters are refreshed.
        CropImageView.CropResult result = (CropImage.ActivityResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");

        if (result != null) {
            String uri = result.getUri().toString();
            mPictures.get(mViewPager.getCurrentItem()).realmSet$mUri(uri);
            mViewPagerAdapter.setItems(mPictures);
            mThumbRecAdapter.setItems(mPictures);
        }
    }

    private void activityResultPictureSequence(Intent data) {
        // The reordered list from PictureOrderChangeActivity replaces mPictures entirely. The
        // pager and the thumbnail strip are then rebuilt from it.
        mPictures = data.getParcelableArrayListExtra("SELECTED_PICTURE_LIST");
        mViewPagerAdapter.setItems(mPictures);
        mThumbRecAdapter.setItems(mPictures);
    }
    //endregion

    //region ActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop or reorder leaves the list unchanged.
        if (resultCode != RESULT_OK) return;

        try {
            switch (requestCode) {
                case 8000:
                    activityResultPhotoEdit(data);
                    break;
                case 8021:
                    activityResultPictureSequence(data);
                    break;
            }
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        }
    }
    //endregion

    //region Override
    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Returns RESULT_OK with the current list even when the user just closes the screen, so
        // deletions, crops and reorders always reach the caller.
        intent.putExtra("SELECTED_PICTURE_LIST", mPictures);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // onBackPressed, onAddClick and through it onCloseClick all end in finish, so every exit
        // uses the fade-out animation.
        overridePendingTransition(0, R.anim.fade_out_medium);
    }
    //endregion

    //region Reference : ViewPagerAdapter
    private class ViewPagerAdapter extends PagerAdapter {

        /**
         * The adapter holds the same list object it was given, so the activity's in-place changes
         * show up after notifyDataSetChanged.
         */
        private ArrayList<Picture> mItemList;
        /**
         * Holds the video page's player and play icon. pauseVideo can then stop playback from
         * outside the page.
         */
        private VideoView mVideoView;
        private ImageView mImgArrow;

        private ViewPagerAdapter(ArrayList<Picture> items) {
            mItemList = items;
        }

        @Override
        public int getCount() {
            return mItemList.size();
        }

        public void setItems(ArrayList<Picture> items) {
            mItemList = items;
            notifyDataSetChanged();
        }

        /**
         * Does nothing until a video page has been created. It then pauses the video and shows the
         * play icon again.
         */
        public void pauseVideo() {
            if (mVideoView != null) {
                mVideoView.pause();
                mVideoView.setVisibility(View.GONE);
                mImgArrow.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            try {
                LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View item = inflater.inflate(R.layout.adapter_full_picture, null);
                ImageView displayImage = item.findViewById(R.id.imgItem);
                VideoView videoPlayer = item.findViewById(R.id.videoView);
                ImageView imgVideoPlay = item.findViewById(R.id.imgVideoPlayButton);
                ViewStub viewStub = item.findViewById(R.id.viewStubEmpty);
                Picture picture = mItemList.get(position);

                // Only page 0 with a video URI gets a player. The player stays hidden until the
                // video is prepared, and then it starts only if the screen was opened on page 0.
                // Tapping the page toggles between play and pause.
                if (position == 0 && StringUtils.isNotBlank(picture.realmGet$mVideoUri())) {
                    mVideoView  = videoPlayer;
                    mImgArrow = imgVideoPlay;
                    videoPlayer.setVisibility(View.GONE);
                    videoPlayer.setVideoPath(picture.realmGet$mVideoUri());
                    videoPlayer.setOnPreparedListener(mp -> {
                        if (selectedPosition == 0) {
                            videoPlayer.start();
                            videoPlayer.setVisibility(View.VISIBLE);
                            displayImage.setVisibility(View.GONE);
                            imgVideoPlay.setVisibility(View.GONE);
                        } else {
                            displayImage.setVisibility(View.VISIBLE);
                        }
                    });
                    // When playback ends, the still image and play icon come back.
                    videoPlayer.setOnCompletionListener(mp -> {
                        videoPlayer.setVisibility(View.GONE);
                        displayImage.setVisibility(View.VISIBLE);
                        imgVideoPlay.setVisibility(View.VISIBLE);
                    });
                    item.findViewById(R.id.layoutRoot).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (videoPlayer.isPlaying()) {
                                imgVideoPlay.setVisibility(View.VISIBLE);
                                videoPlayer.pause();
                            } else {
                                videoPlayer.start();
                                videoPlayer.setVisibility(View.VISIBLE);
                                displayImage.setVisibility(View.GONE);
                                imgVideoPlay.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    videoPlayer.setVisibility(View.GONE);
                    displayImage.setVisibility(View.VISIBLE);
                    imgVideoPlay.setVisibility(View.GONE);
                }

                // A slot with no picture but with a large empty-icon name gets a placeholder. The
                // drawable is found by that name in this package's resources.
                if (StringUtils.isBlank(picture.realmGet$mUri()) && StringUtils.isNotBlank(picture.realmGet$mEmptyLargeIconRes())) {
                    viewStub.setLayoutResource(R.layout.viewstub_full_picture_empty);
                    ImageView imgEmpty = (ImageView) viewStub.inflate();
                    imgEmpty.setImageResource(getResources().getIdentifier(picture.realmGet$mEmptyLargeIconRes(), "drawable", getPackageName()));
                }

                GlideUtil.getItemListWithoutCacheRequestBuilder(ItemPictureEditActivity.this, Integer.MIN_VALUE, 0)
                        .load(mItemList.get(position).realmGet$mUri())
                        .into(displayImage);

                // Index 0 adds the page at the front of the container's children. Paging does not
                // depend on child order.
                container.addView(item, 0);
                return item;
            } catch (Exception ex) {
                Log.e(ex.getMessage(), ex);
                // If building the page fails, the error is logged and the container itself is
                // returned in place of a page view.
                return container;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager discard and rebuild every page on
            // notifyDataSetChanged. This is what lets deletes, crops and reorders appear at once.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
    //endregion
}
