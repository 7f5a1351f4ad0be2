/*
 * Shows the name stored by a past identity check and lets the user start a new phone check. The
 * button opens MobileCertActivity for a result. Any RESULT_OK result then schedules bindGetMe
 * after 500 ms, which reloads the member record with the push token, updates or clears the saved
 * account by status, and closes this screen with RESULT_OK. Both the reload's success and failure
 * paths end the screen, so the caller gets OK whether or not the reload worked.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.ActivityForResultCode;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.IntentBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class SelfVerificationActivity extends BaseHellomarketLoginActivity {

	@BindView(R.id.layoutName)
	View mLayoutName;
	@BindView(R.id.textTitle)
	TextView mTextTitle;

	private TitleSelectStyleController mNameController;

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_self_verification;
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption(R.string.title_self_verification);
	}

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {
		// The row is display-only, so its arrow is hidden both here and again in setUpLayout.
		mNameController = new TitleSelectStyleController(this, mLayoutName, getString(R.string.verification2), Pref.getCertificationName(), getString(R.string.do_verification));
		mNameController.setArrowVisible(false);
	}

	@Override
	protected void doBackground() throws Throwable {

	}

	@Override
	protected void setUpLayout() throws Throwable {
		mNameController.removeBackground();
		mNameController.setArrowVisible(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The request code is not checked, so an OK result from any activity started here triggers
		// the reload.
		if (RESULT_OK == resultCode) {
			// Reload the member info shortly after a successful verification
			Observable.create(emitter -> emitter.onNext(""))
					.subscribeOn(AndroidSchedulers.mainThread())
					.delay(500, TimeUnit.MILLISECONDS)
					.doOnNext(s -> bindGetMe())
					.subscribe();
		}
	}

	private void bindGetMe() {
		// The current push token is sent as deviceToken with the member request, which runs with
		// no progress or result message shown.
		final String pushToken = Pref.getPushToken();
		Map<String, Object> mParam = new HashMap<>();
		mParam.put("deviceToken", pushToken);
		new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
				.setApiHostType(RetrofitClient.ApiHostType.HTTPS)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
					@Override
					public Call<?> call(ApiService service) {
						return service.getMe(mParam);
					}

					@Override
					public void success(BaseElement data) throws Exception {
						// Data of any other type does nothing, and the screen stays open. Status
						// 200 stores the returned member as the login, 401 or 404 clears the saved
						// account, and any other status keeps the stored account before closing.
						if (data != null && data instanceof MemberGroup) {
							MemberGroup memberGroup = (MemberGroup) data;
							if (memberGroup.status == 200) {
								AccountUtil.saveLogin(memberGroup.data);
							} else if (memberGroup.status == 401 || memberGroup.status == 404) {
								AccountUtil.clearAccount();
							}
							setResult(RESULT_OK);
							finish();
						}
					}
					@Override
					public void fail(Throwable throwable) {
						// On a failed call the error's localized message, if any, is toasted, and
						// the screen still closes with RESULT_OK.
						String message = throwable != null ? throwable.getLocalizedMessage() : null;
						if (message != null) {
							Toast.makeText(SelfVerificationActivity.this, message, Toast.LENGTH_SHORT).show();
						}
						setResult(RESULT_OK);
						finish();
					}
				}).build().start();
	}

	@OnClick(R.id.btnPhoneVerification)
	void onPhoneVerificationClick() {

		// The two flags are passed to MobileCertActivity as they stand; starting with a request
		// code is what routes its outcome back to onActivityResult.
		IntentBuilder.getBuilder(this, MobileCertActivity.class)
				.withParams("CI_ACCOUNT", Boolean.FALSE)
				.withParams("KAKAOSYNC_CERTIFICATE", Boolean.TRUE)
				.withRequestCode(ActivityForResultCode.REQUEST_CODE_AUTH_PHONE).startActivity();
	}


}
