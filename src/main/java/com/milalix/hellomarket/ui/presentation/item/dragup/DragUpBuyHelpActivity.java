package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;

/**
 * The drag-up voucher page (/ad/dragup/voucher/suite): what the vouchers are and what they cost.
 * Its buy links are app links that open the payment screens.
 */
public class DragUpBuyHelpActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // The voucher pages are web-view pages, like the checkout HellopayActivity loads.
        setDomain(ApiUrl.WEB_VIEW_DOMAIN);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Decoded as HellopayActivity does: the web-view domain carries its "/app" path, which the builder encodes.
        String url = getDecodedUrl(getDefaultUriBuilder("/ad/dragup/voucher/suite").toString());
        WebAppResourceManager.setWebViewSetting(this, mWebView, url, true);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    public void onBackPressed() {
        AndroidUtils.closeWindow(mWebView);
    }
}
