/*
 * Holds the views of the price filter sheet and the view model bound to them, and builds that
 * object either by inflating R.layout.fragment_member_item_price_filter_bottom_sheet_dialog or by
 * binding a view already inflated from it. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and pass it on to the overloads that take a component.
 * Those overloads hand the layout id to ViewDataBinding, which returns the concrete binding. A
 * subclass fills the view fields through the constructor and implements setViewModel; getViewModel
 * returns whatever that setter last stored, or null before any call.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel;

/**
 * Price range filter sheet of the bulk item edit screen. The two price fields show
 * viewModel.minPrice and viewModel.maxPrice (the Impl is written by hand).
 */
public abstract class FragmentMemberItemPriceFilterBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editMaxPrice;

  @NonNull
  public final AppCompatEditText editMinPrice;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final LinearLayoutCompat layoutPrice;

  @NonNull
  public final LinearLayoutCompat layoutRefresh;

  @NonNull
  public final AppCompatTextView textApplyFilter;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view is stored once
   * in a final field, so a binding keeps the same views for its whole life.
   */
  protected FragmentMemberItemPriceFilterBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText editMaxPrice, AppCompatEditText editMinPrice, LinearLayoutCompat layoutBottom, LinearLayoutCompat layoutPrice, LinearLayoutCompat layoutRefresh, AppCompatTextView textApplyFilter, AppCompatTextView textClose, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMaxPrice = editMaxPrice;
    this.editMinPrice = editMinPrice;
    this.layoutBottom = layoutBottom;
    this.layoutPrice = layoutPrice;
    this.layoutRefresh = layoutRefresh;
    this.textApplyFilter = textApplyFilter;
    this.textClose = textClose;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel viewModel);

  @Nullable
  public com.milalix.hellomarket.ui.member.bulk.MemberItemEditPriceFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in the overload below.
   */
  @NonNull
  public static FragmentMemberItemPriceFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberItemPriceFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are also added to root; either way the returned
    // binding owns the new views.
    return ViewDataBinding.<FragmentMemberItemPriceFilterBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_price_filter_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Default-component form of the parentless inflate below.
   */
  @NonNull
  public static FragmentMemberItemPriceFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemPriceFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root view gets no layout params from a container and is
    // attached nowhere.
    return ViewDataBinding.<FragmentMemberItemPriceFilterBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_price_filter_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMemberItemPriceFilterBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_member_item_price_filter_bottom_sheet_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentMemberItemPriceFilterBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts the result to this type.
    return (FragmentMemberItemPriceFilterBottomSheetDialogBinding)bind(component, view, R.layout.fragment_member_item_price_filter_bottom_sheet_dialog);
  }
}
