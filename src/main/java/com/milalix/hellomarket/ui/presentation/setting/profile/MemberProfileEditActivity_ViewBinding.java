/*
 * Binds the profile edit screen's views to its fields and connects each row's clicks to its
 * handler method. Required views are looked up by id, and a missing one makes the lookup fail. The
 * click views are also kept here so that unbind can detach their listeners and clear the target
 * fields.
 */
package com.milalix.hellomarket.ui.presentation.setting.profile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.hds.molecular.HDSCellView;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class MemberProfileEditActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set to null by unbind. A second unbind then throws.
   */
  private MemberProfileEditActivity target;

  private View viewIntro;

  private View viewNickName;

  private View viewPassword;

  private View viewVerification;

  private View viewEmail;

  /**
   * The close button has a click handler but no field on the activity, so only this binding keeps
   * a reference to it.
   */
  private View viewClose;

  @UiThread
  public MemberProfileEditActivity_ViewBinding(final MemberProfileEditActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method and is used in the error when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.layoutIntro, "field 'mLayoutIntro' and method 'onIntroClick'");
    target.mLayoutIntro = view;
    viewIntro = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before the first click
    // has finished posting, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIntroClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNickName, "field 'mLayoutNickName' and method 'onNickNameClick'");
    target.mLayoutNickName = view;
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNickNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPassword, "field 'mLayoutPassword' and method 'onPasswordClick'");
    target.mLayoutPassword = view;
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVerification, "field 'mLayoutVerification' and method 'onVerificationClick'");
    target.mLayoutVerification = view;
    viewVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.hdsEmail, "field 'mHDSEmail' and method 'onIdClick'");
    // Only the email row is cast to its specific type. The other rows stay plain View fields.
    target.mHDSEmail = Utils.castView(view, R.id.hdsEmail, "field 'mHDSEmail'", HDSCellView.class);
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    MemberProfileEditActivity target = this.target;
    // Rejects a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutIntro = null;
    target.mLayoutNickName = null;
    target.mLayoutPassword = null;
    target.mLayoutVerification = null;
    target.mHDSEmail = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the activity.
    viewIntro.setOnClickListener(null);
    viewIntro = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewVerification.setOnClickListener(null);
    viewVerification = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    super.unbind();
  }
}
