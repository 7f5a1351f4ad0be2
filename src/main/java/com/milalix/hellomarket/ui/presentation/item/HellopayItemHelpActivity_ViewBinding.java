/*
 * Connects HellopayItemHelpActivity to its layout. The constructor lets the parent binding run
 * first, then fills mWebView from the webView id and throws if that view is missing or is not a
 * WebView. unbind clears the field, hands off to the parent, and throws if it is called a second
 * time.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopayItemHelpActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayItemHelpActivity target;

  @UiThread
  public HellopayItemHelpActivity_ViewBinding(HellopayItemHelpActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override public void unbind() {
    HellopayItemHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    super.unbind();
  }
}
