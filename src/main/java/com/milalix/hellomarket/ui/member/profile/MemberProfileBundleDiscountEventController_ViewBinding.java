/*
 * Binds views from a bundle discount event layout to fields of
 * MemberProfileBundleDiscountEventController, and clears them again later. The constructor looks
 * up each view by resource id under the given source view and assigns it to the matching
 * controller field. unbind nulls every field and drops the target reference. Construct once per
 * view, then call unbind at most once.
 */
package com.milalix.hellomarket.ui.member.profile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class MemberProfileBundleDiscountEventController_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private MemberProfileBundleDiscountEventController target;

  @UiThread
  public MemberProfileBundleDiscountEventController_ViewBinding(
      MemberProfileBundleDiscountEventController target, View source) {
    this.target = target;

    // This lookup is untyped, so layoutSellerBundleEvent is stored as a plain View, while the
    // fields below are cast to their widget classes.
    target.layoutSellerBundleEvent = Utils.findRequiredView(source, R.id.layoutSellerBundleEvent, "field 'layoutSellerBundleEvent'");
    target.layoutDisableBundleDiscount = Utils.findRequiredViewAsType(source, R.id.layoutDisableBundleDiscount, "field 'layoutDisableBundleDiscount'", ConstraintLayout.class);
    target.textDisableBundleDiscount = Utils.findRequiredViewAsType(source, R.id.textDisableBundleDiscount, "field 'textDisableBundleDiscount'", AppCompatTextView.class);
    target.textMore = Utils.findRequiredViewAsType(source, R.id.textMore, "field 'textMore'", AppCompatTextView.class);
    target.layoutEnableBundleDiscount = Utils.findRequiredViewAsType(source, R.id.layoutEnableBundleDiscount, "field 'layoutEnableBundleDiscount'", ConstraintLayout.class);
    target.textPagerEnableBundleDiscount = Utils.findRequiredViewAsType(source, R.id.textPagerEnableBundleDiscount, "field 'textPagerEnableBundleDiscount'", AppCompatTextView.class);
    target.imgDisableRightArrow = Utils.findRequiredViewAsType(source, R.id.imgDisableRightArrow, "field 'imgDisableRightArrow'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MemberProfileBundleDiscountEventController target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference before clearing the fields, so the binding no longer keeps the
    // controller alive.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A new binding added above needs a
    // matching line below.
    target.layoutSellerBundleEvent = null;
    target.layoutDisableBundleDiscount = null;
    target.textDisableBundleDiscount = null;
    target.textMore = null;
    target.layoutEnableBundleDiscount = null;
    target.textPagerEnableBundleDiscount = null;
    target.imgDisableRightArrow = null;
  }
}
