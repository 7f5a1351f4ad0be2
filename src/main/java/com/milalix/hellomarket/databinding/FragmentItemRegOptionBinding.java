/*
 * Declares the abstract binding for the fragment_item_reg_option layout, which holds a tab strip,
 * a ViewPager2, a divider, an edge image and the root container as final public fields. The bind
 * factories attach it to a view that has already been inflated.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milalix.hellomarket.R;

public abstract class FragmentItemRegOptionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgEdge;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given. The count of observed fields goes to ViewDataBinding.
   */
  protected FragmentItemRegOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView imgEdge, ConstraintLayout layoutRoot, TabLayout tabs,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgEdge = imgEdge;
    this.layoutRoot = layoutRoot;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public static FragmentItemRegOptionBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemRegOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against R.layout.fragment_item_reg_option and casts the result to
    // this type.
    return (FragmentItemRegOptionBinding)bind(component, view, R.layout.fragment_item_reg_option);
  }
}
