/*
 * Lists past Hellopay settlement entries for either buying or selling, chosen by the intent's
 * mode, in a SuperRecyclerView with pull-to-refresh and load-more. Every load goes through
 * bindGetHellopayList, which picks the buyer or seller endpoint by mode and sends paging
 * parameters read from the view by getParam. The first load, error retry, more and more-retry all
 * add rows to one shared adapter, while refresh resets paging and clears the adapter first. The
 * activity is itself the view's error, refresh and more listener, and each of those callbacks maps
 * to one list action type.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.HellopayGroup;
import com.milalix.hellomarket.ui.component.adapter.HellopayHistoryRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/********************************************
 *  거래내역 > 이전 헬로페이 정산내역 뷰
 ********************************************/
public class HellopayPreviousHistoryActivity extends BaseHelloMarketActivity
        implements SuperRecyclerView.OnErrorListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    private String mTitle;
    private HellopayHistoryRecAdapter mAdapter;
    /**
     * 1 selects the buyer history, and any other value the seller history. The intent default is
     * 0.
     */
    private int mHellopayMode;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // 0: 판매, 1: 구매
        mHellopayMode = getIntent().getIntExtra("HELLOPAY_MODE", 0);
        // For example, mode 1 formats the title with the buy string and mode 0 with the sell
        // string.
        String type = 0 == mHellopayMode ? getString(R.string.sell) : getString(R.string.buy);
        mTitle = getString(R.string.title_previous_hellopay_history, type);
        // setUpLayout attaches this adapter, so it must exist before that hook runs.
        mAdapter = new HellopayHistoryRecAdapter(this, mHellopayMode);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_super_recycler_view;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        getToolbar().setTitle(mTitle);

        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);

        // The divider size and the 28dp top padding are given in dp and converted to pixels for
        // the device.
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this,
                DisplayUtil.PixelFromDP(26), 0, R.color.very_light_gray));
        mSuperRecyclerView.getRecyclerView().setPadding(0, DisplayUtil.PixelFromDP(28), 0, 0);

        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyPreviousHellopayBuy());
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first page loads with no progress indicator and no result message.
        bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT, getParam());
    }

    /**
     * listActionType tells success whether to replace or add rows, and a failure hands the same
     * type to onError.
     */
    private void bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType messageType, final SuperRecyclerView.ListActionType listActionType, final Map<String, Object> param)
            throws Exception {

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(messageType)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // If building the call throws, the error is logged and null is returned to
                        // the request manager.
                        try {
                            if (1 == mHellopayMode) {
                                return service.getHelloPayBuyerItemPasts(param);
                            } else {
                                return service.getHelloPaySellerItemPasts(param);
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(BaseElement response) throws Exception {
                        // Only REFRESH clears rows, so every other action adds to them. Because
                        // the clearing happens here in success, a failed refresh keeps the old
                        // list.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                        }
                        // A null response adds nothing, but the background check below still runs.
                        if (null != response) {
                            HellopayGroup group = (HellopayGroup) response;
                            mAdapter.addAll(group.list);
                        }

                        // The background turns light gray once at least one row exists, and
                        // nothing here resets it.
                        if (null != mSuperRecyclerView && mAdapter.getBasicItemCount() > 0) {
                            mSuperRecyclerView.setBackgroundColor(ContextCompat.getColor(HellopayPreviousHistoryActivity.this, R.color.very_light_gray));
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        if (null != mSuperRecyclerView) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * limit and page are read from the view's paging state when called, so onRefresh resets that
     * state before calling this.
     */
    private Map<String, Object> getParam() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", mSuperRecyclerView.getLimit());
        params.put("page", mSuperRecyclerView.getPage());
        // startTime is sent only when positive. For example, a value of 0 leaves the key out.
        if (mSuperRecyclerView.getStartTime() > 0) {
            params.put("startTime", mSuperRecyclerView.getStartTime());
        }

        return params;
    }


    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        try {
            bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE, getParam());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    public void onMoreRetry() {
        try {
            bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY, getParam());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    public void onErrorRetry() {
        try {
            bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT, getParam());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    /**
     * initPageController runs before getParam so the parameters are read after the reset. Refresh
     * is the only load that uses TOAST result messages.
     */
    @Override
    public void onRefresh() {
        try {
            mSuperRecyclerView.initPageController();
            bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH, getParam());
        } catch (Exception e) {
            Log.e("onRefresh Error", e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }
}
