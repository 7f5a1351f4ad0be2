/*
 * Exposes the cover image and its edit button from the widget_edit_profile_cover layout as typed
 * fields, with factories to inflate that layout or wrap an existing view of it. Component-less
 * overloads pass DataBindingUtil's default component to the overloads that accept one. Those run
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.widget_edit_profile_cover.
 * The fields are set only by the protected constructor that a concrete subclass calls.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Profile cover photo with its edit button.
 */
public abstract class WidgetEditProfileCoverBinding extends ViewDataBinding {
  /**
   * Cover photo view; the layout's root is not exposed here.
   */
  @NonNull
  public final AppCompatImageView imgProfileCover;

  @NonNull
  public final AppCompatImageView imgProfileCoverEdit;

  /**
   * The two image views must be passed in field order, cover then edit button, or each field would
   * point at the other view.
   */
  protected WidgetEditProfileCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgProfileCover, AppCompatImageView imgProfileCoverEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfileCover = imgProfileCover;
    this.imgProfileCoverEdit = imgProfileCoverEdit;
  }

  @NonNull
  public static WidgetEditProfileCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetEditProfileCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetEditProfileCoverBinding>inflateInternal(inflater, R.layout.widget_edit_profile_cover, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetEditProfileCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned unattached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEditProfileCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetEditProfileCoverBinding>inflateInternal(inflater, R.layout.widget_edit_profile_cover, null, false, component);
  }

  public static WidgetEditProfileCoverBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component; the view must carry this layout's
    // tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_edit_profile_cover, or the bind fails.
   */
  @Deprecated
  public static WidgetEditProfileCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding that the inherited bind returns.
    return (WidgetEditProfileCoverBinding)bind(component, view, R.layout.widget_edit_profile_cover);
  }
}
