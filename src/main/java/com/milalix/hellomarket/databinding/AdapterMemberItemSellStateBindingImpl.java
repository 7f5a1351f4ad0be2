/*
 * Creates the sell-state row binding. mapBindings collects the root and two id-marked views into
 * three slots, the constructor casts them into the superclass fields in parameter order, and
 * invalidateAll queues a first pass. No variables exist, so setVariable and onFieldChange always
 * return false and executeBindings only clears the dirty flag.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class AdapterMemberItemSellStateBindingImpl extends AdapterMemberItemSellStateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is reserved for the root, so textName takes slot 1 and imgCheck slot 2, which matches
    // the array size of 3 passed to mapBindings.
    sViewsWithIds.put(R.id.textName, 1);
    sViewsWithIds.put(R.id.imgCheck, 2);
  }

  /**
   * Starts with all bits set, so the binding reads as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public AdapterMemberItemSellStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterMemberItemSellStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses.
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
    // The layout declares no variables, so no id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
