/*
 * Gives typed access to the three text views of the AI automatic sales information dialog and
 * static ways to inflate or bind its layout. The short overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated forms, which pass the layout id to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass, and that subclass supplies the views to the
 * constructor. Apart from these final view fields, nothing is stored.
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
 * Information dialog about the AI automatic sales service.
 */
public abstract class FragmentMemberItemAiAutoSellServiceInformationDialogBinding extends ViewDataBinding {
  /**
   * Confirmation text; it is final and set once by the constructor, as are the other two fields.
   */
  @NonNull
  public final AppCompatTextView textConfirm;

  /**
   * Body text of the dialog; this binding sets no content into it.
   */
  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Parameters come in alphabetical order of field name (textConfirm, textDescription, textTitle),
   * and the subclass must match that order exactly.
   */
  protected FragmentMemberItemAiAutoSellServiceInformationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textConfirm, AppCompatTextView textDescription, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textConfirm = textConfirm;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentMemberItemAiAutoSellServiceInformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the component registered through DataBindingUtil.setDefaultComponent, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberItemAiAutoSellServiceInformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberItemAiAutoSellServiceInformationDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_ai_auto_sell_service_information_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberItemAiAutoSellServiceInformationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument form, but with no parent, so the root
    // is not attached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemAiAutoSellServiceInformationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag are fixed here, so only the component varies.
    return ViewDataBinding.<FragmentMemberItemAiAutoSellServiceInformationDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_ai_auto_sell_service_information_dialog, null, false, component);
  }

  public static FragmentMemberItemAiAutoSellServiceInformationDialogBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_member_item_ai_auto_sell_service_information_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentMemberItemAiAutoSellServiceInformationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberItemAiAutoSellServiceInformationDialogBinding)bind(component, view, R.layout.fragment_member_item_ai_auto_sell_service_information_dialog);
  }
}
