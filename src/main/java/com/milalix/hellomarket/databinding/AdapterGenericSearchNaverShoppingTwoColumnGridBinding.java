/*
 * Exposes a two-column grid cell for a shopping ad: an image, a mall name, a price and a title,
 * plus one bindable item model. The model is kept in a protected field. The getter reads that
 * field directly, and the setter is abstract so the implementation can mark the binding dirty and
 * schedule a rebind. The inflate and bind overloads resolve the default component where none is
 * given and target this cell's layout id.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel;

/**
 * Naver shopping ad cell. The views are filled from naverItem.
 */
public abstract class AdapterGenericSearchNaverShoppingTwoColumnGridBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatTextView textMallName;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected NaverShoppingItemUiModel mNaverItem;

  protected AdapterGenericSearchNaverShoppingTwoColumnGridBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView imgItem, AppCompatTextView textMallName,
      AppCompatTextView textPrice, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.textMallName = textMallName;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must store the value in the protected field and not only schedule a rebind,
   * because the getter below reads just that field.
   */
  public abstract void setNaverItem(@Nullable NaverShoppingItemUiModel naverItem);

  @Nullable
  public NaverShoppingItemUiModel getNaverItem() {
    // Returns the last value set, or null if none was set.
    return mNaverItem;
  }

  @NonNull
  public static AdapterGenericSearchNaverShoppingTwoColumnGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_generic_search_naver_shopping_two_column_grid.
   */
  @NonNull
  @Deprecated
  public static AdapterGenericSearchNaverShoppingTwoColumnGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterGenericSearchNaverShoppingTwoColumnGridBinding>inflateInternal(inflater, R.layout.adapter_generic_search_naver_shopping_two_column_grid, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterGenericSearchNaverShoppingTwoColumnGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which passes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterGenericSearchNaverShoppingTwoColumnGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false the cell is returned unattached. Its model must still be set
    // before it shows data.
    return ViewDataBinding.<AdapterGenericSearchNaverShoppingTwoColumnGridBinding>inflateInternal(inflater, R.layout.adapter_generic_search_naver_shopping_two_column_grid, null, false, component);
  }

  public static AdapterGenericSearchNaverShoppingTwoColumnGridBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_generic_search_naver_shopping_two_column_grid_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterGenericSearchNaverShoppingTwoColumnGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked here. It relies on the base bind having built a binding for this
    // cell's layout id.
    return (AdapterGenericSearchNaverShoppingTwoColumnGridBinding)bind(component, view, R.layout.adapter_generic_search_naver_shopping_two_column_grid);
  }
}
