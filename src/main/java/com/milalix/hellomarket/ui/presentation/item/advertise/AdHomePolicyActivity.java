/*
 * Shows the ad policy page in a web view: the URL is built from the static base address plus a
 * fixed policy path, decoded, and handed to WebAppResourceManager together with the bound WebView.
 */
package com.milalix.hellomarket.ui.presentation.item.advertise;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

public class AdHomePolicyActivity extends BaseHelloMarketWebViewActivity {
    @BindView(R.id.webView) WebView mWebView;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Runs in setUpLayout, when mWebView is bound, because it needs the view.
        WebAppResourceManager.setWebViewSetting(this, mWebView, getDecodedUrl(getStaticDefaultUriBuilder("/a/provision/operating/ad/direct/index.html").toString()), true);
    }

    @Override
    protected void doBackground() throws Throwable { }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable { }
}
