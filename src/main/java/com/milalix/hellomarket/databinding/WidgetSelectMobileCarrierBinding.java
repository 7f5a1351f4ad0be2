/*
 * Declares the binding type for widget_select_mobile_carrier. It holds the root layout and the
 * carrier text as fields, plus a MobileCertViewModel variable that subclasses set through setVm
 * and that getVm reads back.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel;

/**
 * Binding for widget_select_mobile_carrier: shows the carrier chosen in the verification form.
 */
public abstract class WidgetSelectMobileCarrierBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textMobileCarrier;

  /**
   * Null until setVm runs; subclasses read it on each rebind.
   */
  @Bindable
  protected MobileCertViewModel mVm;

  protected WidgetSelectMobileCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, AppCompatTextView textMobileCarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textMobileCarrier = textMobileCarrier;
  }

  /**
   * Implementations must store vm and schedule a rebind so the text follows the new model.
   */
  public abstract void setVm(@Nullable MobileCertViewModel vm);

  @Nullable
  public MobileCertViewModel getVm() {
    return mVm;
  }
}
