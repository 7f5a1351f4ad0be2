/*
 * Manages drag-up usage in two modes, chosen by whether the ITEM_ELEMENT intent extra is present.
 * With an item, an explanation panel replaces the schedule list and the help menu entry is hidden.
 * In that mode the drag-up button posts a drag-up for that item and finishes with RESULT_OK on
 * success. Without an item, doBackground loads a paged schedule list, which refresh, scroll-end
 * and error retry extend or replace through bindGetSchedules. In both modes every onResume fetches
 * the remaining count into DragUpCountController, which onDragUpClick and the success toast read.
 * Once a schedule load has succeeded, onResume also refreshes the list.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.group.DragUpScheduleGroup;
import com.milalix.hellomarket.ui.component.adapter.DragUpHistoryRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.controller.dragup.AutoDelayItemController;
import com.milalix.hellomarket.ui.controller.dragup.DragUpCountController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DragUpManageActivity extends BaseHelloMarketActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {

    /**
     * Hidden in item mode; it also supplies page, limit and startTime for schedule requests.
     */
    @BindView(R.id.recycler)
    SuperRecyclerView mSuperRecyclerView;
    @BindView(R.id.layoutExplain)
    View mLayoutExplain;
    @BindView(R.id.layoutListTitle)
    View mLayoutListTitle;

    private DragUpHistoryRecAdapter mAdapter;
    /**
     * Holds the count delivered by bindGetDragUp; onDragUpClick and the toast after a successful
     * post both read it.
     */
    private DragUpCountController mCountController;
    private AutoDelayItemController mItemController;

    /**
     * Set only when a schedule load returns status 200. Until then onResume skips the refresh and
     * leaves the first load to doBackground.
     */
    private boolean mIsInitialized;

    private ItemViewElement mItemElement;

    @Override
    protected void onResume() {
        super.onResume();

        // After the first successful schedule load, each return to this screen reloads the list
        // through onRefresh.
        if (mIsInitialized) {
            onRefresh();
        }
        // Runs on every resume, so the count is requested again each time the screen comes back to
        // the front.
        bindGetDragUp();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_drag_up_manage;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Null when the extra is absent; every mode check in this class tests this field against
        // null.
        mItemElement = getIntent().getParcelableExtra("ITEM_ELEMENT");

        mCountController = new DragUpCountController(this);
        mAdapter = new DragUpHistoryRecAdapter(this);
        mItemController = new AutoDelayItemController(this);
        mItemController.setUpItem(mItemElement);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_expert_drag_up);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyDragUpHistory());

        // Opened for a single item: show the explanation instead of the schedule list
        if (mItemElement != null) {
            mLayoutExplain.setVisibility(View.VISIBLE);
            mSuperRecyclerView.setVisibility(View.GONE);
            mLayoutListTitle.setVisibility(View.GONE);
        }
    }

    @Override
    protected void doBackground() throws Throwable {
        // Item mode makes no schedule request, since the list is hidden there.
        if (mItemElement == null) {
            bindGetSchedules(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_question, menu);
        menu.findItem(R.id.menuQuestion).setOnMenuItemClickListener(item -> {
            IntentBuilder.getWebBuilder(this, "/a/guide/adDragupSuite.html", true).startActivity();
            // Returning false leaves the click unconsumed, so the normal menu handling still runs
            // after the web guide is opened.
            return false;
        });

        if (mItemElement != null) {
            menu.findItem(R.id.menuQuestion).setVisible(false);
        }
        return true;
    }

    /**
     * Loads one page of schedules. listActionType decides whether rows are replaced, and it is
     * passed to the list on failure so the list learns which kind of load failed.
     */
    private void bindGetSchedules(ApiRequestManager.ApiRequestBuilder.ResultMessageType resultType, final SuperRecyclerView.ListActionType listActionType) {
        new ApiRequestManager.ApiRequestBuilder<DragUpScheduleGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultType)
                .setRestRequest(new ApiRequestManager.RestRequest<DragUpScheduleGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getDragUpSchedules(getParam());
                    }

                    @Override
                    public void success(DragUpScheduleGroup entity) {
                        // Any other status changes nothing and does not reach onError, so the list
                        // keeps its rows.
                        if (entity.status == 200) {
                            mIsInitialized = true;
                            // Only REFRESH clears. DEFAULT, MORE and MORE_RETRY append the new
                            // page after the existing rows.
                            if (listActionType.equals(SuperRecyclerView.ListActionType.REFRESH)) {
                                mAdapter.clear();
                            }
                            mAdapter.addAll(entity.list);
                        }
                    }

                    @Override
                    public void fail(Throwable tr) {
                        if (mSuperRecyclerView != null) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * Requests the remaining drag-up count. The response is read as a DragUpScheduleGroup, and
     * only its data is passed on, and only when status is 200. A failure or any other status
     * leaves the controller as it was.
     */
    private void bindGetDragUp() {
        new ApiRequestManager.ApiRequestBuilder<DragUpScheduleGroup>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<DragUpScheduleGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getExpertDragUpCount();
                    }

                    @Override
                    public void success(DragUpScheduleGroup res) {
                        if (res.status == 200) {
                            mCountController.setUpLayout(res.data);
                        }
                    }

                    @Override
                    public void fail(Throwable tr) {

                    }
                })
                .build()
                .start();

    }

    /**
     * Posts a drag-up for one item, identified by the idx taken from its link URL, with a modal
     * progress and toast messages.
     */
    private void bindPostDragUp(String itemIdx) {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postDragUpItem(itemIdx);
                    }

                    @Override
                    public void success(BaseElement element) {
                        try {
                            if (element.status == 200) {
                                // The controller still holds the count from before the post, so
                                // one is subtracted for the message; a count of 3 shows 2.
                                ToastUtil.showToast(getString(R.string.alert_the_item_is_up_listed_with_count, mCountController.getCount() - 1));

                                // RESULT_OK tells a caller that started this screen for a result
                                // that the post succeeded.
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void fail(Throwable tr) {

                    }
                })
                .build()
                .start();
    }

    @Override
    public void onRefresh() {
        try {
            // initPageController runs before the schedule request so that getParam reads the state
            // it leaves. The count is requested again as part of the same refresh.
            mSuperRecyclerView.initPageController();
            bindGetDragUp();
            bindGetSchedules(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // Load-more and both retries pass NONE, unlike a pull-to-refresh, which passes TOAST.
        bindGetSchedules(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
    }

    @Override
    public void onMoreRetry() {
        bindGetSchedules(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    @Override
    public void onErrorRetry() {
        bindGetSchedules(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    /**
     * Builds the schedule query; startTime is sent only when the list reports a positive value, so
     * 0 leaves it out. If a getter throws, the map keeps the keys put before it. A throw from
     * getStartTime still sends page and limit, while one from getPage sends an empty map.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> param = new HashMap<>();

        try {
            param.put("page", mSuperRecyclerView.getPage());
            param.put("limit", mSuperRecyclerView.getLimit());

            if (mSuperRecyclerView.getStartTime() > 0) {
                param.put("startTime", mSuperRecyclerView.getStartTime());
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        return param;
    }

    @OnClick(R.id.textBuy)
    void onBuyClick() {
        IntentBuilder.getBuilder(this, DragUpBuyHelpActivity.class).startActivity();
    }

    @OnClick(R.id.btnSettingAutoDragUp)
    void onSettingAutoDragUp() {
        // An item that already has a schedule is not sent to the setting screen. Instead a dialog
        // offers to open this screen again without the extra, which shows the schedule list.
        if (mItemElement != null && mItemElement.dragup != null && mItemElement.dragup.isScheduled) {
            DialogUtil.showDialog(this, null, getString(R.string.alert_already_drag_up_set), getString(R.string.do_change_setting), getString(R.string.cancel), (dlg, res) -> {
                IntentBuilder.getBuilder(this, DragUpManageActivity.class).startActivity();
            });
            return;
        }

        // In list mode mItemElement is null and is passed as such; request code 3050 identifies
        // this request when a result comes back.
        IntentBuilder.getBuilder(this, AutoDragUpSettingActivity.class)
                .withParams("ITEM_ELEMENT", mItemElement)
                .withRequestCode(3050)
                .startActivity();
    }

    @OnClick(R.id.btnDragUp)
    void onDragUpClick() {
        if (mItemElement != null) {

            // Item mode posts at once; the local count is not checked on this path.
            bindPostDragUp(UrlSchemeManager.getIdxFromLink(mItemElement.linkUrl));
        } else {

            // A count of zero or less stops here with a toast, so DragUpActivity is opened only
            // with a positive count, which it receives as DRAG_UP_COUNT.
            if (mCountController.getCount() <= 0) {
                ToastUtil.showToast(R.string.alert_no_have_drag_up);
            } else {
                IntentBuilder.getBuilder(this, DragUpActivity.class)
                        .withParams("DRAG_UP_COUNT", mCountController.getCount())
                        .startActivity();
            }
        }
    }

    @OnClick(R.id.textAboutDragUp)
    void onTextAboutDragUpClick() {
        IntentBuilder.getWebBuilder(this, "/a/guide/adDragupSuite.html", true).startActivity();
    }

}
