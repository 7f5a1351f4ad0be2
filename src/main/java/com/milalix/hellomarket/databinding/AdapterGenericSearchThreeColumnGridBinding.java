/*
 * Exposes eight views of the three-column search result cell as public final fields, which the
 * subclass constructor sets once. They are two images, the commission card, the root and four text
 * views. The inflate overloads pass this cell's layout id to ViewDataBinding.inflateInternal, and
 * the bind overloads pass it to the base bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Search result item in the three-column grid.
 */
public abstract class AdapterGenericSearchThreeColumnGridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgWish;

  @NonNull
  public final CardView layoutCommission;

  /**
   * The cell's root view itself. The implementation passes it from slot 0 of its mapped array.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textBrandName;

  @NonNull
  public final AppCompatTextView textItemPrice;

  @NonNull
  public final AppCompatTextView textItemTitle;

  @NonNull
  public final AppCompatTextView textSize;

  /**
   * Parameters arrive in field order, not slot order. The implementation does the
   * slot-to-parameter matching, and each final field is assigned only here.
   */
  protected AdapterGenericSearchThreeColumnGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItem, AppCompatImageView imgWish,
      CardView layoutCommission, ConstraintLayout layoutRoot, AppCompatTextView textBrandName,
      AppCompatTextView textItemPrice, AppCompatTextView textItemTitle,
      AppCompatTextView textSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.imgWish = imgWish;
    this.layoutCommission = layoutCommission;
    this.layoutRoot = layoutRoot;
    this.textBrandName = textBrandName;
    this.textItemPrice = textItemPrice;
    this.textItemTitle = textItemTitle;
    this.textSize = textSize;
  }

  @NonNull
  public static AdapterGenericSearchThreeColumnGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_generic_search_three_column_grid.
   */
  @NonNull
  @Deprecated
  public static AdapterGenericSearchThreeColumnGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGenericSearchThreeColumnGridBinding>inflateInternal(inflater, R.layout.adapter_generic_search_three_column_grid, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGenericSearchThreeColumnGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGenericSearchThreeColumnGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the cell detached. Its layout params are not resolved
    // against any container until someone adds it.
    return ViewDataBinding.<AdapterGenericSearchThreeColumnGridBinding>inflateInternal(inflater, R.layout.adapter_generic_search_three_column_grid, null, false, component);
  }

  public static AdapterGenericSearchThreeColumnGridBinding bind(@NonNull View view) {
    // Uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_generic_search_three_column_grid_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterGenericSearchThreeColumnGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked here. It relies on the base bind having built a binding for the
    // three-column layout id.
    return (AdapterGenericSearchThreeColumnGridBinding)bind(component, view, R.layout.adapter_generic_search_three_column_grid);
  }
}
