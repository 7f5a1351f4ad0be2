/*
 * Gives typed access to the nine views of the bulk edit confirmation and result dialog: a title
 * and content text, a result block with success and failure texts, and a button row with negative,
 * neutral and positive buttons. Static overloads either inflate the layout or bind to an existing
 * view; each short overload passes DataBindingUtil's default component to its deprecated twin.
 * That twin hands the layout id to ViewDataBinding, which builds the subclass that fills these
 * fields. Nothing but the final view fields is kept.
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
 * Confirmation and result dialog of the bulk item edit screen.
 */
public abstract class FragmentMemberItemEditDialogBinding extends ViewDataBinding {
  /**
   * Negative button; the three buttons are plain text views, and no click handling is set in this
   * binding.
   */
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final AppCompatTextView btnNeutral;

  @NonNull
  public final AppCompatTextView btnPositive;

  /**
   * Row that holds the three buttons.
   */
  @NonNull
  public final LinearLayoutCompat layoutButtons;

  /**
   * Block that holds textSuccess and textFailure; this binding does not change its visibility.
   */
  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Failure text of the result block; its content comes from outside this binding.
   */
  @NonNull
  public final AppCompatTextView textFailure;

  @NonNull
  public final AppCompatTextView textSuccess;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The nine views are taken in alphabetical order of field name, from btnNegative to textTitle,
   * and the subclass must keep to this order.
   */
  protected FragmentMemberItemEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView btnNegative, AppCompatTextView btnNeutral, AppCompatTextView btnPositive, LinearLayoutCompat layoutButtons, LinearLayoutCompat layoutResult, AppCompatTextView textContent, AppCompatTextView textFailure, AppCompatTextView textSuccess, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.layoutButtons = layoutButtons;
    this.layoutResult = layoutResult;
    this.textContent = textContent;
    this.textFailure = textFailure;
    this.textSuccess = textSuccess;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentMemberItemEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component registered in DataBindingUtil, or null when none is
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberItemEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberItemEditDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_edit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberItemEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form but with no parent, so the root comes back unattached and
    // without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attach to false, leaving only the component free.
    return ViewDataBinding.<FragmentMemberItemEditDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_edit_dialog, null, false, component);
  }

  public static FragmentMemberItemEditDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_member_item_edit_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentMemberItemEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberItemEditDialogBinding)bind(component, view, R.layout.fragment_member_item_edit_dialog);
  }
}
