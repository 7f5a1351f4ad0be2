/*
 * Provides the static ways to obtain a binding for the store item tab's empty row, which exposes
 * no views beyond its root. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * adapter_store_item_empty layout. Each bind overload wraps a view that is already inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Empty row of the store item tab; a static layout with nothing to bind.
 */
public abstract class AdapterStoreItemEmptyBinding extends ViewDataBinding {
  /**
   * Takes no views, since the subclass maps only the root; _localFieldCount is how many observable
   * fields the binding tracks.
   */
  protected AdapterStoreItemEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterStoreItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one take the same path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_store_item_empty.
   */
  @NonNull
  @Deprecated
  public static AdapterStoreItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout params.
    return ViewDataBinding.<AdapterStoreItemEmptyBinding>inflateInternal(inflater, R.layout.adapter_store_item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<AdapterStoreItemEmptyBinding>inflateInternal(inflater, R.layout.adapter_store_item_empty, null, false, component);
  }

  public static AdapterStoreItemEmptyBinding bind(@NonNull View view) {
    // Uses the default component; the cast below expects the view to belong to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_store_item_empty_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterStoreItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreItemEmptyBinding)bind(component, view, R.layout.adapter_store_item_empty);
  }
}
