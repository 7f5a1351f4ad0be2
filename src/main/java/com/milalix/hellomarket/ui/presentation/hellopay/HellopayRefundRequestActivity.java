/*
 * Lists the lines of the buyer refund string array and requests a refund for one order item
 * through apiService.postRefundPermit after the user ticks a policy box and confirms a dialog. The
 * ORDER_ID and ITEM_IDX extras from the launching intent are read into fields, and both the
 * request and the inquiry shortcut use them. onAgreeClick checks the single box and shows the
 * dialog, whose listener calls bindPostSellPermit; a response with status 200 sets RESULT_OK and
 * finishes. onPolicyClick opens HellopayRefundWarringActivity without an IS_EXPERT extra, so that
 * screen shows its non-expert page.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.net.HttpURLConnection;
import java.util.Arrays;

import retrofit2.Call;

public class HellopayRefundRequestActivity extends BaseHelloMarketActivity {

    private String mItemIdx;

    @BindView(R.id.layoutWarring)
    LinearLayout mLayoutWarring;

    @BindView(R.id.chkAgree)
    CheckBox mChkAgree;

    private String mOrderIdx;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellopay_refund_request;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // A missing extra yields null, which is sent as is in the request and in the inquiry
        // intent.
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mOrderIdx = getIntent().getStringExtra("ORDER_ID");

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
    }


    @Override
    protected void setUpLayout() throws Throwable {
        // One row per array string, in order, and no strings means no rows. No scheduler is set,
        // so forEach runs synchronously on the calling thread.
        Observable.fromIterable(Arrays.asList(getResources().getStringArray(R.array.hellopay_refund_buyer))).forEach(s -> {
            // A null parent means the row's XML root layout params are not applied; addView
            // attaches it to the container.
            View view = getLayoutInflater().inflate(R.layout.widget_text_with_very_deep_gray_dot, null);
            ((TextView)view.findViewById(R.id.textMessage)).setText(s);
            mLayoutWarring.addView(view);
        });
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    private void bindPostSellPermit(){

        // Configured for modal progress and toast results; build().start() issues the request, and
        // the callbacks below read this activity's fields.
        new ApiRequestManager
                .ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            return apiService.postRefundPermit(mOrderIdx, mItemIdx);
                        } catch (Exception e) {
                            // An exception while building the call is logged and null is returned
                            // instead of a call.
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Only status 200 reports RESULT_OK and closes the screen; other statuses
                        // leave it open.
                        if(response.status == HttpURLConnection.HTTP_OK) {

                            setResult(RESULT_OK);
                            finish();

                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }

                })
                .build()
                .start();

    }

    @OnClick(R.id.btnAgree)
    void onAgreeClick(){

        // Only one box is required here. While it is unchecked, a toast is shown and no dialog
        // appears.
        if(!mChkAgree.isChecked()){
            ToastUtil.showToast(R.string.alert_please_check_refund_policy);

        }else{
            // The request is sent only from the dialog listener, which ignores which and calls
            // bindPostSellPermit whenever it is invoked.
            DialogUtil.showDialog(this,
                    getString(R.string.dialog_title_refund_to_seller),
                    getString(R.string.alert_refund_to_seller),
                    getString(R.string.request_refund2),
                    getString(R.string.cancel),
                    (dialog, which) -> {
                        bindPostSellPermit();
                    });
        }

    }

    @OnClick(R.id.layoutViewPolicy)
    void onPolicyClick(){
        // No extras are added, so the policy screen reads IS_EXPERT as false and loads its
        // non-expert refund page.
        IntentBuilder.getBuilder(this, HellopayRefundWarringActivity.class).startActivity();
    }

    @OnClick(R.id.btnInquiry)
    void onInquiryClick(){
        // Opens the inquiry write tab in deal-support mode with the Buy category and SBF0000 child
        // code, carrying the item id along.
        IntentBuilder.getBuilder(this, InquiryActivity.class)
                .withParams("TAB_NUMBER", InquiryActivity.INQUIRY_WRITE_TAB)
                .withParams("CATEGORY_ID", "Buy")
                .withParams("CHILD_CATEGORY_ID", "SBF0000")
                .withParams("INQUIRY_MODE", InquiryActivity.DEAL_SUPPORT)
                .withParams("ITEM_IDX", mItemIdx)
                .startActivity();

    }
}
