/*
 * Binds one ad-item row from an ItemElement and an AdItemsViewModel. The radio button shows
 * whether the view model counts the item as checked, and the row shows the item's image, title,
 * price, used-type name and free-shipping label. setItem and setViewModel store their value, set a
 * dirty bit and request a rebind. executeBindings then takes the bits and, if any is set,
 * recomputes and writes every view at once. Nothing is observed, so changes inside an item or the
 * view model reach the row only through another setter call or invalidateAll.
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

public class AdapterAdItemsBindingImpl extends AdapterAdItemsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root and slots 1 to 6 are the views tagged binding_N, so the ids
    // below continue from 7, for 8 slots in all.
    sViewsWithIds.put(R.id.imgAd, 7);
  }

  /**
   * Dirty bits: 0x1 item, 0x2 viewModel, 0x4 full rebind.
   */
  private long mDirtyFlags = -1L;

  public AdapterAdItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private AdapterAdItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.layoutItem.setTag(null);
    this.radItem.setTag(null);
    this.imgItem.setTag(null);
    this.imgFreeShipping.setTag(null);
    this.textTitle.setTag(null);
    this.textPrice.setTag(null);
    this.textUsedType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies in the 0x7 mask, so a forced refresh redraws every view even when no item or view
      // model is set.
      mDirtyFlags = 0x4L;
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
    // Returns false for any id other than BR.item and BR.viewModel, so a caller can tell that this
    // layout lacks the variable.
    if (BR.item == variableId) {
      setItem((com.milalix.hellomarket.core.net.model.ItemElement) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.milalix.hellomarket.ui.ad.selectitems.AdItemsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.milalix.hellomarket.core.net.model.ItemElement Item) {
    this.mItem = Item;
    synchronized(this) {
      // A new item rewrites every view, because executeBindings tests all three bits together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.milalix.hellomarket.ui.ad.selectitems.AdItemsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so there is never a field change to report.
   */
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
    com.milalix.hellomarket.core.net.model.ItemElement item = mItem;
    com.milalix.hellomarket.ui.ad.selectitems.AdItemsViewModel viewModel = mViewModel;

    // Because one mask covers all bits, setting only a new view model still reloads the image and
    // rewrites all texts.
    if ((dirtyFlags & 0x7L) != 0) {
      String itemTitle = null;
      String itemPrice = null;
      String itemUsedTypeNm = null;
      String itemImageUrl = null;
      boolean itemHasDeliveryFee = false;
      boolean viewModelIsCheckedItem = false;
      // With a null item, all texts and the image URL stay null and the free-shipping label is
      // hidden.
      if (item != null) {
        // read item.title, item.priceText (or item.price), item.usedTypeNm, item.imageUrl
        itemTitle = item.title;
        // A non-empty priceText wins; a null or empty one falls back to formatting item.price.
        // Example: priceText null and price 15000 give the text StringUtils.getPriceComma(15000).
        itemPrice = (item.priceText != null && !item.priceText.isEmpty())
            ? item.priceText : com.milalix.hellomarket.utils.StringUtils.getPriceComma(item.price);
        itemUsedTypeNm = item.usedTypeNm;
        itemImageUrl = item.imageUrl;
        itemHasDeliveryFee = item.hasDeliveryFee;
      }
      // isChecked is called with whatever item is set, including null. With no view model the
      // radio button stays unchecked.
      if (viewModel != null) {
        // read viewModel.isChecked(item)
        viewModelIsCheckedItem = viewModel.isChecked(item);
      }
      // The radio state is rewritten on every pass, so a row rebound to another item shows that
      // item's own check state.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radItem, viewModelIsCheckedItem);
      com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter.imageUrl(this.imgItem, itemImageUrl, null);
      // hasDeliveryFee means the delivery fee is included, so the free-shipping label shows.
      this.imgFreeShipping.setVisibility(itemHasDeliveryFee ? View.VISIBLE : View.GONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, itemPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsedType, itemUsedTypeNm);
    }
  }
}
