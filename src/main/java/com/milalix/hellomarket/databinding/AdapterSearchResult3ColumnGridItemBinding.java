/*
 * Typed binding for adapter_search_result_3_column_grid_item with no view fields and no variables,
 * so callers use it to inflate the layout and reach the root through the inherited getRoot. Each
 * inflate overload resolves to ViewDataBinding.inflateInternal with this single layout id, and
 * each bind overload to ViewDataBinding.bind, returning the implementation the library's mapper
 * builds for that layout, cast to this type.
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
 * Three-column search result cell. Only DataBinderMapperImpl names it, so it carries no views.
 */
public abstract class AdapterSearchResult3ColumnGridItemBinding extends ViewDataBinding {
  /**
   * The field count is forwarded unchanged; the implementation passes 0 because it observes
   * nothing.
   */
  protected AdapterSearchResult3ColumnGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterSearchResult3ColumnGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; root lends layout params and is the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_search_result_3_column_grid_item.
   */
  @NonNull
  @Deprecated
  public static AdapterSearchResult3ColumnGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResult3ColumnGridItemBinding>inflateInternal(inflater, R.layout.adapter_search_result_3_column_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchResult3ColumnGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchResult3ColumnGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResult3ColumnGridItemBinding>inflateInternal(inflater, R.layout.adapter_search_result_3_column_grid_item, null, false, component);
  }

  public static AdapterSearchResult3ColumnGridItemBinding bind(@NonNull View view) {
    // Delegates with the default component; the result wraps the given view rather than a newly
    // inflated one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_search_result_3_column_grid_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSearchResult3ColumnGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSearchResult3ColumnGridItemBinding)bind(component, view, R.layout.adapter_search_result_3_column_grid_item);
  }
}
