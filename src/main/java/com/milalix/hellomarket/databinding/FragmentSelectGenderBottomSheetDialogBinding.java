/*
 * Declares the binding for the gender bottom sheet layout, exposing its three text views (all,
 * man, woman) as final fields that the concrete subclass fills in. Both static inflate methods
 * inflate R.layout.fragment_select_gender_bottom_sheet_dialog through
 * ViewDataBinding.inflateInternal, which returns the concrete binding instance.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public abstract class FragmentSelectGenderBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textAll;

  @NonNull
  public final AppCompatTextView textMan;

  @NonNull
  public final AppCompatTextView textWoman;

  /**
   * The views and the count of observed local fields come from the subclass, which finds them in
   * the mapped view array.
   */
  protected FragmentSelectGenderBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textAll, AppCompatTextView textMan,
      AppCompatTextView textWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAll = textAll;
    this.textMan = textMan;
    this.textWoman = textWoman;
  }

  /**
   * Uses the default binding component that DataBindingUtil currently holds.
   */
  @NonNull
  public static FragmentSelectGenderBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component typed as Object. Passing attachToParent false lets the
   * caller add the root view to parent later.
   */
  @Deprecated
  @NonNull
  public static FragmentSelectGenderBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGenderBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_select_gender_bottom_sheet_dialog, parent, attachToParent, component);
  }
}
