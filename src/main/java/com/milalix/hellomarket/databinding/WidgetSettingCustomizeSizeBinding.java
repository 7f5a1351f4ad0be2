/*
 * Gives callers direct references to the five views of the widget_setting_customize_size layout: a
 * switch, two LinearLayoutCompat containers and two text views. An inflate overload builds that
 * tree from the layout resource, and a bind overload wraps a tree that is already inflated. The
 * overloads without a component argument use DataBindingUtil's default component. The fields are
 * final and are set once, by the protected constructor.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * "My size only" switch with the link to the size settings.
 */
public abstract class WidgetSettingCustomizeSizeBinding extends ViewDataBinding {
  /**
   * Typed as LinearLayoutCompat, so only container and plain View methods are available on it.
   */
  @NonNull
  public final LinearLayoutCompat btnSwitchCustomize;

  @NonNull
  public final LinearLayoutCompat layoutReset;

  /**
   * A SwitchCompat. setChecked notifies any attached OnCheckedChangeListener when the checked
   * state changes.
   */
  @NonNull
  public final SwitchCompat switchCustomize;

  /**
   * Separate from the switch, so its text can be set without changing the switch state.
   */
  @NonNull
  public final AppCompatTextView textCustomize;

  @NonNull
  public final AppCompatTextView textReset;

  /**
   * Parameters follow the alphabetical field order. A subclass has to pass each view in its
   * matching position, and swapping the two LinearLayoutCompat arguments or the two text views
   * would still compile.
   */
  protected WidgetSettingCustomizeSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat btnSwitchCustomize, LinearLayoutCompat layoutReset, SwitchCompat switchCustomize, AppCompatTextView textCustomize, AppCompatTextView textReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchCustomize = btnSwitchCustomize;
    this.layoutReset = layoutReset;
    this.switchCustomize = switchCustomize;
    this.textCustomize = textCustomize;
    this.textReset = textReset;
  }

  @NonNull
  public static WidgetSettingCustomizeSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSettingCustomizeSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as well as returned through the
    // binding.
    return ViewDataBinding.<WidgetSettingCustomizeSizeBinding>inflateInternal(inflater, R.layout.widget_setting_customize_size, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSettingCustomizeSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params apply yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSettingCustomizeSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<WidgetSettingCustomizeSizeBinding>inflateInternal(inflater, R.layout.widget_setting_customize_size, null, false, component);
  }

  public static WidgetSettingCustomizeSizeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_setting_customize_size, or the bind fails.
   */
  @Deprecated
  public static WidgetSettingCustomizeSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looking up by this layout id yields this binding type, which makes the cast hold.
    return (WidgetSettingCustomizeSizeBinding)bind(component, view, R.layout.widget_setting_customize_size);
  }
}
