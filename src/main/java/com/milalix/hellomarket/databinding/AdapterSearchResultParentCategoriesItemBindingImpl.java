/*
 * Implementation for the parent category item: it maps the root, the name label and the divider,
 * clears the root's mapping tag and registers itself on the root. It declares no variables and
 * observes nothing, so executeBindings only clears the dirty bit and all view state comes from
 * code outside this class.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class AdapterSearchResultParentCategoriesItemBindingImpl extends AdapterSearchResultParentCategoriesItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and the ids below take the remaining slots, 3 in all.
    sViewsWithIds.put(R.id.textCategoryName, 1);
    // Index 2 must match the bindings[2] cast to View that the constructor passes as viewDivider.
    sViewsWithIds.put(R.id.viewDivider, 2);
  }

  /**
   * -1 sets every bit, so the binding counts as pending until it first executes.
   */
  private long mDirtyFlags = -1L;

  public AdapterSearchResultParentCategoriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root 0, name 1, divider 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterSearchResultParentCategoriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.view.View) bindings[2]
        );
    // The label and divider were located by id through sViewsWithIds, so only the root's tag is
    // cleared.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lone bit 0x1 means full rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables exist here, so every id is reported unset.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting the flags is the entire binding pass here; hasPendingBindings then returns
      // false.
      mDirtyFlags = 0;
    }
  }
}
