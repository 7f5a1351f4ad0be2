/*
 * Shows a list of events loaded from the API, either finished ones (intent extra TYPE of 1) or
 * ongoing ones (any other value). setUp creates the adapter and reads the type, setUpLayout
 * configures the recycler view and adds a footer, and doBackground loads the first batch. The
 * initial load, pull-to-refresh, error retry and the finished list's "more" footer all go through
 * bindData. bindData builds its query from getParam and adds the returned events to the shared
 * adapter. In the ongoing list the footer instead opens a second copy of this activity showing
 * finished events.
 */
package com.milalix.hellomarket.ui.presentation.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.EventGroup;
import com.milalix.hellomarket.ui.component.adapter.EventRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class EventListActivity extends BaseHelloMarketActivity implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener {
    private EventRecAdapter mAdapter;
    // 1 lists finished events, anything else lists ongoing ones
    private int mType;
    /**
     * Inflated once in addFooter; only the finished list changes its visibility, in the success
     * callback.
     */
    private View mFooterView;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_underline_super_recycle;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAdapter = new EventRecAdapter(this);
        // Without the extra the value is 0, so the activity shows ongoing events unless a caller
        // passes 1.
        mType = getIntent().getIntExtra("TYPE", 0);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_event);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Turning off clipping together with the 16dp top and bottom padding lets items scroll
        // through the padded area instead of being cut off at the inset.
        mSuperRecyclerView.getRecyclerView().setClipToPadding(false);
        mSuperRecyclerView.getRecyclerView().setPadding(0, DisplayUtil.PixelFromDP(this, 16), 0, DisplayUtil.PixelFromDP(this, 16));
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setRefreshListener(this);

        // Replaces the default title set in setUpToolbar; the ongoing list keeps title_event.
        if (mType == 1) {
            getToolbar().setTitle(R.string.title_finished_event);
        }

        // addFooter reads mType and mAdapter, so it has to run after setUp has set both.
        addFooter();
    }

    @Override
    protected void doBackground() throws Throwable {
        bindData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    private void addFooter() {
        // The adapter gets the same type value that decides the footer text and the request
        // status.
        mAdapter.setListMode(mType);

        mFooterView = LayoutInflater.from(this).inflate(R.layout.footer_more, null);
        TextView textFooterTitle = mFooterView.findViewById(R.id.textFooterTitle);

        if (mType == 1) {
            textFooterTitle.setText(R.string.more);
            // Loads with MORE, which appends to the current items without clearing them.
            textFooterTitle.setOnClickListener(v -> {
                try {
                    bindData(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
            });

        } else {
            textFooterTitle.setText(R.string.finished_event);
            // Starts a new EventListActivity with TYPE 1 on top of this one.
            textFooterTitle.setOnClickListener(v -> IntentBuilder.getBuilder(this, EventListActivity.class).withParams("TYPE", 1).startActivity());
        }

        mAdapter.addFooterView(mFooterView);
    }

    private void bindData(SuperRecyclerView.ListActionType actionType, ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType) throws Exception {
        // The request shows no progress indicator; the message type comes from the caller, NONE
        // for the initial and "more" loads and TOAST for refresh and retry.
        new ApiRequestManager.ApiRequestBuilder<>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(resultMessageType).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                try {
                    // If building the parameters throws, the error is logged and null is returned
                    // in place of a call.
                    return service.getEvents(getParam());
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
                return null;
            }

            @Override
            public void success(BaseElement res) throws Exception {
                // Only a refresh clears the old items; DEFAULT and MORE both append.
                if (actionType.equals(SuperRecyclerView.ListActionType.REFRESH)) {
                    mAdapter.clear();
                }

                // The cast expects getEvents to answer with an EventGroup.
                EventGroup mGroup = (EventGroup) res;

                mAdapter.addAll(mGroup.list);

                // Hides the "more" footer when a page comes back short: with a limit of 10, 7
                // items hide it and 10 items show it. The ongoing list's footer is a link, so it
                // is left visible.
                if (mType == 1 && mGroup.list.size() < mSuperRecyclerView.getLimit()) {
                    mFooterView.setVisibility(View.GONE);
                } else if (mType == 1) {
                    mFooterView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail(Throwable t) {
                // The view binding sets this field to null on unbind, so a reply that arrives
                // after teardown skips the error display.
                if (mSuperRecyclerView != null) {
                    mSuperRecyclerView.onError(actionType);
                }
            }
        }).build().start();
    }

    private Map<String, Object> getParam() throws Exception {
        Map<String, Object> param = new HashMap<>();
        // Page, limit and start time are all read from the recycler view's paging state when each
        // request is built.
        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());
        // startTime is sent only when it is positive.
        if (mSuperRecyclerView.getStartTime() > 0) {
            param.put("startTime", mSuperRecyclerView.getStartTime());
        }
        param.put("version", 2);
        // Finished events are queried with status "close", ongoing ones with "begin".
        if (mType == 1) {
            param.put("status", "close");
        } else {
            param.put("status", "begin");
        }

        return param;
    }

    @Override
    public void onRefresh() {
        try {
            if (mSuperRecyclerView != null) {
                // Runs before bindData so that getParam reads the page values after this call.
                mSuperRecyclerView.initPageController();
            }
            bindData(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        try {
            // A retry reloads with DEFAULT, so the results are appended without clearing, and
            // errors show as a toast.
            bindData(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
