/*
 * Connects MyMenuEtcController to its layout. The constructor looks up each required view by id,
 * stores it in the controller's field, and attaches a click listener that calls the matching
 * handler. unbind reverses all of this and may run only once. The clickable views are also kept in
 * this object's own fields, so their listeners can still be removed after the controller's fields
 * are cleared.
 */
package com.milalix.hellomarket.ui.controller.mymenu;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class MyMenuEtcController_ViewBinding implements Unbinder {
  private MyMenuEtcController target;

  /**
   * Each of these fields holds one clickable view so that unbind can detach its listener.
   */
  private View viewAdvertiseCenter;

  private View viewSellerSupport;

  private View viewNotice;

  private View viewFaq;

  private View viewInquiry;

  private View viewSetting;

  private View viewConfirmServiceJoin;

  @UiThread
  public MyMenuEtcController_ViewBinding(final MyMenuEtcController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.layoutAdvertiseCenter, "field 'mLayoutCenterAdvertise' and method 'onAdvertiseCenterClick'");
    target.mLayoutCenterAdvertise = view;
    viewAdvertiseCenter = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvertiseCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSellerSupport, "field 'mLayoutSellerSupport' and method 'onSellerSupportClick'");
    target.mLayoutSellerSupport = view;
    viewSellerSupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSellerSupportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNotice, "field 'mLayoutNotice' and method 'onNoticeClick'");
    target.mLayoutNotice = view;
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoticeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFAQ, "field 'mLayoutFAQ' and method 'onFAQClick'");
    target.mLayoutFAQ = view;
    viewFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFAQClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutInquiry, "field 'mLayoutInquiry' and method 'onInquiryClick'");
    target.mLayoutInquiry = view;
    viewInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSetting, "field 'mLayoutSetting' and method 'onSettingClick'");
    target.mLayoutSetting = view;
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    // The footer has no click handler, so only a typed lookup is needed; it also throws if the
    // view is not a TextView.
    target.mTextFooterMessage = Utils.findRequiredViewAsType(source, R.id.textFooterMessage, "field 'mTextFooterMessage'", TextView.class);
    // This view is bound only for its click; the controller has no field for it.
    view = Utils.findRequiredView(source, R.id.layoutConfirmServiceJoin, "method 'showConfirmServiceJoin'");
    viewConfirmServiceJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmServiceJoin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMenuEtcController target = this.target;
    // A second call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what lets the check above catch a repeated call.
    this.target = null;

    target.mLayoutCenterAdvertise = null;
    target.mLayoutSellerSupport = null;
    target.mLayoutNotice = null;
    target.mLayoutFAQ = null;
    target.mLayoutInquiry = null;
    target.mLayoutSetting = null;
    target.mTextFooterMessage = null;

    // Removing the listeners drops the anonymous classes' references to the controller.
    viewAdvertiseCenter.setOnClickListener(null);
    viewAdvertiseCenter = null;
    viewSellerSupport.setOnClickListener(null);
    viewSellerSupport = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
    viewInquiry.setOnClickListener(null);
    viewInquiry = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewConfirmServiceJoin.setOnClickListener(null);
    viewConfirmServiceJoin = null;
  }
}
