/*
 * Shows the terms page in a web view, optionally narrowed by a terms type passed in the launching
 * intent. setUp stores that extra. setUpLayout then builds an HTTPS URL from it through setWebView
 * and hands it to WebAppResourceManager, so setUp must already have run.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.StringUtils;

public class AccountTermsActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Name of the query parameter that carries the terms type.
     */
    private final String PARAM = "type";

    private String mParams;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Null when the intent lacks the extra; setWebView then adds no query parameter.
        mParams = getIntent().getStringExtra("TERMS_TYPE");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_setting_terms);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        setWebView();
    }

    public void setWebView() {
        Uri.Builder builder = new Uri.Builder().scheme("https");
        // The page path is appended to the static web view domain constant.
        builder.path(ApiUrl.STATIC_WEB_VIEW_DOMAIN + "/static/provision/allTerms.html");

        // A null or empty type adds nothing. Type "x" gives a URL ending in allTerms.html?type=x.
        if (StringUtils.isNotEmpty(mParams)) {
            builder.appendQueryParameter(PARAM, mParams);
        }

        // Uri.Builder percent-encodes the query, and the built string goes through getDecodedUrl
        // before the web view is set up.
        WebAppResourceManager.setWebViewSetting(this, mWebView, getDecodedUrl(builder.build().toString()));
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

}
