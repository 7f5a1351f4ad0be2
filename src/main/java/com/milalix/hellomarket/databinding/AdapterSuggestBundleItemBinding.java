/*
 * Holds the views of one bundle suggestion item: the check box, image, brand, price and size
 * texts, plus the root itself as layoutRoot. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward. inflate builds the
 * adapter_suggest_bundle_item tree through inflateInternal, and bind wraps an existing view of
 * that layout. Callers read the fields directly.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Item of the bundle suggestion list with its check box.
 */
public abstract class AdapterSuggestBundleItemBinding extends ViewDataBinding {
  /**
   * Check box for selecting the item; the binding holds no checked state of its own, so the state
   * lives in the widget.
   */
  @NonNull
  public final AppCompatCheckBox checkItem;

  @NonNull
  public final AppCompatImageView imgItem;

  /**
   * The row's root view, exposed as a field; the implementation fills it from slot 0 instead of
   * keeping a private root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textBrandName;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textSize;

  protected AdapterSuggestBundleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkItem, AppCompatImageView imgItem,
      ConstraintLayout layoutRoot, AppCompatTextView textBrandName, AppCompatTextView textPrice,
      AppCompatTextView textSize) {
    // The base state is set first; the implementation passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItem = checkItem;
    this.imgItem = imgItem;
    this.layoutRoot = layoutRoot;
    this.textBrandName = textBrandName;
    this.textPrice = textPrice;
    this.textSize = textSize;
  }

  @NonNull
  public static AdapterSuggestBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_suggest_bundle_item.
   */
  @NonNull
  @Deprecated
  public static AdapterSuggestBundleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and casts the returned binding to this type; attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<AdapterSuggestBundleItemBinding>inflateInternal(inflater, R.layout.adapter_suggest_bundle_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSuggestBundleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSuggestBundleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent: no container layout params, and the tree is not attached.
    return ViewDataBinding.<AdapterSuggestBundleItemBinding>inflateInternal(inflater, R.layout.adapter_suggest_bundle_item, null, false, component);
  }

  public static AdapterSuggestBundleItemBinding bind(@NonNull View view) {
    // For a view already inflated from adapter_suggest_bundle_item, such as a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_suggest_bundle_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSuggestBundleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be from adapter_suggest_bundle_item, since that layout id is what is
    // handed to bind.
    return (AdapterSuggestBundleItemBinding)bind(component, view, R.layout.adapter_suggest_bundle_item);
  }
}
