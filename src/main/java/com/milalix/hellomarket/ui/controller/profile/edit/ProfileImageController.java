/*
 * Handles the profile photo on the profile edit screen: it shows, replaces and deletes it. Tapping
 * an edit icon opens a bottom sheet. A choice there requests camera or album permission through
 * the host BasePermissionActivity, and a granted album permission opens the system image picker.
 * The host must forward activity results to onActivityResult. There a crop result with request
 * code 8000 goes to UploadProcessor, which calls bindProfileEdit to register the image with the
 * server, then saves the new URL, shows it and reports success. Deleting posts the current URL and
 * clears both the view and the stored preference.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.model.item.Picture;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.base.BasePermissionActivity;
import com.milalix.hellomarket.ui.component.adapter.ImageBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.presentation.common.crop.CropImage;
import com.milalix.hellomarket.uploader.UploadItem;
import com.milalix.hellomarket.uploader.UploadProcessor;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.MediaUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.device.APILevel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ProfileImageController extends BaseProfileEditController {

    /**
     * The shared API-level checker chooses the album permission request used on API 33 and above.
     */
    private static final APILevel apiLevel = APILevel.INSTANCE;

    @BindView(R.id.imgProfile)
    ImageView mImgProfile;

    @BindView(R.id.imgProfileEdit)
    ImageView mImgProfileEdit;


    /**
     * Set when camera permission is granted, from the URI that AndroidUtils.getUriWithStartCapture
     * returns for the "Profile_" prefix.
     */
    private Uri mImageCaptureUri;


    public ProfileImageController(AppCompatActivity activity) {
        super(activity);
    }

    @Override
    public void setMemberElement(BasicMemberElement memberElement) {
        super.setMemberElement(memberElement);
        // memberElement must have a non-null profile; the image is redrawn from its imageUrl.
        setProfileImage(mMemberElement.profile.imageUrl);
    }

    public void setProfileImage(String url){
        // An empty URL shows the placeholder drawable; any other URL is loaded with Glide using
        // the large profile request settings.
        if(StringUtils.isEmpty(url)) {
            mImgProfile.setImageResource(R.drawable.hds_img_profile_emptyview_300);
        }else {
            GlideUtil.getProfileLargeRequestBuilder(mActivity)
                    .load(url)
                    .into(mImgProfile);
        }
    }

    /*
    * 이미지 업로드 로직
    * */
    private void bindProfileImageProcess(String image){
        // The image string is converted to Picture entries and uploaded with the PROFILE_POST
        // type; the listener below connects the upload to the profile API.
        new UploadProcessor.Builder<MemberGroup>(mActivity)
                .setFragmentManager(mActivity.getSupportFragmentManager())
                .setPictures(Picture.convertStringToPictures(image))
                .setUploadTypeImage(UploadItem.UploadType.PROFILE_POST)
                .setProcessorListener(new UploadProcessor.ProcessorListener<MemberGroup>(){

                    @Override
                    public BaseElement bind(List<String> imgList, UploadItem topic) throws Exception {
                        // Receives the uploaded image list. bindProfileEdit waits for the server
                        // call and returns its MemberGroup, which is later passed to complete.
                        return bindProfileEdit(imgList);
                    }

                    @Override
                    public void complete(MemberGroup memberGroup) throws Exception {
                        // The new URL is saved to preferences first, then shown, then the activity
                        // result is set to OK. Uploader.clear runs on success and on error alike.
                        Pref.setProfileImage(memberGroup.data.imageUrl);
                        setProfileImage(memberGroup.data.imageUrl);
                        showSuccessMessage();
                        Uploader.clear();
                    }

                    @Override
                    public void error(Throwable t) {
                        ToastUtil.showToast(R.string.error_network);
                        Uploader.clear();
                    }
                })
                .build()
                .doProcess();
    }

    @OnClick(R.id.imgProfileSignUpEdit)
    void onSignUpProfileEditClick(){
        // The sign-up variant offers only the album entry, so every selected position leads to the
        // album permission request.
        List<BottomSheetElement> bottomSheetElements = new ArrayList<>();

        BottomSheetElement item = new BottomSheetElement();
        item.text = HelloMarketApplication.getInstance().getString(R.string.select_album);
        item.res = R.drawable.ico_album_select;
        bottomSheetElements.add(item);

        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(mActivity);
        adapter.addAll(bottomSheetElements);

        BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mActivity, adapter);

        // The host activity must be a BasePermissionActivity; otherwise this cast throws
        // ClassCastException.
        BasePermissionActivity basePermissionActivity = (BasePermissionActivity) mActivity;
        adapter.setOnSelectedListener((int position) -> {
            if(apiLevel.isHigherAPI33()) {
                basePermissionActivity.requestTakeAlbumPermissionHigherAPI33(onPermissionListener);
            } else {
                basePermissionActivity.requestTakeAlbumPermission(onPermissionListener);
            }

            // The sheet is dismissed right after the permission request is issued, whatever the
            // outcome of that request.
            if(bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.imgProfileEdit)
    void onProfileEditClick(){
        // The switch below treats positions 0 and 1 as camera and album, so the delete entry added
        // here lands at position 2. It is added only when the member has a non-blank image URL.
        List<BottomSheetElement> bottomSheetElements = Define.getPhotoList();
        if (mMemberElement != null && mMemberElement.profile != null && StringUtils.isNotBlank(mMemberElement.profile.imageUrl)) {
            BottomSheetElement item = new BottomSheetElement();
            item.res = R.drawable.ico_photo_delete;
            item.text = mActivity.getString(R.string.photo_delete);
            bottomSheetElements.add(item);
        }

        ImageBottomSheetRecAdapter adapter = new ImageBottomSheetRecAdapter(mActivity);
        adapter.addAll(bottomSheetElements);

        BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mActivity, adapter);

        adapter.setOnSelectedListener((int position) -> {
            BasePermissionActivity activity = (BasePermissionActivity) mActivity;
            // The sheet is dismissed before the choice is acted on.
            bottomSheetDialog.dismiss();

            switch (position) {
                // 사진 촬영
                case 0:
                    // Camera permission results go to mPhotoPermission; album permission results
                    // go to mAlbumPermission.
                    activity.requestTakePicturePermission(mPhotoPermission);
                    break;

                // 앨범에서 선택
                case 1:
                    if(apiLevel.isHigherAPI33()) {
                        activity.requestTakeAlbumPermissionHigherAPI33(mAlbumPermission);
                    } else {
                        activity.requestTakeAlbumPermission(mAlbumPermission);
                    }
                    break;
                case 2:
                    // The sheet is passed in as the dialog to close after a successful delete.
                    bindProfileImageDeleteTask(bottomSheetDialog);
                    break;
            }

        });
    }
    /*
    *  API request / add profileEdit of data
    * */
    private MemberGroup bindProfileEdit(List<String> imgList) throws Exception {

        // Only the first image of the list is sent, under the "images" key; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        final Map<String, String> itemParam = new HashMap<>();
        itemParam.put("images", imgList.get(0));

        ApiRequestManager request = new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postMeImage(AndroidUtils.removeNullValueString(itemParam));
                    }

                    @Override
                    public void success(BaseElement response) {
                    }

                    @Override
                    public void fail(Throwable t) {
                    }

                })
                .build();
        // The value returned to the upload processor comes from synchronizeStart, cast to
        // MemberGroup, not from the empty success callback.
        return (MemberGroup) request.synchronizeStart();
    }

    public void bindProfileImageDeleteTask(final DialogInterface dialog) {
        // When the current image URL is blank, nothing is sent and the dialog is left as it is.
        if(StringUtils.isNotBlank(mMemberElement.profile.imageUrl)) {
            final Map<String, String> param = new HashMap<>();
            param.put("imageUrls", mMemberElement.profile.imageUrl);
            new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                    .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                    .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                    .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                        @Override
                        public Call<?> call(ApiService service) {
                            // The parameter map is copied into a new HashMap for each call.
                            return service.removeProfileImage(new java.util.HashMap<>(param));
                        }

                        @Override
                        public void success(BaseElement response) {
                            // Only status 200 clears the view, shows the delete toast, empties the
                            // stored profile image and closes the dialog.
                            if (response.status == 200) {

                                setProfileImage(null);
                                ToastUtil.showToast(R.string.alert_delete_ok);
                                Pref.setProfileImage("");
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void fail(Throwable t) {
                        }
                    })
                    .build()
                    .start();
        }
    }

    private void showPermissionSettingPopup(String message) {
        // Confirming opens the app's system settings, so the denied permission can be granted
        // there by hand.
        DialogUtil.showDialog(mActivity, null, message,
                mActivity.getString(R.string.setting_permission_confirm2),
                mActivity.getString(R.string.cancel),
                (dialog, which) -> {
                    AndroidUtils.moveToApplicationSetting();
                });
    }

    private void showMediaPermissionPopup() {
        showPermissionSettingPopup(mActivity.getString(R.string.setting_permission_regist_storage));
    }

    private void showCameraPermissionPopup() {
        showPermissionSettingPopup(mActivity.getString(R.string.setting_permission_regist_camera));
    }

    /**
     * requestPickFromAlbum when Permission Granted..
     */
    private void requestPickFromAlbum() {
        // Asks for content of any image MIME type through ACTION_GET_CONTENT, started for a result
        // with request code 8002.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        mActivity.startActivityForResult(intent, 8002);

    }

    /**
     * Used by the sign-up sheet; on grant and on denial it does the same as mAlbumPermission.
     */
    private final BasePermissionActivity.OnPermissionListener onPermissionListener = new BasePermissionActivity.OnPermissionListener() {
        @Override
        public void onPermissionGranted() {
            requestPickFromAlbum();
        }

        @Override
        public void onPermissionDenied(String[] deniedPermissions) {
            showMediaPermissionPopup();
        }
    };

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

    BasePermissionActivity.OnPermissionListener mPhotoPermission = new BasePermissionActivity.OnPermissionListener() {
        @Override
        public void onPermissionGranted() {
            mImageCaptureUri = AndroidUtils.getUriWithStartCapture(mActivity, "Profile_");
        }

        @Override
        public void onPermissionDenied(String[] deniedPermissions) {
            showCameraPermissionPopup();
        }
    };

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, and request codes other than 8000, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // crop result
                case 8000:
                    if (data != null) {
                        // The crop result is read from the "CROP_IMAGE_EXTRA_RESULT" extra. Its
                        // URI is uploaded first; then the file at that path, without the file
                        // scheme, is saved through ImageUtil, and the saved path is passed to
                        // MediaUtil.scan.
                        CropImage.ActivityResult result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                        bindProfileImageProcess(result.getUri().toString());

                        String filePath = AndroidUtils.convertMediaUriToPath(ImageUtil.saveFile(new File(StringUtils.removeFileScheme(result.getUri().toString())), true));
                        MediaUtil.scan(HelloMarketApplication.getInstance(), filePath);

                    }
                    break;
            }
        }
    }
}
