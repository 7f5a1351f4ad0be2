/*
 * Holds typed references to the views of the drag-up bottom sheet layout and declares no binding
 * variables. The protected constructor receives the views from a subclass. The inflate methods
 * inflate R.layout.fragment_member_item_drag_up_bottom_sheet_dialog through
 * ViewDataBinding.inflateInternal. Nothing here sets text or listeners, so code holding the
 * binding reaches the views through the public final fields.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * There is no variable or setter, so the subclass's setVariable and executeBindings have nothing
 * to store or apply.
 */
public abstract class FragmentMemberItemDragUpBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout layoutFreeDragUp;

  @NonNull
  public final ConstraintLayout layoutPaidDragUp;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textFreeDragUp;

  @NonNull
  public final TextView textFreeDragUpCount;

  @NonNull
  public final TextView textFreeDragUpExplain;

  @NonNull
  public final TextView textPaidDragUpCount;

  @NonNull
  public final TextView textPaidDragUpExplain;

  @NonNull
  public final TextView textPaidDragup;

  @NonNull
  public final TextView textTitle;

  /**
   * The subclass passes 0 for _localFieldCount because no observable is watched.
   */
  protected FragmentMemberItemDragUpBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      ConstraintLayout layoutFreeDragUp, ConstraintLayout layoutPaidDragUp,
      ConstraintLayout layoutTitle, TextView textClose, TextView textFreeDragUp,
      TextView textFreeDragUpCount, TextView textFreeDragUpExplain, TextView textPaidDragUpCount,
      TextView textPaidDragUpExplain, TextView textPaidDragup, TextView textTitle) {
    // The base constructor runs first and keeps the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.layoutFreeDragUp = layoutFreeDragUp;
    this.layoutPaidDragUp = layoutPaidDragUp;
    this.layoutTitle = layoutTitle;
    this.textClose = textClose;
    this.textFreeDragUp = textFreeDragUp;
    this.textFreeDragUpCount = textFreeDragUpCount;
    this.textFreeDragUpExplain = textFreeDragUpExplain;
    this.textPaidDragUpCount = textPaidDragUpCount;
    this.textPaidDragUpExplain = textPaidDragUpExplain;
    this.textPaidDragup = textPaidDragup;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentMemberItemDragUpBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil and returns the concrete binding.
    return FragmentMemberItemDragUpBottomSheetDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemDragUpBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding instance registered for that
    // layout id.
    return ViewDataBinding.<FragmentMemberItemDragUpBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_drag_up_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
