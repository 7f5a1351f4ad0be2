/*
 * Provides the shared review-writing screen, which subclasses complete by implementing
 * onStartUpload, bindPost and onComplete. Photos from the camera or the album are collected in
 * mAttachPhotoList as URI strings. setImages turns them into Picture items for the four-column
 * grid adapter, and the list survives recreation through the saved instance state. Choosing a
 * photo source goes through the permission dispatcher, which runs the matching action once the
 * permission for the running API level is held, or shows a settings popup when it is denied.
 * Confirming showWarringPopup uploads the adapter's pictures, passes the server image list to
 * bindPost, and calls onComplete when the status is 200.
 */
package com.milalix.hellomarket.ui.presentation.member.review;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.exception.HelloMarketException;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.LimitGridImageRecAdapter;
import com.milalix.hellomarket.ui.component.layout.LimitGridImageItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebInternalActivity;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.device.APILevel;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 후기 작성 화면의 공통 activity
 */
@RuntimePermissions
public abstract class BaseReviewWriteActivity extends BaseHellomarketLoginActivity {
    /**
     * Shared instance that onAttachPhoto asks to decide which permission path applies to the
     * running Android version.
     */
    private static final APILevel apiLevel = APILevel.INSTANCE;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layoutItem)
    View mLayoutItem;
    @BindView(R.id.imgItem)
    ImageView mImgItem;
    @BindView(R.id.textItemTitle)
    TextView mTextItemTitle;
    @BindView(R.id.textItemPrice)
    TextView mTextItemPrice;
    @BindView(R.id.viewDividerItem)
    View mViewDividerItem;
    @BindView(R.id.editMessage)
    EditText mEditMessage;
    @BindView(R.id.layoutRecommend)
    View mLayoutRecommend;
    /** 거래 평가 */
    @BindView(R.id.layoutDealEvaluation)
    View mLayoutDealEvaluation;
    @BindView(R.id.textRecommendTitle)
    TextView mTextRecommendTitle;
    @BindView(R.id.layoutAttach)
    View mLayoutAttach;
    @BindView(R.id.textLimit)
    View mTextLimit;
    @BindView(R.id.viewDividerRatingBar)
    View mViewDividerRatingBar;

    /**
     * Key under which onSaveInstanceState stores the pending camera URI string and
     * onRestoreInstanceState reads it back.
     */
    protected final String BUNDLE_STATE_CAMERA_IMAGE_URI = "CameraImageUri";

    /**
     * Constructed in setUp with the argument 4, the same value used for the grid's column count
     * and for onAttachPhoto's maximum. Its items are what gets uploaded and what the count checks
     * read.
     */
    protected LimitGridImageRecAdapter mAdapter;

    /**
     * onAttachPhoto resets this from the adapter's images. Camera and album results are appended
     * to it, and setImages pushes the whole list into the adapter.
     */
    protected ArrayList<String> mAttachPhotoList = new ArrayList<>();

    /**
     * Output URI of a pending camera capture. It is saved across recreation so the 8003 result can
     * still add the photo, and it is cleared after each OK result.
     */
    protected Uri mImageCaptureUri;

    /**
     * Taken from the ITEM_IDX intent extra; it is null when the extra is absent.
     */
    protected String mItemIdx;

    /**
     * Set in onCreateOptionsMenu, so it stays null until the menu has been created.
     */
    protected MenuItem mMenuComplete;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // setUpLayout dereferences mAdapter, so this assignment has to happen before the layout is
        // set up.
        mAdapter = new LimitGridImageRecAdapter(this, 4);
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_write_review);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // draw recyclerview
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LimitGridImageItemDecoration(DisplayUtil.PixelFromDP(4), DisplayUtil.PixelFromDP(4), 0, 0));
        mAdapter.setAdapterType(0);
        mRecyclerView.setAdapter(mAdapter);
        // Shows photos already in the list. When the list is empty, setImages is skipped and the
        // grid keeps the visibility the layout gives it.
        if (CollectionUtils.isNotEmpty(mAttachPhotoList)) {
            setImages();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending capture has a URI to save, because onActivityResult clears the field
        // after each OK result.
        if (mImageCaptureUri != null) {
            outState.putString(BUNDLE_STATE_CAMERA_IMAGE_URI, mImageCaptureUri.toString());
        }
        // The list is saved only when it is non-empty. A restore without an IMAGE_LIST key
        // therefore keeps the field's current list.
        if (CollectionUtils.isNotEmpty(mAttachPhotoList))
            outState.putStringArrayList("IMAGE_LIST", mAttachPhotoList);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Any exception is logged and swallowed, so the screen continues with whatever was
            // restored before the failure.
            try {
                if (savedInstanceState.containsKey("IMAGE_LIST"))
                    mAttachPhotoList = savedInstanceState.getStringArrayList("IMAGE_LIST");
                if (savedInstanceState.containsKey(BUNDLE_STATE_CAMERA_IMAGE_URI)) {
                    if (savedInstanceState.getString(BUNDLE_STATE_CAMERA_IMAGE_URI) != null) {
                        mImageCaptureUri = Uri.parse(savedInstanceState.getString(BUNDLE_STATE_CAMERA_IMAGE_URI));
                    }
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    /**
     * 완료 메뉴 생성
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.review_posting, menu);
        mMenuComplete = menu.findItem(R.id.menuWrite);
        // Returning false leaves the click unconsumed, so the normal options-item dispatch still
        // runs after onStartUpload.
        mMenuComplete.setOnMenuItemClickListener(item -> {
            onStartUpload();
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * 완료 메뉴 클릭 시 호출된다.
     */
    abstract void onStartUpload();

    /**
     * 업로드 확인 팝업
     */
    protected void showWarringPopup() {
        String title = null;
        String message = getString(R.string.alert_review_upload);
        // Only the confirm button has a handler, and that handler starts the upload. Cancel just
        // closes the dialog.
        DialogUtil.showDialog(this, title, message,
                getString(R.string.confirm), getString(R.string.cancel),
                (dialog1, which) -> bindPostProcess());
    }

    /**
     * Called from the upload processor's bind callback with the server-side image paths. The
     * returned response goes to complete, and any exception thrown here goes to error.
     */
    abstract BaseElement bindPost(List<String> serveImages);

    private void bindPostProcess() {
        // Uploads the pictures currently held by the adapter as REVIEW_POST images while showing
        // the registration loading message. It then calls bind with the uploaded image list and
        // finishes through complete or error.
        new UploadProcessor.Builder<BaseElement>(this).setFragmentManager(getSupportFragmentManager()).setLoadingMsg(getString(R.string.alert_registration)).setPictures(mAdapter.getItems())
                .setUploadTypeImage(UploadItem.UploadType.REVIEW_POST).setProcessorListener(new UploadProcessor.ProcessorListener<BaseElement>() {
            @Override
            public BaseElement bind(List<String> serveImages, UploadItem uploadItem) throws Exception {
                return bindPost(serveImages);
            }

            @Override
            public void complete(BaseElement result) throws Exception {
                // Only a 200 status reaches onComplete; any other status ends quietly. Uploader is
                // cleared in both cases.
                if (result.status == 200) {
                    onComplete(result);
                }
                Uploader.clear();
            }

            @Override
            public void error(Throwable e) {
                // A HelloMarketException shows its own message in a long toast. Every other error
                // shows the generic network message.
                if (e instanceof HelloMarketException) {
                    ToastUtil.showLongToast(e.getMessage());
                } else {
                    ToastUtil.showToast(R.string.error_network);
                }
                Uploader.clear();
            }
        }).build().doProcess();
    }

    abstract void onComplete(BaseElement response);

    /**
     * Fails only when at least one photo is attached and the message is empty. For example, two
     * photos with "" give false plus a toast, while zero photos with "" give true.
     */
    protected boolean isImageValidation() {
        // 사진을 첨부했으면 설명 입력 여부 확인
        if (mAdapter.getItems().size() > 0 && StringUtils.isEmpty(mEditMessage.getText().toString())) {
            ToastUtil.showToast(R.string.alert_write_review_message);
            return false;
        } else {
            return true;
        }
    }

    private void showPermissionSettingPopup(String message) {
        // Shown after a permission denial; the confirm button sends the user to the app's settings
        // screen.
        DialogUtil.showDialog(BaseReviewWriteActivity.this, null, message,
                getString(R.string.setting_permission_confirm2),
                getString(R.string.cancel),
                (dialog1, which) -> AndroidUtils.moveToApplicationSetting());
    }

    private void showMediaPermissionPopup() {
        String message = getString(R.string.setting_permission_regist_storage);
        showPermissionSettingPopup(message);
    }

    private void showCameraPermissionPopup() {
        String message = getString(R.string.setting_permission_regist_camera);
        showPermissionSettingPopup(message);
    }

    private void takeAlbum() {
        // Builds the indices 0..n-1, one per adapter item, so three pictures give [0, 1, 2]. They
        // are passed as SELECTED_PHOTO_LIST together with the REVIEW_MAX_COUNT cap.
        ArrayList<Integer> seletedPhotoList = new ArrayList<>();
        for (int i=0; i<mAdapter.getItems().size(); i++) {
            seletedPhotoList.add(i);
        }
        Intent intent = new Intent(this, AlbumFolderActivity.class);
        intent.putExtra("PICTURE_MAX_COUNT", AlbumFolderActivity.REVIEW_MAX_COUNT);
        intent.putIntegerArrayListExtra("SELECTED_PHOTO_LIST", seletedPhotoList);
        // Request code 8020 is matched by the album branch in onActivityResult.
        startActivityForResult(intent, 8020);
    }

    private void takePhoto() {
        // Request code 8003 is matched by the camera branch in onActivityResult, which adds the
        // URI stored here to the list.
        mImageCaptureUri = AndroidUtils.getUriWithStartCapture(this, 8003);
    }

    /**
     * The dispatcher calls these action methods after confirming or receiving the permission.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionTakeAlbum() {
        takeAlbum();
    }

    /**
     * Used from API 33, where READ_MEDIA_IMAGES takes the place of storage read access for images.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    public void actionTakeAlbumHigherAPI33() {
        takeAlbum();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionTakePhoto() {
        takePhoto();
    }

    /**
     * Camera-only variant, used from API 29 upward, including API 33 and later.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    public void actionTakePhotoHigherAPI29() {
        takePhoto();
    }

    /**
     * Each denied handler opens the settings popup with either the storage message or the camera
     * message.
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

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        showCameraPermissionPopup();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA})
    public void onCameraPermissionDeniedHigherAPI29() {
        showCameraPermissionPopup();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the dispatcher, which routes request codes 6 to 9 to an action or a
        // denied handler.
        BaseReviewWriteActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);
    }

    @OnClick(R.id.btnAttachPhoto)
    void onAttachPhoto() {
        // Stops at four attached pictures, the same count the grid is built for.
        if (mAdapter.getItems().size() == 4) {
            ToastUtil.showToast(R.string.alert_image_max_register);
            return;
        }

        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(BaseReviewWriteActivity.this);
        // Position 0 of this list starts the camera path; any other position starts the album
        // path.
        adapter.addAll(Define.getPhotoList());
        BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(position -> {
            dialog.dismiss();

            // Takes a snapshot of what the grid currently shows, so new results are appended to
            // the displayed photos rather than to an older copy.
            mAttachPhotoList = new ArrayList<>(mAdapter.getItemImages());
            // API 33 and up asks for CAMERA or READ_MEDIA_IMAGES. API 29 to 32 asks for CAMERA or
            // READ_EXTERNAL_STORAGE. Lower levels ask for CAMERA plus WRITE_EXTERNAL_STORAGE, or
            // READ_EXTERNAL_STORAGE.
            if (apiLevel.isHigherAPI33()) {
                // Android 13 이상
                if (position == 0) {
                    BaseReviewWriteActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(BaseReviewWriteActivity.this);
                } else {
                    BaseReviewWriteActivityPermissionsDispatcher.actionTakeAlbumHigherAPI33WithPermissionCheck(BaseReviewWriteActivity.this);
                }
            } else if (apiLevel.isHigherAPI29()) {
                // Android 10(API 29) ~ Android 12L(API 32)
                if (position == 0) {
                    BaseReviewWriteActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(BaseReviewWriteActivity.this);
                } else {
                    BaseReviewWriteActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(BaseReviewWriteActivity.this);
                }
            } else {
                // Android 9(API 28) 이하
                if (position == 0) {
                    BaseReviewWriteActivityPermissionsDispatcher.actionTakePhotoWithPermissionCheck(BaseReviewWriteActivity.this);
                } else {
                    BaseReviewWriteActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(BaseReviewWriteActivity.this);
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-OK result returns before the capture URI is cleared, so the URI from a cancelled
        // capture stays set.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // camera
            case 8003:
                // Adds the single captured URI unless the adapter already holds 10 or more items;
                // in that case a warning toast is shown instead.
                if (mAdapter.getItems().size() >= 10) {
                    ToastUtil.showToast(R.string.alert_inquiry_max_attach_photo_warning);
                } else {
                    List<String> photos = new ArrayList<>();
                    photos.add(mImageCaptureUri.toString());
                    mAttachPhotoList.addAll(photos);
                    setImages();
                }
                break;

            // album
            case 8020:
                // The album returns its selection as string URIs in IMAGE_LIST. They are appended
                // to the snapshot taken in onAttachPhoto.
                ArrayList<String> photoUrlList = data.getStringArrayListExtra("IMAGE_LIST");
                mAttachPhotoList.addAll(photoUrlList);

                setImages();
                break;
        }
        // Reached after either handled request code, so a finished capture's URI is not saved
        // again later.
        mImageCaptureUri = null;
    }

    protected void setImages() {
        mRecyclerView.setVisibility(View.VISIBLE);
        // Replaces every adapter item with Pictures built from the whole list, so the list must
        // hold all photos, not only the new ones.
        mAdapter.setItems(Picture.convertCollectionToPictures(mAttachPhotoList));
    }

    @OnClick(R.id.textReviewPolicy)
    void onPolicyClick() {
        // Opens the review operating policy page, resolved through AndroidUtils.getStaticUrl, in
        // the in-app web activity.
        IntentBuilder.getBuilder(this, HellomarketWebInternalActivity.class)
                .withParams("WEBVIEW_URL", AndroidUtils.getStaticUrl("/a/provision/operating/review/index.html"))
                .startActivity();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_member_review_write;
    }

    @Override
    protected void doBackground() throws Throwable {

    }
}
