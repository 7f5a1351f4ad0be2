/*
 * Gives typed access to the fragment_category views: a toolbar layout, a close image, a title and
 * a RecyclerView for the categories. Instances come from the inflate overloads, which inflate the
 * layout and wrap it, or from bind, which wraps a view inflated from that layout earlier.
 * Overloads without a component pass DataBindingUtil's default component on. There are no
 * variables, so the view fields are the whole public surface.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Category list with its toolbar.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Arguments are in alphabetical field order. The concrete subclass maps each one from its own
   * array slot, for example recyclerViewCategory from slot 4.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, ConstraintLayout layoutToolbar, RecyclerView recyclerViewCategory, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutToolbar = layoutToolbar;
    this.recyclerViewCategory = recyclerViewCategory;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that has a parent ends here with the fixed fragment_category layout id.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attaching means the inflated root is detached and has no layout params
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    // Defaults the component and defers to the overload that checks the view's layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_category, or the bind fails.
   */
  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
