/*
 * Gives typed access to the delete icon and the title of a selected brand chip, and holds the
 * chip's brand model. setItem is abstract: the subclass stores the model, marks it dirty, notifies
 * BR.item and rebinds, and its executeBindings writes the brand name into textTitle. The inflate
 * overloads all reach inflateInternal with adapter_item_selected_brand and differ only in parent,
 * attach flag and component. The bind methods wrap a view that is already inflated from this
 * layout.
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
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel;

/**
 * Chip of a selected brand: its name (Korean, else English) and a delete icon.
 */
public abstract class AdapterItemSelectedBrandBinding extends ViewDataBinding {
  /**
   * The subclass constructor fills this once from slot 2 of its mapped array; it is final.
   */
  @NonNull
  public final AppCompatImageView imgDelete;

  /**
   * The subclass writes the brand name here during executeBindings.
   */
  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected ItemBrandDataUiModel mItem;

  protected AdapterItemSelectedBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgDelete, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the item and schedule a rebind, so the title follows on the next frame,
   * not at once.
   */
  public abstract void setItem(@Nullable ItemBrandDataUiModel item);

  @Nullable
  public ItemBrandDataUiModel getItem() {
    // This returns null before setItem is first called.
    return mItem;
  }

  @NonNull
  public static AdapterItemSelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so an app-wide binding component still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_item_selected_brand.
   */
  @NonNull
  @Deprecated
  public static AdapterItemSelectedBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return ViewDataBinding.<AdapterItemSelectedBrandBinding>inflateInternal(inflater, R.layout.adapter_item_selected_brand, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSelectedBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSelectedBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no layout params are taken from a container.
    return ViewDataBinding.<AdapterItemSelectedBrandBinding>inflateInternal(inflater, R.layout.adapter_item_selected_brand, null, false, component);
  }

  public static AdapterItemSelectedBrandBinding bind(@NonNull View view) {
    // This forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_item_selected_brand_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterItemSelectedBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime matching the view's layout tag to this layout.
    return (AdapterItemSelectedBrandBinding)bind(component, view, R.layout.adapter_item_selected_brand);
  }
}
