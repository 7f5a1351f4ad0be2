/*
 * Exposes the three views of the widget_center_toolbar layout as typed final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its sibling
 * that takes one. That sibling hands the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass fills the fields through the protected constructor.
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
 * Toolbar with a close button and a centred title.
 */
public abstract class WidgetCenterToolbarBinding extends ViewDataBinding {
  /**
   * Close icon of the toolbar; like the other view fields it is assigned once in the constructor
   * and cannot be replaced afterwards.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Toolbar container; the concrete subclass passes the layout's root view, slot 0 of its
   * bindings, into this field.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it goes to
   * ViewDataBinding together with the root view before the views are stored.
   */
  protected WidgetCenterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, ConstraintLayout layoutToolbar, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutToolbar = layoutToolbar;
    this.textTitle = textTitle;
  }

  @NonNull
  public static WidgetCenterToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was registered; the four-argument overload
    // accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetCenterToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetCenterToolbarBinding>inflateInternal(inflater, R.layout.widget_center_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetCenterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetCenterToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetCenterToolbarBinding>inflateInternal(inflater, R.layout.widget_center_toolbar, null, false, component);
  }

  public static WidgetCenterToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_center_toolbar, or the bind fails.
   */
  @Deprecated
  public static WidgetCenterToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the inherited bind returns; it fails if
    // another binding type comes back.
    return (WidgetCenterToolbarBinding)bind(component, view, R.layout.widget_center_toolbar);
  }
}
