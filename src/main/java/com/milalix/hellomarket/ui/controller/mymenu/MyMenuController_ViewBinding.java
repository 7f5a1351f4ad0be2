/*
 * Wires MyMenuController to its layout. The constructor finds eight required row views, stores
 * each in the controller's field and in a local field, and attaches a debouncing click listener
 * that calls the matching handler on the controller. Unbind reverses this: it nulls the
 * controller's fields, then detaches every listener and drops the local references. Each listener
 * captures the target, so detaching them releases the controller from the views. Unbind works only
 * once; a second call throws.
 */
package com.milalix.hellomarket.ui.controller.mymenu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class MyMenuController_ViewBinding implements Unbinder {
  private MyMenuController target;

  /**
   * These copies let unbind remove listeners even after the controller's fields have been nulled.
   */
  private View hellopayView;
  private View walletView;
  private View deliveryView;
  private View keywordView;
  private View wishView;
  private View couponView;
  private View setMySizeView;
  private View followingStoreView;

  @UiThread
  public MyMenuController_ViewBinding(MyMenuController target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.layoutHellopay, "field 'mLayoutHellopay' and method 'onHellopayClick'");
    target.mLayoutHellopay = view;
    hellopayView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the package-private handler directly on the captured target.
        target.onHellopayClick();
      }
    });
    // The same pattern repeats for each row: find the view, assign the field, keep a copy, attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.layoutWallet, "field 'mLayoutWallet' and method 'onWalletClick'");
    target.mLayoutWallet = view;
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWalletClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutDelivery, "field 'mLayoutDelivery' and method 'onDeliveryClick'");
    target.mLayoutDelivery = view;
    deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDeliveryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutKeyword, "field 'mLayoutKeyword' and method 'onKeywordClick'");
    target.mLayoutKeyword = view;
    keywordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onKeywordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWish, "field 'mLayoutWish' and method 'onWishClick'");
    target.mLayoutWish = view;
    wishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'mLayoutCoupon' and method 'onCouponClick'");
    target.mLayoutCoupon = view;
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSetMySize, "field 'mLayoutSetMySize' and method 'onSetMySizeClick'");
    target.mLayoutSetMySize = view;
    setMySizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSetMySizeClick();
      }
    });
    // The last row's handler pushes a fragment rather than starting an activity. Its binding is
    // identical to the others.
    view = Utils.findRequiredView(source, R.id.layoutFollowingStore, "field 'mLayoutFollowingStore' and method 'onFollowingStoreClick'");
    target.mLayoutFollowingStore = view;
    followingStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFollowingStoreClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMenuController target = this.target;
    // Guards against a double unbind, which would otherwise hit null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The controller's fields are cleared before the listeners, and any controller call after this
    // point sees null layouts.
    target.mLayoutHellopay = null;
    target.mLayoutWallet = null;
    target.mLayoutDelivery = null;
    target.mLayoutKeyword = null;
    target.mLayoutWish = null;
    target.mLayoutCoupon = null;
    target.mLayoutSetMySize = null;
    target.mLayoutFollowingStore = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the controller.
    hellopayView.setOnClickListener(null);
    hellopayView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    keywordView.setOnClickListener(null);
    keywordView = null;
    wishView.setOnClickListener(null);
    wishView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    setMySizeView.setOnClickListener(null);
    setMySizeView = null;
    followingStoreView.setOnClickListener(null);
    followingStoreView = null;
  }
}
