/*
 * Shows one scheduled drag-up entry, identified by the index passed in the launching intent, along
 * with its item list. doBackground loads the entry through bindGetSchedules, which fills the
 * adapter through setUpItems and the header texts through setUpData. The settings screen and the
 * delete action both reuse the cached mItems and mScheduleData. Results from the settings screen
 * are matched by request code 12000 and replace the cached data. A successful delete returns
 * RESULT_OK with the cached schedule and an empty index, then finishes.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ScheduleViewElement;
import com.milalix.hellomarket.core.net.model.group.ScheduleViewGroup;
import com.milalix.hellomarket.ui.component.adapter.DragUpItemRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class DragUpViewActivity extends BaseHelloMarketActivity implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener {

    /**
     * Schedule index read from the "DRAG_UP_SCHEDULE_IDX" extra; both the load and the delete
     * request send it.
     */
    private String mDragUpIdx;
    private DragUpItemRecAdapter mAdapter;
    /**
     * Same list object last handed to the adapter; stays null until the first successful load or
     * settings result.
     */
    private List<ItemElement> mItems;
    /**
     * Last schedule shown; it goes to the settings screen and back to the caller after a delete.
     */
    private ScheduleViewElement mScheduleData;

    @BindView(R.id.textStartTime)
    TextView mTextStartTime;
    @BindView(R.id.textDelayTime)
    TextView mTextDelayTime;
    @BindView(R.id.textDragUpTitle)
    TextView mTextDragUpTitle;
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_drag_up_view;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // The adapter is built in read-only mode, with each row's drag-up button hidden, so this
        // screen only lists the items.
        mAdapter = new DragUpItemRecAdapter(this);
        mAdapter.hideDragUpButton();
        mDragUpIdx = getIntent().getStringExtra("DRAG_UP_SCHEDULE_IDX");
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_auto_expert_drag_up_item);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void doBackground() throws Throwable {
        bindGetSchedules(SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12000: result of AutoDragUpSettingActivity
        if (requestCode == 12000 && resultCode == RESULT_OK) {
            setUpItems(data.getParcelableArrayListExtra("ITEM_ELEMENT"));
            setUpData((ScheduleViewElement) data.getParcelableExtra("DRAG_UP_SCHEDULE_ELEMENT"));
        }
    }

    /**
     * The load shows no progress UI, and the builder is set to report results as toasts.
     * actionType is kept so a failure tells the recycler which load failed (DEFAULT or REFRESH).
     */
    private void bindGetSchedules(final SuperRecyclerView.ListActionType actionType) {
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<ScheduleViewGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getDragUp(DragUpViewActivity.this.mDragUpIdx);
                    }

                    @Override
                    public void success(ScheduleViewGroup data) {
                        // Any status other than 200 leaves the current list and header unchanged.
                        if (data.status == 200) {
                            DragUpViewActivity.this.setUpItems(data.list);
                            DragUpViewActivity.this.setUpData(data.data);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        // The field is re-read and null-checked because unbinding sets it to null,
                        // so a response that arrives after teardown is ignored.
                        SuperRecyclerView recyclerView = DragUpViewActivity.this.mSuperRecyclerView;
                        if (recyclerView != null) {
                            recyclerView.onError(actionType);
                        }
                    }
                }).build().start();
    }

    private void bindDeleteSchedules() {
        // Runs only after the user confirms the dialog in onDeleteClick, and blocks the screen
        // with a modal progress while it runs.
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.deleteDragUp(DragUpViewActivity.this.mDragUpIdx);
                    }

                    @Override
                    public void success(BaseElement data) {
                        if (data.status == 200) {
                            ToastUtil.showToast(R.string.alert_deleted_drag_up);
                            Intent intent = new Intent();
                            intent.putExtra("DRAG_UP_SCHEDULE_ELEMENT", DragUpViewActivity.this.mScheduleData);
                            // The empty index and the schedule just deleted are sent back so the
                            // caller can tell which entry no longer has a schedule.
                            intent.putExtra("DRAG_UP_SCHEDULE_IDX", "");
                            DragUpViewActivity.this.setResult(RESULT_OK, intent);
                            DragUpViewActivity.this.finish();
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                }).build().start();
    }

    /**
     * Clearing before addAll replaces the rows instead of appending to them, so a refresh does not
     * duplicate items.
     */
    private void setUpItems(List<ItemElement> items) {
        mItems = items;
        mAdapter.clear();
        mAdapter.addAll(items);
    }

    private void setUpData(ScheduleViewElement elem) {
        mScheduleData = elem;
        mTextDragUpTitle.setText(elem.title);

        // first two characters of startTime hold the hour
        int startTime = StringUtils.getIntNumerals(elem.startTime.substring(0, 2));
        mTextStartTime.setText(getString(R.string.expert_drag_up_auto_time, String.valueOf(startTime), String.valueOf(startTime + 1)));
        mTextDelayTime.setText(getString(R.string.expert_drag_up_auto_delay, elem.hours));
    }

    @Override
    public void onRefresh() {
        try {
            // The page controller is reset before the REFRESH load, so the recycler treats the
            // result as a fresh first page.
            mSuperRecyclerView.initPageController();
            bindGetSchedules(SuperRecyclerView.ListActionType.REFRESH);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        // A retry after an error reloads with DEFAULT rather than REFRESH.
        bindGetSchedules(SuperRecyclerView.ListActionType.DEFAULT);
    }

    @OnClick(R.id.btnDelete)
    void onDeleteClick() {
        DialogUtil.showDialog(this, null, getString(R.string.alert_delete_drag_up), getString(R.string.confirm), getString(R.string.cancel), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                bindDeleteSchedules();
            }
        });
    }

    @OnClick(R.id.btnChangeSetting)
    void onChangeSettingClick() {
        try {
            // new ArrayList(mItems) throws if no load has finished yet. The Throwable catch logs
            // it, and the settings screen does not open.
            IntentBuilder.getBuilder(this, AutoDragUpSettingActivity.class)
                    .withParams("ITEM_ELEMENT_LIST", new ArrayList<Parcelable>(mItems))
                    .withParams("DRAG_UP_SCHEDULE_ELEMENT", mScheduleData)
                    .withRequestCode(12000).startActivity();
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        }
    }
}
