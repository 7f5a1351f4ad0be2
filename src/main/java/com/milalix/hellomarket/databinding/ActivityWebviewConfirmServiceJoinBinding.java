/*
 * Declares a binding type for a screen with a close icon, a confirmation text view and a WebView,
 * all stored by the constructor. inflate builds it from
 * R.layout.activity_webview_confirm_service_join without a parent. The one-argument form passes
 * the default DataBindingComponent.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public abstract class ActivityWebviewConfirmServiceJoinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView textConfirmServiceJoin;

  @NonNull
  public final WebView webView;

  protected ActivityWebviewConfirmServiceJoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClose, TextView textConfirmServiceJoin,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textConfirmServiceJoin = textConfirmServiceJoin;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewConfirmServiceJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if the app never set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewConfirmServiceJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and has no parent layout
    // params; the caller adds it itself.
    return (ActivityWebviewConfirmServiceJoinBinding)ViewDataBinding.<ActivityWebviewConfirmServiceJoinBinding>inflateInternal(inflater, R.layout.activity_webview_confirm_service_join, null, false, component);
  }
}
