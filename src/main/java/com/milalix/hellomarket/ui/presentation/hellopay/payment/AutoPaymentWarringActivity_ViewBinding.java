/*
 * Binds the only WebView in AutoPaymentWarringActivity's layout to the activity's mWebView field
 * and clears that field on unbind. The lookup throws if the layout has no matching WebView.
 * Calling unbind a second time throws because target has already been cleared.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AutoPaymentWarringActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private AutoPaymentWarringActivity target;

  @UiThread
  public AutoPaymentWarringActivity_ViewBinding(AutoPaymentWarringActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AutoPaymentWarringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The WebView reference is dropped before the base binding releases its own views.
    target.mWebView = null;

    super.unbind();
  }
}
