/*
 * Holds the filter row views of the store item tab, a my-size text, a category text and a
 * view-type icon, and provides the static ways to obtain that holder. Each inflate overload ends
 * in ViewDataBinding.inflateInternal with the adapter_store_item_filter layout. Each bind overload
 * wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass locates the three views and passes
 * them to the protected constructor.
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
 * Filter row of the store item tab: my size, category and view type.
 */
public abstract class AdapterStoreItemFilterBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so adapter code can
   * attach listeners to it directly.
   */
  @NonNull
  public final AppCompatImageView imgViewType;

  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textSelectMySize;

  /**
   * Only a subclass calls this, with views already found in the tree; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected AdapterStoreItemFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgViewType, AppCompatTextView textCategory,
      AppCompatTextView textSelectMySize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgViewType = imgViewType;
    this.textCategory = textCategory;
    this.textSelectMySize = textSelectMySize;
  }

  @NonNull
  public static AdapterStoreItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one take the same path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_store_item_filter.
   */
  @NonNull
  @Deprecated
  public static AdapterStoreItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout params.
    return ViewDataBinding.<AdapterStoreItemFilterBinding>inflateInternal(inflater, R.layout.adapter_store_item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<AdapterStoreItemFilterBinding>inflateInternal(inflater, R.layout.adapter_store_item_filter, null, false, component);
  }

  public static AdapterStoreItemFilterBinding bind(@NonNull View view) {
    // Uses the default component; the cast below expects the view to belong to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_store_item_filter_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterStoreItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreItemFilterBinding)bind(component, view, R.layout.adapter_store_item_filter);
  }
}
