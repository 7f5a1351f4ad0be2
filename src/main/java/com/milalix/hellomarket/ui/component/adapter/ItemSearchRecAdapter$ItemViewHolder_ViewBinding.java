/*
 * Looks up every view the item holder declares in an inflated row, stores each on the holder,
 * wires row and wish clicks to the holder's handlers, and undoes all of it on unbind. Only
 * imgItem, textItemTitle, textItemPrice and layoutRoot are required. Every other view may be
 * absent from a given layout and is then left null, which is why the adapter's helpers null-check
 * before using them. The constructor is meant for the UI thread. unbind may run once: a second
 * call throws IllegalStateException because target has already been cleared.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ItemSearchRecAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemSearchRecAdapter.ItemViewHolder target;

  /**
   * Kept so unbind can detach the row click listener after the holder's own fields are nulled.
   */
  private View layoutRootView;

  /**
   * Stays null when the layout has no layoutWish view; unbind checks for that before detaching.
   */
  private View layoutWishView;

  @UiThread
  public ItemSearchRecAdapter$ItemViewHolder_ViewBinding(final ItemSearchRecAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    // Plain findViewById returns null when the id is missing, so this lookup and the other
    // View-typed ones are optional and need no type check.
    target.mLayoutSizeAndFreeDelivery = source.findViewById(R.id.layoutSizeAndFreeDelivery);
    target.mTextBrandName = Utils.findOptionalViewAsType(source, R.id.textBrandName, "field 'mTextBrandName'", TextView.class);
    target.mTextSize = Utils.findOptionalViewAsType(source, R.id.textSize, "field 'mTextSize'", TextView.class);
    target.mTextItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'mTextItemPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onItemClick'");
    target.layoutRoot = view;
    layoutRootView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    target.mImgSellState = Utils.findOptionalViewAsType(source, R.id.imgSellState, "field 'mImgSellState'", ImageView.class);
    target.textUsedType = Utils.findOptionalViewAsType(source, R.id.textUsedType, "field 'textUsedType'", TextView.class);
    target.mTextAddress = Utils.findOptionalViewAsType(source, R.id.textAddress, "field 'mTextAddress'", TextView.class);
    target.mTextWishCount = Utils.findOptionalViewAsType(source, R.id.textWishCount, "field 'mTextWishCount'", TextView.class);
    target.mTextCommentCount = Utils.findOptionalViewAsType(source, R.id.textCommentCount, "field 'mTextCommentCount'", TextView.class);
    target.mTextDate = Utils.findOptionalViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    view = source.findViewById(R.id.layoutWish);
    target.mLayoutWish = view;
    // Only layouts that contain layoutWish get a handler, so onWishClick never fires for rows
    // without that view.
    if (view != null) {
      layoutWishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onWishClick();
        }
      });
    }
    target.viewDividerPrice = source.findViewById(R.id.viewDividerPrice);
    target.imgItemTag = Utils.findOptionalViewAsType(source, R.id.imgItemTag, "field 'imgItemTag'", ImageView.class);
    target.imgFreeShipping = Utils.findOptionalViewAsType(source, R.id.imgFreeShipping, "field 'imgFreeShipping'", ImageView.class);
    target.mTextFreeDelivery = Utils.findOptionalViewAsType(source, R.id.textFreeDelivery, "field 'mTextFreeDelivery'", TextView.class);
    target.mLayoutTags = source.findViewById(R.id.layoutTags);
    target.imgWish = Utils.findOptionalViewAsType(source, R.id.imgWish, "field 'imgWish'", ImageView.class);
    target.textTimeAgo = Utils.findOptionalViewAsType(source, R.id.textTimeAgo, "field 'textTimeAgo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSearchRecAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgItem = null;
    target.mTextItemTitle = null;
    target.mLayoutSizeAndFreeDelivery = null;
    target.mTextBrandName = null;
    target.mTextSize = null;
    target.mTextItemPrice = null;
    target.layoutRoot = null;
    target.mImgSellState = null;
    target.textUsedType = null;
    target.mTextAddress = null;
    target.mTextWishCount = null;
    target.mTextCommentCount = null;
    target.mTextDate = null;
    target.mLayoutWish = null;
    target.viewDividerPrice = null;
    target.imgItemTag = null;
    target.imgFreeShipping = null;
    target.mTextFreeDelivery = null;
    target.mLayoutTags = null;
    target.imgWish = null;
    target.textTimeAgo = null;

    // layoutRootView is always set in the constructor because layoutRoot is required, so no null
    // check is needed here, unlike layoutWishView below.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    if (layoutWishView != null) {
      layoutWishView.setOnClickListener(null);
      layoutWishView = null;
    }
  }
}
