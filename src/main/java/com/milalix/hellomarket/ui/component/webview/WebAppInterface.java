/*
 * Exposes methods that page JavaScript can call on a WebView, each a small bridge to native
 * behaviour: toasts, the clipboard, the soft keyboard, a loading indicator driven through
 * EventBus, analytics, closing the screen and refreshing the signed-in member. The object keeps
 * only the Activity and WebView given at construction. Every close runs through
 * closeActivityOrFragment, which either finishes the activity or removes its fragments.
 * closeWindowAndMove first sends an analytics event, then hands the URL to the scheme router, and
 * only then closes. refreshMe fetches the member, updates or clears the stored account, and
 * reloads the WebView.
 */
package com.milalix.hellomarket.ui.component.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.eventbus.ProgressBarEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;

public class WebAppInterface {
    private final Activity mActivity;
    private final WebView mWebView;

    /**
     * Only this event name makes sendTracking send the order-complete event; other names are just
     * logged.
     */
    private final String TRACKING_EVENT_PAY_COMPLETE = "pay_complete";

    public WebAppInterface(Activity activity, WebView webView) {
        mActivity = activity;
        mWebView = webView;
    }

    @JavascriptInterface
    public void showToast(String message) {
        ToastUtil.showToast(message);
    }

    @JavascriptInterface
    public void setISPCertResult(String result) {
        ToastUtil.showToast(result);
    }

    @JavascriptInterface
    public void processHTML(String html) {
        // Stores the page's HTML as the WebView's tag so native code holding the view can read it
        // later; each call replaces the previous value.
        mWebView.setTag(html);
    }

    @JavascriptInterface
    public void closeWindow() {
        closeActivityOrFragment();
    }

    @JavascriptInterface
    public void showAlertAndCloseWindow(final String message) {
        // An empty message skips the dialog and finishes at once; otherwise the activity finishes
        // both on the confirm button and when the dialog is cancelled, so the screen closes either
        // way.
        if (StringUtils.isEmpty(message)) {
            mActivity.finish();
        } else {
            final String buttonTitle = mActivity.getString(R.string.confirm);
            DialogUtil.showDialog(mActivity, null, message, buttonTitle, (dialog, which) -> mActivity.finish(), dialog -> mActivity.finish());
        }
    }

    @JavascriptInterface
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) HelloMarketApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the soft keyboard open until it is hidden explicitly, rather than
        // closing it when focus moves.
        imm.showSoftInput(mWebView, InputMethodManager.SHOW_FORCED);
    }

    @JavascriptInterface
    public void copyToClipboard(String message) {
        AndroidUtils.setClipboardText(message);
    }

    @JavascriptInterface
    public void showLoading() {
        // Posts to the default EventBus, and whichever subscriber handles ProgressBarEvent shows
        // the indicator; hideLoading posts the same event with false.
        EventBus.getDefault().post(new ProgressBarEvent(true));
    }

    @JavascriptInterface
    public void hideLoading() {
        EventBus.getDefault().post(new ProgressBarEvent(false));
    }

    @JavascriptInterface
    public void closeWindowAndMove(String strUrl) {
        // Order matters: the analytics check reads the fragment list before
        // closeActivityOrFragment removes those fragments, and the URL is routed before the close.
        sendHellopayEntryEvent();
        Uri uri = Uri.parse(strUrl);
        UrlSchemeManager.parseUrlScheme(mActivity, uri);
        closeActivityOrFragment();
    }

    @JavascriptInterface
    public void refreshMe() {
        bindGetMe();
    }

    /**
     * 트래킹 담당 메소드
     *
     * @param eventName 이벤트 이름
     * @param params    파라미터
     */
    @JavascriptInterface
    public void sendTracking(final String eventName, final String params) {
        Log.d("eventName: " + eventName + ",params=" + params);
        // The constant is the receiver of equals, so a null eventName is simply ignored.
        if (TRACKING_EVENT_PAY_COMPLETE.equals(eventName)) {
            AirBridgeManager.sendOrderCompleteEvent();
        }
    }

    private void sendHellopayEntryEvent() {
        // Only a FragmentActivity exposes the support fragment list; other activities send no
        // event.
        if (mActivity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
            final List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments.size() > 0) {
                // fromIterable emits synchronously on subscribe, so every fragment is checked
                // before dispose runs; one analytics event is sent for each fragment whose simple
                // class name equals the fast-payment dialog type string.
                Observable.fromIterable(fragments)
                        .filter(fragment -> fragment.getClass().getSimpleName().equals(FragmentType.HELLOPAY_FAST_PAYMENT_FRAGMENT_DIALOG.getType()))
                        .subscribe(fragment -> {
                            if (fragment != null) {
                                AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.HELLOPAY_ENTRY).setParam(AnalyticsManager.P.Key.EVENT_LOCATION, AnalyticsManager.P.Value.HELLOPAY_QUICK_POPUP).sendEvent();
                            }
                        }, fail -> {
                            Log.e("closeWindowAndMove : ", fail);
                        }).dispose();
            }
        }
    }

    private void closeActivityOrFragment() {
        // A non-fragment activity, or a fragment activity with no fragments, is finished;
        // otherwise the activity stays open and its fragments are removed instead.
        if (mActivity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
            final List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments.size() <= 0) {
                mActivity.finish();
            }
            // Removes each fragment except Glide's SupportRequestManagerFragment. For example,
            // with [Glide fragment, payment dialog] only the dialog is removed; with only the
            // Glide fragment nothing is removed and the activity stays open.
            Observable.fromIterable(fragments)
                    .filter(fragment -> !(fragment instanceof SupportRequestManagerFragment))
                    .subscribe(fragment -> {
                        if (Objects.isNull(fragment)) {
                            mActivity.finish();
                        } else {
                            fragmentManager.beginTransaction().remove(fragment).commit();
                        }
                    }, fail -> {
                        Log.e("closeWindowAndMove : ", fail);
                    }).dispose();
        } else {
            mActivity.finish();
        }
    }

    private void bindGetMe() {
        try {
            // The stored push token is sent with the request under the key deviceToken.
            String pushToken = Pref.getPushToken();

            Map<String, Object> mParam = new HashMap<>();
            mParam.put("deviceToken", pushToken);
            // Progress and result message types are NONE, so the refresh shows no spinner or
            // message, and fail is empty, so a failed request leaves both the account and the page
            // untouched.
            new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity).setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                    .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                        @Override
                        public Call<?> call(ApiService api) {
                            return api.getMe(mParam);
                        }

                        @Override
                        public void success(BaseElement response) throws Exception {
                            if (response != null) {
                                if (response instanceof MemberGroup) {
                                    MemberGroup memberGroup = (MemberGroup) response;
                                    // Status 200 saves the returned member as the login, 401 or
                                    // 404 clears the account, and other statuses change nothing;
                                    // the page reloads in every MemberGroup case so it reflects
                                    // the new state.
                                    if (memberGroup.status == 200) {
                                        AccountUtil.saveLogin(memberGroup.data);
                                    } else if (memberGroup.status == 401 || memberGroup.status == 404) {
                                        AccountUtil.clearAccount();
                                    }
                                    if (mWebView != null) {
                                        mWebView.reload();
                                    }
                                }
                            }
                        }

                        @Override
                        public void fail(Throwable e) {
                        }
                    }).build().start();
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are only logged.
            Log.e(e.getMessage(), e);
        }
    }
}
