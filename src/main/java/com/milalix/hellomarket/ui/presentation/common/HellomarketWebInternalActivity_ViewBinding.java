/*
 * Looks up the required webView in the layout and stores it in mWebView on the activity; unbind
 * clears that field and then the parent bindings.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellomarketWebInternalActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellomarketWebInternalActivity target;

  @UiThread
  public HellomarketWebInternalActivity_ViewBinding(HellomarketWebInternalActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HellomarketWebInternalActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
