/*
 * Typed binding for adapter_search_result_parent_categories_item that exposes three views: the
 * root ConstraintLayout, the category name text and a plain divider View. No bindable variable is
 * declared, so code holding the binding sets the text and divider state itself. All inflate
 * overloads resolve to ViewDataBinding.inflateInternal with this one layout id, and both bind
 * overloads to ViewDataBinding.bind, returning the mapper-built implementation typed as this
 * class.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Parent category tab above search results, underlined by viewDivider.
 */
public abstract class AdapterSearchResultParentCategoriesItemBinding extends ViewDataBinding {
  /**
   * Root of the item, slot 0 of the implementation's mapped array.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Label located by its id at slot 1; the implementation binds nothing to it.
   */
  @NonNull
  public final AppCompatTextView textCategoryName;

  /**
   * Typed only as View, so without a cast only View properties such as visibility or background
   * can be changed; located by id at slot 2.
   */
  @NonNull
  public final View viewDivider;

  protected AdapterSearchResultParentCategoriesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, AppCompatTextView textCategoryName,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textCategoryName = textCategoryName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static AdapterSearchResultParentCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; root lends layout params and becomes the parent only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_search_result_parent_categories_item.
   */
  @NonNull
  @Deprecated
  public static AdapterSearchResultParentCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResultParentCategoriesItemBinding>inflateInternal(inflater, R.layout.adapter_search_result_parent_categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchResultParentCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates parentless, so the root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchResultParentCategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResultParentCategoriesItemBinding>inflateInternal(inflater, R.layout.adapter_search_result_parent_categories_item, null, false, component);
  }

  public static AdapterSearchResultParentCategoriesItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_search_result_parent_categories_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSearchResultParentCategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSearchResultParentCategoriesItemBinding)bind(component, view, R.layout.adapter_search_result_parent_categories_item);
  }
}
