/*
 * Loads the user's automatic payment entry and shows it in a list. doBackground starts
 * bindGetDatas, which runs a ContinuousProcessor. Its bind step calls bindGetDragUpPayment,
 * collects the returned entry in mItems and returns a status element. Its complete step hands
 * mItems to the adapter on success or toasts the message otherwise. setUp creates the adapter
 * before setUpLayout attaches it, and the list background depends on whether any row was added.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.AutoPaymentElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.PaymentsGroup;
import com.milalix.hellomarket.ui.component.adapter.AutoPaymentManageRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.uploader.ContinuousProcessor;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 클래스 설명: 자동결제 내역
 * 주요 기능: 자동결제 내역 확인
 */

public class AutoPaymentManageActivity extends BaseHelloMarketActivity {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    private AutoPaymentManageRecAdapter mAdapter;

    /**
     * Filled during bind and added to the adapter in one call in complete. Each successful
     * response contributes at most one entry, since data is a single element.
     */
    private List<AutoPaymentElement> mItems = new ArrayList<>();

    @Override
    protected int setUpContentView() throws Throwable {

        return R.layout.activity_auto_payment_manage;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        mAdapter = new AutoPaymentManageRecAdapter(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle saveInstanceState) throws Throwable {

        return ToolbarOption.getDefaultToolbarOption(R.string.title_manage_auto_payment);
    }

    @Override
    protected void setUpLayout() throws Throwable {

        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getAutoPaymentEmpty());
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void doBackground() throws Throwable {
        bindGetDatas();
    }

    private void bindGetDatas() {

        new ContinuousProcessor.Builder(this)
                .setListener(new ContinuousProcessor.ContinuousProcessorListener() {
                    @Override
                    public BaseElement bind() throws Exception {

                        PaymentsGroup paymentsGroup = bindGetDragUpPayment();

                        // Only status 200 counts as success. Any other status returns the response
                        // itself, so complete shows its message.
                        if (paymentsGroup.status == 200) {

                            // A 200 response with null data still counts as success and leaves
                            // mItems empty.
                            if (paymentsGroup.data != null) {

                                mItems.add(paymentsGroup.data);

                            }

                        } else {

                            // 실패한 경우
                            return paymentsGroup;
                        }
                        // A fresh element with status 200 tells complete that the entry was
                        // collected.
                        BaseElement baseElement = new BaseElement();
                        baseElement.status = 200;
                        return baseElement;
                    }

                    @Override
                    public void complete(Object object) throws Exception {

                        BaseElement baseElement = (BaseElement) object;

                        if (baseElement != null && baseElement.status == 200) {

                            mAdapter.addAll(mItems);

                        } else {
                            ToastUtil.showToast(baseElement.message);
                        }

                        // The background is light gray when the adapter has rows. It is white
                        // otherwise, for example after an empty or failed response.
                        if (mAdapter.getBasicItemCount() > 0) {
                            mSuperRecyclerView.setBackgroundColor(ContextCompat.getColor(AutoPaymentManageActivity.this, R.color.very_light_gray));
                        } else {
                            mSuperRecyclerView.setBackgroundColor(Color.WHITE);
                        }
                    }

                    @Override
                    public void error(Throwable t) {

                    }
                })
                .build()
                .doProcess();
    }

    /**
     * Returns the parsed response from synchronizeStart directly, so the empty success callback is
     * not needed. fail only shows the throwable's message.
     */
    private PaymentsGroup bindGetDragUpPayment() throws Exception {

        return (PaymentsGroup) new ApiRequestManager.ApiRequestBuilder<PaymentsGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<PaymentsGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {

                        return apiService.getAdAutoPayment();
                    }

                    @Override
                    public void success(PaymentsGroup element) throws Exception {

                    }

                    @Override
                    public void fail(Throwable t) {
                        ToastUtil.showToast(t.getMessage());
                    }
                })
                .build().synchronizeStart();
    }
}
