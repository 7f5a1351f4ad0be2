/*
 * Typed binding for adapter_selected_bundle_all_item that exposes an image view and two text views
 * for the title and price, with no bindable variable, so callers fill these views directly. The
 * root view is not stored here and is reached through the inherited getRoot. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with this single layout id and every bind
 * overload into ViewDataBinding.bind, returning the mapper-built implementation typed as this
 * class.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Selected bundle item in the full list.
 */
public abstract class AdapterSelectedBundleAllItemBinding extends ViewDataBinding {
  /**
   * Item image, slot 1 in the implementation's id table.
   */
  @NonNull
  public final AppCompatImageView imgItem;

  /**
   * Price label, slot 3; it comes before the title in parameter order but after it in slot order.
   */
  @NonNull
  public final AppCompatTextView textItemPrice;

  @NonNull
  public final AppCompatTextView textItemTitle;

  /**
   * Parameter order is image, price, title; the implementation passes slots 1, 3, 2 to match it.
   */
  protected AdapterSelectedBundleAllItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItem, AppCompatTextView textItemPrice,
      AppCompatTextView textItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.textItemPrice = textItemPrice;
    this.textItemTitle = textItemTitle;
  }

  @NonNull
  public static AdapterSelectedBundleAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root lends layout params and is the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_selected_bundle_all_item.
   */
  @NonNull
  @Deprecated
  public static AdapterSelectedBundleAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectedBundleAllItemBinding>inflateInternal(inflater, R.layout.adapter_selected_bundle_all_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectedBundleAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectedBundleAllItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectedBundleAllItemBinding>inflateInternal(inflater, R.layout.adapter_selected_bundle_all_item, null, false, component);
  }

  public static AdapterSelectedBundleAllItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_selected_bundle_all_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSelectedBundleAllItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSelectedBundleAllItemBinding)bind(component, view, R.layout.adapter_selected_bundle_all_item);
  }
}
