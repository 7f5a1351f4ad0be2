/*
 * Declares the typed binding for the adapter_category_child layout: a root ConstraintLayout, a
 * title text and a bindable CategoryModel. The subclass writes the model's name into the title.
 * setModel is abstract so the subclass can flag itself dirty and request a rebind, while getModel
 * only returns the field. Static inflate and bind overloads fill in DataBindingUtil's default
 * component and pass the fixed layout id to ViewDataBinding.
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

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.CategoryModel;

/**
 * Child category row inside an expanded parent category.
 */
public abstract class AdapterCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Set through setModel; a null value binds as a null title.
   */
  @Bindable
  protected CategoryModel mModel;

  protected AdapterCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the model and request a rebind, or the title keeps its old text.
   */
  public abstract void setModel(@Nullable CategoryModel model);

  @Nullable
  public CategoryModel getModel() {
    // Returns the last model set, or null before setModel is first called.
    return mModel;
  }

  @NonNull
  public static AdapterCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_category_child.
   */
  @NonNull
  @Deprecated
  public static AdapterCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCategoryChildBinding>inflateInternal(inflater, R.layout.adapter_category_child, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterCategoryChildBinding>inflateInternal(inflater, R.layout.adapter_category_child, null, false, component);
  }

  public static AdapterCategoryChildBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; only the default component is added
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_category_child_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterCategoryChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the base bind is cast to this abstract type.
    return (AdapterCategoryChildBinding)bind(component, view, R.layout.adapter_category_child);
  }
}
