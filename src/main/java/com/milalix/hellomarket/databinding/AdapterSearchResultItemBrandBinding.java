/*
 * Typed binding for adapter_search_result_item_brand that carries no view fields and no variables,
 * leaving the inherited getRoot as the only handle on the inflated layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this one layout id, and each bind overload in
 * ViewDataBinding.bind, so the returned object is the implementation the library's mapper builds
 * for this layout, typed as this class.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Brand cell of search results. Only DataBinderMapperImpl names it, so it carries no views.
 */
public abstract class AdapterSearchResultItemBrandBinding extends ViewDataBinding {
  /**
   * Forwards the field count; the implementation passes 0 since it observes nothing.
   */
  protected AdapterSearchResultItemBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterSearchResultItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil; root lends layout params and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_search_result_item_brand.
   */
  @NonNull
  @Deprecated
  public static AdapterSearchResultItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResultItemBrandBinding>inflateInternal(inflater, R.layout.adapter_search_result_item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchResultItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchResultItemBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResultItemBrandBinding>inflateInternal(inflater, R.layout.adapter_search_result_item_brand, null, false, component);
  }

  public static AdapterSearchResultItemBrandBinding bind(@NonNull View view) {
    // Wraps the given, already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_search_result_item_brand_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSearchResultItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSearchResultItemBrandBinding)bind(component, view, R.layout.adapter_search_result_item_brand);
  }
}
