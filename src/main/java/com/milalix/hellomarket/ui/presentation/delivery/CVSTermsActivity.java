/*
 * Opens a web view that loads the parcel settlement terms page from the web-view domain.
 * setUpLayout sets that domain, and doBackground then builds the URL under it and hands the web
 * view to WebAppResourceManager. The path is "/terms/parcel/settlement", sent with the default
 * header parameters.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;

public class CVSTermsActivity extends BaseHelloMarketWebViewActivity {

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
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The domain must be set before setUpWebView runs, because getDefaultUriBuilder builds on
        // it.
        setDomain(ApiUrl.WEB_VIEW_DOMAIN);
    }

    @Override
    protected void doBackground() throws Throwable {
        setUpWebView();
    }

    @Override
    public void onBackPressed() {
        // While the web view is bound, back goes to AndroidUtils.closeWindow instead of finishing
        // the activity.
        if (mWebView != null)
            AndroidUtils.closeWindow(mWebView);
        else
            super.onBackPressed();
    }

    private void setUpWebView() {
        // The built URL is decoded by getDecodedUrl before loading.
        Uri.Builder builder = getDefaultUriBuilder("/terms/parcel/settlement");
        WebAppResourceManager.setWebViewSetting(this, mWebView, getDecodedUrl(builder.build().toString()), WebAppResourceManager.getHeaderParam(), true);
    }
}
