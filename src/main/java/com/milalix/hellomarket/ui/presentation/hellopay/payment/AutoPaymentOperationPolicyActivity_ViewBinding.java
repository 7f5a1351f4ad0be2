/*
 * Binds the single WebView in AutoPaymentOperationPolicyActivity's layout to the activity's
 * mWebView field and clears the field again in unbind. The lookup throws if the layout has no
 * WebView with the webView id. Calling unbind a second time also throws, since target is already
 * null by then.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AutoPaymentOperationPolicyActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AutoPaymentOperationPolicyActivity target;

  @UiThread
  public AutoPaymentOperationPolicyActivity_ViewBinding(AutoPaymentOperationPolicyActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AutoPaymentOperationPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before the base binding is released, so the activity no longer holds
    // the WebView after unbind.
    target.mWebView = null;

    super.unbind();
  }
}
