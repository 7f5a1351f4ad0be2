/*
 * Connects one coupon row's views to its CouponViewHolder. The constructor finds each required
 * view in the inflated row by ID and stores it on the holder's fields. It also attaches click
 * listeners that forward to onWarringClick and onCouponClick. unbind undoes this once: it nulls
 * the fields and detaches both listeners. It reaches the clicked views through the two saved View
 * fields, because layoutCoupon has no field of its own on the holder.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HasCouponRecAdapter$CouponViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings were already
   * released.
   */
  private HasCouponRecAdapter.CouponViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from textWarringTitle.
   */
  private View view7f0a0895;

  /**
   * Kept only so unbind can remove the click listener from layoutCoupon, which the holder does not
   * store.
   */
  private View view7f0a0390;

  @UiThread
  public HasCouponRecAdapter$CouponViewHolder_ViewBinding(
      final HasCouponRecAdapter.CouponViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the row layout lacks the ID, so every view
    // listed here must exist in adapter_coupon.
    target.layoutGetCoupon = Utils.findRequiredView(source, R.id.layoutGetCoupon, "field 'layoutGetCoupon'");
    target.textCouponState = Utils.findRequiredViewAsType(source, R.id.textCouponState, "field 'textCouponState'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    // One lookup serves both the textWarringTitle field and its click handler, and the result is
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.textWarringTitle, "field 'textWarringTitle' and method 'onWarringClick'");
    target.textWarringTitle = Utils.castView(view, R.id.textWarringTitle, "field 'textWarringTitle'", TextView.class);
    view7f0a0895 = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so fast double taps toggle the terms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWarringClick();
      }
    });
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    // layoutCoupon is looked up only to receive clicks; it is not assigned to any holder field.
    view = Utils.findRequiredView(source, R.id.layoutCoupon, "method 'onCouponClick'");
    view7f0a0390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HasCouponRecAdapter.CouponViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutGetCoupon = null;
    target.textCouponState = null;
    target.textTitle = null;
    target.textPrice = null;
    target.textDate = null;
    target.textWarringTitle = null;
    target.textMessage = null;
    target.layoutRoot = null;

    // Detaching the listeners drops the anonymous classes' references to the holder.
    view7f0a0895.setOnClickListener(null);
    view7f0a0895 = null;
    view7f0a0390.setOnClickListener(null);
    view7f0a0390 = null;
  }
}
