/*
 * Shows the reservation success page in a WebView, using the CVS type, the reservation number and
 * a hello-parcel flag from the starting intent. setUp reads the extras and sets a separate toolbar
 * title for hello parcels. setUpLayout then builds the full URL from these values and loads it.
 * Both the back key and the toolbar home item start HomeActivity instead of returning to the
 * previous screen.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.ui.component.webview.WebAppResourceManager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketWebViewActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.utils.Objects;

public class ReservationDoneActivity extends BaseHelloMarketWebViewActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    private String mCvsType;
    private String mReservationNumber;

    private boolean mHelloParcel;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        Intent intent = getIntent();
        if(Objects.isNotNull(intent)){
            mCvsType = intent.getStringExtra("CVS_TYPE");
            mReservationNumber = intent.getStringExtra("RESERVATIONNUMBER");
            // Defaults to false when the extra is missing, so the page is asked for isNormal=true.
            mHelloParcel = intent.getBooleanExtra("IS_HELLO_PARCEL", false);
        }

        if(mHelloParcel){
            setToolbarTitle(R.string.title_hello_cvs_reservation);
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_cvs_reservation);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // isNormal is the negation of the hello-parcel flag, e.g. number R1, type A and a hello
        // parcel give a path ending in /parcel/cvc/reserve/success/R1?type=A&isNormal=false.
        String webViewUrl = ApiUrl.HTTPS_SCHEME
                .concat(ApiUrl.WEB_VIEW_DOMAIN)
                .concat("/parcel/cvc/reserve/success")
                .concat("/")
                .concat(mReservationNumber)
                .concat("?")
                .concat("type")
                .concat("=")
                .concat(mCvsType)
                .concat("&")
                .concat("isNormal")
                .concat("=")
                .concat(String.valueOf(mHelloParcel == false));

        WebAppResourceManager.setWebViewSetting(this, mWebView, webViewUrl);
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_webview;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home item is handled, and the method returns false even then.
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; with CLEAR_TOP, an existing HomeActivity in the task
        // is brought forward and the activities above it, this one included, are closed.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
