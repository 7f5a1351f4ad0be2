/*
 * Binds CouponHistoryActivity's tab strip and view pager from the inflated view and clears them
 * again on unbind, while the parent binding handles the rest.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.coupon;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class CouponHistoryActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private CouponHistoryActivity target;

  @UiThread
  public CouponHistoryActivity_ViewBinding(CouponHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    // Looks up each id in source and casts it; a missing view or a wrong type throws, with the
    // quoted field name in the message.
    target.mSmartTabLayout = Utils.findRequiredViewAsType(source, R.id.smartTabLayout, "field 'mSmartTabLayout'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponHistoryActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbound.
    target.mSmartTabLayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
