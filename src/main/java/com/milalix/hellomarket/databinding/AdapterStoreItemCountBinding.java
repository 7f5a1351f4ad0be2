/*
 * Holds the single total-count text of the store item tab's count row and provides the static ways
 * to obtain it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * adapter_store_item_count layout. Each bind overload wraps a view that is already inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * finds the text view and passes it to the protected constructor.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Total item count row of the store item tab.
 */
public abstract class AdapterStoreItemCountBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; callers set the count text on it directly.
   */
  @NonNull
  public final AppCompatTextView textItemTotalCount;

  /**
   * Only a subclass calls this; _localFieldCount is how many observable fields the binding tracks.
   */
  protected AdapterStoreItemCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textItemTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textItemTotalCount = textItemTotalCount;
  }

  @NonNull
  public static AdapterStoreItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one take the same path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_store_item_count.
   */
  @NonNull
  @Deprecated
  public static AdapterStoreItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout params.
    return ViewDataBinding.<AdapterStoreItemCountBinding>inflateInternal(inflater, R.layout.adapter_store_item_count, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreItemCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<AdapterStoreItemCountBinding>inflateInternal(inflater, R.layout.adapter_store_item_count, null, false, component);
  }

  public static AdapterStoreItemCountBinding bind(@NonNull View view) {
    // Uses the default component; the cast below expects the view to belong to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_store_item_count_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterStoreItemCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreItemCountBinding)bind(component, view, R.layout.adapter_store_item_count);
  }
}
