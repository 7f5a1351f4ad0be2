/*
 * Exposes the banner container, its message text and its close icon from the
 * widget_following_banner layout as typed fields. Static factories either inflate that layout or
 * wrap a view already inflated from it. Component-less overloads pass DataBindingUtil's default
 * component to those that accept one. Those run ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.widget_following_banner. A concrete subclass assigns every
 * field through the protected constructor.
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
 * Banner about followed sellers.
 */
public abstract class WidgetFollowingBannerBinding extends ViewDataBinding {
  /**
   * Close icon of the banner; like the other fields it is set once in the constructor and cannot
   * be replaced.
   */
  @NonNull
  public final AppCompatImageView imgFollowingBannerClose;

  /**
   * Banner container; the concrete subclass fills it with the layout's root view from slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutFollowingBanner;

  @NonNull
  public final AppCompatTextView textFollowingBanner;

  /**
   * Arguments follow the field order (close icon, container, text), not the order of the
   * subclass's slot array.
   */
  protected WidgetFollowingBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgFollowingBannerClose, ConstraintLayout layoutFollowingBanner, AppCompatTextView textFollowingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFollowingBannerClose = imgFollowingBannerClose;
    this.layoutFollowingBanner = layoutFollowingBanner;
    this.textFollowingBanner = textFollowingBanner;
  }

  @NonNull
  public static WidgetFollowingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetFollowingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated banner is also added to root as a child.
    return ViewDataBinding.<WidgetFollowingBannerBinding>inflateInternal(inflater, R.layout.widget_following_banner, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetFollowingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root receives no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetFollowingBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetFollowingBannerBinding>inflateInternal(inflater, R.layout.widget_following_banner, null, false, component);
  }

  public static WidgetFollowingBannerBinding bind(@NonNull View view) {
    // Same lookup with the default component; the view must hold this layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_following_banner, or the bind fails.
   */
  @Deprecated
  public static WidgetFollowingBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that the inherited bind returns.
    return (WidgetFollowingBannerBinding)bind(component, view, R.layout.widget_following_banner);
  }
}
