/*
 * Typed handle for the floating bundle-suggestion layout, with three views as public final fields:
 * the root, an inner layout and a text view. The protected constructor sets them from views an
 * implementation subclass passes in. Static inflate and bind helpers create an instance for
 * R.layout.widget_suggest_bundle_floating. The component-less overloads add DataBindingUtil's
 * default component and forward to the deprecated ones.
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
 * Floating bundle-suggestion button.
 */
public abstract class WidgetSuggestBundleFloatingBinding extends ViewDataBinding {
  /**
   * The root view itself, filled from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSuggestBundle;

  @NonNull
  public final AppCompatTextView textSuggestBundle;

  /**
   * The implementation passes 0 for _localFieldCount, so the base class tracks no observables.
   */
  protected WidgetSuggestBundleFloatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, ConstraintLayout layoutSuggestBundle, AppCompatTextView textSuggestBundle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutSuggestBundle = layoutSuggestBundle;
    this.textSuggestBundle = textSuggestBundle;
  }

  @NonNull
  public static WidgetSuggestBundleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards, so inflation always goes through the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSuggestBundleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit argument.
    return ViewDataBinding.<WidgetSuggestBundleFloatingBinding>inflateInternal(inflater, R.layout.widget_suggest_bundle_floating, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSuggestBundleFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSuggestBundleFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives the root no parent layout params, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<WidgetSuggestBundleFloatingBinding>inflateInternal(inflater, R.layout.widget_suggest_bundle_floating, null, false, component);
  }

  public static WidgetSuggestBundleFloatingBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_suggest_bundle_floating, or the bind fails.
   */
  @Deprecated
  public static WidgetSuggestBundleFloatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (WidgetSuggestBundleFloatingBinding)bind(component, view, R.layout.widget_suggest_bundle_floating);
  }
}
