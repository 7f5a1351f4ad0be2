/*
 * Gives typed access to the two text views of the adapter_item_reg_no_brand row and provides the
 * ways to create it. Every inflate overload ends in inflateInternal with this one layout and
 * differs only in parent, attach flag and component. The overloads without a component pass
 * DataBindingUtil's default one. The bind methods attach the type to a view that is already
 * inflated, and that view must carry the matching layout tag.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Row offering to request a brand that the search did not find.
 */
public abstract class AdapterItemRegNoBrandBinding extends ViewDataBinding {
  /**
   * The subclass constructor fills this once from the mapped view array; it is final and never
   * null afterwards.
   */
  @NonNull
  public final AppCompatTextView textRequestBrand;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the shown
   * subclass passes 0.
   */
  protected AdapterItemRegNoBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textRequestBrand, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRequestBrand = textRequestBrand;
    this.textTitle = textTitle;
  }

  @NonNull
  public static AdapterItemRegNoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component keeps any app-wide binding component in effect for this row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_item_reg_no_brand.
   */
  @NonNull
  @Deprecated
  public static AdapterItemRegNoBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<AdapterItemRegNoBrandBinding>inflateInternal(inflater, R.layout.adapter_item_reg_no_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemRegNoBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemRegNoBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row gets no layout params from a container until it is added to one.
    return ViewDataBinding.<AdapterItemRegNoBrandBinding>inflateInternal(inflater, R.layout.adapter_item_reg_no_brand, null, false, component);
  }

  public static AdapterItemRegNoBrandBinding bind(@NonNull View view) {
    // This forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_item_reg_no_brand_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterItemRegNoBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returned this layout's binding for the view.
    return (AdapterItemRegNoBrandBinding)bind(component, view, R.layout.adapter_item_reg_no_brand);
  }
}
