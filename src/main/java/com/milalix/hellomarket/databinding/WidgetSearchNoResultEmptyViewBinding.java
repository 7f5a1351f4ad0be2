/*
 * Declares the binding type for widget_search_no_result_empty_view, exposing the root
 * ConstraintLayout, the image, the title and the filter-reset text as final fields. The inflate
 * and bind overloads without a component forward to the variants that take DataBindingUtil's
 * default component. Those call inflateInternal or bind with this layout's id, so every route
 * returns the subclass built for that layout.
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
 * Empty state of a search result list.
 */
public abstract class WidgetSearchNoResultEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textInitializeSearchFilter;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The subclass calls this with views it has already located; _localFieldCount passes to
   * ViewDataBinding unchanged.
   */
  protected WidgetSearchNoResultEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgMain, ConstraintLayout layoutRoot, AppCompatTextView textInitializeSearchFilter, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMain = imgMain;
    // In the subclass this receives slot 0 of the mapped views, which is the root itself rather
    // than a child.
    this.layoutRoot = layoutRoot;
    this.textInitializeSearchFilter = textInitializeSearchFilter;
    this.textTitle = textTitle;
  }

  @NonNull
  public static WidgetSearchNoResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSearchNoResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSearchNoResultEmptyViewBinding>inflateInternal(inflater, R.layout.widget_search_no_result_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSearchNoResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToRoot false, so the root gets no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSearchNoResultEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<WidgetSearchNoResultEmptyViewBinding>inflateInternal(inflater, R.layout.widget_search_no_result_empty_view, null, false, component);
  }

  public static WidgetSearchNoResultEmptyViewBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_search_no_result_empty_view, or the bind fails.
   */
  @Deprecated
  public static WidgetSearchNoResultEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from this layout, since bind returns the binding
    // for its id.
    return (WidgetSearchNoResultEmptyViewBinding)bind(component, view, R.layout.widget_search_no_result_empty_view);
  }
}
