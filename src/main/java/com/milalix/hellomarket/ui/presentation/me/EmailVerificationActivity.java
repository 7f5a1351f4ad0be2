/*
 * Screen where the user enters an email address to have a verification mail sent. Tapping complete
 * checks that the input is not blank, then that it is a valid address. It then posts the address
 * with type "email" through the API request builder on the HTTPS host, using a modal progress and
 * toast result messages. A 200 response shows a dialog naming the address, and both of its
 * listeners close the screen. Cancel closes it immediately. The setUp, doBackground and
 * setUpLayout hooks do nothing; the screen supplies only its toolbar title and layout.
 */
package com.milalix.hellomarket.ui.presentation.me;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class EmailVerificationActivity extends BaseHelloMarketActivity {

    @Override
    protected void doBackground() throws Throwable {
    }

    /**
     * Filled in by the generated binding; its text is read again at click time, when the request
     * is built, and in the success dialog.
     */
    @BindView(R.id.editEmail)
    EditText mEditEmail;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_manage_verification);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_email_verification;
    }

    @Override
    protected void setUpLayout() throws Throwable {

    }

    @OnClick(R.id.btnComplete)
    void onEmailVerification() {
        String email = mEditEmail.getText().toString();
        // Blank is checked before format, so empty input gets the "please input" message rather
        // than the invalid-email one.
        if (StringUtils.isBlank(email)) {
            ToastUtil.showToast(R.string.alert_please_input_email);
            return;
        }else if (StringUtils.isValidEmail(email) == false) {
            ToastUtil.showToast(R.string.alert_email_invalid);
            return;
        }
        // Reached only for a non-blank, valid address.
        bindVerificationEmail();
    }

    private void bindVerificationEmail() {
        // Declared final so the anonymous request object can read it when the call is made.
        final Map<String, Object> param = new HashMap<String, Object>();
        // Reads the field again rather than reusing the validated string, so it sends whatever the
        // field holds at this moment.
        param.put("email", mEditEmail.getText().toString());
        param.put("type", "email");
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        try {
                            // Any exception while building the call is logged, and null is
                            // returned in place of a Call.
                            return service.authEmail(param);
                        }catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Only status 200 opens the dialog; this code takes no action for any
                        // other status.
                        if (response.status == 200) {
                            // The message formats the address currently in the field into the
                            // sent-mail string.
                            DialogUtil.showDialog(EmailVerificationActivity.this,
                                    null,
                                    getString(R.string.alert_send_auth_mail, mEditEmail.getText().toString()),
                                    getString(R.string.confirm),
                                    (dialog, which) -> {
                                        // Confirming finishes the activity, and the second
                                        // listener passed to the dialog finishes it as well, so
                                        // every way out of the dialog leaves the screen.
                                        finish();
                                    },
                                    dialog -> finish());
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                }).build().start();

    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        // Closes the screen without sending any request.
        finish();
    }
}
