/*
 * Holds typed references to the views of the activity_member_profile layout. These include a
 * collapsing header, a search field with clear and cancel controls, item count and filter texts, a
 * TypeChangeView and a SuperRecyclerView list. Two fields are the bindings of included
 * seller-store widgets, one for the profile and one for the bundle discount event. Every field is
 * final and set once by the constructor. The class declares no variables.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.ui.component.view.TypeChangeView;

public abstract class ActivityMemberProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatImageView imgProfileCover;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutProfileInfo;

  /**
   * Typed only as View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View layoutReview;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  /**
   * This is the binding of the included bundle discount event widget. Its views are reached
   * through it rather than through this class.
   */
  @NonNull
  public final WidgetSellerStoreBundleDiscountEventBinding layoutSellerBundleEvent;

  /**
   * This is the binding of the included seller store profile widget. The Impl registers it as a
   * child binding of this one.
   */
  @NonNull
  public final WidgetSellerStoreProfileBinding layoutSellerProfile;

  /**
   * The Impl passes bindings[0] here, so this refresh layout is the root of the inflated layout.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final View profileToolbar;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textItemEdit;

  @NonNull
  public final AppCompatTextView textItemTotalCount;

  @NonNull
  public final AppCompatTextView textStateChange;

  @NonNull
  public final TypeChangeView typeChangeView;

  @NonNull
  public final View viewBottomGradient;

  @NonNull
  public final View viewTopGradient;

  /**
   * Each view argument is stored unchanged. _localFieldCount tells the base class how many
   * observable local slots the subclass tracks, and the Impl passes 2, one for each included
   * binding.
   */
  protected ActivityMemberProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, AppCompatEditText editSearch,
      AppCompatImageView imgClear, AppCompatImageView imgProfileCover,
      ConstraintLayout layoutProfile, ConstraintLayout layoutProfileInfo, View layoutReview,
      CoordinatorLayout layoutRoot, WidgetSellerStoreBundleDiscountEventBinding layoutSellerBundleEvent,
      WidgetSellerStoreProfileBinding layoutSellerProfile, SwipeRefreshLayout layoutSwipeRefresh,
      View profileToolbar, SuperRecyclerView superRecyclerView, AppCompatTextView textCancel,
      AppCompatTextView textCategory, AppCompatTextView textItemEdit,
      AppCompatTextView textItemTotalCount, AppCompatTextView textStateChange,
      TypeChangeView typeChangeView, View viewBottomGradient, View viewTopGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.imgProfileCover = imgProfileCover;
    this.layoutProfile = layoutProfile;
    this.layoutProfileInfo = layoutProfileInfo;
    this.layoutReview = layoutReview;
    this.layoutRoot = layoutRoot;
    this.layoutSellerBundleEvent = layoutSellerBundleEvent;
    this.layoutSellerProfile = layoutSellerProfile;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.profileToolbar = profileToolbar;
    this.superRecyclerView = superRecyclerView;
    this.textCancel = textCancel;
    this.textCategory = textCategory;
    this.textItemEdit = textItemEdit;
    this.textItemTotalCount = textItemTotalCount;
    this.textStateChange = textStateChange;
    this.typeChangeView = typeChangeView;
    this.viewBottomGradient = viewBottomGradient;
    this.viewTopGradient = viewTopGradient;
  }
}
