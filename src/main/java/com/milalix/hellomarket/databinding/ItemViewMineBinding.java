/*
 * Gives typed access to the item_view_mine layout. It exposes five nested rows for product id and
 * address registration or display, a bottom ConstraintLayout, and six actions. Each action is a
 * LinearLayoutCompat container plus a text view. The nested rows are held as their own
 * view-binding objects, not as views, so a caller reaches their children and roots through those
 * objects. The runtime subclass fills every constructor argument from its slot array in
 * alphabetical parameter order. All static factories go through the data-binding runtime with this
 * layout id.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Owner's part of the item detail screen: product id and address rows and the bottom action bar
 * (copy, modify, state change, up listing, stock, delivery).
 */
public abstract class ItemViewMineBinding extends ViewDataBinding {
  /**
   * Container of the delivery action, with its caption in textActionDelivery. The item-copy,
   * modify, state-change, stock and up-listing actions pair the same way.
   */
  @NonNull
  public final LinearLayoutCompat layoutActionDelivery;

  @NonNull
  public final LinearLayoutCompat layoutActionItemCopy;

  @NonNull
  public final LinearLayoutCompat layoutActionModify;

  @NonNull
  public final LinearLayoutCompat layoutActionStateChange;

  @NonNull
  public final LinearLayoutCompat layoutActionStock;

  @NonNull
  public final LinearLayoutCompat layoutActionUpListing;

  /**
   * A nested binding, not a view. Its root is reached through getRoot(), and its children through
   * its own fields.
   */
  @NonNull
  public final ItemViewMineAddressBinding layoutAddress;

  /**
   * Nested binding whose only child is its textAddressDetail view.
   */
  @NonNull
  public final ItemViewMineAddressCompleteBinding layoutAddressComplete;

  /**
   * Plain ConstraintLayout reference. It is the only container here that is neither a nested
   * binding nor an action row.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * Nested binding for the completed product-id row. Its class is resolved elsewhere in this
   * package.
   */
  @NonNull
  public final ItemViewMineProductIdCompleteBinding layoutProductIdComplete;

  @NonNull
  public final ItemViewMineRegisterAddressBinding layoutRegisterAddress;

  /**
   * Nested binding for the product-id registration row, which is the first id'd view in the
   * layout.
   */
  @NonNull
  public final ItemViewMineRegisterProductIdBinding layoutRegisterProductId;

  @NonNull
  public final AppCompatTextView textActionDelivery;

  @NonNull
  public final AppCompatTextView textActionItemCopy;

  @NonNull
  public final AppCompatTextView textActionModify;

  @NonNull
  public final AppCompatTextView textActionStateChange;

  @NonNull
  public final AppCompatTextView textActionStock;

  @NonNull
  public final AppCompatTextView textActionUpListing;

  /**
   * Fields are assigned in parameter order, and the subclass must pass slots in exactly this
   * order. Many parameters share a type, so a swap would compile and bind the wrong views.
   */
  protected ItemViewMineBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutActionDelivery, LinearLayoutCompat layoutActionItemCopy, LinearLayoutCompat layoutActionModify, LinearLayoutCompat layoutActionStateChange, LinearLayoutCompat layoutActionStock, LinearLayoutCompat layoutActionUpListing, ItemViewMineAddressBinding layoutAddress, ItemViewMineAddressCompleteBinding layoutAddressComplete, ConstraintLayout layoutBottom, ItemViewMineProductIdCompleteBinding layoutProductIdComplete, ItemViewMineRegisterAddressBinding layoutRegisterAddress, ItemViewMineRegisterProductIdBinding layoutRegisterProductId, AppCompatTextView textActionDelivery, AppCompatTextView textActionItemCopy, AppCompatTextView textActionModify, AppCompatTextView textActionStateChange, AppCompatTextView textActionStock, AppCompatTextView textActionUpListing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutActionDelivery = layoutActionDelivery;
    this.layoutActionItemCopy = layoutActionItemCopy;
    this.layoutActionModify = layoutActionModify;
    this.layoutActionStateChange = layoutActionStateChange;
    this.layoutActionStock = layoutActionStock;
    this.layoutActionUpListing = layoutActionUpListing;
    this.layoutAddress = layoutAddress;
    this.layoutAddressComplete = layoutAddressComplete;
    this.layoutBottom = layoutBottom;
    this.layoutProductIdComplete = layoutProductIdComplete;
    this.layoutRegisterAddress = layoutRegisterAddress;
    this.layoutRegisterProductId = layoutRegisterProductId;
    this.textActionDelivery = textActionDelivery;
    this.textActionItemCopy = textActionItemCopy;
    this.textActionModify = textActionModify;
    this.textActionStateChange = textActionStateChange;
    this.textActionStock = textActionStock;
    this.textActionUpListing = textActionUpListing;
  }

  @NonNull
  public static ItemViewMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the root is added to root during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewMineBinding>inflateInternal(inflater, R.layout.item_view_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewMineBinding>inflateInternal(inflater, R.layout.item_view_mine, null, false, component);
  }

  public static ItemViewMineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_mine, or the bind fails.
   */
  @Deprecated
  public static ItemViewMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewMineBinding)bind(component, view, R.layout.item_view_mine);
  }
}
