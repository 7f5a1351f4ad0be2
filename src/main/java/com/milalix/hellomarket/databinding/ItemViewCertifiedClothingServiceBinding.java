/*
 * Gives typed access to the item_view_certified_clothing_service layout, which exposes one title
 * text view. Its static factories either inflate the layout or attach to a view that is already
 * inflated. Every path ends in the data-binding runtime, which builds the concrete subclass and
 * fills the field through the protected constructor. The overloads that take no component pass
 * DataBindingUtil's default component, so callers normally use those.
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
 * Notice shown for items that carry the certified clothing service badge.
 */
public abstract class ItemViewCertifiedClothingServiceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the runtime placed in the title slot. It cannot be
   * reassigned afterwards.
   */
  @NonNull
  public final AppCompatTextView textCertifiedClothingServiceTitle;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable fields the binding
   * tracks, and it goes straight to the base.
   */
  protected ItemViewCertifiedClothingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textCertifiedClothingServiceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCertifiedClothingServiceTitle = textCertifiedClothingServiceTitle;
  }

  @NonNull
  public static ItemViewCertifiedClothingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated root is added to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewCertifiedClothingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCertifiedClothingServiceBinding>inflateInternal(inflater, R.layout.item_view_certified_clothing_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemViewCertifiedClothingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCertifiedClothingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCertifiedClothingServiceBinding>inflateInternal(inflater, R.layout.item_view_certified_clothing_service, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemViewCertifiedClothingServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_certified_clothing_service, or the bind fails.
   */
  @Deprecated
  public static ItemViewCertifiedClothingServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewCertifiedClothingServiceBinding)bind(component, view, R.layout.item_view_certified_clothing_service);
  }
}
