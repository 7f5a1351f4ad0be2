/*
 * Holds typed references to the views of the activity_store layout and creates them by inflating
 * that layout. The static inflate methods call ViewDataBinding.inflateInternal, which builds the
 * view tree and returns a concrete subclass. That subclass passes every located view and included
 * binding into the protected constructor here, where each reference is stored once in a final
 * field. Three fields hold nested bindings for included layouts rather than plain views, so their
 * views are reached through those objects. The class declares no variables, so callers use it for
 * view access and for the lifecycle and rebinding calls inherited from ViewDataBinding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.milalix.hellomarket.R;

/**
 * Abstract with a protected constructor, so callers can only obtain an instance through inflate or
 * a subclass, never by constructing it directly.
 */
public abstract class ActivityStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imgChat;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgProfileCover;

  @NonNull
  public final AppCompatImageView imgStoreShare;

  /**
   * A nested binding for an included layout, not a View; its own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final WidgetBuyerStoreBundleDiscountEventBinding layoutBundleEvent;

  @NonNull
  public final ConstraintLayout layoutProfileCover;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final WidgetBuyerStoreProfileBinding layoutStoreProfile;

  @NonNull
  public final WidgetStoreSuggestBundleFloatingBinding layoutSuggestBundleFloating;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutToolbarFollow;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textToolbarFollow;

  @NonNull
  public final AppCompatTextView textToolbarUnfollow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBottomGradient;

  @NonNull
  public final View viewTopGradient;

  protected ActivityStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, AppCompatImageView imgChat,
      AppCompatImageView imgClose, AppCompatImageView imgMore, AppCompatImageView imgProfileCover,
      AppCompatImageView imgStoreShare, WidgetBuyerStoreBundleDiscountEventBinding layoutBundleEvent,
      ConstraintLayout layoutProfileCover, ConstraintLayout layoutProfileInfo,
      CoordinatorLayout layoutRoot, WidgetBuyerStoreProfileBinding layoutStoreProfile,
      WidgetStoreSuggestBundleFloatingBinding layoutSuggestBundleFloating,
      SwipeRefreshLayout layoutSwipeRefresh, ConstraintLayout layoutToolbar,
      ConstraintLayout layoutToolbarFollow, ViewPager2 pager, TabLayout tab,
      AppCompatTextView textNickName, AppCompatTextView textToolbarFollow,
      AppCompatTextView textToolbarUnfollow, Toolbar toolbar, View viewBottomGradient,
      View viewTopGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.imgChat = imgChat;
    this.imgClose = imgClose;
    this.imgMore = imgMore;
    this.imgProfileCover = imgProfileCover;
    this.imgStoreShare = imgStoreShare;
    this.layoutBundleEvent = layoutBundleEvent;
    this.layoutProfileCover = layoutProfileCover;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutRoot = layoutRoot;
    this.layoutStoreProfile = layoutStoreProfile;
    this.layoutSuggestBundleFloating = layoutSuggestBundleFloating;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarFollow = layoutToolbarFollow;
    this.pager = pager;
    this.tab = tab;
    this.textNickName = textNickName;
    this.textToolbarFollow = textToolbarFollow;
    this.textToolbarUnfollow = textToolbarUnfollow;
    this.toolbar = toolbar;
    this.viewBottomGradient = viewBottomGradient;
    this.viewTopGradient = viewTopGradient;
  }

  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers do not have to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_store with no parent and attachToParent false, so the returned
    // root is detached and the caller must attach it, for example by passing getRoot() to the
    // activity. The cast relies on inflateInternal returning the binding class registered for that
    // layout.
    return ((ActivityStoreBinding)ViewDataBinding.<ActivityStoreBinding>inflateInternal(inflater, R.layout.activity_store, null, false, component));
  }
}
