/*
 * Holds typed references to the views of the activity_my_info_nick_setting layout: two buttons,
 * the nickname EditText, the title, validity and change-day text views, and an included
 * profile-edit widget binding. It also declares two bindable variables, a SignUpNextStepViewModel
 * and a SignUpNextStepEvent. Their setters are abstract, so the subclass stores the value and
 * schedules the rebind. Each getter returns the stored field, which is null until its setter runs.
 * The inflate methods inflate without a parent and without attaching.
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
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepEvent;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepViewModel;

public abstract class ActivityMyInfoNickSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnRequestNick;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final WidgetEditProfileBinding layoutProfile;

  @NonNull
  public final TextView textInvalidNickName;

  @NonNull
  public final TextView textNickNameChangeDay;

  @NonNull
  public final TextView textNickNameInputTitle;

  @NonNull
  public final TextView textValidNickName;

  /**
   * This field is protected so the subclass's setVm can assign it. getVm reads it back.
   */
  @Bindable
  protected SignUpNextStepViewModel mVm;

  @Bindable
  protected SignUpNextStepEvent mEvent;

  protected ActivityMyInfoNickSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplete, Button btnRequestNick, EditText editNickName,
      WidgetEditProfileBinding layoutProfile, TextView textInvalidNickName,
      TextView textNickNameChangeDay, TextView textNickNameInputTitle,
      TextView textValidNickName) {
    // _localFieldCount tells the base class how many observable local slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.btnRequestNick = btnRequestNick;
    this.editNickName = editNickName;
    this.layoutProfile = layoutProfile;
    this.textInvalidNickName = textInvalidNickName;
    this.textNickNameChangeDay = textNickNameChangeDay;
    this.textNickNameInputTitle = textNickNameInputTitle;
    this.textValidNickName = textValidNickName;
  }

  /**
   * The subclass implements this by storing the value in mVm and triggering a rebind of the
   * expressions that use it.
   */
  public abstract void setVm(@Nullable SignUpNextStepViewModel vm);

  @Nullable
  public SignUpNextStepViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyInfoNickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and does not attach the root, so the caller adds getRoot() to the
    // screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoNickSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInfoNickSettingBinding>inflateInternal(inflater, R.layout.activity_my_info_nick_setting, null, false, component);
  }

  /**
   * Implemented by the subclass, which stores the value in mEvent for the layout's bound handlers
   * to use.
   */
  public abstract void setEvent(@Nullable SignUpNextStepEvent event);

  @Nullable
  public SignUpNextStepEvent getEvent() {
    return mEvent;
  }
}
