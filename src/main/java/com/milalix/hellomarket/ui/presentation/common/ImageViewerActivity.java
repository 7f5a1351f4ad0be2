/*
 * Displays a full-screen pager of item pictures, optionally with a video as page 0. setUp reads
 * the extras and builds ImageViewerAdapter. setUpLayout builds the pager and Navigator and plays
 * or pauses the video as pages change. The lifecycle methods pause the adapter and release the
 * video view. When the screen is opened from HellotalkConversationActivity without a video, a menu
 * action saves the current picture after a permission check chosen by API level, and a denial
 * shows a settings dialog.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.treasuredata.android.TreasureData;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.ImageElement;
import com.milalix.hellomarket.ui.component.gallery.Navigator;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.scalable.HackyViewPager;
import com.milalix.hellomarket.ui.helper.ItemHelper;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.RecycleUtils;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.device.APILevel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ImageViewerActivity extends BaseHelloMarketActivity {

    /**
     * Shared APILevel instance used to choose the permission path when saving.
     */
    private static final APILevel apiLevel = APILevel.INSTANCE;

    @BindView(R.id.layoutViewPager)
    ViewGroup mLayoutViewPager;

    @BindView(R.id.navigator)
    Navigator mNavigator;

    private HackyViewPager mViewPager;
    private ImageViewerAdapter mAdapter;

    private String mPath;
    private String mVideoPath;
    private String mVideoThumb;

    /**
     * Current page: first taken from the extras (0 if absent), then updated on every page change.
     */
    private int mPosition;
    /**
     * Video position stored when leaving page 0 and given back to the adapter when page 0 is
     * selected again.
     */
    private int mPauseTime;

    /**
     * Class name of the caller; only HellotalkConversationActivity enables the save menu.
     */
    private String mFromActivity;

    private ArrayList<String> mImageList;
    private ArrayList<ImageElement> mImageElementList;

    public ImageViewerActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!AndroidUtils.isSupportExoPlayer()) {
            // Set before super.onCreate so the flag is already on the window when the base class
            // setup runs.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdapter != null) {
            // Stops playback when the screen leaves the foreground; onResume does not restart it.
            mAdapter.pause();
        }
    }

    @Override
    protected void onDestroy() {

        // Cleanup is wrapped so that a failure is only logged and super.onDestroy still runs.
        try {
            if (mAdapter != null) {
                mAdapter.removeVideoView();
            }

            TreasureData.sharedInstance().uploadEvents();
            RecycleUtils.recursiveRecycle(getWindow().getDecorView());

            // clear memory data..(force?)
            System.gc();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }

        super.onDestroy();
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        // Stays 0 when there are no extras and is passed to the adapter as the video start time.
        int seekTime = 0;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mFromActivity = bundle.getString("FROM_ACTIVITY");

            mImageList = bundle.getStringArrayList("ITEM_SLIDE_PICTURE");
            mImageElementList = bundle.getParcelableArrayList("ITEM_PICTURE_IMAGE_ELEMENT");
            mPosition = bundle.getInt("ITEM_SLIDE_PICTURE_SEC_POS");

            mVideoPath = bundle.getString("ITEM_SLIDE_VIDEO");
            mVideoThumb = bundle.getString("ITEM_SLIDE_VIDEO_THUMB");

            seekTime = bundle.getInt("VIDEO_SEEK", 0);
        }

        if (StringUtils.isNotBlank(mVideoThumb)) {
            // strip the size parameter from the video thumbnail url
            mVideoThumb = ItemHelper.removeImageSizeParam(mVideoThumb);
        }

        // A list of ImageElement takes priority over the plain string list: their imageUrl values
        // are collected in order into a new ArrayList, synchronously through blockingGet.
        if(CollectionUtils.isNotEmpty(mImageElementList)) {
            mImageList = Observable.fromIterable(mImageElementList)
                    .map(imageElement -> imageElement.imageUrl)
                    .collect( (Callable<ArrayList<String>>) ArrayList::new, List::add)
                    .blockingGet();
        }

        // Size parameters are stripped from the image URLs as well, just as from the video
        // thumbnail above.
        mAdapter = new ImageViewerAdapter(this, ItemHelper.removeImageSizeParam(mImageList), mVideoPath, mVideoThumb, seekTime);
    }

    @Override
    protected void setUpLayout() throws Throwable {

        // 4 dp converted to pixels, for example 12 px on a screen with density 3.0.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());

        mNavigator.setRadius(radius);

        // Page dots are hidden when there is a single page: a video with no images, or exactly one
        // image and no video. A video plus one image makes two pages, so the dots stay.
        if (StringUtils.isNotBlank(mVideoPath) && (mImageList == null || mImageList.size() == 0)) {
            mNavigator.setVisibility(View.GONE);
        } else if (StringUtils.isBlank(mVideoPath) && (mImageList != null && mImageList.size() == 1)) {
            mNavigator.setVisibility(View.GONE);
        }

        // The pager is created in code and only added to mLayoutViewPager once it is configured.
        mViewPager = new HackyViewPager(this);
        mViewPager.setAdapter(mAdapter);

        mNavigator.setViewPager(mViewPager);
        mViewPager.setCurrentItem(mPosition);

        // When a video exists it is page 0: selecting page 0 seeks to mPauseTime and plays, and
        // selecting any other page pauses and saves the current time, so returning to the video
        // continues where it stopped.
        mNavigator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    mNavigator.setCurrentItem(position);
                    mNavigator.invalidate();

                    if (StringUtils.isNotBlank(mVideoPath)) {
                        if (position == 0) {
                            mAdapter.setSeekTime(mPauseTime);
                            mAdapter.play();
                        } else {
                            mAdapter.pause();
                            mPauseTime = mAdapter.getCurrentTime();
                        }
                    }

                    mPosition = position;
                } catch(Exception e) {
                    Log.e(e.getMessage(), e);
                }
            }
        });

        // Autoplay when the viewer opens on the video page, 300 ms after layout; later returns to
        // page 0 go through the listener above.
        if (mPosition == 0 && StringUtils.isNotBlank(mVideoPath)) {
            mViewPager.postDelayed(() -> mAdapter.play(), 300);
        }

        mLayoutViewPager.addView(mViewPager);

        // A transparent drawable fills the navigation icon slot, so no back arrow is visible.
        getToolbar().setNavigationIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_image_viewer;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle navigationIntent) throws Throwable {
        return null;
    }

    @Override
    protected void doBackground() throws Throwable {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only for HellotalkConversationActivity callers without a video;
        // true is returned in every case.
        if (HellotalkConversationActivity.class.getName().equals(mFromActivity) && StringUtils.isBlank(mVideoPath)) {
            getMenuInflater().inflate(R.menu.image_viewer, menu);
            View menuView = menu.findItem(R.id.menuMore).getActionView();
            menuView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mViewPager != null) {
                        // Path of the picture on the current page, read by whichever save method
                        // the permission check finally calls.
                        mPath = mAdapter.getPicturePath(mViewPager.getCurrentItem());
                        // Tested in order and the first match wins: READ_MEDIA_IMAGES, then
                        // READ_EXTERNAL_STORAGE alone, otherwise read and write storage together.
                        if ( apiLevel.isHigherAPI33() ) {
                            ImageViewerActivityPermissionsDispatcher.actionSavePictureHigherAPI33WithPermissionCheck(ImageViewerActivity.this);
                        } else if ( apiLevel.isHigherAPI29() ) {
                            ImageViewerActivityPermissionsDispatcher.actionSavePictureHigherAPI29WithPermissionCheck(ImageViewerActivity.this);
                        } else {
                            ImageViewerActivityPermissionsDispatcher.actionSavePictureWithPermissionCheck(ImageViewerActivity.this);
                        }
                    }
                }
            });
        }
        return true;
    }

    /**
     * Explains the storage permission; the confirm button opens the app's settings screen.
     */
    private void showMediaPermissionPopup() {
        DialogUtil.showDialog(this, null, getString(R.string.setting_permission_regist_storage), getString(R.string.setting_permission_confirm2), getString(R.string.cancel),
                              (dialog, action) -> AndroidUtils.moveToApplicationSetting());
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionSavePicture() {
        DialogUtil.showPictureSaveDialog(this, mPath);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionSavePictureHigherAPI29() {
        DialogUtil.showPictureSaveDialog( this, mPath );
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    public void actionSavePictureHigherAPI33() {
        DialogUtil.showPictureSaveDialog( this, mPath );
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onMediaPermissionDenied() {
        showMediaPermissionPopup();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onMediaPermissionDeniedHigherAPI29() {
        showMediaPermissionPopup();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    public void onMediaPermissionDeniedHigherAPI33() {
        showMediaPermissionPopup();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to the dispatcher, which calls the matching save method when granted
        // or the matching denial handler otherwise.
        ImageViewerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
