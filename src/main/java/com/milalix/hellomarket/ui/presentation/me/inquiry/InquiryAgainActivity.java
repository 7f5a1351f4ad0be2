/*
 * Screen for writing a follow-up message on an existing inquiry or support thread, with optional
 * photos. Intent extras fill the fields in setUp, and setUpLayout renders them. Photos come from
 * the camera or the album through permission-checked actions and return through onActivityResult
 * into mAdapter, capped at 10. The upload button validates first. UploadProcessor then uploads the
 * photos, and its bind callback posts the message with the uploaded image strings through
 * bindPostReplyInquiry. A 200 status posts InquiryReplyRefreshEvent and closes the screen.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.Joiner;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.exception.HelloMarketException;
import com.milalix.hellomarket.core.exception.UploadFileEmptyException;
import com.milalix.hellomarket.core.external.eventbus.InquiryReplyRefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.InquiryElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.LimitGridImageRecAdapter;
import com.milalix.hellomarket.ui.component.layout.LimitGridImageItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.device.APILevel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

/**
 * 1:1 문의 답변작성 페이지
 */
@RuntimePermissions
public class InquiryAgainActivity extends BaseHelloMarketActivity {
    /**
     * Request codes that onActivityResult uses to tell a camera result from an album result.
     */
    private static final int REQ_TAKE_PHOTO = 8001;
    private static final int REQ_TAKE_ALBUM = 8020;

    @BindView(R.id.textTitle) TextView mTextTitle;
    @BindView(R.id.textDate) TextView mTextDate;
    @BindView(R.id.textCategory) TextView mTextCategory;
    @BindView(R.id.editMessage) EditText mEditMessage;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    /* 추가 첨부 사진 지정 리스트*/
    private List<String> mAttachPhotoList = new ArrayList<>();
    private String mInquiryIdx; /* 문의 답변을 요청할 문의내역 번호 */
    private ArrayList<String> mCategoryList; /* 문의 카테고리 리스트 */
    private String mInquiryTitle; /* 문의 제목 */
    private String mDate; /* 날짜 */
    /**
     * True only when the INQUIRY_TYPE extra is "02" or "03". The toolbar then shows the answer
     * title and the category line is hidden.
     */
    private boolean mIsSystenReply;

    /* 첨부 photo Adapter */
    private LimitGridImageRecAdapter mAdapter;
    /* 카메라로 촬영한 이미지 임시 저장 */
    private Uri mImageCaptureUri;

    private final APILevel apiLevel = APILevel.INSTANCE;
    /**
     * 0, the default when the TYPE extra is absent, keys the request by mInquiryIdx. Any other
     * value keys it by mSupportIdx, and the value 1 also switches the endpoint to
     * postSupportMessage.
     */
    private int mInputType;
    private String mSupportIdx;
    /**
     * When this item has a non-empty title, that title is shown instead of mInquiryTitle.
     */
    private OrderItemElement mItemElement;


    /**
     * 문의 답변요청
     */
    public static Intent newInstance(Context context, ArrayList<String> categoryList, InquiryElement value) {
        // Sets only category, title, idx, type and date. TYPE, SUPPORT_IDX and INQUIRY_ITEM stay
        // unset, so a screen opened this way uses input type 0 and shows the inquiry title.
        Intent intent = new Intent(context, InquiryAgainActivity.class);
        intent.putStringArrayListExtra("INQUIRY_CATEGORY", categoryList);
        intent.putExtra("INQUIRY_TITLE", value.title);
        intent.putExtra("INQUIRY_IDX", value.inquiryIdx);
        intent.putExtra("INQUIRY_TYPE", value.type);
        intent.putExtra("INQUIRY_DATE", value.timeago);
        return intent;
    }

    /**
     * Copies the extras into fields; with no intent they keep their defaults. The adapter is
     * created in either case because setUpLayout and every photo path use it.
     */
    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        Intent intent = getIntent();
        if(intent != null) {
            mInquiryIdx =  intent.getStringExtra("INQUIRY_IDX");
            mCategoryList = intent.getStringArrayListExtra("INQUIRY_CATEGORY");
            mInquiryTitle = intent.getStringExtra("INQUIRY_TITLE");
            mDate = intent.getStringExtra("INQUIRY_DATE");
            mInputType = intent.getIntExtra("TYPE", 0);
            mSupportIdx = intent.getStringExtra("SUPPORT_IDX");
            mItemElement = (OrderItemElement) intent.getParcelableExtra("INQUIRY_ITEM");

            // Only this type string decides between system-answer mode and a normal reply.
            String inquiryType = intent.getStringExtra("INQUIRY_TYPE");

            /* Type 03, 02일경우 시스템 답변 */
            if("03".equals(inquiryType)
                    || "02".equals(inquiryType)) {
                mIsSystenReply = true;
            }else{
                mIsSystenReply = false;
            }
        }
        mAdapter = new LimitGridImageRecAdapter(this, 5);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }


    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_inquiry_again;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mAdapter.setAdapterType(0);
        // mAttachPhotoList is filled only by onRestoreInstanceState. When it holds paths they go
        // back into the adapter and the grid is shown.
        if(mAttachPhotoList.size() > 0) {
            mAdapter.addAll(Picture.convertCollectionToPictures(mAttachPhotoList));
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // Puts '>' after every name but the last, e.g. [A, B, C] gives "A>B>C". mCategoryList must
        // be non-null here or the loop throws.
        StringBuilder category = new StringBuilder();
        int index = 1;
        for(String name : mCategoryList){
            category.append(name);
            if(index != mCategoryList.size()) {
                category.append(">");
            }
            index++;
        }

        mTextCategory.setText(category.toString());

        if(mItemElement != null && StringUtils.isNotEmpty(mItemElement.title)) {
            mTextTitle.setText(mItemElement.title);
        }else {
            mTextTitle.setText(mInquiryTitle);
        }

        // System replies use the answer title and drop the category line; other inquiries use the
        // reply title.
        if(mIsSystenReply) {
            getToolbar().setTitle(getString(R.string.title_inquiry_answer));
            mTextCategory.setVisibility(View.GONE);
        }
        else getToolbar().setTitle(getString(R.string.title_inquiry_reply));

        // The date row is hidden, not left empty, when no date extra was given.
        if(StringUtils.isEmpty(mDate)) mTextDate.setVisibility(View.GONE);
        else mTextDate.setText(mDate);

        // A five-column vertical grid with 4dp gaps shows the attached photos.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new LimitGridImageItemDecoration(DisplayUtil.PixelFromDP(4), DisplayUtil.PixelFromDP(4), 0, 0));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the adapter's image strings so the attached photos survive recreation.
        outState.putStringArrayList("IMAGE_LIST", new ArrayList<String>(mAdapter.getItemImages()));
        // A pending camera capture URI is saved as well, so a capture taken while the screen was
        // destroyed is not lost.
        if(mImageCaptureUri != null) {
            outState.putString("IMAGE_URL", mImageCaptureUri.toString());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Replaces the attach list with the saved images. The saved capture URI, when present, is
        // appended as one more image.
        mAttachPhotoList = savedInstanceState.getStringArrayList("IMAGE_LIST");
        if(savedInstanceState.containsKey("IMAGE_URL")) {
            mAttachPhotoList.add(savedInstanceState.getString("IMAGE_URL"));
        }
    }

    private void showPermissionSettingPopup(String message) {
        // The positive button opens the app's settings page, where the user can grant the denied
        // permission; cancel has no handler here.
        DialogUtil.showDialog(
                this,
                null,
                message,
                getString(R.string.setting_permission_confirm2),
                getString(R.string.cancel),
                (dialog, which) -> AndroidUtils.moveToApplicationSetting());
    }

    private void showMediaPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_regist_storage));
    }

    private void showCameraPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_regist_camera));
    }

    private void takeAlbum() {
        // Passes the positions 1 to N, N being the adapter's item count, as SELECTED_PHOTO_LIST,
        // e.g. [1, 2, 3] for three items.
        ArrayList<Integer> photoList = new ArrayList<>();
        for(int i=1; i<= mAdapter.getItemCount(); i++) {
            photoList.add(i);
        }
        Intent intent = new Intent(this, AlbumFolderActivity.class);
        intent.putExtra("PICTURE_MAX_COUNT", AlbumFolderActivity.INQUIRY_MAX_COUNT);
        intent.putIntegerArrayListExtra("SELECTED_PHOTO_LIST", photoList);
        startActivityForResult(intent, REQ_TAKE_ALBUM);
    }
    private void takePhoto() {
        // The URI is kept so the camera result and onSaveInstanceState can read it later.
        mImageCaptureUri = AndroidUtils.getUriWithStartCapture(this);
    }

    /**
     * Each action below runs only once its permissions are held, via the dispatcher; each denied
     * handler below opens the settings popup instead.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionTakeAlbum() {
        takeAlbum();
    }

    /**
     * The media-images variant exists only for API 33 and up, matching the branch in onAttachPhoto
     * that calls it.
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

    @NeedsPermission(Manifest.permission.CAMERA)
    public void actionTakePhotoHigherAPI29() {
        takePhoto();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionNeverAskTakeAlbum() {
        showMediaPermissionPopup();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    public void actionNeverAskTakeAlbumHigherAPI33() {
        showMediaPermissionPopup();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionNeverAskTakePhoto() {
        showCameraPermissionPopup();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void actionNeverAskTakePhotoHigherAPI29() {
        showCameraPermissionPopup();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the photo list unchanged.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            /* 카메라 촬영 Result */
            case REQ_TAKE_PHOTO : {
                if(mImageCaptureUri != null && mAdapter != null) {
                    // With 10 photos already attached the capture is rejected with a toast and not
                    // added.
                    if(mAdapter.getBasicItemCount() >= 10) {
                        ToastUtil.showToast(R.string.alert_inquiry_max_attach_photo_warning);
                        return;
                    }

                    String filePath = mImageCaptureUri.toString();
                    // The capture URI string is wrapped with the file scheme before being turned
                    // into a Picture.
                    mAdapter.addItem(Picture.getStringToPicture(ImageUtil.Scheme.FILE.wrap(filePath)));
                    if (mAdapter.getBasicItemCount() > 0) mRecyclerView.setVisibility(View.VISIBLE);
                    else mRecyclerView.setVisibility(View.GONE);
                }
            } break;
            /* 이미지 선택 화면 Result */
            case REQ_TAKE_ALBUM: {
                // The whole batch is rejected if the total would pass 10. For example, 8 held plus
                // 3 picked is 11, so a toast is shown and none are added; 8 plus 2 is 10 and is
                // accepted.
                List<String> originImageList = data.getStringArrayListExtra("IMAGE_LIST");
                if(mAdapter.getBasicItemCount() + originImageList.size() > 10) {
                    ToastUtil.showToast(R.string.alert_inquiry_max_attach_photo_warning);
                    return;
                }
                mAdapter.addAll(Picture.convertCollectionToPictures(originImageList));
                if(mAdapter.getItemCount() > 0) mRecyclerView.setVisibility(View.VISIBLE);
                else mRecyclerView.setVisibility(View.GONE);
            } break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void bindPhotoUpload(List<String> originImages) {
        // Uploads the given images with a loading message, then hands the uploaded strings to
        // bindPostReplyInquiry inside bind. The callbacks below react to the outcome.
        new UploadProcessor
                .Builder<BaseElement>(this)
                .setFragmentManager(getSupportFragmentManager())
                .setPictures(Picture.convertCollectionToPictures(originImages))
                .setLoadingMsg(getString(R.string.alert_uploading_image))
                .setUploadTypeImage(UploadItem.UploadType.INQUIRY_POST)
                .setProcessorListener(new UploadProcessor.ProcessorListener<BaseElement>() {
                    @Override
                    public BaseElement bind(List<String> uploadItems, UploadItem uploadItem) throws Exception {
                        return bindPostReplyInquiry(uploadItems, originImages);
                    }

                    @Override
                    public void complete(BaseElement baseElement) throws Exception {
                        // Only a 200 status refreshes listeners and closes the screen. Any other
                        // status keeps the screen open so the user can retry.
                        if(baseElement.status == 200) {
                            EventBus.getDefault().post(new InquiryReplyRefreshEvent());
                            finish();
                        }
                        // The uploader state is cleared on both success and non-200 completion, so
                        // the next attempt starts fresh.
                        Uploader.clear();
                    }
                    @Override
                    public void error(Throwable e) {
                        // App exceptions show their own message; any other error shows the generic
                        // network toast. The uploader is cleared in both cases.
                        if(e instanceof HelloMarketException) {
                            ToastUtil.showLongToast(e.getMessage());
                        }else {
                            ToastUtil.showToast(R.string.error_network);
                        }
                        Uploader.clear();
                    }
                }).build().doProcess();
    }

    private BaseElement bindPostReplyInquiry(List<String> uploadItems, List<String> orgImages) throws Exception {
        // Fails when there were originals but fewer upload results came back. For example, 3
        // originals and 2 uploads throws UploadFileEmptyException, so the message is not posted
        // with photos missing.
        if(CollectionUtils.isNotEmpty(orgImages)
                && (CollectionUtils.isEmpty(uploadItems) || orgImages.size() > uploadItems.size())){
            throw new UploadFileEmptyException(getString(R.string.alert_upload_picture_error));
        }

        Map<String, String> params = makeParam();

        if(CollectionUtils.isNotEmpty(uploadItems)) {
            // Uploaded strings become one comma-separated "images" param, e.g. [a, b] gives "a,b".
            // With no uploads the key is left out.
            Joiner joiner = Joiner.on(",");
            params.put("images", joiner.join(uploadItems));
        }

        // Runs the request with a modal progress and toast result messages, and returns its
        // response as this method's result.
        return new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        try{
                            // Input type 1 posts the params as built. Other types post to the
                            // inquiry-reply endpoint after AndroidUtils.removeNullValueString
                            // processes the params. An exception while building the call is logged
                            // and null is returned.
                            if(mInputType == 1) {
                                return service.postSupportMessage(params);
                            }else {
                                return service.postInquiryReply(AndroidUtils.removeNullValueString(params));
                            }
                        }catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().synchronizeStart();
    }


    private Map<String, String> makeParam() throws Exception{
        // Exactly one id key is set: inquiryIdx for input type 0, supportIdx otherwise.
        Map<String, String> params = new HashMap<>();

        if(mInputType == 0) params.put("inquiryIdx", mInquiryIdx);
        else params.put("supportIdx", mSupportIdx);

        // The message is sent as typed; it may be blank when photos are attached, since isValidate
        // allows that.
        params.put("message", mEditMessage.getText().toString());
        return params;
    }

    private void actionReply() {
        // Any exception from validation or from starting the upload is logged and swallowed,
        // leaving the screen open.
        try {
            if(!isValidate()) return;

            // With no attached photos, null is passed as the image list.
            if(mAdapter.getBasicItemCount() > 0) {
                bindPhotoUpload(mAdapter.getItemImages());
            }else {
                bindPhotoUpload(null);
            }
        }catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private boolean isValidate() throws Exception {
        boolean validate = true;

        // Fails only when the message is blank and no photo is attached. A blank message with one
        // photo passes, and so does text with no photo.
        if(StringUtils.isBlank(mEditMessage.getText().toString()) && mAdapter.getBasicItemCount() <= 0) {
            validate = false;
            ToastUtil.showToast(R.string.alert_content_input);
            mEditMessage.requestFocus();
        }
        return validate;
    }
    @OnClick(R.id.btnUpload)
    void onUploadClick() {
        actionReply();
    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        finish();
    }

    @OnClick(R.id.btnAttachPhoto)
    void onAttachPhoto() {
        // The 10-photo cap is checked before the picker sheet opens, so a full list never reaches
        // the camera or album.
        if (mAdapter.getBasicItemCount() >= 10) {
            ToastUtil.showToast(R.string.alert_inquiry_max_attach_photo_warning);
            return;
        }
        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(this);
        adapter.addAll(Define.getPhotoList());
        BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        // Index 0 means camera; any other index means album. The branch then chooses the action
        // whose permission set fits the device's API level.
        adapter.setOnSelectedListener(index -> {
            dialog.dismiss();
            // Highest branch: camera only, plus READ_MEDIA_IMAGES. Middle branch: camera only,
            // plus READ_EXTERNAL_STORAGE. Otherwise: camera with WRITE_EXTERNAL_STORAGE, plus
            // READ_EXTERNAL_STORAGE.
            if (apiLevel.isHigherAPI33()) {
                if (index == 0) {
                    InquiryAgainActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(this);
                } else {
                    InquiryAgainActivityPermissionsDispatcher.actionTakeAlbumHigherAPI33WithPermissionCheck(this);
                }
            } else if (apiLevel.isHigherAPI29()) {
                if (index == 0) {
                    InquiryAgainActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(this);
                } else {
                    InquiryAgainActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(this);
                }
            } else {
                if (index == 0) {
                    InquiryAgainActivityPermissionsDispatcher.actionTakePhotoWithPermissionCheck(this);
                } else {
                    InquiryAgainActivityPermissionsDispatcher.actionTakeAlbumWithPermissionCheck(this);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,  @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results must be forwarded so the dispatcher can run the pending action or its
        // denied handler.
        InquiryAgainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
