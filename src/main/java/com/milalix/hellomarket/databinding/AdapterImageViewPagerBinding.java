/*
 * Declares the binding for the adapter_image_view_pager layout, exposing the imgItem image view
 * and layoutRoot. Static factories either inflate that layout or bind a view already inflated from
 * it. The binding has no variables, so callers load images into imgItem directly. The overloads
 * without a component forward DataBindingUtil's default component, and the deprecated ones call
 * ViewDataBinding with R.layout.adapter_image_view_pager to create the matching implementation.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * One page of an endless image pager.
 */
public abstract class AdapterImageViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItem;

  /**
   * The layout's root view, the same object getRoot() returns, since the implementation passes
   * slot 0 here.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The implementation must pass mapped views in this parameter order: imgItem, then layoutRoot.
   */
  protected AdapterImageViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItem, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.layoutRoot = layoutRoot;
  }

  /**
   * With attachToRoot true the inflated view is added to root; false only uses root for layout
   * params.
   */
  @NonNull
  public static AdapterImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_image_view_pager.
   */
  @NonNull
  @Deprecated
  public static AdapterImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageViewPagerBinding>inflateInternal(inflater, R.layout.adapter_image_view_pager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AdapterImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageViewPagerBinding>inflateInternal(inflater, R.layout.adapter_image_view_pager, null, false, component);
  }

  /**
   * Uses the default component.
   */
  public static AdapterImageViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_image_view_pager_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterImageViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for view under this layout id.
    return (AdapterImageViewPagerBinding)bind(component, view, R.layout.adapter_image_view_pager);
  }
}
