/*
 * Gives typed access to fourteen views of the widget_adapter_item layout and the static factories
 * that create or find its binding. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with R.layout.widget_adapter_item. The forms without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. bind wraps a view tree that was
 * inflated elsewhere. The fields use the framework ImageView, TextView, LinearLayout and
 * FrameLayout types plus a CardView, so callers get those classes' methods without a cast. The
 * constructor stores the views once, and they do not change.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Item card of the interests screen: thumbnail, wish button, brand, price, title, size and age.
 */
public abstract class WidgetAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewImgLayout;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgSellState;

  @NonNull
  public final ImageView imgWish;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSizeAndFreeDelivery;

  @NonNull
  public final FrameLayout layoutWish;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textFreeDelivery;

  @NonNull
  public final TextView textItemPrice;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTimeAgo;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDummy;

  /**
   * Views arrive in alphabetical order of the field names, from cardViewImgLayout to viewDummy;
   * _localFieldCount is how many observables the binding tracks.
   */
  protected WidgetAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewImgLayout, ImageView imgItem, ImageView imgSellState, ImageView imgWish, ConstraintLayout layoutRoot, LinearLayout layoutSizeAndFreeDelivery, FrameLayout layoutWish, TextView textBrandName, TextView textFreeDelivery, TextView textItemPrice, TextView textItemTitle, TextView textSize, TextView textTimeAgo, View viewDummy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImgLayout = cardViewImgLayout;
    this.imgItem = imgItem;
    this.imgSellState = imgSellState;
    this.imgWish = imgWish;
    this.layoutRoot = layoutRoot;
    this.layoutSizeAndFreeDelivery = layoutSizeAndFreeDelivery;
    this.layoutWish = layoutWish;
    this.textBrandName = textBrandName;
    this.textFreeDelivery = textFreeDelivery;
    this.textItemPrice = textItemPrice;
    this.textItemTitle = textItemTitle;
    this.textSize = textSize;
    this.textTimeAgo = textTimeAgo;
    this.viewDummy = viewDummy;
  }

  @NonNull
  public static WidgetAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and leaves the inflating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetAdapterItemBinding>inflateInternal(inflater, R.layout.widget_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetAdapterItemBinding>inflateInternal(inflater, R.layout.widget_adapter_item, null, false, component);
  }

  public static WidgetAdapterItemBinding bind(@NonNull View view) {
    // For a tree already inflated from widget_adapter_item, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_adapter_item, or the bind fails.
   */
  @Deprecated
  public static WidgetAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetAdapterItemBinding)bind(component, view, R.layout.widget_adapter_item);
  }
}
