/*
 * Declares the ad item selection screen's binding. It exposes the layout's views as final fields,
 * stores the bindable view model and the AdItemsActivity event target, and inflates
 * activity_ad_items. The setters are abstract, so a subclass decides how a new value marks views
 * dirty; the getters just return the stored fields.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity;
import com.milalix.hellomarket.ui.ad.selectitems.AdItemsViewModel;

public abstract class ActivityAdItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final View divider1;

  /**
   * The binding of an included layout, rather than a plain view, so it has its own variables and
   * rebinds on its own.
   */
  @NonNull
  public final WidgetSelectUnderbarBinding layoutCategory;

  @NonNull
  public final SuperRecyclerView superRecyclerView;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected AdItemsViewModel mVm;

  @Bindable
  protected AdItemsActivity mEvent;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityAdItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnComplete, View divider1, WidgetSelectUnderbarBinding layoutCategory,
      SuperRecyclerView superRecyclerView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.divider1 = divider1;
    this.layoutCategory = layoutCategory;
    this.superRecyclerView = superRecyclerView;
    this.textTitle = textTitle;
  }

  public abstract void setVm(@Nullable AdItemsViewModel vm);

  @Nullable
  public AdItemsViewModel getVm() {
    return mVm;
  }

  public abstract void setEvent(@Nullable AdItemsActivity event);

  @Nullable
  public AdItemsActivity getEvent() {
    return mEvent;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ActivityAdItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToParent false: the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityAdItemsBinding>inflateInternal(inflater, R.layout.activity_ad_items, null, false, component);
  }
}
