/*
 * Binds EmailChangeActivity's email row, verification-code field and request button to its fields.
 * Debouncing listeners route taps on the request and complete buttons to onVerificationEmailClick
 * and onCompleteClick. unbind may run only once: it nulls those fields, removes both listeners and
 * then unbinds the base class.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class EmailChangeActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private EmailChangeActivity target;

  private View view7f0a008c;

  private View view7f0a00a6;

  @UiThread
  public EmailChangeActivity_ViewBinding(EmailChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One view serves both as the Button field and as a click target; castView throws if it is not
    // a Button.
    view = Utils.findRequiredView(source, R.id.btnAction, "field 'mBtnRequestVerification' and method 'onVerificationEmailClick'");
    target.mBtnRequestVerification = Utils.castView(view, R.id.btnAction, "field 'mBtnRequestVerification'", Button.class);
    view7f0a008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerificationEmailClick();
      }
    });
    target.mLayoutEmail = Utils.findRequiredView(source, R.id.layoutEmail, "field 'mLayoutEmail'");
    target.mEditVerification = Utils.findRequiredViewAsType(source, R.id.editVerification, "field 'mEditVerification'", EditText.class);
    // The complete button is bound only for its click and kept in a private field so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onCompleteClick'");
    view7f0a00a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmailChangeActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRequestVerification = null;
    target.mLayoutEmail = null;
    target.mEditVerification = null;

    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;

    super.unbind();
  }
}
