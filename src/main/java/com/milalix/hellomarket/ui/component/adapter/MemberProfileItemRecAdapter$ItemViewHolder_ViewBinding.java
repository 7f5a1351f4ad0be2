/*
 * Connects an ItemViewHolder to the views inside one inflated row, and later undoes that link. The
 * constructor looks up each view by resource id inside source and assigns it to the matching
 * holder field. It also attaches debounced click listeners to the root, options and wish views,
 * and these call back into the holder. unbind nulls every field and detaches those listeners. The
 * constructor runs first and unbind once after it; a second unbind throws.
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

public class MemberProfileItemRecAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private MemberProfileItemRecAdapter.ItemViewHolder target;

  /**
   * Root view that received a click listener, kept so unbind can clear it.
   */
  private View layoutRootView;

  /**
   * Stays null when the inflated layout has no options view; unbind checks this before clearing
   * the listener.
   */
  private View layoutOptionsView;

  private View layoutWishView;

  @UiThread
  public MemberProfileItemRecAdapter$ItemViewHolder_ViewBinding(
      MemberProfileItemRecAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is absent or of another type. So every
    // layout given to ItemViewHolder must contain imgItem, textItemTitle, textItemPrice and
    // layoutRoot.
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    target.mTextItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'mTextItemPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot' and method 'onItemClick'");
    target.mLayoutRoot = view;
    layoutRootView = view;
    // A debounced listener ignores clicks that arrive before it is re-enabled after the previous
    // one, so a quick double tap runs onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    // An optional lookup returns null instead of failing, so the holder field is null for layouts
    // without this view.
    target.mTextDate = Utils.findOptionalViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    // Plain findViewById is enough because the field is a View; a null result means no listener is
    // attached.
    view = source.findViewById(R.id.layoutOptions);
    target.mLayoutOptions = view;
    if (view != null) {
      layoutOptionsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onOptionClick();
        }
      });
    }
    target.mTextSellState = Utils.findOptionalViewAsType(source, R.id.textSellState, "field 'mTextSellState'", TextView.class);
    target.textUseTag = Utils.findOptionalViewAsType(source, R.id.textUsedType, "field 'textUseTag'", TextView.class);
    target.textItemType = Utils.findOptionalViewAsType(source, R.id.textItemType, "field 'textItemType'", TextView.class);
    target.imgFreeShipping = Utils.findOptionalViewAsType(source, R.id.imgFreeShipping, "field 'imgFreeShipping'", ImageView.class);
    target.mTextAddress = Utils.findOptionalViewAsType(source, R.id.textAddress, "field 'mTextAddress'", TextView.class);
    target.mTextWishCount = Utils.findOptionalViewAsType(source, R.id.textWishCount, "field 'mTextWishCount'", TextView.class);
    target.mTextCommentCount = Utils.findOptionalViewAsType(source, R.id.textCommentCount, "field 'mTextCommentCount'", TextView.class);
    view = source.findViewById(R.id.layoutWish);
    target.mLayoutWish = view;
    if (view != null) {
      layoutWishView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onWishClick();
        }
      });
    }
    target.mLayoutTags = source.findViewById(R.id.layoutTags);
    target.imgWish = Utils.findOptionalViewAsType(source, R.id.imgWish, "field 'imgWish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the field before the rest makes a second call fail at the check above instead of
    // running again.
    MemberProfileItemRecAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgItem = null;
    target.mTextItemTitle = null;
    target.mTextItemPrice = null;
    target.mLayoutRoot = null;
    target.mTextDate = null;
    target.mLayoutOptions = null;
    target.mTextSellState = null;
    target.textUseTag = null;
    target.textItemType = null;
    target.imgFreeShipping = null;
    target.mTextAddress = null;
    target.mTextWishCount = null;
    target.mTextCommentCount = null;
    target.mLayoutWish = null;
    target.mLayoutTags = null;
    target.imgWish = null;

    // Cleared without a check because the required lookup guaranteed that the view exists.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
    if (layoutOptionsView != null) {
      layoutOptionsView.setOnClickListener(null);
      layoutOptionsView = null;
    }
    if (layoutWishView != null) {
      layoutWishView.setOnClickListener(null);
      layoutWishView = null;
    }
  }
}
