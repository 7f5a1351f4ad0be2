/*
 * Backs each coupon-history tab, listing either held or used coupons depending on the USED_LIST
 * argument. mIsUsed drives the adapter mode, the empty view, the isClosed request parameter and
 * which banner is inflated above the list. bindData is the single load path; on success it adds
 * rows and then redraws the banner from the adapter's item count. The fragment listens on the
 * event bus while its view exists, so a CouponRefreshEvent reloads the list through the same path
 * as pull-to-refresh. The held-coupon banner's button opens CouponListActivity.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.CouponRefreshEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.HasCouponGroup;
import com.milalix.hellomarket.ui.component.adapter.HasCouponRecAdapter;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 보유/사용 쿠폰 목록
 */
public class CouponListFragment extends BaseHelloMarketFragment implements SuperRecyclerView.OnErrorListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;
    /**
     * Container above the list that holds the held-coupon or used-coupon banner.
     */
    @BindView(R.id.layoutBanner)
    FrameLayout mLayoutBanner;

    /**
     * Built in setUp with the used flag, so rows render for the matching tab.
     */
    private HasCouponRecAdapter mAdapter;

    /**
     * True for the used-coupon tab and false for held coupons; it is read once from the arguments.
     */
    private boolean mIsUsed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is tied to the view lifecycle and undone in onDestroyView, so events arrive
        // only while the view exists.
        EventBusUtil.register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Needs an arguments bundle; CouponHistoryActivity supplies one for each tab, with
        // USED_LIST false or true.
        mIsUsed = getArguments().getBoolean("USED_LIST", false);
        mAdapter = new HasCouponRecAdapter(getActivity(), mIsUsed);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {

        // Returns no toolbar of its own; the hosting activity shows the title.
        return null;
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setRefreshListener(this);

        // Picks the empty-state model that matches the tab.
        if (mIsUsed) {
            mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyUsedCoupon());
        } else {
            mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHasCoupon());
        }
    }

    @Override
    protected void doBackground() throws Throwable {
        // Unlike the activity's first load, this one reports its result as a toast.
        bindData(ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        EventBusUtil.unRegister(this);
    }

    private void bindData(ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {

        final Map<String, Object> params = new HashMap<>();
        // The server filter is the used flag itself: the used tab sends isClosed true, and the
        // held tab sends false.
        params.put("isClosed", mIsUsed);

        new ApiRequestManager
                .ApiRequestBuilder<HasCouponGroup>(this)
                .setProgressType(ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new RestRequest<HasCouponGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {

                        try {

                            return apiService.getMeCoupons(params);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                        // Reached only when building the call threw, after logging.
                        return null;
                    }

                    @Override
                    public void success(HasCouponGroup hasCouponGroup) throws Exception {
                        // A refresh removes the old rows and the adapter's header before adding
                        // the new list. DEFAULT loads and retries append instead.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                            mAdapter.removeHeaderView();
                        }

                        mAdapter.addAll(hasCouponGroup.list);
                        // The banner is rebuilt after every successful load, using the count that
                        // getBasicItemCount reports at that moment.
                        setUpHeaderView(mAdapter.getBasicItemCount());
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Null once the binding has been cleared, so late responses do not touch a
                        // released view.
                        if (mSuperRecyclerView != null) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                }).build().start();
    }

    /**
     * present is used only by the held-coupon banner; the used tab always shows the same static
     * header.
     */
    private void setUpHeaderView(int present) {
        if ((!mIsUsed)) {
            setUpHasCouponHeader(present);
        } else {
            // Clearing the container first keeps repeated loads from stacking banners.
            mLayoutBanner.removeAllViews();
            mLayoutBanner.addView(getLayoutInflater().inflate(R.layout.header_used_coupon, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void setUpHasCouponHeader(int present) {
        // As in the used branch, clearing first leaves exactly one banner after each load.
        mLayoutBanner.removeAllViews();
        View headerView = getLayoutInflater().inflate(R.layout.header_has_coupon, null);
        TextView textHasCouponCount = headerView.findViewById(R.id.textHasCouponCount);
        // The count line shows only for a positive count. With 4, it formats has_coupon_count with
        // 4 and shows it; with 0, it is set to GONE so it takes no space.
        if (present > 0) {
            textHasCouponCount.setText(AndroidUtils.fromHtml(getString(R.string.has_coupon_count, present)));
            textHasCouponCount.setVisibility(View.VISIBLE);
        } else {
            textHasCouponCount.setVisibility(View.GONE);
        }

        // The button on the held-coupon banner opens the coupon list screen.
        headerView.findViewById(R.id.textCheckCoupon).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens CouponListActivity without ITEM_IDX, so that screen loads the member's
                // coupons; 3070 is passed as the request code.
                IntentBuilder.getBuilder(getActivity(), CouponListActivity.class)
                        .withRequestCode(3070)
                        .startActivity();
            }
        });

        mLayoutBanner.addView(headerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Runs when a CouponRefreshEvent is delivered through the bus this fragment registered with.
     */
    public void onEventMainThread(CouponRefreshEvent event) {
        try {
            // Skips the reload when the fragment is not added, is detached or is being removed, so
            // no request is started for a view that may be gone.
            if ((!isAdded()) || isDetached() || isRemoving()) {
                return;
            }

            onRefresh();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onRefresh() {
        // Clears, reloads and toasts the result, and is shared by pull-to-refresh and the refresh
        // event.
        bindData(ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
    }

    @Override
    public void onErrorRetry() {
        // A retry after an error appends, with no message.
        bindData(ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }
}
