/*
 * Declares the binding for the mobile carrier selection layout: the root ConstraintLayout, six
 * RadioButtons and two bindable variables, a SelectMobileCarrierEvent and a MobileCertViewModel.
 * The setters are abstract so the concrete subclass can mark dirty bits and request a rebind,
 * while the getters simply return the stored values. The static bind methods attach to an already
 * inflated view of R.layout.fragment_select_mobile_carrier instead of inflating one.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel;
import com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierEvent;

public abstract class FragmentSelectMobileCarrierBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RadioButton radKt;

  @NonNull
  public final RadioButton radKtMvno;

  @NonNull
  public final RadioButton radLg;

  @NonNull
  public final RadioButton radLgMvno;

  @NonNull
  public final RadioButton radSkt;

  @NonNull
  public final RadioButton radSktMvno;

  /**
   * Written only through the subclass's setEvent; the subclass reads it when a radio button is
   * clicked.
   */
  @Bindable
  protected SelectMobileCarrierEvent mEvent;

  /**
   * Written through the subclass's setVm; the subclass reads it when computing which button is
   * checked.
   */
  @Bindable
  protected MobileCertViewModel mVm;

  /**
   * The subclass supplies the button views in this parameter order from its mapped view array.
   */
  protected FragmentSelectMobileCarrierBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, RadioButton radKt, RadioButton radKtMvno,
      RadioButton radLg, RadioButton radLgMvno, RadioButton radSkt, RadioButton radSktMvno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.radKt = radKt;
    this.radKtMvno = radKtMvno;
    this.radLg = radLg;
    this.radLgMvno = radLgMvno;
    this.radSkt = radSkt;
    this.radSktMvno = radSktMvno;
  }

  /**
   * Implementations store the event, mark it dirty and request a rebind.
   */
  public abstract void setEvent(@Nullable SelectMobileCarrierEvent event);

  @Nullable
  public SelectMobileCarrierEvent getEvent() {
    return mEvent;
  }

  public abstract void setVm(@Nullable MobileCertViewModel vm);

  @Nullable
  public MobileCertViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component that DataBindingUtil currently holds.
   */
  public static FragmentSelectMobileCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this view and layout id to this type; the component is passed as
   * an untyped Object.
   */
  @Deprecated
  public static FragmentSelectMobileCarrierBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectMobileCarrierBinding)bind(component, view, R.layout.fragment_select_mobile_carrier);
  }
}
