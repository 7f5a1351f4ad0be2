/*
 * Lets the user choose between two kinds of inquiry and opens the matching screen. The Hellopay
 * option always opens InquiryActivity in DEAL_SUPPORT mode. The basic option checks login first.
 * There is no setup, layout or background work beyond the content view and the toolbar title.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.os.Bundle;

import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.IntentBuilder;

public class InquirySelectActivity extends BaseHelloMarketActivity {
	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {

	}

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_inquiry_select;
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption(R.string.title_inquiry_guide);
	}

	@Override
	protected void setUpLayout() throws Throwable {

	}

	@Override
	protected void doBackground() throws Throwable {

	}

	@OnClick(R.id.textHellopayInquiry)
	void onHellopayInquiryClick() {
		IntentBuilder.getBuilder(this, InquiryActivity.class)
				.withParams("INQUIRY_MODE", InquiryActivity.DEAL_SUPPORT)
				.startActivity();
	}

	@OnClick(R.id.textBasicInquiry)
	void onBasicInquiryClick() {
		// A logged-in user gets InquiryActivity in INQUIRY mode. Anyone else is sent to
		// UserInquiryWriteActivity, which receives no mode parameter. The Hellopay option above
		// does no login check.
		if (AccountUtil.checkLogin()) {
			IntentBuilder.getBuilder(this, InquiryActivity.class)
					.withParams("INQUIRY_MODE", InquiryActivity.INQUIRY)
					.startActivity();
		} else {
			IntentBuilder.getBuilder(this, UserInquiryWriteActivity.class)
					.startActivity();
		}
	}
}
