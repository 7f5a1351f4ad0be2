/*
 * Gives typed access to the views of fragment_create_bundle_item_bottom_sheet_dialog and holds the
 * CreateBundleItemBottomSheetDialogViewModel bound to it. The concrete subclass calls the
 * constructor with views from the inflated tree, which sets the view fields once. mVm stays null
 * until a model is stored through setVm. Callers obtain an instance from an inflate overload or
 * from bind; the overloads without a component forward DataBindingUtil's default component.
 * Callers then pass the view model through setVm.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel;

/**
 * Bundle item sheet of the chat screen: title, bundle price and delivery fee inputs.
 */
public abstract class FragmentCreateBundleItemBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnComplete;

  @NonNull
  public final AppCompatEditText editBundlePrice;

  @NonNull
  public final AppCompatEditText editDeliveryFee;

  @NonNull
  public final AppCompatEditText editItemTitle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageButton imgEditClearBundlePrice;

  @NonNull
  public final AppCompatImageButton imgEditClearDeliveryFee;

  @NonNull
  public final AppCompatImageButton imgEditClearItemTitle;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textBundlePrice;

  @NonNull
  public final AppCompatTextView textDeliveryFee;

  @NonNull
  public final AppCompatTextView textFinalPrice;

  @NonNull
  public final AppCompatTextView textFinalPriceTitle;

  @NonNull
  public final AppCompatTextView textItemTitle;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel mVm;

  /**
   * Takes 18 views in alphabetical order of their field names, from appbar to viewDivider. The
   * subclass supplies each from its slot in the mapped view array, and _localFieldCount tells the
   * parent how many observable fields the subclass may watch.
   */
  protected FragmentCreateBundleItemBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, AppCompatImageView btnBack, AppCompatTextView btnComplete, AppCompatEditText editBundlePrice, AppCompatEditText editDeliveryFee, AppCompatEditText editItemTitle, Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageButton imgEditClearBundlePrice, AppCompatImageButton imgEditClearDeliveryFee, AppCompatImageButton imgEditClearItemTitle, ConstraintLayout layoutRoot, AppCompatTextView textBundlePrice, AppCompatTextView textDeliveryFee, AppCompatTextView textFinalPrice, AppCompatTextView textFinalPriceTitle, AppCompatTextView textItemTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.editBundlePrice = editBundlePrice;
    this.editDeliveryFee = editDeliveryFee;
    this.editItemTitle = editItemTitle;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgEditClearBundlePrice = imgEditClearBundlePrice;
    this.imgEditClearDeliveryFee = imgEditClearDeliveryFee;
    this.imgEditClearItemTitle = imgEditClearItemTitle;
    this.layoutRoot = layoutRoot;
    this.textBundlePrice = textBundlePrice;
    this.textDeliveryFee = textDeliveryFee;
    this.textFinalPrice = textFinalPrice;
    this.textFinalPriceTitle = textFinalPriceTitle;
    this.textItemTitle = textItemTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setVm(@Nullable com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel vm);

  /**
   * Returns mVm directly, with no check, so it is null until a model has been stored.
   */
  @Nullable
  public com.milalix.hellomarket.ui.chat.CreateBundleItemBottomSheetDialogViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCreateBundleItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateBundleItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating leaves mVm null; the caller supplies the view model afterwards through setVm.
    return ViewDataBinding.<FragmentCreateBundleItemBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_create_bundle_item_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBundleItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBundleItemBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentCreateBundleItemBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_create_bundle_item_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentCreateBundleItemBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_create_bundle_item_bottom_sheet_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentCreateBundleItemBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout. The cast holds only if the view carries this
    // layout's binding tag, and the result starts with whatever model the existing binding holds.
    return (FragmentCreateBundleItemBottomSheetDialogBinding)bind(component, view, R.layout.fragment_create_bundle_item_bottom_sheet_dialog);
  }
}
