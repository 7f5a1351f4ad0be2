/*
 * Holds typed references to the views of the activity_suggest_bundle layout, plus one bindable
 * SuggestBundleViewModel. The static inflate methods go through ViewDataBinding.inflateInternal,
 * which returns a subclass that passes each located view and included binding to the protected
 * constructor. There every reference is stored once in a final field. Three fields are nested
 * bindings for included layouts. The view model is the only variable: a subclass implements
 * setViewModel, and getViewModel reads back the stored field.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleViewModel;

/**
 * Abstract with a protected constructor, so instances come only from inflate or a subclass.
 */
public abstract class ActivitySuggestBundleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout btnSwitchCustomize;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references as
   * one set.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * A nested binding for an included layout; its views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final WidgetFilterNoResultEmptyViewBinding includeLoadState;

  @NonNull
  public final WidgetBundleDiscountEventBinding layoutBundleEvent;

  @NonNull
  public final ConstraintLayout layoutCustomize;

  @NonNull
  public final ConstraintLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final WidgetSuggestBundleDiscountBinding layoutSuggestBundleDiscount;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchCustomize;

  @NonNull
  public final AppCompatTextView textNikName;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewToolbarElevation;

  @Bindable
  protected SuggestBundleViewModel mViewModel;

  protected ActivitySuggestBundleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, FrameLayout btnSwitchCustomize,
      CoordinatorLayout coordinatorLayout, View divider, Group group, AppCompatImageView imgClose,
      WidgetFilterNoResultEmptyViewBinding includeLoadState,
      WidgetBundleDiscountEventBinding layoutBundleEvent, ConstraintLayout layoutCustomize,
      ConstraintLayout layoutDescription, ConstraintLayout layoutFilter,
      ConstraintLayout layoutRoot, WidgetSuggestBundleDiscountBinding layoutSuggestBundleDiscount,
      SwipeRefreshLayout layoutSwipeRefresh, RecyclerView recyclerView,
      SwitchCompat switchCustomize, AppCompatTextView textNikName, AppCompatTextView textSubTitle,
      AppCompatTextView textTitle, Toolbar toolbar, View viewToolbarElevation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnSwitchCustomize = btnSwitchCustomize;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.group = group;
    this.imgClose = imgClose;
    this.includeLoadState = includeLoadState;
    this.layoutBundleEvent = layoutBundleEvent;
    this.layoutCustomize = layoutCustomize;
    this.layoutDescription = layoutDescription;
    this.layoutFilter = layoutFilter;
    this.layoutRoot = layoutRoot;
    this.layoutSuggestBundleDiscount = layoutSuggestBundleDiscount;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
    this.switchCustomize = switchCustomize;
    this.textNikName = textNikName;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewToolbarElevation = viewToolbarElevation;
  }

  /**
   * Left to the subclass, which decides how the model is stored and what gets rebound; null is
   * accepted by the annotation.
   */
  public abstract void setViewModel(@Nullable SuggestBundleViewModel viewModel);

  @Nullable
  public SuggestBundleViewModel getViewModel() {
    // Returns the last stored model, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivitySuggestBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuggestBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_suggest_bundle detached, with no parent and attachToParent false,
    // so the caller must attach the root view itself.
    return ((ActivitySuggestBundleBinding)ViewDataBinding.<ActivitySuggestBundleBinding>inflateInternal(inflater, R.layout.activity_suggest_bundle, null, false, component));
  }
}
