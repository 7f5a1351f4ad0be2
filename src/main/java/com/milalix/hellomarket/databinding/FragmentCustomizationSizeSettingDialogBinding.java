/*
 * Declares the typed view holder for the size-setting dialog layout, exposing the title text and
 * the cancel and next buttons as final fields. Its static inflate helpers build the binding from
 * R.layout.fragment_customization_size_setting_dialog.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public abstract class FragmentCustomizationSizeSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView textTitle;

  protected FragmentCustomizationSizeSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnNext, TextView textTitle) {
    // _localFieldCount tells the base class how many observed slots a subclass uses; the
    // size-setting implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentCustomizationSizeSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which may be null, to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomizationSizeSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed as this class; component
    // is passed through unchanged.
    return ViewDataBinding.<FragmentCustomizationSizeSettingDialogBinding>inflateInternal(inflater, R.layout.fragment_customization_size_setting_dialog, root, attachToRoot, component);
  }
}
