/*
 * Gives typed access to the home search screen's views: an app bar with a collapsing toolbar,
 * category and result lists, filter and keyword controls, a swipe refresh container and an
 * included empty-result layout. It also holds one bindable SearchViewModel variable. The model is
 * kept in mVm and read through getVm. setVm is abstract, so the implementing subclass decides how
 * assigning it marks bindings dirty and triggers a rebind. The static bind overloads attach an
 * instance to a view inflated from fragment_home_search.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.home.search.SearchViewModel;

public abstract class FragmentHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Unlike the other image fields, this one is an AppCompatImageButton.
   */
  @NonNull
  public final AppCompatImageButton imgTopScroll;

  @NonNull
  public final AppCompatImageView imgViewType;

  /**
   * This is a nested binding for an included layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final WidgetSearchNoResultEmptyViewBinding includeLoadState;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutKeyword;

  @NonNull
  public final ConstraintLayout layoutSearch;

  /**
   * Unlike the other screens, the swipe refresh container here is exposed as a field named with a
   * layout prefix.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * The child and parent category lists each have a divider field, declared below as a plain View.
   */
  @NonNull
  public final RecyclerView recyclerChildCategory;

  @NonNull
  public final RecyclerView recyclerParentCategory;

  @NonNull
  public final RecyclerView recyclerSearchItem;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView textBrand;

  @NonNull
  public final AppCompatTextView textFreeCharge;

  @NonNull
  public final AppCompatTextView textGender;

  @NonNull
  public final AppCompatTextView textKeyword;

  @NonNull
  public final AppCompatTextView textSelectMySize;

  /**
   * Declared only as View because no widget-specific API is needed from these dividers.
   */
  @NonNull
  public final View viewDividerChildCategory;

  @NonNull
  public final View viewDividerParentCategory;

  @Bindable
  protected SearchViewModel mVm;

  /**
   * _localFieldCount comes from the implementing subclass and sizes the base class's table of
   * observed slots.
   */
  protected FragmentHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, AppCompatImageView imgFilter,
      AppCompatImageView imgSearch, AppCompatImageButton imgTopScroll,
      AppCompatImageView imgViewType, WidgetSearchNoResultEmptyViewBinding includeLoadState,
      ConstraintLayout layoutFilter, ConstraintLayout layoutKeyword, ConstraintLayout layoutSearch,
      SwipeRefreshLayout layoutSwipeRefresh, RecyclerView recyclerChildCategory,
      RecyclerView recyclerParentCategory, RecyclerView recyclerSearchItem,
      HorizontalScrollView scrollView, AppCompatTextView textBrand, AppCompatTextView textFreeCharge,
      AppCompatTextView textGender, AppCompatTextView textKeyword, AppCompatTextView textSelectMySize,
      View viewDividerChildCategory, View viewDividerParentCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imgFilter = imgFilter;
    this.imgSearch = imgSearch;
    this.imgTopScroll = imgTopScroll;
    this.imgViewType = imgViewType;
    this.includeLoadState = includeLoadState;
    this.layoutFilter = layoutFilter;
    this.layoutKeyword = layoutKeyword;
    this.layoutSearch = layoutSearch;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerChildCategory = recyclerChildCategory;
    this.recyclerParentCategory = recyclerParentCategory;
    this.recyclerSearchItem = recyclerSearchItem;
    this.scrollView = scrollView;
    this.textBrand = textBrand;
    this.textFreeCharge = textFreeCharge;
    this.textGender = textGender;
    this.textKeyword = textKeyword;
    this.textSelectMySize = textSelectMySize;
    this.viewDividerChildCategory = viewDividerChildCategory;
    this.viewDividerParentCategory = viewDividerParentCategory;
  }

  /**
   * Delegates to the deprecated overload with the library's default binding component.
   */
  public static FragmentHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.fragment_home_search.
   */
  @Deprecated
  public static FragmentHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeSearchBinding)bind(component, view, R.layout.fragment_home_search);
  }

  /**
   * Implementations are expected to store vm in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable SearchViewModel vm);

  /**
   * Returns the stored model directly, or null before setVm has been called.
   */
  @Nullable
  public SearchViewModel getVm() {
    return mVm;
  }
}
