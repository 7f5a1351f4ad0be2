/*
 * Declares the typed view holder for the login layout. It holds final references to the layout's
 * views and one bindable callback variable whose setter a concrete subclass supplies, plus static
 * factories that inflate the layout without attaching it to a parent.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.auth.login.LoginCallback;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgEventMessage;

  @NonNull
  public final AppCompatImageView imgKakaoLogo;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout layoutKakao;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textAnotherLogin;

  @Bindable
  protected LoginCallback mEvent;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgEventMessage, AppCompatImageView imgKakaoLogo,
      AppCompatImageView imgLogo, ConstraintLayout layoutKakao, ConstraintLayout layoutRoot,
      AppCompatTextView textAnotherLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEventMessage = imgEventMessage;
    this.imgKakaoLogo = imgKakaoLogo;
    this.imgLogo = imgLogo;
    this.layoutKakao = layoutKakao;
    this.layoutRoot = layoutRoot;
    this.textAnotherLogin = textAnotherLogin;
  }

  /**
   * Abstract so that the subclass can mark its dirty bit and request a rebind when it stores the
   * value.
   */
  public abstract void setEvent(@Nullable LoginCallback event);

  @Nullable
  public LoginCallback getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
