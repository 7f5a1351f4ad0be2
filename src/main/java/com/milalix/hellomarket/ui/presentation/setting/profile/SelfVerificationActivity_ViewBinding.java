/*
 * Binds SelfVerificationActivity's name row and title text from source, failing if either is
 * missing or the title is not a TextView. Taps on the phone-verification button reach
 * onPhoneVerificationClick through a debouncing listener. unbind nulls these fields and removes
 * the listener.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class SelfVerificationActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private SelfVerificationActivity target;

  private View view2131361999;

  @UiThread
  public SelfVerificationActivity_ViewBinding(final SelfVerificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mLayoutName = Utils.findRequiredView(source, R.id.layoutName, "field 'mLayoutName'");
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPhoneVerification, "method 'onPhoneVerificationClick'");
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneVerificationClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelfVerificationActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already nulled
    // view2131361999 reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutName = null;
    target.mTextTitle = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the unbound activity.
    view2131361999.setOnClickListener(null);
    view2131361999 = null;

    super.unbind();
  }
}
