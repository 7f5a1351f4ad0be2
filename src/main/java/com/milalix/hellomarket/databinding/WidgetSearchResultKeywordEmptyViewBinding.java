/*
 * Declares the binding type for widget_search_result_keyword_empty_view, with the add and delete
 * keyword texts, the add icon and the no-result message as final fields. Inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the variants that
 * take one. Those hand this layout's id to inflateInternal or bind, which return the subclass
 * created for the layout.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Empty search result with the keyword-notification buttons (bound by
 * SearchResultKeywordEmptyViewController).
 */
public abstract class WidgetSearchResultKeywordEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAddKeyword;

  @NonNull
  public final AppCompatTextView btnDeleteKeyword;

  @NonNull
  public final AppCompatImageView imgAddKeyword;

  @NonNull
  public final AppCompatTextView textSearchKeywordNoResult;

  /**
   * The subclass invokes this with views it has already located; the field count passes to
   * ViewDataBinding untouched.
   */
  protected WidgetSearchResultKeywordEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnAddKeyword, AppCompatTextView btnDeleteKeyword, AppCompatImageView imgAddKeyword, AppCompatTextView textSearchKeywordNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both keyword buttons are AppCompatTextView instances, so code that expects a Button must not
    // cast them.
    this.btnAddKeyword = btnAddKeyword;
    this.btnDeleteKeyword = btnDeleteKeyword;
    this.imgAddKeyword = imgAddKeyword;
    this.textSearchKeywordNoResult = textSearchKeywordNoResult;
  }

  @NonNull
  public static WidgetSearchResultKeywordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSearchResultKeywordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSearchResultKeywordEmptyViewBinding>inflateInternal(inflater, R.layout.widget_search_result_keyword_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSearchResultKeywordEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSearchResultKeywordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed at null, so the caller must add the returned root to a container.
    return ViewDataBinding.<WidgetSearchResultKeywordEmptyViewBinding>inflateInternal(inflater, R.layout.widget_search_result_keyword_empty_view, null, false, component);
  }

  public static WidgetSearchResultKeywordEmptyViewBinding bind(@NonNull View view) {
    // Default component path, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_search_result_keyword_empty_view, or the bind fails.
   */
  @Deprecated
  public static WidgetSearchResultKeywordEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because bind returns the binding
    // made for that layout id.
    return (WidgetSearchResultKeywordEmptyViewBinding)bind(component, view, R.layout.widget_search_result_keyword_empty_view);
  }
}
