/*
 * Resolves the fifteen views of the gender and size selection layout into a slot array by resource
 * id and stores them in typed fields, keeping the root FrameLayout privately. There are no
 * variables, includes or observed fields, so a binding pass only sets and clears a single dirty
 * flag without touching any view.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class FragmentHomeGenderAgeSelectBindingImpl extends FragmentHomeGenderAgeSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags exist in this layout, so the include table is null.
    sIncludes = null;
    // Slots 1 to 14 are found by resource id; slot 0, the root, is not listed because mapBindings
    // handles it separately.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 1);
    sViewsWithIds.put(R.id.textSubTitle, 2);
    sViewsWithIds.put(R.id.radGroupGender, 3);
    sViewsWithIds.put(R.id.radGenderAll, 4);
    sViewsWithIds.put(R.id.radGenderFemale, 5);
    sViewsWithIds.put(R.id.radGenderMale, 6);
    sViewsWithIds.put(R.id.textTopSizeLabel, 7);
    sViewsWithIds.put(R.id.recyclerViewTopSize, 8);
    sViewsWithIds.put(R.id.textBottomSizeLabel, 9);
    sViewsWithIds.put(R.id.recyclerViewBottomSize, 10);
    sViewsWithIds.put(R.id.textShoeSizeLabel, 11);
    sViewsWithIds.put(R.id.recyclerViewShoeSize, 12);
    sViewsWithIds.put(R.id.btnConfirm, 13);
    sViewsWithIds.put(R.id.textSettingNextTime, 14);
  }
  /**
   * The root FrameLayout from slot 0; the base class has no public field for it.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentHomeGenderAgeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root at 0 plus the fourteen id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentHomeGenderAgeSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's alphabetical order, not slot order; for example
    // btnConfirm comes from slot 13 and textTitle from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioGroup) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag, and it is not tied to any variable.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole binding pass, since no expressions are bound to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
