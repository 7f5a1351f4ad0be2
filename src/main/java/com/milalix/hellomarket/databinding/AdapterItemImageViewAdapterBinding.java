/*
 * Declares the binding for the adapter_item_image_view_adapter layout, whose only exposed view is
 * imgItem. Static factories either inflate that layout or attach to a view already inflated from
 * it. The binding has no variables, so callers set the image on imgItem themselves. Public
 * overloads without a component forward DataBindingUtil's default component, and the deprecated
 * ones reach ViewDataBinding with R.layout.adapter_item_image_view_adapter, which selects the
 * implementation class.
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
 * One item image of the item detail pager.
 */
public abstract class AdapterItemImageViewAdapterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the implementation supplies the view mapped to slot 1.
   */
  @NonNull
  public final AppCompatImageView imgItem;

  /**
   * The implementation passes 0 local fields, since nothing observable is bound.
   */
  protected AdapterItemImageViewAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
  }

  /**
   * With attachToRoot false the parent only lends layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static AdapterItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_item_image_view_adapter.
   */
  @NonNull
  @Deprecated
  public static AdapterItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemImageViewAdapterBinding>inflateInternal(inflater, R.layout.adapter_item_image_view_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemImageViewAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's layout params are not derived from a container.
    return ViewDataBinding.<AdapterItemImageViewAdapterBinding>inflateInternal(inflater, R.layout.adapter_item_image_view_adapter, null, false, component);
  }

  /**
   * Forwards with the default component.
   */
  public static AdapterItemImageViewAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_item_image_view_adapter_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterItemImageViewAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for view under this layout id, cast to this type.
    return (AdapterItemImageViewAdapterBinding)bind(component, view, R.layout.adapter_item_image_view_adapter);
  }
}
