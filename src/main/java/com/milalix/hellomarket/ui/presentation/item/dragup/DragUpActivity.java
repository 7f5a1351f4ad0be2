/*
 * Loads pages of items that can be dragged up into a selectable list, caps the picks at the
 * voucher count from the intent, and on complete posts the picked item ids one at a time.
 * mDragUpCount is shared by the adapter's limit, the post chain and the final toast, and each
 * successful post lowers both the count and the limit. Paging, refresh and retries all go through
 * bindGetDragUpItems, which appends rows unless the action is a refresh. The chain sets RESULT_OK
 * after every success, so the caller also learns of partial results.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.DragCountGroup;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.ui.component.adapter.DragUpItemSelectRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Paid drag-up of several items at once: lists the items that can be dragged up, lets the user pick
 * as many as the vouchers left (DRAG_UP_COUNT) allow, and drags each picked item up with one
 * voucher.
 */
@AndroidEntryPoint
public class DragUpActivity extends Hilt_DragUpActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;
    @BindView(R.id.btnComplete)
    Button mBtnComplete;

    private DragUpItemSelectRecAdapter mAdapter;
    /**
     * Vouchers left, read from the DRAG_UP_COUNT extra, with 0 when the extra is absent.
     */
    private int mDragUpCount;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mDragUpCount = getIntent().getIntExtra("DRAG_UP_COUNT", 0);
        mAdapter = new DragUpItemSelectRecAdapter(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_expert_drag_up);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_drag_up;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // One voucher per item, so no more items than vouchers can be picked.
        mAdapter.setLimit(mDragUpCount);

        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        mSuperRecyclerView.setHasFixedSize(true);
        // The activity is the paging, refresh and error-retry listener, and each of these leads to
        // bindGetDragUpItems with a different action type.
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyDragUpSetting());

        // Every pick or unpick refreshes the button's label and enabled state.
        mAdapter.setOnItemSelectedListener((view, item, position) -> updateCompleteButton());
        // Run once here so the button starts disabled with the plain label before any row is
        // picked.
        updateCompleteButton();
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load shows no message on failure and appends to the empty adapter.
        bindGetDragUpItems(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    private void updateCompleteButton() {
        int selectedCount = mAdapter.getSelectedCount();
        // Example: 3 picks show the complete_count text with 3 and enable the button; 0 picks show
        // the plain label and disable it.
        if (selectedCount <= 0) {
            mBtnComplete.setText(R.string.complete);
        } else {
            mBtnComplete.setText(getString(R.string.complete_count, selectedCount));
        }
        mBtnComplete.setEnabled(selectedCount > 0);
    }

    private void bindGetDragUpItems(final SuperRecyclerView.ListActionType listActionType, ApiRequestManager.ApiRequestBuilder.ResultMessageType messageType) {
        new ApiRequestManager.ApiRequestBuilder<ItemGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(messageType)
                .setRestRequest(new ApiRequestManager.RestRequest<ItemGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getExpertDragUpItem(getParam());
                    }

                    @Override
                    public void success(ItemGroup result) {
                        // A null result or a status other than 200 leaves the list as it is and
                        // does not trigger the list's error view.
                        if (result == null || result.status != 200) return;
                        // A refresh drops the rows and the picks made so far.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                            mAdapter.clearSelectedIds();
                            updateCompleteButton();
                        }
                        // Any action other than refresh appends this page to the rows already
                        // shown, so paging builds the list up.
                        mAdapter.addAll(result.list);
                    }

                    @Override
                    public void fail(Throwable error) {
                        // The null check covers a failure callback that arrives after the views
                        // are gone.
                        if (Objects.isNotNull(mSuperRecyclerView)) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    private Map<String, Object> getParam() {
        Map<String, Object> param = new HashMap<>();
        // Page and page size come from the list's own page controller, which onRefresh resets
        // before a refresh load.
        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());
        return param;
    }

    @OnClick(R.id.btnComplete)
    void onCompleteClick() {
        // Copied so the chain walks a fixed list while onDragUpStopped edits the adapter's
        // selected set.
        List<String> itemIdxList = new ArrayList<>(mAdapter.getSelectedIds());
        if (CollectionUtils.isEmpty(itemIdxList)) return;
        // Disabled while the chain runs; onDragUpStopped re-enables it through
        // updateCompleteButton when picks remain.
        mBtnComplete.setEnabled(false);
        bindPostDragUp(itemIdxList, 0);
    }

    /**
     * Drags the picked items up one after another. A failure stops there; the items already
     * dragged up stay so.
     */
    private void bindPostDragUp(final List<String> itemIdxList, final int index) {
        // Reached after the last post has succeeded, which finishes the screen with RESULT_OK.
        if (index >= itemIdxList.size()) {
            ToastUtil.showToast(getString(R.string.alert_the_item_is_up_listed_with_count, mDragUpCount));
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        // Each post shows a modal progress and a toast, and the next post starts only from this
        // one's success callback, so posts never overlap.
        new ApiRequestManager.ApiRequestBuilder<DragCountGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<DragCountGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postDragUpItem(itemIdxList.get(index));
                    }

                    @Override
                    public void success(DragCountGroup result) {
                        if (result != null && result.status == 200) {
                            // Example: 3 vouchers and 2 picks leave mDragUpCount at 1 and the
                            // adapter limit lowered to 1.
                            mDragUpCount--;
                            mAdapter.setLimit(mDragUpCount);
                            // Set on each success so the result is RESULT_OK even if a later post
                            // fails and the user leaves.
                            setResult(Activity.RESULT_OK);
                            bindPostDragUp(itemIdxList, index + 1);
                        } else {
                            // A non-200 status stops the chain at this index just like a network
                            // failure.
                            onDragUpStopped(itemIdxList, index);
                        }
                    }

                    @Override
                    public void fail(Throwable tr) {
                        onDragUpStopped(itemIdxList, index);
                    }
                })
                .build()
                .start();
    }

    private void onDragUpStopped(List<String> itemIdxList, int index) {
        // Skips the list update when the callback arrives after the views were unbound.
        if (Objects.isNotNull(mBtnComplete)) {
            // The items already dragged up are unpicked, so another tap posts only the rest.
            mAdapter.getSelectedIds().removeAll(itemIdxList.subList(0, index));
            mAdapter.notifyDataSetChanged();
            updateCompleteButton();
        }
    }

    @Override
    public void onRefresh() {
        if (Objects.isNotNull(mSuperRecyclerView)) {
            // Resets the page controller so getParam sends its starting page for the refresh.
            mSuperRecyclerView.initPageController();
        }
        bindGetDragUpItems(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // Loads the next page; the listener's three int arguments are not used.
        bindGetDragUpItems(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreRetry() {
        bindGetDragUpItems(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onErrorRetry() {
        // Repeats the first load, this time with a toast on failure.
        bindGetDragUpItems(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }
}
