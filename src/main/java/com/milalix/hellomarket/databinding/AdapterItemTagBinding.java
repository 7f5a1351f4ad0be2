/*
 * Gives typed access to the tag button of an item registration row, and holds the tag string it
 * shows. The abstract setTag belongs to this binding: it stores the string and schedules a rebind,
 * and getTag returns it. Neither touches any View tag. The inflate overloads all call
 * inflateInternal with adapter_item_tag and differ only in parent, attach flag and component. The
 * bind methods wrap a view already inflated from this layout.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Tag button of item registration; its label is the tag.
 */
public abstract class AdapterItemTagBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 1 and writes the tag string into it on each rebind.
   */
  @NonNull
  public final AppCompatButton btnTag;

  @Bindable
  protected String mTag;

  protected AdapterItemTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTag = btnTag;
  }

  /**
   * This is the bound variable's setter, not View.setTag; the button's own View tag is set
   * separately by the subclass.
   */
  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    // This returns the last stored string, or null before setTag is called.
    return mTag;
  }

  @NonNull
  public static AdapterItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so any app-wide binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_item_tag.
   */
  @NonNull
  @Deprecated
  public static AdapterItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view.
    return ViewDataBinding.<AdapterItemTagBinding>inflateInternal(inflater, R.layout.adapter_item_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no layout params are taken from a container.
    return ViewDataBinding.<AdapterItemTagBinding>inflateInternal(inflater, R.layout.adapter_item_tag, null, false, component);
  }

  public static AdapterItemTagBinding bind(@NonNull View view) {
    // This forwards to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_item_tag_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterItemTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime matching the view's layout tag to this layout.
    return (AdapterItemTagBinding)bind(component, view, R.layout.adapter_item_tag);
  }
}
