/*
 * Gives callers a direct reference to the single banner image of the widget_seller_support_banner
 * layout. Inflate overloads build the tree from that layout resource, and bind overloads wrap an
 * existing one. Every route ends in inflateInternal or the base bind lookup for that resource,
 * with DataBindingUtil's default component used when none is passed.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Seller support banner of the item registration screen (bound by ItemSellerBannerController).
 */
public abstract class WidgetSellerSupportBannerBinding extends ViewDataBinding {
  /**
   * The only view reference, final and set once by the constructor.
   */
  @NonNull
  public final AppCompatImageView imgBanner;

  /**
   * _localFieldCount sets how many observable fields the base class tracks. imgBanner has to be
   * the view already found in the inflated tree.
   */
  protected WidgetSellerSupportBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
  }

  @NonNull
  public static WidgetSellerSupportBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSellerSupportBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params and the view stays unattached.
    return ViewDataBinding.<WidgetSellerSupportBannerBinding>inflateInternal(inflater, R.layout.widget_seller_support_banner, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSellerSupportBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, as the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSellerSupportBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a detached tree whose root has no parent layout
    // params.
    return ViewDataBinding.<WidgetSellerSupportBannerBinding>inflateInternal(inflater, R.layout.widget_seller_support_banner, null, false, component);
  }

  public static WidgetSellerSupportBannerBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_seller_support_banner, or the bind fails.
   */
  @Deprecated
  public static WidgetSellerSupportBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup for this layout id produces this binding type, so the cast holds.
    return (WidgetSellerSupportBannerBinding)bind(component, view, R.layout.widget_seller_support_banner);
  }
}
