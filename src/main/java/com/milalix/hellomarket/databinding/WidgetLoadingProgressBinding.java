/*
 * Holds the two views of the widget_loading_progress layout, a ConstraintLayout and a ProgressBar.
 * It provides factories that either inflate that layout through ViewDataBinding.inflateInternal or
 * bind to a view tree already inflated from it. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and the protected constructor stores the two views once,
 * so the fields never change after construction.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Full-screen progress overlay: layoutRoot blocks touches while progressBar is shown.
 */
public abstract class WidgetLoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes layoutRoot before progressBar, and the subclass supplies them from slots 0 and 1.
   */
  protected WidgetLoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WidgetLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so with true the progress view joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetLoadingProgressBinding>inflateInternal(inflater, R.layout.widget_loading_progress, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetLoadingProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with neither a parent nor attachment.
    return ViewDataBinding.<WidgetLoadingProgressBinding>inflateInternal(inflater, R.layout.widget_loading_progress, null, false, component);
  }

  public static WidgetLoadingProgressBinding bind(@NonNull View view) {
    // Uses the default component for an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_loading_progress, or the bind fails.
   */
  @Deprecated
  public static WidgetLoadingProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetLoadingProgressBinding)bind(component, view, R.layout.widget_loading_progress);
  }
}
