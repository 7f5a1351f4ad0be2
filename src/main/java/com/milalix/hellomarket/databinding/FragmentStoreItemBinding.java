/*
 * Holds the single RecyclerView of the store items layout and builds that object either by
 * inflating R.layout.fragment_store_item or by binding a view already inflated from it. Overloads
 * without a component add DataBindingUtil.getDefaultComponent() and defer to the overloads that
 * take one. Those overloads pass the layout id to ViewDataBinding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Items tab of a store.
 */
public abstract class FragmentStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView is supplied by the subclass and stays fixed for the binding's life.
   */
  protected FragmentStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Default-component form; root and attachToRoot behave as in the overload below.
   */
  @NonNull
  public static FragmentStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are also added to root.
    return ViewDataBinding.<FragmentStoreItemBinding>inflateInternal(inflater, R.layout.fragment_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root gets no layout params from a container.
    return ViewDataBinding.<FragmentStoreItemBinding>inflateInternal(inflater, R.layout.fragment_store_item, null, false, component);
  }

  /**
   * Default-component form of the bind below.
   */
  public static FragmentStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_store_item, or the bind fails.
   */
  @Deprecated
  public static FragmentStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreItemBinding)bind(component, view, R.layout.fragment_store_item);
  }
}
