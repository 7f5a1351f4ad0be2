/*
 * Binds the view with id webView into HellopayRefundWarringActivity's mWebView and clears that
 * field on unbind. findRequiredViewAsType throws at bind time if the view is absent or is not a
 * WebView. A second unbind throws because target is nulled first.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopayRefundWarringActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayRefundWarringActivity target;

  @UiThread
  public HellopayRefundWarringActivity_ViewBinding(HellopayRefundWarringActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HellopayRefundWarringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
