/*
 * Declares the typed holder for the adapter_coupon_item layout: a root ConstraintLayout and the
 * coupon text, both set once by the constructor. No variable is declared, so the adapter writes
 * the text itself. Each short inflate or bind overload fills in DataBindingUtil's default
 * component and forwards to a longer form, which passes the fixed layout id to ViewDataBinding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * One coupon title row.
 */
public abstract class AdapterCouponItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textCoupon;

  /**
   * Both views arrive already cast from the subclass's slot array and cannot change afterwards.
   */
  protected AdapterCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, AppCompatTextView textCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textCoupon = textCoupon;
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_coupon_item.
   */
  @NonNull
  @Deprecated
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCouponItemBinding>inflateInternal(inflater, R.layout.adapter_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterCouponItemBinding>inflateInternal(inflater, R.layout.adapter_coupon_item, null, false, component);
  }

  public static AdapterCouponItemBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; only the default component is added
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_coupon_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the base bind is cast to this abstract type.
    return (AdapterCouponItemBinding)bind(component, view, R.layout.adapter_coupon_item);
  }
}
