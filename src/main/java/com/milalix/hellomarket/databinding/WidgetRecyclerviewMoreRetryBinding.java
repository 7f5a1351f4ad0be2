/*
 * Declares the binding type for widget_recyclerview_more_retry, holding the retry button, the
 * retry row and the progress bar as final fields, and offers static factories. Each inflate or
 * bind overload without a component delegates to the variant that takes DataBindingUtil's default
 * component. That variant calls inflateInternal or bind with this layout's id and returns the
 * subclass built for it.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Footer of a paged list: progress while loading and a retry button after an error.
 */
public abstract class WidgetRecyclerviewMoreRetryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final LinearLayout layoutRetry;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass calls this with views it has already located; the observed-field count goes
   * straight to ViewDataBinding.
   */
  protected WidgetRecyclerviewMoreRetryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnRetry, LinearLayout layoutRetry, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three fields are final and set only here, so they always refer to the views mapped at
    // construction.
    this.btnRetry = btnRetry;
    this.layoutRetry = layoutRetry;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WidgetRecyclerviewMoreRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetRecyclerviewMoreRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetRecyclerviewMoreRetryBinding>inflateInternal(inflater, R.layout.widget_recyclerview_more_retry, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRecyclerviewMoreRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the view gets no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetRecyclerviewMoreRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed at null, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<WidgetRecyclerviewMoreRetryBinding>inflateInternal(inflater, R.layout.widget_recyclerview_more_retry, null, false, component);
  }

  public static WidgetRecyclerviewMoreRetryBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_recyclerview_more_retry, or the bind fails.
   */
  @Deprecated
  public static WidgetRecyclerviewMoreRetryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from this layout, since bind returns the binding created
    // for that layout id.
    return (WidgetRecyclerviewMoreRetryBinding)bind(component, view, R.layout.widget_recyclerview_more_retry);
  }
}
