/*
 * Opens a WebView screen configured entirely by intent extras. setUp copies the extras into
 * fields. setUpLayout then decides the final URL, hides the action bar for full-screen pages,
 * adjusts the toolbar icon and title, and hands the WebView to WebAppResourceManager. Back is
 * delegated to AndroidUtils.closeWindow with the WebView, and doBackground sets the result to
 * RESULT_OK.
 */
package com.milalix.hellomarket.ui.presentation.common;

import android.app.Activity;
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
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class HellomarketWebInternalActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    private String mUrl;
    private String mTitle;
    private String mPath;
    private boolean mIsStatic;
    private boolean mIsNewUrl;
    private boolean mBackClose;
    private boolean mShowTitle;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mUrl = getIntent().getStringExtra("WEBVIEW_URL");
        // Defaults when an extra is absent: the back icon is unchanged, the title flag is on, the
        // path counts as non-static and the domain is left as is.
        mBackClose = getIntent().getBooleanExtra("WEBVIEW_BACK_CLOSE", false);
        mShowTitle = getIntent().getBooleanExtra("WEBVIEW_SHOW_TITLE", true);
        mTitle = getIntent().getStringExtra("TITLE");
        mPath = getIntent().getStringExtra("WEBVIEW_PATH");
        mIsStatic = getIntent().getBooleanExtra("WEBVIEW_IS_STATIC", false);
        mIsNewUrl = getIntent().getBooleanExtra("WEBVIEW_IS_NEW_URL", false);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle navigationIntent) throws Throwable {
        return new ToolbarOption.Builder().setShowing(true).setShowTitle(true).build();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    protected void setUpLayout() throws Throwable {

        // 듣별 웹 서버를 사용하는 경우
        if ( mIsNewUrl ) {
            // setDomain runs before the path is turned into a URL below.
            setDomain(ApiUrl.STATIC_WEB_VIEW_DOMAIN);
        }

        // A non-empty path replaces the WEBVIEW_URL extra: mIsStatic picks the static or the
        // default URI builder, and the built string is decoded.
        if (StringUtils.isNotEmpty(mPath)) {
            if (mIsStatic) {
                mUrl = getDecodedUrl(getStaticDefaultUriBuilder(mPath).toString());
            } else {
                mUrl = getDecodedUrl(getDefaultUriBuilder(mPath).toString());
            }
        }

        if (isFullScreen(mUrl)) {
            getSupportActionBar().hide();
        }

        // 뒤로가기 버튼 close 모양으로 바꾸기
        if (mBackClose) {
            getToolbar().setNavigationIcon(R.drawable.ico_actionbar_close);
        }

        // An explicit title goes on the toolbar, and the flag passed to setWebViewSetting becomes
        // false.
        if (StringUtils.isNotEmpty(mTitle)) {
            getToolbar().setTitle(mTitle);
            mShowTitle = false;
        }

        WebAppResourceManager.setWebViewSetting( this, mWebView, mUrl, mShowTitle);
    }

    @Override
    protected void doBackground() throws Throwable {
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        AndroidUtils.closeWindow( mWebView );
    }

    /**
     * Returns true when the screenType query value is exactly "full", either on the URL itself or
     * on the decoded URL carried in its u parameter. For example, a link whose u value decodes to
     * a URL ending in ?screenType=full counts. Any exception, such as the one Uri.parse throws for
     * a null URL, is logged and gives false.
     */
    private boolean isFullScreen(String url) {
        String param = "screenType";
        try {
            Uri uri = Uri.parse(url);
            if ("full".equals(uri.getQueryParameter(param)))
                return true;
            uri = Uri.parse(getDecodedUrl(uri.getQueryParameter("u")));
            if ("full".equals(uri.getQueryParameter(param)))
                return true;
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        return false;
    }

}
