/*
 * Shows a list of warning messages taken from a string array and lets the user either post a delay
 * decision for one order item or open the inquiry form for that item. setUp reads the order and
 * item keys from intent extras into fields, and both the delay request and the inquiry launch read
 * those fields later. setUpLayout fills mLayoutWarring, which the binding class sets before the
 * layout is used.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;

import io.reactivex.Observable;

import java.util.Arrays;

import retrofit2.Call;

public class DelayDecisionActivity extends BaseHellomarketLoginActivity {

    /**
     * Container that gets one inflated dot-and-text row per warning message; the binding class
     * sets it and unbind sets it back to null.
     */
    @BindView(R.id.layoutWarring)
    LinearLayout mLayoutWarring;

    /**
     * Read from the ORDER_ID extra; stays null if the extra is absent and is passed unchanged to
     * postDelayDecision.
     */
    private String mOrderIdx;
    /**
     * Read from the ITEM_IDX extra; used both by the delay request and as the item key handed to
     * the inquiry screen.
     */
    private String mItemIdx;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_delay_decision;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mOrderIdx = getIntent().getStringExtra("ORDER_ID");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Each string in the array becomes its own row, in array order, so an empty array leaves
        // the container empty; rows are inflated with no parent and attached by addView
        // afterwards.
        Observable
            .fromIterable(Arrays.asList(getResources().getStringArray(R.array.hellopay_decision_delay)))
            .forEach(message -> {
                View view = getLayoutInflater().inflate(R.layout.widget_text_with_very_deep_gray_dot, null);
                TextView textView = view.findViewById(R.id.textMessage);
                textView.setText(message);

                mLayoutWarring.addView(view);
            });
    }

    @Override
    protected void doBackground() throws Throwable {

    }

    private void bindPostDelayDecision() {
        // Sends the delay decision with a modal progress indicator and toast result messages. Only
        // a response whose status is 200 returns RESULT_OK to the caller and closes this screen;
        // any other status leaves the screen open with the buttons still usable.
        new ApiRequestManager.ApiRequestBuilder<>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
            .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                @Override
                public Call<?> call(ApiService apiService) {
                    try {
                        // An exception thrown while building the call is logged, and null is
                        // handed back to the request manager instead of a call.
                        return apiService.postDelayDecision(mOrderIdx, mItemIdx);
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                        return null;
                    }
                }

                @Override
                public void success(BaseElement element) throws Exception {
                    if(element.status == 200) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void fail(Throwable throwable) {

                }
            }).build().start();
    }

    @OnClick(R.id.btnDelayDecision)
    void onDelayDecisionClick() {
        bindPostDelayDecision();
    }

    /**
     * 문의하기
     */
    @OnClick(R.id.btnInquiry)
    void onInquiryClick() {
        // Opens the inquiry screen on its write tab in deal-support mode, with the fixed Buy
        // category and SBB0000 child category, and passes along the current item key.
        IntentBuilder.getBuilder(this, InquiryActivity.class)
            .withParams("TAB_NUMBER", InquiryActivity.INQUIRY_WRITE_TAB)
            .withParams("CATEGORY_ID", "Buy")
            .withParams("CHILD_CATEGORY_ID", "SBB0000")
            .withParams("INQUIRY_MODE", InquiryActivity.DEAL_SUPPORT)
            .withParams("ITEM_IDX", mItemIdx)
            .startActivity();
    }
}
