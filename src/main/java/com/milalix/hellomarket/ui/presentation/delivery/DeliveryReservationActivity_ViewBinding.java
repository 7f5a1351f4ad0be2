/*
 * Puts the view with id webView into DeliveryReservationActivity.mWebView and clears that field on
 * unbind. findRequiredViewAsType throws if the view is absent or is not a WebView. A second unbind
 * throws, because the first one sets target to null, and the base class unbinds after the field is
 * cleared.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DeliveryReservationActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DeliveryReservationActivity target;

  @UiThread
  public DeliveryReservationActivity_ViewBinding(DeliveryReservationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    DeliveryReservationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
