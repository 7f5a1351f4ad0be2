/*
 * Shows the payment tutorial: the guide string is rendered as HTML into the explanation text. Next
 * records that the first page was seen and asks the host activity to switch to the input form.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.AccountRegistFragmentChangeEvent;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;

import de.greenrobot.event.EventBus;

public class SimplePayTutorialFragment extends BaseHelloMarketFragment {

	@BindView(R.id.textSimplePayExplain)
	TextView mTextExplain;

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_simplepay_tutorial;
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return null;
	}

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {

	}

	@Override
	protected void setUpLayout(Bundle view) throws Throwable {
		String guide = getString(R.string.simple_pay_guide);
		mTextExplain.setText(AndroidUtils.fromHtml(guide));
	}

	@OnClick(R.id.btnNext)
	void onNext() {
		// The preference is written before the event is posted; index 1 selects the account input
		// fragment in the host's replaceFragment.
		Pref.setShowPaymentFirstPage(true);
		EventBus.getDefault().post(new AccountRegistFragmentChangeEvent(1));
	}

	@Override
	protected void doBackground() throws Throwable {

	}

}
