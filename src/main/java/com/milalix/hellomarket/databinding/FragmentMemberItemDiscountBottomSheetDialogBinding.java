/*
 * Holds typed references to every view of the discount bottom sheet layout, plus the view model
 * variable that drives it, so callers reach views as fields instead of looking them up by id. The
 * static inflate methods inflate R.layout.fragment_member_item_discount_bottom_sheet_dialog
 * through ViewDataBinding.inflateInternal and return a concrete subclass. That subclass fills the
 * fields through the protected constructor and implements setViewModel. Callers inflate first,
 * then set the view model; after that the two edit fields follow its discountPercent and
 * discountPrice values.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditDiscountViewModel;

/**
 * Abstract because setViewModel has no body here, so instances only come from a subclass, which is
 * what the inflate methods hand back.
 */
public abstract class FragmentMemberItemDiscountBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Editable percent input whose text the subclass keeps two-way bound to the view model's
   * discountPercent flow.
   */
  @NonNull
  public final AppCompatEditText editDiscountPercent;

  /**
   * Editable price input whose text the subclass keeps two-way bound to the view model's
   * discountPrice flow.
   */
  @NonNull
  public final AppCompatEditText editDiscountPrice;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutDiscountPercent;

  @NonNull
  public final ConstraintLayout layoutDiscountPercentBackground;

  @NonNull
  public final ConstraintLayout layoutDiscountPrice;

  @NonNull
  public final ConstraintLayout layoutDiscountPriceBackground;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final AppCompatTextView textDiscountPercent10;

  @NonNull
  public final AppCompatTextView textDiscountPercent15;

  @NonNull
  public final AppCompatTextView textDiscountPercent20;

  @NonNull
  public final AppCompatTextView textDiscountPercent30;

  @NonNull
  public final AppCompatTextView textDiscountPercent50;

  @NonNull
  public final AppCompatTextView textDiscountPercentTitle;

  @NonNull
  public final TextView textDiscountPrice;

  @NonNull
  public final AppCompatTextView textDiscountPriceTitle;

  @NonNull
  public final AppCompatTextView textInfo;

  @NonNull
  public final AppCompatTextView textPercent;

  @NonNull
  public final TextView textPercentWarning;

  @NonNull
  public final AppCompatTextView textPriceCurrency;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected MemberItemEditDiscountViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments arrive
   * already cast from the subclass's mapped bindings array.
   */
  protected FragmentMemberItemDiscountBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout,
      AppCompatEditText editDiscountPercent, AppCompatEditText editDiscountPrice,
      ImageView imgInfo, ConstraintLayout layoutBottom, ConstraintLayout layoutDiscountPercent,
      ConstraintLayout layoutDiscountPercentBackground, ConstraintLayout layoutDiscountPrice,
      ConstraintLayout layoutDiscountPriceBackground, ConstraintLayout layoutTitle,
      ConstraintLayout layoutTop, TextView textClose, AppCompatTextView textConfirm,
      AppCompatTextView textDiscountPercent10, AppCompatTextView textDiscountPercent15,
      AppCompatTextView textDiscountPercent20, AppCompatTextView textDiscountPercent30,
      AppCompatTextView textDiscountPercent50, AppCompatTextView textDiscountPercentTitle,
      TextView textDiscountPrice, AppCompatTextView textDiscountPriceTitle,
      AppCompatTextView textInfo, AppCompatTextView textPercent, TextView textPercentWarning,
      AppCompatTextView textPriceCurrency, TextView textTitle) {
    // The base constructor must run first because it stores the root and component that later
    // binding calls rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.editDiscountPercent = editDiscountPercent;
    this.editDiscountPrice = editDiscountPrice;
    this.imgInfo = imgInfo;
    this.layoutBottom = layoutBottom;
    this.layoutDiscountPercent = layoutDiscountPercent;
    this.layoutDiscountPercentBackground = layoutDiscountPercentBackground;
    this.layoutDiscountPrice = layoutDiscountPrice;
    this.layoutDiscountPriceBackground = layoutDiscountPriceBackground;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.textClose = textClose;
    this.textConfirm = textConfirm;
    this.textDiscountPercent10 = textDiscountPercent10;
    this.textDiscountPercent15 = textDiscountPercent15;
    this.textDiscountPercent20 = textDiscountPercent20;
    this.textDiscountPercent30 = textDiscountPercent30;
    this.textDiscountPercent50 = textDiscountPercent50;
    this.textDiscountPercentTitle = textDiscountPercentTitle;
    this.textDiscountPrice = textDiscountPrice;
    this.textDiscountPriceTitle = textDiscountPriceTitle;
    this.textInfo = textInfo;
    this.textPercent = textPercent;
    this.textPercentWarning = textPercentWarning;
    this.textPriceCurrency = textPriceCurrency;
    this.textTitle = textTitle;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind. A null model
   * makes the next bind write null text into both edit fields.
   */
  public abstract void setViewModel(@Nullable MemberItemEditDiscountViewModel viewModel);

  @Nullable
  public MemberItemEditDiscountViewModel getViewModel() {
    // Returns whatever setViewModel last stored, with no copy.
    return mViewModel;
  }

  @NonNull
  public static FragmentMemberItemDiscountBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default DataBindingComponent held by
    // DataBindingUtil. When root is non-null and attachToRoot is false, root only supplies layout
    // params.
    return FragmentMemberItemDiscountBottomSheetDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemDiscountBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding instance matching that layout id.
    // The component is passed through as an untyped Object.
    return ViewDataBinding.<FragmentMemberItemDiscountBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_discount_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
