/*
 * Connects FindAccountActivity's phone-verification button to onVerificationByPHone; it binds a
 * listener only, with no activity fields. unbind detaches that listener and drops the target once,
 * and throws IllegalStateException on a second call.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class FindAccountActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private FindAccountActivity target;

  private View viewVerificationByPhone;

  @UiThread
  public FindAccountActivity_ViewBinding(final FindAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnVerificationByPhone, "method 'onVerificationByPHone'");
    viewVerificationByPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerificationByPHone();
      }
    });
  }

  @Override
  public void unbind() {
    // There are no target fields to clear here, so unbind only checks the reference and sets it to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewVerificationByPhone.setOnClickListener(null);
    viewVerificationByPhone = null;

    super.unbind();
  }
}
