/*
 * Typed binding for adapter_search_result_child_categories_item that exposes the root
 * ConstraintLayout and the category name text view. No bindable variable is declared, so code
 * holding the binding writes the name through textCategoryName itself. All inflate overloads end
 * in ViewDataBinding.inflateInternal with the one layout id, and both bind overloads in
 * ViewDataBinding.bind, which returns the implementation the library's mapper creates for this
 * layout.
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
 * Child category chip above search results.
 */
public abstract class AdapterSearchResultChildCategoriesItemBinding extends ViewDataBinding {
  /**
   * Root of the item, slot 0 of the implementation's mapped view array.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Name label, located by its id at slot 1; the implementation binds nothing to it, so its text
   * comes from callers.
   */
  @NonNull
  public final AppCompatTextView textCategoryName;

  protected AdapterSearchResultChildCategoriesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, AppCompatTextView textCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textCategoryName = textCategoryName;
  }

  @NonNull
  public static AdapterSearchResultChildCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root lends layout params and becomes the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_search_result_child_categories_item.
   */
  @NonNull
  @Deprecated
  public static AdapterSearchResultChildCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResultChildCategoriesItemBinding>inflateInternal(inflater, R.layout.adapter_search_result_child_categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchResultChildCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchResultChildCategoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchResultChildCategoriesItemBinding>inflateInternal(inflater, R.layout.adapter_search_result_child_categories_item, null, false, component);
  }

  public static AdapterSearchResultChildCategoriesItemBinding bind(@NonNull View view) {
    // Wraps an existing, already inflated view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_search_result_child_categories_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSearchResultChildCategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSearchResultChildCategoriesItemBinding)bind(component, view, R.layout.adapter_search_result_child_categories_item);
  }
}
