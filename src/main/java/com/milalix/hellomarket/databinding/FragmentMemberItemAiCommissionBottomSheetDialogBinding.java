/*
 * Holds typed references to the eleven views of the AI commission bottom sheet: a title and close
 * icon, a pager with a tab row, a commission block with a service-information link, an agreement
 * row with a check box, and an apply button. It provides static ways to inflate the layout or bind
 * to an existing view. Each short overload fills in DataBindingUtil's default component and
 * delegates to the deprecated form, which gives the layout id to ViewDataBinding to build the
 * concrete subclass. Only the final view fields are stored; any behaviour, such as enabling apply
 * after agreement, lives outside this class.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.milalix.hellomarket.R;

/**
 * Bottom sheet of the bulk edit screen that turns on AI automatic sales for the checked items.
 */
public abstract class FragmentMemberItemAiCommissionBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Agreement check box; its state is not read or written anywhere in this binding.
   */
  @NonNull
  public final AppCompatCheckBox checkAgree;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Container of the agreement row, kept separate from its check box and label.
   */
  @NonNull
  public final ConstraintLayout layoutAgree;

  /**
   * Container of the commission text and the service-information link.
   */
  @NonNull
  public final LinearLayoutCompat layoutCommission;

  /**
   * Tab row shown with viewPager; nothing here links the two, so any connection is made outside
   * this binding.
   */
  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final AppCompatTextView textAgree;

  @NonNull
  public final AppCompatTextView textApply;

  @NonNull
  public final AppCompatTextView textSalesCommission;

  /**
   * Text that leads to the service information; no click handling is set here.
   */
  @NonNull
  public final AppCompatTextView textShowServiceInformation;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Pager whose adapter is supplied from outside this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The eleven views arrive in alphabetical order of field name, from checkAgree to viewPager, and
   * the subclass must supply them in exactly this order.
   */
  protected FragmentMemberItemAiCommissionBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkAgree, AppCompatImageView imgClose, ConstraintLayout layoutAgree, LinearLayoutCompat layoutCommission, TabLayout tabIndicator, AppCompatTextView textAgree, AppCompatTextView textApply, AppCompatTextView textSalesCommission, AppCompatTextView textShowServiceInformation, AppCompatTextView textTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAgree = checkAgree;
    this.imgClose = imgClose;
    this.layoutAgree = layoutAgree;
    this.layoutCommission = layoutCommission;
    this.tabIndicator = tabIndicator;
    this.textAgree = textAgree;
    this.textApply = textApply;
    this.textSalesCommission = textSalesCommission;
    this.textShowServiceInformation = textShowServiceInformation;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMemberItemAiCommissionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberItemAiCommissionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberItemAiCommissionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_ai_commission_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberItemAiCommissionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent, so the root comes back detached and has no
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberItemAiCommissionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attach to false, so only the component varies.
    return ViewDataBinding.<FragmentMemberItemAiCommissionBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_item_ai_commission_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentMemberItemAiCommissionBottomSheetDialogBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_member_item_ai_commission_bottom_sheet_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentMemberItemAiCommissionBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberItemAiCommissionBottomSheetDialogBinding)bind(component, view, R.layout.fragment_member_item_ai_commission_bottom_sheet_dialog);
  }
}
