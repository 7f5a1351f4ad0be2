/*
 * Resets a forgotten password in two steps. First the user enters the account e-mail and requests
 * a verification code by e-mail or SMS. Both buttons check the address and call
 * bindVerificationEmail, and a status-200 reply shows a dialog and reveals the input area. The
 * user then enters the code and a new password, which onCompleteClick checks before bindPassword
 * posts e-mail, code and password together and closes the screen on success. Three
 * TitleInputStyleController instances own the text fields and supply every value that is sent.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.controller.common.TitleInputStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class FindPasswordActivity extends BaseHelloMarketActivity {

    @BindView(R.id.layoutEmail)
    View mLayoutEmail;
    @BindView(R.id.layoutVerification)
    View mLayoutVerification;
    @BindView(R.id.layoutPassword)
    View mLayoutPassword;
    @BindView(R.id.layoutInput)
    View mLayoutInput;
    @BindView(R.id.viewEmailClick)
    View mViewEmailClick;

    /**
     * Created in setUp from the bound layouts, so they are null until setUp has run, and
     * setUpLayout depends on them.
     */
    private TitleInputStyleController mEmailController;
    private TitleInputStyleController mVerificationController;
    private TitleInputStyleController mPasswordController;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_find_password;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mEmailController = new TitleInputStyleController(mLayoutEmail, getString(R.string.id), null, getString(R.string.hint_email));
        mPasswordController = new TitleInputStyleController(mLayoutPassword, getString(R.string.hint_new_password), null, getString(R.string.hint_password_input2));
        mVerificationController = new TitleInputStyleController(mLayoutVerification, getString(R.string.verification_number), null, getString(R.string.hint_verification_number2));
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_find_password);
    }

    @Override
    protected void setUpLayout() throws Throwable {

        mPasswordController.setUpPasswordStyle();
        mEmailController.setUpEmailStyle();
        mVerificationController.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    // type 1 sends the verification by SMS, otherwise by e-mail
    private void bindVerificationEmail(final int type) {

        // The e-mail is read from the field when the request is made, and "type" is the fixed
        // value "password" for both channels; only the service method differs.
        final Map<String, Object> param = new HashMap<>();
        param.put("email", mEmailController.getInputString());
        param.put("type", "password");

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // If building the call throws, the error is logged and null is returned in
                        // place of a call.
                        try {
                            if (type == 1) {
                                return service.authSmsEmail(param);
                            } else {
                                return service.authEmail(param);
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                        return null;
                    }

                    @Override
                    public void success(BaseElement resultModel) throws Exception {

                        // Only status 200 shows the alert and makes mLayoutInput visible, and the
                        // same alert text appears for the SMS channel too. Other statuses and
                        // failures leave the layout's visibility as it was.
                        if (resultModel.status == 200) {
                            DialogUtil.showDialog(FindPasswordActivity.this, null, getString(R.string.alert_find_password_by_email), getString(R.string.confirm));

                            mLayoutInput.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void fail(Throwable th) {
                    }
                }).build().start();
    }

    private void bindPassword() {
        // memberId is whatever the e-mail field holds now, so editing it after the code was sent
        // changes which account the reset targets.
        final Map<String, Object> param = new HashMap<>();
        param.put("memberId", mEmailController.getInputString());
        param.put("authCode", mVerificationController.getInputString());
        param.put("password", mPasswordController.getInputString());

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        try {
                            return service.postAuthPassword(param);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                        return null;
                    }

                    @Override
                    public void success(BaseElement resultModel) throws Exception {

                        // finish runs without setResult, so a caller started for a result, such as
                        // request 1017 from AccountViewActivity, receives RESULT_CANCELED even on
                        // success.
                        if (resultModel.status == 200) {
                            ToastUtil.showToast(R.string.alert_password_changed_success);

                            finish();
                        }
                    }

                    @Override
                    public void fail(Throwable th) {
                    }
                }).build().start();
    }

    @OnClick(R.id.btnEmail)
    void onEmailClick() {

        // Empty input and a bad format are checked separately so each gets its own toast; the SMS
        // button below repeats the same two checks.
        if (StringUtils.isEmpty(mEmailController.getInputString())) {
            ToastUtil.showToast(R.string.alert_please_input_email);
            return;
        }

        if (!StringUtils.isValidEmail(mEmailController.getInputString())) {
            ToastUtil.showToast(R.string.alert_email_invalid);
            return;
        }

        bindVerificationEmail(0);

    }

    @OnClick(R.id.btnPhoneNumber)
    void onPhoneNumberClick() {

        if (StringUtils.isEmpty(mEmailController.getInputString())) {
            ToastUtil.showToast(R.string.alert_please_input_email);
            return;
        }

        if (!StringUtils.isValidEmail(mEmailController.getInputString())) {
            ToastUtil.showToast(R.string.alert_email_invalid);
            return;
        }

        bindVerificationEmail(1);

    }

    @OnClick(R.id.btnComplete)
    void onCompleteClick() {

        // The password is read first but validated only after the verification code passes, so a
        // bad code is reported before a bad password.
        String inputPassword = mPasswordController.getInputString();

        // Each ValidationUtil check gets this activity as context and returns false for a bad
        // value; the early return stops before any request is sent.
        if (!ValidationUtil.checkAuthencitaeNumber(this, mVerificationController.getInputString())) {
            return;
        }

        if (!ValidationUtil.checkPassword(this, inputPassword)) {
            return;
        }

        bindPassword();

    }

    @OnClick(R.id.viewEmailClick)
    void onEmailViewClick() {
        // Hides this view for the rest of the screen's life; nothing in this class shows it again.
        mViewEmailClick.setVisibility(View.GONE);
    }
}
