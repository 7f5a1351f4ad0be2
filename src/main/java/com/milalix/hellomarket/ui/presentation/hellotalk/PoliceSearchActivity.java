/*
 * Shows a fixed external web page in a WebView, under a toolbar with a close button titled with
 * the cheating-search string. The layout provides the WebView that the binding class puts into
 * mWebView, and setUpLayout hands that view and the page address to WebAppResourceManager. The
 * background hook only closes a progress dialog the base activity may have left showing.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

public class PoliceSearchActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView) WebView mWebView;

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton(R.string.title_search_cheating);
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
        WebAppResourceManager.setWebViewSetting(this, mWebView, "http://cyberbureau.police.go.kr/mobile/sub/sub_02.jsp");
    }

    @Override
    protected void doBackground() throws Throwable {
        if(mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
