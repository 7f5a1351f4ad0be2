/*
 * Abstract binding for the web view layout. It exposes the root and the web view and declares no
 * variables, so nothing needs to be set before use.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.view.webview.ObservableWebView;

/**
 * Binding for activity_observable_webview: a full-screen web view whose page the activity loads.
 */
public abstract class ActivityObservableWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed as the app's ObservableWebView, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final ObservableWebView webView;

  protected ActivityObservableWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.webView = webView;
  }

  @NonNull
  public static ActivityObservableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityObservableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the root view itself.
    return ViewDataBinding.<ActivityObservableWebviewBinding>inflateInternal(inflater, R.layout.activity_observable_webview, null, false, component);
  }
}
