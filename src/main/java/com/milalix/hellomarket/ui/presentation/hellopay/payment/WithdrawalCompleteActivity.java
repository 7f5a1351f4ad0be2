/*
 * Shows the result of a withdrawal: the amount from getPriceComma followed by the currency string,
 * the account, and when the money is expected. When the intent carries a date, that date is
 * formatted and shown. Otherwise a day estimate is chosen from the device's current weekday and
 * half of the day.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.Calendar;

public class WithdrawalCompleteActivity extends BaseHelloMarketActivity {

	@BindView(R.id.textPrice)
	TextView mTextPrice;

	@BindView(R.id.textAccount)
	TextView mTextAccount;

	@BindView(R.id.textTime)
	TextView mTextTime;

	private String mAccount;

	private String mPrice;

	private String mExpectDate;

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_withdrawal_complete;
	}

	@Override
	protected void setUp(Bundle savedInstanceState) throws Throwable {
		mAccount = getIntent().getStringExtra("PAYMENT_ACCOUNT");
		mPrice = getIntent().getStringExtra("PAYMENT_PRICE");
		mExpectDate = getIntent().getStringExtra("EXPECT_DATE");
	}

	@Override
	protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption();
	}

	@Override
	protected void setUpLayout() throws Throwable {

		if (StringUtils.isNotBlank(mExpectDate)) {
			String date = DateTimeUtils.translateTimeToStrWithoutGMT(mExpectDate, getString(R.string.format_date_withdrawal));
			mTextTime.setText(date);
		} else {
			// Fallback estimate: Friday afternoon gives 3 days, Saturday 2, Sunday 1, and Monday
			// to Friday morning gives today; other weekday afternoons keep this 1-day default. For
			// example, Wednesday at 3 PM shows the 1-day text, and Friday at 10 AM shows today.
			String days = getString(R.string.spend_days, "1");
			// Uses the device's default time zone and locale.
			Calendar c = Calendar.getInstance();
			int day = c.get(Calendar.DAY_OF_WEEK);
			int checkAfter = c.get(Calendar.AM_PM);
			if (day == Calendar.FRIDAY && checkAfter == Calendar.PM) {
				days = getString(R.string.spend_days, "3");
			} else if (day == Calendar.SATURDAY) {
				days = getString(R.string.spend_days, "2");
			} else if (day == Calendar.SUNDAY) {

				days = getString(R.string.spend_days, "1");
			} else {
				// Saturday and Sunday were handled above, so only the AM test decides here.
				if (day != Calendar.SATURDAY && day != Calendar.SUNDAY && c.get(Calendar.AM_PM) == Calendar.AM) {
					days = getString(R.string.spend_today);
				}
			}
			mTextTime.setText(days);
		}

		// PAYMENT_PRICE must be a decimal integer string; a null or non-numeric value makes
		// Integer.valueOf throw NumberFormatException.
		mTextPrice.setText(StringUtils.getPriceComma(Integer.valueOf(mPrice)) + getString(R.string.currency));
		mTextAccount.setText(mAccount);
	}

	@OnClick(R.id.btnConfirm)
	void onConfirm() {
		finish();
	}

	@Override
	protected void doBackground() throws Throwable {

	}
}
