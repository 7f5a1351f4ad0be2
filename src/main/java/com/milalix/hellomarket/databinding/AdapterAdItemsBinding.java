/*
 * Declares a binding type for one row of a selectable ad items list. It holds eight views,
 * including a radio button for choosing the item, and two bindable variables: the row's
 * ItemElement and the shared AdItemsViewModel. A subclass implements both setters, and the getters
 * only return the stored fields.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.ui.ad.selectitems.AdItemsViewModel;

public abstract class AdapterAdItemsBinding extends ViewDataBinding {
  /**
   * imgAd and imgFreeShipping are typed as text views, not image views, so only text view methods
   * apply to them.
   */
  @NonNull
  public final AppCompatTextView imgAd;

  @NonNull
  public final AppCompatTextView imgFreeShipping;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatRadioButton radItem;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textUsedType;

  /**
   * Set per row through the subclass's setItem. It is null until the first call.
   */
  @Bindable
  protected ItemElement mItem;

  @Bindable
  protected AdItemsViewModel mViewModel;

  /**
   * _localFieldCount is the number of fields the subclass observes. The eight views are stored
   * once in final fields in the order they are passed.
   */
  protected AdapterAdItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView imgAd, AppCompatTextView imgFreeShipping, AppCompatImageView imgItem,
      ConstraintLayout layoutItem, AppCompatRadioButton radItem, AppCompatTextView textPrice,
      AppCompatTextView textTitle, AppCompatTextView textUsedType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAd = imgAd;
    this.imgFreeShipping = imgFreeShipping;
    this.imgItem = imgItem;
    this.layoutItem = layoutItem;
    this.radItem = radItem;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
    this.textUsedType = textUsedType;
  }

  /**
   * The subclass stores item in mItem and marks the bindings that read it as dirty.
   */
  public abstract void setItem(@Nullable ItemElement item);

  @Nullable
  public ItemElement getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AdItemsViewModel viewModel);

  @Nullable
  public AdItemsViewModel getViewModel() {
    return mViewModel;
  }
}
