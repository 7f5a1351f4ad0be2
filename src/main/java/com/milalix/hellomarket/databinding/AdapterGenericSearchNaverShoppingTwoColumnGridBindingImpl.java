/*
 * Fills the shopping ad cell from its item model. setVariable routes the item's BR id to the
 * setter, which stores the model, sets dirty bit 0x1, notifies property listeners and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings swaps the flags out under the lock.
 * When either bit is set, it reads the image URL, mall name, title and minimum price from the
 * model and writes them to the four child views through binding adapters.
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

public class AdapterGenericSearchNaverShoppingTwoColumnGridBindingImpl extends AdapterGenericSearchNaverShoppingTwoColumnGridBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so no view is placed by id. The five slots come from the views mapBindings binds in this
   * layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Dirty bits: 0x1 naverItem, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterGenericSearchNaverShoppingTwoColumnGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AdapterGenericSearchNaverShoppingTwoColumnGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the image, 2 the mall name, 3 the title and 4 the price. The superclass order
    // imgItem, textMallName, textPrice, textTitle therefore reads 1, 2, 4, 3.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each child's tag is cleared along with the root's, since all four children receive values in
    // executeBindings.
    this.imgItem.setTag(null);
    this.textMallName.setTag(null);
    this.textTitle.setTag(null);
    this.textPrice.setTag(null);
    setRootTag(root);
    // Runs after the tags are cleared, so the first pass writes every view even before any item is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x2 and does not OR it, replacing the initial -1. The 0x3 mask in executeBindings
      // still catches it, so every view is rewritten even when the item has not changed.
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
    // Only BR.naverItem is accepted. Any other id returns false and leaves the binding untouched.
    // An object of the wrong type for this id throws ClassCastException at the cast.
    if (BR.naverItem == variableId) {
      setNaverItem((com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNaverItem(@Nullable com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel NaverItem) {
    // Written before the flag and the rebind request, so the pass that follows reads the new
    // model.
    this.mNaverItem = NaverItem;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so setting the item never narrows a full
      // rebind.
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners added through addOnPropertyChangedCallback that this property changed.
    notifyPropertyChanged(BR.naverItem);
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
    // Read once into a local, so all four views below come from the same model.
    com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel naverItem = mNaverItem;

    // The mask covers both bits. After only the setter, flags are 0x1; after invalidateAll,
    // including the constructor's call, they are 0x2. Either gives a nonzero result with 0x3, so
    // all four views are written.
    if ((dirtyFlags & 0x3L) != 0) {
      String naverItemImageUrl = null;
      String naverItemMallName = null;
      String naverItemProductTitle = null;
      String naverItemPrice = null;
      // With a null model all four locals stay null, and those nulls go to the adapters below.
      if (naverItem != null) {
        // read naverItem.imageUrl, naverItem.mallName, naverItem.productTitle, naverItem.minPrice
        naverItemImageUrl = naverItem.getImageUrl();
        naverItemMallName = naverItem.getMallName();
        naverItemProductTitle = naverItem.getProductTitle();
        // The minimum price becomes display text through getPriceCommaWithCurrency, which decides
        // its format.
        naverItemPrice = com.milalix.hellomarket.utils.StringUtils.getPriceCommaWithCurrency(naverItem.getMinPrice());
      }
      com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.imageUrl(this.imgItem, naverItemImageUrl, null);
      // TextViewBindingAdapter.setText skips the write when the new text matches the current text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMallName, naverItemMallName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, naverItemProductTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, naverItemPrice);
    }
  }
}
