/*
 * Gives the adapter_recommend_seller_header layout a binding type with no view fields, only the
 * base-class state and the static inflate and bind entry points. The three-argument and
 * one-argument inflate forms and bind(view) pass DataBindingUtil's default component to the
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id.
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
 * Header of the recommended seller list. Only DataBinderMapperImpl names it, so it carries no
 * views.
 */
public abstract class AdapterRecommendSellerHeaderBinding extends ViewDataBinding {
  /**
   * There are no views to store, so construction is only the base call; the subclass passes 0 for
   * the local field count.
   */
  protected AdapterRecommendSellerHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterRecommendSellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params. With true, the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_recommend_seller_header.
   */
  @NonNull
  @Deprecated
  public static AdapterRecommendSellerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendSellerHeaderBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecommendSellerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSellerHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach return the view detached and without parent layout params.
    return ViewDataBinding.<AdapterRecommendSellerHeaderBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller_header, null, false, component);
  }

  public static AdapterRecommendSellerHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_recommend_seller_header_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterRecommendSellerHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRecommendSellerHeaderBinding)bind(component, view, R.layout.adapter_recommend_seller_header);
  }
}
