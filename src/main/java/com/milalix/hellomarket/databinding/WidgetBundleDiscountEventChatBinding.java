/*
 * Holds typed references to the six views of the widget_bundle_discount_event_chat layout, and
 * gives static ways to inflate that layout or bind to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. ViewDataBinding then creates the concrete subclass, which supplies the views
 * through the protected constructor. The fields have the same names and types as those of the
 * general bundle discount banner binding, but this class is tied to its own layout id, so the two
 * bindings cannot be used in place of each other.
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
 * Bundle discount banner of the chat screen.
 */
public abstract class WidgetBundleDiscountEventChatBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, filled once by the constructor from the inflated tree.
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
   * The local field count sizes ViewDataBinding's table of observed fields; the concrete class
   * passes 0.
   */
  protected WidgetBundleDiscountEventChatBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgDisableRightArrow, ConstraintLayout layoutDisableBundleDiscount, ConstraintLayout layoutEnableBundleDiscount, AppCompatTextView textDisableBundleDiscount, AppCompatTextView textMore, AppCompatTextView textPagerEnableBundleDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDisableRightArrow = imgDisableRightArrow;
    this.layoutDisableBundleDiscount = layoutDisableBundleDiscount;
    this.layoutEnableBundleDiscount = layoutEnableBundleDiscount;
    this.textDisableBundleDiscount = textDisableBundleDiscount;
    this.textMore = textMore;
    this.textPagerEnableBundleDiscount = textPagerEnableBundleDiscount;
  }

  /**
   * Uses the component last set through DataBindingUtil.setDefaultComponent, which may be null.
   */
  @NonNull
  public static WidgetBundleDiscountEventChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetBundleDiscountEventChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal returns the binding class registered for
    // widget_bundle_discount_event_chat, so the cast type matches the object created.
    return ViewDataBinding.<WidgetBundleDiscountEventChatBinding>inflateInternal(inflater, R.layout.widget_bundle_discount_event_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the view is detached and has no container layout params until the
   * caller adds it.
   */
  @NonNull
  public static WidgetBundleDiscountEventChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBundleDiscountEventChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a free-standing view.
    return ViewDataBinding.<WidgetBundleDiscountEventChatBinding>inflateInternal(inflater, R.layout.widget_bundle_discount_event_chat, null, false, component);
  }

  /**
   * For a view inflated by other means, such as an adapter or an include, that needs its binding.
   */
  public static WidgetBundleDiscountEventChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_bundle_discount_event_chat, or the bind fails.
   */
  @Deprecated
  public static WidgetBundleDiscountEventChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created is the one for the layout id passed here.
    return (WidgetBundleDiscountEventChatBinding)bind(component, view, R.layout.widget_bundle_discount_event_chat);
  }
}
