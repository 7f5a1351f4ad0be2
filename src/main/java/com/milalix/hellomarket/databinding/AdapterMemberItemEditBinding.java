/*
 * Holds direct references to the eleven views of a row with an item image in a card, a check box,
 * a title, a price, a sell state, a size, free-delivery text and elapsed time, so callers reach
 * each view without a lookup. It declares no bound variables. A concrete subclass resolves the
 * views from the inflated layout and passes them to the constructor.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterMemberItemEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewImgLayout;

  @NonNull
  public final CheckBox checkItem;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutSizeAndFreeDelivery;

  @NonNull
  public final TextView textFreeDelivery;

  @NonNull
  public final TextView textItemPrice;

  @NonNull
  public final TextView textItemTitle;

  @NonNull
  public final TextView textSellState;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTimeAgo;

  /**
   * Stores each view, already resolved, in its final field. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it; the shown subclass passes
   * 0.
   */
  protected AdapterMemberItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewImgLayout, CheckBox checkItem, ImageView imgItem,
      ConstraintLayout layoutRoot, LinearLayout layoutSizeAndFreeDelivery,
      TextView textFreeDelivery, TextView textItemPrice, TextView textItemTitle,
      TextView textSellState, TextView textSize, TextView textTimeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewImgLayout = cardViewImgLayout;
    this.checkItem = checkItem;
    this.imgItem = imgItem;
    this.layoutRoot = layoutRoot;
    this.layoutSizeAndFreeDelivery = layoutSizeAndFreeDelivery;
    this.textFreeDelivery = textFreeDelivery;
    this.textItemPrice = textItemPrice;
    this.textItemTitle = textItemTitle;
    this.textSellState = textSellState;
    this.textSize = textSize;
    this.textTimeAgo = textTimeAgo;
  }
}
