/*
 * Decides where WebView navigations go and hides the progress indicator when a load fails. Store
 * and download links, URLs matching three link patterns, and any non-http(s) scheme are passed to
 * other activities or to UrlSchemeManager, so the page does not load them. Other URLs load in the
 * WebView as usual. Load and SSL failures post ProgressBarEvent(false) on the default EventBus for
 * whatever listens to it. Left and right D-pad keys move through the WebView's history, and the
 * Activity given to the constructor starts every intent.
 */
package com.milalix.hellomarket.ui.component.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.core.external.eventbus.ProgressBarEvent;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import de.greenrobot.event.EventBus;

import java.net.URISyntaxException;
import java.util.regex.Pattern;

public class BaseWebViewClient extends WebViewClient {
    private final String QUERY_PARAM_ID = "id";
    /**
     * Every redirecting branch starts its intents from this Activity, so it must not be null.
     */
    private Activity mActivity;

    // 생성자
    public BaseWebViewClient(Activity act) {
        mActivity = act;
    }

    /**
     * This overload runs for failed subresources as well as the main page, so any failing resource
     * hides the progress indicator.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        super.onReceivedError(view, request, error);

        // 네트워크 상태가 좋지 않은 경우, 프로그레스 제거
        EventBus.getDefault().post(new ProgressBarEvent(false));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The load with the certificate error is always stopped, never continued.
        handler.cancel();

        // SSL 오류가 있는 경우, 프로그레스 제거
        EventBus.getDefault().post(new ProgressBarEvent(false));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d(HelloMarketApplication.TAG, "########### shouldOverrideUrlLoading url = " + url);
        boolean overridden = false;

        // The store and download hosts are found by substring, so they match anywhere in an
        // http(s) URL, including its path or query.
        if ((url.startsWith("http://") || url.startsWith("https://")) && (url.contains("market.android.com") || url
                .contains("m.ahnlab.com/kr/site/download"))) {
            Uri uri = Uri.parse(url);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                mActivity.startActivity(marketIntent);
                overridden = true;
            } catch (ActivityNotFoundException e) {
                // With no app to handle the link, false lets the WebView load the page itself.
                overridden = false;
            }
        } else if (Pattern.compile("^(http|https)://(hellomarket|www.hellomarket).com/l.hm.*$").matcher(url).find()
                || Pattern.compile("(http|https)://l.hellomarket.com.*$").matcher(url).find()
                || Pattern.compile("(http|https)://alpha-l.hellomarket.com.*$").matcher(url).find()) {
            // The last two patterns have no ^ anchor, so they can match anywhere in the URL. The
            // raw string goes to UrlSchemeManager.
            UrlSchemeManager.parseUrlScheme(mActivity, url);
            overridden = true;
        } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
            // Only non-http(s) URLs get here. The app's own scheme goes to UrlSchemeManager as a
            // Uri, and every other scheme goes to callApp, whose result is returned.
            if (url.startsWith("hellomarket://")) {
                Uri uri = Uri.parse(url);
                UrlSchemeManager.parseUrlScheme(mActivity, uri);
                overridden = true;
            } else {
                overridden = this.callApp(url);
            }
        } else if (url.startsWith("https://play.google.com/store/apps/details")) {
            Uri uri = Uri.parse(url);
            String id = uri.getQueryParameter(QUERY_PARAM_ID);
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + id));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.putExtra("com.android.browser.application_id", mActivity.getPackageName());
            try {
                mActivity.startActivity(intent);
                // Passing 0 for both animations turns off the activity transition.
                mActivity.overridePendingTransition(0, 0);
                overridden = true;
            } catch (ActivityNotFoundException e) {
                overridden = false;
            }
        } else {
            // The default returns false, so the WebView loads the remaining http(s) URLs.
            overridden = super.shouldOverrideUrlLoading(view, url);
        }

        return overridden;
    }

    /**
     * Parses the URL as an intent URI, adds BROWSABLE and clears both the component and the
     * selector. This means only activities that accept browsable links can be matched, not a
     * component named in the URL. It returns false only when parsing fails, and true even when
     * nothing could be launched.
     */
    public boolean callApp(String url) {
        // SCHEMA 에 따른 분기 처리
        Intent intent = null;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
        } catch (URISyntaxException ex) {
            return false;
        }
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no activity matches and the intent URI names a package, that package's store page
            // is opened. If even that fails, nothing happens, and returning true still keeps the
            // WebView from loading the raw URL.
            String packageName = intent.getPackage();
            if (StringUtils.isNotBlank(packageName)) {
                try {
                    mActivity.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException ignored) {
                    // 스토어 앱이 없는 경우 무시
                }
            }
        }

        return true;
    }

    /**
     * Returning true consumes the key so the WebView does not handle it. Keys other than the two
     * D-pad arrows, or arrows with no history in that direction, are passed on.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        boolean overridden = false;

        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && view.canGoBack()) {
            view.goBack();
            overridden = true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && view.canGoForward()) {
            view.goForward();
            overridden = true;
        }

        return overridden;
    }
}
