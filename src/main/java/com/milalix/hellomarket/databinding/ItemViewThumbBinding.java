/*
 * Gives typed access to the eight views of the item_view_thumb layout and supplies the static
 * factories that create or look up its binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_view_thumb. The ones without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. bind
 * instead wraps a view tree that already exists. The fields are final and are set once by the
 * constructor, which receives views the subclass has already resolved from the inflated tree, so
 * none of them changes for the life of the binding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;

/**
 * Image pager at the top of the item detail screen, with the page indicator and the sell-state label.
 */
public abstract class ItemViewThumbBinding extends ViewDataBinding {
  /**
   * Outermost view of the layout: the subclass fills this field from slot 0 of its bindings array,
   * which holds the root itself.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayoutCompat layoutIndicator;

  @NonNull
  public final ConstraintLayout layoutThumbPager;

  @NonNull
  public final AppCompatTextView textCertifiedClothingService;

  @NonNull
  public final AppCompatTextView textIndicator;

  @NonNull
  public final AppCompatTextView textIndicatorLength;

  @NonNull
  public final AppCompatTextView textSellState;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in alphabetical order of the field names, not in layout order, so adding a view
   * to the layout can shift the argument list; _localFieldCount is how many observables the
   * binding tracks.
   */
  protected ItemViewThumbBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, LinearLayoutCompat layoutIndicator, ConstraintLayout layoutThumbPager, AppCompatTextView textCertifiedClothingService, AppCompatTextView textIndicator, AppCompatTextView textIndicatorLength, AppCompatTextView textSellState, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.layoutIndicator = layoutIndicator;
    this.layoutThumbPager = layoutThumbPager;
    this.textCertifiedClothingService = textCertifiedClothingService;
    this.textIndicator = textIndicator;
    this.textIndicatorLength = textIndicatorLength;
    this.textSellState = textSellState;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ItemViewThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewThumbBinding>inflateInternal(inflater, R.layout.item_view_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewThumbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewThumbBinding>inflateInternal(inflater, R.layout.item_view_thumb, null, false, component);
  }

  public static ItemViewThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_thumb, or the bind fails.
   */
  @Deprecated
  public static ItemViewThumbBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewThumbBinding)bind(component, view, R.layout.item_view_thumb);
  }
}
