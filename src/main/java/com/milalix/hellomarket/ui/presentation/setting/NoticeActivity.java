/*
 * Lists notices in a paged, pull-to-refresh list and keeps a notice date in preferences. setUp
 * creates the adapter, setUpLayout attaches it and registers the listeners, and doBackground
 * starts the first load. Every load goes through bindData, which sends the page and limit held by
 * the list, appends the returned items and clears the new-notice flag. onStop saves the creation
 * time of the top item.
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
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * The activity is itself the list's refresh, load-more and error-retry listener. Every user action
 * on the list therefore ends in bindData, each with its own action type.
 */
public class NoticeActivity extends BaseHelloMarketActivity
        implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener, OnMoreListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    /**
     * Created in setUp, before setUpLayout attaches it, and read again in onStop.
     */
    private NoticeRecAdapter mAdapter;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAdapter = new NoticeRecAdapter(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_notice);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setAdapter(mAdapter);

        // These three registrations route pull-to-refresh, scroll-to-end and error retry into the
        // callbacks at the bottom of this class.
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setupMoreListener(this);
        mSuperRecyclerView.setOnErrorListener(this);

        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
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
            // Only the item at position 0 is used. With an empty adapter the stored date is left
            // as it was.
            if (mAdapter.getBasicItemCount() != 0) {
                setNoticeDate(mAdapter.getItem(0).creationTime);
            }
        } catch (Exception e) {
            // A failure while reading the item is logged so that it cannot break onStop.
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_super_recycler_view;
    }

    private void bindData(final SuperRecyclerView.ListActionType listActionType,
            final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType) {

        // Each call starts one request. The action type decides whether old items are cleared and
        // is handed to the list on failure. The message type is passed to the builder unchanged.
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiInterface) {
                        // If building the parameters throws, the error is logged and null is
                        // returned in place of a call.
                        try {
                            return apiInterface.getNoticeList(getParam());
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement element) throws Exception {
                        // Only a refresh clears the adapter. DEFAULT, MORE and MORE_RETRY append
                        // to whatever the adapter already holds.
                        if (listActionType.equals(SuperRecyclerView.ListActionType.REFRESH)) {
                            mAdapter.clear();
                        }

                        // The response is cast to DataGroup. Any other element type throws
                        // ClassCastException out of success.
                        DataGroup dataGroup = (DataGroup) element;
                        // The date is seeded only when none is stored yet (zero or below) and the
                        // page has at least three items; it takes the creation time of the item at
                        // index 2. A two-item page stores nothing.
                        if (Pref.getNoticeDate() <= 0 && CollectionUtils.isNotEmpty(dataGroup.list) && dataGroup.list.size() > 2) {
                            Pref.setNoticeDate(dataGroup.list.get(2).creationTime);
                        }

                        mAdapter.addAll(dataGroup.list);

                        // The new-notice flag is cleared after every successful load, load-more
                        // pages included.
                        Pref.setNewNotice(false);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The field is null once the view binding has been cleared, so the error
                        // is passed to the list only while it is still bound.
                        if (mSuperRecyclerView != null) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * Page and limit come from the list's own page controller, so a refresh must reset that
     * controller first, as onRefresh does.
     */
    private Map<String, Object> getParam() throws Exception {
        Map<String, Object> param = new HashMap<>();

        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());

        return param;
    }

    /**
     * Used by onStop to write the top item's creation time to preferences.
     */
    private void setNoticeDate(long date) {
        Pref.setNoticeDate(date);
    }

    @Override
    public void onRefresh() {
        // Resets paging before the request, so getParam asks for the first page again.
        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.initPageController();
        }

        bindData(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        bindData(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onMoreRetry() {
        // Retrying a failed page load keeps the MORE_RETRY type, so a repeated failure is reported
        // for that same action.
        bindData(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onErrorRetry() {
        // Reloads as DEFAULT, without clearing the adapter, with message type TOAST.
        bindData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

}
