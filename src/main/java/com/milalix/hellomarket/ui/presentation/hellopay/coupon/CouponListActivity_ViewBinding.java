/*
 * Binds and releases CouponListActivity's SuperRecyclerView, the one view its list logic needs, on
 * top of the parent activity binding.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.coupon;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class CouponListActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private CouponListActivity target;

  @UiThread
  public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a SuperRecyclerView, naming the field in the
    // message.
    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponListActivity target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, bindData's failure callback sees null and skips the error display.
    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
