/*
 * Lists the user's hidden items, fetched with getMeItemHidden, in a paged, pull-to-refresh list
 * with a select-all header, and lets the user move the checked items to sold-out or selling.
 * Loading goes through bindGetItemList. Its action type decides whether a response replaces the
 * rows (refresh) or is appended (first load, more, retry), and what the list shows on failure. A
 * state change runs bindChangeSellState: inside a ContinuousProcessor each selected item gets its
 * own blocking request, the results fold into one status for the toast, and only rows whose
 * request succeeded are removed.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.ui.component.adapter.ItemStateChangeSelectRecAdapter;
import com.milalix.hellomarket.ui.component.layout.DisableLinearLayoutManager;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.uploader.ContinuousProcessor;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class ItemStateChangeListActivity extends BaseHellomarketLoginActivity implements SuperRecyclerView.OnErrorListener, OnMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;
    @BindView(R.id.textTitle)
    TextView mTextTitle;
    @BindView(R.id.layoutButtons)
    View mLayoutButtons;

    /**
     * Holds the item rows, the header and the checked selection. Both the loading callbacks and
     * the state-change callbacks update it.
     */
    private ItemStateChangeSelectRecAdapter mAdapter;
    /**
     * Scrolling is switched off whenever a load leaves the list with no items.
     */
    private DisableLinearLayoutManager mManager;

    /**
     * A new dialog is created for each state change and is dismissed in both complete and error.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_be_hide);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // The adapter must exist before addHeader runs, because addHeader attaches the header to
        // it and its click handler calls setAllCheck on it.
        mManager = new DisableLinearLayoutManager(this);
        mAdapter = new ItemStateChangeSelectRecAdapter(this);

        mSuperRecyclerView.setLayoutManager(mManager);
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setupMoreListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getApplicationContext()));

        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHiddenItem());
        mSuperRecyclerView.setAdapter(mAdapter);
        mTextTitle.setText(AndroidUtils.fromHtml(getString(R.string.item_state_change_explain)));
        mSuperRecyclerView.getEmptyView().setPadding(0, 0, 0, DisplayUtil.PixelFromDP(this, 50));

        addHeader();
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load shows no result message and uses the DEFAULT action, so rows are appended
        // to the empty adapter.
        bindGetItemList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    private void addHeader() {
        // Inflated without a parent and handed to the adapter as its header row.
        View header = getLayoutInflater().inflate(R.layout.header_select_all, null);
        final CheckBox checkBox = header.findViewById(R.id.chkSelectAll);
        View layoutRoot = header.findViewById(R.id.layoutRoot);
        layoutRoot.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The box is flipped first so setAllCheck receives the new state. For example,
                // tapping anywhere in the header while the box is unchecked checks it and passes
                // true.
                checkBox.setChecked(!checkBox.isChecked());
                mAdapter.setAllCheck(checkBox.isChecked());
            }
        });
        mAdapter.addHeaderView(header);
    }

    /**
     * Starts an asynchronous page request with no progress indicator. resultMessageType controls
     * reporting: TOAST for user-triggered refresh and error retry, NONE otherwise. listActionType
     * is carried into both callbacks.
     */
    private void bindGetItemList(ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {
        try {
            new ApiRequestManager.ApiRequestBuilder<>(this)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                    .setResultMessageType(resultMessageType)
                    .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                        @Override
                        public Call<?> call(ApiService apiService) {
                            // If building the parameters throws, the error is logged and null is
                            // returned in place of a call.
                            try {
                                return apiService.getMeItemHidden(getParam());
                            } catch (Exception e) {
                                Log.e(e.getMessage(), e);
                            }
                            return null;
                        }

                        @Override
                        public void success(BaseElement baseElement) throws Exception {
                            // Only REFRESH clears the adapter first; DEFAULT, MORE and MORE_RETRY
                            // append. For example, 20 rows plus a MORE page of 20 gives 40 rows,
                            // while a REFRESH returning 20 leaves 20.
                            if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                                mAdapter.clear();
                            }
                            // The response is assumed to be an ItemGroup. Any other type throws
                            // ClassCastException out of success.
                            ItemGroup itemGroup = (ItemGroup) baseElement;
                            mAdapter.addAll(itemGroup.list);

                            // The count is checked after adding, so the button bar and scrolling
                            // reflect the whole list, not just the last page.
                            if (mAdapter.getBasicItemCount() == 0) {
                                mLayoutButtons.setVisibility(View.GONE);
                                mManager.setEnableScroll(false);
                            } else {
                                mLayoutButtons.setVisibility(View.VISIBLE);
                                mManager.setEnableScroll(true);
                            }
                        }

                        @Override
                        public void fail(Throwable e) {
                            // The view field can be cleared by unbinding before the response
                            // arrives, so the error is reported only while the view is still
                            // bound.
                            if (mSuperRecyclerView != null) {
                                mSuperRecyclerView.onError(listActionType);
                            }
                        }
                    })
                    .build()
                    .start();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Paging values come from the recycler's page controller. startTime is sent only when it is
     * positive: page 2, limit 20 and startTime 0 give {page=2, limit=20} with no startTime key.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());
        if (mSuperRecyclerView.getStartTime() > 0) {
            param.put("startTime", mSuperRecyclerView.getStartTime());
        }
        return param;
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // The three count arguments are ignored. Paging state lives in the recycler, and getParam
        // reads it again.
        bindGetItemList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
    }

    @Override
    public void onMoreRetry() {
        bindGetItemList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    @Override
    public void onErrorRetry() {
        bindGetItemList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override
    public void onRefresh() {
        if (mSuperRecyclerView != null) {
            // Resets the paging state before the request reads it through getParam. This step is
            // skipped if the view is no longer bound.
            mSuperRecyclerView.initPageController();
        }
        bindGetItemList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
    }

    /**
     * The single param map carries only sellState and is reused for every item. Items are
     * processed one at a time inside bind, so one progress dialog and one toast cover the whole
     * batch.
     */
    private void bindChangeSellState(List<String> idxList, String nowSellState) {
        final Map<String, Object> param = new HashMap<>();
        param.put("sellState", nowSellState);
        mProgressDialog = ProgressUtil.createProgressDialog(this);
        new ContinuousProcessor.Builder<>(this)
                .setListener(new ContinuousProcessor.ContinuousProcessorListener() {
                    // Filled in bind and read in complete. It lives on this listener instance, so
                    // each call to bindChangeSellState starts with an empty list.
                    List<String> successList = new ArrayList<>();

                    @Override
                    public BaseElement bind() throws Exception {
                        final BaseElement totalReponseElement = new BaseElement();
                        // Starts as OK and is overwritten by each failing item, so the last
                        // failure's status and message win. With three items where the second
                        // returns 400 and the others return OK, the total is 400 and successList
                        // holds the first and third.
                        totalReponseElement.status = HttpURLConnection.HTTP_OK;

                        // fromIterable with forEach and no scheduler emits on the calling thread,
                        // so every request finishes before bind returns.
                        Observable.fromIterable(idxList)
                                .forEach(itemIdx -> {
                                    BaseElement responseBaseElement = new BaseElement();
                                    // Moving an item to selling uses the delayed-hidden request
                                    // with only the item index. Every other state sends sellState
                                    // through editSellState.
                                    if (Define.NewSellState.SELLING.getType().equals(nowSellState)) {
                                        responseBaseElement = bindHidenDelay(itemIdx);
                                    } else {
                                        responseBaseElement = bindPutSellStateChange(itemIdx, param);
                                    }
                                    if (responseBaseElement.status != HttpURLConnection.HTTP_OK) {
                                        totalReponseElement.status = responseBaseElement.status;
                                        totalReponseElement.message = responseBaseElement.message;
                                    } else {
                                        successList.add(itemIdx);
                                    }
                                });
                        return totalReponseElement;
                    }

                    @Override
                    public void complete(Object t) throws Exception {
                        // OK here means no item failed. A single failure switches the toast to the
                        // failure message.
                        if (((BaseElement) t).status == HttpURLConnection.HTTP_OK) {
                            ToastUtil.showToast(getString(R.string.alert_sellstate_changed, Define.NewSellState.getTypeForSellState(nowSellState).getName()));
                        } else {
                            ToastUtil.showToast(R.string.alert_fail_item_state_change);
                        }
                        // Rows whose change succeeded are removed, even when another request
                        // failed.
                        mAdapter.removeItems(successList);
                        // Only the button bar is hidden here. Scrolling stays as the last load
                        // left it.
                        if (mAdapter.getBasicItemCount() == 0) {
                            mLayoutButtons.setVisibility(View.GONE);
                        }
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void error(Throwable e) {
                        // No rows are removed on this path.
                        ToastUtil.showToast(R.string.alert_fail_item_state_change);
                        mProgressDialog.dismiss();
                    }
                })
                .build()
                .doProcess();

    }

    /**
     * Blocks until the response arrives and returns its element. The empty callbacks and the NONE
     * progress and message types leave all reporting to bindChangeSellState.
     */
    private BaseElement bindHidenDelay(String itemIdx) {
        return new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postDelayHiddenItem(itemIdx);
                    }

                    @Override
                    public void success(BaseElement baseElement) {
                    }

                    @Override
                    public void fail(Throwable e) {
                    }
                })
                .build()
                .synchronizeStart();
    }

    /**
     * Follows the same blocking pattern as bindHidenDelay, but sends the shared param map after
     * passing it through AndroidUtils.removeNullValueObject.
     */
    private BaseElement bindPutSellStateChange(String itemIdx, Map<String, Object> param) {
        return new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.editSellState(itemIdx, AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(BaseElement baseElement) {
                    }

                    @Override
                    public void fail(Throwable e) {
                    }
                })
                .build()
                .synchronizeStart();
    }

    @OnClick(R.id.btnSellComplete)
    void onSellCompleteClick() {
        // With nothing checked, a toast asks for a selection and no request is made.
        if (CollectionUtils.isEmpty(mAdapter.getSelectIdxs())) {
            ToastUtil.showToast(R.string.alert_select_item);
            return;
        }
        // Sold-out goes through editSellState with the SOLDOUT type.
        bindChangeSellState(mAdapter.getSelectIdxs(), Define.NewSellState.SOLDOUT.getType());
    }

    @OnClick(R.id.btnSelling)
    void onSellingClick() {
        if (CollectionUtils.isEmpty(mAdapter.getSelectIdxs())) {
            ToastUtil.showToast(R.string.alert_select_item);
            return;
        }
        // Selling sends the delayed-hidden request for each item instead of editSellState.
        bindChangeSellState(mAdapter.getSelectIdxs(), Define.NewSellState.SELLING.getType());
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hidden_item_list;
    }

}
