/*
 * Holds references to six views of the widget_home_feed_bottom layout and provides the inflate and
 * bind entry points that produce a binding for it. The six views are two image views, a
 * ConstraintLayout, a FrameLayout and two text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.widget_home_feed_bottom, and both bind overloads
 * end in ViewDataBinding.bind with the same id, so the layout id is the one thing they must agree
 * on. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Floating controls at the bottom of the home feed: AI-sell tooltip, running Hellopay deals and the
 * go-to-top button.
 */
public abstract class WidgetHomeFeedBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAiSellTooltipClose;

  @NonNull
  public final AppCompatImageView imgTopScroll;

  @NonNull
  public final ConstraintLayout layoutAiSellTooltip;

  @NonNull
  public final FrameLayout layoutTopScroll;

  @NonNull
  public final AppCompatTextView textAiSellTooltip;

  @NonNull
  public final AppCompatTextView textHellopayCount;

  /**
   * The root view passed here is separate from the six fields and none of them refers to it, so
   * code that needs the outer container must use getRoot().
   */
  protected WidgetHomeFeedBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgAiSellTooltipClose, AppCompatImageView imgTopScroll, ConstraintLayout layoutAiSellTooltip, FrameLayout layoutTopScroll, AppCompatTextView textAiSellTooltip, AppCompatTextView textHellopayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAiSellTooltipClose = imgAiSellTooltipClose;
    this.imgTopScroll = imgTopScroll;
    this.layoutAiSellTooltip = layoutAiSellTooltip;
    this.layoutTopScroll = layoutTopScroll;
    this.textAiSellTooltip = textAiSellTooltip;
    this.textHellopayCount = textHellopayCount;
  }

  @NonNull
  public static WidgetHomeFeedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's attachToRoot through, so with true the view is added to root before this
    // returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetHomeFeedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeFeedBottomBinding>inflateInternal(inflater, R.layout.widget_home_feed_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeFeedBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeFeedBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This is the detached form: no parent is given, so the caller adds the returned getRoot() to
    // a container.
    return ViewDataBinding.<WidgetHomeFeedBottomBinding>inflateInternal(inflater, R.layout.widget_home_feed_bottom, null, false, component);
  }

  public static WidgetHomeFeedBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_home_feed_bottom, or the bind fails.
   */
  @Deprecated
  public static WidgetHomeFeedBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeFeedBottomBinding)bind(component, view, R.layout.widget_home_feed_bottom);
  }
}
