/*
 * Declares the views and variables of the terms agreement screen. These are an all-terms checkbox,
 * one checkbox per term, three term text links, a continue button, a root layout and a divider.
 * Two bindable variables, a MobileCertViewModel and a MobileCertTermsEvent, live in protected
 * fields. The setters are abstract so the concrete binding can mark its dirty flags and request a
 * rebind, while the getters just return the fields. bind attaches to an already inflated view of
 * fragment_hello_market_terms_agree instead of inflating a new one.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.certification.MobileCertTermsEvent;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel;

public abstract class FragmentHelloMarketTermsAgreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgreeContinue;

  @NonNull
  public final CheckBox chkAllAgrees;

  @NonNull
  public final CheckBox chkHelloMarketTerms;

  @NonNull
  public final CheckBox chkMobileCertTerms;

  @NonNull
  public final CheckBox chkPrivacyTerms;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textHelloMarketTerms;

  @NonNull
  public final TextView textMobileCertTerms;

  @NonNull
  public final TextView textPrivacyTerms;

  @NonNull
  public final View viewLine;

  /**
   * Read by the concrete binding on each bind pass and in checkbox callbacks; may be null, in
   * which case those reads are skipped.
   */
  @Bindable
  protected MobileCertViewModel mVm;

  /**
   * Target of the term-text and continue-button clicks; while null, those clicks do nothing.
   */
  @Bindable
  protected MobileCertTermsEvent mEvent;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the views are stored
   * exactly as passed.
   */
  protected FragmentHelloMarketTermsAgreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgreeContinue, CheckBox chkAllAgrees,
      CheckBox chkHelloMarketTerms, CheckBox chkMobileCertTerms, CheckBox chkPrivacyTerms,
      ConstraintLayout layoutRoot, TextView textHelloMarketTerms, TextView textMobileCertTerms,
      TextView textPrivacyTerms, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreeContinue = btnAgreeContinue;
    this.chkAllAgrees = chkAllAgrees;
    this.chkHelloMarketTerms = chkHelloMarketTerms;
    this.chkMobileCertTerms = chkMobileCertTerms;
    this.chkPrivacyTerms = chkPrivacyTerms;
    this.layoutRoot = layoutRoot;
    this.textHelloMarketTerms = textHelloMarketTerms;
    this.textMobileCertTerms = textMobileCertTerms;
    this.textPrivacyTerms = textPrivacyTerms;
    this.viewLine = viewLine;
  }

  /**
   * Same as the two-argument form with the default DataBindingComponent.
   */
  public static FragmentHelloMarketTermsAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelloMarketTermsAgreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the fragment_hello_market_terms_agree layout, since the result is
    // cast to this type.
    return (FragmentHelloMarketTermsAgreeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hello_market_terms_agree);
  }

  /**
   * Implementations record the new view model and schedule a rebind, so the checkboxes follow it
   * on the next pass.
   */
  public abstract void setVm(@Nullable MobileCertViewModel vm);

  @Nullable
  public MobileCertViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the handler; clicks read it only at the moment they fire.
   */
  public abstract void setEvent(@Nullable MobileCertTermsEvent event);

  @Nullable
  public MobileCertTermsEvent getEvent() {
    return mEvent;
  }
}
