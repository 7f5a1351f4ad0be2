/*
 * Shows notice lines from a string array beside two check boxes, and posts a refund for one order
 * item once both boxes are ticked and the user confirms a dialog. The order and item ids come from
 * the launching intent's ORDER_ID and ITEM_IDX extras. Both the refund request and the inquiry
 * shortcut use them. onAgreeClick checks the boxes and shows the confirmation dialog, whose
 * listener calls bindPostSellPermit to send apiService.postRefund through ApiRequestManager. A
 * response with status 200 sets RESULT_OK and closes the screen, so the caller sees the finished
 * refund in its activity result.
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

public class HellopayRefundAgreeActivity extends BaseHelloMarketActivity {

    /**
     * Item id sent with the refund request and forwarded to the inquiry screen.
     */
    private String mItemIdx;

    @BindView(R.id.layoutWarring)
    LinearLayout mLayoutWarring;

    @BindView(R.id.chkAgree)
    CheckBox mChkAgree;

    /**
     * Bound to the view with id radItem but typed as a CheckBox; onAgreeClick checks it only after
     * mChkAgree.
     */
    @BindView(R.id.radItem)
    CheckBox mChkItem;

    private String mOrderIdx;


    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_refund_agree;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // getStringExtra returns null for a missing extra, and that null is passed unchanged to
        // postRefund and to the inquiry intent.
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mOrderIdx = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
    }


    @Override
    protected void setUpLayout() throws Throwable {
        // Adds one row per string, in array order, and an empty array adds nothing. No scheduler
        // is set, so forEach runs on the calling thread and the rows exist when this method
        // returns.
        Observable.fromIterable(Arrays.asList(getResources().getStringArray(R.array.hellopay_refund_seller))).forEach(s -> {
            // Inflated with a null parent, so the row is attached only by addView and its XML root
            // layout params are not applied at inflation.
            View view = getLayoutInflater().inflate(R.layout.widget_text_with_very_deep_gray_dot, null);
            ((TextView)view.findViewById(R.id.textMessage)).setText(s);
            mLayoutWarring.addView(view);
        });
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    private void bindPostSellPermit(){

        // Configured for a modal progress indicator and toast result messages; build() then
        // start() issues the request.
        new ApiRequestManager
                .ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            return apiService.postRefund(mOrderIdx, mItemIdx);
                        } catch (Exception e) {
                            // If building the call throws, the exception is logged and null is
                            // returned in place of a call.
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Only a status of exactly 200 sets the result and closes the screen; any
                        // other status leaves it open with the boxes as they were.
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


    @OnClick(R.id.btnInquiry)
    void onInquiryClick(){
        // Opens the inquiry screen on its write tab with the fixed Sell category, the SSF0000
        // child category and deal-support mode, carrying the item id so the inquiry refers to this
        // item.
        IntentBuilder.getBuilder(this, InquiryActivity.class)
                .withParams("TAB_NUMBER", InquiryActivity.INQUIRY_WRITE_TAB)
                .withParams("CATEGORY_ID", "Sell")
                .withParams("CHILD_CATEGORY_ID", "SSF0000")
                .withParams("INQUIRY_MODE", InquiryActivity.DEAL_SUPPORT)
                .withParams("ITEM_IDX", mItemIdx)
                .startActivity();

    }

    @OnClick(R.id.btnAgree)
    void onAgreeClick(){

        // The checks run in order, so with both boxes unchecked only the first toast appears; the
        // item box is reported only once the agree box is ticked.
        if(!mChkAgree.isChecked()){
            ToastUtil.showToast(R.string.alert_refund_check_warring);
        }else if(!mChkItem.isChecked()){
            ToastUtil.showToast(R.string.alert_refund_item);
        }else{
            // Nothing is sent until the dialog listener runs; that listener ignores which and
            // calls bindPostSellPermit whenever it is invoked.
            DialogUtil.showDialog(this,
                    getString(R.string.dialog_title_refund_buyer),
                    getString(R.string.alert_refund_to_buyer),
                    getString(R.string.active_refund),
                    getString(R.string.cancel),
                    (dialog, which) -> {
                        bindPostSellPermit();
                    });
        }

    }
}
