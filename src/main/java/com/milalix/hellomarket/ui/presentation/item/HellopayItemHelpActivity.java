/*
 * Shows a help page in a web view under the default toolbar. Layout setup builds the page address
 * from the static base URI builder and a fixed guide path, decodes it, and passes it with the web
 * view to WebAppResourceManager.setWebViewSetting. The view binding must have filled mWebView
 * before then. setUp and doBackground do nothing.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

public class HellopayItemHelpActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected void setUpLayout() throws Throwable {
        WebAppResourceManager.setWebViewSetting(this, mWebView, getDecodedUrl(getStaticDefaultUriBuilder("/a/guide/hellopayOnly.html").toString()), true);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }
}
