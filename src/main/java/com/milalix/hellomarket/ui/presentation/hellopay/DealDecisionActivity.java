/*
 * Confirms a deal once the user ticks an agreement box, which enables the confirm button. Confirm
 * posts the order id and item idx. A status of 200 opens a dialog that cannot be cancelled and
 * offers to write a review of the other member. Both dialog buttons set RESULT_OK with the
 * incoming intent and close the screen, while the cancel button closes it without a result.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.member.review.MemberReviewWriteActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.ToastUtil;

import retrofit2.Call;

public class DealDecisionActivity extends BaseHelloMarketActivity {

    @BindView(R.id.textDecisionTitle)
    TextView mTextDicisionTitle;
    @BindView(R.id.chkAgree)
    CheckBox mChkAgree;
    @BindView(R.id.btnConfirm)
    Button mBtnConfirm;

    /**
     * Read from intent extras and null when absent. mOrderId and mItemIdx go to the deal request,
     * and the member idx, nick and item idx go to the review screen.
     */
    private String mOrderId, mItemIdx, mNick, mMemberIdx;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        mNick = getIntent().getStringExtra("MEMBER_NICK");
        mMemberIdx = getIntent().getStringExtra("MEMBER_IDX");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOptionWithCloseButton();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_deal_decision;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The title is built from an HTML string resource, so its markup is rendered.
        mTextDicisionTitle.setText(AndroidUtils.fromHtml(getString(R.string.deal_decision_message2)));
    }

    @Override
    protected void doBackground() throws Throwable {

    }


    private void showSuccessDialog() {
        DialogUtil.showDialog(DealDecisionActivity.this,
                getString(R.string.deal_complete),
                getString(R.string.alert_go_to_review),
                getString(R.string.write_review),
                getString(R.string.cancel),
                (dialog, which) -> {
                    IntentBuilder.getBuilder(DealDecisionActivity.this, MemberReviewWriteActivity.class)
                            .withParams("MEMBER_IDX", mMemberIdx)
                            .withParams("MEMBER_NICK", mNick)
                            .withParams("ITEM_IDX", mItemIdx)
                            .startActivity();
                    // The incoming intent is returned as the result, so the caller gets its own
                    // extras back.
                    setResult(RESULT_OK, getIntent());
                    finish();
                },
                (dialog, which) -> {
                    setResult(RESULT_OK, getIntent());
                    finish();
                }).setCancelable(false);
    }

    /**
     * 거래결정처리
     */
    private void bindDealDecision() {
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postDealDecision(mOrderId, mItemIdx);
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        if (baseElement != null) {
                            // Only status 200 opens the dialog; a null body or any other status
                            // leaves the screen open.
                            if (baseElement.status == 200) {
                                showSuccessDialog();
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();

    }

    @OnClick(R.id.btnCancel)
    void onCancel() {
        finish();
    }

    @OnCheckedChanged(R.id.chkAgree)
    void onCheckChanged(boolean isChecked) {
        // The confirm button's enabled state follows the checkbox.
        mBtnConfirm.setEnabled(isChecked);
    }

    @OnClick(R.id.btnConfirm)
    void onConfirm() {
        // Blocks the request unless the box is ticked, whatever the button's enabled state.
        if (!mChkAgree.isChecked()) {
            ToastUtil.showToast(R.string.alert_check_deal_agree);
            return;
        }
        bindDealDecision();
    }

}
