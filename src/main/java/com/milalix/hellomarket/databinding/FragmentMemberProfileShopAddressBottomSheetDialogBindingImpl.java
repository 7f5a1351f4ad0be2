/*
 * Concrete binding for the shop-address bottom sheet. mapBindings walks the inflated tree and
 * fills a ten-slot array using the id table. The constructor then casts each slot to the type the
 * parent constructor expects. No expressions are bound, so the dirty-flag methods only record
 * whether a rebind was requested, and executeBindings just clears that record.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class FragmentMemberProfileShopAddressBottomSheetDialogBindingImpl extends FragmentMemberProfileShopAddressBottomSheetDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.editAddress maps to 7,
   * so bindings[7] is cast to AppCompatEditText and becomes editAddress. Slot 0 is kept for the
   * root, which is why the numbering starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layoutTitle, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.textDone, 3);
    sViewsWithIds.put(R.id.textDescription, 4);
    sViewsWithIds.put(R.id.viewDescription, 5);
    sViewsWithIds.put(R.id.layoutEditAddress, 6);
    sViewsWithIds.put(R.id.editAddress, 7);
    sViewsWithIds.put(R.id.textHint, 8);
    sViewsWithIds.put(R.id.layoutInformation, 9);
  }

  public FragmentMemberProfileShopAddressBottomSheetDialogBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 10 covers the root in slot 0 plus the nine mapped views in slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentMemberProfileShopAddressBottomSheetDialogBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    // Clears the tag the inflated root carried for mapping. setRootTag then stores this binding on
    // the root so it can be found from the view later.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses. requestRebind then schedules a call to
        // executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from construction or invalidateAll until executeBindings resets the
        // flags to 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id, stores nothing and always returns true.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists whose change could trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the whole pass is resetting the flags, so hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The field initializer runs before the constructor body, so the
   * constructor's invalidateAll then lowers the value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
