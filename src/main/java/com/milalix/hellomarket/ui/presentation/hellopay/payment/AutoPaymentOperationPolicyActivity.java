/*
 * Shows a static web page in a WebView under the default toolbar. The base class calls the
 * lifecycle hooks, and only setUpLayout does real work here. It builds the page address from a
 * fixed path with getStaticDefaultUriBuilder and passes that address, along with the bound
 * WebView, to WebAppResourceManager. setUp and doBackground are empty.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

public class AutoPaymentOperationPolicyActivity extends BaseHelloMarketWebViewActivity {

  @BindView(R.id.webView)
  WebView mWebView;

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable {

  }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return ToolbarOption.getDefaultToolbarOption();
  }

  @Override
  protected void setUpLayout() throws Throwable {
    // The path is appended to the static default base address, and the resulting URI is turned
    // into the string the WebView loads.
    String url = getStaticDefaultUriBuilder("/a/provision/operating/ad/dragup/index.html").toString();
    WebAppResourceManager.setWebViewSetting(this, mWebView, url, true);
  }

  @Override
  protected void doBackground() throws Throwable {

  }

  @Override
  protected int setUpContentView() throws Throwable {
    // The shared webview layout has to contain the webView id, because the binding looks up
    // mWebView there.
    return R.layout.activity_webview;
  }

}
