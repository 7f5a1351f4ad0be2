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
 * Custom toast: one line of text on a dark background. layoutToast sits inside the root so that it
 * keeps margin layout params when the layout is inflated without a parent.
 */
public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutToast;

  @NonNull
  public final AppCompatTextView text;

  protected ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutToast, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToast = layoutToast;
    this.text = text;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }

  public static ToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of toast_layout, or the bind fails.
   */
  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }
}
