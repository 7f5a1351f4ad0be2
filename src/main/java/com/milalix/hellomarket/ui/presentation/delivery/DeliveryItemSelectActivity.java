/*
 * Lets the user pick one of their items for a delivery and opens the next screen for it. The list
 * comes from one of two sources: order items passed in the intent, shown as a fixed list with the
 * paging callbacks removed, or a paged server query of the member's items in selling or reserved
 * state. bindGetItemList runs every server load, tracks in mCanMore whether another page may
 * exist, and shows the button bar only while the adapter holds items. Picking an item opens the
 * delivery-number screen for a result when the direct-input flag is present, otherwise the
 * reservation screen. A RESULT_OK from a started screen ends this activity with OK.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.DeliveryItemSelectRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryNumberInputActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class DeliveryItemSelectActivity extends BaseHellomarketLoginActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener, BaseRecAdapter.OnItemSelectedListener<ItemElement> {

    private List<OrderItemElement> mItems = new ArrayList<>();
    /**
     * Set from the mere presence of the DELIVERY_DIRECT_INPUT extra; its value is never read.
     */
    private boolean mIsDirectInput = false;
    private String mOrderIdx;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    @BindView(R.id.layoutBtns)
    View mLayoutButtons;

    private DeliveryItemSelectRecAdapter mAdapter;
    /**
     * Becomes false once a server page comes back empty and stays false until a REFRESH succeeds;
     * onMoreAsked checks it before loading.
     */
    private boolean mCanMore = true;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_underline_super_recycle;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        if (getIntent() != null) {
            // Returns null when the extra is absent, and doBackground treats that like an empty
            // list.
            mItems = getIntent().getParcelableArrayListExtra("ITEM_ELEMENT");
            mIsDirectInput = getIntent().hasExtra("DELIVERY_DIRECT_INPUT");
            mOrderIdx = getIntent().getStringExtra("ORDER_ID");
        }

        mAdapter = new DeliveryItemSelectRecAdapter(this);
        mAdapter.setOnItemSelectedListener(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_select_reservation_item);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setMoreWithoutCount(true);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setupMoreListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getApplicationContext()));
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyDeliverySelectItem());

        mSuperRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void doBackground() throws Throwable {
        // Passed-in order items are shown as they are. Removing the refresh, more and error
        // listeners stops pull-to-refresh and paging from replacing them with server data.
        if (mItems != null && mItems.size() > 0) {
            mAdapter.addAllOrderItem(mItems);

            mSuperRecyclerView.setRefreshListener(null);
            mSuperRecyclerView.setupMoreListener(null);
            mSuperRecyclerView.setOnErrorListener(null);
        } else {
            bindGetItemList(ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
        }
    }

    private void bindGetItemList(ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {

        try {
            new ApiRequestManager.ApiRequestBuilder<>(this)
                    .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                    .setResultMessageType(resultMessageType)
                    .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                        @Override
                        public Call<?> call(ApiService service) {
                            return service.getMeItems(getParam());
                        }

                        @Override
                        public void success(BaseElement data) {

                            // A successful refresh reopens paging that an earlier empty page
                            // closed, both in the view and in mCanMore.
                            if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                                mAdapter.clear();
                                mSuperRecyclerView.setCanMore(true);
                                mSuperRecyclerView.showMoreProgress();
                                mCanMore = true;
                            }

                            // The request is typed as BaseElement, so the body is cast to
                            // ItemGroup here, and the getMeItems response must actually be one.
                            ItemGroup itemGroup = (ItemGroup) data;
                            // An empty page is read as the end of the list. For example, after two
                            // full pages, a third page with no rows sets mCanMore to false,
                            // disables more-loading and hides the more progress.
                            if (CollectionUtils.isEmpty(itemGroup.list))
                                mCanMore = false;

                            mAdapter.addAll(itemGroup.list);

                            if (!mCanMore) {
                                mSuperRecyclerView.setCanMore(false);
                                mSuperRecyclerView.getMoreProgress().setVisibility(View.GONE);
                            }

                            // The button bar follows the adapter's total count, so an empty first
                            // load hides it and any loaded rows show it.
                            if (mAdapter.getBasicItemCount() > 0) {
                                mLayoutButtons.setVisibility(View.VISIBLE);
                            } else {
                                mLayoutButtons.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void fail(Throwable e) {
                            // The view field may already be nulled by unbind when the response
                            // arrives.
                            if(mSuperRecyclerView != null)
                                mSuperRecyclerView.onError(listActionType);
                        }
                    })
                    .build()
                    .start();
        } catch (Exception e) {
            // Exceptions thrown while building or starting the request are logged rather than
            // propagated; a failed response is reported through fail instead.
            Log.e(e.getMessage(), e);
        }
    }

    private Map<String, Object> getParam() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mSuperRecyclerView.getPage());
        map.put("limit", mSuperRecyclerView.getLimit());
        // 판매완료 거래완료 제외
        map.put("sellStates", Define.NewSellState.SELLING.getType() + "," +
                Define.NewSellState.RESERVED.getType());
        map.put("memberIdx", AccountUtil.getIdx());
        // startTime is sent only when the view holds a positive value, so a start time of 0 leaves
        // it out of the query.
        if (mSuperRecyclerView.getStartTime() > 0L)
            map.put("startTime", mSuperRecyclerView.getStartTime());
        return map;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted. A RESULT_OK from a screen started here, such as the
        // direct-input screen opened with request code 11000, finishes this activity and passes OK
        // to its own caller.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onRefresh() {

        if (mSuperRecyclerView != null)
            mSuperRecyclerView.initPageController();

        bindGetItemList(ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // Skips the request once an empty page has ended the list.
        if (mCanMore)
            bindGetItemList(ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
    }

    @Override
    public void onMoreRetry() {
        bindGetItemList(ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    @Override
    public void onErrorRetry() {
        bindGetItemList(ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override
    public void OnClick(View v, ItemElement item, int position) {
        IntentBuilder builder;
        // The direct-input path sets a request code so its result can reach onActivityResult; the
        // reservation path sets FLAG_ACTIVITY_NEW_TASK and no request code.
        if (mIsDirectInput) {
            builder = IntentBuilder.getBuilder(this, DeliveryNumberInputActivity.class);
            builder.withRequestCode(11000);
        } else {
            builder = IntentBuilder.getBuilder(this, DeliveryReservationActivity.class);
            builder.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // ITEM_IDX is extracted from the item's link URL. ORDER_ID is forwarded as received and is
        // null when the starting intent carried none.
        builder.withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(item.linkUrl));
        builder.withParams("ORDER_ID", mOrderIdx);

        builder.startActivity();
    }
}
