/*
 * Declares the binding for the adapter_item_reg_brand layout: a content container with a check
 * box, title and subtitle texts and a recommend image, plus an ItemBrandDataUiModel item variable.
 * Callers get an instance through the static inflate or bind overloads, then fill the public views
 * or react to them, and getItem hands back the last item set. Overloads without a component
 * forward DataBindingUtil's default component. The deprecated ones call ViewDataBinding with
 * R.layout.adapter_item_reg_brand so that the concrete class is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel;

/**
 * Brand row of the item registration brand search. The adapter writes the highlighted names
 * itself, so item is only held here.
 */
public abstract class AdapterItemRegBrandBinding extends ViewDataBinding {
  /**
   * No expression sets the check state, so any checking is done through this field.
   */
  @NonNull
  public final AppCompatCheckBox chkBrand;

  /**
   * Recommend-brand image; its visibility and content are left to callers.
   */
  @NonNull
  public final AppCompatImageView imgRecommendBrand;

  /**
   * A view distinct from the root: slot 1, versus slot 0 for the root, in the implementation.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Written only by the subclass setItem; observers hear of changes through BR.item.
   */
  @Bindable
  protected ItemBrandDataUiModel mItem;

  /**
   * Views arrive in field-name order, and the implementation follows that order when passing
   * mapped slots.
   */
  protected AdapterItemRegBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkBrand, AppCompatImageView imgRecommendBrand,
      ConstraintLayout layoutContent, AppCompatTextView textSubTitle, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkBrand = chkBrand;
    this.imgRecommendBrand = imgRecommendBrand;
    this.layoutContent = layoutContent;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind rather than touching views
   * at once.
   */
  public abstract void setItem(@Nullable ItemBrandDataUiModel item);

  /**
   * Null until setItem has been called with a non-null value.
   */
  @Nullable
  public ItemBrandDataUiModel getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the new view is also added to root.
   */
  @NonNull
  public static AdapterItemRegBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_item_reg_brand.
   */
  @NonNull
  @Deprecated
  public static AdapterItemRegBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemRegBrandBinding>inflateInternal(inflater, R.layout.adapter_item_reg_brand, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static AdapterItemRegBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemRegBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation without a parent.
    return ViewDataBinding.<AdapterItemRegBrandBinding>inflateInternal(inflater, R.layout.adapter_item_reg_brand, null, false, component);
  }

  /**
   * Forwards with the default component.
   */
  public static AdapterItemRegBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_item_reg_brand_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterItemRegBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding resolves for view and this layout id.
    return (AdapterItemRegBrandBinding)bind(component, view, R.layout.adapter_item_reg_brand);
  }
}
