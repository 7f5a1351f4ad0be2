/*
 * Lets a logged-in user register or change the email address sent as their member id, in two
 * steps. The action button validates the typed address and asks the server to email a verification
 * code. On success it records that address, shows the code field and relabels itself as resend.
 * The complete button validates again, requires a non-empty code and an address still equal to the
 * one the code went to, then submits both. The toolbar title and success toast use registration
 * wording when Pref holds no email id, and change wording otherwise.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.controller.common.TitleInputStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class EmailChangeActivity extends BaseHellomarketLoginActivity {
	@BindView(R.id.layoutEmail)
	View mLayoutEmail;

	@BindView(R.id.editVerification)
	EditText mEditVerification;

	@BindView(R.id.btnAction)
	Button mBtnRequestVerification;

	private TitleInputStyleController mIdController;

	/**
	 * Holds the address of the last successful code request; it stays null until then, so
	 * completing before any request fails the address match.
	 */
	private String mRequestedEmail;

	@Override protected void setUp(Bundle savedInstanceState) throws Throwable {
		// Wraps the email row so its text can be read through getInputString; setUpEmailStyle then
		// styles it for email entry.
		mIdController = new TitleInputStyleController(mLayoutEmail, getString(R.string.email_address), null, getString(R.string.hint_input_email_address));
		mIdController.setUpEmailStyle();
	}

	@Override protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		int titleResId = R.string.title_email_change;
		if (StringUtils.isBlank(Pref.getEmailId())) {
			titleResId = R.string.title_email_registration;
		}
		return ToolbarOption.getDefaultToolbarOption(titleResId);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK sends the user home instead of back to the previous
		// screen.
		if (resultCode == RESULT_OK) {
			finish();
		} else {
			AndroidUtils.goHome(EmailChangeActivity.this);
		}
	}

	@Override protected int setUpContentView() throws Throwable {
		return R.layout.activity_email_change;
	}

	@Override protected void setUpLayout() throws Throwable {
	}

	@Override protected void doBackground() throws Throwable {

	}

	private void bindPutId() {
		final Map<String, String> param = new HashMap<>();
		param.put("authCode", mEditVerification.getText().toString());
		// The address is read from the field at submit time; onCompleteClick has already checked
		// that it equals mRequestedEmail.
		param.put("memberId", mIdController.getInputString());

		ApiRequestManager.ApiRequestBuilder<BaseElement> builder
				= new ApiRequestManager.ApiRequestBuilder<BaseElement>(EmailChangeActivity.this)
				.setApiHostType(RetrofitClient.ApiHostType.HTTPS)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
				.setIgnoreError()
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

					@Override public Call<?> call(ApiService service) {
						return service.putId(new java.util.HashMap<>(param));
					}

					@Override public void success(BaseElement result) {
						// Only status 200 shows the toast and closes the screen; any other status
						// leaves the screen open.
						if (result.status == 200) {
							int succeedMessageString = R.string.alert_email_changed;
							// The wording depends on whether the stored email id is blank when the
							// response arrives: blank selects the registration message.
							if (StringUtils.isBlank(Pref.getEmailId())) {
								succeedMessageString = R.string.alert_email_registration;
							}

							ToastUtil.showToast(succeedMessageString);
							EmailChangeActivity.this.finish();
						}
					}

					@Override public void fail(Throwable throwable) {

					}
				});
		builder.build().start();
	}

	private void bindVerificationEmail() {
		final Map<String, String> param = new HashMap<>();
		param.put("email", mIdController.getInputString());
		// The type is always sent as "memberId" with the typed address.
		param.put("type", "memberId");

		ApiRequestManager.ApiRequestBuilder builder
				= new ApiRequestManager.ApiRequestBuilder<>(EmailChangeActivity.this)
				.setApiHostType(RetrofitClient.ApiHostType.HTTPS)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

					@Override public Call<?> call(ApiService service) {
						return service.authEmail(new java.util.HashMap<>(param));
					}

					@Override public void success(BaseElement result) {
						if (result.status == 200) {
							// The address comes from param, not from the field, so edits made
							// after the request do not change what the code was issued for.
							mRequestedEmail = param.get("email");
							mEditVerification.setVisibility(View.VISIBLE);
							mBtnRequestVerification.setText(R.string.verification_code_resend);
						}
					}

					@Override public void fail(Throwable throwable) {

					}

				});
		builder.build().start();
	}

	@OnClick(R.id.btnAction) void onVerificationEmailClick() {
		if (!validation()) return;

		bindVerificationEmail();
	}

	/**
	 * 완료버튼 클릭
	 */
	@OnClick(R.id.btnComplete) void onCompleteClick() {
		if (!validation()) return;

		if (StringUtils.isEmpty(mEditVerification.getText().toString())) {
			ToastUtil.showToast(R.string.alert_auth_invalid);
			return;
		}
		if (!mIdController.getInputString().equals(mRequestedEmail)) {
			ToastUtil.showToast(R.string.alert_auth_invalid);
			return;
		}
		bindPutId();

	}

	/**
	 * The empty check runs first, then the format check, and only the first failing one shows a
	 * toast; both buttons call this.
	 */
	private boolean validation() {
		if (StringUtils.isEmpty(mIdController.getInputString())) {
			ToastUtil.showToast(R.string.alert_please_input_email);
			return false;
		}

		if (!StringUtils.isValidEmail(mIdController.getInputString())) {
			ToastUtil.showToast(R.string.alert_email_invalid);
			return false;
		}

		return true;
	}
}
