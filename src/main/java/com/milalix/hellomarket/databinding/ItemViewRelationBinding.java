/*
 * Declares the view handles of the item_view_relation layout: a nested binding for the coupon
 * block, a RecyclerView and a title text view, all set once in the constructor. The static inflate
 * and bind methods supply DataBindingUtil's default component when none is given and hand the
 * layout id to ViewDataBinding, which creates the layout's concrete binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Related items of the item detail screen, under the coupon selector.
 */
public abstract class ItemViewRelationBinding extends ViewDataBinding {
  @NonNull
  public final ItemViewCouponExistedBinding layoutCouponExisted;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textRelationTitle;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve for change tracking;
   * the views come from the concrete subclass that located them.
   */
  protected ItemViewRelationBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemViewCouponExistedBinding layoutCouponExisted, RecyclerView recyclerView, AppCompatTextView textRelationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCouponExisted = layoutCouponExisted;
    this.recyclerView = recyclerView;
    this.textRelationTitle = textRelationTitle;
  }

  @NonNull
  public static ItemViewRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewRelationBinding>inflateInternal(inflater, R.layout.item_view_relation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewRelationBinding>inflateInternal(inflater, R.layout.item_view_relation, null, false, component);
  }

  public static ItemViewRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_relation, or the bind fails.
   */
  @Deprecated
  public static ItemViewRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (ItemViewRelationBinding)bind(component, view, R.layout.item_view_relation);
  }
}
