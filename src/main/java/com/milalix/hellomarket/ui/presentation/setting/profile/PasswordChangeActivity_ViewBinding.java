/*
 * Wires PasswordChangeActivity to its inflated layout. The constructor looks up the two input rows
 * and the complete button in source, failing if any is absent, and hooks the button to
 * onPasswordConfirm through a debouncing listener that drops rapid repeat taps. unbind reverses
 * this by nulling the target's views and detaching the listener, and may run only once.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class PasswordChangeActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private PasswordChangeActivity target;

  private View view2131361958;

  @UiThread
  public PasswordChangeActivity_ViewBinding(final PasswordChangeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLayoutOldPassword = Utils.findRequiredView(source, R.id.layoutOldPassword, "field 'mLayoutOldPassword'");
    target.mLayoutNewPassword = Utils.findRequiredView(source, R.id.layoutNewPassword, "field 'mLayoutNewPassword'");
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onPasswordConfirm'");
    view2131361958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordChangeActivity target = this.target;
    // A second unbind finds target already null and throws, instead of detaching the listener
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutOldPassword = null;
    target.mLayoutNewPassword = null;

    view2131361958.setOnClickListener(null);
    view2131361958 = null;

    super.unbind();
  }
}
