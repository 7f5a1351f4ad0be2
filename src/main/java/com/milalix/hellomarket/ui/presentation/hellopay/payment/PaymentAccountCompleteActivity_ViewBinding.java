/*
 * Binds PaymentAccountCompleteActivity's confirm button to both the mBtnConfirm field and the
 * onConfirm click handler. One lookup serves both purposes: the found view is cast for the field,
 * kept for unbind, and given a debouncing click listener. unbind clears the field, removes the
 * listener and releases the base binding. A second call throws because target is already null.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class PaymentAccountCompleteActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private PaymentAccountCompleteActivity target;

  private View btnConfirmView;

  @UiThread
  public PaymentAccountCompleteActivity_ViewBinding(PaymentAccountCompleteActivity target,
                                                    View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws if btnConfirm is missing. castView then throws if the view is not a
    // Button, and the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onConfirm'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentAccountCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnConfirm = null;

    // The listener is removed so the button no longer refers to the activity through the click
    // callback once it is unbound.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;

    super.unbind();
  }
}
