/*
 * Declares the binding for the adapter_item_reg_color layout, exposing layoutRoot, the textTitle
 * label and a plain View named viewColor. It has no bindable variables, so callers fill the views
 * themselves. Static overloads either inflate the layout or bind a view already inflated from it.
 * Those without a component pass DataBindingUtil's default component on, and the deprecated ones
 * call ViewDataBinding with R.layout.adapter_item_reg_color, which creates the implementation
 * matching the layout.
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
 * Color chip of item registration.
 */
public abstract class AdapterItemRegColorBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null afterwards.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Typed as plain View, so only View methods, such as setting a background, are available without
   * a cast.
   */
  @NonNull
  public final View viewColor;

  /**
   * Parameters follow field-name order (layoutRoot, textTitle, viewColor), and an implementation
   * must pass its mapped views in that order.
   */
  protected AdapterItemRegColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, AppCompatTextView textTitle, View viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
    this.viewColor = viewColor;
  }

  /**
   * With attachToRoot true the inflated view is added to root; false only borrows root's layout
   * params.
   */
  @NonNull
  public static AdapterItemRegColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_item_reg_color.
   */
  @NonNull
  @Deprecated
  public static AdapterItemRegColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemRegColorBinding>inflateInternal(inflater, R.layout.adapter_item_reg_color, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component.
   */
  @NonNull
  public static AdapterItemRegColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemRegColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: inflates detached, with attachToRoot false.
    return ViewDataBinding.<AdapterItemRegColorBinding>inflateInternal(inflater, R.layout.adapter_item_reg_color, null, false, component);
  }

  /**
   * Forwards with the default component.
   */
  public static AdapterItemRegColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_item_reg_color_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterItemRegColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for view under this layout id.
    return (AdapterItemRegColorBinding)bind(component, view, R.layout.adapter_item_reg_color);
  }
}
