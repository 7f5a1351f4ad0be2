/*
 * Declares the typed binding for the adapter_category layout: four views plus a bindable
 * CategoryModel that the subclass turns into text and child-list visibility. setModel is abstract
 * so that the subclass can mark itself dirty and schedule a rebind, while getModel only returns
 * the stored field. Static inflate and bind overloads fill in DataBindingUtil's default component
 * and pass the fixed layout id to ViewDataBinding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.CategoryModel;

/**
 * Parent category row. The child list shows while model.checked is true.
 */
public abstract class AdapterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerChildCategory;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Written by setModel and may be null. A null model binds as a null title, a count of 0 and a
   * hidden child list.
   */
  @Bindable
  protected CategoryModel mModel;

  protected AdapterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, RecyclerView recyclerChildCategory, AppCompatTextView textCount,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerChildCategory = recyclerChildCategory;
    this.textCount = textCount;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind. Assigning mModel
   * directly would leave the views stale until the next full rebind.
   */
  public abstract void setModel(@Nullable CategoryModel model);

  @Nullable
  public CategoryModel getModel() {
    // Returns the last model set, or null before setModel is first called.
    return mModel;
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_category.
   */
  @NonNull
  @Deprecated
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCategoryBinding>inflateInternal(inflater, R.layout.adapter_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterCategoryBinding>inflateInternal(inflater, R.layout.adapter_category, null, false, component);
  }

  public static AdapterCategoryBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; only the default component is added
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_category_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the base bind is cast to this abstract type.
    return (AdapterCategoryBinding)bind(component, view, R.layout.adapter_category);
  }
}
