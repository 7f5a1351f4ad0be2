/*
 * Holds the views of one item card from the seller's other items, an item image, a wish icon, a
 * brand, a price and a size inside a root ConstraintLayout, and provides the static ways to obtain
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with the adapter_seller_item
 * layout. Each bind overload wraps a view that is already inflated. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views and
 * passes them to the protected constructor.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Item of the seller's other items on the item detail screen.
 */
public abstract class AdapterSellerItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgWish;

  /**
   * The subclass fills this from slot 0, so it is the root of the inflated tree itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textBrandName;

  @NonNull
  public final AppCompatTextView textItemPrice;

  @NonNull
  public final AppCompatTextView textSize;

  /**
   * Only a subclass calls this, with views already found in the tree; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected AdapterSellerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItem, AppCompatImageView imgWish, ConstraintLayout layoutRoot,
      AppCompatTextView textBrandName, AppCompatTextView textItemPrice,
      AppCompatTextView textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.imgWish = imgWish;
    this.layoutRoot = layoutRoot;
    this.textBrandName = textBrandName;
    this.textItemPrice = textItemPrice;
    this.textSize = textSize;
  }

  @NonNull
  public static AdapterSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one take the same path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_seller_item.
   */
  @NonNull
  @Deprecated
  public static AdapterSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout params.
    return ViewDataBinding.<AdapterSellerItemBinding>inflateInternal(inflater, R.layout.adapter_seller_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSellerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<AdapterSellerItemBinding>inflateInternal(inflater, R.layout.adapter_seller_item, null, false, component);
  }

  public static AdapterSellerItemBinding bind(@NonNull View view) {
    // Uses the default component; the cast below expects the view to belong to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_seller_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSellerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSellerItemBinding)bind(component, view, R.layout.adapter_seller_item);
  }
}
