/*
 * Declares the views of the adapter_search_category layout and a bindable
 * SearchCategoryUiDataModel for one category row, along with the static inflate and bind entry
 * points for that layout. A subclass implements setModel, stores the value in mModel and decides
 * how it reaches the views; getModel returns whatever was last stored. The overloads without a
 * component forward DataBindingUtil's default component to the ones that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel;

/**
 * Parent category of the search category filter; the adapter expands its children inline.
 */
public abstract class AdapterSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerChildCategory;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected SearchCategoryUiDataModel mModel;

  /**
   * The views are stored as passed, in this parameter order. The subclass builds them from slots
   * and passes 0 local fields.
   */
  protected AdapterSearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, ConstraintLayout layoutRoot, RecyclerView recyclerChildCategory,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.layoutRoot = layoutRoot;
    this.recyclerChildCategory = recyclerChildCategory;
    this.textTitle = textTitle;
  }

  /**
   * Null is allowed, and getModel then returns null.
   */
  public abstract void setModel(@Nullable SearchCategoryUiDataModel model);

  @Nullable
  public SearchCategoryUiDataModel getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_search_category.
   */
  @NonNull
  @Deprecated
  public static AdapterSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchCategoryBinding>inflateInternal(inflater, R.layout.adapter_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, returning a detached root.
    return ViewDataBinding.<AdapterSearchCategoryBinding>inflateInternal(inflater, R.layout.adapter_search_category, null, false, component);
  }

  public static AdapterSearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_search_category_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSearchCategoryBinding)bind(component, view, R.layout.adapter_search_category);
  }
}
