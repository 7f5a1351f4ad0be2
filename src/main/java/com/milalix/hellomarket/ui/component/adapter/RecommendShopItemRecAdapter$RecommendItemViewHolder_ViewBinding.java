/*
 * Fills the eight view fields of a RecommendShopItemRecAdapter.RecommendItemViewHolder from one
 * inflated row, each looked up by id as a required view; the image and text fields are also
 * checked for their expected type. No listeners are attached here, because the holder sets its own
 * click handlers in its bind method. unbind nulls every field and can run only once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class RecommendShopItemRecAdapter$RecommendItemViewHolder_ViewBinding implements Unbinder {
  private RecommendShopItemRecAdapter.RecommendItemViewHolder target;

  @UiThread
  public RecommendShopItemRecAdapter$RecommendItemViewHolder_ViewBinding(
      RecommendShopItemRecAdapter.RecommendItemViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the layout lacks that id or the view
    // has the wrong type, rather than leaving a null field.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    target.imgSellState = Utils.findRequiredViewAsType(source, R.id.imgSellState, "field 'imgSellState'", ImageView.class);
    target.imgWish = Utils.findRequiredViewAsType(source, R.id.imgWish, "field 'imgWish'", ImageView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textItemName = Utils.findRequiredViewAsType(source, R.id.textItemName, "field 'textItemName'", TextView.class);
    target.textRegistrationTime = Utils.findRequiredViewAsType(source, R.id.textRegistrationTime, "field 'textRegistrationTime'", TextView.class);
    target.textFreeDelivery = Utils.findRequiredViewAsType(source, R.id.textFreeDelivery, "field 'textFreeDelivery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendShopItemRecAdapter.RecommendItemViewHolder target = this.target;
    // Calling unbind again after target is cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.imgItem = null;
    target.imgSellState = null;
    target.imgWish = null;
    target.textPrice = null;
    target.textItemName = null;
    target.textRegistrationTime = null;
    target.textFreeDelivery = null;
  }
}
