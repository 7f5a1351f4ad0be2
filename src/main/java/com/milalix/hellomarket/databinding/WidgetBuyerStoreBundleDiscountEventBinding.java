/*
 * Holds typed references to the six views of the widget_buyer_store_bundle_discount_event layout.
 * It gives static factories that inflate that layout or bind to a view already inflated from it.
 * Each overload lacking a component argument supplies DataBindingUtil's default component and
 * delegates to the overload that takes one. That overload calls ViewDataBinding, which
 * instantiates the concrete subclass, and the subclass fills the final fields through the
 * protected constructor. The field set mirrors the other bundle discount banner bindings, but the
 * layout id ties instances to this layout only.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Bundle discount banner of a seller's store as a buyer sees it.
 */
public abstract class WidgetBuyerStoreBundleDiscountEventBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null, each assigned once in the constructor from the inflated
   * view tree.
   */
  @NonNull
  public final AppCompatImageView imgDisableRightArrow;

  @NonNull
  public final ConstraintLayout layoutDisableBundleDiscount;

  @NonNull
  public final ConstraintLayout layoutEnableBundleDiscount;

  @NonNull
  public final AppCompatTextView textDisableBundleDiscount;

  @NonNull
  public final AppCompatTextView textMore;

  @NonNull
  public final AppCompatTextView textPagerEnableBundleDiscount;

  /**
   * ViewDataBinding sizes its observed-field table from _localFieldCount; the concrete class
   * passes 0 since nothing is observed.
   */
  protected WidgetBuyerStoreBundleDiscountEventBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgDisableRightArrow, ConstraintLayout layoutDisableBundleDiscount, ConstraintLayout layoutEnableBundleDiscount, AppCompatTextView textDisableBundleDiscount, AppCompatTextView textMore, AppCompatTextView textPagerEnableBundleDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDisableRightArrow = imgDisableRightArrow;
    this.layoutDisableBundleDiscount = layoutDisableBundleDiscount;
    this.layoutEnableBundleDiscount = layoutEnableBundleDiscount;
    this.textDisableBundleDiscount = textDisableBundleDiscount;
    this.textMore = textMore;
    this.textPagerEnableBundleDiscount = textPagerEnableBundleDiscount;
  }

  /**
   * Supplies the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static WidgetBuyerStoreBundleDiscountEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetBuyerStoreBundleDiscountEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The object comes from inflateInternal, which creates the binding registered for this layout
    // id, so the declared type matches.
    return ViewDataBinding.<WidgetBuyerStoreBundleDiscountEventBinding>inflateInternal(inflater, R.layout.widget_buyer_store_bundle_discount_event, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the view and it starts without
   * container layout params.
   */
  @NonNull
  public static WidgetBuyerStoreBundleDiscountEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBuyerStoreBundleDiscountEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false here mean the view is neither attached nor given layout params.
    return ViewDataBinding.<WidgetBuyerStoreBundleDiscountEventBinding>inflateInternal(inflater, R.layout.widget_buyer_store_bundle_discount_event, null, false, component);
  }

  /**
   * For a view that another path already inflated from this layout, such as a RecyclerView item.
   */
  public static WidgetBuyerStoreBundleDiscountEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_buyer_store_bundle_discount_event, or the bind fails.
   */
  @Deprecated
  public static WidgetBuyerStoreBundleDiscountEventBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil chooses the binding class from the layout id, which makes this cast match.
    return (WidgetBuyerStoreBundleDiscountEventBinding)bind(component, view, R.layout.widget_buyer_store_bundle_discount_event);
  }
}
