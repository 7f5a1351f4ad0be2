/*
 * Exposes the single image view of the adapter_recommend_seller_item layout and the static inflate
 * and bind entry points for that layout. The short overloads supply DataBindingUtil's default
 * component and forward to the overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Small item image in a recommended seller row.
 */
public abstract class AdapterRecommendSellerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItem;

  /**
   * imgItem is stored as given; the subclass passes the view from slot 1.
   */
  protected AdapterRecommendSellerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
  }

  @NonNull
  public static AdapterRecommendSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params, and the caller decides when
    // the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_recommend_seller_item.
   */
  @NonNull
  @Deprecated
  public static AdapterRecommendSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendSellerItemBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecommendSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSellerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // LayoutInflater ignores the root's own layout params from the XML when no parent is given, so
    // the returned view may lack them.
    return ViewDataBinding.<AdapterRecommendSellerItemBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller_item, null, false, component);
  }

  public static AdapterRecommendSellerItemBinding bind(@NonNull View view) {
    // Finds or creates a binding for a view that already exists, so no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_recommend_seller_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterRecommendSellerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRecommendSellerItemBinding)bind(component, view, R.layout.adapter_recommend_seller_item);
  }
}
