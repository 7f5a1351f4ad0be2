/*
 * Loads a refund policy page into the bound WebView. The IS_EXPERT boolean extra chooses the page
 * and defaults to false when absent. setUp stores the flag, and setUpLayout builds the URL and
 * hands it with the WebView to WebAppResourceManager.setWebViewSetting.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

public class HellopayRefundWarringActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    private boolean mIsExpert;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mIsExpert = getIntent().getBooleanExtra("IS_EXPERT", false);

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        if(mIsExpert){
            // Expert page: its path is appended to the base class's static default URI builder,
            // and the decoded string is loaded.
            WebAppResourceManager.setWebViewSetting(this, mWebView,
                    getDecodedUrl(getStaticDefaultUriBuilder("/a/provision/operating/provider/refund.html").toString()), true);

        }else {
            // No authority is set, so the domain constant becomes part of the path. path()
            // percent-encodes its argument except for slashes, and getDecodedUrl is applied to the
            // built string before it is loaded.
            Uri.Builder builder = new Uri.Builder().scheme("https");
            builder.path(ApiUrl.STATIC_WEB_VIEW_DOMAIN + "/static/provision/payment/refund.html");
            WebAppResourceManager.setWebViewSetting(this, mWebView, getDecodedUrl(builder.build().toString()), true);
        }
    }

    @Override
    protected void doBackground() throws Throwable {

    }
}
