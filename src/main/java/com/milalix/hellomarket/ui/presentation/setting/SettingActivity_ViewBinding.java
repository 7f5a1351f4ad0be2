/*
 * Connects SettingActivity's annotated fields and click handlers to the inflated layout. The
 * constructor runs the base binding first, then looks up each view by id, stores it in the
 * activity field where one is declared, and attaches a debouncing click listener that forwards to
 * the matching activity method. Views that carry a listener are also kept in private fields so
 * unbind can detach those listeners later. unbind may run only once: it clears the activity
 * fields, removes and drops every stored listener, and finally unbinds the base.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private SettingActivity target;

  private View layoutSettingNotificationView;

  private View layoutSettingProfileView;

  private View btnLogoutView;

  private View textDropOutView;

  private View imgCloseView;

  private View layoutViewTermsView;

  private View layoutViewAppVersionView;

  private View layoutViewLicenseView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.layoutSettingNotification, "field 'mLayoutSettingNotification' and method 'moveToNotificationSetting'");
    target.mLayoutSettingNotification = view;
    layoutSettingNotificationView = view;
    // The debouncing listener drops further taps until the main thread has processed the first, so
    // rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToNotificationSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSettingProfile, "field 'mLayoutSettingProfile' and method 'moveToEditProfile'");
    target.mLayoutSettingProfile = view;
    layoutSettingProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "field 'mBtnLogout' and method 'onLogOut'");
    // castView throws if the view found under btnLogout is not a Button, so a change of widget
    // type in the layout surfaces at bind time.
    target.mBtnLogout = Utils.castView(view, R.id.btnLogout, "field 'mBtnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.textDropOut, "field 'mTextDropOut' and method 'onDropOut'");
    target.mTextDropOut = Utils.castView(view, R.id.textDropOut, "field 'mTextDropOut'", TextView.class);
    textDropOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropOut();
      }
    });
    // These two views have no click handler, so they are assigned directly and are not kept for
    // unbind.
    target.mTextAppVersion = Utils.findRequiredViewAsType(source, R.id.textVersion, "field 'mTextAppVersion'", TextView.class);
    target.mImgVersionBadge = Utils.findRequiredViewAsType(source, R.id.imgVersionBadge, "field 'mImgVersionBadge'", ImageView.class);
    // imgClose has only a click method and no field, so only its listener is stored for later
    // removal.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onBackClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutViewTerms, "method 'bindWebView'");
    layoutViewTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWebView();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutViewAppVersion, "method 'onCheckVersion'");
    layoutViewAppVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutViewLicense, "method 'moveToLicense'");
    layoutViewLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToLicense();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSettingNotification = null;
    target.mLayoutSettingProfile = null;
    target.mBtnLogout = null;
    target.mTextDropOut = null;
    target.mTextAppVersion = null;
    target.mImgVersionBadge = null;

    // Removing each listener breaks the reference from the view back to the activity's handler
    // methods.
    layoutSettingNotificationView.setOnClickListener(null);
    layoutSettingNotificationView = null;
    layoutSettingProfileView.setOnClickListener(null);
    layoutSettingProfileView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    textDropOutView.setOnClickListener(null);
    textDropOutView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutViewTermsView.setOnClickListener(null);
    layoutViewTermsView = null;
    layoutViewAppVersionView.setOnClickListener(null);
    layoutViewAppVersionView = null;
    layoutViewLicenseView.setOnClickListener(null);
    layoutViewLicenseView = null;

    super.unbind();
  }
}
