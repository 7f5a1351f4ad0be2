/*
 * Declares typed references to eleven parts of fragment_home_attention_following; two of them are
 * bindings of included layouts rather than plain views. The subclass fills every field once
 * through the protected constructor after mapping the layout. Callers get an instance either from
 * bind on an already inflated view or from the inflate overloads, which route to inflateInternal
 * with the default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;

/**
 * Following tab: followed members and their items.
 */
public abstract class FragmentHomeAttentionFollowingBinding extends ViewDataBinding {
  /**
   * The subclass reads this from slot 1, the view that also hosts the customize-size include.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Two separate RecyclerViews are held: the subclass takes this one from slot 10 and the next one
   * from slot 5, so field order does not follow slot order.
   */
  @NonNull
  public final RecyclerView followingMemberItemRecyclerView;

  @NonNull
  public final RecyclerView followingMemberRecyclerView;

  @NonNull
  public final AppCompatImageView imgFollowingMemberAllSelected;

  @NonNull
  public final AppCompatImageView imgTopScroll;

  /**
   * A nested binding, not a view: its views are reached through its own fields. The subclass links
   * it as a contained binding, so its pending bindings run with this one.
   */
  @NonNull
  public final WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding includeLoadState;

  @NonNull
  public final ConstraintLayout layoutFollowingMember;

  @NonNull
  public final ConstraintLayout layoutFollowingMemberAll;

  /**
   * Also a nested binding, for widget_setting_customize_size. Like includeLoadState, the subclass
   * invalidates it, checks it for pending work and gives it the lifecycle owner together with this
   * binding.
   */
  @NonNull
  public final WidgetSettingCustomizeSizeBinding layoutSettingCustomizeSize;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final AppCompatTextView textFollowingMemberAll;

  /**
   * Arguments come in alphabetical field order, not slot order. The subclass passes 2 as
   * _localFieldCount, one for each included binding.
   */
  protected FragmentHomeAttentionFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, RecyclerView followingMemberItemRecyclerView, RecyclerView followingMemberRecyclerView, AppCompatImageView imgFollowingMemberAllSelected, AppCompatImageView imgTopScroll, WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding includeLoadState, ConstraintLayout layoutFollowingMember, ConstraintLayout layoutFollowingMemberAll, WidgetSettingCustomizeSizeBinding layoutSettingCustomizeSize, SwipeRefreshLayout layoutSwipeRefresh, AppCompatTextView textFollowingMemberAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.followingMemberItemRecyclerView = followingMemberItemRecyclerView;
    this.followingMemberRecyclerView = followingMemberRecyclerView;
    this.imgFollowingMemberAllSelected = imgFollowingMemberAllSelected;
    this.imgTopScroll = imgTopScroll;
    this.includeLoadState = includeLoadState;
    this.layoutFollowingMember = layoutFollowingMember;
    this.layoutFollowingMemberAll = layoutFollowingMemberAll;
    this.layoutSettingCustomizeSize = layoutSettingCustomizeSize;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.textFollowingMemberAll = textFollowingMemberAll;
  }

  /**
   * Passes DataBindingUtil's default component on to the deprecated overload.
   */
  @NonNull
  public static FragmentHomeAttentionFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeAttentionFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAttentionFollowingBinding>inflateInternal(inflater, R.layout.fragment_home_attention_following, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentHomeAttentionFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAttentionFollowingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAttentionFollowingBinding>inflateInternal(inflater, R.layout.fragment_home_attention_following, null, false, component);
  }

  /**
   * Binds an existing view tree, and the two included layouts are mapped along with it.
   */
  public static FragmentHomeAttentionFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_home_attention_following, or the bind fails.
   */
  @Deprecated
  public static FragmentHomeAttentionFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeAttentionFollowingBinding)bind(component, view, R.layout.fragment_home_attention_following);
  }
}
