/*
 * Binds HellopayActivity's mWebView field to the R.id.webView view in the source layout and clears
 * it again on unbind.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopayActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayActivity target;

  @UiThread
  public HellopayActivity_ViewBinding(HellopayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HellopayActivity target = this.target;
    // Nulling target first makes unbind one-shot; a second call throws. The base class bindings
    // are released after this field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
