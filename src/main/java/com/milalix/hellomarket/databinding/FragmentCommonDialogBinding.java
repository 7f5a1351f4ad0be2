/*
 * Provides typed references to the six views of fragment_common_dialog: the title and description
 * texts, a button row and three button texts. A caller inflates the layout through an inflate
 * overload or wraps an existing view with bind. Overloads without a component forward
 * DataBindingUtil's default component; the others call ViewDataBinding with the fixed layout id.
 * Nothing in this class decides which buttons are shown; it only exposes the views.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Common dialog: title, description and either negative/positive or one neutral button.
 */
public abstract class FragmentCommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutButtons;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textNegative;

  @NonNull
  public final AppCompatTextView textNeutral;

  @NonNull
  public final AppCompatTextView textPositive;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Parameters follow alphabetical field order, so layoutButtons comes first although textTitle
   * holds slot 1 in the mapped array.
   */
  protected FragmentCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutButtons, AppCompatTextView textDescription, AppCompatTextView textNegative, AppCompatTextView textNeutral, AppCompatTextView textPositive, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutButtons = layoutButtons;
    this.textDescription = textDescription;
    this.textNegative = textNegative;
    this.textNeutral = textNeutral;
    this.textPositive = textPositive;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that has a parent ends here with the fixed fragment_common_dialog layout
    // id.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and keeps no layout params from a
    // container.
    return ViewDataBinding.<FragmentCommonDialogBinding>inflateInternal(inflater, R.layout.fragment_common_dialog, null, false, component);
  }

  public static FragmentCommonDialogBinding bind(@NonNull View view) {
    // Defaults the component and defers to the overload that checks the view's layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_common_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentCommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommonDialogBinding)bind(component, view, R.layout.fragment_common_dialog);
  }
}
