/*
 * Edits the user's profile introduction text. setUp builds a length-limited input controller sized
 * by the max_length_intro resource, setUpLayout blocks emoji input, and doBackground pre-fills it
 * from the INTRODUCE extra. The complete menu item runs checkValidate, which sends the text as
 * "explain" through bindChangAbout and closes the screen once the server answers with status 200.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.controller.common.EditLimitStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ProfileEditIntroActivity extends BaseHellomarketLoginActivity {

	private EditLimitStyleController mIntroController;

	@BindView(R.id.layoutIntro)
	View mLayoutIntro;

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_profile_edit_intro;
	}

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {
		// Needs mLayoutIntro to be bound already; the controller's limit comes from a resource,
		// while checkValidate separately enforces a fixed 150.
		mIntroController = new EditLimitStyleController(this, mLayoutIntro, getResources().getInteger(R.integer.max_length_intro));
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption(R.string.title_introduce);
	}

	@Override
	protected void setUpLayout() throws Throwable {
		mIntroController.setCanInputEmoji(false);
	}

	@Override
	protected void doBackground() throws Throwable {
		mIntroController.setMessage(getIntent().getStringExtra("INTRODUCE"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.complete_menu, menu);
		menu.findItem(R.id.menuComplete).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				checkValidate();
				// Returning false leaves the click unconsumed, so the platform's usual menu
				// handling still follows.
				return false;
			}
		});

		return super.onCreateOptionsMenu(menu);
	}

	private void checkValidate() {
		try {
			String inputString = mIntroController.getInputString();

			inputString = StringUtils.NullChk(inputString);

			// An input of 151 characters gets the limit toast and no request, while exactly 150 is
			// sent; an empty intro passes this check and is sent as an empty string.
			if (inputString.length() > 150) {
				ToastUtil.showToast(getString(R.string.alert_about_limit));
				return;
			}

			final Map<String, Object> param = new HashMap<>();
			param.put("explain", inputString);

			bindChangAbout(param);

		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	private void bindChangAbout(Map<String, Object> param) throws Exception {

		new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
				.setApiHostType(RetrofitClient.ApiHostType.HTTPS)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
					@Override
					public Call<?> call(ApiService service) {
						return service.putMeAbout(AndroidUtils.removeNullValueObject(param));
					}

					@Override
					public void success(BaseElement data) throws Exception {
						// Only status 200 shows the confirmation toast and closes the screen; any
						// other status leaves the user on the editor.
						if (data.status == 200) {
							ToastUtil.showToast(R.string.alert_introduce_changed);
							finish();
						}
					}

					@Override
					public void fail(Throwable throwable) {

					}
				}).build().start();
	}
}
