/*
 * Configures a WebView for the app's web pages. It enables JavaScript, attaches WebAppInterface,
 * sets caching, zoom, text size, mixed content and cookie policy, then loads the URL with request
 * headers and installs the page and chrome clients. The shorter setWebViewSetting overloads funnel
 * into the five-argument one, filling in getHeaderParam() headers and httpsDisabled=false where
 * they are omitted. The chrome client hands file inputs to FileChooserMediator, opens window.open
 * requests as WebViews stacked inside the activity's layoutRoot, shows JavaScript alert and
 * confirm as native dialogs, and finishes the activity on console messages that mention
 * closeWindow.
 */
package com.milalix.hellomarket.ui.component.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.MarketsDifferentCode;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * WebView 설정을 위한 유틸리티 클래스
 *
 */
public class WebAppResourceManager {
	/**
	 * Used only as the log tag when getHeaderParam fails.
	 */
	private static final String TAG = WebAppResourceManager.class.getName();

    /**
     * WebView Setting 설정
     *
     * @param activity
     * @param webView
     * @param url
     */
    public static void setWebViewSetting(final Activity activity, final WebView webView, final String url) {
        // Headers are read at call time from the current token and account, and they go only with
        // this first load, not with later navigations.
        setWebViewSetting(activity, webView, url, getHeaderParam());
    }

    /**
     * WebView Setting 설정
     *
     * @param activity
     * @param webView
     * @param url
     */
    public static void setWebViewSetting(final Activity activity, final WebView webView, final String url, final boolean httpsDisabled) {
        setWebViewSetting(activity, webView, url, getHeaderParam(), httpsDisabled);
    }

    /**
     * WebView Setting 설정
     *
     * @param activity
     * @param webView
     * @param url
     */
	@SuppressLint("SetJavaScriptEnabled")
	public static void setWebViewSetting(final Activity activity, final WebView webView, final String url, final Map<String, String> extraHeaders) {
    	// Passes httpsDisabled=false through to the page client.
    	setWebViewSetting(activity, webView, url, extraHeaders, false);
    }

    /**
     * WebView Setting 설정
     *
     * @param activity
     * @param webView
     * @param url
     */
	@SuppressLint("SetJavaScriptEnabled")
	public static void setWebViewSetting(final Activity activity, final WebView webView, final String url, final Map<String, String> extraHeaders, final boolean httpsDisabled) {
		webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
		// Page scripts reach WebAppInterface as window.Android, for example Android.closeWindow().
		webView.addJavascriptInterface(new WebAppInterface(activity, webView), "Android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Fixed at 100 percent, so page text ignores the system font-size setting.
        webView.getSettings().setTextZoom(100);
        // Compatibility mode lets some HTTP subresources, such as images, load on HTTPS pages.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);

        // Remote WebView debugging is switched on for builds not pointed at the real server.
        if(!AndroidUtils.isRealServer()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.loadUrl(url, extraHeaders);
		webView.setWebViewClient(new HoneyCombWebViewClient(activity, httpsDisabled));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, int progress) {
            }

            /* <input type=file 을 지원 */
            @Override
            public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                // The callback is held in FileChooserMediator so the chooser result for request
                // 8022 can be delivered to it. If no app handles the chooser intent, the callback
                // is cleared and false is returned so the WebView does not wait on it.
                if (filePathCallback != null && fileChooserParams != null) {
                    FileChooserMediator.INSTANCE.setFilePathCallback(filePathCallback);
                    final Intent intent = fileChooserParams.createIntent();
                    try {
                        activity.startActivityForResult(intent, 8022);
                    } catch (ActivityNotFoundException e) {
                        FileChooserMediator.INSTANCE.setFilePathCallback(null);
                        return false;
                    }
                }
                // true tells the WebView the callback will be answered.
                return true;
            }

			@Override
			@SuppressLint("SetJavaScriptEnabled")
			// window.open 으로 요청된 새 창을 layoutRoot 위에 새 WebView 로 띄움
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
				// Without a view with id layoutRoot, the default handler runs and no window is
				// created.
				final ViewGroup layoutRoot = activity.findViewById(R.id.layoutRoot);
				if (layoutRoot != null) {
					final WebView newWebView = new WebView(activity);
					newWebView.setWebChromeClient(new WebChromeClient() {
						@SuppressLint("NewApi")
						@Override
						public void onCloseWindow(WebView window) {
							// Removing the view on window.close() returns the user to the opener
							// underneath it.
							layoutRoot.removeView(newWebView);
						}
					});

					// The new view must be placed in the transport and the message sent before the
					// WebView loads the popup's page into it.
					WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
					transport.setWebView(newWebView);
					newWebView.setWebViewClient(new HoneyCombWebViewClient(activity, false));
					resultMsg.sendToTarget();

					newWebView.getSettings().setJavaScriptEnabled(true);
					newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
					newWebView.getSettings().setDefaultTextEncodingName("UTF-8");
					// The settings mirror the parent's, but this bridge is built on the parent
					// webView, so WebView-targeted calls from the popup act on the parent view.
					newWebView.addJavascriptInterface(new WebAppInterface(activity, webView), "Android");
					newWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

					newWebView.getSettings().setBuiltInZoomControls(true);
					newWebView.getSettings().setDisplayZoomControls(false);
					newWebView.getSettings().setTextZoom(100);
					newWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

					CookieManager cookieManager = CookieManager.getInstance();
					cookieManager.setAcceptCookie(true);
					cookieManager.setAcceptThirdPartyCookies(newWebView, true);
					// Writes this cookie string for the ApiUrl.getWebView() host each time a popup
					// opens.
					cookieManager.setCookie(ApiUrl.getWebView(), "SameSite=None; Secure");

					final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					// The top margin equals the opener's top offset, so the popup covers the area
					// from the opener's top downward and leaves anything above it visible.
					layoutParams.topMargin = view.getTop();
					layoutRoot.addView(newWebView, layoutParams);
					return true;
				}
				return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
			}

            @Override
            public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
                Log.d("##### onConsoleMessage: " + consoleMessage);

                // Any message containing closeWindow finishes the activity, for example
                // console.log("closeWindow"). Other messages are logged as errors along with their
                // line number and the initially loaded url, not the current page.
                if (consoleMessage.message().indexOf("closeWindow") > -1) {
                	activity.finish();
                } else {
                    Log.e("Console Message:", new Exception("URL : " + url + ", Line Number: " + consoleMessage.lineNumber() + ", " + consoleMessage.message()));
                }
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult jsResult) {
                try {
                    // Returning true means the app owns the dialog: OK confirms and cancelling
                    // cancels, so the page's blocked alert call resumes; if the dialog cannot be
                    // shown, the catch cancels it.
                    DialogUtil.showDialog(activity, null, message,
						view.getContext().getString(android.R.string.ok), null,
						null, (dialog, which) -> jsResult.confirm(),
						null,
						dialog -> jsResult.cancel()
					);
                } catch(Exception e) {
                    Log.e(e.getMessage(), e);
                    jsResult.cancel();
                }
                return true;
            }

            @Override
            public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult jsResult) {
                try {
					// Yes confirms, so JavaScript confirm returns true; No or dismissing cancels,
					// so it returns false. If the dialog cannot be shown, the result is cancelled
					// so the script is not left blocked.
					DialogUtil.showDialog(activity, null, message,
						view.getContext().getString(R.string.yes),
						view.getContext().getString(R.string.no),
						null, (dialog, which) -> jsResult.confirm(),
						(dialog, which) -> jsResult.cancel(),
						dialog -> jsResult.cancel()
					);
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                    jsResult.cancel();
                }
                return true;
            }
        });
    }

    /**
     * 모바일 헤더 값 설정
     *
     * @return
     */
    public static Map<String, String> getHeaderParam() {
        // Headers are added in order; if one lookup throws, the rest are skipped and the partial
        // map is returned, never null.
        Map<String, String> extraHeaders = new HashMap<>();
        try {
            extraHeaders.put("Authorization", Pref.getAuthToken());
            extraHeaders.put("Application-Type", "basic");
            // Example: release 13, display id D and model M give "Android-13/D M".
            extraHeaders.put("Application-Device", "Android-" + Build.VERSION.RELEASE + "/" + Build.DISPLAY + " " + Build.MODEL);
            extraHeaders.put("Application-Store", MarketsDifferentCode.CURRENT_MARKET_URL.toString().toLowerCase());
            extraHeaders.put("Application-Version", "30.34.2");
            extraHeaders.put("Application-Uniqid", AndroidUtils.getDeviceUUID());
            // Only the language code, such as "ko" or "en", with no region.
            extraHeaders.put("Accept-Language", Locale.getDefault().getLanguage());
            extraHeaders.put("Application-Memberid", AccountUtil.getIdx());
            extraHeaders.put("Application-Client-ID", "YOUR_CLIENT_ID");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return extraHeaders;
    }

}
