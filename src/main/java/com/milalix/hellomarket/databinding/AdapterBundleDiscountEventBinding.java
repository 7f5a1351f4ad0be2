/*
 * Abstract binding for the bundle-discount event row layout; it exposes no views and no variables.
 * It only forwards construction to ViewDataBinding and offers entry points for inflating and
 * binding. Each entry point uses R.layout.adapter_bundle_discount_event and falls back to the
 * default DataBindingComponent when none is given.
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
 * Bundle discount event row. Only DataBinderMapperImpl names it, so it carries no views.
 */
public abstract class AdapterBundleDiscountEventBinding extends ViewDataBinding {
  protected AdapterBundleDiscountEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterBundleDiscountEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root at once. When it is false, root
    // only provides layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_bundle_discount_event.
   */
  @NonNull
  @Deprecated
  public static AdapterBundleDiscountEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBundleDiscountEventBinding>inflateInternal(inflater, R.layout.adapter_bundle_discount_event, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBundleDiscountEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the caller must
    // attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBundleDiscountEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterBundleDiscountEventBinding>inflateInternal(inflater, R.layout.adapter_bundle_discount_event, null, false, component);
  }

  public static AdapterBundleDiscountEventBinding bind(@NonNull View view) {
    // Returns the binding for a view that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_bundle_discount_event_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterBundleDiscountEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterBundleDiscountEventBinding)bind(component, view, R.layout.adapter_bundle_discount_event);
  }
}
