/*
 * Signs a member in with an email or phone id and a password. A login tap is checked locally
 * first, then the id, password, stored push token and client id are posted. A 200 reply stores the
 * access token and starts two more requests, one for notification settings and one for member
 * info. Only a successful member-info reply saves the account and closes the screen with
 * RESULT_OK. Other statuses lead to a sign-up prompt, the dormant-account screen or an alert, and
 * results from the recovery and sign-up screens this activity opens come back through
 * onActivityResult.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.ConfigNotiGroup;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.TrackingUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class IDLoginActivity extends BaseHelloMarketActivity {

    /**
     * The inputs are read again on every tap by validate and bindLogin, so each request uses
     * whatever text is in the fields at that moment.
     */
    @BindView(R.id.editId)
    EditText mEditId;
    @BindView(R.id.editPassword)
    EditText mEditPassword;
    @BindView(R.id.textSignUp)
    TextView mTextSignUp;

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_id_login;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_login);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The sign-up prompt string is run through the HTML helper, so markup inside the resource
        // is shown as formatted text.
        mTextSignUp.setText(AndroidUtils.fromHtml(getString(R.string.first_time_sign_up)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1106) {
            setResult(RESULT_OK, getIntent());
            finish();
            return;
        }

        if (requestCode == 1025) {
            setResult(RESULT_OK);
            finish();
            return;
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        setResult(resultCode);
        finish();

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The id and password are captured as final locals when the call starts. The dormant-account
     * branch therefore forwards the values that were sent, even if the fields are edited while the
     * request runs.
     */
    private void bindLogin() {

        final Map<String, Object> mParam = new HashMap<>();

        final String id = mEditId.getText().toString();
        final String password = mEditPassword.getText().toString();
        final String pushToken = Pref.getPushToken();

        mParam.put("id", id);
        mParam.put("password", password);
        mParam.put("deviceToken", pushToken);
        mParam.put("clientId", "your-client-id");

        // A modal progress covers the screen while the request runs. The result-message type is
        // NONE, and every message the user sees comes from the success and fail callbacks below.
        new ApiRequestManager.ApiRequestBuilder<>(this).setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.authLogin(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(BaseElement baseElement) {
                        final MemberGroup group = (MemberGroup)baseElement;

                        // The outcome is read from the status field of the response body. Any
                        // value other than 200, 404 or 308 falls through to an alert that shows
                        // the server's message.
                        if(group.status == 200) {

                            TrackingUtils.sendTracking(IDLoginActivity.this);
                            // The token is stored before the two follow-up requests start.
                            // bindGetMe also receives it as an argument so it can write it again
                            // after clearing the account.
                            Pref.setAuthToken(group.data.accessToken);
                            // This request shows no progress and has an empty fail callback, so it
                            // never blocks or interrupts the login flow.
                            bindGetNotification();
                            bindGetMe(group.data.accessToken);
                            AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.LOGIN_COMPLETE).sendEvent();

                        } else if(group.status == 404) {
                            // On 404 the dialog offers sign-up through mobile certification with
                            // WITH_EMAIL set; the cancel button only dismisses the dialog.
                            DialogUtil.showDialog(IDLoginActivity.this, null, group.message, getString(R.string.signup2),
                                    getString(R.string.cancel), (dialog, which) -> IntentBuilder.getBuilder(IDLoginActivity.this, MobileCertActivity.class)
                                . withParams("WITH_EMAIL", Boolean.TRUE)
                                    .startActivity(), (dialog, which) -> dialog.dismiss());
                        } else if(group.status == 308) {
                            // 휴면계정
                            IntentBuilder.getBuilder(IDLoginActivity.this, DormantActivity.class)
                                    .withParams("ID", id)
                                    .withParams("PASSWORD", password)
                                    .startActivity();

                        } else {
                            showAlert(group.message, R.string.confirm);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failed call shows the throwable's message in a one-button alert and
                        // leaves the user on the login screen.
                        showAlert(e.getMessage(), R.string.confirm);
                    }
                })
                .build()
                .start();
    }

    /**
     * Loads the signed-in member's data after a successful login. This is the only step that
     * finishes the screen. If it fails, the user stays here with an alert, although bindLogin has
     * already stored the token.
     */
    private void bindGetMe(final String authToken) {

        // The member-info request sends only the push token; the map is passed as built, without
        // the null-value step that bindLogin applies.
        final String pushToken = Pref.getPushToken();

        Map<String, Object> param = new HashMap<>();
        param.put("deviceToken", pushToken);

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getMe(param);
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        final MemberGroup group = (MemberGroup)baseElement;

                        if(group.status == 200) {
                            ToastUtil.showToast(R.string.alert_login_success);

                            // The previous account is cleared first. Writing the token and member
                            // data afterwards means the later writes are the values that remain,
                            // whatever clearAccount resets.
                            AccountUtil.clearAccount();

                            Pref.setAuthToken(authToken);
                            AccountUtil.saveLogin(group.data);

                           // RESULT_OK is what tells the caller that login finished and member
                           // data is saved.
                           setResult(RESULT_OK);
                            finish();
                        } else {
                            showAlert(group.message, R.string.confirm);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        showAlert(e.getMessage(), R.string.confirm);
                    }
                }).build().start();
    }

    /**
     * Fetches notification settings after login. It shows no progress and ignores failure, so the
     * main login path does not wait on it.
     */
    private void bindGetNotification() {
        new ApiRequestManager.ApiRequestBuilder<>(this).setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getNotificationSetting();
                    }

                    @Override
                    public void success(BaseElement baseElement) {

                        final ConfigNotiGroup group = (ConfigNotiGroup) baseElement;

                        if (group.status == 200) {
                            // On a 200 reply only a fixed local value is saved, the basic sound
                            // type; nothing from the response body is read.
                            RealmNotificationManager.saveNotificationSetting("NOTIFICATION_SOUND", Define.NotificationSound.BASIC.getType());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                })
                .build()
                .start();
    }

    /**
     * Shows a dialog with no title and a single button labelled from resId, used for server
     * messages and failures.
     */
    private void showAlert(String message, int resId) {

        DialogUtil.showDialog(this, null, message, getString(resId));
    }

    /**
     * Runs the checks in order and stops at the first failure, showing a toast each time. The
     * checks are: a blank id, an id that isNumber accepts but isPhoneNumber rejects, an id that is
     * neither a phone number nor an email, and a blank password. It returns true only when all
     * four pass.
     */
    private boolean validate() {
        final String id = mEditId.getText().toString();
        final String password = mEditPassword.getText().toString();

        if(StringUtils.isBlank(id)) {
            ToastUtil.showToast(getString(R.string.alert_please_input_email_phone));
            return false;
        }

        // The numeric check comes before the email check, so a digits-only id that is not a valid
        // phone gets the phone-number message and not the email one.
        if (StringUtils.isNumber(id) && !StringUtils.isPhoneNumber(id)) {
            ToastUtil.showToast(R.string.alert_cellphone_number_invalid);
            return false;
        }

        if (!StringUtils.isPhoneNumber(id) && !StringUtils.isValidEmail(id)) {
            ToastUtil.showToast(R.string.alert_email_invalid);
            return false;
        }

        if(StringUtils.isBlank(password)) {
            ToastUtil.showToast(getString(R.string.alert_password_input));
            return false;
        }

        return true;

    }

    @OnClick(R.id.textFindPassword)
    void onPasswordFindClick() {
        // The request code comes back to onActivityResult. Codes 1017, 1016 and 1023 all use the
        // general branch there, which finishes this screen only on RESULT_OK.
        IntentBuilder.getBuilder(this, FindPasswordActivity.class)
                .withRequestCode(1017)
                .startActivity();
    }

    @OnClick(R.id.textFindEmail)
    void onEmailFindClick() {
        IntentBuilder.getBuilder(this, FindAccountActivity.class)
                .withRequestCode(1016)
                .startActivity();
    }

    @OnClick(R.id.btnLogin)
    void onLoginClick() {
        // No request is sent unless validate passes; it has already shown its own toast when it
        // fails.
        if(validate()) {
            bindLogin();
        }
    }

    @OnClick(R.id.textSignUp)
    void onSignUpClick() {
        IntentBuilder.getBuilder(this, MobileCertActivity.class)
                .withRequestCode(1023)
                .withParams("WITH_EMAIL", Boolean.TRUE)
                .startActivity();
    }
}
