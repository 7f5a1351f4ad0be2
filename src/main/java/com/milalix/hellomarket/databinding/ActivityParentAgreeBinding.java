/*
 * Abstract binding for the parent consent layout. It exposes the continue button, the three check
 * boxes and the root as fields, and holds one bindable view model whose setter a generated
 * subclass provides. A caller inflates it, sets vm, and then works with the views.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeViewModel;

/**
 * Binding for activity_parent_agree. The guardian ticks both consents (or all at once) and
 * continues.
 */
public abstract class ActivityParentAgreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAgreeContinue;

  /**
   * The three check boxes are AppCompat widgets and are assigned once in the constructor. This
   * class does not keep the all-agree box in step with the two single boxes.
   */
  @NonNull
  public final AppCompatCheckBox chkAllAgrees;

  @NonNull
  public final AppCompatCheckBox chkDealAgree;

  @NonNull
  public final AppCompatCheckBox chkSaveAgree;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Stays null until setVm runs; getVm returns whatever was last set here.
   */
  @Bindable
  protected ParentAgreeViewModel mVm;

  /**
   * Receives the views already found in the inflated tree, in this parameter order.
   */
  protected ActivityParentAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAgreeContinue, AppCompatCheckBox chkAllAgrees, AppCompatCheckBox chkDealAgree, AppCompatCheckBox chkSaveAgree, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeContinue = btnAgreeContinue;
    this.chkAllAgrees = chkAllAgrees;
    this.chkDealAgree = chkDealAgree;
    this.chkSaveAgree = chkSaveAgree;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setVm(@Nullable ParentAgreeViewModel vm);

  @Nullable
  public ParentAgreeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityParentAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityParentAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the activity attaches the root view itself.
    return ViewDataBinding.<ActivityParentAgreeBinding>inflateInternal(inflater, R.layout.activity_parent_agree, null, false, component);
  }
}
