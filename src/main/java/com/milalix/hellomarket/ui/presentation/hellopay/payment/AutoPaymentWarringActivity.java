/*
 * Shows a second static web page in a WebView under the default toolbar. It works the same way as
 * the operation policy screen and differs only in the page path. setUpLayout builds the address
 * with getStaticDefaultUriBuilder and passes it, along with the bound WebView, to
 * WebAppResourceManager. setUp and doBackground do nothing.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

public class AutoPaymentWarringActivity extends BaseHelloMarketWebViewActivity {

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
    // This fixed path is resolved against the static default base address, and the resulting URI
    // string is what the WebView is set up to load.
    String url = getStaticDefaultUriBuilder("/a/provision/ad/dragup/repeat/index.html").toString();
    WebAppResourceManager.setWebViewSetting(this, mWebView, url, true);
  }

  @Override
  protected void doBackground() throws Throwable {

  }

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.activity_webview;
  }

}
