/*
 * Holds typed references to the views of the SMS certification screen, plus the view model and
 * click-event objects that layout binds to. Callers create it through inflate, which resolves the
 * layout resource and returns a concrete subclass; that subclass supplies setVm and setEvent and
 * turns changes in the two objects into view updates. The getters only return the last values
 * stored in mVm and mEvent, so they stay null until a setter runs.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsEvent;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsViewModel;

public abstract class ActivityCertificationSmsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final TextView textCertificationCodeErrMsg;

  @NonNull
  public final TextView textCertificationCodeResend;

  @NonNull
  public final TextView textCertificationCodeSend;

  @NonNull
  public final TextView textCertificationCodeSendAbout;

  @NonNull
  public final TextView textCertificationCodeSendValue;

  @NonNull
  public final TextView textCertificationCodeTimer;

  @NonNull
  public final View viewLine;

  /**
   * Last view model passed to setVm; the concrete binding reads it on every rebind and each time
   * the code field's text changes.
   */
  @Bindable
  protected MobileCertSmsViewModel mVm;

  /**
   * Last handler passed to setEvent; it is read when a click arrives, so while it is null the
   * confirm and resend taps do nothing.
   */
  @Bindable
  protected MobileCertSmsEvent mEvent;

  /**
   * Receives the views already located by the subclass, in this fixed order, and passes the count
   * of observed fields up to ViewDataBinding.
   */
  protected ActivityCertificationSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText editSmsCode, TextView textCertificationCodeErrMsg,
      TextView textCertificationCodeResend, TextView textCertificationCodeSend,
      TextView textCertificationCodeSendAbout, TextView textCertificationCodeSendValue,
      TextView textCertificationCodeTimer, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editSmsCode = editSmsCode;
    this.textCertificationCodeErrMsg = textCertificationCodeErrMsg;
    this.textCertificationCodeResend = textCertificationCodeResend;
    this.textCertificationCodeSend = textCertificationCodeSend;
    this.textCertificationCodeSendAbout = textCertificationCodeSendAbout;
    this.textCertificationCodeSendValue = textCertificationCodeSendValue;
    this.textCertificationCodeTimer = textCertificationCodeTimer;
    this.viewLine = viewLine;
  }

  public abstract void setVm(@Nullable MobileCertSmsViewModel vm);

  @Nullable
  public MobileCertSmsViewModel getVm() {
    return mVm;
  }

  public abstract void setEvent(@Nullable MobileCertSmsEvent event);

  @Nullable
  public MobileCertSmsEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityCertificationSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, called with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertificationSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must place the returned root
    // view itself, for example with setContentView(getRoot()).
    return ViewDataBinding.<ActivityCertificationSmsBinding>inflateInternal(inflater, R.layout.activity_certification_sms, null, false, component);
  }
}
