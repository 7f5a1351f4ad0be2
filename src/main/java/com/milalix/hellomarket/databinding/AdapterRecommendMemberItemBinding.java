/*
 * Declares the ten views of an item cell and a bindable ItemEntity for layout expressions. The
 * views include the item image, sell-state and wish icons, and the title, price, date and
 * free-delivery texts. The constructor only stores the views; a subclass implements setItem, and
 * getItem returns whatever is in mItem.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.domain.item.entity.model.ItemEntity;

public abstract class AdapterRecommendMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewImgLayout;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final ImageView imgSellState;

  @NonNull
  public final ImageView imgWish;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutWish;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textFreeDelivery;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected ItemEntity mItem;

  /**
   * Views arrive already resolved and in parameter order; the base class receives the root and the
   * observed-field count first.
   */
  protected AdapterRecommendMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewImgLayout, AppCompatImageView imgItem,
      ImageView imgSellState, ImageView imgWish, ConstraintLayout layoutRoot,
      FrameLayout layoutWish, AppCompatTextView textDate, AppCompatTextView textFreeDelivery,
      AppCompatTextView textPrice, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImgLayout = cardViewImgLayout;
    this.imgItem = imgItem;
    this.imgSellState = imgSellState;
    this.imgWish = imgWish;
    this.layoutRoot = layoutRoot;
    this.layoutWish = layoutWish;
    this.textDate = textDate;
    this.textFreeDelivery = textFreeDelivery;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  /**
   * Accepts null. getItem reads only mItem, so an implementation must store the value there for it
   * to be returned.
   */
  public abstract void setItem(@Nullable ItemEntity item);

  @Nullable
  public ItemEntity getItem() {
    return mItem;
  }
}
