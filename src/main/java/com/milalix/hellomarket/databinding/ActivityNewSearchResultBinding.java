/*
 * Declares the typed base for the activity_new_search_result layout. It holds one final, non-null
 * reference per view with an id, plus the included no-result widget binding. It also has a
 * bindable SearchResultViewModel slot that a subclass fills through setVm. The static inflate
 * methods build the binding from that layout with no parent and without attaching it, using the
 * default binding component when none is given.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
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
import com.milalix.hellomarket.ui.search.result.SearchResultViewModel;

public abstract class ActivityNewSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFilter;

  @NonNull
  public final AppCompatImageButton imgKeywordClear;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageButton imgTopScroll;

  @NonNull
  public final AppCompatImageView imgViewType;

  /**
   * A nested binding for the included widget layout, not a plain view; it has its own variables
   * and pending-binding state.
   */
  @NonNull
  public final WidgetSearchNoResultEmptyViewBinding includeLoadState;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutKeyword;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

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
  public final AppCompatTextView textFloatingKeyword;

  @NonNull
  public final AppCompatTextView textFreeCharge;

  @NonNull
  public final AppCompatTextView textGender;

  @NonNull
  public final AppCompatTextView textKeyword;

  @NonNull
  public final AppCompatTextView textSelectMySize;

  @NonNull
  public final View viewDividerChildCategory;

  @NonNull
  public final View viewDividerParentCategory;

  @Bindable
  protected SearchResultViewModel mVm;

  /**
   * Called only by subclasses, which find every view in the inflated tree and pass them in this
   * fixed order; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityNewSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, AppCompatImageView imgBack, AppCompatImageView imgFilter,
      AppCompatImageButton imgKeywordClear, AppCompatImageView imgSearch,
      AppCompatImageButton imgTopScroll, AppCompatImageView imgViewType,
      WidgetSearchNoResultEmptyViewBinding includeLoadState, ConstraintLayout layoutFilter,
      ConstraintLayout layoutKeyword, ConstraintLayout layoutSearch,
      SwipeRefreshLayout layoutSwipeRefresh, RecyclerView recyclerChildCategory,
      RecyclerView recyclerParentCategory, RecyclerView recyclerSearchItem,
      HorizontalScrollView scrollView, AppCompatTextView textBrand,
      AppCompatTextView textFloatingKeyword, AppCompatTextView textFreeCharge,
      AppCompatTextView textGender, AppCompatTextView textKeyword, AppCompatTextView textSelectMySize,
      View viewDividerChildCategory, View viewDividerParentCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgKeywordClear = imgKeywordClear;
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
    this.textFloatingKeyword = textFloatingKeyword;
    this.textFreeCharge = textFreeCharge;
    this.textGender = textGender;
    this.textKeyword = textKeyword;
    this.textSelectMySize = textSelectMySize;
    this.viewDividerChildCategory = viewDividerChildCategory;
    this.viewDividerParentCategory = viewDividerParentCategory;
  }

  /**
   * ActivityNewSearchResultBindingImpl implements this by storing vm, setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setVm(@Nullable SearchResultViewModel vm);

  /**
   * Null until setVm has stored a view model.
   */
  @Nullable
  public SearchResultViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object rather than a
   * {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  @NonNull
  public static ActivityNewSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the caller must put the root view
    // on screen itself, for example with setContentView(binding.getRoot()).
    return (ActivityNewSearchResultBinding)ViewDataBinding.<ActivityNewSearchResultBinding>inflateInternal(inflater, R.layout.activity_new_search_result, null, false, component);
  }
}
