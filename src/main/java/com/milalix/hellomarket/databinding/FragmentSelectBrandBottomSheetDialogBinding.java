/*
 * Declares the binding for the brand-selection bottom sheet. It holds a final, non-null reference
 * to each view of fragment_select_brand_bottom_sheet_dialog and a bindable SelectBrandViewModel in
 * mVm. Static inflate methods build an instance from that layout. A subclass supplies setVm, while
 * getVm reads the stored model back.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.search.condition.SelectBrandViewModel;

/**
 * Abstract because setVm is left to subclasses. The view references are fixed once the constructor
 * runs.
 */
public abstract class FragmentSelectBrandBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TextView btnFinishSelect;

  @NonNull
  public final TextView btnInitialize;

  @NonNull
  public final EditText editBrandSearch;

  @NonNull
  public final ImageView imgBrandSearch;

  @NonNull
  public final AppCompatImageButton imgEditBrandClear;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutEmptyRoot;

  @NonNull
  public final ConstraintLayout layoutInitialize;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerViewBrand;

  @NonNull
  public final RecyclerView recyclerViewSelectedBrand;

  @NonNull
  public final TextView textSearchNoResult;

  /**
   * Protected so that a subclass's setVm can store the model. It stays null until a model is set.
   */
  @Bindable
  protected SelectBrandViewModel mVm;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the binding can track.
   */
  protected FragmentSelectBrandBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AppCompatImageView btnBack, TextView btnFinishSelect,
      TextView btnInitialize, EditText editBrandSearch, ImageView imgBrandSearch,
      AppCompatImageButton imgEditBrandClear, ImageView imgEmpty, ImageView imgRefresh,
      ConstraintLayout layoutBottom, ConstraintLayout layoutEmptyRoot,
      ConstraintLayout layoutInitialize, SwipeRefreshLayout layoutSwipeRefresh,
      RecyclerView recyclerViewBrand, RecyclerView recyclerViewSelectedBrand,
      TextView textSearchNoResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnBack = btnBack;
    this.btnFinishSelect = btnFinishSelect;
    this.btnInitialize = btnInitialize;
    this.editBrandSearch = editBrandSearch;
    this.imgBrandSearch = imgBrandSearch;
    this.imgEditBrandClear = imgEditBrandClear;
    this.imgEmpty = imgEmpty;
    this.imgRefresh = imgRefresh;
    this.layoutBottom = layoutBottom;
    this.layoutEmptyRoot = layoutEmptyRoot;
    this.layoutInitialize = layoutInitialize;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerViewBrand = recyclerViewBrand;
    this.recyclerViewSelectedBrand = recyclerViewSelectedBrand;
    this.textSearchNoResult = textSearchNoResult;
  }

  /**
   * Nullable, so a binding may be left without a model, in which case getVm returns null.
   */
  public abstract void setVm(@Nullable SelectBrandViewModel model);

  @Nullable
  public SelectBrandViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectBrandBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered with DataBindingUtil, then delegates to the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBrandBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates the layout with the given component through inflateInternal and returns it typed as
    // this binding; the method is marked deprecated in favour of the three-argument form.
    return ViewDataBinding.<FragmentSelectBrandBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_select_brand_bottom_sheet_dialog, parent, attachToParent, component);
  }
}
