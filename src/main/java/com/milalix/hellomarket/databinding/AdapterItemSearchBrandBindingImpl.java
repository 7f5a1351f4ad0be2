/*
 * Concrete binding for the search brand row. The constructor maps five slots (the root, the
 * content layout, the two texts and the selection icon), hands four of them to the parent and
 * marks the binding for a full rebind. setItem stores the model, sets bit 0x1, notifies BR.item
 * and schedules a rebind. executeBindings takes and clears those bits without writing any view, so
 * the model reaches the row only through getItem.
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

public class AdapterItemSearchBrandBindingImpl extends AdapterItemSearchBrandBinding {
  /**
   * No included layouts, so null goes to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and the ids below take the remaining slots, 5 in all.
    sViewsWithIds.put(R.id.layoutContent, 1);
    sViewsWithIds.put(R.id.textTitle, 2);
    sViewsWithIds.put(R.id.textSubTitle, 3);
    sViewsWithIds.put(R.id.imgSelectedBrand, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Dirty bits: 0x1 item, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterItemSearchBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four ids at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterItemSearchBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent wants imgSelectedBrand (slot 4), layoutContent (slot 1), textSubTitle (slot 3)
    // and textTitle (slot 2), in that order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout marker tag is cleared once mapping is done, and setRootTag then records
    // this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 discards the -1 start value and any pending 0x1; a full rebind covers the
      // item as well.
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
    // The cast throws ClassCastException if BR.item is passed something that is not an
    // ItemBrandDataUiModel.
    if (BR.item == variableId) {
      setItem((com.milalix.hellomarket.model.item.ItemBrandDataUiModel) variable);
    }
    else {
      // Ids other than BR.item are refused with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.milalix.hellomarket.model.item.ItemBrandDataUiModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR-ing keeps a pending 0x2, so a full rebind requested earlier is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about the change before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // After this, hasPendingBindings is false until the next setItem or invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
