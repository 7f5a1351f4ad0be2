/*
 * Shows the payment page for escrow deals and ad vouchers in a WebView and links it to native
 * payment screens. setUp reads the launch extras, logs an entry analytics event and builds the
 * HTTPS URL from the deal type and an optional referrer. doBackground then loads that URL, but
 * only once the user is logged in; otherwise login is started with code 1001. Event bus handlers
 * react to the page (PaymentEvent, AddAccountCompleteEvent) by fetching bank accounts and opening
 * password, certification or simple-pay screens. onActivityResult sends their results back into
 * the page through javascript: URLs. mPrice and mPayBankIdx come from the last PaymentEvent and
 * are forwarded by checkPassword.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.eventbus.AddAccountCompleteEvent;
import com.milalix.hellomarket.core.external.eventbus.PaymentCompleteEvent;
import com.milalix.hellomarket.core.external.eventbus.PaymentEvent;
import com.milalix.hellomarket.core.external.eventbus.ProgressBarEvent;
import com.milalix.hellomarket.core.external.eventbus.RefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SecurityKeyboardActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SimplePayManageActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 헬로 페이 액티비티
 * - 보증금
 * - 광고비
 */
public class HellopayActivity extends BaseHelloMarketWebViewActivity {

    /**
     * WebView
     */
    @BindView(R.id.webView) WebView mWebView;

    /**
     * HELLOPAY URL
     */
    private String mUrl;

    /**
     * 구매테그 리스트 또는 아이템 아이디리스트
     */
    private String mItemList;

    /**
     * 거래 타입 구분
     */
    private String mDealType = Define.DealIntentType.NORM.getType();

    /**
     * 뷰로케이션 (이전 화면 정보)
     */
    private String mViewLocation;

    /**
     * 리스트타입
     */
    private String mListType;

    /**
     * 등록된 연결계좌 정보
     */
    private PaymentElement paymentElement;

    /**
     * 결제금액
     */
    private String mPrice;

    /**
     * 결제할 계좌 idx
     */
    private String mPayBankIdx;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellopay;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected void setUpLayout() throws Throwable {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a RefreshEvent to event bus subscribers each time this screen is destroyed,
        // whether or not a payment completed.
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    protected void doBackground() throws Throwable {
        // With no login, the login screen is opened with code 1001 and nothing loads.
        // onActivityResult reloads mUrl on success or finishes this screen on cancel.
        if (!checkVerification()) {
            return;
        }

        // mUrl must already be built by setUp, because this only loads it.
        WebAppResourceManager.setWebViewSetting(this, mWebView, mUrl, true);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        Bundle bundle = getIntent().getExtras();

        // Scheme and domain are set on the base class before any URL below is built.
        setScheme("https");

        if (bundle != null) {
            extractBundleData(bundle);
            // Analytics are sent only when extras exist, and sendHelloPayEntryEvent also skips
            // them when FROM is missing.
            sendHelloPayEntryEvent(bundle);
        }

        setDomain(ApiUrl.WEB_VIEW_DOMAIN);

        // The URL is built in three steps: a path chosen by deal type, then the referrer
        // parameters, then getDecodedUrl from the base class.
        mUrl = getEscrowIndentUrl();
        mUrl = appendReferer(mUrl);
        mUrl = getDecodedUrl(mUrl);
    }

    /**
     * Bundle에 담긴 내용을 변수에 각각 담음
     * @param bundle 이전 액티비티에서 전달받은 Bundle data
     */
    private void extractBundleData(Bundle bundle) {
        // ITEM_IDX_LIST falls back to an empty string, so the q parameter below is never built
        // from null. The other three extras may be null.
        mItemList = bundle.getString("ITEM_IDX_LIST", "");
        mDealType = bundle.getString("DEAL_INTENT_TYPE");
        mViewLocation = bundle.getString("VIEW_LOCATION");
        mListType = bundle.getString("LIST_TYPE");

        // Only a non-empty list is passed through StringUtils.getNumerals.
        if (StringUtils.isNotEmpty(mItemList)) {
            mItemList = StringUtils.getNumerals(mItemList);
        }
    }

    /**
     * 거래 종류별 indent URL을 가져옴
     * @return 거래 종류별 indent URL
     */
    private String getEscrowIndentUrl() {
        Uri.Builder uriBuilder;

        // NONE, DRAG_UP and DRAG_UP_REPEAT get a fixed path with no query. MEMBER_ADVERTISE sends
        // the item list with commas removed as q. Any other type goes to /escrow/indent with q set
        // to the item list and type set to the raw mDealType string.
        switch (Define.DealIntentType.getDealIntentType(mDealType)) {
            case NONE:
                uriBuilder = getDefaultUriBuilder("/escrow/indent");
                break;

            case MEMBER_ADVERTISE:
                // 맘플 광고 요청 indent
                uriBuilder = getDefaultUriBuilder("/ad/member/voucher/indent")
                        .appendQueryParameter("q", StringUtils.remove(mItemList, ","));
                break;

            case DRAG_UP:
                uriBuilder = getDefaultUriBuilder("/ad/dragup/voucher/indent");
                break;

            case DRAG_UP_REPEAT:
                // 반복 끌어올림 indent
                uriBuilder = getDefaultUriBuilder("/ad/dragup/repeat/indent");
                break;

            default:
                uriBuilder = getDefaultUriBuilder("/escrow/indent")
                        .appendQueryParameter("q", mItemList)
                        .appendQueryParameter("type", mDealType);
                break;
        }

        return uriBuilder.build().toString();
    }

    private String appendReferer(String mUrl) {
        // viewLocation and listType are added together, and only when viewLocation is non-blank;
        // otherwise the URL is returned unchanged.
        if (StringUtils.isBlank(mViewLocation)) {
            return mUrl;
        }

        return Uri.parse(mUrl).buildUpon()
                .appendQueryParameter("viewLocation", mViewLocation)
                .appendQueryParameter("listType", mListType)
                .build().toString();
    }

    /**
     * 로그인 상태를 체크한다.
     * @return true/false
     */
    private boolean checkVerification() {
        if (!AccountUtil.checkLogin()) {
            // Request code 1001 must match the login cases in onActivityResult.
            AccountUtil.goLoginForResult(this, 1001);
            return false;
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar home button closes the web window the same way the back key does.
        if (android.R.id.home == itemId) {
            backForward();
            return false;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back closes the window through AndroidUtils.closeWindow instead
        // of the default finish.
        backForward();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode != RESULT_OK) {
                // A non-OK result finishes the screen only for codes 1001 and 1015; every other
                // cancelled request is ignored.
                if (1001 == requestCode
                        || 1015 == requestCode) {
                    finish();
                }
                return;
            }

            switch (requestCode) {
                case 1001:
                    // 페이지 새로고침
                    WebAppResourceManager.setWebViewSetting(this, mWebView, mUrl, true);
                    break;
                case 1015:
                    // 사용자 정보 재 조회
                    bindGetMe();
                    break;
                case 40002:
                    // 선택된 결제 정보(hashId, 계좌 idx)를 웹으로 전달
                    String payBankIdx = data.getStringExtra("PAYMENT_BANK_IDX");
                    String hashId = data.getStringExtra("PAYMENT_HASHID");
                    mWebView.loadUrl("javascript:setEasyPay('" + hashId + "', '" + payBankIdx + "')");
                    break;
                case 2002:
                    // 본인인증 후 결제 암호 입력
                    if (paymentElement != null) {
                        checkPassword(paymentElement.list);
                    }
                    break;

                case 40007:
                    // 결제 관리 화면에서 넘어온 callback을 호출 한다.
                    mWebView.loadUrl("javascript:" + data.getStringExtra("PAYMENT_CALLBACK") + "()");
                    bindHasPassword();
                    break;
            }
        } catch (Exception e) {
            // Any exception, such as a null data Intent on an OK result, is only logged.
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 유저 정보를 다시 얻어서 로그인 정보를 저장한다.
     */
    private void bindGetMe() {
        // The getMe request is sent with an empty parameter map.
        final Map mParam = new HashMap<>();

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService mApiService) {
                        return mApiService.getMe(mParam);
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        try {
                            // The instanceof check guards the cast, so other element types are
                            // ignored.
                            if (baseElement != null && baseElement instanceof MemberGroup) {
                                MemberGroup memberGroup = (MemberGroup) baseElement;
                                switch (memberGroup.status) {
                                    case 200:
                                        AccountUtil.saveLogin(memberGroup.data);
                                        // Status 200 saves the new login data and reruns
                                        // doBackground to load the page. 401 and 404 close the
                                        // screen, and other statuses do nothing.
                                        doBackground();
                                        break;

                                    case 401:
                                    case 404:
                                        finish();
                                        break;
                                }
                            }
                        } catch (Throwable e) {
                            Log.e(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {}
                })
                .build()
                .start();
    }

    /**
     * 웹뷰 창을 닫음
     */
    private void backForward() {
        AndroidUtils.closeWindow(mWebView);
    }

    /**
     * 현재 등록된 계좌 정보를 가져옴
     * - 계좌 정보로 바로 결제하는 로직
     */
    private void bindBankAccount() {
        // No progress is shown here because the PaymentEvent handler has already shown the
        // progress bar. The 200 branches and fail hide it before moving on.
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService mApiService) {
                        return mApiService.getPaymentBanks();
                    }

                    @Override
                    public void success(BaseElement baseElement) {
                        if (baseElement != null) {
                            switch (baseElement.status) {
                                case 200:
                                    paymentElement = (PaymentElement) baseElement;
                                    // With accounts and a password, the password keyboard opens.
                                    // With accounts but no password, mobile certification opens
                                    // first. With no accounts, the simple-pay manage screen opens.
                                    if (CollectionUtils.isNotEmpty(paymentElement.list)) {
                                        // 계좌 등록되어있음으면 비밀번호 화면으로 이동.
                                        if (Pref.isSetPaymentPassword()) {
                                            checkPassword(paymentElement.list);
                                        } else {
                                            // 등록되어 있는데 비밀번호가 등록 안 되어 있는 사용자들일 수 있음.
                                            // 본인인증을 한번 거친다.
                                            EventBus.getDefault().post(new ProgressBarEvent(false));
                                            IntentBuilder.getBuilder(HellopayActivity.this, MobileCertActivity.class)
                                                    .withParams("CI_ACCOUNT", Boolean.FALSE)
                                                    .withParams("KAKAOSYNC_CERTIFICATE", Boolean.TRUE)
                                                    .withRequestCode(2002)
                                                    .startActivity();
                                        }
                                    } else {
                                        // 등록된 계좌가 없으면 간편결제 관리 화면으로 이동.
                                        checkAuthPhoneNumber();
                                    }
                                    break;
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        EventBus.getDefault().post(new ProgressBarEvent(false));
                    }
                })
                .build()
                .start();
    }

    /**
     * 간편결제 관리 화면 이동 처리
     */
    private void checkAuthPhoneNumber() {
        checkShowFirstPageAndMove();
    }

    /**
     * 간편결제 관리 화면으로 이동
     */
    private void checkShowFirstPageAndMove() {
        EventBus.getDefault().post(new ProgressBarEvent(false));
        // PAYMENT_MODE 1 opens the manage screen for payment. Its result returns as 40007.
        Intent intent = new Intent(this, SimplePayManageActivity.class);
        intent.putExtra("PAYMENT_MODE", 1);
        startActivityForResult(intent, 40007);
    }

    /**
     * 결제 암호 입력
     * @param bankElements 계좌 리스트
     */
    private void checkPassword(List<BankElement> bankElements) {
        EventBus.getDefault().post(new ProgressBarEvent(false));
        Intent intent = new Intent(this, SecurityKeyboardActivity.class);
        // The raw cast needs the list to be an ArrayList at run time. Price and bank idx come from
        // the last PaymentEvent and may be null if none arrived.
        intent.putParcelableArrayListExtra("PAYMENT_BANKS", (ArrayList) bankElements);
        intent.putExtra("PAYMENT_PRICE", mPrice);
        intent.putExtra("PAYMENT_BANK_IDX", mPayBankIdx);
        // PASSWORD_MODE 1 asks for the existing password. Mode 0 is used below to set a new one.
        intent.putExtra("PASSWORD_MODE", 1);
        startActivityForResult(intent, 40002);
    }

    /**
     * 등록된 결제 암호 유무 확인
     * - 결제 암호가 없으면 암호 설정 화면으로 이동 함.
     */
    private void bindHasPassword() {
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService mApiService) {
                        return mApiService.getPaymentPassword();
                    }

                    @Override
                    public void success(BaseElement baseElement) {
                        if (baseElement != null) {
                            switch (baseElement.status) {
                                case 200:
                                    PaymentElement paymentElement = (PaymentElement) baseElement;
                                    // The server flag is stored in Pref, where bindBankAccount
                                    // later reads it.
                                    Pref.setPaymentPassword(paymentElement.data.hasPassword);
                                    break;
                            }
                        }

                        // This runs after any status, so a non-200 reply still opens the password
                        // setup screen (mode 0, code 40001) when Pref shows no password.
                        if (!Pref.isSetPaymentPassword()) {
                            Intent intent = new Intent(HellopayActivity.this, SecurityKeyboardActivity.class);
                            intent.putExtra("PASSWORD_MODE", 0);
                            startActivityForResult(intent, 40001);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // A failed password check closes the whole payment screen.
                        finish();
                    }
                })
                .build()
                .start();
    }

    /**
     * 계좌 정보 등록 이벤트 수신 처리
     * @param addAccountCompleteEvent 계좌 등록 완료 이벤트
     */
    public void onEventMainThread(AddAccountCompleteEvent addAccountCompleteEvent) {
        try {
            // Same follow-up as the 40007 result: call the page's callback, then check the
            // password state.
            String url = "javascript:" + addAccountCompleteEvent.callback + "()";
            mWebView.loadUrl(url);
            bindHasPassword();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 결제 이벤트 수신 처리
     * @param paymentEvent 결제 이벤트
     */
    public void onEventMainThread(PaymentEvent paymentEvent) {
        try {
            // Price and bank idx are stored first, because checkPassword forwards them after the
            // account fetch finishes.
            mPrice = paymentEvent.price;
            mPayBankIdx = paymentEvent.payBankIdx;
            EventBus.getDefault().post(new ProgressBarEvent(true));
            bindBankAccount();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * 결제 완료 이벤트 수신 처리
     * @param paymentCompleteEvent 결제 완료 이벤트
     */
    public void onEventMainThread(PaymentCompleteEvent paymentCompleteEvent) {
        // RESULT_OK is set only for member ad vouchers; the screen stays open.
        if (Define.DealIntentType.MEMBER_ADVERTISE.getType().equals(mDealType)) {
            setResult(RESULT_OK);
        }
    }

    /**
     * 헬로페이 진입 로깅
     *
     *   파라미터 -> FROM : 진입 화면 타입
     *             PARENT_CATEGORY_NAME : 대분류 카테고리
     *             CHILD_CATEGORY_NAME : 중분류
     */
    private void sendHelloPayEntryEvent(Bundle bundle) {
        String locName = bundle.getString("FROM");

        // Without FROM no analytics event is sent.
        if (locName == null) {
            return;
        }

        String location = getLocationName(locName);

        AnalyticsManager.Builder builder = AnalyticsManager.getBuilder();
        builder.setEvent(AnalyticsManager.E.HELLOPAY_ENTRY);
        builder.setParam(AnalyticsManager.P.Key.EVENT_LOCATION, location);

        String parentCategoryName = bundle.getString("PARENT_CATEGORY_NAME");
        String childCategoryName = bundle.getString("CHILD_CATEGORY_NAME");

        // Category parameters are added only when both names are present; one alone is dropped.
        if (parentCategoryName != null && childCategoryName != null) {
            builder.setParam(AnalyticsManager.P.Key.CATEGORY_PARENT, parentCategoryName);
            builder.setParam(AnalyticsManager.P.Key.CATEGORY_CHILD, childCategoryName);
        }

        builder.sendEvent();
    }

    /**
     * Maps the FROM value to an analytics location. For example, the ITEM_VIEW_ACTIVITY type
     * string becomes ITEM_DETAIL, and any unmatched value, including an empty one, becomes OTHERS.
     */
    public String getLocationName(String locName) {
        if (ActivityType.ITEM_VIEW_ACTIVITY.getType().equals(locName)) {
            return AnalyticsManager.P.Value.ITEM_DETAIL;
        }

        if (FragmentType.HELLOTALK_ITEM_FRAGMENT.getType().equals(locName)) {
            return AnalyticsManager.P.Value.HELLOTALK_POPUP;
        }

        if (ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.getType().equals(locName)) {
            return AnalyticsManager.P.Value.HELLOTALK_MSG;
        }

        return AnalyticsManager.P.Value.OTHERS;
    }
}
