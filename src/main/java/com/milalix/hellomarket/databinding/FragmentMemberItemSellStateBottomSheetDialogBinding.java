/*
 * Holds the title bar, list and close text of the sell state sheet, and builds that object either
 * by inflating R.layout.fragment_member_item_sell_state_bottom_sheet_dialog or by binding a view
 * already inflated from it. The short inflate and bind overloads add
 * DataBindingUtil.getDefaultComponent() and defer to the overloads that take a component. Those
 * overloads pass the layout id to ViewDataBinding. The class declares no bound variables, only the
 * public view fields.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Sell state sheet of the bulk item edit screen.
 */
public abstract class FragmentMemberItemSellStateBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The four views come from the subclass and stay fixed for the binding's life; _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  protected FragmentMemberItemSellStateBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutTitle, RecyclerView recyclerView, AppCompatTextView textClose, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.textClose = textClose;
    this.textTitle = textTitle;
  }

  /**
   * Default-component form; root and attachToRoot behave as in the overload below.
   */
  @NonNull
  public static FragmentMemberItemSellStateBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberItemSellStateBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are also added to root.
    return ViewDataBinding.<FragmentMemberItemSellStateBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_sell_state_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Default-component form of the parentless inflate below.
   */
  @NonNull
  public static FragmentMemberItemSellStateBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemSellStateBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root gets no layout params from a container and is attached
    // nowhere.
    return ViewDataBinding.<FragmentMemberItemSellStateBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_sell_state_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentMemberItemSellStateBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_member_item_sell_state_bottom_sheet_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentMemberItemSellStateBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts the result to this type.
    return (FragmentMemberItemSellStateBottomSheetDialogBinding)bind(component, view, R.layout.fragment_member_item_sell_state_bottom_sheet_dialog);
  }
}
