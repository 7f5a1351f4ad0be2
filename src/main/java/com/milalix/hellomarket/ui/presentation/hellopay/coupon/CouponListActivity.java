/*
 * Loads coupons into a pull-to-refresh SuperRecyclerView. setUp reads an optional ITEM_IDX extra:
 * when it is present the list shows coupons for that item, and otherwise it shows coupons for the
 * login ID stored in Pref. bindData is the single load path. doBackground and onErrorRetry call it
 * in DEFAULT mode, which appends results. onRefresh calls it in REFRESH mode, which clears the
 * adapter first and reports the result as a toast. The info menu opens the same coupon warning
 * dialog as the history screen.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.coupon;

import android.os.Bundle;
import android.view.Menu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.CouponGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.CouponRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.Arrays;

import retrofit2.Call;

/**
 * 전시된 쿠폰 목록
 */
public class CouponListActivity extends BaseHellomarketLoginActivity implements SuperRecyclerView.OnErrorListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    private CouponRecAdapter mAdapter;
    /**
     * Item index from the launching intent; a null or empty value selects the member coupon
     * request.
     */
    private String mItemIdx;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        // Created here so that setUpLayout can attach it to the list.
        mAdapter = new CouponRecAdapter(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {

        return ToolbarOption.getDefaultToolbarOption(R.string.title_get_coupon);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        // Empty-state model shown while the adapter holds no coupons.
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyCouponMember());
    }

    @Override
    protected void doBackground() throws Throwable {
        // First load, with no result message, appending into the still-empty adapter.
        bindData(ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_coupon, menu);
        menu.findItem(R.id.menuInformation).setOnMenuItemClickListener(item -> {
            DialogUtil.showDotDialog(CouponListActivity.this,
                    getString(R.string.warring), null, Arrays.asList(getResources().getStringArray(R.array.coupon_warring)));
            // Returns false so the item click is not reported as consumed.
            return false;
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * resultMessageType chooses how the request reports its outcome (NONE or TOAST).
     * listActionType decides whether a success replaces or appends, and it is handed back to the
     * list on failure.
     */
    private void bindData(ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {
        new ApiRequestManager
                .ApiRequestBuilder<CouponGroup>(CouponListActivity.this)
                .setProgressType(ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new RestRequest<CouponGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {

                        try {
                            // isNotEmpty chooses the endpoint. For example, ITEM_IDX "12" calls
                            // getCouponItems("12"), while a missing extra calls getCouponMember
                            // with the stored login ID.
                            if (StringUtils.isNotEmpty(mItemIdx)) {
                                return apiService.getCouponItems(mItemIdx);
                            } else {

                                return apiService.getCouponMember(Pref.getLoginID());
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                        // Reached only when building the call threw, after the exception has been
                        // logged.
                        return null;
                    }

                    @Override
                    public void success(CouponGroup couponGroup) throws Exception {
                        // Only a refresh clears the old rows; a DEFAULT load or a retry adds
                        // couponGroup.list after whatever is already shown.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                        }

                        mAdapter.addAll(couponGroup.list);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The binding's unbind sets this field to null, so a response arriving
                        // after that is ignored here instead of touching a cleared view.
                        if (mSuperRecyclerView != null) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                }).build().start();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh replaces the list and reports the result as a toast.
        bindData(ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
    }

    @Override
    public void onErrorRetry() {
        // Retry from the error view loads again in append mode, with no message.
        bindData(ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }
}
