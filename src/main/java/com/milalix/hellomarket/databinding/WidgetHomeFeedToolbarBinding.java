/*
 * Holds references to seven views of the widget_home_feed_toolbar layout and supplies inflate and
 * bind factories for that layout. The seven views are an AppBarLayout, a CollapsingToolbarLayout,
 * a Toolbar, a ConstraintLayout and three image views. The inflate overloads all reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, each with
 * R.layout.widget_home_feed_toolbar, and those without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). A subclass that has already found the views calls the
 * protected constructor, which stores each one in its matching final field.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milalix.hellomarket.R;

/**
 * Collapsing top bar of the home feed with the search and notification buttons.
 */
public abstract class WidgetHomeFeedToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView imgToolbarLogo;

  @NonNull
  public final AppCompatImageView imgToolbarNotification;

  @NonNull
  public final AppCompatImageView imgToolbarSearch;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the views in alphabetical order of field name, which the subclass must match when it
   * passes them.
   */
  protected WidgetHomeFeedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, AppCompatImageView imgToolbarLogo, AppCompatImageView imgToolbarNotification, AppCompatImageView imgToolbarSearch, ConstraintLayout layoutToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgToolbarLogo = imgToolbarLogo;
    this.imgToolbarNotification = imgToolbarNotification;
    this.imgToolbarSearch = imgToolbarSearch;
    this.layoutToolbar = layoutToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static WidgetHomeFeedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the layout params come from root whether or not the
    // view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetHomeFeedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeFeedToolbarBinding>inflateInternal(inflater, R.layout.widget_home_feed_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeFeedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeFeedToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the root view gets no layout params from a container until the caller adds
    // it to one.
    return ViewDataBinding.<WidgetHomeFeedToolbarBinding>inflateInternal(inflater, R.layout.widget_home_feed_toolbar, null, false, component);
  }

  public static WidgetHomeFeedToolbarBinding bind(@NonNull View view) {
    // Reuses an inflated view tree rather than creating one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_home_feed_toolbar, or the bind fails.
   */
  @Deprecated
  public static WidgetHomeFeedToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeFeedToolbarBinding)bind(component, view, R.layout.widget_home_feed_toolbar);
  }
}
