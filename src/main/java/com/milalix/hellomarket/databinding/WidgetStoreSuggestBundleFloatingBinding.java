/*
 * Typed handle for the store's floating bundle-suggestion layout. Its public final fields give
 * direct access to six views without findViewById. The protected constructor is the only place
 * that sets them, and a subclass calls it with views it has already found in the inflated tree.
 * Static inflate and bind helpers create an instance for
 * R.layout.widget_store_suggest_bundle_floating. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work.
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
 * Floating bundle-suggestion button and go-to-top button of a store.
 */
public abstract class WidgetStoreSuggestBundleFloatingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTopScroll;

  /**
   * The layout's root view, taken from slot 0 of the mapped array rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSuggestBundle;

  @NonNull
  public final ConstraintLayout layoutSuggestBundleBigger;

  @NonNull
  public final AppCompatTextView textSuggestBundleBigger;

  @NonNull
  public final AppCompatTextView textSuggestBundleSmaller;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The implementation
   * passes 0.
   */
  protected WidgetStoreSuggestBundleFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgTopScroll, ConstraintLayout layoutRoot, ConstraintLayout layoutSuggestBundle, ConstraintLayout layoutSuggestBundleBigger, AppCompatTextView textSuggestBundleBigger, AppCompatTextView textSuggestBundleSmaller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopScroll = imgTopScroll;
    this.layoutRoot = layoutRoot;
    this.layoutSuggestBundle = layoutSuggestBundle;
    this.layoutSuggestBundleBigger = layoutSuggestBundleBigger;
    this.textSuggestBundleBigger = textSuggestBundleBigger;
    this.textSuggestBundleSmaller = textSuggestBundleSmaller;
  }

  @NonNull
  public static WidgetStoreSuggestBundleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so every inflate call reaches inflateInternal through the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetStoreSuggestBundleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<WidgetStoreSuggestBundleFloatingBinding>inflateInternal(inflater, R.layout.widget_store_suggest_bundle_floating, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetStoreSuggestBundleFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetStoreSuggestBundleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<WidgetStoreSuggestBundleFloatingBinding>inflateInternal(inflater, R.layout.widget_store_suggest_bundle_floating, null, false, component);
  }

  public static WidgetStoreSuggestBundleFloatingBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_store_suggest_bundle_floating, or the bind fails.
   */
  @Deprecated
  public static WidgetStoreSuggestBundleFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type for the view.
    return (WidgetStoreSuggestBundleFloatingBinding)bind(component, view, R.layout.widget_store_suggest_bundle_floating);
  }
}
