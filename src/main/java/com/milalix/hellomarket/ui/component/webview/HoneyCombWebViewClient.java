/*
 * Extends the base navigation routing with two page hooks. When a page finishes loading, the page
 * title can optionally be copied to the hosting activity's toolbar, and the progress indicator is
 * hidden. Requests whose URL contains "/env" on an https host of the app's domain are answered
 * locally with a generated script. The script declares the access token, member id and device
 * details as global variables.
 */
package com.milalix.hellomarket.ui.component.webview;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.ProgressBarEvent;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Locale;

public class HoneyCombWebViewClient extends BaseWebViewClient {

    /**
     * A separate reference is kept because the base class field is private.
     */
    private Activity mActivity;
    /**
     * Title updating stays off unless the two-argument constructor passes true.
     */
    private boolean mIsSupportTitle = false;

    public HoneyCombWebViewClient(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public HoneyCombWebViewClient(Activity activity, boolean isSupportTitle) {
        super(activity);
        mActivity = activity;
        mIsSupportTitle = isSupportTitle;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Only BaseHelloMarketActivity has a toolbar title setter, so other activities just get
        // the progress indicator hidden.
        if (mIsSupportTitle && mActivity instanceof BaseHelloMarketActivity) {
            String title = view.getTitle();
            // URL 형태의 타이틀은 표시하지 않음
            title = StringUtils.isNotEmpty(title) && StringUtils.WEB_URL.matcher(title).find() ? "" : title;
            ((BaseHelloMarketActivity) mActivity).setToolbarTitle(title);
        }

        EventBusUtil.post(new ProgressBarEvent(false));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse wr;

        // Both checks must pass. The "/env" substring can appear anywhere in the URL, and the host
        // check requires https.
        if (url.contains("/env") && isHelloMarketHost(url)) {
            wr = getEnvWebResourceResponseFromString();
        } else {
            wr = super.shouldInterceptRequest(view, url);
        }

        return wr;
    }

    private boolean isHelloMarketHost(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // A relative or malformed URL can yield a null scheme or host, and those URLs, like any
        // non-https ones, are rejected.
        if (scheme == null || host == null
                || !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // Matches the bare domain or any subdomain. The leading dot keeps a host such as
        // xhellomarket.com from matching.
        return host.equals("hellomarket.com") || host.endsWith(".hellomarket.com");
    }

    /**
     * Each value is written as a global var statement between single quotes. A null token or
     * member id is appended as the text null by StringBuilder.
     */
    private WebResourceResponse getEnvWebResourceResponseFromString() {
        String accessToken = Pref.getAuthToken();
        String memberId = AccountUtil.getIdx();

        StringBuilder sb = new StringBuilder();
        sb.append("var accessToken='").append(accessToken).append("';");
        sb.append("var deviceType='").append("02").append("';");
        sb.append("var appVersion='").append("30.34.2").append("';");
        sb.append("var appDevice='")
                .append("Android-")
                .append(android.os.Build.VERSION.RELEASE)
                .append("/")
                .append(android.os.Build.DISPLAY)
                .append(" ")
                .append(android.os.Build.MODEL)
                .append("';");
        sb.append("var appType='").append("basic").append("';");
        sb.append("var memberId='").append(memberId).append("';");
        sb.append("var appHudid='").append(AndroidUtils.getDeviceUUID()).append("';");

        // getBytes() uses the platform default charset, which is UTF-8 on Android and matches the
        // encoding declared in the response.
        InputStream is = new ByteArrayInputStream(
                sb.toString()
                .getBytes()
        );

        return getUtf8EncodedCssWebResourceResponse(is);
    }

    /**
     * The response is typed application/x-javascript with UTF-8 encoding.
     */
    private WebResourceResponse getUtf8EncodedCssWebResourceResponse(InputStream is) {
        return new WebResourceResponse("application/x-javascript", "UTF-8", is);
    }
}
