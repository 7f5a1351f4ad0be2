/*
 * Paged list of the members who wished a given item; the item is identified by the ITEM_IDX intent
 * extra. setUpLayout attaches the adapter created in setUp, so setUp must run first, and
 * doBackground loads the first page. Every load goes through bindData, which requests
 * getWishMembers with paging parameters read from the recycler view. Results are appended, except
 * on a refresh, which clears the adapter first. Refresh resets paging and reports results by
 * toast, while load-more and both retries load silently. Failures go back to the recycler view
 * along with the action type.
 */
package com.milalix.hellomarket.ui.presentation.me;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView.ListActionType;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.ui.component.adapter.MemberRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ItemWishedListActivity extends BaseHellomarketLoginActivity implements SwipeRefreshLayout.OnRefreshListener,
        OnMoreListener, SuperRecyclerView.OnErrorListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;
    /**
     * Created in setUp and attached in setUpLayout; it accumulates every loaded page.
     */
    private MemberRecAdapter mAdapter;
    /**
     * Taken unchanged from the intent and sent with every request; getStringExtra gives null if
     * the extra is absent.
     */
    private String mItemIdx;


    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mAdapter = new MemberRecAdapter(this, R.layout.adapter_member);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_wished_member);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_underline_super_recycle;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        // This activity is registered as the error, load-more and refresh listener, so the
        // callbacks below drive all later loads.
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
    }

    @Override
    protected void doBackground() throws Throwable {
        // The initial load shows no result message.
        bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, ListActionType.DEFAULT);
    }


    /**
     * resultMessageType decides whether the builder reports results; listActionType decides
     * clear-or-append on success and which error state the list shows on failure.
     */
    private void bindData(final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType
            , final ListActionType listActionType) throws Exception {
        new ApiRequestManager.ApiRequestBuilder<MemberGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        try {
                            // Any exception while building the call is logged, and null is
                            // returned in place of a Call.
                            return service.getWishMembers(mItemIdx, getParam());
                        }catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(MemberGroup response) throws Exception {
                        // Only REFRESH clears the adapter; DEFAULT, MORE and MORE_RETRY all append
                        // to what is already shown.
                        if (ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                        }
                        mAdapter.addAll(response.list);
                    }

                    @Override
                    public void fail(Throwable t) {
                        // The field is nulled by the view binding's unbind, so a response arriving
                        // after the screen is torn down is ignored.
                        if (mSuperRecyclerView != null) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                }).build().start();

    }

    private Map<String, Object> getParam() {
        Map<String, Object> param = new HashMap<>();
        // Page and limit come from the recycler view's paging state; startTime is sent only when
        // positive, so a start time of 0 is left out.
        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());
        if (mSuperRecyclerView.getStartTime() > 0) {
            param.put("startTime", mSuperRecyclerView.getStartTime());
        }
        return param;
    }

    @Override
    public void onRefresh() {
        try {
            // Paging is reset before the fetch, so getParam reads the reset state when the request
            // is built.
            mSuperRecyclerView.initPageController();
            bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, ListActionType.REFRESH);
        }catch (Exception e) {
            Log.e(e.getMessage(), e);
            // Only a refresh shows a toast on failure; the other triggers just log.
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        try {
            // Load-more appends the next page without any result message.
            bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, ListActionType.MORE);
        }catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onMoreRetry() {
        try {
            // Retrying a failed load-more uses MORE_RETRY, so a second failure is reported with
            // that action type.
            bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, ListActionType.MORE_RETRY);
        }catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        try {
            // Retrying after a full-list error repeats the initial DEFAULT load.
            bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, ListActionType.DEFAULT);
        }catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
