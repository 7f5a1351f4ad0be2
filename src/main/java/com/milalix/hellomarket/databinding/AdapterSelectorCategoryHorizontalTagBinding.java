/*
 * Holds the views of a recommended category tag, a parent text, an arrow image and a child text
 * inside a root ConstraintLayout, and provides the static ways to obtain that holder. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the
 * adapter_selector_category_horizontal_tag layout. Each bind overload wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass finds the views and passes them to the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Recommended category tag: "parent > child".
 */
public abstract class AdapterSelectorCategoryHorizontalTagBinding extends ViewDataBinding {
  /**
   * Like the other fields, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final AppCompatImageView imgArrow;

  /**
   * The subclass fills this from slot 0, the root of the inflated tree, so it is the same view the
   * binding reports as its root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textChildCategory;

  @NonNull
  public final AppCompatTextView textParentCategory;

  /**
   * Only a subclass calls this, passing views already found in the tree; _localFieldCount is how
   * many observable fields the binding tracks.
   */
  protected AdapterSelectorCategoryHorizontalTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgArrow, ConstraintLayout layoutRoot,
      AppCompatTextView textChildCategory, AppCompatTextView textParentCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.layoutRoot = layoutRoot;
    this.textChildCategory = textChildCategory;
    this.textParentCategory = textParentCategory;
  }

  @NonNull
  public static AdapterSelectorCategoryHorizontalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without one take the same path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_selector_category_horizontal_tag.
   */
  @NonNull
  @Deprecated
  public static AdapterSelectorCategoryHorizontalTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only uses root for its layout
    // params.
    return ViewDataBinding.<AdapterSelectorCategoryHorizontalTagBinding>inflateInternal(inflater, R.layout.adapter_selector_category_horizontal_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectorCategoryHorizontalTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectorCategoryHorizontalTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent yet.
    return ViewDataBinding.<AdapterSelectorCategoryHorizontalTagBinding>inflateInternal(inflater, R.layout.adapter_selector_category_horizontal_tag, null, false, component);
  }

  public static AdapterSelectorCategoryHorizontalTagBinding bind(@NonNull View view) {
    // Uses the default component; the cast in the overload below expects the view to belong to
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_selector_category_horizontal_tag_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterSelectorCategoryHorizontalTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSelectorCategoryHorizontalTagBinding)bind(component, view, R.layout.adapter_selector_category_horizontal_tag);
  }
}
