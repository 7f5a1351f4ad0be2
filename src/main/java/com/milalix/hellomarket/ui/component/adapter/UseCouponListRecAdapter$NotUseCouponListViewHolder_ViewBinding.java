/*
 * Extends the usable-coupon binding for NotUseCouponListViewHolder. The parent constructor first
 * binds every shared field and both listeners. This class then puts its own debounced listener on
 * R.id.layoutCoupon, which replaces the parent's listener on that view and calls the holder's
 * onCouponClick. unbind clears this class's state and then hands off to the parent's unbind.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class UseCouponListRecAdapter$NotUseCouponListViewHolder_ViewBinding extends UseCouponListRecAdapter$UseCouponListViewHolder_ViewBinding {
  private UseCouponListRecAdapter.NotUseCouponListViewHolder target;

  private View layoutCouponView;

  @UiThread
  public UseCouponListRecAdapter$NotUseCouponListViewHolder_ViewBinding(final UseCouponListRecAdapter.NotUseCouponListViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutCoupon, "method 'onCouponClick'");
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Only this class's own target is checked here; super.unbind then checks the parent's target
    // and nulls the holder fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;

    super.unbind();
  }
}
