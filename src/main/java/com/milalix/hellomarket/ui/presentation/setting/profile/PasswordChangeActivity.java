/*
 * Lets a logged-in user either change an existing password or register a first one, with the mode
 * taken from the HAS_PASSWORD intent extra. setUp picks titles and hints for two input controllers
 * by mode, and setUpLayout turns both into password fields. The complete button runs
 * invalidatePassword before bindChangePassword. A successful change shows a dialog whose dismissal
 * triggers bindLogout, which clears the disk cache and signs the account out, so the user has to
 * log in again.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.persistence.cache.disk.DiskCacheManager;
import com.milalix.hellomarket.ui.controller.common.TitleInputStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class PasswordChangeActivity extends BaseHellomarketLoginActivity {

	/**
	 * Bound views are non-private because the binding class in the same package assigns them
	 * directly; each wraps one titled input row.
	 */
	@BindView(R.id.layoutOldPassword)
	View mLayoutOldPassword;
	@BindView(R.id.layoutNewPassword)
	View mLayoutNewPassword;

	private TitleInputStyleController mOldPasswordController, mNewPasswordController;
	/**
	 * True when the account already has a password; stays false when the bundle or the key is
	 * missing, so the screen then falls back to registration mode.
	 */
	boolean mHasPassword;

	@SuppressWarnings("ConstantConditions")
	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {
		Bundle extras = getIntent().getExtras();
		if (Objects.isNotNull(extras)) {
			mHasPassword = extras.getBoolean("HAS_PASSWORD");
		}
		String oldPasswordTitle = getString(R.string.now_password);
		String newPasswordTitle = getString(R.string.new_password_input);
		String oldPasswordHit = getString(R.string.hint_password_now_input);
		String newPasswordHint = getString(R.string.hint_password_input2);
		String title = getString(R.string.title_change_password);

		// In registration mode the first field holds the password and the second its confirmation,
		// which invalidatePassword later compares for equality.
		if (!mHasPassword) {
			oldPasswordTitle = getString(R.string.password);
			newPasswordTitle = getString(R.string.password_check);
			oldPasswordHit = getString(R.string.hint_password_input2);
			newPasswordHint = getString(R.string.password_check);
			title = getString(R.string.title_registration_password);
		}
		mOldPasswordController = new TitleInputStyleController(mLayoutOldPassword, oldPasswordTitle, null, oldPasswordHit);
		mNewPasswordController = new TitleInputStyleController(mLayoutNewPassword, newPasswordTitle, null, newPasswordHint);

		// setUpToolbar always supplies the change-password title, so registration mode overwrites
		// it here when a toolbar exists.
		if (Objects.isNotNull(getToolbar())) {
			getToolbar().setTitle(title);
		}
	}

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_change_password;
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption(R.string.title_change_password);
	}

	/**
	 * Requires setUp to have created both controllers first; otherwise these calls hit null.
	 */
	@Override
	protected void setUpLayout() throws Throwable {
		mOldPasswordController.setUpPasswordStyle();
		mNewPasswordController.setUpPasswordStyle();
	}

	@Override
	protected void doBackground() throws Throwable {

	}

	private void bindChangePassword() {
		final Map<String, Object> param = new HashMap<>();
		// Without an existing password the first field holds the new password, not an old one, so
		// an empty string is sent as oldPassword instead.
		param.put("oldPassword", mHasPassword ? mOldPasswordController.getInputString() : "");
		param.put("newPassword", mNewPasswordController.getInputString());

		new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
				.setApiHostType(RetrofitClient.ApiHostType.HTTPS)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
					@Override
					public Call<?> call(ApiService service) {
						return service.putPassword2(AndroidUtils.removeNullValueObject(param));
					}

					@Override
					public void success(BaseElement data) {
						// Only a 200 status leads on; the dismiss listener fires however the
						// dialog is closed, so every dismissal starts the logout.
						if (data.status  == 200) {
							String message = mHasPassword ? getString(R.string.alert_password_changed_with_login) : getString(R.string.alert_password_registered_with_login);
							DialogUtil.showDialog(PasswordChangeActivity.this, null, message, getString(R.string.confirm))
									.setOnDismissListener(dialogInterface -> bindLogout());
						}
					}

					@Override
					public void fail(Throwable throwable) {

					}
				}).build().start();

	}

	private void bindLogout() {
		new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
				.setApiHostType(RetrofitClient.ApiHostType.HTTPS)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
					@Override
					public Call<?> call(ApiService service) {
						return service.getLogout();
					}

					@Override
					public void success(BaseElement data) {
						// The disk cache is cleared and the account signed out only after the
						// server confirms the logout with 200; any other status leaves the local
						// session untouched.
						if (data.status == 200) {
							DiskCacheManager.getInstance().clearCache();
							AndroidUtils.accountOut(PasswordChangeActivity.this);
						}
					}

					@Override
					public void fail(Throwable throwable) {

					}
				}).build().start();
	}

	/**
	 * Returns true when the input may be sent, toasting at the first rule that fails. Both fields
	 * must be non-empty; in registration mode they must also match, so "abcd1234" and "abcd1235"
	 * stop here with the mismatch toast. The final format check on the new password is left to
	 * AccountUtil.checkPasswordValidation.
	 */
	public boolean invalidatePassword() {
		String newPassword = mNewPasswordController.getInputString();
		String oldPassword = mOldPasswordController.getInputString();
		if (StringUtils.isEmpty(newPassword) || StringUtils.isEmpty(oldPassword)) {
			ToastUtil.showToast(R.string.alert_password_input);
			return false;
		}

		if (!mHasPassword && !Objects.equals(newPassword, oldPassword)) {
			ToastUtil.showToast(R.string.alert_not_same_password_input);
			return false;
		}

		return AccountUtil.checkPasswordValidation(newPassword);
	}

	/**
	 * No request is made unless invalidatePassword returns true.
	 */
	@OnClick(R.id.btnComplete)
	void onPasswordConfirm() {
		if (invalidatePassword()) {
			bindChangePassword();
		}
	}
}
