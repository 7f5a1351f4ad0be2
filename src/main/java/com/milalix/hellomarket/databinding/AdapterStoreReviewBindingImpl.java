/*
 * Concrete binding for the review row. mapBindings walks the inflated tree into a 13-slot array
 * indexed by sViewsWithIds. The private constructor then passes those views to the base fields,
 * keeps the root as mboundView0 and schedules a first pass. The layout declares no variables and
 * observes nothing, so the dirty flag is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public class AdapterStoreReviewBindingImpl extends AdapterStoreReviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and the ids below take the remaining slots, 13 in all.
    sViewsWithIds.put(R.id.layoutBuyerProfile, 1);
    sViewsWithIds.put(R.id.imgBuyerProfile, 2);
    sViewsWithIds.put(R.id.textBuyerNickName, 3);
    sViewsWithIds.put(R.id.textBuyerReviewDate, 4);
    sViewsWithIds.put(R.id.textBuyerReviewItemTitle, 5);
    sViewsWithIds.put(R.id.textBuyerReviewComment, 6);
    sViewsWithIds.put(R.id.recyclerBuyerReviewImages, 7);
    sViewsWithIds.put(R.id.layoutSellerComment, 8);
    sViewsWithIds.put(R.id.textSellerNickName, 9);
    sViewsWithIds.put(R.id.textSellerCommentDate, 10);
    sViewsWithIds.put(R.id.textSellerComment, 11);
    sViewsWithIds.put(R.id.dividerBottom, 12);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so the binding counts as pending until it first executes.
   */
  private long mDirtyFlags = -1L;

  public AdapterStoreReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AdapterStoreReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts put array slots into the base constructor's alphabetical parameter order:
    // dividerBottom comes first but sits in slot 12, imgBuyerProfile in slot 2 and
    // layoutBuyerProfile in slot 1. A slot change in sViewsWithIds must be matched here, or a cast
    // lands on the wrong view.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag once mapping is done; setRootTag then ties this binding to the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there are no variables; any non-zero value counts as pending.
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, because this layout accepts no variable id.
    boolean variableSet = true;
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
      // The copy is taken and the field reset together under the lock; the copy goes unused
      // because no expressions are bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
