/*
 * Holds typed references to the views of the activity_member_item_edit layout, so callers reach
 * each view without looking it up. Two fields are the bindings of included layouts rather than
 * views, and their own views are reached through them. A subclass constructor passes in every
 * view, and each field is set once. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and return the concrete binding. The class declares no
 * variables.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;

public abstract class ActivityMemberItemEditBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Group groupRefresh;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final AppCompatImageView imgTopScroll;

  /**
   * This is a binding object, not a View. The included empty-state layout's views are reached
   * through it, and its root is available from getRoot().
   */
  @NonNull
  public final WidgetFilterNoResultEmptyViewBinding includeLoadState;

  /**
   * This is the binding of the included item-edit widget. The Impl registers it as a child
   * binding, so it refreshes together with this one.
   */
  @NonNull
  public final WidgetMemberItemEditBinding layoutItemEdit;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textItemCount;

  @NonNull
  public final AppCompatTextView textPriceFilter;

  @NonNull
  public final AppCompatTextView textSelectedCount;

  @NonNull
  public final AppCompatTextView textSellState;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewToolbarElevation;

  /**
   * _localFieldCount is the number of observable local slots the subclass tracks. The Impl passes
   * 2, one slot for each included binding. Every other argument is stored unchanged in the field
   * of the same name.
   */
  protected ActivityMemberItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinatorLayout, Group groupRefresh,
      AppCompatImageView imgClose, AppCompatImageView imgRefresh, AppCompatImageView imgTopScroll,
      WidgetFilterNoResultEmptyViewBinding includeLoadState,
      WidgetMemberItemEditBinding layoutItemEdit, SwipeRefreshLayout layoutSwipeRefresh,
      RecyclerView recyclerView, HorizontalScrollView scrollView, AppCompatTextView textCategory,
      AppCompatTextView textItemCount, AppCompatTextView textPriceFilter,
      AppCompatTextView textSelectedCount, AppCompatTextView textSellState,
      AppCompatTextView textTitle, Toolbar toolbar, View viewGradient, View viewToolbarElevation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.groupRefresh = groupRefresh;
    this.imgClose = imgClose;
    this.imgRefresh = imgRefresh;
    this.imgTopScroll = imgTopScroll;
    this.includeLoadState = includeLoadState;
    this.layoutItemEdit = layoutItemEdit;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textCategory = textCategory;
    this.textItemCount = textItemCount;
    this.textPriceFilter = textPriceFilter;
    this.textSelectedCount = textSelectedCount;
    this.textSellState = textSellState;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewGradient = viewGradient;
    this.viewToolbarElevation = viewToolbarElevation;
  }

  /**
   * Uses DataBindingUtil's process-wide default component. The layout is inflated with no parent
   * and attachToParent false, so the caller must attach the root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityMemberItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component. Because the parent is null, layout params
   * that a parent would supply are not applied to the root.
   */
  @Deprecated
  @NonNull
  public static ActivityMemberItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberItemEditBinding>inflateInternal(inflater, R.layout.activity_member_item_edit, null, false, component);
  }
}
