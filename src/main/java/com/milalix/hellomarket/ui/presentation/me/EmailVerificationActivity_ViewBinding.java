/*
 * Binds EmailVerificationActivity's email field from the layout and attaches debounced click
 * listeners that call onEmailVerification for the complete button and onCancel for the cancel
 * button. unbind clears the activity field and both listeners, then calls the superclass, and it
 * throws if called twice.
 */
package com.milalix.hellomarket.ui.presentation.me;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class EmailVerificationActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EmailVerificationActivity target;

  private View btnCompleteView;
  private View btnCancelView;

  @UiThread
  public EmailVerificationActivity_ViewBinding(EmailVerificationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no editEmail view or if it is not an EditText.
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'mEditEmail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onEmailVerification'");
    btnCompleteView = view;
    // Debouncing keeps a quick double tap from starting two verification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailVerification();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    EmailVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditEmail = null;

    // Listeners are detached before the view references are dropped, so the buttons stop
    // referencing the activity.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    // The superclass unbind runs after this class's own cleanup.
    super.unbind();
  }
}
