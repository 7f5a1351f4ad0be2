/*
 * Holds the empty-state row for store reviews and offers the inflate and bind entry points for
 * adapter_store_review_empty; it has no view fields, and its implementation maps only the root.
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
 * Empty row of the store review tab; a static layout with nothing to bind.
 */
public abstract class AdapterStoreReviewEmptyBinding extends ViewDataBinding {
  protected AdapterStoreReviewEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the base state is set; the implementation passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterStoreReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_store_review_empty.
   */
  @NonNull
  @Deprecated
  public static AdapterStoreReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding, attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<AdapterStoreReviewEmptyBinding>inflateInternal(inflater, R.layout.adapter_store_review_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterStoreReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStoreReviewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false: the row comes back detached.
    return ViewDataBinding.<AdapterStoreReviewEmptyBinding>inflateInternal(inflater, R.layout.adapter_store_review_empty, null, false, component);
  }

  public static AdapterStoreReviewEmptyBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_store_review_empty_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterStoreReviewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStoreReviewEmptyBinding)bind(component, view, R.layout.adapter_store_review_empty);
  }
}
