/*
 * Binds CouponListFragment's list and banner container from its inflated view and clears them on
 * unbind, on top of the parent fragment binding.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.coupon;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class CouponListFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private CouponListFragment target;

  @UiThread
  public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.layoutBanner, "field 'mLayoutBanner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CouponListFragment target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The null checks in the fragment's fail callback rely on these fields being cleared.
    target.mSuperRecyclerView = null;
    target.mLayoutBanner = null;

    super.unbind();
  }
}
