package com.milalix.hellomarket.ui.presentation.common;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;

/**
 * Shows the page at WEBVIEW_URL as given, under a toolbar with a close button. Used for links in
 * messages and for web links that are neither static pages nor meant for the browser.
 */
public class HellomarketWebExternalActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    private String mUrl;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mUrl = getIntent().getStringExtra("WEBVIEW_URL");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The page title is shown in the toolbar.
        WebAppResourceManager.setWebViewSetting(this, mWebView, mUrl, true);
    }

    @Override
    protected void doBackground() throws Throwable {
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        // Goes back in the page history first and closes the screen once there is none.
        AndroidUtils.closeWindow(mWebView);
    }
}
