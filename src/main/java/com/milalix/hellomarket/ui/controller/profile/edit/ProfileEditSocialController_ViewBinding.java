/*
 * Binds ProfileEditSocialController to a row view. The title text, verification button and divider
 * are looked up as required views, the button is cast to Button, and its clicks go to
 * onVerificationClick. unbind clears the three fields and the button's listener, and it may be
 * called only once.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ProfileEditSocialController_ViewBinding implements Unbinder {
  private ProfileEditSocialController target;

  private View view7f0a00f2;

  @UiThread
  public ProfileEditSocialController_ViewBinding(final ProfileEditSocialController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks its type, throwing if the id is missing or
    // the view is not a TextView.
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnVerification, "field 'mBtnVerification' and method 'onVerificationClick'");
    target.mBtnVerification = Utils.castView(view, R.id.btnVerification, "field 'mBtnVerification'", Button.class);
    // The button is held separately so unbind can remove its click listener after the target field
    // is set to null.
    view7f0a00f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerificationClick();
      }
    });
    target.mViewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'mViewDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditSocialController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mBtnVerification = null;
    target.mViewDivider = null;

    // Removing the listener also drops the anonymous listener's reference to the target.
    view7f0a00f2.setOnClickListener(null);
    view7f0a00f2 = null;
  }
}
