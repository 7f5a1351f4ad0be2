/*
 * Binds the WebView on top of the base activity binding: the parent constructor runs first, and
 * unbind clears the WebView before calling the parent's unbind.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Binds the required WebView. A layout without R.id.webView throws at bind time.
 */
public class HellomarketWebExternalActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellomarketWebExternalActivity target;

  @UiThread
  public HellomarketWebExternalActivity_ViewBinding(HellomarketWebExternalActivity target,
      View source) {
    // Java requires the parent constructor first, so its bindings exist before the WebView lookup.
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HellomarketWebExternalActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // The parent's unbind runs only after this class's own fields are cleared.
    super.unbind();
  }
}
