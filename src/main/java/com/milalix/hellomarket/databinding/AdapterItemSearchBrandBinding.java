/*
 * Gives typed access to the four views of the search brand row and holds the row's brand model.
 * setItem is abstract; the subclass stores the value, marks it dirty and notifies listeners
 * through BR.item, and getItem returns whatever was last stored. The inflate overloads all call
 * inflateInternal with adapter_item_search_brand and differ only in parent, attach flag and
 * component. The bind methods wrap a view that is already inflated from this layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel;

/**
 * Brand row of the search brand filter. The adapter writes the highlighted names itself, so
 * item is only held here.
 */
public abstract class AdapterItemSearchBrandBinding extends ViewDataBinding {
  /**
   * The subclass constructor fills each view field once from the mapped view array.
   */
  @NonNull
  public final AppCompatImageView imgSelectedBrand;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected ItemBrandDataUiModel mItem;

  /**
   * The view arguments come in alphabetical order of their ids, which is the order the subclass
   * reads from its slot array.
   */
  protected AdapterItemSearchBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgSelectedBrand, ConstraintLayout layoutContent,
      AppCompatTextView textSubTitle, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelectedBrand = imgSelectedBrand;
    this.layoutContent = layoutContent;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  /**
   * The subclass stores the item, sets its dirty bit, notifies BR.item and requests a rebind, in
   * that order.
   */
  public abstract void setItem(@Nullable ItemBrandDataUiModel item);

  @Nullable
  public ItemBrandDataUiModel getItem() {
    // This returns null until setItem has been called, and returns the same reference that was
    // stored.
    return mItem;
  }

  @NonNull
  public static AdapterItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component so any app-wide binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_item_search_brand.
   */
  @NonNull
  @Deprecated
  public static AdapterItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the returned view is not yet
    // in the parent.
    return ViewDataBinding.<AdapterItemSearchBrandBinding>inflateInternal(inflater, R.layout.adapter_item_search_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSearchBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the row gets no layout params until it is added to a container.
    return ViewDataBinding.<AdapterItemSearchBrandBinding>inflateInternal(inflater, R.layout.adapter_item_search_brand, null, false, component);
  }

  public static AdapterItemSearchBrandBinding bind(@NonNull View view) {
    // This forwards to the component overload using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_item_search_brand_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterItemSearchBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime having matched the view's layout tag to this layout.
    return (AdapterItemSearchBrandBinding)bind(component, view, R.layout.adapter_item_search_brand);
  }
}
