/*
 * Gives typed access to the size check box and root of an item registration row, and holds the
 * row's size entity. setItem is abstract: the subclass stores the entity, sets its dirty bit,
 * notifies BR.item and rebinds, and its executeBindings writes item.size.name into chkSize. The
 * inflate overloads all call inflateInternal with adapter_item_size and differ only in parent,
 * attach flag and component. The bind methods wrap a view already inflated from this layout.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeDataEntity;

/**
 * Size check box of item registration; its label is item.size.name.
 */
public abstract class AdapterItemSizeBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1, found by its binding tag, and later writes the size name
   * into it.
   */
  @NonNull
  public final AppCompatCheckBox chkSize;

  /**
   * This is the row's root view, filled from slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @Bindable
  protected ItemSizeDataEntity mItem;

  protected AdapterItemSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chkSize, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSize = chkSize;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Implementations defer the label update to the next rebind instead of writing chkSize at once.
   */
  public abstract void setItem(@Nullable ItemSizeDataEntity item);

  @Nullable
  public ItemSizeDataEntity getItem() {
    // This returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static AdapterItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so any app-wide binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_item_size.
   */
  @NonNull
  @Deprecated
  public static AdapterItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<AdapterItemSizeBinding>inflateInternal(inflater, R.layout.adapter_item_size, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root gets no layout params until it is placed in a container.
    return ViewDataBinding.<AdapterItemSizeBinding>inflateInternal(inflater, R.layout.adapter_item_size, null, false, component);
  }

  public static AdapterItemSizeBinding bind(@NonNull View view) {
    // This forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_item_size_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterItemSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime matching the view's layout tag to this layout.
    return (AdapterItemSizeBinding)bind(component, view, R.layout.adapter_item_size);
  }
}
