/*
 * Shows a paged list of hellopay history records, either the buying side (mode 1) or the selling
 * side (any other mode), filtered by a status string. Mode and status travel in the arguments
 * bundle: setUp reads them and builds the adapter, setUpLayout attaches the adapter, listeners,
 * divider decoration and empty view, and doBackground loads the first page. Every load, whether
 * initial, refresh, next page or retry, goes through bindGetHellopayList with parameters that
 * getParam reads from the recycler view's paging state. On success rows are appended, and on page
 * 1 either a count header or a footer is added.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.HellopayHistoryGroup;
import com.milalix.hellomarket.ui.component.adapter.HellopayHistoryRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.home.HomeNavigation;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HellopayHistoryFragment extends BaseHelloMarketFragment implements
        OnMoreListener, SuperRecyclerView.OnErrorListener, SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnEmptyButtonListener {
    //adapters
    private HellopayHistoryRecAdapter mAdapter;

    //local information
    private int mHellopayMode; //1. buying, otherwise selling
    /**
     * Sent to the server as the "status" parameter and also decides whether page 1 gets a count
     * header or a footer.
     */
    private String mStatus;
    /**
     * Non-null once the footer has been added; addFooter checks it so the footer is added only
     * once, and a refresh resets it to null after removing the footer.
     */
    private View mViewFooter;

    //views
    @BindView(R.id.superRecyclerView) SuperRecyclerView mSuperRecyclerView;


    /**
     * Static helper, not the instance getArguments(); the keys it writes must match the ones setUp
     * reads back.
     */
    public static Bundle getArguments(int hellopayMode, String status) {
        return new Bundler()
                .putInt("HELLOPAY_TYPE", hellopayMode)
                .putString("HELLOPAY_STATUS", status)
                .get();
    }
    public static HellopayHistoryFragment newInstance(int hellopayMode, String status) {
        Bundle args = getArguments(hellopayMode, status);

        HellopayHistoryFragment fragment = new HellopayHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // A missing mode defaults to 0, which counts as selling because only 1 means buying; a
        // missing status leaves mStatus null.
        mHellopayMode = getArguments().getInt("HELLOPAY_TYPE", 0);
        mStatus = getArguments().getString("HELLOPAY_STATUS");

        // The adapter is created here, before setUpLayout attaches it, and it is given the mode.
        mAdapter = new HellopayHistoryRecAdapter(getContext(), mHellopayMode);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_hellopay;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        // The fragment itself handles error retry, pull-to-refresh, load-more and the empty-view
        // button.
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnMoreListener(this);

        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSuperRecyclerView.setAdapter(mAdapter);
        HellopayDecoration decoration = new HellopayDecoration(getActivity());
        mSuperRecyclerView.addItemDecoration(decoration);

        // The empty-state model is chosen by the same mode test, so buying and selling show
        // different empty screens.
        if (mHellopayMode == 1) {
            mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHellopayBuy());
        } else {
            mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHellopaySell());
        }
        mSuperRecyclerView.setEmptyButtonListener(this);

    }

    @Override
    protected void doBackground() throws Throwable {
        // The initial load shows no result message and uses DEFAULT, so rows are appended without
        // clearing the adapter first.
        bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE,
                SuperRecyclerView.ListActionType.DEFAULT, getParam());
    }

    /**
     * Adds the footer only once while mViewFooter is set, then notifies the adapter so the new row
     * is drawn.
     */
    private void addFooter() {
        if (mViewFooter == null) {
            mViewFooter = LayoutInflater.from(getActivity()).inflate(R.layout.footer_previous_hellpay, null);
            mAdapter.addFooterView(mViewFooter);
            mAdapter.notifyDataSetChanged();
        }
    }

    //region to bind
    private void bindGetHellopayList(final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType,
                                  final SuperRecyclerView.ListActionType listActionType, final Map<String, Object> param) throws Exception {
        // Every request goes over HTTPS with no progress indicator; only the result message style
        // changes between callers.
        new ApiRequestManager.ApiRequestBuilder<HellopayHistoryGroup>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<HellopayHistoryGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            // If building the call throws, the exception is logged and null is
                            // returned to the request builder.
                            return apiService.getHellopayHistory(param);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(HellopayHistoryGroup res) throws Exception {
                        // Only a refresh clears rows, header and footer; DEFAULT, MORE and
                        // MORE_RETRY keep the existing rows and append to them.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                            mAdapter.removeFooterView();
                            mViewFooter = null;
                            mAdapter.removeHeaderView();
                        }
                        if (res != null) {
                            mAdapter.addAll(res.list);

                            // Header or footer is added only for page 1 when the adapter holds at
                            // least one row, so an empty first page shows the empty view instead.
                            if (mAdapter.getBasicItemCount() > 0 && res.result.page == 1) {
                                // The header branch runs when mStatus is a suffix of "open", as
                                // with status "open"; any other status gets the footer instead.
                                if ("open".endsWith(mStatus)) {
                                    addHeaderView(res.result.totalCount);
                                } else {
                                    addFooter();
                                }
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The field is copied and checked because unbind sets mSuperRecyclerView
                        // to null, and the failure callback can arrive after that.
                        SuperRecyclerView v = mSuperRecyclerView;
                        if (v != null) {
                            v.onError(listActionType);
                        }

                    }
                }).build().start();
    }

    /**
     * Builds a header showing the total count; it is removed only by a refresh, through
     * removeHeaderView.
     */
    private void addHeaderView(int totalCount) {
        View header =getLayoutInflater().inflate(R.layout.header_hellopay_count, null);
        TextView title = (TextView)header.findViewById(R.id.textTitle);
        View root = header.findViewById(R.id.layoutRoot);
        int paddingLeft = root.getPaddingLeft();
        int paddingTop = root.getPaddingTop();
        int paddingRight = root.getPaddingRight();
        // Top, left and right padding come from the layout, but the bottom padding is always set
        // to 20dp.
        int paddingBottom = DisplayUtil.PixelFromDP(getActivity(), 20);
        root.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        if (1 == mHellopayMode) {
            // The total count is formatted into a buying or selling string resource, chosen by
            // mode.
            title.setText(getString(R.string.buying_count, totalCount));
        } else {
            title.setText(getString(R.string.selling_count, totalCount));
        }
        mAdapter.addHeaderView(header);
    }

    /**
     * For example, mode 1 with status "open" on page 1 and no start time gives limit, page 1, type
     * "buy" and status "open". The limit, page and start time come from the recycler view's paging
     * state.
     */
    private Map<String, Object> getParam() throws Exception {
        Map<String, Object> param = new HashMap<>();
        param.put("limit", mSuperRecyclerView.getLimit());
        param.put("page", mSuperRecyclerView.getPage());
        // startTime is sent only when it is positive; otherwise the key is left out.
        if (mSuperRecyclerView.getStartTime() > 0) {
            param.put("startTime", mSuperRecyclerView.getStartTime());
        }
        param.put("type", mHellopayMode == 1 ? "buy" : "sell");
        param.put("status", mStatus);
        return param;
    }
    //endregion

    //region action listen
    @Override
    public void onRefresh() {
        try {
            // Resets the paging state before getParam runs, so the refresh asks for the first page
            // again.
            mSuperRecyclerView.initPageController();
            // A refresh is the only load that uses TOAST, so its result message is shown to the
            // user.
            bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST,
                    SuperRecyclerView.ListActionType.REFRESH, getParam());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        try {
            // The three scroll arguments are not used; the page to load comes from the recycler
            // view's own paging state.
            bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE,
                    SuperRecyclerView.ListActionType.MORE, getParam());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    public void onMoreRetry() {
        try {
            bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE,
                    SuperRecyclerView.ListActionType.MORE_RETRY, getParam());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    public void onErrorRetry() {
        try {
            // An error retry repeats a DEFAULT load, so existing rows are kept and new ones are
            // appended.
            bindGetHellopayList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE,
                    SuperRecyclerView.ListActionType.DEFAULT, getParam());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    public void onEmptyButtonClick(SuperRecyclerView.OnEmptyButtonListener.Type type) {
        // On an empty list, a buyer is sent to the home screen and a seller is shown the
        // item-upload dialog.
        if (mHellopayMode == 1) {
            HomeNavigation.startNavigation(getActivity(), HomeNavigation.HomeNavigationMenu.HOME);
        } else {
            DialogUtil.showItemUploadContinueDialog(getActivity());
        }
    }
    //endregion

    class HellopayDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;
        /**
         * The gap after each row is the drawable's intrinsic height plus 11dp; for example, with a
         * 2px drawable at density 2 that is 2 + 22 = 24px.
         */
        private int mDividerHeight;
        public HellopayDecoration(Context context) {
            mDivider = ContextCompat.getDrawable(context, R.drawable.very_light_gray);
            mDividerHeight = DisplayUtil.PixelFromDP(HellopayHistoryFragment.this.getActivity(), 11);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = ((LinearLayoutManager)parent.getLayoutManager()).getPosition(view);
            // Header and footer rows get no bottom gap; only list rows are separated.
            if (((HeaderFooterAdapter)(parent.getAdapter())).isHeaderFooterPosition(position)) {
                return;
            }
            // Reserves the gap below each list row that onDrawOver then fills with the divider.
            outRect.bottom = mDivider.getIntrinsicHeight() + mDividerHeight;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // The divider spans the parent's width minus its left and right padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            LinearLayoutManager lm = (LinearLayoutManager)parent.getLayoutManager();
            HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                int position = lm.getPosition(child);
                // Skips the same header and footer rows that getItemOffsets leaves without a gap.
                if (adapter.isFooterPosition(position) || adapter.isHeaderPosition(position)) {
                    continue;
                }
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts below the child's bottom margin and is as tall as the gap
                // reserved in getItemOffsets.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight() + mDividerHeight;

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }
}
