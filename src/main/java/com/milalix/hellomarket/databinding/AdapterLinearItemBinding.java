/*
 * Gives typed access to the seven views of a linear item row: image, wish icon, root, brand,
 * price, title and size. It declares no bindable variables, so each view is filled by the code
 * that holds this binding, not by the binding. The inflate overloads all call inflateInternal with
 * adapter_linear_item and differ only in parent, attach flag and component. The bind methods wrap
 * a view already inflated from this layout, and that view must carry the matching layout tag.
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

import com.milalix.hellomarket.R;

/**
 * Linear item row of the older item search list, which finds its views by id.
 */
public abstract class AdapterLinearItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the arguments it receives.
   */
  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgWish;

  /**
   * This is the row's root ConstraintLayout, exposed so that the holder can reach the whole row.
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
   * The view arguments come in alphabetical order of their ids, and the concrete binding must pass
   * its mapped slots in this order.
   */
  protected AdapterLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItem, AppCompatImageView imgWish, ConstraintLayout layoutRoot,
      AppCompatTextView textBrandName, AppCompatTextView textItemPrice,
      AppCompatTextView textItemTitle, AppCompatTextView textSize) {
    // _localFieldCount is the number of observable fields tracked by the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItem = imgItem;
    this.imgWish = imgWish;
    this.layoutRoot = layoutRoot;
    this.textBrandName = textBrandName;
    this.textItemPrice = textItemPrice;
    this.textItemTitle = textItemTitle;
    this.textSize = textSize;
  }

  @NonNull
  public static AdapterLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so an app-wide binding component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_linear_item.
   */
  @NonNull
  @Deprecated
  public static AdapterLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view.
    return ViewDataBinding.<AdapterLinearItemBinding>inflateInternal(inflater, R.layout.adapter_linear_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the row gets no layout params until it is placed in a container.
    return ViewDataBinding.<AdapterLinearItemBinding>inflateInternal(inflater, R.layout.adapter_linear_item, null, false, component);
  }

  public static AdapterLinearItemBinding bind(@NonNull View view) {
    // This forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_linear_item_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterLinearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime matching the view's layout tag to adapter_linear_item.
    return (AdapterLinearItemBinding)bind(component, view, R.layout.adapter_linear_item);
  }
}
