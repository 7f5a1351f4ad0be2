/*
 * Shows the paged notice list inside a fragment, with no toolbar of its own. setUp creates the
 * adapter from the host activity, setUpLayout attaches it and registers this fragment as refresh,
 * load-more and error listener, and doBackground fires the first request. Each load runs through
 * bindData, which sends the list's page and limit and appends the results. onStop records the
 * first item's creation time in preferences.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.DataGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.NoticeRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * The fragment is itself the list's refresh, load-more and error-retry listener, so every list
 * action ends in bindData with its own action type.
 */
public class NoticeFragment extends BaseHelloMarketFragment
        implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener, OnMoreListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    /**
     * Built in setUp from the host activity, attached in setUpLayout and read in onStop.
     */
    private NoticeRecAdapter mAdapter;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAdapter = new NoticeRecAdapter(getActivity());
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        // No toolbar option is supplied for this fragment.
        return null;
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setAdapter(mAdapter);

        // These registrations send pull-to-refresh, scroll-to-end and error retry to the callbacks
        // at the end of this class.
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setupMoreListener(this);
        mSuperRecyclerView.setOnErrorListener(this);

        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load shows no progress indicator and uses message type NONE.
        bindData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onStop() {
        super.onStop();

        try {
            // Only position 0 is read. When the adapter is empty, the stored date stays unchanged.
            if (mAdapter.getBasicItemCount() != 0) {
                setNoticeDate(mAdapter.getItem(0).creationTime);
            }
        } catch (Exception e) {
            // Errors reading the item are logged so that onStop always completes.
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.widget_underline_super_recycle;
    }

    private void bindData(final SuperRecyclerView.ListActionType listActionType,
            final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType) {

        // One request per call. The action type controls clearing and is handed to the list on
        // failure, while the message type goes to the builder as given.
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiInterface) {
                        // An exception while building the parameters is logged, and null is
                        // returned instead of a call.
                        try {
                            return apiInterface.getNoticeList(getParam());
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement element) throws Exception {
                        // Only REFRESH empties the adapter first; every other action type appends.
                        if (listActionType.equals(SuperRecyclerView.ListActionType.REFRESH)) {
                            mAdapter.clear();
                        }

                        // The response is cast to DataGroup, so any other element type makes
                        // success throw.
                        DataGroup dataGroup = (DataGroup) element;
                        // The date is seeded only when the stored value is zero or below and the
                        // page holds at least three items; then the third item's creation time is
                        // stored. A page of two items leaves it unset.
                        if (Pref.getNoticeDate() <= 0 && CollectionUtils.isNotEmpty(dataGroup.list) && dataGroup.list.size() > 2) {
                            Pref.setNoticeDate(dataGroup.list.get(2).creationTime);
                        }

                        // Unlike the activity, a successful load here does not touch the
                        // new-notice flag.
                        mAdapter.addAll(dataGroup.list);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The field is null once the binding is cleared, so a late failure is
                        // passed to the list only while it is still bound.
                        if (mSuperRecyclerView != null) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * Page and limit are read from the list's page controller, which onRefresh resets before
     * requesting.
     */
    private Map<String, Object> getParam() throws Exception {
        Map<String, Object> param = new HashMap<>();

        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());

        return param;
    }

    /**
     * Called by onStop to store the top item's creation time.
     */
    private void setNoticeDate(long date) {
        Pref.setNoticeDate(date);
    }

    @Override
    public void onRefresh() {
        // Resets paging so the next request asks for the first page.
        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.initPageController();
        }

        bindData(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The counts passed in by the list are ignored; the page controller determines the next
        // page.
        bindData(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onMoreRetry() {
        // Keeps MORE_RETRY as the action type, so a repeated failure is reported for that same
        // action.
        bindData(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onErrorRetry() {
        // Reloads as DEFAULT without clearing the adapter, with message type TOAST.
        bindData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

}
