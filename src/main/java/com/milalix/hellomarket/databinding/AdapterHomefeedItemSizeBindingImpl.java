/*
 * Fills the size check box text from item.size.name. setItem stores the SizeElement, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears the bits under the lock and rewrites the text when either bit was set. A null item or a
 * null size yields null text, not an exception.
 */
package com.milalix.hellomarket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.BR;
import com.milalix.hellomarket.R;

public class AdapterHomefeedItemSizeBindingImpl extends AdapterHomefeedItemSizeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Dirty bits: 0x1 item, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterHomefeedItemSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the check box at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdapterHomefeedItemSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the check box tag once mapping no longer needs it.
    this.chkSize.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first pass writes the text even if setItem is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, so any pending 0x1 is dropped. That is harmless because bit 0x2 alone
      // makes executeBindings rewrite the text.
      mDirtyFlags = 0x2L;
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
    // BR.item is the only id accepted; a value that is not a SizeElement fails the cast with
    // ClassCastException.
    if (BR.item == variableId) {
      setItem((com.milalix.hellomarket.core.net.model.SizeElement) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.milalix.hellomarket.core.net.model.SizeElement Item) {
    // Stored before the dirty bit is raised, so the rebind this schedules reads the new item.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that item changed.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
    com.milalix.hellomarket.core.net.model.SizeElement item = mItem;

    // 0x3 covers both bits: 0x1 after setItem and 0x2 after invalidateAll. With neither set, the
    // text is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      com.milalix.hellomarket.core.net.model.SizeTypeElement itemSize = null;
      String itemSizeName = null;
      if (item != null) {
        // read item.size
        itemSize = item.size;
      }
      // Example: an item whose size is named M gives the text M. A null item, or a null item.size,
      // leaves itemSizeName null.
      if (itemSize != null) {
        // read item.size.name
        itemSizeName = itemSize.name;
      }
      // Passes null text through when the chain above hit a null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkSize, itemSizeName);
    }
  }
}
