/*
 * Runs the payment account registration flow. It reads a mode, a callback name and a bank list
 * from the starting intent, shows either a tutorial or an account input fragment in one container,
 * and launches the password keyboard and completion screens for a result. Fragments switch when
 * AccountRegistFragmentChangeEvent is posted, which this activity receives only while started.
 * Results chain the screens: a set password (40001) opens the completion screen (40008). Success
 * there returns the callback to the caller and broadcasts AddAccountCompleteEvent before
 * finishing.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.AccountRegistFragmentChangeEvent;
import com.milalix.hellomarket.core.external.eventbus.AddAccountCompleteEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import retrofit2.Call;

public class SimplePayManageActivity extends BaseHelloMarketActivity {

	/**
	 * In modes 1 and 2, an empty or absent list sends the user to the tutorial instead of the
	 * input form.
	 */
	private ArrayList<BankElement> mBankList;

	private int mPaymentMode;

	/**
	 * Handed to the input fragment, and returned unchanged in the completion result and event.
	 */
	private String mCallbackMethod;

	@Override
	protected void onStart() {
		super.onStart();
		// Because registration spans onStart to onStop, fragment-change events posted while the
		// activity is stopped are not delivered here.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {
		// An absent extra gives mode 0, which shows the tutorial.
		mPaymentMode = getIntent().getIntExtra("PAYMENT_MODE", 0);
		mCallbackMethod = getIntent().getStringExtra("PAYMENT_CALLBACK");
		mBankList = getIntent().getParcelableArrayListExtra("BANKS");

	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption();
	}

	@Override
	protected void setUpLayout() throws Throwable {
		// Modes 1 and 2 choose by the bank list, mode 3 by whether a payment password is stored,
		// and mode 0 always shows the tutorial. Any other mode adds no fragment and leaves the
		// container empty.
		switch (mPaymentMode) {
			case 1:
			case 2:
				if (CollectionUtils.isEmpty(mBankList)) {
					replaceFragment(0);
				} else {
					replaceFragment(1);
				}
				break;

			case 3:
				if (!Pref.isSetPaymentPassword()) {
					Intent intent = new Intent(this, SecurityKeyboardActivity.class);
					intent.putExtra("PASSWORD_MODE", 0);
					// No fragment is shown while the keyboard is open; its OK result (40001) leads
					// to the completion screen.
					startActivityForResult(intent, 40001);
				} else {
					replaceFragment(1);
				}
				break;

			case 0:
				replaceFragment(0);
				break;
		}
	}

	/**
	 * Asks the server whether a payment password exists, then routes on the stored flag: no
	 * password opens the keyboard, otherwise the completion screen opens. The flag is updated only
	 * for a non-null result with status 200; any other result leaves the earlier stored value to
	 * decide. A failed request finishes the activity.
	 */
	private void bindHasPassword() {
		new ApiRequestManager.ApiRequestBuilder<>(this).setApiHostType(RetrofitClient.ApiHostType.HTTPS)
			.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
			.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
			.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

				@Override
				public Call<?> call(ApiService api) {
					return api.getPaymentPassword();
				}

				@Override
				public void success(BaseElement result) throws Exception {
					if (result != null && result.status == 200)
						Pref.setPaymentPassword(((PaymentElement) result).data.hasPassword);

					if (!Pref.isSetPaymentPassword()) {
						Intent intent = new Intent(SimplePayManageActivity.this, SecurityKeyboardActivity.class);
						intent.putExtra("PASSWORD_MODE", 0);
						startActivityForResult(intent, 40001);
					} else {

						Intent intent = new Intent(SimplePayManageActivity.this, PaymentAccountCompleteActivity.class);
						intent.putExtra("PAYMENT_MODE", mPaymentMode);
						startActivityForResult(intent, 40008);
					}
				}

				@Override
				public void fail(Throwable e) {
					finish();
				}
			}).build().start();
	}

	/**
	 * EventBus delivers this on the main thread; index 0 shows the tutorial and 1 the input form,
	 * and errors are only logged.
	 */
	public void onEventMainThread(AccountRegistFragmentChangeEvent event) {
		try {
			replaceFragment(event.index);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	private void replaceFragment(int index) {

		// popBackStack is asynchronous, so the entry count stays fixed during the loop and one pop
		// is queued per entry, emptying the back stack before the replace.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
				getSupportFragmentManager().popBackStack();
			}
		}
		Fragment fragment = null;
		// Only indexes 0 and 1 produce a fragment, and the replace below needs one.
		if (index == 0) {
			fragment = new SimplePayTutorialFragment();
			getToolbar().setTitle(R.string.title_add_payment_account);
		} else if (index == 1) {
			fragment = new PaymentAccountInputFragment();
			getToolbar().setTitle(R.string.title_add_payment_account);
			Bundle bundle = new Bundle();
			bundle.putString("PAYMENT_CALLBACK", mCallbackMethod);
			fragment.setArguments(bundle);
		}

		FragmentManager fragmentManager = getSupportFragmentManager();

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.layoutContainer, fragment, fragment.getClass().getSimpleName());
		// Allowing state loss lets this run from onActivityResult or an event after state was
		// saved, at the cost of the change not surviving a restore.
		fragmentTransaction.commitAllowingStateLoss();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// This branch does not return, so the same result is also forwarded to the current
			// fragment below.
			if (requestCode == 40001) {
				IntentBuilder.getBuilder(this, PaymentAccountCompleteActivity.class)
					.withParams("PAYMENT_MODE", mPaymentMode)
					.withRequestCode(40008).startActivity();
			}
			if (requestCode == 40002) {
				// Passes the child's data back unchanged and returns early, skipping the fragment
				// forwarding.
				setResult(Activity.RESULT_OK, data);
				finish();
				return;
			}
			if (requestCode == 40004) {
				bindHasPassword();
			}
			if (requestCode == 40008) {
				Intent intent = new Intent();
				intent.putExtra("PAYMENT_CALLBACK", mCallbackMethod);
				setResult(Activity.RESULT_OK, intent);
				EventBus.getDefault().post(new AddAccountCompleteEvent(mCallbackMethod));
				finish();
			}

			if (requestCode == 1024) {
				replaceFragment(1);
				Pref.setPaymentPassword(false);
			}
			try {
				// Every OK result that reaches here is forwarded to the first fragment in the
				// manager's list; failures are logged, not thrown.
				if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null
					&& !getSupportFragmentManager().getFragments().isEmpty()
					&& getSupportFragmentManager().getFragments() != null
					&& getSupportFragmentManager().getFragments().size() > 0
					&& getSupportFragmentManager().getFragments().get(0) != null) {
					getSupportFragmentManager().getFragments().get(0).onActivityResult(requestCode, resultCode, data);
				}
			} catch (Exception e) {
				Log.e(e.getMessage(), e);
			}
		} else {
			// Any result other than OK closes this flow, except for 40004, which keeps the current
			// screen.
			if (requestCode != 40004)
				finish();
		}
	}

	@Override
	protected void doBackground() throws Throwable {
	}

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_manage_simplepay;
	}

}
