/*
 * Shows the signed-in member's profile settings and routes each row to its own edit screen. Every
 * resume reloads the member from the server, stores it, and pushes it into the row controllers.
 * Results from child screens arrive in onActivityResult, which first hands each one to the social
 * and image controllers. Then it updates the introduction row, or starts a crop on a picked or
 * captured photo, or reloads the profile. A failed load closes the screen.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.RefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.MemberProfileElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.hds.molecular.HDSCellView;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.ui.controller.profile.edit.ProfileDomainEditController;
import com.milalix.hellomarket.ui.controller.profile.edit.ProfileImageCoverController;
import com.milalix.hellomarket.ui.controller.profile.edit.ProfileSocialController;
import com.milalix.hellomarket.ui.presentation.base.BasePermissionActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.crop.CropImage;
import com.milalix.hellomarket.ui.presentation.me.account.UserNameActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.MediaUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class MemberProfileEditActivity extends BasePermissionActivity {

    @BindView(R.id.layoutIntro)
    View mLayoutIntro;
    @BindView(R.id.layoutNickName)
    View mLayoutNickName;
    @BindView(R.id.layoutPassword)
    View mLayoutPassword;
    @BindView(R.id.layoutVerification)
    View mLayoutVerification;
    @BindView(R.id.hdsEmail)
    HDSCellView mHDSEmail;

    /**
     * The controllers are created in setUp and fed the loaded member in setUpView, so they exist
     * before any click or result reaches them.
     */
    private ProfileSocialController mSocialController;
    private ProfileImageCoverController mImageController;
    private ProfileDomainEditController mDomainController;
    private TitleSelectStyleController mIntroController;
    private TitleSelectStyleController mNickNameController;
    private TitleSelectStyleController mPasswordController;
    private TitleSelectStyleController mVerificationController;

    /**
     * Latest member returned by getMe. It stays null until the first successful load, and the
     * click handlers read it without checking.
     */
    private BasicMemberElement mMemberElement;
    /**
     * String form of the image URI that will be cropped. It comes from the camera capture URI or
     * from a file-scheme gallery path.
     */
    private String mImagePath;

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // The four row controllers take the bound layout views, so those fields must already be
        // bound when setUp runs.
        mImageController = new ProfileImageCoverController(this);
        mSocialController = new ProfileSocialController(this);
        mDomainController = new ProfileDomainEditController(this);
        mIntroController = new TitleSelectStyleController(this, mLayoutIntro, getString(R.string.introduce_myself), null, getString(R.string.hint_please_input));
        mNickNameController = new TitleSelectStyleController(this, mLayoutNickName, getString(R.string.nickname), null, getString(R.string.hint_please_input));
        mPasswordController = new TitleSelectStyleController(this, mLayoutPassword, getString(R.string.password), null, getString(R.string.hint_please_input));
        mVerificationController = new TitleSelectStyleController(this, mLayoutVerification, getString(R.string.verification2), null, getString(R.string.hint_please_input));
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The introduction can be long, so its row shows one line and cuts off the end with an
        // ellipsis.
        mIntroController.getTextview().setMaxLines(1);
        mIntroController.getTextview().setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_member_profile_edit;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, so changes made on child screens such as nickname or email
        // appear when the user comes back.
        bindProfileInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mSocialController != null) {
            mSocialController.onStop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Posted for every result, whatever its request or result code, so other listeners refresh
        // too.
        EventBus.getDefault().post(new RefreshEvent());

        if (mSocialController != null) {
            mSocialController.onActivityResult(requestCode, resultCode, data);
        }

        if (mImageController != null) {
            // Saves the capture URI before the image controller handles the result. For a camera
            // photo (8001) this is the only way mImagePath gets set.
            if (StringUtils.isNotBlank(mImageController.getImageCaptureUri().toString()))
                mImagePath = mImageController.getImageCaptureUri().toString();

            mImageController.onActivityResult(requestCode, resultCode, data);
        }

        // A cancelled or failed child stops here. The controllers above have still seen the
        // result.
        if (resultCode != RESULT_OK) return;

        // Marks this screen's own result as OK, so whoever opened it learns that something was
        // edited.
        setResult(RESULT_OK);

        switch (requestCode) {
            // Introduction edited
            case 1018:
                if (mIntroController != null) {
                    // Request 1018 is the introduction editor started in onIntroClick. It sends
                    // the new text back under the same "INTRODUCE" key.
                    mIntroController.setMessage(data.getStringExtra("INTRODUCE"));
                }
                break;

            // Image picked from the gallery
            case 8002:
                if (data == null || data.getData() == null) return;
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    // Turns the gallery content URI into a media file path. If that gives a blank
                    // path, no crop starts.
                    mImagePath = AndroidUtils.getMediaContentPath(imageUri);
                } else return;

                if (StringUtils.isBlank(mImagePath)) return;

                // The path gets a file scheme so that callCropApp can read it back with Uri.parse.
                mImagePath = ImageUtil.Scheme.FILE.wrap(mImagePath);

                callCropApp();
                break;

            // Photo taken with the camera
            case 8001:
                if (mImagePath != null) {
                    // Scans the camera file into the media store before cropping it.
                    MediaUtil.scan(this, mImagePath);
                    callCropApp();
                }
                break;

            default:
                // Any other OK result, for example the crop result code 8000, triggers a full
                // reload of the profile.
                bindProfileInfo();
                break;
        }
    }

    public void bindProfileInfo() {
        // Fetches the member with an empty parameter map, behind a modal progress and without a
        // result message.
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService api) {
                        Map<String, Object> requestParameter = new HashMap<>();
                        return api.getMe(requestParameter);
                    }

                    @Override
                    public void success(BaseElement res) throws Exception {
                        final MemberGroup data = (MemberGroup) res;
                        // Stores the member before the status is checked, so it is assigned even
                        // when the status is not 200.
                        mMemberElement = data.data;

                        switch (data.status) {
                            case 200:
                                /* 회원정보 저장 */
                                AccountUtil.saveLogin(data.data);

                                setUpView();
                                break;
                            default:
                                finish();
                                break;
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        finish();
                    }
                })
                .build()
                .start();
    }

    /**
     * Assumes the member's profile, identity and property objects are all present. Verification
     * and email values come from Pref, not from the response.
     */
    private void setUpView() {
        mSocialController.setMemberElement(mMemberElement);
        mImageController.setMemberElement(mMemberElement);
        mDomainController.setMemberElement(mMemberElement);
        mIntroController.setMessage(mMemberElement.profile.explain);
        mNickNameController.setMessage(mMemberElement.identity.nick);
        mVerificationController.setMessage(Pref.getCertificationName() + " (" + Pref.getPhoneNumber() + ")");
        // Without a password the row keeps whatever message it had, which on first load is the
        // input hint.
        if (mMemberElement.property.hasPassword) {
            mPasswordController.setMessage(getString(R.string.middle_dot));
        }
        mHDSEmail.setTitle(Pref.getEmailId());
    }

    /**
     * Sets the crop shape from the image controller's selected entry and starts the crop screen.
     * Its result comes back with code 8000.
     */
    private void callCropApp() {

        int aspectX;
        int aspectY;
        int requestSize;

        String selectedEntryName = mImageController.getSelectedEntryName();
        String defaultEntryName = mImageController.getDefaultEntryName();

        // Square crop when the default entry is selected, 5:6 otherwise
        if (StringUtils.isNotEmpty(selectedEntryName) && StringUtils.isNotEmpty(defaultEntryName) && selectedEntryName.equals(defaultEntryName)) {
            aspectX = 1;
            aspectY = 1;
            requestSize = 720;
        } else {
            aspectX = 5;
            aspectY = 6;
            requestSize = 1080;
        }

        new CropImage.ActivityBuilder(Uri.parse(mImagePath))
                .setAutoZoomEnabled(true)
                .setOutputUri(AndroidUtils.makeCropTempUri())
                .setAspectRatio(aspectX, aspectY)
                .setFixAspectRatio(true)
                .setInitialCropWindowPaddingRatio(0.0F)
                .setRequestedSize(requestSize, 1296)
                .setResultCode(8000)
                .start(this);
    }

    @OnClick(R.id.imgClose)
    void onCloseClick() {
        finish();
    }

    /**********************************************************************************************
     * 기본 정보
     ***************/
    // ID
    @OnClick(R.id.hdsEmail)
    void onIdClick() {
        IntentBuilder.getBuilder(this, EmailChangeActivity.class)
                .startActivity();
    }

    // 닉네임
    @OnClick(R.id.layoutNickName)
    void onNickNameClick() {
        // Needs mMemberElement to be loaded. When identity is missing the click does nothing.
        if (mMemberElement.identity == null)
            return;

        IntentBuilder.getBuilder(this, NickNameChangeActivity.class)
                .withParams("MEMBER_NICK", mMemberElement.identity.nick)
                .startActivity();
    }

    // 소개
    @OnClick(R.id.layoutIntro)
    void onIntroClick() {
        MemberProfileElement profile = mMemberElement.profile;
        String introduce = profile != null ? profile.explain : null;
        // Request code 1018 sends this editor's result to the matching case in onActivityResult.
        IntentBuilder.getBuilder(this, ProfileEditIntroActivity.class)
                .withParams("INTRODUCE", introduce)
                .withRequestCode(1018)
                .startActivity();
    }

    // 본인확인
    @OnClick(R.id.layoutVerification)
    void onVerificationClick() {
        // A stored certification name means the user is already verified, so the name screen opens
        // instead of verification.
        if (StringUtils.isNotEmpty(Pref.getCertificationName())) {
            IntentBuilder.getBuilder(this, UserNameActivity.class)
                    .startActivity();
        } else {
            int type = (StringUtils.isNotEmpty(Pref.getCertificationName())) ? 2 : 0;
            IntentBuilder.getBuilder(this, SelfVerificationActivity.class)
                    .withParams("TYPE", type)
                    .startActivity();
        }
    }

    // 패스워드 변경
    @OnClick(R.id.layoutPassword)
    void onPasswordClick() {
        // A password can only be changed after an email ID is stored. Otherwise a toast explains
        // this and nothing opens.
        if (StringUtils.isBlank(Pref.getEmailId())) {
            ToastUtil.showToast(R.string.alert_password_after_email_registration);
            return;
        }
        IntentBuilder.getBuilder(this, PasswordChangeActivity.class)
                .withParams("HAS_PASSWORD", mMemberElement.property.hasPassword)
                .startActivity();
    }
}
