/*
 * Holds the keyword search row of the store item tab, an edit field, a clear icon and a cancel
 * text, and provides the static ways to obtain that holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the adapter_store_item_search layout. Each bind overload
 * wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views are found elsewhere and passed to the protected
 * constructor, which stores each once.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Keyword search row of the store item tab.
 */
public abstract class AdapterStoreItemSearchBinding extends ViewDataBinding {
  /**
   * The editable field is exposed directly, so callers read and listen to its text through this
   * reference.
   */
  @NonNull
  public final AppCompatEditText editSearch;

  /**
   * Assigned once in the constructor like the other views and never reassigned.
   */
  @NonNull
  public final AppCompatImageView imgClear;

  @NonNull
  public final AppCompatTextView textCancel;

  /**
   * Only a subclass calls this, with views already found in the tree; _localFieldCount is how many
   * observable fields the binding tracks.
   */
  protected AdapterStoreItemSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editSearch, AppCompatImageView imgClear,
      AppCompatTextView textCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.textCancel = textCancel;
  }

  @NonNull
  public static AdapterStoreItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one take the same path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_store_item_search.
   */
  @NonNull
  @Deprecated
  public static AdapterStoreItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout params.
    return ViewDataBinding.<AdapterStoreItemSearchBinding>inflateInternal(inflater, R.layout.adapter_store_item_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent yet.
    return ViewDataBinding.<AdapterStoreItemSearchBinding>inflateInternal(inflater, R.layout.adapter_store_item_search, null, false, component);
  }

  public static AdapterStoreItemSearchBinding bind(@NonNull View view) {
    // Uses the default component; the cast below expects the view to belong to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_store_item_search_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterStoreItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreItemSearchBinding)bind(component, view, R.layout.adapter_store_item_search);
  }
}
