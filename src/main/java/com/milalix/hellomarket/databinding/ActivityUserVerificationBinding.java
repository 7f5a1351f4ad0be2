/*
 * Declares the binding type for the user verification form. It holds final references to the input
 * fields, the validation message views, the scroll and toolbar containers and two included widget
 * bindings, along with two bindable variables: a MobileCertViewModel and a MobileCertEvent. A
 * subclass implements setVm and setEvent, while the getters only return the stored fields. inflate
 * builds the binding from R.layout.activity_user_verification without a parent, so the caller must
 * attach the root view.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.certification.MobileCertEvent;
import com.milalix.hellomarket.ui.auth.certification.MobileCertViewModel;

public abstract class ActivityUserVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editMobileNumber;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPasswordConfirm;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMobileNumber;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final View layoutToolbar;

  @NonNull
  public final TextView textInvalidEmail;

  @NonNull
  public final TextView textInvalidMobileNumber;

  @NonNull
  public final TextView textInvalidName;

  @NonNull
  public final TextView textInvalidPassword;

  @NonNull
  public final TextView textInvalidPasswordConfirm;

  @NonNull
  public final TextView textVerificationTitle;

  /**
   * This is a nested binding for an included layout, not a view; the widget's own views are
   * reached through it.
   */
  @NonNull
  public final WidgetBirthEllipseBinding widgetBirthEllipse;

  @NonNull
  public final WidgetSelectMobileCarrierBinding widgetSelectMobileCarrier;

  /**
   * Assigned only through the subclass's setVm. Until that call, getVm returns null.
   */
  @Bindable
  protected MobileCertViewModel mVm;

  @Bindable
  protected MobileCertEvent mEvent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view arrives
   * already cast and is stored once in a final field, so the references never change for the life
   * of the binding.
   */
  protected ActivityUserVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, EditText editEmail, EditText editMobileNumber, EditText editName,
      EditText editPassword, EditText editPasswordConfirm, LinearLayout layoutContent,
      LinearLayout layoutMobileNumber, LinearLayout layoutPassword, NestedScrollView layoutScroll,
      View layoutToolbar, TextView textInvalidEmail, TextView textInvalidMobileNumber,
      TextView textInvalidName, TextView textInvalidPassword, TextView textInvalidPasswordConfirm,
      TextView textVerificationTitle, WidgetBirthEllipseBinding widgetBirthEllipse,
      WidgetSelectMobileCarrierBinding widgetSelectMobileCarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editEmail = editEmail;
    this.editMobileNumber = editMobileNumber;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPasswordConfirm = editPasswordConfirm;
    this.layoutContent = layoutContent;
    this.layoutMobileNumber = layoutMobileNumber;
    this.layoutPassword = layoutPassword;
    this.layoutScroll = layoutScroll;
    this.layoutToolbar = layoutToolbar;
    this.textInvalidEmail = textInvalidEmail;
    this.textInvalidMobileNumber = textInvalidMobileNumber;
    this.textInvalidName = textInvalidName;
    this.textInvalidPassword = textInvalidPassword;
    this.textInvalidPasswordConfirm = textInvalidPasswordConfirm;
    this.textVerificationTitle = textVerificationTitle;
    this.widgetBirthEllipse = widgetBirthEllipse;
    this.widgetSelectMobileCarrier = widgetSelectMobileCarrier;
  }

  /**
   * The subclass stores vm in mVm and decides which bindings it marks dirty.
   */
  public abstract void setVm(@Nullable MobileCertViewModel vm);

  @Nullable
  public MobileCertViewModel getVm() {
    return mVm;
  }

  /**
   * As with setVm, the subclass stores the event in mEvent.
   */
  public abstract void setEvent(@Nullable MobileCertEvent event);

  @Nullable
  public MobileCertEvent getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityUserVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root receives no layout params from a parent and is
    // not added to any view. The cast is needed because inflateInternal returns the generic type.
    return (ActivityUserVerificationBinding)ViewDataBinding.<ActivityUserVerificationBinding>inflateInternal(inflater, R.layout.activity_user_verification, null, false, component);
  }
}
