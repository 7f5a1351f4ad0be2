/*
 * Shows a paged list of past inquiries in a SuperRecyclerView, in one of two modes set by the
 * "INQUIRY_MODE" argument. DEAL_SUPPORT uses the Hellopay adapter and the getSupportEscrows
 * endpoint, and any other value uses the plain adapter and getInquiries. Every load (the first
 * load, pull-to-refresh, load-more and both retries) goes through bindGetList, which picks the
 * request by mode. Each request sends the page, limit and startTime that the recycler view tracks.
 * On success the page is appended to the adapter, which is cleared first on refresh. On failure
 * the action type is passed back to the view's error handling.
 */
package com.milalix.hellomarket.ui.presentation.me.inquiry;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.HellopayInquiryGroup;
import com.milalix.hellomarket.core.net.model.group.InquiryGroup;
import com.milalix.hellomarket.ui.component.adapter.HellopayInquiryHistoryRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.InquiryHistoryRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class InquiryHistoryFragment extends BaseHelloMarketFragment
        implements OnMoreListener, SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener {

    /**
     * Filled in by InquiryHistoryFragment_ViewBinding and set back to null when the binding is
     * cleared.
     */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    /**
     * Only the adapter for the current mode is created and the other stays null, so each success
     * handler touches only the adapter its mode created.
     */
    private InquiryHistoryRecAdapter mAdapter;
    private HellopayInquiryHistoryRecAdapter mHellopayAdapter;

    /**
     * setUpLayout and bindGetList both branch on this value, so it must be set before either runs.
     */
    private int mInquiryMode;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // getArguments() must be non-null here. A missing key gives 0, which is not DEAL_SUPPORT
        // unless that constant is 0.
        mInquiryMode = getArguments().getInt("INQUIRY_MODE", 0);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.widget_super_recycler_view;
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);

        // The empty model is what the list shows when it has no rows.
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyInquiry());

        // This branch must stay in step with bindGetList. If they disagree, a success handler
        // calls methods on the null adapter.
        if (mInquiryMode == InquiryActivity.DEAL_SUPPORT) {
            mHellopayAdapter = new HellopayInquiryHistoryRecAdapter(getActivity());
            mSuperRecyclerView.setAdapter(mHellopayAdapter);
        } else {
            mAdapter = new InquiryHistoryRecAdapter(getActivity());
            mSuperRecyclerView.setAdapter(mAdapter);
        }

        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load passes NONE as its message type and DEFAULT as its action. Only
        // pull-to-refresh passes TOAST.
        bindGetList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    /**
     * listActionType is final because the anonymous callbacks capture it to decide whether to
     * clear the list and how to report errors.
     */
    private void bindGetList(ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {
        if (mInquiryMode == InquiryActivity.DEAL_SUPPORT) {
            bindGetHellopayInquiryList(resultMessageType, listActionType);
        } else {
            bindGetInquiryList(resultMessageType, listActionType);
        }
    }

    private void bindGetInquiryList(ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {
        new ApiRequestManager.ApiRequestBuilder<InquiryGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setRestRequest(new ApiRequestManager.RestRequest<InquiryGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // getParam is evaluated when the call is built, so it reads the paging
                        // state as it is at that moment.
                        return apiService.getInquiries(getParam());
                    }

                    @Override
                    public void success(InquiryGroup result) {
                        // On refresh the old rows are cleared before the new ones are added. For
                        // example, with 20 rows shown and 20 returned, the list ends with 20 rows,
                        // not 40.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                        }

                        // A null result adds nothing. A null list is replaced with an empty one so
                        // that addAll still runs, with no rows.
                        if (result != null) {
                            if (result.list == null) {
                                result.list = new ArrayList<>();
                            }
                            mAdapter.addAll(result.list);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The view field can already be null if the binding was cleared before the
                        // response arrived.
                        if (mSuperRecyclerView != null)
                            mSuperRecyclerView.onError(listActionType);
                    }
                })
                .build()
                .start();
    }

    /**
     * Mirrors bindGetInquiryList for DEAL_SUPPORT mode, with the same clear, append and error
     * rules, but it uses mHellopayAdapter and the getSupportEscrows endpoint.
     */
    private void bindGetHellopayInquiryList(ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {
        new ApiRequestManager.ApiRequestBuilder<HellopayInquiryGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setRestRequest(new ApiRequestManager.RestRequest<HellopayInquiryGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getSupportEscrows(getParam());
                    }

                    @Override
                    public void success(HellopayInquiryGroup result) {
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mHellopayAdapter.clear();
                        }

                        if (result != null) {
                            if (result.list == null) {
                                result.list = new ArrayList<>();
                            }
                            mHellopayAdapter.addAll(result.list);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (mSuperRecyclerView != null)
                            mSuperRecyclerView.onError(listActionType);
                    }
                })
                .build()
                .start();
    }

    /**
     * Builds a new map on each call from the recycler view's current paging state. onRefresh
     * resets that state before calling here.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mSuperRecyclerView.getPage());
        map.put("limit", mSuperRecyclerView.getLimit());
        map.put("startTime", mSuperRecyclerView.getStartTime());
        return map;
    }

    @Override
    public void onRefresh() {
        // Any exception raised while starting the request is logged and not rethrown, so it does
        // not reach the view callback.
        try {
            // Resetting the page controller first makes getParam ask for the first page again.
            mSuperRecyclerView.initPageController();
            bindGetList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        try {
            bindGetList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onMoreRetry() {
        try {
            bindGetList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        try {
            bindGetList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


}
