/*
 * Declares a discounted item cell in a home feed curation group, with all views under one root
 * ConstraintLayout. The views are item and sell-state images, a wish icon, and text views for the
 * brand, the current price, the price before discount and two discount-percent labels. No data
 * variable is declared, so content must be set by caller code through these final fields. Every
 * inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with the discount
 * item layout id. DataBindingUtil's default component is used when none is passed.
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

import com.milalix.hellomarket.R;

/**
 * Discounted item in a home feed curation group.
 */
public abstract class AdapterHomeFeedCurationDiscountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgSellState;

  /**
   * A plain image view; click handling and state for it are left to callers.
   */
  @NonNull
  public final AppCompatImageView imgWish;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textBrandName;

  /**
   * Distinct from textDiscountPercentTag: the shown subclass fills this from slot 7 and the tag
   * from slot 4.
   */
  @NonNull
  public final AppCompatTextView textDiscountPercent;

  @NonNull
  public final AppCompatTextView textDiscountPercentTag;

  @NonNull
  public final AppCompatTextView textItemPrice;

  /**
   * Filled from slot 6, separate from textItemPrice in slot 8.
   */
  @NonNull
  public final AppCompatTextView textItemPriceBeforeDiscount;

  protected AdapterHomeFeedCurationDiscountItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItem, AppCompatImageView imgSellState,
      AppCompatImageView imgWish, ConstraintLayout layoutRoot, AppCompatTextView textBrandName,
      AppCompatTextView textDiscountPercent, AppCompatTextView textDiscountPercentTag,
      AppCompatTextView textItemPrice, AppCompatTextView textItemPriceBeforeDiscount) {
    // The shown subclass passes 0, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.imgSellState = imgSellState;
    this.imgWish = imgWish;
    this.layoutRoot = layoutRoot;
    this.textBrandName = textBrandName;
    this.textDiscountPercent = textDiscountPercent;
    this.textDiscountPercentTag = textDiscountPercentTag;
    this.textItemPrice = textItemPrice;
    this.textItemPriceBeforeDiscount = textItemPriceBeforeDiscount;
  }

  @NonNull
  public static AdapterHomeFeedCurationDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_curation_discount_item.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedCurationDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedCurationDiscountItemBinding>inflateInternal(inflater, R.layout.adapter_home_feed_curation_discount_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeFeedCurationDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedCurationDiscountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeFeedCurationDiscountItemBinding>inflateInternal(inflater, R.layout.adapter_home_feed_curation_discount_item, null, false, component);
  }

  public static AdapterHomeFeedCurationDiscountItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_curation_discount_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedCurationDiscountItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeFeedCurationDiscountItemBinding)bind(component, view, R.layout.adapter_home_feed_curation_discount_item);
  }
}
