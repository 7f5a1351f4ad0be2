/*
 * Shows a parcel reservation guide page in a WebView and chooses the page path from the item's
 * parcel data on the server. setUpLayout reads the item index and order id from the intent and
 * sets a default guide path. doBackground then sends the parcel indent request, or starts login
 * with request code 1001 when the user is not logged in, and reruns both steps when login returns
 * RESULT_OK. The request's success callback may replace the order id and picks one of three paths
 * before loading the page through setUpWebView. The back key and the toolbar's navigation button
 * share backForward, and every finish posts a HelloPayRefreshEventBus event.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.enumable.ParcelDivision;
import com.milalix.hellomarket.core.constant.enumable.ParcelMethod;
import com.milalix.hellomarket.core.external.eventbus.HelloPayRefreshEventBus;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.core.net.model.group.ParcelIndentGroup;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;

import de.greenrobot.event.EventBus;

import retrofit2.Call;

public class DeliveryReservationActivity extends BaseHelloMarketWebViewActivity{
    /**
     * Item index from the ITEM_IDX extra; it goes into every path built here and is the argument
     * of the parcel request.
     */
    private String mItemIdx;
    /**
     * Relative page path; setUpWebView passes it to getDefaultUriBuilder.
     */
    private String mApiUrl;
    /**
     * Starts as the ORDER_ID extra and can be overwritten by the escrow order id in the response;
     * a blank value forces the old guide path.
     */
    private String mOrderId;

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        setDomain(ApiUrl.WEB_VIEW_DOMAIN);
        setScheme("https");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_delivery_reservation);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        Intent intent = getIntent();
        mItemIdx = intent.getStringExtra("ITEM_IDX");
        mOrderId = intent.getStringExtra("ORDER_ID");

        // Sets a default path before any request, so mApiUrl is set even when the response later
        // matches no division.
        makeOldUrl();
    }

    private void makeOldUrl(){
        mApiUrl = "/parcel/guide/" + mItemIdx;
    }

    /**
     * Builds the CVS guide path and appends orderId only when it is not blank, e.g. item 42, type
     * A and order 7 give /parcel/cvc/guide/42?type=A&orderId=7; with no order id it ends at
     * ?type=A.
     */
    private void makeNewCvsUrl(String cvsType){
        StringBuilder sb = new StringBuilder();
        sb.append("/parcel/cvc/guide")
                .append("/")
                .append(mItemIdx)
                .append("?type=")
                .append(cvsType);

        if(StringUtils.isNotBlank(mOrderId)){
            sb.append("&orderId=").append(mOrderId);
        }

        mApiUrl = sb.toString();
    }

    private void makeNewHomePickUrl(){
        mApiUrl = "/parcel/homepick/guide/" + mItemIdx;
    }

    private void bindGetParcelIndent(){
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<ParcelIndentGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getParcelIndent(mItemIdx);
                    }

                    @Override
                    public void success(ParcelIndentGroup item) {
                        // A non-200 status in the response body closes the screen without loading
                        // any page.
                        if(item.status != 200){
                            finish();
                            return;
                        }

                        // When an escrow block is present, its order id replaces the one read from
                        // the intent.
                        if(Objects.isNotNull(item.data.escrow)){
                            mOrderId = item.data.escrow.orderId;
                        }

                        // Each code is null when its object is absent, and the equalCode checks
                        // below receive that null.
                        String type = Objects.isNotNull(item.data.type) ? item.data.type.code : null;
                        String division = Objects.isNotNull(item.data.division) ? item.data.division.code : null;
                        String cvs = Objects.isNotNull(item.data.cvs) ? item.data.cvs.code : null;

                        // With no order id, or with a method other than HELLOPARCEL, the old guide
                        // path is rebuilt and loaded.
                        if(StringUtils.isBlank(mOrderId) || ParcelMethod.HELLOPARCEL.equalCode(type) == false){
                            makeOldUrl();
                            setUpWebView();
                            return;
                        }

                        // If the division is neither CVS nor HOMEPICK, mApiUrl keeps the old guide
                        // path set in setUpLayout.
                        if(ParcelDivision.CVS.equalCode(division)){
                            makeNewCvsUrl(cvs);
                        } else if(ParcelDivision.HOMEPICK.equalCode(division)){
                            makeNewHomePickUrl();
                        }

                        setUpWebView();
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                }).build().start();
    }

    @Override
    protected void doBackground() throws Throwable {
        // Login comes before the request; 1001 is the request code that onActivityResult checks.
        if(AccountUtil.checkLogin()){
            bindGetParcelIndent();
        } else {
            AccountUtil.goLoginForResult(this, 1001);
        }
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful login the extras are read again and the request runs; any other
        // result for 1001 closes the screen, and exceptions from the setup methods are logged
        // instead of thrown out of this callback.
        if(resultCode == Activity.RESULT_OK && requestCode == 1001){
            try {
                setUpLayout();
                doBackground();
            } catch (Throwable throwable) {
                Log.e(throwable.getMessage(), throwable);
            }
        } else if(requestCode == 1001){
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same check as the toolbar's navigation button.
        backForward();
    }

    public void setUpWebView() {
        // The path is built into a URI string, then decoded before it is loaded.
        String encodeUrlString = getDefaultUriBuilder(mApiUrl).toString();
        String urlString = getDecodedUrl(encodeUrlString);

        WebAppResourceManager.setWebViewSetting(this, mWebView, urlString);
        // This listener is installed only when a page is loaded, that is, only from a successful
        // response.
        getToolbar().setNavigationOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                backForward();
            }
        });
    }

    private void backForward(){
        if(mWebView != null){
            // The prefix checked against the current page depends on whether ApiUrl.DOMAIN equals
            // the listed host.
            String urlString = ApiUrl.DOMAIN.equals("appapi.shop.example") ? "http://m.logii.com" : "http://m.re.logii.com";
            mWebView.getUrl();

            // When the current page starts with that prefix, leaving asks for confirmation and
            // finishes only on yes; otherwise the WebView is passed to closeWindow.
            if(mWebView != null && StringUtils.isNotBlank(mWebView.getUrl()) && mWebView.getUrl().startsWith(urlString)){
                DialogUtil.showDialog(this, null, getString(R.string.alert_really_parcel_cancel),
                        getString(R.string.yes), getString(R.string.no), "",
                        (dialog, which) -> finish());
            } else {
                AndroidUtils.closeWindow(mWebView);
            }
        }
    }

    @Override
    public void finish() {
        // Posted before every finish, including after a non-200 status or a cancelled login, so
        // HelloPayRefreshEventBus subscribers are notified.
        EventBus.getDefault().post(new HelloPayRefreshEventBus());
        super.finish();
    }
}
