/*
 * Shows the signed-in user's wished items in a two-column grid, with a horizontal bar of category
 * tags for filtering and a bottom sheet for choosing the sort order. Every load goes through
 * `bindGetWishItems`, which builds its query from the recycler's paging state plus the current
 * `mCategoryId` and `mSortType`, then passes the reply to `bindDataWork`. That method marks items
 * as wished, rebuilds the category tags, and shows or hides the category bar. Selecting a
 * category, choosing a sort order, or receiving a `WishRefreshEvent` on the event bus each change
 * that shared state and then call `onRefresh`.
 */
package com.milalix.hellomarket.ui.presentation.item;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.CategoryGridEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.WishRefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.ActivityElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.model.ItemTrackingListener;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.ProfileCategoryTagAdapter;
import com.milalix.hellomarket.ui.component.adapter.SortBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.WishRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleGridDividerItemDecoration;
import com.milalix.hellomarket.ui.component.list.SpacesItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Registered on the event bus from `onCreate` to `onDestroy`; outside that window it receives no
 * events.
 */
public class WishActivity extends BaseHellomarketLoginActivity
    implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener, SuperRecyclerView.OnEmptyButtonListener {

    private WishRecAdapter mAdapter;
    private ProfileCategoryTagAdapter mCategoryTagAdapter;
    private SortBottomSheetRecAdapter mSortAdapter;
    private GridLayoutManager mGridLayoutManager;
    private List<CategoryElement> mCategories;
    private ItemTrackingListener mItemTrackingListener;
    /**
     * Null or blank means no category filter, so no `categories` parameter is sent.
     */
    private String mCategoryId;
    /**
     * Default sort key; `onFilterClick` replaces it with the key chosen in the bottom sheet.
     */
    private String mSortType = "current-wish";
    private SimpleGridDividerItemDecoration mGridItemDecoration;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }

    @Override protected void setUp(Bundle savedInstanceState) throws Throwable {
        mCategoryTagAdapter = new ProfileCategoryTagAdapter(this);
        mAdapter = new WishRecAdapter(this);
        mSortAdapter = new SortBottomSheetRecAdapter(this);
        mGridLayoutManager = new GridLayoutManager(this, 2);
        // The tracking listener takes `mSuperRecyclerView`, which must already be bound when
        // `setUp` runs.
        mItemTrackingListener = new ItemTrackingListener(mSuperRecyclerView, "unknown");
        mGridItemDecoration = new SimpleGridDividerItemDecoration(DisplayUtil.PixelFromDP(16), 2);
    }

    @Override protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_wish);
    }

    @Override protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setEmptyButtonListener(this);
        // With the default span lookup, every item takes one of the two columns.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.DefaultSpanSizeLookup());
        mSuperRecyclerView.addItemDecoration(mGridItemDecoration);
        mSuperRecyclerView.setLayoutManager(mGridLayoutManager);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyWish());
        mSuperRecyclerView.setAdapter(mAdapter);
        mCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCategoryRecyclerView.setHasFixedSize(true);
        mCategoryRecyclerView.setAdapter(mCategoryTagAdapter);
        mCategoryRecyclerView.addItemDecoration(new SpacesItemDecoration(new Rect(0, 0, DisplayUtil.PixelFromDP(7), 0)));
        // A tap on the tag that is already selected does nothing; only a change of category resets
        // paging and reloads.
        mCategoryTagAdapter.setOnItemSelectedListener((BaseRecAdapter.OnItemSelectedListener<CategoryElement>) (v, e, i) -> {
            if (!StringUtils.equals(mCategoryId, e.categoryId)) {
                mCategoryId = e.categoryId;
                onRefresh();
            }
        });
        mItemTrackingListener.setLifecycle(getLifecycle());
        // Sort labels come from a resource array, and their positions are mapped to sort keys in
        // `onFilterClick`.
        mSortAdapter.addAll(Arrays.asList(getResources().getStringArray(R.array.wish_filter)));
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_wish_list;
    }

    @BindView(R.id.superRecyclerView) SuperRecyclerView mSuperRecyclerView;
    @BindView(R.id.categoryRecyclerView) RecyclerView mCategoryRecyclerView;
    @BindView(R.id.layoutCategory) View mLayoutCategory;

    /**
     * The first load uses `DEFAULT`, so the adapter is not cleared and no result message is shown.
     */
    @Override protected void doBackground() throws Throwable {
        bindGetWishItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds the query for one page. `startTime` is sent only once a positive value has been
     * stored, and `categories` only when a filter is set. For example, with filter "12" and start
     * time 0 the map holds page, limit, categories=12 and sort=current-wish.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());
        if (mSuperRecyclerView.getStartTime() > 0) {
            param.put("startTime", mSuperRecyclerView.getStartTime());
        }
        if (StringUtils.isNotBlank(mCategoryId)) {
            param.put("categories", mCategoryId);
        }
        param.put("sort", mSortType);
        return param;
    }

    private void bindGetWishItems(final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {
        new ApiRequestManager.ApiRequestBuilder<ItemGroup>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(resultMessageType)
            .setRestRequest(new ApiRequestManager.RestRequest<ItemGroup>() {
                @Override public Call<?> call(ApiService apiService) {
                    // `getParam` runs when the call is created, so it sees the category, sort and
                    // page state as they are at that moment.
                    return apiService.getWishItems(getParam());
                }

                @Override public void success(ItemGroup itemGroup) {
                    bindDataWork(itemGroup, listActionType);
                }

                @Override public void fail(Throwable t) {
                    // The category bar is hidden only when a first load or refresh fails; a failed
                    // next page leaves the bar as it was.
                    if (listActionType == SuperRecyclerView.ListActionType.DEFAULT || listActionType == SuperRecyclerView.ListActionType.REFRESH) {
                        if (mLayoutCategory != null) {
                            mLayoutCategory.setVisibility(View.GONE);
                        }
                    }
                    if (mSuperRecyclerView != null) {
                        mSuperRecyclerView.onError(listActionType);
                    }
                }

            }).build().start();
    }

    /**
     * Builds the tag list once per refresh cycle. When `mCategories` is empty, it prepends an
     * "all" entry whose count is the sum of the per-category counts; for instance, counts 3 and 5
     * give an "all" entry of 8 ahead of them. Later pages reuse the stored list and do not add the
     * entry again.
     */
    private void setUpCategories(List<CategoryElement> data) {
        if (CollectionUtils.isEmpty(mCategories) && CollectionUtils.isNotEmpty(data)) {
            List<CategoryElement> categories = new ArrayList<>();
            int count = 0;
            for (CategoryElement e : data) {
                count += e.realmGet$count();
            }
            CategoryElement e = new CategoryElement();
            e.realmSet$count(count);
            e.realmSet$name(getString(R.string.all));
            categories.add(e);
            categories.addAll(data);
            mCategories = categories;
        }
        // The tag adapter is always cleared and refilled from `mCategories`.
        mCategoryTagAdapter.clear();
        mCategoryTagAdapter.addAll(mCategories);
    }

    /**
     * Applies one page of wish items. A refresh clears the items and the stored categories so
     * `setUpCategories` rebuilds the tags from this reply.
     */
    private void bindDataWork(ItemGroup itemGroup, SuperRecyclerView.ListActionType listActionType) {
        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
            mAdapter.clear();
            if (mCategories != null) {
                mCategories.clear();
            }
        }

        if (itemGroup != null) {
            if (itemGroup.list == null) {
                // A missing list is treated as empty, so the loop and the adapter see no items
                // rather than null.
                itemGroup.list = new ArrayList<>();
            }
            Observable.fromIterable(itemGroup.list).forEach(e -> {
                if (e.activity == null) {
                    e.activity = new ActivityElement();
                }
                // Every item from this endpoint is flagged as wished, creating an empty activity
                // record first where none was sent.
                e.activity.isWish = true;
            });
            mAdapter.addAllItemElement(itemGroup.list);
        }
        if (itemGroup.page == 1) {
            // The tracking listener is attached to the adapter only when the first page arrives.
            mItemTrackingListener.setAdapter();
        }
        setUpCategories(itemGroup.data.categories);
        // If no items are shown while a category filter is active, the filter is dropped and the
        // list reloads unfiltered. The second empty reply then has a null `mCategoryId` and hides
        // the category bar, so this reload happens at most once.
        if (mAdapter.getBasicItemCount() <= 0) {
            if (mCategoryId != null) {
                mCategoryId = null;
                mAdapter.clear();
                onRefresh();
            } else {
                mLayoutCategory.setVisibility(View.GONE);
            }
        } else {
            mLayoutCategory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets paging before reloading with `REFRESH`, so `getParam` asks for the first page. An
     * exception is only logged.
     */
    @Override public void onRefresh() {
        try {
            mSuperRecyclerView.initPageController();
            bindGetWishItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * The library's three counts are ignored; `getParam` reads the next page from the recycler.
     */
    @Override public void onMoreAsked(int i, int i2, int i3) {
        bindGetWishItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
    }

    @Override public void onMoreRetry() {
        bindGetWishItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    @Override public void onErrorRetry() {
        bindGetWishItems(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    /**
     * Positions 0 to 3 map to the four sort keys; any other position keeps the current key but
     * still marks it selected and refreshes. The listener is set again on each open so that it
     * dismisses the dialog that is currently shown.
     */
    @OnClick(R.id.imgFilter) void onFilterClick() {
        BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, mSortAdapter);
        mSortAdapter.setOnSelectedListener(position -> {
            if (position == 0) {
                mSortType = "current-wish";
            } else if (position == 1) {
                mSortType = "high-wish";
            } else if (position == 2) {
                mSortType = "lowprice";
            } else if (position == 3) {
                mSortType = "current";
            }
            mSortAdapter.setSelectedPosition(position);
            onRefresh();
            dialog.dismiss();
        });
    }

    public void onEventMainThread(CategoryGridEvent event) {
        try {
            if (isFinishing()) return;

            // always fails while the activity is active; the failure is only logged
            throw new NullPointerException();
        } catch (Exception e) {
            Log.e(e.getMessage() + ", isFinishing=" + isFinishing(), e);
        }
    }

    /**
     * Reloads the list when another screen posts a wish change, unless this activity is already
     * finishing.
     */
    public void onEventMainThread(WishRefreshEvent event) {
        try {
            if (isFinishing()) return;
            onRefresh();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onEmptyButtonClick(SuperRecyclerView.OnEmptyButtonListener.Type paramType) {
        AndroidUtils.goHomeNewTask(this);
    }
}
