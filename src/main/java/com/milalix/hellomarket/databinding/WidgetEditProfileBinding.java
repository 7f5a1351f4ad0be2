/*
 * Gives typed access to the three image views of the widget_edit_profile layout, and creates
 * bindings by inflating that layout or by wrapping a view already inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.widget_edit_profile. The protected constructor is the only place the fields get their
 * views.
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
 * Profile photo with its edit button.
 */
public abstract class WidgetEditProfileBinding extends ViewDataBinding {
  /**
   * Profile photo view; the root container is not exposed by this class.
   */
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileEdit;

  @NonNull
  public final AppCompatImageView imgProfileSignUpEdit;

  /**
   * The view arguments arrive already cast by the subclass in the order imgProfile,
   * imgProfileEdit, imgProfileSignUpEdit; swapping them would bind the wrong views.
   */
  protected WidgetEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgProfile, AppCompatImageView imgProfileEdit, AppCompatImageView imgProfileSignUpEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.imgProfileEdit = imgProfileEdit;
    this.imgProfileSignUpEdit = imgProfileSignUpEdit;
  }

  @NonNull
  public static WidgetEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetEditProfileBinding>inflateInternal(inflater, R.layout.widget_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root comes back detached and without parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetEditProfileBinding>inflateInternal(inflater, R.layout.widget_edit_profile, null, false, component);
  }

  public static WidgetEditProfileBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already hold this layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_edit_profile, or the bind fails.
   */
  @Deprecated
  public static WidgetEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that the inherited bind returns.
    return (WidgetEditProfileBinding)bind(component, view, R.layout.widget_edit_profile);
  }
}
