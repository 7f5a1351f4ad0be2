/*
 * Maps the drag-up sheet's views from the inflated hierarchy into the base fields and runs the
 * binding lifecycle with nothing to bind. invalidateAll sets the single dirty bit, and
 * executeBindings clears it without writing to any view, so hasPendingBindings only reports
 * whether a bind pass is still due.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class FragmentMemberItemDragUpBottomSheetDialogBindingImpl extends FragmentMemberItemDragUpBottomSheetDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots 1 to 11. Slot 0 is the root, which is found by its tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.textClose, 3);
    sViewsWithIds.put(R.id.layoutFreeDragUp, 4);
    sViewsWithIds.put(R.id.textFreeDragUpCount, 5);
    sViewsWithIds.put(R.id.textFreeDragUpExplain, 6);
    sViewsWithIds.put(R.id.textFreeDragUp, 7);
    sViewsWithIds.put(R.id.layoutPaidDragUp, 8);
    sViewsWithIds.put(R.id.textPaidDragUpCount, 9);
    sViewsWithIds.put(R.id.textPaidDragUpExplain, 10);
    sViewsWithIds.put(R.id.textPaidDragup, 11);
  }

  /**
   * Starts as -1 so a bind counts as pending from construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentMemberItemDragUpBottomSheetDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the 11 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMemberItemDragUpBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, so onFieldChange never receives a slot.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    // Removes the root's lookup tag. setRootTag then stores this binding on the root view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags so hasPendingBindings turns false; no view is written.
      mDirtyFlags = 0;
    }
  }
}
