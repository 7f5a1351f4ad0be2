/*
 * Gives callers direct references to the arrow image, label text and underline view of the
 * widget_select_underbar layout, so they can reach these views without findViewById. Each inflate
 * overload ends in inflateInternal with that layout resource. Each bind overload ends in the base
 * bind lookup for the same resource. The overloads without a component argument pass
 * DataBindingUtil's default component. The three view fields are final and are set once, by the
 * protected constructor.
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
 * Selector with an underline, e.g. the category selector of the ad item screen.
 */
public abstract class WidgetSelectUnderbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSelectArrow;

  @NonNull
  public final AppCompatTextView textSelectText;

  @NonNull
  public final View viewUnderbar;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views must
   * arrive already found in the inflated tree.
   */
  protected WidgetSelectUnderbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgSelectArrow, AppCompatTextView textSelectText, View viewUnderbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelectArrow = imgSelectArrow;
    this.textSelectText = textSelectText;
    this.viewUnderbar = viewUnderbar;
  }

  @NonNull
  public static WidgetSelectUnderbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so plain callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSelectUnderbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; in both cases the result is
    // the binding created for this layout.
    return ViewDataBinding.<WidgetSelectUnderbarBinding>inflateInternal(inflater, R.layout.widget_select_underbar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSelectUnderbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSelectUnderbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetSelectUnderbarBinding>inflateInternal(inflater, R.layout.widget_select_underbar, null, false, component);
  }

  public static WidgetSelectUnderbarBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, such as one found inside a parent layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_select_underbar, or the bind fails.
   */
  @Deprecated
  public static WidgetSelectUnderbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSelectUnderbarBinding)bind(component, view, R.layout.widget_select_underbar);
  }
}
