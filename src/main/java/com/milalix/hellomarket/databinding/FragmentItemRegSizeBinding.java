/*
 * Declares what callers can reach on the item size selection screen: two RecyclerViews for the
 * common and additional size lists, three label texts, and one bound variable, the size view
 * model. The subclass decides how setVm triggers a rebind. bind attaches a binding to an already
 * inflated view of the fragment_item_reg_size layout instead of inflating a new one.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.item.registration.ItemRegSizeViewModel;

public abstract class FragmentItemRegSizeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewAdditionalSize;

  @NonNull
  public final RecyclerView recyclerViewCommonSize;

  @NonNull
  public final AppCompatTextView textAdditionalSizeLabel;

  @NonNull
  public final AppCompatTextView textCommonLabel;

  @NonNull
  public final AppCompatTextView textSizeGuide;

  /**
   * Supplies the state LiveData whose commonSize and additionalSize lists fill the two
   * RecyclerViews; when it is null the subclass passes null lists to both.
   */
  @Bindable
  protected ItemRegSizeViewModel mVm;

  /**
   * _localFieldCount is 1 in the subclass, the single observer slot for the state LiveData.
   */
  protected FragmentItemRegSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewAdditionalSize, RecyclerView recyclerViewCommonSize,
      AppCompatTextView textAdditionalSizeLabel, AppCompatTextView textCommonLabel,
      AppCompatTextView textSizeGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewAdditionalSize = recyclerViewAdditionalSize;
    this.recyclerViewCommonSize = recyclerViewCommonSize;
    this.textAdditionalSizeLabel = textAdditionalSizeLabel;
    this.textCommonLabel = textCommonLabel;
    this.textSizeGuide = textSizeGuide;
  }

  public abstract void setVm(@Nullable ItemRegSizeViewModel vm);

  @Nullable
  public ItemRegSizeViewModel getVm() {
    return mVm;
  }

  /**
   * view must be the root of an inflated fragment_item_reg_size layout; the cast in the overload
   * below assumes that layout id maps to this binding type.
   */
  public static FragmentItemRegSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemRegSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemRegSizeBinding)bind(component, view, R.layout.fragment_item_reg_size);
  }
}
