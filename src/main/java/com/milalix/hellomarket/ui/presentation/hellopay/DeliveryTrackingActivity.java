/*
 * Loads the URL from the WEBVIEW_URL extra into the bound web view, with settings and header
 * parameters applied by WebAppResourceManager, under a toolbar titled for delivery tracking. Each
 * time the screen resumes, it posts ProgressBarEvent(false) on the default EventBus for
 * subscribers to handle.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.ProgressBarEvent;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;

import de.greenrobot.event.EventBus;

public class DeliveryTrackingActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }
    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }
    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_delivery_tracking);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // A missing extra gives a null URL, which is passed on unchanged.
        String url = getIntent().getStringExtra("WEBVIEW_URL");

        WebAppResourceManager.setWebViewSetting(this, mWebView, url,
            WebAppResourceManager.getHeaderParam());
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posted after super.onResume, so it follows the base class's own resume work on every
        // return to this screen.
        EventBus.getDefault().post(new ProgressBarEvent(false));
    }
}
