/*
 * Drives social sign-in with Naver, Facebook and Kakao and hands the result to the app's server.
 * Each provider's callback passes its access token to bindSocialLogin, whose reply status picks
 * the next step. For registration, bindGetMe stores the session; for verification, the listener is
 * told directly. Otherwise bindSocialAccount leads to bindSignUp or mobile certification, or a
 * dormant account opens its own screen. The host activity must forward onActivityResult so
 * Facebook results reach mCallbackManager, and mType, fixed at construction, selects the endpoints
 * and whether errors show as dialogs or toasts.
 */
package com.milalix.hellomarket.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.AuthError;
import com.kakao.sdk.common.model.AuthErrorCause;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.UserApiClient;
import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.OAuthLoginCallback;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.common.CodeNameElement;
import com.milalix.hellomarket.core.net.model.group.ConfigNotiGroup;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.core.net.model.group.SocialAccountGroup;
import com.milalix.hellomarket.core.net.model.group.SocialLoginGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SecurityKeyboardActivity;
import com.milalix.hellomarket.ui.presentation.me.account.DormantActivity;
import com.milalix.hellomarket.ui.presentation.me.account.IDLoginActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;

public class SocialHelper {

    /**
     * Values for mType. Registration uses authSocialSignin, fetches the member through bindGetMe
     * and reports errors in dialogs. Verification uses postSocialSignin, calls the listener
     * straight away and reports errors as toasts.
     */
    public static final int TYPE_REGISTRATION = 0;
    public static final int TYPE_VERIFICATION = 1;

    private Activity mActivity;
    private CallbackManager mCallbackManager;
    /**
     * May be null; every call site checks it before notifying.
     */
    private OnLoginFinishedListener mListener;
    private int mType;

    public SocialHelper(Activity mActivity, OnLoginFinishedListener listener, int type) {
        this(mActivity, listener, type, null);
    }

    /**
     * Both SDKs are set up here so the bind methods can be called at once. mFacebookCallback is an
     * instance field initialised before this body runs, so it is already set when it is
     * registered.
     */
    public SocialHelper(Activity activity, OnLoginFinishedListener listener, int type, String verifyUrl) {
        this.mType = type;
        this.mListener = listener;
        this.mActivity = activity;

        initializeFacebook();
        initializeNaver();
    }

    /**
     * The client secret is kept encrypted in resources and passed through EncryptUtil.decrypt,
     * with SecurityKeyboardActivity's simple class name as second argument, before the SDK
     * receives it.
     */
    private void initializeNaver() {
        NaverIdLoginSDK.INSTANCE.initialize(mActivity, mActivity.getString(R.string.naver_id), EncryptUtil.decrypt(mActivity.getString(R.string.naver_secret), SecurityKeyboardActivity.class.getSimpleName()), mActivity.getString(R.string.app_name_system));
    }

    private void initializeFacebook() {
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, mFacebookCallback);
    }

    /**
     * Returns false only for Facebook's request code, after passing the result on. Any other code,
     * such as 1001 or 1023 used below, returns true so the caller handles it.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook login request code
        if (requestCode == 64206) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);

            return false;
        }

        return true;
    }

    /**
     * Logs out of Facebook only; Naver and Kakao sessions are not touched.
     */
    public void closeSocialSession() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Success forwards the token string. Cancel and error are silent, leaving the user on the same
     * screen without a message.
     */
    FacebookCallback<LoginResult> mFacebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            bindSocialLogin(Define.SocialLoginType.FACEBOOK.getType(), loginResult.getAccessToken().getToken());
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException exception) {
        }
    };

    /**
     * The token is read from the SDK singleton after success. onError is routed to onFailure,
     * which only logs the SDK's last error code and description.
     */
    OAuthLoginCallback oauthLoginCallback = new OAuthLoginCallback() {
        @Override
        public void onSuccess() {
            bindSocialLogin(Define.SocialLoginType.NAVER.getType(), NaverIdLoginSDK.INSTANCE.getAccessToken());
        }

        @Override
        public void onFailure(int httpStatus, @NonNull String message) {

            Log.e("Naver Login failed", NaverIdLoginSDK.INSTANCE.getLastErrorCode().getCode() + ": " + NaverIdLoginSDK.INSTANCE.getLastErrorDescription());
        }

        @Override
        public void onError(int httpStatus, @NonNull String message) {
            onFailure(httpStatus, message);
        }
    };

    /**
     * Kakao reports either a token or an error. A user cancel is ignored, an AuthError with cause
     * Unknown retries with Kakao account login, and any other error shows a common error toast and
     * is logged. A token with a blank access token is dropped. The callback returns null to supply
     * the Unit result a Java lambda must give.
     */
    private Function2<OAuthToken, Throwable, Unit> kakaoCallback = (token, error) -> {
        if (error != null) {
            if (error instanceof ClientError && ClientErrorCause.Cancelled == ((ClientError) error).getReason()) {
                // Login cancelled by the user; nothing to do
            } else if (error instanceof AuthError && AuthErrorCause.Unknown == ((AuthError) error).getReason()) {
                loginWithKakaoAccount();

            } else {
                ToastUtil.showToast(R.string.alert_common_error);
                Log.e(error.getMessage(), error);
            }

        } else if (token != null) {
            if (StringUtils.isNotBlank(token.getAccessToken())) {
                bindSocialLogin(Define.SocialLoginType.KAKAO.getType(), token.getAccessToken());
            }

        }

        return null;
    };

    /**
     * Sends the provider type, token and client id with a modal progress and no automatic result
     * message, so every outcome is handled in success and fail below.
     */
    private void bindSocialLogin(final String type, final String accessToken) {
        final Map mParam = new HashMap();
        mParam.put("type", type);
        mParam.put("accessToken", accessToken);
        mParam.put("clientId", "YOUR_CLIENT_ID");

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        if (mType == TYPE_VERIFICATION) {
                            // Verification drops null-valued entries before sending, while
                            // registration sends the map as is.
                            return service.postSocialSignin(AndroidUtils.removeNullValueObject(mParam));

                        } else {
                            return service.authSocialSignin(mParam);
                        }
                    }

                    @Override
                    public void success(final BaseElement element) {
                        // The server reply for either endpoint must be a SocialLoginGroup, or the
                        // cast throws.
                        SocialLoginGroup group = (SocialLoginGroup) element;
                        if (group.status == 200) {
                            if (mType == TYPE_REGISTRATION) {
                                bindGetMe(group, type);

                            } else {
                                if (mListener != null) {
                                    mListener.onLoginSuccess(type, false);
                                }
                            }
                            // The notification request runs alongside the next step, once the
                            // token is stored, and its failure is ignored.
                            bindGetNotification();

                        } else if (group.status == 404) {
                            // A 404 starts the account check with the same type and token, and a
                            // 308 sends them to the dormant account screen instead.
                            bindSocialAccount(type, accessToken);

                        } else if (group.status == 308) {
                            IntentBuilder.getBuilder(mActivity, DormantActivity.class)
                                    .withParams("SOCIAL_TYPE", type)
                                    .withParams("SOCIAL_ACCESS_TOKEN", accessToken)
                                    .startActivity();

                        } else {
                            // Any other status ends the Facebook session and shows the server's
                            // message, as a dialog or a toast depending on mType.
                            closeSocialSession();
                            showAlert(group.message, R.string.confirm);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Request failures show the exception message in the same way.
                        showAlert(e.getMessage(), R.string.confirm);
                    }

                }).build().start();
    }

    /**
     * Only called for registration. The server's token is stored before the member request starts,
     * and bindSocialLogin calls bindGetNotification after this returns, so both later requests
     * start with the token saved. The device push token is sent as deviceToken.
     */
    private void bindGetMe(SocialLoginGroup group, final String socialType) {
        Pref.setAuthToken(group.data.accessToken);

        String pushId = Pref.getPushToken();
        final Map mParam = new HashMap();
        mParam.put("deviceToken", pushId);

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getMe(mParam);
                    }

                    @Override
                    public void success(final BaseElement element) throws Exception {
                        final MemberGroup group = (MemberGroup) element;
                        if (group.status == 200) {
                            // A 200 saves the member as logged in, shows a toast, tells the
                            // listener with hasDormant false and sends a login event.
                            AccountUtil.saveLogin(group.data);

                            ToastUtil.showToast(R.string.alert_login_success);
                            if (mListener != null) {
                                mListener.onLoginSuccess(socialType, false);
                            }

                            AnalyticsManager.getBuilder()
                                    .setEvent(AnalyticsManager.E.LOGIN_COMPLETE)
                                    .sendEvent();

                        } else {
                            showAlert(group.message, R.string.confirm);
                        }

                        // Reached for every reply status, and fail does the same, so the Facebook
                        // session is closed whatever the status.
                        closeSocialSession();
                    }

                    @Override
                    public void fail(Throwable e) {
                        closeSocialSession();
                        showAlert(e.getMessage(), R.string.confirm);
                    }

                }).build().start();
    }

    /**
     * Asks the server about the social account. Unlike the other requests, it lets the request
     * manager show result messages as toasts, and its fail callback adds nothing.
     */
    private void bindSocialAccount(final String type, final String accessToken) {
        final Map mParam = new HashMap();
        mParam.put("type", type);
        mParam.put("accessToken", accessToken);

        new ApiRequestManager.ApiRequestBuilder<SocialAccountGroup>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<SocialAccountGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.authSocialAccount(mParam);
                    }

                    @Override
                    public void success(final SocialAccountGroup group) {
                        if (group.status == 200) {
                            // A missing type is replaced by an empty CodeNameElement, so type.code
                            // below can be read without a NullPointerException.
                            if (Objects.isNull(group.data.type)) {
                                group.data.type = new CodeNameElement();
                            }

                            // With hasCi set, the member is created at once. Otherwise the mobile
                            // certification screen opens with request code 1023, carrying the
                            // account name, type code and token.
                            if (group.data.hasCi) {
                                bindSignUp(type, accessToken);

                            } else {
                                IntentBuilder.getBuilder(mActivity, MobileCertActivity.class)
                                        .withParams("SOCIAL_ACCOUNT_NAME", group.data.name)
                                        .withParams("SOCIAL_TYPE", group.data.type.code)
                                        .withParams("SOCIAL_ACCESS_TOKEN", accessToken)
                                        .withRequestCode(1023)
                                        .startActivity();
                            }

                        } else {
                            showAlert(group.message, R.string.confirm);
                        }
                    }

                    @Override
                    public void fail(final Throwable e) {
                    }

                }).build().start();

        // Runs right after the request is started, whatever its later outcome.
        closeSocialSession();
    }

    /**
     * Creates the member from the social credentials, using keys prefixed with "social." and
     * dropping null values. On 200 the new token is stored, the next sign-up step opens, and
     * sign-up events go to analytics and AirBridge with the member idx and provider type. Other
     * statuses show the server message as a toast.
     */
    private void bindSignUp(final String type, final String accessToken) {
        final Map param = new HashMap();
        param.put("social.type", type);
        param.put("social.accessToken", accessToken);

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postMe(AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(final BaseElement element) {
                        MemberGroup group = (MemberGroup) element;
                        if (group.status == 200) {
                            Pref.setAuthToken(group.data.accessToken);

                            IntentBuilder.getBuilder(mActivity, SignUpNextStepActivity.class)
                                    .startActivity();

                            AnalyticsManager.getBuilder()
                                    .setEvent(AnalyticsManager.E.SIGNUP_COMPLETE)
                                    .sendEvent();

                            AirBridgeManager.sendSignUpEvent(group.data.idx, type);

                        } else {
                            ToastUtil.showToast(group.message);
                        }
                    }

                    @Override
                    public void fail(final Throwable e) {
                        SocialHelper.this.showAlert(e.getMessage(), R.string.confirm);
                    }

                }).build().start();

    }

    /**
     * resNumber only labels the dialog button; in verification mode the toast ignores it.
     */
    private void showAlert(String message, int resNumber) {
        if (mType == TYPE_REGISTRATION) {
            DialogUtil.showDialog(mActivity, null, message, mActivity.getString(resNumber));

        } else {
            ToastUtil.showToast(message);
        }
    }

    public void bindNaver() {
        NaverIdLoginSDK.INSTANCE.authenticate(mActivity, oauthLoginCallback);
    }

    /**
     * Facebook's reply arrives through onActivityResult and then mFacebookCallback.
     */
    public void bindFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(mActivity, Arrays.asList("public_profile", "email"));
    }

    /**
     * Prefers the KakaoTalk app when it is available and otherwise uses account login; both answer
     * through kakaoCallback.
     */
    public void bindKakao() {
        if (UserApiClient.getInstance().isKakaoTalkLoginAvailable(mActivity)) {
            loginWithKakaoTalk();

        } else {
            loginWithKakaoAccount();
        }
    }

    private void loginWithKakaoTalk() {
        UserApiClient.getInstance().loginWithKakaoTalk(mActivity, kakaoCallback);
    }

    private void loginWithKakaoAccount() {
        UserApiClient.getInstance().loginWithKakaoAccount(mActivity, kakaoCallback);
    }

    /**
     * Opens ID login with request code 1001. onActivityResult returns true for that code, so the
     * host handles the reply.
     */
    public void bindId() {
        IntentBuilder.getBuilder(mActivity, IDLoginActivity.class)
                .withRequestCode(1001)
                .startActivity();
    }

    /**
     * Runs without progress or messages and ignores failure. Only the status is read: a 200 stores
     * the notification sound as BASIC whatever the reply holds.
     */
    private void bindGetNotification() {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getNotificationSetting();
                    }

                    @Override
                    public void success(BaseElement element) throws Exception {
                        ConfigNotiGroup group = (ConfigNotiGroup) element;
                        if (group.status == 200) {
                            RealmNotificationManager.saveNotificationSetting("NOTIFICATION_SOUND", Define.NotificationSound.BASIC.getType());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build().start();
    }

    /**
     * Both call sites in this class pass false for hasDormant.
     */
    public interface OnLoginFinishedListener {
        void onLoginSuccess(String type, boolean hasDormant);
    }

}
