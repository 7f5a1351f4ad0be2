/*
 * Runs the profile photo and cover photo edit screen: it shows both images from the member data
 * and offers a bottom-sheet menu of camera and album. When there is something to remove, the menu
 * also offers delete, and camera and album choices go through a permission request.
 * selectedEntryName, set on each edit click, decides whether a later camera file prefix and the
 * cropped result belong to the profile image or to the cover. Cropped images that arrive with
 * request code 8000 are uploaded through UploadProcessor, whose bind callback posts the new URL
 * with a synchronizeStart API request; deletes send an API request directly. Each successful
 * upload or delete calls bindProfileInfo on the hosting MemberProfileEditActivity and marks its
 * result OK.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.BottomSheetElement;
import com.milalix.hellomarket.core.net.model.MemberProfileBackgroundImageElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BasePermissionActivity;
import com.milalix.hellomarket.ui.presentation.common.crop.CropImage;
import com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.MediaUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.device.APILevel;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class ProfileImageCoverController extends BaseProfileEditController {
    /**
     * Shared singleton, used here only to choose which album permission request to make.
     */
    private static final APILevel apiLevel = APILevel.INSTANCE;

    // loading 프로필 이미지 뷰
    @BindView(R.id.imgProfile)
    ImageView mImgProfile;

    // loading 프로필 편집 버튼 - 프로필 이미지 변경, 삭제
    @BindView(R.id.imgProfileEdit)
    ImageView mImgProfileEdit;

    // loading 프로필 배경 이미지
    @BindView(R.id.imgProfileCover)
    ImageView mImgProfileCover;

    // loading 프로필 편집 버튼 - 프로필 커버 변경, 삭제
    @BindView(R.id.imgProfileCoverEdit)
    ImageView mImgProfileCoverEdit;

    /**
     * Set when camera permission is granted, from AndroidUtils.getUriWithStartCapture. It is
     * cleared by resetUri in the upload and delete callbacks and read through getImageCaptureUri.
     */
    private Uri mImageCaptureUri; // 카메라로 촬영한 사진 Uri
    /**
     * Holds the resource entry name of the last edit button tapped. A value equal to the entry
     * name of imgProfileEdit means the profile image; any other value, including null before any
     * tap, means the cover. Example: tapping imgProfileCoverEdit stores "imgProfileCoverEdit", so
     * the crop result goes to bindProfileCoverProcess.
     */
    private String selectedEntryName; // 현재 리소스가 어떤 속성을 변경할지 결정한다.

    public ProfileImageCoverController(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void setMemberElement(BasicMemberElement memberElement) {
        // Both bindings below read mMemberElement.profile after the superclass call. imageUrl and
        // backgroundImage are passed on as they are, and each setter handles its own empty case.
        super.setMemberElement(memberElement);
        setProfileImage(mMemberElement.profile.imageUrl);
        setProfileCover(mMemberElement.profile.backgroundImage);
    }

    // 프로필 이미지 바인딩
    public void setProfileImage(String signUpProfile) {
        // An empty URL shows the placeholder right away. Otherwise Glide loads the URL
        // asynchronously and falls back to the same placeholder on error.
        if (StringUtils.isEmpty(signUpProfile)) {
            mImgProfile.setImageResource(R.drawable.hds_img_profile_emptyview_300);
        } else {
            Glide.with(mActivity).load(signUpProfile).error(R.drawable.hds_img_profile_emptyview_300).into(mImgProfile);
        }
    }

    // 프로필 커버, 백그라운드 전용 이미지 바인딩
    public void setProfileCover(MemberProfileBackgroundImageElement mMemberProfileBackgroundImageElement) {
        // When there is no background element, the cover view is left as it is and keeps whatever
        // it showed before.
        if (mMemberProfileBackgroundImageElement != null) {
            Glide.with(mActivity).load(mMemberProfileBackgroundImageElement.url).into(mImgProfileCover);
        }
    }

    public Uri getImageCaptureUri() {
        // Returns Uri.EMPTY instead of null before any capture has started and after resetUri.
        return mImageCaptureUri == null ? Uri.EMPTY : mImageCaptureUri;
    }

    // 현재 이미지가 어떤 속성인지 부터 확정시킨다.
    public String getSelectedEntryName() {
        // Null and blank values both come out as "", so callers can compare the result without a
        // null check; any other value is returned unchanged.
        if (this.selectedEntryName != null) {
            return StringUtils.isBlank(this.selectedEntryName) ? "" : this.selectedEntryName;
        }
        return "";
    }

    // 삭제 & 등록 분기점을 확인하기 위해 엔트리 네임을 읽어온다.
    public String getDefaultEntryName() {
        // Gives the entry name of imgProfileEdit, for example "imgProfileEdit". selectedEntryName
        // is compared against this value to tell the profile image from the cover.
        return mActivity.getResources().getResourceEntryName(this.mImgProfileEdit.getId());
    }

    // 촬영한 사진 Uri 초기화
    private void resetUri() {
        // After this, getImageCaptureUri returns Uri.EMPTY until the next camera capture starts.
        mImageCaptureUri = null;
    }

    // 프로필 정보를 읽어서 다시 바인딩한다.
    private void bindProfileInfo() {
        // 프로필 정보 업데이트 작업
        ((MemberProfileEditActivity) mActivity).bindProfileInfo();
        // 유저 정보 업데이트 작업
        mActivity.setResult(Activity.RESULT_OK);
    }

    // 프로필 커버의 업로드를 담당한다.
    private void bindProfileCoverProcess(final String photoPath) {
        // The processor takes the single cropped file path as its picture list and tags it as a
        // cover upload. Its listener links the upload to the API request and to the on-screen
        // feedback.
        UploadProcessor uploadProcessor = new UploadProcessor.Builder<MemberGroup>(mActivity)
                .setFragmentManager(mActivity.getSupportFragmentManager())
                // 업로드 하려고 했던 사진을 한곳에 몰아 넣는다.
                .setPictures(Picture.convertStringToPictures(photoPath))
                // 업로드 타입 지정
                .setUploadTypeImage(UploadItem.UploadType.PROFILE_COVER_POST)
                // 업로드후 콜백 리스너
                .setProcessorListener(new UploadProcessor.ProcessorListener<MemberGroup>() {

                    // bind receives the path list from the processor and hands back what
                    // bindProfileCoverChange returns. That is a MemberGroup, which the signature
                    // accepts as a BaseElement.
                    @Override
                    public BaseElement bind(List<String> filePathList, UploadItem item) throws Exception {
                        return bindProfileCoverChange(filePathList);
                    }

                    @Override
                    public void complete(MemberGroup object) {
                        // On success the upload state and the capture URI are cleared before the
                        // activity refreshes. Unlike the profile upload, nothing is written to
                        // Pref here.
                        String reponseResult = mActivity.getResources().getString(R.string.toast_changed_profile_cover);
                        ToastExtensionsKt.createToast(mActivity, reponseResult, 2000, 40).show();
                        Uploader.clear();
                        resetUri();
                        bindProfileInfo();
                    }

                    @Override
                    public void error(Throwable t) {
                        // On error the same cleanup runs, but bindProfileInfo is not called and no
                        // result is set, so the screen keeps the old cover.
                        String reponseResult = mActivity.getResources().getString(R.string.error_network);
                        ToastExtensionsKt.createToast(mActivity, reponseResult, 2000, 40).show();
                        Uploader.clear();
                        resetUri();
                    }

                })
                .build();
        // Starts the upload; outcomes come back through the listener above.
        uploadProcessor.doProcess();
    }

    // 프로필 커버를 변경한다.
    private MemberGroup bindProfileCoverChange(final List<String> resultUrls) throws Exception {
        final Map<String, String> requestBody = new HashMap<>();
        // Only the first URL is sent, under the key "image". An empty list makes get(0) throw
        // IndexOutOfBoundsException, and bind declares that it throws this on to the processor.
        requestBody.put("image", resultUrls.get(0));

        // synchronizeStart returns the request result, which is cast to MemberGroup. The success
        // and fail callbacks are empty, so the outcome reaches the caller only through this return
        // value or a thrown exception.
        return (MemberGroup) new ApiRequestManager.ApiRequestBuilder<>(mActivity)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // The body goes through AndroidUtils.removeNullValueString before it is
                        // posted.
                        return apiService.postProfileCover(AndroidUtils.removeNullValueString(requestBody));
                    }

                    @Override
                    public void success(BaseElement result) {
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build()
                .synchronizeStart();
    }

    // 프로필 커버를 삭제한다.
    public void bindProfileCoverDelete(final DialogInterface dialog) {
        // The request is made only when the current cover is not the default one. For a default
        // cover the method returns without sending a request or dismissing the dialog.
        if (!mMemberElement.profile.backgroundImage.isDefault) {
            final Map<String, String> requestBody = new HashMap<>();
            // The current cover URL is sent under the key "imageUrls".
            requestBody.put("imageUrls", mMemberElement.profile.backgroundImage.url);

            new ApiRequestManager.ApiRequestBuilder<>(mActivity)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                    .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                    .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                    .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                        @Override
                        public Call<?> call(ApiService apiService) {
                            // Each call copies requestBody into a new HashMap, so the service gets
                            // a map that is separate from the captured one.
                            return apiService.deleteProfileCover(new java.util.HashMap<>(requestBody));
                        }

                        @Override
                        public void success(BaseElement result) {
                            // Only status 200 counts as success and leads to the toast, dismiss,
                            // URI reset and refresh. Any other status does nothing here.
                            if (result.status == 200) {
                                String reponseResult = mActivity.getResources().getString(R.string.toast_delete_profile_cover);
                                ToastExtensionsKt.createToast(mActivity, reponseResult, 2000, 40).show();
                                dialog.dismiss();
                                resetUri();
                                bindProfileInfo();
                            }
                        }

                        @Override
                        public void fail(Throwable t) {
                            // A failed delete only drops the capture URI; the member data and the
                            // images on screen stay as they were.
                            resetUri();
                        }
                    })
                    .build()
                    .start();
        }
    }

    // 프로필 이미지 업로드 작업
    private void bindProfileImageProcess(final String photoPath) {
        // Follows the same flow as the cover upload, but it is tagged PROFILE_POST and its bind
        // step goes to bindProfileEdit.
        UploadProcessor uploadProcessor = new UploadProcessor.Builder<MemberGroup>(mActivity)
                .setFragmentManager(mActivity.getSupportFragmentManager())
                .setPictures(Picture.convertStringToPictures(photoPath))
                .setUploadTypeImage(UploadItem.UploadType.PROFILE_POST)
                .setProcessorListener(new UploadProcessor.ProcessorListener<MemberGroup>() {

                    @Override
                    public BaseElement bind(List<String> filePathList, UploadItem item) throws Exception {
                        return bindProfileEdit(filePathList);
                    }

                    @Override
                    public void complete(MemberGroup object) throws Exception {
                        // The image URL from the response data is stored in Pref before the toast
                        // and the refresh.
                        Pref.setProfileImage(object.data.imageUrl);
                        String reponseResult = mActivity.getResources().getString(R.string.toast_changed_profile_image);
                        ToastExtensionsKt.createToast(mActivity, reponseResult, 2000, 40).show();
                        Uploader.clear();
                        resetUri();
                        bindProfileInfo();
                    }

                    @Override
                    public void error(Throwable t) {
                        String reponseResult = mActivity.getResources().getString(R.string.error_network);
                        ToastExtensionsKt.createToast(mActivity, reponseResult, 2000, 40).show();
                        Uploader.clear();
                        resetUri();
                    }

                })
                .build();
        uploadProcessor.doProcess();
    }

    // 프로필 이미지를 변경한다.
    private MemberGroup bindProfileEdit(final List<String> resultUrls) throws Exception {
        final Map<String, String> requestBody = new HashMap<>();
        // Unlike the cover request, the URL goes under the key "images". Only the first element is
        // used, and an empty list throws from get(0).
        requestBody.put("images", resultUrls.get(0));

        // The result is returned and cast in the same way as in bindProfileCoverChange, and the
        // callbacks are empty here too.
        return (MemberGroup) new ApiRequestManager.ApiRequestBuilder<>(mActivity)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postMeImage(AndroidUtils.removeNullValueString(requestBody));
                    }

                    @Override
                    public void success(BaseElement result) {
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                })
                .build()
                .synchronizeStart();
    }

    // 프로필 이미지를 삭제한다.
    public void bindProfileImageDelete(final DialogInterface dialog) {
        // The request is made only when a non-blank profile image URL exists; otherwise nothing is
        // sent and the dialog is left alone.
        if (StringUtils.isNotBlank(mMemberElement.profile.imageUrl)) {
            final Map<String, String> requestBody = new HashMap<>();
            requestBody.put("imageUrls", mMemberElement.profile.imageUrl);
            new ApiRequestManager.ApiRequestBuilder<>(mActivity)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                    .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                    .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                    .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                        @Override
                        public Call<?> call(ApiService apiService) {
                            return apiService.removeProfileImage(new java.util.HashMap<>(requestBody));
                        }

                        @Override
                        public void success(BaseElement result) {
                            if (result.status == 200) {
                                // On status 200 the cached profile image in Pref is set to an
                                // empty string before the refresh.
                                Pref.setProfileImage("");
                                String reponseResult = mActivity.getResources().getString(R.string.toast_delete_profile_image);
                                ToastExtensionsKt.createToast(mActivity, reponseResult, 2000, 40).show();
                                dialog.dismiss();
                                resetUri();
                                bindProfileInfo();
                            }
                        }

                        @Override
                        public void fail(Throwable t) {
                            resetUri();
                        }
                    })
                    .build()
                    .start();
        }
    }

    // 프로필 이미지 편집 버튼 클릭했을 경우
    @OnClick(R.id.imgProfileEdit)
    void onProfileEditClick(View view) {
        // 현재 선택한 리소스가 어떤 리소스인지 알기 위해 사용한다.
        this.selectedEntryName = mActivity.getResources().getResourceEntryName(view.getId());

        // The menu starts from the entries returned by Define.getPhotoList(). A delete entry is
        // added after them only when the member has a non-blank profile image. The switch below
        // maps index 2 to delete.
        List<BottomSheetElement> list = Define.getPhotoList();
        // 데이터 모델 널체크
        if (mMemberElement != null && mMemberElement.profile != null && StringUtils.isNotBlank(mMemberElement.profile.imageUrl)) {
            BottomSheetElement element = new BottomSheetElement();
            element.res = R.drawable.ico_photo_delete;
            element.text = mActivity.getString(R.string.photo_delete);
            list.add(element);
        }

        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(mActivity);
        adapter.addAll(list);

        final BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mActivity, adapter);
        // The sheet is dismissed first. Then index 0 asks for camera permission, 1 asks for album
        // permission and 2 deletes; any other index does nothing.
        adapter.setOnSelectedListener(idx -> {
            BasePermissionActivity mActivity = (BasePermissionActivity) this.mActivity;
            bottomSheetDialog.dismiss();
            switch (idx) {
                case 0:
                    mActivity.requestTakePicturePermission(mPhotoPermission);
                    break;
                case 1:
                    // Newer API levels use a separate album permission request, and both paths
                    // report to mAlbumPermission.
                    if (apiLevel.isHigherAPI33()) {
                        mActivity.requestTakeAlbumPermissionHigherAPI33(mAlbumPermission);
                    } else {
                        mActivity.requestTakeAlbumPermission(mAlbumPermission);
                    }
                    break;
                case 2:
                    bindProfileImageDelete(bottomSheetDialog);
                    break;
            }
        });
    }

    // 프로필 배경 이미지 클릭했을 경우
    @OnClick(R.id.imgProfileCoverEdit)
    void onProfileCoverEditClick(View view) {
        // 현재 선택한 리소스가 어떤 리소스인지 알기 위해 사용한다.
        this.selectedEntryName = mActivity.getResources().getResourceEntryName(view.getId());
        // Builds the same menu as for the profile image, but the delete entry depends on a
        // non-null, non-default cover, and index 2 goes to bindProfileCoverDelete.
        List<BottomSheetElement> list = Define.getPhotoList();

        if (mMemberElement != null && mMemberElement.profile != null && mMemberElement.profile.backgroundImage != null && !mMemberElement.profile.backgroundImage.isDefault) {
            BottomSheetElement element = new BottomSheetElement();
            element.res = R.drawable.ico_photo_delete;
            element.text = mActivity.getString(R.string.photo_delete);
            list.add(element);
        }

        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(mActivity);
        adapter.addAll(list);
        final BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mActivity, adapter);
        adapter.setOnSelectedListener(idx -> {
            BasePermissionActivity mActivity = (BasePermissionActivity) this.mActivity;
            bottomSheetDialog.dismiss();
            switch (idx) {
                case 0:
                    mActivity.requestTakePicturePermission(mPhotoPermission);
                    break;
                case 1:
                    if (apiLevel.isHigherAPI33()) {
                        mActivity.requestTakeAlbumPermissionHigherAPI33(mAlbumPermission);
                    } else {
                        mActivity.requestTakeAlbumPermission(mAlbumPermission);
                    }
                    break;
                case 2:
                    bindProfileCoverDelete(bottomSheetDialog);
                    break;
            }
        });
    }

    private void showPermissionSettingPopup(String msg) {
        // The dialog has no title. The listener passed here opens the app's settings screen
        // through AndroidUtils.moveToApplicationSetting.
        DialogUtil.showDialog(mActivity,
                null,
                msg,
                mActivity.getString(R.string.setting_permission_confirm2),
                mActivity.getString(R.string.cancel),
                (dialog, which) -> AndroidUtils.moveToApplicationSetting());
    }

    private void showMediaPermissionPopup() {
        // 미디어 권한 요청을 수락해 주세요 팝업 호출
        showPermissionSettingPopup(mActivity.getString(R.string.setting_permission_regist_storage));
    }

    private void showCameraPermissionPopup() {
        // 카메라 권한 요청을 수락해 주세요 팝업 호출
        showPermissionSettingPopup(mActivity.getString(R.string.setting_permission_regist_camera));
    }

    private void requestPickFromAlbum() {
        // Asks for any image type through ACTION_GET_CONTENT and starts the picker for result with
        // request code 8002.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        mActivity.startActivityForResult(intent, 8002);
    }

    /**
     * Used by both edit menus for the camera entry. On grant it starts a capture whose file prefix
     * depends on the selected button, and it keeps the URI that comes back.
     */
    BasePermissionActivity.OnPermissionListener mPhotoPermission = new BasePermissionActivity.OnPermissionListener() {
        @Override
        public void onPermissionGranted() {
            // 카메라 캡쳐를 이끌어 낸다.
            // 현재 리소스가 뭔지 파악한다.
            String definedEntryName = getDefaultEntryName();
            String photoCategory = "";
            // Example: after tapping imgProfileEdit, selectedEntryName equals "imgProfileEdit" and
            // the prefix is "Profile_". After tapping the cover button, or with no selection yet,
            // the prefix is "Profile_Cover_".
            if (StringUtils.isNotEmpty(selectedEntryName) && selectedEntryName.equals(definedEntryName)) {
                photoCategory = "Profile_";
            } else {
                photoCategory = "Profile_Cover_";
            }
            // The returned URI is kept so callers can read it through getImageCaptureUri.
            mImageCaptureUri = AndroidUtils.getUriWithStartCapture(mActivity, photoCategory);
        }

        @Override
        public void onPermissionDenied(String[] deniedPermissions) {
            // A refusal shows the camera message with a shortcut to the app settings.
            showCameraPermissionPopup();
        }
    };

    /**
     * Used by both edit menus for the album entry: on grant it opens the picker, and on refusal it
     * shows the storage message.
     */
    BasePermissionActivity.OnPermissionListener mAlbumPermission = new BasePermissionActivity.OnPermissionListener() {
        @Override
        public void onPermissionGranted() {
            requestPickFromAlbum();
        }

        @Override
        public void onPermissionDenied(String[] deniedPermissions) {
            showMediaPermissionPopup();
        }
    };

    @OnClick(R.id.imgProfileSignUpEdit)
    void onSignUpProfileEditClick() { // 회원가입시 앨범에서 프로필 이미지 선택
        // The sign-up menu has a single album entry. The selected index is never read, so any
        // choice requests album permission.
        List<BottomSheetElement> list = new ArrayList<>();
        BottomSheetElement albumElement = new BottomSheetElement();
        albumElement.text = HelloMarketApplication.getInstance().getString(R.string.select_album);
        albumElement.res = R.drawable.ico_album_select;
        list.add(albumElement);
        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(mActivity);
        adapter.addAll(list);
        final BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mActivity, adapter);
        // This path uses the BasePermissionActivity from the ui.base package with its own inline
        // listener, not the one the edit menus use. The sheet is dismissed only after the
        // permission request has been made.
        adapter.setOnSelectedListener((idx) -> {
            ((com.milalix.hellomarket.ui.base.BasePermissionActivity) mActivity)
                    .requestTakeAlbumPermission(new com.milalix.hellomarket.ui.base.BasePermissionActivity.OnPermissionListener() {
                @Override
                public void onPermissionGranted() {
                    requestPickFromAlbum();
                }

                @Override
                public void onPermissionDenied(String[] deniedPermissions) {
                    showMediaPermissionPopup();
                }
            });
            if (bottomSheetDialog != null) bottomSheetDialog.dismiss();
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request code 8000, the crop result, has a branch; every other code passes through
        // the switch without action.
        switch (requestCode) {
            case 8000: { // 크롭된 사진을 받아 프로필 이미지 또는 커버로 업로드한다.
                if (data != null) {
                    // The crop result is read from the extra "CROP_IMAGE_EXTRA_RESULT" as a
                    // CropImage.ActivityResult. Its URI string is used both for the upload and for
                    // saving.
                    CropImage.ActivityResult result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                    String definedEntryName = getDefaultEntryName();
                    // This is the same test used for the camera prefix: a match with the
                    // imgProfileEdit entry name uploads a profile image, and anything else uploads
                    // a cover.
                    if (StringUtils.isNotEmpty(selectedEntryName) && this.selectedEntryName.equals(definedEntryName)) {
                        // 업로드를 시작하겠습니다.
                        bindProfileImageProcess(result.getUri().toString());
                    } else {
                        bindProfileCoverProcess(result.getUri().toString());
                    }
                    // 파일을 저장한 후에 갤러리에도 노출시킨다.
                    Uri path = ImageUtil.saveFile(new File(StringUtils.removeFileScheme(result.getUri().toString())), true);
                    // The cropped file is saved after its file scheme is removed to give a
                    // filesystem path. The saved media URI is then turned back into a path and
                    // scanned with the application context. This happens right after doProcess is
                    // called.
                    MediaUtil.scan(HelloMarketApplication.getInstance(), AndroidUtils.convertMediaUriToPath(path));
                }
                break;
            }
        }
    }
}
