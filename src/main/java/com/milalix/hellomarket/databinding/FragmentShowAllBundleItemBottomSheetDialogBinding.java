/*
 * Holds direct references to the views of the fragment_show_all_bundle_item_bottom_sheet_dialog
 * layout, set once in the constructor, and offers static inflate methods that build that layout
 * and return a binding for it. The class is abstract and declares no bindable variables, so a
 * subclass supplies the view lookup and the rebind hooks. Callers go through inflate, which hands
 * the layout id to ViewDataBinding.inflateInternal, and then read the public fields. The fields
 * are final and marked non-null, so callers may use each one without a null check.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;

public abstract class FragmentShowAllBundleItemBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * The class sets no listener on btnBack or any other view, so click handling has to be attached
   * by whoever holds the binding.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutBundleDiscountPrice;

  @NonNull
  public final ConstraintLayout layoutDeliveryFee;

  @NonNull
  public final ConstraintLayout layoutFinalPrice;

  @NonNull
  public final ConstraintLayout layoutSelectedCountBottom;

  @NonNull
  public final ConstraintLayout layoutTotalPrice;

  /**
   * No adapter or layout manager is set on this RecyclerView here, and it shows no rows until the
   * caller attaches both.
   */
  @NonNull
  public final RecyclerView recyclerSelectedBundleItem;

  @NonNull
  public final TextView textBundleDiscountPrice;

  @NonNull
  public final TextView textBundleDiscountPriceTitle;

  @NonNull
  public final TextView textCheckSuggestBundleItem;

  @NonNull
  public final TextView textDeliveryFee;

  @NonNull
  public final TextView textDeliveryFeeTitle;

  @NonNull
  public final TextView textFinalPrice;

  @NonNull
  public final TextView textFinalPriceTitle;

  @NonNull
  public final TextView textSelectedCountBottom;

  @NonNull
  public final TextView textSelectedCountBottomTitle;

  @NonNull
  public final TextView textSelectedCountTop;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final TextView textTotalPriceTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Takes the root view and every child view already found by the subclass; _localFieldCount is
   * the number of observables the subclass tracks and goes straight to ViewDataBinding. Parameters
   * follow the field names in alphabetical order, and many share a type, so a subclass that passes
   * two views in swapped positions still compiles but binds the wrong fields.
   */
  protected FragmentShowAllBundleItemBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatImageView btnBack,
      Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout layoutBundleDiscountPrice,
      ConstraintLayout layoutDeliveryFee, ConstraintLayout layoutFinalPrice,
      ConstraintLayout layoutSelectedCountBottom, ConstraintLayout layoutTotalPrice,
      RecyclerView recyclerSelectedBundleItem, TextView textBundleDiscountPrice,
      TextView textBundleDiscountPriceTitle, TextView textCheckSuggestBundleItem,
      TextView textDeliveryFee, TextView textDeliveryFeeTitle, TextView textFinalPrice,
      TextView textFinalPriceTitle, TextView textSelectedCountBottom,
      TextView textSelectedCountBottomTitle, TextView textSelectedCountTop,
      TextView textTotalPrice, TextView textTotalPriceTitle, View viewDivider1,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutBundleDiscountPrice = layoutBundleDiscountPrice;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutFinalPrice = layoutFinalPrice;
    this.layoutSelectedCountBottom = layoutSelectedCountBottom;
    this.layoutTotalPrice = layoutTotalPrice;
    this.recyclerSelectedBundleItem = recyclerSelectedBundleItem;
    this.textBundleDiscountPrice = textBundleDiscountPrice;
    this.textBundleDiscountPriceTitle = textBundleDiscountPriceTitle;
    this.textCheckSuggestBundleItem = textCheckSuggestBundleItem;
    this.textDeliveryFee = textDeliveryFee;
    this.textDeliveryFeeTitle = textDeliveryFeeTitle;
    this.textFinalPrice = textFinalPrice;
    this.textFinalPriceTitle = textFinalPriceTitle;
    this.textSelectedCountBottom = textSelectedCountBottom;
    this.textSelectedCountBottomTitle = textSelectedCountBottomTitle;
    this.textSelectedCountTop = textSelectedCountTop;
    this.textTotalPrice = textTotalPrice;
    this.textTotalPriceTitle = textTotalPriceTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is false, root
   * only supplies layout params and the returned binding's root view is not added to it.
   */
  @NonNull
  public static FragmentShowAllBundleItemBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the explicit component to inflateInternal, which inflates the layout by its id and
   * returns the binding created for it; passing null means no DataBindingComponent is available to
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentShowAllBundleItemBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowAllBundleItemBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_show_all_bundle_item_bottom_sheet_dialog, root, attachToRoot, component);
  }

}
