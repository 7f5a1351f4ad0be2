/*
 * Builds the service information binding. mapBindings fills a three-slot array from the inflated
 * tree, with the root in slot 0 and the two ids from sViewsWithIds in slots 1 and 2. The
 * constructor passes both child views to the parent and keeps the root in mboundView0. Nothing is
 * bound, so pending work is tracked only by mDirtyFlags, which invalidateAll sets, executeBindings
 * clears and hasPendingBindings reads under the instance lock.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class AdapterHomeFeedServiceInformationBindingImpl extends AdapterHomeFeedServiceInformationBinding {
  /**
   * No included layouts, so no include slots are reserved.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to slot; slot 0 is left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and the ids below take the remaining slots, 3 in all.
    sViewsWithIds.put(R.id.textMessage, 1);
    // The private constructor reads this slot as the first view argument, so slot numbers and
    // constructor reads must change together.
    sViewsWithIds.put(R.id.layoutConfirmServiceJoin, 2);
  }

  /**
   * Root of the footer, kept here because the parent exposes no root field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending until it first executes.
   */
  private long mDirtyFlags = -1L;

  public AdapterHomeFeedServiceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is slot 0 plus the two table ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterHomeFeedServiceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is cast to ConstraintLayout and bindings[1] to AppCompatTextView; swapping the
    // slots would throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag, which carried the layout marker.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root for later lookups.
    setRootTag(root);
    // Runs after the fields are assigned, so the rebind it requests sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag this binding uses; any nonzero value means a rebind is pending.
      mDirtyFlags = 0x1L;
    }
    // Requested outside the lock; the base class schedules the rebind.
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
    // Every variable id is rejected, so the method always returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because none are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under one lock keeps a concurrent invalidateAll from being
      // lost.
      mDirtyFlags = 0;
    }
  }
}
