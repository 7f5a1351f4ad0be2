/*
 * Exposes twelve views of the two-column search result cell as public final fields, which the
 * subclass constructor assigns once. They are a check box, two images, the commission card, the
 * root and seven text views. The inflate overloads pass this cell's layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to the base bind. Where no
 * component is given, DataBindingUtil.getDefaultComponent() is used, as in the other search
 * bindings.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Search result item in the two-column grid; also used by the home feed, related items and
 * the bulk item edit list, which shows the check box, sell state and time.
 */
public abstract class AdapterGenericSearchTwoColumnGridBinding extends ViewDataBinding {
  /**
   * Check box for selecting the cell. Its state is held by the view, not by this binding.
   */
  @NonNull
  public final AppCompatCheckBox checkItem;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgWish;

  @NonNull
  public final CardView layoutCommission;

  /**
   * The cell's root view itself, handed in by the implementation rather than found as a child.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textBrandName;

  @NonNull
  public final AppCompatTextView textCommission;

  @NonNull
  public final AppCompatTextView textItemPrice;

  @NonNull
  public final AppCompatTextView textItemTitle;

  @NonNull
  public final AppCompatTextView textSellState;

  @NonNull
  public final AppCompatTextView textSize;

  @NonNull
  public final AppCompatTextView textTimeAgo;

  /**
   * Twelve views arrive in field order after the base arguments. Each final field is set only
   * here, so the implementation must pass them in exactly this order or fields get views of the
   * wrong role.
   */
  protected AdapterGenericSearchTwoColumnGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkItem, AppCompatImageView imgItem,
      AppCompatImageView imgWish, CardView layoutCommission, ConstraintLayout layoutRoot,
      AppCompatTextView textBrandName, AppCompatTextView textCommission,
      AppCompatTextView textItemPrice, AppCompatTextView textItemTitle,
      AppCompatTextView textSellState, AppCompatTextView textSize, AppCompatTextView textTimeAgo) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItem = checkItem;
    this.imgItem = imgItem;
    this.imgWish = imgWish;
    this.layoutCommission = layoutCommission;
    this.layoutRoot = layoutRoot;
    this.textBrandName = textBrandName;
    this.textCommission = textCommission;
    this.textItemPrice = textItemPrice;
    this.textItemTitle = textItemTitle;
    this.textSellState = textSellState;
    this.textSize = textSize;
    this.textTimeAgo = textTimeAgo;
  }

  @NonNull
  public static AdapterGenericSearchTwoColumnGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_generic_search_two_column_grid.
   */
  @NonNull
  @Deprecated
  public static AdapterGenericSearchTwoColumnGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the two-column layout id; inflateInternal applies root and attachToRoot with
    // LayoutInflater's usual rules.
    return ViewDataBinding.<AdapterGenericSearchTwoColumnGridBinding>inflateInternal(inflater, R.layout.adapter_generic_search_two_column_grid, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGenericSearchTwoColumnGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGenericSearchTwoColumnGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the cell unattached. A list adapter then adds it itself.
    return ViewDataBinding.<AdapterGenericSearchTwoColumnGridBinding>inflateInternal(inflater, R.layout.adapter_generic_search_two_column_grid, null, false, component);
  }

  public static AdapterGenericSearchTwoColumnGridBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_generic_search_two_column_grid_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterGenericSearchTwoColumnGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked here. It relies on the base bind having built a binding for the
    // two-column layout id.
    return (AdapterGenericSearchTwoColumnGridBinding)bind(component, view, R.layout.adapter_generic_search_two_column_grid);
  }
}
