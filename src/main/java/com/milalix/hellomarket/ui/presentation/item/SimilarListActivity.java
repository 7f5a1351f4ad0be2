/*
 * Shows a two-column grid of items related to one item, whose id comes from the launching intent's
 * `ITEM_IDX` extra, with pull-to-refresh and paged loading. The base activity's hooks build the
 * adapter, toolbar, layout and content view, and `doBackground` starts the first load. Every load,
 * whether first, refresh, next page or retry, goes through `bindRelationItem`, which differs only
 * in the list action type it passes on and whether a result message is shown. Paging state (page,
 * limit, start time) lives in the `SuperRecyclerView`, which the request reads and the response
 * updates.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.ui.component.adapter.ItemSearchRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleGridDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class SimilarListActivity extends BaseHelloMarketActivity
	implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener, OnMoreListener {

	/**
	 * Creates the adapter before `setUpLayout` attaches it; `mItemIdx` stays null if the intent
	 * carries no `ITEM_IDX` extra.
	 */
	@Override protected void setUp(Bundle savedInstanceState) throws Throwable {
		mAdapter = new ItemSearchRecAdapter(this);
		mAdapter.setViewMode(0);
		mAdapter.setUpWish();
		mItemIdx = getIntent().getStringExtra("ITEM_IDX");
	}

	@Override protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
		return ToolbarOption.getDefaultToolbarOption(R.string.title_similar);
	}

	@Override protected void setUpLayout() throws Throwable {
		mSuperRecyclerView.setHasFixedSize(true);
		// The divider is given 2 columns to match the span count of the `GridLayoutManager` set
		// below.
		mSuperRecyclerView.addItemDecoration(new SimpleGridDividerItemDecoration(DisplayUtil.PixelFromDP(16), 2));
		// This activity is the listener for load-more, refresh and error retry, each of which
		// issues a new request.
		mSuperRecyclerView.setOnMoreListener(this);
		mSuperRecyclerView.setRefreshListener(this);
		mSuperRecyclerView.setOnErrorListener(this);
		mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptySimilar());
		mSuperRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
		mSuperRecyclerView.setAdapter(mAdapter);
	}

	@Override
	protected int setUpContentView() throws Throwable {
		return R.layout.activity_toolbar_underline_super_recycle;
	}

	@BindView(R.id.superRecyclerView) SuperRecyclerView mSuperRecyclerView;

	@Override
	protected void doBackground() throws Throwable {
		// The first load uses `DEFAULT` and shows no result message, unlike a user refresh which
		// uses `TOAST`.
		bindRelationItem(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
	}

	private ItemSearchRecAdapter mAdapter;

	/**
	 * Sends one page request for items related to `mItemIdx` and merges the reply into the adapter
	 * according to `listActionType`. The action type is also handed back to the recycler on
	 * failure so it can show the matching error state.
	 */
	private void bindRelationItem(final SuperRecyclerView.ListActionType listActionType, final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType) {

		final Map<String, Object> param = new HashMap<>();
		// `page` and `limit` are read from the recycler's page controller at the moment the
		// request is built, so `onRefresh` must reset that controller first.
		param.put("page", mSuperRecyclerView.getPage());
		param.put("limit", mSuperRecyclerView.getLimit());
		// The fixed `type` value selects which kind of relation the service returns.
		param.put("type", "similar");

		new ApiRequestManager.ApiRequestBuilder<ItemGroup>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(resultMessageType)
			.setRestRequest(new ApiRequestManager.RestRequest<ItemGroup>() {
				// If building the call throws, the exception is logged and null is returned to the
				// request manager.
				@Override public Call<?> call(ApiService apiService) {
					try {
						return apiService.getRelationItem(mItemIdx, param);
					} catch (Exception e) {
						Log.e(e.getMessage(), e);
						return null;
					}
				}
	
				@Override public void success(ItemGroup itemGroup) throws Exception {
					// Only a refresh clears the old rows; more and retry loads append to what is
					// already shown.
					if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
						mAdapter.clear();
					}
					// Items are added only for status 200, but the start time is still recorded
					// from the result either way.
					if (itemGroup.status == 200) {
						mAdapter.addAllItemElement(itemGroup.list);
					}
					mSuperRecyclerView.setStartTime(itemGroup.result.startTime);
				}

				// A failure ends the spinner or load-more and offers its retry.
				@Override public void fail(Throwable t) { mSuperRecyclerView.onError(listActionType); }

			}).build().start();
	}


	private String mItemIdx;

	/**
	 * Resets paging to the first page before requesting, then reloads with `REFRESH` so the
	 * success path clears the adapter. An exception is only logged.
	 */
	@Override public void onRefresh() {
		try {
			mSuperRecyclerView.initPageController();
			bindRelationItem(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	/**
	 * The three counts from the library are not used; the next page number comes from the
	 * recycler's own page state.
	 */
	@Override public void onMoreAsked(int i, int i2, int i3) {
		bindRelationItem(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
	}

	@Override public void onMoreRetry() {
		bindRelationItem(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
	}

	/**
	 * An error retry reloads with `DEFAULT`, the same as the first load.
	 */
	@Override public void onErrorRetry() {
		bindRelationItem(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
	}
}
