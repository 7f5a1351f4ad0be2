/*
 * Opens the FAQ page in a web view, optionally pre-filtered by a search keyword and a category id
 * from the launching intent. setUp stores both extras, and setUpLayout builds the HTTPS URL and
 * passes it to WebAppResourceManager, so setUp must run first. Pressing back closes the activity
 * at once.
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

public class FaqActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    private String mKeyword;
    private String mCategory;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Either extra may be absent; a null or empty value simply leaves its query parameter out.
        mKeyword = getIntent().getStringExtra("KEYWORD");
        mCategory = getIntent().getStringExtra("CATEGORY_ID");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_faq);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        Uri.Builder builder = new Uri.Builder().scheme("https");
        builder.path(ApiUrl.WEB_VIEW_DOMAIN + "/faq");

        // The two parameters are added independently. Keyword "a" alone gives /faq?q=a, and adding
        // category "3" gives /faq?q=a&category=3.
        if (StringUtils.isNotEmpty(mKeyword)) {
            builder.appendQueryParameter("q", mKeyword);
        }
        if (StringUtils.isNotEmpty(mCategory)) {
            builder.appendQueryParameter("category", mCategory);
        }
        // The encoded URI string passes through getDecodedUrl before the web view is configured.
        WebAppResourceManager.setWebViewSetting(this, mWebView, getDecodedUrl(builder.build().toString()));
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    public void onBackPressed() {
        // Back always closes this screen by calling finish directly, in place of the inherited
        // back handling.
        finish();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

}
