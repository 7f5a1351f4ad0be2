/*
 * Ends an account step by marking the result as successful and letting the user close the screen.
 * setUp reads PAYMENT_MODE from the intent, defaulting to 0. setUpLayout changes the confirm
 * button's label to the generic confirm string only when the mode is 2. doBackground sets
 * RESULT_OK, so once it has run the caller receives that result however the screen is closed. The
 * button only calls finish.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

public class PaymentAccountCompleteActivity extends BaseHelloMarketActivity {

  @BindView(R.id.btnConfirm)
  Button mBtnConfirm;

  private int mPaymentMode;

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable {
    mPaymentMode = getIntent().getIntExtra("PAYMENT_MODE", 0);
  }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return ToolbarOption.getDefaultToolbarOption();
  }

  @Override
  protected void setUpLayout() throws Throwable {
    // Any other mode, including the default 0, keeps the label defined in the layout.
    if (mPaymentMode == 2) {
      mBtnConfirm.setText(R.string.confirm);
    }
  }

  @Override
  protected void doBackground() throws Throwable {
    // Setting the result here rather than in onConfirm means a back press after this point also
    // returns RESULT_OK.
    setResult(RESULT_OK);
  }

  @OnClick(R.id.btnConfirm)
  void onConfirm() {
    finish();
  }

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.activity_account_complete;
  }

}
