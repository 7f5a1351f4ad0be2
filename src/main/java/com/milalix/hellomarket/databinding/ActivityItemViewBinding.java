/*
 * Declares the typed view holder for the item screen layout. It exposes final references to that
 * layout's views and to the nested bindings of its included sub-layouts, and it offers static
 * factories that inflate the layout. A concrete subclass looks up the views and hands each
 * reference to the protected constructor, which only stores them. Callers get back a root that is
 * not attached to any parent and must place it themselves.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public abstract class ActivityItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgInsightBalloonTooltip;

  @NonNull
  public final AppCompatImageView imgInsightBalloonTooltipClose;

  /**
   * Nested binding for an included sub-layout rather than a plain view; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final WidgetLoadingProgressBinding includedLoadingProgress;

  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final ItemViewCertifiedClothingServiceBinding layoutCertifiedClothingService;

  @NonNull
  public final ItemViewDescriptionBinding layoutDescription;

  @NonNull
  public final ConstraintLayout layoutInsightBalloonTooltip;

  @NonNull
  public final ItemViewMineBinding layoutMine;

  @NonNull
  public final ItemViewRelationBinding layoutRelation;

  /**
   * The subclass maps this element as the container of the toolbar, sell state, yours, mine and
   * loading includes.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ItemViewSellStateBinding layoutSellState;

  @NonNull
  public final ItemViewSellerBinding layoutSeller;

  @NonNull
  public final ItemViewSummaryBinding layoutSummary;

  @NonNull
  public final ItemViewThumbBinding layoutThumb;

  @NonNull
  public final ItemViewToolbarBinding layoutToolbar;

  @NonNull
  public final ItemViewYoursBinding layoutYours;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textFooter;

  /**
   * Stores each reference as passed, with no null checks, so the subclass must resolve every view
   * before calling. _localFieldCount tells the base class how many observed local slots to
   * allocate.
   */
  protected ActivityItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppCompatImageView imgInsightBalloonTooltip,
      AppCompatImageView imgInsightBalloonTooltipClose,
      WidgetLoadingProgressBinding includedLoadingProgress, LinearLayoutCompat layout,
      ItemViewCertifiedClothingServiceBinding layoutCertifiedClothingService,
      ItemViewDescriptionBinding layoutDescription,
      ConstraintLayout layoutInsightBalloonTooltip, ItemViewMineBinding layoutMine,
      ItemViewRelationBinding layoutRelation, ConstraintLayout layoutRoot,
      ItemViewSellStateBinding layoutSellState, ItemViewSellerBinding layoutSeller,
      ItemViewSummaryBinding layoutSummary, ItemViewThumbBinding layoutThumb,
      ItemViewToolbarBinding layoutToolbar, ItemViewYoursBinding layoutYours,
      NestedScrollView nestedScrollView, AppCompatTextView textFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.imgInsightBalloonTooltip = imgInsightBalloonTooltip;
    this.imgInsightBalloonTooltipClose = imgInsightBalloonTooltipClose;
    this.includedLoadingProgress = includedLoadingProgress;
    this.layout = layout;
    this.layoutCertifiedClothingService = layoutCertifiedClothingService;
    this.layoutDescription = layoutDescription;
    this.layoutInsightBalloonTooltip = layoutInsightBalloonTooltip;
    this.layoutMine = layoutMine;
    this.layoutRelation = layoutRelation;
    this.layoutRoot = layoutRoot;
    this.layoutSellState = layoutSellState;
    this.layoutSeller = layoutSeller;
    this.layoutSummary = layoutSummary;
    this.layoutThumb = layoutThumb;
    this.layoutToolbar = layoutToolbar;
    this.layoutYours = layoutYours;
    this.nestedScrollView = nestedScrollView;
    this.textFooter = textFooter;
  }

  /**
   * Inflates with the process-wide default binding component by delegating to the two-argument
   * overload.
   */
  @NonNull
  public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned binding's root is detached and
    // gets no layout parameters from a parent. The caller must place the root, for example with
    // setContentView.
    return ViewDataBinding.<ActivityItemViewBinding>inflateInternal(inflater, R.layout.activity_item_view, null, false, component);
  }
}
