/*
 * Loads pages of drag-up voucher history from the API into a SuperRecyclerView and reloads them on
 * pull-to-refresh, end-of-list and error retry. setUp creates the adapter, setUpLayout hands it to
 * the list and registers this activity as the list's refresh, more and error listener, and
 * doBackground starts the first load. Every path ends in bindVouchList. Its ListActionType decides
 * whether rows are replaced or appended, and it is handed back to the list on failure. The list
 * view also supplies the page and limit sent with each request.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.DragUpVouchGroup;
import com.milalix.hellomarket.ui.component.adapter.DragUpBuyHistoryRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Objects;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DragUpBuyHistoryActivity extends BaseHelloMarketActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    /**
     * Holds every row loaded so far. It is created in setUp and given to the list in setUpLayout,
     * so setUp has to run first.
     */
    private DragUpBuyHistoryRecAdapter mAdapter;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAdapter = new DragUpBuyHistoryRecAdapter(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_expert_drag_up);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_underline_super_recycle;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmpty(0, R.string.empty_dragup_buy_history_title));
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load passes ResultMessageType.NONE, while the reloads the user triggers below
        // pass TOAST.
        bindVouchList(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    /**
     * listActionType is final because the anonymous RestRequest captures it for both success and
     * fail.
     */
    public void bindVouchList(final SuperRecyclerView.ListActionType listActionType, ApiRequestManager.ApiRequestBuilder.ResultMessageType resultType) {
        new ApiRequestManager.ApiRequestBuilder<DragUpVouchGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultType)
                .setRestRequest(new ApiRequestManager.RestRequest<DragUpVouchGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // getParam is evaluated inside call, so it reads the paging state the list
                        // holds when the request is built.
                        return service.getDragUpBuyHistory(getParam());
                    }

                    @Override
                    public void success(DragUpVouchGroup entity) {
                        // Only REFRESH clears the rows first. DEFAULT, MORE and MORE_RETRY append,
                        // so a refreshed page replaces the old list instead of stacking on it.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                        }

                        // A null entity adds nothing and leaves the current rows as they are.
                        if (entity != null) {
                            mAdapter.addAll(entity.list);
                        }
                    }

                    @Override
                    public void fail(Throwable tr) {
                        // The view binding's unbind nulls this field, so a failure that arrives
                        // after that is dropped instead of throwing.
                        if (Objects.isNotNull(mSuperRecyclerView)) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * Builds the query from the list's paging state; for example, page 2 with limit 20 gives
     * {page=2, limit=20}.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> param = new HashMap<>();

        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());
        return param;
    }

    @Override
    public void onRefresh() {
        if (Objects.isNotNull(mSuperRecyclerView)) {
            // Runs before bindVouchList so that getParam reads the page controller as
            // initPageController leaves it.
            mSuperRecyclerView.initPageController();
        }

        bindVouchList(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        bindVouchList(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreRetry() {
        bindVouchList(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onErrorRetry() {
        // Retries with DEFAULT, so rows are appended without clearing, the same way as the first
        // load.
        bindVouchList(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }
}
