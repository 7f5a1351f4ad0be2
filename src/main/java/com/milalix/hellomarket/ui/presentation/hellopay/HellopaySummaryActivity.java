/*
 * Shows a summary of the user's Hellopay deals. On start and on each swipe-to-refresh, bindItems()
 * makes four history requests one after another inside a ContinuousProcessor: open and closed, for
 * selling and buying. The open sell and buy groups and the closed total are stored in fields that
 * bind() writes and complete() later reads, so those fields are only valid after bind() has run.
 * complete() rebuilds the two lists with count headers and optional "view all" footers, then puts
 * the closed total on the count row. The inner decoration adds gray spacing to the lists.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.HellopayHistoryGroup;
import com.milalix.hellomarket.ui.component.adapter.HellopayHistoryRecAdapter;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.setting.FaqActivity;
import com.milalix.hellomarket.uploader.ContinuousProcessor;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HellopaySummaryActivity extends BaseHellomarketLoginActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recyclerViewSell)
    RecyclerView mRecyclerViewSell;
    @BindView(R.id.recyclerViewBuy)
    RecyclerView mRecyclerViewBuy;
    @BindView(R.id.layoutHellopayCount)
    View mLayoutHellopayCount;
    @BindView(R.id.layoutFAQ)
    View mLayoutFAQ;

    private TitleSelectStyleController mHellopayCountController;
    private TitleSelectStyleController mFAQController;

    private HellopayHistoryGroup mGroupSell;
    private HellopayHistoryGroup mGroupBuy;
    private HellopayHistoryRecAdapter mSellRecAdapter;
    private HellopayHistoryRecAdapter mBuyRecAdapter;
    private int mCloseTotalCount;
    private ProgressDialog mDialog;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Created in setUp because setUpLayout attaches these adapters to the lists. Sell uses 0
        // and buy uses 1, the same values the footers later pass as HELLOPAY_TYPE.
        mSellRecAdapter = new HellopayHistoryRecAdapter(this, 0);
        mBuyRecAdapter = new HellopayHistoryRecAdapter(this, 1);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_hellopay);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Each controller wraps one clickable row, and setUpButtons fills in its text after
        // loading. Clicks are handled by the @OnClick methods below.
        mHellopayCountController = new TitleSelectStyleController(this, mLayoutHellopayCount);
        mFAQController = new TitleSelectStyleController(this, mLayoutFAQ);

        mSwipeRefresh.setOnRefreshListener(this);
        mSwipeRefresh.setColorSchemeResources(android.R.color.holo_orange_light, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_red_light);
        mRecyclerViewBuy.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewSell.setLayoutManager(new LinearLayoutManager(this));
        // Each list gets its own decoration instance, which resolves its divider drawable and 11dp
        // height once.
        mRecyclerViewBuy.addItemDecoration(new HellopayDecoration(this));
        mRecyclerViewSell.addItemDecoration(new HellopayDecoration(this));
        mRecyclerViewBuy.setAdapter(mBuyRecAdapter);
        mRecyclerViewSell.setAdapter(mSellRecAdapter);
    }

    @Override
    protected void doBackground() throws Throwable {
        bindItems();
    }

    @Override
    public void onRefresh() {
        bindItems();
    }

    private void bindItems() {
        // A new dialog is stored on every call, refreshes included, and both complete() and
        // error() hide whichever one is current.
        mDialog = ProgressUtil.createProgressDialog(this);

        new ContinuousProcessor.Builder<>(this).setListener(new ContinuousProcessor.ContinuousProcessorListener() {
            @Override
            public BaseElement bind() {
                // The open groups are kept for setUpAdapter, while the closed groups only add to a
                // count. A null group adds 0: 3 closed sells and no closed-buy response give
                // mCloseTotalCount 3.
                mGroupSell = bindHellopayItems("sell", "open");
                mGroupBuy = bindHellopayItems("buy", "open");
                HellopayHistoryGroup sellCloseGroup = bindHellopayItems("sell", "close");
                HellopayHistoryGroup buyCloseGroup = bindHellopayItems("buy", "close");
                mCloseTotalCount = (buyCloseGroup != null ? buyCloseGroup.result.totalCount : 0)
                        + (sellCloseGroup != null ? sellCloseGroup.result.totalCount : 0);

                // The returned element carries no data, and complete() ignores its argument
                // because results travel through the fields.
                return new BaseElement();
            }

            @Override
            public void complete(Object o) {
                // Lists are rebuilt before the count text is set, and only then are the dialog and
                // refresh spinner stopped.
                setUpAdapter();
                setUpButtons(mCloseTotalCount);
                ProgressUtil.hide(mDialog);
                mSwipeRefresh.setRefreshing(false);
            }

            @Override
            public void error(Throwable e) {
                // On failure only the indicators stop, so the lists keep their previous contents.
                // The null check covers views that unbind() has already cleared.
                try{
                    ProgressUtil.hide(mDialog);
                    if(mSwipeRefresh != null){
                        mSwipeRefresh.setRefreshing(false);
                    }
                } catch(Exception ex) {
                    Log.e(ex.getMessage(), ex);
                }
            }
        }).build().doProcess();
    }

    /**
     * The result comes back as the return value of synchronizeStart, so success and fail stay
     * empty. With no progress and no message, a failed request gives no user feedback here, and
     * callers must handle a null group.
     */
    private HellopayHistoryGroup bindHellopayItems(final String type, final String status){
        return (HellopayHistoryGroup) new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<HellopayHistoryGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        try {
                            // An exception while building the call is logged, and the method
                            // returns null instead of a Call.
                            return service.getHellopayHistory(getParams(type, status));
                        } catch(Exception e){
                            Log.e(e.getMessage(), e);
                        }

                        return null;
                    }

                    @Override
                    public void success(HellopayHistoryGroup group) {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().synchronizeStart();
    }

    /**
     * The int closed total widens to long as the format argument of the count string.
     */
    private void setUpButtons(long completeCount) {

        mHellopayCountController.setMessage(getString(R.string.deal_complete_count, completeCount));
        mFAQController.setMessage(getString(R.string.hellopay_faq));
    }


    /**
     * Items, header and footer are all removed first so that repeated refreshes do not pile up
     * duplicate headers and footers.
     */
    private void setUpAdapter() {
        mBuyRecAdapter.clear();
        mSellRecAdapter.clear();
        mBuyRecAdapter.removeFooterView();
        mSellRecAdapter.removeFooterView();
        mBuyRecAdapter.removeHeaderView();
        mSellRecAdapter.removeHeaderView();

        // A list is shown only when its group exists and has items; otherwise the whole list is
        // hidden.
        if(mGroupSell != null && CollectionUtils.isNotEmpty(mGroupSell.list)){
            mRecyclerViewSell.setVisibility(View.VISIBLE);
            mSellRecAdapter.addAll(mGroupSell.list);
            addHeader(mSellRecAdapter, mGroupSell.result.totalCount, R.string.selling_count);

            // The request asks for at most 5 items, so the footer appears only when more exist. A
            // total of 8 shows it; a total of 5 does not.
            if(mGroupSell.result.totalCount > 5)
                addFooterView(mSellRecAdapter, R.string.view_all_selling_item);

            setMargin();
        } else {
            mRecyclerViewSell.setVisibility(View.GONE);
        }

        if(mGroupBuy != null && CollectionUtils.isNotEmpty(mGroupBuy.list)){
            mRecyclerViewBuy.setVisibility(View.VISIBLE);
            mBuyRecAdapter.addAll(mGroupBuy.list);
            addHeader(mBuyRecAdapter, mGroupBuy.result.totalCount, R.string.buying_count);

            if(mGroupBuy.result.totalCount > 5)
                addFooterView(mBuyRecAdapter, R.string.view_all_buying_item);

            setMargin();
        } else {
            mRecyclerViewBuy.setVisibility(View.GONE);
        }
    }

    private void setMargin(){
        // The 40dp top margin is set only when every group is null or has a total below 5. Sell 3
        // with buy null sets it, while sell 5 skips it.
        if((mGroupSell == null || mGroupSell.result.totalCount < 5)
                && (mGroupBuy == null || mGroupBuy.result.totalCount < 5)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)mLayoutHellopayCount.getLayoutParams();
            marginLayoutParams.topMargin = DisplayUtil.PixelFromDP(this, 40);
        }
    }

    private void addFooterView(HellopayHistoryRecAdapter adapter, int textRes) {
        View view = getLayoutInflater().inflate(R.layout.footer_hellopay_more, null);
        // The footer spans the full device width so its text is laid out across the row, and its
        // height wraps the content.
        view.setLayoutParams(new ViewGroup.LayoutParams(AndroidUtils.getDeviceWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
        textTitle.setText(textRes);
        textTitle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The footer always opens open history, and the type is chosen by which footer
                // text this view was built with.
                IntentBuilder intentBuilder = IntentBuilder.getBuilder(HellopaySummaryActivity.this, HellopayOpenHistoryActivity.class)
                        .withParams("HELLOPAY_STATUS", "open");
                if(textRes == R.string.view_all_selling_item)
                    intentBuilder.withParams("HELLOPAY_TYPE", 0);
                else
                    intentBuilder.withParams("HELLOPAY_TYPE", 1);

                intentBuilder.startActivity();
            }
        });

        adapter.addFooterView(view);
    }

    private void addHeader(HellopayHistoryRecAdapter adapter, int count, int textRes) {
        View view = getLayoutInflater().inflate(R.layout.header_hellopay_count, null);
        TextView textTitle = (TextView)view.findViewById(R.id.textTitle);
        // The group's totalCount is formatted into the header string.
        textTitle.setText(getString(textRes, count));
        adapter.addHeaderView(view);
    }

    /**
     * Every summary request asks for page 1 with 5 items. type is "sell" or "buy" and status is
     * "open" or "close".
     */
    private Map<String, Object> getParams(String type, String status){
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("limit", 5);
        params.put("type", type);
        params.put("status", status);

        return params;
    }

    @OnClick(R.id.layoutHellopayCount)
    void onHellopayOldListClick(){
        // The count row, which shows the closed total, opens the history screen with no extras.
        IntentBuilder.getBuilder(this, HellopayHistoryActivity.class)
                .startActivity();
    }

    @OnClick(R.id.layoutFAQ)
    void onFaqClick(){
        // The FAQ screen opens with a fixed category id.
        IntentBuilder.getBuilder(this, FaqActivity.class)
                .withParams("CATEGORY_ID", "FCH00")
                .startActivity();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellopay_summary;
    }

    /**
     * Spaces and paints items of a header/footer list. It casts to LinearLayoutManager and
     * HeaderFooterAdapter, so it only works on lists set up like the two here.
     */
    class HellopayDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;
        private int mDividerHeight;

        public HellopayDecoration(Context context) {
            mDivider = ContextCompat.getDrawable(context, R.drawable.very_light_gray);
            mDividerHeight = DisplayUtil.PixelFromDP(HellopaySummaryActivity.this, 11);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int position = ((LinearLayoutManager) parent.getLayoutManager()).getPosition(view);
            HeaderFooterAdapter adapter = ((HeaderFooterAdapter) parent.getAdapter());

            boolean isFooter = adapter.isHeaderFooterPosition(position);
            // Bottom space (drawable height plus 11dp) goes only to positions at or beyond
            // headerCount + basicItemCount that are not header or footer positions. With 1 header
            // and 5 items, that means position 6 onward.
            if (!isFooter && adapter.getBasicItemCount() + adapter.getHeaderCount() - 1 < position){
                outRect.bottom = mDivider.getIntrinsicHeight() + mDividerHeight;
            }
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();

            LinearLayoutManager lm = ((LinearLayoutManager) parent.getLayoutManager());
            HeaderFooterAdapter adapter = ((HeaderFooterAdapter) parent.getAdapter());

            // The checks here use child index i, which is not an adapter position, to skip the
            // first visible child and footer positions. The adapter-position test below then
            // matches getItemOffsets.
            for (int i = 0; i < childCount; i++) {
                // Dont draw the divider on the last element and header!
                if ( adapter.isFooterPosition(i)) continue;
                if ( i == 0 ) continue;

                View child = parent.getChildAt(i);

                int position = lm.getPosition(child);
                boolean isFooter = adapter.isFooterPosition(position);
                if (!isFooter && adapter.getBasicItemCount() + adapter.getHeaderCount() - 1 < position){
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                    final int top = child.getBottom() + layoutParams.bottomMargin;
                    final int bottom = top + mDivider.getIntrinsicHeight();

                    // The drawable is stretched to fill the whole gap reserved in getItemOffsets,
                    // from just under the child's bottom margin.
                    mDivider.setBounds(left, top, right, bottom + mDividerHeight);
                    mDivider.draw(c);
                }
            }
        }
    }

}
