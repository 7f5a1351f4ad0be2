/*
 * Gives typed access to the views of the adapter_tag layout: a root ConstraintLayout and one tag
 * text view. Callers get an instance in one of two ways: the inflate overloads inflate the layout
 * and wrap it, and bind attaches to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on to the ones that take one. The concrete
 * subclass fills both view fields once in its constructor, and they are final after that.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Tag of the item detail screen.
 */
public abstract class AdapterTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textTag;

  /**
   * Called only by the concrete subclass with views it found in the inflated tree. That subclass
   * passes 0 as the local field count, so no observable fields are watched.
   */
  protected AdapterTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, AppCompatTextView textTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textTag = textTag;
  }

  @NonNull
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_tag.
   */
  @NonNull
  @Deprecated
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTagBinding>inflateInternal(inflater, R.layout.adapter_tag, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container and is not attached
    // to anything.
    return ViewDataBinding.<AdapterTagBinding>inflateInternal(inflater, R.layout.adapter_tag, null, false, component);
  }

  public static AdapterTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_tag_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTagBinding)bind(component, view, R.layout.adapter_tag);
  }
}
