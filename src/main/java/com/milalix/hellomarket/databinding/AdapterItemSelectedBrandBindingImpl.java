/*
 * Concrete binding for the selected brand chip. The constructor maps three slots, gives the delete
 * icon and title to the parent, clears their marker tags and requests a full rebind with flag 0x2.
 * setItem adds flag 0x1, notifies BR.item and schedules a rebind. executeBindings takes the flags
 * under the lock and, when either bit is set, writes the Korean name or, if that is null or empty,
 * the English name into textTitle.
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

public class AdapterItemSelectedBrandBindingImpl extends AdapterItemSelectedBrandBinding {
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and slots 1 to 1 are the views tagged binding_N, so the ids
    // below continue from 2, for 3 slots in all.
    sViewsWithIds.put(R.id.imgDelete, 2);
  }

  /**
   * The root is kept here because the parent exposes no field for it, and its marker tag must be
   * cleared.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Dirty bits: 0x1 item, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterItemSelectedBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the title found by its binding tag, and imgDelete found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AdapterItemSelectedBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // imgDelete comes from slot 2 through the id table, and textTitle comes from slot 1 through
    // its binding tag.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The title's binding tag is only needed for mapping, so it is cleared like the root's.
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 replaces both the -1 start value and any pending 0x1, because a full rebind rereads
      // the item anyway.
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
    // A non-ItemBrandDataUiModel value passed for BR.item throws ClassCastException at the cast.
    if (BR.item == variableId) {
      setItem((com.milalix.hellomarket.model.item.ItemBrandDataUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.milalix.hellomarket.model.item.ItemBrandDataUiModel Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps any pending 0x2, so a full rebind requested earlier still happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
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
      mDirtyFlags = 0;
    }
    // mItem is read after the flags are taken, so a setItem that lands after this read leaves its
    // bit for the next pass.
    com.milalix.hellomarket.model.item.ItemBrandDataUiModel item = mItem;

    // Mask 0x3 covers both bits. Right after construction the flags are 0x2, so this block runs
    // even when item is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      String itemKorean = null;
      String itemEnglish = null;
      // A null item leaves both names null, and the title is then set to null text.
      if (item != null) {
        // read item.korean, item.english
        itemKorean = item.getKorean();
        itemEnglish = item.getEnglish();
      }
      // For example, Korean "" with English "ABC" gives "ABC", Korean null also gives English, and
      // Korean "가" gives "가" whatever the English name is.
      String itemName = (itemKorean != null && !itemKorean.isEmpty()) ? itemKorean : itemEnglish;
      // TextViewBindingAdapter.setText returns early when the text is unchanged, which avoids
      // needless relayouts on rebinding.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemName);
    }
  }
}
