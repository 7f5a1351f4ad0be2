/*
 * Binds an ItemEntity to a recommended-member row by writing the title, a comma-formatted price
 * and a relative time into three text views; the other mapped views are only exposed as fields.
 * setItem, directly or through setVariable, stores the item, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2 instead. executeBindings later takes and clears the bits
 * under the lock and, when either is set, reads the item and writes all three texts together. The
 * lock guards only mDirtyFlags, so the item is read after the flags have been cleared.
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

public class AdapterRecommendMemberItemBindingImpl extends AdapterRecommendMemberItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and slots 1 to 3 are the views tagged binding_N, so the ids
    // below continue from 4, for 10 slots in all.
    sViewsWithIds.put(R.id.cardViewImgLayout, 4);
    sViewsWithIds.put(R.id.imgItem, 5);
    sViewsWithIds.put(R.id.imgSellState, 6);
    sViewsWithIds.put(R.id.layoutWish, 7);
    sViewsWithIds.put(R.id.imgWish, 8);
    sViewsWithIds.put(R.id.textFreeDelivery, 9);
  }

  /**
   * Dirty bits: 0x1 item, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterRecommendMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0, the three text views found through their binding tags at 1 to 3,
    // and the six ids of sViewsWithIds at 4 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AdapterRecommendMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The root and the three bound text views were located by their tags during mapping, and those
    // tags are reset to null before setRootTag registers this binding on the root.
    this.layoutRoot.setTag(null);
    this.textTitle.setTag(null);
    this.textPrice.setTag(null);
    this.textDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, but a pending 0x1 is still covered because executeBindings tests
      // both bits with the 0x3 mask.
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
    // Only BR.item is accepted, and the cast throws ClassCastException for a non-null object of
    // another type. Any other id returns false and changes nothing.
    if (BR.item == variableId) {
      setItem((com.milalix.hellomarket.domain.item.entity.model.ItemEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.milalix.hellomarket.domain.item.entity.model.ItemEntity Item) {
    // The item is stored before the bit is set, so a rebind that sees the bit also reads the new
    // item.
    this.mItem = Item;
    synchronized(this) {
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
    com.milalix.hellomarket.domain.item.entity.model.ItemEntity item = mItem;

    // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so all three texts are
    // rewritten. A rebind with no change finds 0 and touches nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      String itemTitle = null;
      com.milalix.hellomarket.domain.item.entity.model.PropertyEntity itemProperty = null;
      Integer itemPropertyPrice = null;
      Long itemTimestamp = null;
      String itemTimeAgo = null;
      if (item != null) {
        // read item.title, item.property, item.timestamp
        itemTitle = item.getTitle();
        itemProperty = item.getProperty();
        itemTimestamp = item.getTimestamp();
      }
      if (itemProperty != null) {
        // read item.property.price
        itemPropertyPrice = itemProperty.getPrice();
      }
      if (itemTimestamp != null) {
        itemTimeAgo = com.milalix.hellomarket.utils.DateTimeUtils.getTimeAgoFromTimeStamp(itemTimestamp);
      }
      // read StringUtils.getPriceComma(safeUnbox(item.property.price))
      String itemPrice = com.milalix.hellomarket.utils.StringUtils.getPriceComma(ViewDataBinding.safeUnbox(itemPropertyPrice));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, itemTimeAgo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, itemPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitle);
    }
  }
}
