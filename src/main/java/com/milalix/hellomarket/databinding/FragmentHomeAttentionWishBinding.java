/*
 * Declares typed references to four parts of fragment_home_attention_wish: a top-scroll image, the
 * binding of an included load-state layout, a SwipeRefreshLayout and a RecyclerView. The protected
 * constructor stores what the subclass maps. The static inflate and bind overloads are the ways to
 * get an instance, and those without a component delegate with DataBindingUtil's default.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milalix.hellomarket.R;

/**
 * Wish tab: the member's wished items.
 */
public abstract class FragmentHomeAttentionWishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgTopScroll;

  /**
   * A nested binding for an included layout, not a view. The subclass links it and forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final WidgetHomeAttentionWishRecyclerviewLoadstateBinding includeLoadState;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments follow alphabetical field order. The subclass passes 1 as _localFieldCount, for the
   * single include.
   */
  protected FragmentHomeAttentionWishBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgTopScroll, WidgetHomeAttentionWishRecyclerviewLoadstateBinding includeLoadState, SwipeRefreshLayout layoutSwipeRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTopScroll = imgTopScroll;
    this.includeLoadState = includeLoadState;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates with the default component, keeping the parent and attach flag as given.
   */
  @NonNull
  public static FragmentHomeAttentionWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeAttentionWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAttentionWishBinding>inflateInternal(inflater, R.layout.fragment_home_attention_wish, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentHomeAttentionWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAttentionWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAttentionWishBinding>inflateInternal(inflater, R.layout.fragment_home_attention_wish, null, false, component);
  }

  /**
   * Wraps an existing view tree without inflating anything new.
   */
  public static FragmentHomeAttentionWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_home_attention_wish, or the bind fails.
   */
  @Deprecated
  public static FragmentHomeAttentionWishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeAttentionWishBinding)bind(component, view, R.layout.fragment_home_attention_wish);
  }
}
