/*
 * Declares the binding for the adapter_homefeed_item_size layout: a chkSize check box plus an item
 * variable of type SizeElement, which the implementation turns into the check box text. Callers
 * inflate or bind through the static overloads and then call setItem; getItem returns whatever was
 * last set, including null. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated twins. Those twins use ViewDataBinding with
 * R.layout.adapter_homefeed_item_size to build the concrete class.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.SizeElement;

/**
 * Size check box for the home feed size filter; its label is item.size.name.
 */
public abstract class AdapterHomefeedItemSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkSize;

  @Bindable
  protected SizeElement mItem;

  /**
   * The subclass passes 0 local fields and the check box mapped to slot 1.
   */
  protected AdapterHomefeedItemSizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chkSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSize = chkSize;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind, so the text changes
   * later, not inside this call.
   */
  public abstract void setItem(@Nullable SizeElement item);

  /**
   * Returns the held reference; null before the first setItem or after setItem(null).
   */
  @Nullable
  public SizeElement getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the view is also added to root; false only borrows root's layout
   * params.
   */
  @NonNull
  public static AdapterHomefeedItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_homefeed_item_size.
   */
  @NonNull
  @Deprecated
  public static AdapterHomefeedItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomefeedItemSizeBinding>inflateInternal(inflater, R.layout.adapter_homefeed_item_size, root, attachToRoot, component);
  }

  /**
   * Detached inflation: null parent and attachToRoot false.
   */
  @NonNull
  public static AdapterHomefeedItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomefeedItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomefeedItemSizeBinding>inflateInternal(inflater, R.layout.adapter_homefeed_item_size, null, false, component);
  }

  /**
   * Passes the default component on to the deprecated overload below.
   */
  public static AdapterHomefeedItemSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_homefeed_item_size_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomefeedItemSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by layout id and casts it to this type.
    return (AdapterHomefeedItemSizeBinding)bind(component, view, R.layout.adapter_homefeed_item_size);
  }
}
