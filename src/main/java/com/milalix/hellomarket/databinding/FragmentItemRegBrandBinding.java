/*
 * Declares the abstract binding for the fragment_item_reg_brand layout. It holds its five views as
 * final public fields and a nullable vm slot, and provides inflate factories. A concrete subclass
 * supplies setVm and decides which view object goes into each field.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.item.registration.ItemRegBrandViewModel;

public abstract class FragmentItemRegBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editBrand;

  @NonNull
  public final AppCompatImageButton imgEditBrandClear;

  @NonNull
  public final RecyclerView itemBrandRecyclerView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * Written only through the subclass's setVm. getVm returns whatever was last set, which can be
   * null.
   */
  @Bindable
  protected ItemRegBrandViewModel mVm;

  /**
   * Passes _localFieldCount to ViewDataBinding as the number of fields it observes, and stores
   * each view exactly as it was handed over.
   */
  protected FragmentItemRegBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editBrand, AppCompatImageButton imgEditBrandClear,
      RecyclerView itemBrandRecyclerView, ConstraintLayout layoutRoot,
      SwipeRefreshLayout layoutSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBrand = editBrand;
    this.imgEditBrandClear = imgEditBrandClear;
    this.itemBrandRecyclerView = itemBrandRecyclerView;
    this.layoutRoot = layoutRoot;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
  }

  public abstract void setVm(@Nullable ItemRegBrandViewModel vm);

  @Nullable
  public ItemRegBrandViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentItemRegBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRegBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_item_reg_brand and returns its binding cast to this type. The
    // binding is attached to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentItemRegBrandBinding>inflateInternal(inflater, R.layout.fragment_item_reg_brand, parent, attachToParent, component);
  }
}
