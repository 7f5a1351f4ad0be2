/*
 * Declares the binding type for widget_search_result_no_keyword_empty_view, holding only the
 * no-result text view as a final field. Inflate and bind overloads without a component forward
 * DataBindingUtil's default component to the component variants. Those pass this layout's id to
 * inflateInternal or bind and return the subclass created for it.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Empty search result without a keyword.
 */
public abstract class WidgetSearchResultNoKeywordEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textSearchNoResult;

  /**
   * The subclass calls this with the text view it has already found; the field count goes to
   * ViewDataBinding as is.
   */
  protected WidgetSearchResultNoKeywordEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textSearchNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textSearchNoResult = textSearchNoResult;
  }

  @NonNull
  public static WidgetSearchResultNoKeywordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSearchResultNoKeywordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetSearchResultNoKeywordEmptyViewBinding>inflateInternal(inflater, R.layout.widget_search_result_no_keyword_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSearchResultNoKeywordEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to a null parent with attachToRoot false, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSearchResultNoKeywordEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so attaching the root is left to the caller.
    return ViewDataBinding.<WidgetSearchResultNoKeywordEmptyViewBinding>inflateInternal(inflater, R.layout.widget_search_result_no_keyword_empty_view, null, false, component);
  }

  public static WidgetSearchResultNoKeywordEmptyViewBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_search_result_no_keyword_empty_view, or the bind fails.
   */
  @Deprecated
  public static WidgetSearchResultNoKeywordEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from this layout, since bind returns the binding tied to its
    // id.
    return (WidgetSearchResultNoKeywordEmptyViewBinding)bind(component, view, R.layout.widget_search_result_no_keyword_empty_view);
  }
}
