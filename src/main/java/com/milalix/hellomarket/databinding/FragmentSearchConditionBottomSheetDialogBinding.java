/*
 * Describes the search-condition bottom sheet: an app bar, close and reset controls, four
 * used-type check boxes, minimum and maximum price inputs, a recycler view for selected brands and
 * an apply button. A subclass passes every view to the protected constructor, which fills each
 * final field once. Unlike the other bindings here, this one carries a view model in mVm. The
 * subclass must implement setVm, and getVm returns whatever mVm holds, which is null until
 * something assigns it. Static inflate methods create the layout and return the binding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.search.condition.SearchConditionViewModel;

public abstract class FragmentSearchConditionBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatTextView btnApplyFilter;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnInitialize;

  /**
   * The four used-type check boxes are independent view references. This class enforces no rule
   * about how many of them may be checked.
   */
  @NonNull
  public final AppCompatCheckBox chkUsedTypeAsNew;

  @NonNull
  public final AppCompatCheckBox chkUsedTypeNotUsed;

  @NonNull
  public final AppCompatCheckBox chkUsedTypeSecondhand;

  @NonNull
  public final AppCompatCheckBox chkUsedTypeSomeflaws;

  /**
   * The price inputs are plain edit texts. This class does no parsing and does not check the
   * minimum against the maximum.
   */
  @NonNull
  public final AppCompatEditText editMaxPrice;

  @NonNull
  public final AppCompatEditText editMinPrice;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutInitialize;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSelectBrand;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This class only holds the reference. It sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerViewSelectedBrand;

  @NonNull
  public final AppCompatTextView textBrandLabel;

  @NonNull
  public final AppCompatTextView textDeliveryFeeLabel;

  @NonNull
  public final AppCompatTextView textFreeDelivery;

  @NonNull
  public final AppCompatTextView textHyphen;

  @NonNull
  public final AppCompatTextView textMaxPrice;

  @NonNull
  public final AppCompatTextView textMinPrice;

  @NonNull
  public final AppCompatTextView textPriceLabel;

  @NonNull
  public final AppCompatTextView textSelectBrand;

  @NonNull
  public final AppCompatTextView textSelectBrandHint;

  @NonNull
  public final AppCompatTextView textTitleUsedTypeLabel;

  @Bindable
  protected SearchConditionViewModel mVm;

  /**
   * The parameters follow the fields' alphabetical order, and the subclass must pass the views in
   * exactly this order. Swapping two views of the same type, such as editMinPrice and
   * editMaxPrice, would still compile but would silently exchange them.
   */
  protected FragmentSearchConditionBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatTextView btnApplyFilter,
      AppCompatImageView btnClose, AppCompatTextView btnInitialize, AppCompatCheckBox chkUsedTypeAsNew,
      AppCompatCheckBox chkUsedTypeNotUsed, AppCompatCheckBox chkUsedTypeSecondhand,
      AppCompatCheckBox chkUsedTypeSomeflaws, AppCompatEditText editMaxPrice,
      AppCompatEditText editMinPrice, AppCompatImageView imgRefresh, ConstraintLayout layoutBottom,
      ConstraintLayout layoutInitialize, ConstraintLayout layoutPrice, ConstraintLayout layoutRoot,
      ConstraintLayout layoutSelectBrand, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewSelectedBrand, AppCompatTextView textBrandLabel,
      AppCompatTextView textDeliveryFeeLabel, AppCompatTextView textFreeDelivery,
      AppCompatTextView textHyphen, AppCompatTextView textMaxPrice, AppCompatTextView textMinPrice,
      AppCompatTextView textPriceLabel, AppCompatTextView textSelectBrand,
      AppCompatTextView textSelectBrandHint, AppCompatTextView textTitleUsedTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClose = btnClose;
    this.btnInitialize = btnInitialize;
    this.chkUsedTypeAsNew = chkUsedTypeAsNew;
    this.chkUsedTypeNotUsed = chkUsedTypeNotUsed;
    this.chkUsedTypeSecondhand = chkUsedTypeSecondhand;
    this.chkUsedTypeSomeflaws = chkUsedTypeSomeflaws;
    this.editMaxPrice = editMaxPrice;
    this.editMinPrice = editMinPrice;
    this.imgRefresh = imgRefresh;
    this.layoutBottom = layoutBottom;
    this.layoutInitialize = layoutInitialize;
    this.layoutPrice = layoutPrice;
    this.layoutRoot = layoutRoot;
    this.layoutSelectBrand = layoutSelectBrand;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewSelectedBrand = recyclerViewSelectedBrand;
    this.textBrandLabel = textBrandLabel;
    this.textDeliveryFeeLabel = textDeliveryFeeLabel;
    this.textFreeDelivery = textFreeDelivery;
    this.textHyphen = textHyphen;
    this.textMaxPrice = textMaxPrice;
    this.textMinPrice = textMinPrice;
    this.textPriceLabel = textPriceLabel;
    this.textSelectBrand = textSelectBrand;
    this.textSelectBrandHint = textSelectBrandHint;
    this.textTitleUsedTypeLabel = textTitleUsedTypeLabel;
  }

  /**
   * Delegates with the default binding component. With attachToRoot false, root only supplies
   * layout parameters, and the caller adds the returned view.
   */
  @NonNull
  public static FragmentSearchConditionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the layout resource, parent, attach flag and component to inflateInternal, which
   * builds the concrete binding for this layout.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchConditionBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchConditionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_search_condition_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * The concrete binding supplies the body. The annotation allows null, which clears the model.
   */
  public abstract void setVm(@Nullable SearchConditionViewModel vm);

  /**
   * Returns the stored view model, or null if none has been set yet.
   */
  @Nullable
  public SearchConditionViewModel getVm() {
    return mVm;
  }
}
