/*
 * Reads a picture limit, an album type and a list of already-selected ids from the intent, then
 * shows the device's MediaStore image buckets as a vertical list. Before loading, it asks for
 * READ_MEDIA_IMAGES on newer devices or READ_EXTERNAL_STORAGE on older ones through
 * AlbumFolderActivityPermissionsDispatcher, which calls back into bindImageList once access is
 * granted. The query runs on a new thread and the resulting MediaStoreBucketDto list is handed to
 * AlbumFolderRecAdapter on the main thread. A RESULT_OK returned from a screen started from here
 * is passed straight up as this activity's own result.
 */
package com.milalix.hellomarket.ui.presentation.common.album;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.dto.MediaStoreBucketDto;
import com.milalix.hellomarket.persistence.db.MediaStoreCursorHelper;
import com.milalix.hellomarket.ui.component.adapter.AlbumFolderRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.device.APILevel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
@SuppressLint("NonConstantResourceId")
public class AlbumFolderActivity extends BaseHelloMarketActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress)
    ProgressBar mProgress;

    /**
     * Read from "PICTURE_MAX_COUNT"; getInt yields 0 when the key is absent, and the value reaches
     * the adapter together with mAlbumType.
     */
    private int mMaxPictureCount;
    /**
     * Stays null when there are no extras or no "SELECTED_PHOTO_LIST" key; it is handed to the
     * adapter as is.
     */
    private ArrayList<Integer> mSelectedArray;

    /**
     * Shared instance whose isHigherAPI33 check picks which permission path doBackground takes.
     */
    private static final APILevel apiLevel = APILevel.INSTANCE;

    /**
     * Fallback for the "ALBUM_TYPE" extra, so a missing key and an explicit 0 behave the same.
     */
    public static final int ALBUM_TYPE_NORMAL = 0;

    public static final int DEFAULT_MAX_COUNT = 8;
    public static final int REVIEW_MAX_COUNT = 4;
    public static final int INQUIRY_MAX_COUNT = 10;

    private int mAlbumType;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // With no extras at all, every field keeps its Java default: count 0, list null, type 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mMaxPictureCount = extras.getInt("PICTURE_MAX_COUNT");
            mSelectedArray = extras.getIntegerArrayList("SELECTED_PHOTO_LIST");
            mAlbumType = extras.getInt("ALBUM_TYPE", ALBUM_TYPE_NORMAL);
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getCenterTitle(R.string.title_select_photo);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_album_folder;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
    }

    @Override
    protected void doBackground() throws Throwable {
        // Both branches end in bindImageList. The dispatcher either calls it at once when the
        // permission is already held, or requests it and resumes from onRequestPermissionsResult.
        if (apiLevel.isHigherAPI33())
            AlbumFolderActivityPermissionsDispatcher.bindImageListHigherAPI33WithPermissionCheck(this);
        else
            AlbumFolderActivityPermissionsDispatcher.bindImageListWithPermissionCheck(this);
    }

    @SuppressLint("CheckResult")
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void bindImageList() {
        // The MediaStore read runs on a fresh thread via subscribeOn, and the result is observed
        // on the main thread because the callback touches views.
        Single.fromCallable(() -> {
            ArrayList<MediaStoreBucketDto> bucketList = new ArrayList<>();

            Cursor mediaStoreCursor = MediaStoreCursorHelper.openCursor(getApplicationContext(), MediaStoreCursorHelper.MEDIA_STORE_CONTENT_URI);

            // A null cursor gives an empty list, so an empty adapter is shown rather than an
            // error.
            if (mediaStoreCursor != null) {
                MediaStoreCursorHelper.photoCursorToBucketList(mediaStoreCursor, bucketList);
                // photoCursorToBucketList adds into bucketList in place. The cursor is closed only
                // after it has been fully converted.
                mediaStoreCursor.close();
            }

            return bucketList;
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
                (result) -> {
                    // Failures while building the adapter are caught and logged here, so they do
                    // not reach the Rx error handler.
                    try {
                        mProgress.setVisibility(View.GONE);
                        ArrayList<MediaStoreBucketDto> bucketList = result;
                        AlbumFolderRecAdapter adapter = new AlbumFolderRecAdapter(this, mSelectedArray);
                        // The adapter receives both the album type and the limit; with missing
                        // extras these are type 0 and count 0.
                        adapter.setMaxPictureCount(mAlbumType, mMaxPictureCount);
                        // The adapter is attached first and filled afterwards through addAll.
                        mRecyclerView.setAdapter(adapter);
                        adapter.addAll(bucketList);
                    } catch (Exception ex){
                        Log.e(ex.getMessage(), ex);
                    }
                },
                (ex) -> {
                    // Query errors are only logged; the progress bar is not hidden on this path.
                    Log.e(ex.getMessage(), ex);
                }
        );
    }

    /**
     * The method exists so the dispatcher can tie READ_MEDIA_IMAGES, available from API 33, to the
     * same loading logic in bindImageList.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    public void bindImageListHigherAPI33() {
        bindImageList();
    }

    /**
     * A denial of either permission leads to the same popup.
     */
    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onMediaPermissionDenied() {
        showMediaPermissionPopup();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    public void onMediaPermissionDeniedHigherAPI33() {
        showMediaPermissionPopup();
    }
    /**
     * The dialog has no title. Its listener opens the app's settings screen through
     * AndroidUtils.moveToApplicationSetting, so the user can grant access there.
     */
    private void showMediaPermissionPopup() {
        DialogUtil.showDialog(this, null, getString(R.string.setting_permission_regist_storage),
                getString(R.string.setting_permission_confirm2), getString(R.string.cancel), (dialog, which)
                        -> AndroidUtils.moveToApplicationSetting());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result has to be forwarded, or a permission granted from the system prompt would
        // never trigger bindImageList.
        AlbumFolderActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, and this screen stays open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // The child's Intent is passed on unchanged, so the caller reads the same extras the child
        // set.
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
