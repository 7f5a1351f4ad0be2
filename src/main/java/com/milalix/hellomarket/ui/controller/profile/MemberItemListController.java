/*
 * Loads one member's items page by page into a profile adapter and lets the user act on each item
 * from a bottom-sheet menu. Query filters live in shared fields: the keyword, the category and the
 * sell state, some of which come from the base class. The list type fixed at construction picks
 * normal or hidden items, which changes the query, the menu and the empty view. A load response
 * updates the paging flags, the category list with its added "all" entry, and the count listener.
 * Menu actions call the API and then patch rows in place instead of reloading. A single grid
 * layout manager switches between one, two and three columns.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.GravityEnum;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView.ListActionType;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.CategoryConst;
import com.milalix.hellomarket.common.constant.enums.item.SellState;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.constant.enumable.ParcelMethod;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.eventbus.CategoryEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.ImageElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemViewElement;
import com.milalix.hellomarket.core.net.model.group.DragCountGroup;
import com.milalix.hellomarket.core.net.model.group.DragUpScheduleGroup;
import com.milalix.hellomarket.core.net.model.group.ItemGroup;
import com.milalix.hellomarket.model.ItemTrackingListener;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.ItemSearchRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.MemberProfileItemRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SearchGrid3DividerItemDecoration;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.component.layout.SimpleGridDividerItemDecoration;
import com.milalix.hellomarket.ui.component.view.TypeChangeView;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryReservationActivity;
import com.milalix.hellomarket.ui.presentation.item.ItemEditActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.PaidDragUpFragment;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;
import com.milalix.hellomarket.ui.presentation.member.review.ReviewMemberSelectActivity;
import com.milalix.hellomarket.uploader.ContinuousProcessor;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Listens both for layout toggles from TypeChangeView and for row clicks from the adapter.
 * mListType decides whether the class works on normal or hidden items, and this changes the menu
 * entries, the sell-state choices, the empty view and the request parameters.
 */
@SuppressLint("NonConstantResourceId")
public class MemberItemListController extends BaseMemberItemListController implements TypeChangeView.OnStateChangeListener, BaseRecAdapter.OnItemSelectedListener<ItemElement> {

    // 일반 상품 구분값
    public static final int ITEM_TYPE_NORMAL = 0;
    // 히든 상품 구분값
    public static final int ITEM_TYPE_HIDDEN = 1;

    /**
     * These bound labels are compared with the text of the chosen bottom-sheet entry in
     * onSelectOption. They must match the entries of the menu string arrays exactly, or a
     * selection runs no branch.
     */
    @BindString(R.string.profile_item_menu_state_change) String mProfileMenuStateChange;
    @BindString(R.string.profile_item_menu_change) String mProfileMenuChange;
    @BindString(R.string.profile_item_menu_delete) String mProfileMenuDelete;
    @BindString(R.string.profile_item_menu_drag_up) String mProfileMenuDragUp;
    @BindString(R.string.profile_item_menu_delivery) String mProfileMenuDelivery;
    @BindString(R.string.profile_item_menu_copy) String mProfileMenuCopy;

    /**
     * Total item count from the latest page response, recorded only when a count listener is set.
     * Each successful delete lowers it by one locally, so it can drift from the server until the
     * next load.
     */
    private int mItemTotalCount;
    private final ItemTrackingListener mItemTrackingListener;
    /**
     * Sent as the "q" parameter only when non-empty. setKeyword replaces it before a refresh.
     */
    private String mSearchKeyword;
    /**
     * Its view mode is kept in step with the profile adapter, and the span lookup consults it
     * whenever it is the adapter attached to the list.
     */
    private ItemSearchRecAdapter mItemSearchRecAdapter;

    /**
     * Either ITEM_TYPE_NORMAL or ITEM_TYPE_HIDDEN. The three-argument constructor lets callers
     * pass another value, and several checks only test for one of the two constants.
     */
    private int mListType;
    /**
     * Filled by bindDragUpCount from the paid-count response and passed to PaidDragUpFragment.
     */
    protected int mPaidDragUpCount;
    /**
     * Filled by bindDragUpCount from the "available" field of the free-count response before the
     * paid count is requested.
     */
    protected int mFreeDragUpCount;
    private ProgressDialog mProgressDialog;
    /**
     * Mirrors the last setCanMore decision. In-place edits read it to hide the load-more footer
     * again once the last page has been reached.
     */
    private boolean mIsCanMore;

    /**
     * One manager serves every layout mode; switching modes only changes its span count and the
     * attached decoration.
     */
    private GridLayoutManager mGridLayoutManager;
    private SimpleGridDividerItemDecoration mGridItemDecoration;
    private SearchGrid3DividerItemDecoration mGridTripleItemDecoration;
    private SimpleDividerItemDecoration mLinearItemDecoration;

    @BindView(R.id.superRecyclerView) SuperRecyclerView mSuperRecyclerView;
    @Nullable @BindView(R.id.typeChangeView) TypeChangeView mTypeChangeView;

    /**
     * Column count read by the span lookup so that header and footer rows take a whole row; it
     * must change together with the manager's span count.
     */
    private int mSpanCount = 1;

    /**
     * Passes context and member to the base constructor and fixes the list type to normal. Unlike
     * the three-argument form, it does not call ButterKnife.bind, setUpRecyclerView or bindItems
     * here.
     */
    public MemberItemListController(AppCompatActivity context, String memberIdx) {
        super(context, memberIdx);
        mListType = ITEM_TYPE_NORMAL;
        // The tracking listener gets the "member" path and follows the activity lifecycle.
        mItemTrackingListener = new ItemTrackingListener(mSuperRecyclerView, "member");
        mItemTrackingListener.setLifecycle(context.getLifecycle());
    }

    /**
     * Binds views and strings against the activity before anything else, because setUpRecyclerView
     * reads mTypeChangeView and bindItems reads mItemSuperRecyclerView.
     */
    public MemberItemListController(AppCompatActivity context, String memberIdx, int listType) {
        super();
        ButterKnife.bind(this, context);

        // These fields must be set before setUpRecyclerView, which reads mListType and mContext
        // and builds the adapter from mMemberIdx.
        mMemberIdx = memberIdx;
        mContext = context;
        mListType = listType;
        setUpRecyclerView();
        // Starts the first load right away with the DEFAULT action, toast messages and no progress
        // indicator.
        bindItems(ListActionType.DEFAULT, ResultMessageType.TOAST);
        mItemTrackingListener = new ItemTrackingListener(mSuperRecyclerView, "member");
        mItemTrackingListener.setLifecycle(context.getLifecycle());
    }

    /**
     * mAdapter is assigned a MemberProfileItemRecAdapter in setUpRecyclerView, so this cast holds
     * once that method has run.
     */
    public MemberProfileItemRecAdapter getAdapter() {
        return (MemberProfileItemRecAdapter) mAdapter;
    }

    /**
     * This override and the three after it only forward to the base class.
     */
    @Override
    public void setCategoryId(String categoryId, String categoryName) {
        super.setCategoryId(categoryId, categoryName);
    }

    @Override
    public void setSellStateType(String sellStateType) {
        super.setSellStateType(sellStateType);
    }

    @Override
    public void setSellState(SellState sellState) {
        super.setSellState(sellState);
    }

    @Override
    public void onCategoryChanged(String categoryId, String categoryName) {
        super.onCategoryChanged(categoryId, categoryName);
    }

    /**
     * One-column mode with the linear divider. Mode numbers 2, 0 and 1 match the TypeChangeView
     * positions handled in onStateChanged. Only this mode also refreshes the search adapter,
     * because setUpRecyclerView calls it before that adapter holds data.
     */
    private void setListLinearMode() {
        mGridLayoutManager.setSpanCount(1);
        mSpanCount = 1;
        // All decorations are stripped first so repeated mode switches never stack dividers.
        removeDecoration();
        mItemSuperRecyclerView.addItemDecoration(mLinearItemDecoration);
        getAdapter().setViewMode(2);

        mItemSearchRecAdapter.setViewMode(2);
        mItemSearchRecAdapter.notifyDataSetChanged();
    }

    /**
     * Two-column mode with the two-column grid divider and view mode 0 on both adapters.
     */
    private void setListGridMode() {
        mGridLayoutManager.setSpanCount(2);
        mSpanCount = 2;
        removeDecoration();
        mItemSuperRecyclerView.addItemDecoration(mGridItemDecoration);
        getAdapter().setViewMode(0);
        mItemSearchRecAdapter.setViewMode(0);
    }

    /**
     * Three-column mode with the three-column divider and view mode 1 on both adapters.
     */
    private void setListGrid3Mode() {
        mGridLayoutManager.setSpanCount(3);
        mSpanCount = 3;
        removeDecoration();
        mItemSuperRecyclerView.addItemDecoration(mGridTripleItemDecoration);
        getAdapter().setViewMode(1);
        mItemSearchRecAdapter.setViewMode(1);
    }

    /**
     * All three decorations are removed whichever is attached; RecyclerView ignores removal of one
     * it does not hold.
     */
    private void removeDecoration() {
        mItemSuperRecyclerView.removeItemDecoration(mLinearItemDecoration);
        mItemSuperRecyclerView.removeItemDecoration(mGridItemDecoration);
        mItemSuperRecyclerView.removeItemDecoration(mGridTripleItemDecoration);
    }

    /**
     * Builds the decorations, the grid manager and its span lookup, the profile adapter and the
     * search adapter, then enters linear mode. setListLinearMode must come last, because it uses
     * mLinearItemDecoration, the grid manager and mItemSearchRecAdapter.
     */
    @Override
    public void setUpRecyclerView() {
        super.setUpRecyclerView();
        mItemSuperRecyclerView.setHasFixedSize(false);
        // Hidden lists get the default divider and the hidden-item empty view; normal lists pass a
        // negative 6dp value to the divider.
        if (ITEM_TYPE_HIDDEN == mListType) {
            mLinearItemDecoration = new SimpleDividerItemDecoration(mContext);
            mItemSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHiddenItem());
        } else {
            mLinearItemDecoration = new SimpleDividerItemDecoration(DisplayUtil.PixelFromDP(-6), mContext);
        }
        // Sizes are given in dp and converted to pixels; the counts 2 and 3 match the span counts
        // used by the grid modes.
        mGridItemDecoration = new SimpleGridDividerItemDecoration(DisplayUtil.PixelFromDP(15), 2
                , DisplayUtil.PixelFromDP(4), DisplayUtil.PixelFromDP(30));
        mGridTripleItemDecoration = new SearchGrid3DividerItemDecoration(DisplayUtil.PixelFromDP(16), DisplayUtil.PixelFromDP(4), 3);

        mGridLayoutManager = new GridLayoutManager(mContext, 1);
        // Header and footer positions span every column, and other rows take one cell. In
        // three-column mode the footer returns 3, so it fills a full row, while each item returns
        // 1.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // When the search adapter is the one shown, footer positions are read from it
                // instead of the profile adapter.
                if (mItemSuperRecyclerView.getAdapter() instanceof ItemSearchRecAdapter) {
                    return mItemSearchRecAdapter.isFooterPosition(position) ? mSpanCount : 1;
                } else {
                    return getAdapter().isHeaderFooterPosition(position) ? mSpanCount : 1;
                }
            }
        });
        mAdapter = new MemberProfileItemRecAdapter((Activity) mContext, mMemberIdx);
        mAdapter.setOnItemSelectedListener(this);
        mItemSuperRecyclerView.setAdapter(mAdapter);
        mItemSuperRecyclerView.setLayoutManager(mGridLayoutManager);

        // The type toggle is optional in the layout. Position 2 matches the linear mode applied at
        // the end of this method.
        if (null != mTypeChangeView) {
            mTypeChangeView.setUpDefaultViewTypeModel();
            mTypeChangeView.setPosition(2);
            mTypeChangeView.setOnStateChangeListener(this);
        }

        mItemSearchRecAdapter = new ItemSearchRecAdapter(mContext);
        mItemSearchRecAdapter.setTrackingPath("member");

        setListLinearMode();
    }

    /**
     * Copies the first entry of imageUrls into imageUrl before handing the element to the adapter,
     * so the row shows the edited first image. Any exception is logged and swallowed.
     */
    @Override
    public void changeItemElement(ItemElement itemElement) {
        try {
            if (null != mAdapter) {
                List<String> images = itemElement.imageUrls;
                if (null != images && images.size() > 0) {
                    itemElement.imageUrl = itemElement.imageUrls.get(0);
                }
                ((MemberProfileItemRecAdapter) mAdapter).changeItemElement(itemElement);
                // After a row is replaced, the load-more footer is hidden again if no further
                // pages remain.
                if (!mIsCanMore) {
                    mItemSuperRecyclerView.hideMoreProgress();
                }
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * The cast holds because GridLayoutManager extends LinearLayoutManager.
     */
    @Override
    public void moveItemToTop(String itemIdx) {
        getAdapter().moveItemToTop((LinearLayoutManager) mItemSuperRecyclerView.getRecyclerView().getLayoutManager(), itemIdx);
        if (!mIsCanMore) {
            mItemSuperRecyclerView.hideMoreProgress();
        }
    }

    /**
     * Clears both adapters and stores the keyword. It then resets paging so the next request
     * starts from the first page and reloads as REFRESH with a modal progress and no result
     * message.
     */
    @Override
    public void setKeyword(String keyword) {

        if (mAdapter != null) {
            mAdapter.clear();
        }
        if (mItemSearchRecAdapter != null) {
            mItemSearchRecAdapter.clear();
        }

        mSearchKeyword = keyword;

        if(null != mItemSuperRecyclerView) {
            mItemSuperRecyclerView.initPageController();
        }
        // Loading more stays off until the response decides whether more pages exist.
        mItemSuperRecyclerView.setCanMore(false);
        bindGetItems(ListActionType.REFRESH, ResultMessageType.NONE, ProgressType.MODAL_PROGRESS);
    }

    /**
     * Default loads show no progress indicator.
     */
    @Override
    protected void bindItems(final ListActionType listActionType, final ResultMessageType resultMessageType) {
        bindGetItems(listActionType, resultMessageType, ProgressType.NONE);
    }

    /**
     * Builds the request from the current page state and filters. The hidden-list entry comes last
     * and overwrites any sellStates added from sellStateType. For example, a hidden list filtered
     * to another state still requests only the hidden state.
     */
    private void bindGetItems(final ListActionType listActionType, final ResultMessageType resultMessageType, ProgressType progressType) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mItemSuperRecyclerView.getPage());
        params.put("limit", mItemSuperRecyclerView.getLimit());

        if(StringUtils.isNotBlank(sellStateType)) {
            params.put("sellStates", sellStateType);
        }

        if (StringUtils.isNotEmpty(mSearchKeyword)) {
            params.put("q", mSearchKeyword);
        }

        // startTime is sent only after page 1 has stored the server's value, so later pages are
        // anchored to the first page's time.
        if (mItemSuperRecyclerView.getStartTime() > 0) {
            params.put("startTime", mItemSuperRecyclerView.getStartTime());
        }

        // No category filter is sent when the id is blank or is the "all" category.
        if (StringUtils.isNotBlank(mCategoryId) && !CategoryConst.isAll(mCategoryId)) {
            params.put("div", "category");
            params.put("categories", mCategoryId);
        }

        if(mListType == ITEM_TYPE_HIDDEN) {
            params.put("sellStates", Define.NewSellState.HIDDEN.getType());
        }

        bindGetItems(listActionType, resultMessageType, params, progressType);
    }

    /**
     * Puts the profile adapter back if the search adapter is attached, then requests the member's
     * items with the prepared parameters.
     */
    private void bindGetItems(final ListActionType listActionType, final ResultMessageType resultMessageType, final Map<String, Object> params, ProgressType progressType) {
        if (mItemSuperRecyclerView.getAdapter() instanceof ItemSearchRecAdapter) {
            mItemSuperRecyclerView.setAdapter(mAdapter);
        }

        new ApiRequestBuilder<ItemGroup>((Activity) mContext)
                .setProgressType(progressType)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new RestRequest<ItemGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getMeItems(params);
                    }

                    @Override
                    public void success(ItemGroup itemGroup) throws Exception {
                        // For REFRESH, old rows are cleared only on success, so a failed refresh
                        // keeps the current list. Cached categories are dropped only when there is
                        // no category filter and the sell state is ALL, so they are rebuilt from
                        // this response.
                        if (ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                            if (StringUtils.isEmpty(mCategoryId) && sellState == SellState.ALL) {
                                mCategoryElements = null;
                            }
                        }
                        // The first page supplies the startTime used for every later page and
                        // re-attaches the tracking listener.
                        if (1 == itemGroup.result.page) {
                            mItemSuperRecyclerView.setStartTime(itemGroup.result.startTime);
                            mItemTrackingListener.setAdapter();
                        }

                        // Categories are captured only when the cache is empty, and the synthetic
                        // "all" entry is appended to them.
                        if (CollectionUtils.isEmpty(mCategoryElements) && null !=  itemGroup.data && null != itemGroup.data.categories) {
                            mCategoryElements = new ArrayList<>(itemGroup.data.categories);
                            addAllCategory(mCategoryElements);
                        }

                        mAdapter.addAll(itemGroup.list);

                        // With a zero total, the categories become a list holding only an "all"
                        // entry whose count is 0.
                        if (null != mItemCountListener) {
                            mItemTotalCount = itemGroup.result.totalCount;

                            if (mItemTotalCount == 0) {
                                mCategoryElements = new ArrayList<>();
                                addAllCategory(mCategoryElements);
                            }

                            mItemCountListener.onItemCount(itemGroup.result.totalCount);
                        }
                        // Paging stops on an empty page, when the adapter holds the full total, or
                        // when a page is shorter than the limit. With a limit of 20 and a total of
                        // 45, pages return 20, 20 and 5. The adapter reaches 45 on the third page,
                        // and that page's 5 is under 20.
                        if (CollectionUtils.isEmpty(itemGroup.list) || itemGroup.result.totalCount == mAdapter.getBasicItemCount() || itemGroup.count < mItemSuperRecyclerView.getLimit()) {
                            mItemSuperRecyclerView.setCanMore(false);
                            mIsCanMore = false;
                            mItemSuperRecyclerView.hideMoreProgress();
                        } else {
                            mItemSuperRecyclerView.setCanMore(true);
                            mIsCanMore = true;
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                        // A failed load lets the list view handle the error for the action that
                        // was requested.
                        if (mItemSuperRecyclerView != null) {
                            mItemSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * 판매상태 변경모듈
     * @param itemIdx 상품 인덱스
     * @param newSellState 판매 상태 (Define.NewSellState)
     */
    private void bindPutSellStateChange(final String itemIdx, final Define.NewSellState newSellState, final String saleItemTitle) {

        // Null values are stripped with removeNullValueObject before the map is sent.
        final Map param = new HashMap();
        param.put("sellState", newSellState.getType());

        new ApiRequestBuilder<BaseElement>((Activity) mContext)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.editSellState(itemIdx, AndroidUtils.removeNullValueObject(param));
                    }

                    @Override
                    public void success(BaseElement result) {
                        try {
                            // Only status 200 changes the list. Moving an item to hidden updates
                            // its row in place. Any other target state removes the row from a
                            // non-normal list and sets RESULT_OK, or updates the row in a normal
                            // list.
                            if (result.status == 200) {
                                Define.NewSellState sellState = Define.NewSellState.getTypeForSellState(newSellState.getType());
                                if (Define.NewSellState.HIDDEN.getType().equals(newSellState.getType())) {
                                    getAdapter().changeItemState(itemIdx, sellState);
                                    ToastUtil.showToast(R.string.alert_state_change_to_hidden);
                                } else {
                                    if (mListType != ITEM_TYPE_NORMAL) {
                                        ((Activity) mContext).setResult(Activity.RESULT_OK);
                                        getAdapter().deleteItem(itemIdx);
                                    } else {
                                        getAdapter().changeItemState(itemIdx, sellState);
                                    }

                                    // Marking an item sold out opens the review member selection
                                    // with the item index and title instead of showing the
                                    // state-change toast.
                                    if (Define.NewSellState.SOLDOUT.getType().equals(newSellState.getType())) {
                                        IntentBuilder.getBuilder(mContext, ReviewMemberSelectActivity.class)
                                                .withParams("ITEM_IDX", itemIdx)
                                                .withParams("ITEM_TITLE", saleItemTitle)
                                                .startActivity();
                                    } else {
                                        ToastUtil.showToast(mContext.getString(R.string.alert_sellstate_changed, newSellState.getName()));
                                    }

                                    if (!mIsCanMore) {
                                        mItemSuperRecyclerView.hideMoreProgress();
                                    }

                                    ((Activity) mContext).setResult(Activity.RESULT_OK);
                                }
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();
    }

    /**
     * 판매상품 삭제모듈
     *
     * @param itemIdx 상품 인덱스
     */
    private void bindDeleteItem(final String itemIdx) {
        new ApiRequestBuilder<BaseElement>((Activity) mContext)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // If building the call throws, the exception is logged and null is
                        // returned in place of a call.
                        try {
                            return service.removeItem(itemIdx);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                        return null;
                    }

                    @Override
                    public void success(BaseElement result) {
                        try {
                            // On status 200 the row is removed and the local total is lowered by
                            // one before listeners are told.
                            if (result.status == 200) {
                                getAdapter().deleteItem(itemIdx);
                                mItemTotalCount -= 1;
                                onItemCountChanged();
                                ToastUtil.showToast(mContext.getString(R.string.alert_delete_ok));
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();
    }


    /**
     * Reports the local total. When a category filter is active and the adapter is now empty, the
     * filter is dropped and the list reloads unfiltered.
     */
    private void onItemCountChanged() {
        if (null != mItemCountListener) {
            mItemCountListener.onItemCount(mItemTotalCount);
        }

        if(StringUtils.isNotEmpty(mCategoryId) && mAdapter.getBasicItemCount() == 0) {
            refreshCategory();
        }
    }

    /**
     * Clears the category filter, reloads with REFRESH, and posts a CategoryEvent wrapping a blank
     * CategoryElement so event-bus listeners learn of the reset.
     */
    private void refreshCategory() {
        mCategoryId = null;
        bindItems(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);

        CategoryEvent categoryEvent = new CategoryEvent(new CategoryElement(), true);
        EventBusUtil.post(categoryEvent);
    }

    /**
     * Offers the sell states from the array that matches the list type. The chosen position is
     * turned into a NewSellState with getSellStateFromPosition, so the order of the array drives
     * which state is sent.
     */
    private void showSellStateChangeDialog(final String itemIdx, final String itemState, final String saleItemTitle) {
        int items = ITEM_TYPE_HIDDEN == mListType ? R.array.sell_state_hidden : R.array.sell_state;
        final List<String> sellStateList = Arrays.asList(mContext.getResources().getStringArray(items));
        final BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(mContext);
        adapter.addAll(sellStateList);
        final BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mContext, adapter);

        adapter.setOnSelectedListener(position -> {
            // Choices are compared by display name with the item's current state name. Picking the
            // current state only shows a toast.
            if (sellStateList.get(position).equals(itemState)) {
                if (Define.NewSellState.HIDDEN.getName().equals(itemState)) {
                    ToastUtil.showToast(mContext.getString(R.string.alert_already_hidden_state_item));
                } else {
                    ToastUtil.showToast(mContext.getString(R.string.alert_already_state_item, itemState));
                }
            } else {
                // Moving to hidden needs confirmation in a dialog; any other state is sent at
                // once.
                if (Define.NewSellState.HIDDEN.getType().equals(Define.NewSellState.getSellStateFromPosition(position).getType())) {
                    DialogUtil.showDialog((Activity) mContext, mContext.getString(R.string.dialog_title_item_edit_state_change_hidden),
                            mContext.getString(R.string.dialog_content_item_edit_state_change_hidden),
                            mContext.getString(R.string.hidden),
                            mContext.getString(R.string.cancel),
                            (dialog, which) -> bindPutSellStateChange(itemIdx, Define.NewSellState.getSellStateFromPosition(position), saleItemTitle));
                } else {
                    bindPutSellStateChange(itemIdx, Define.NewSellState.getSellStateFromPosition(position), saleItemTitle);
                }
                // The sheet closes only when a different state is chosen, and it stays open after
                // the toast for the current state.
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Builds a lighter view element for the drag-up fragment, with one image taken from
     * media.imageUrl; media must not be null.
     */
    private ItemViewElement getItemViewElement(ItemElement itemElement) {
        ItemViewElement itemViewElement = new ItemViewElement();
        itemViewElement.linkUrl = itemElement.linkUrl;
        itemViewElement.property = itemElement.property;
        itemViewElement.title = itemElement.title;
        itemViewElement.dragup = itemElement.dragup;

        ImageElement imageElement = new ImageElement();
        imageElement.imageUrl = itemElement.media.imageUrl;
        itemViewElement.images = new ArrayList<>();
        itemViewElement.images.add(imageElement);
        return itemViewElement;
    }

    /**
     * Dispatches on the label text of the chosen menu entry. A label that matches none of the
     * bound strings does nothing.
     */
    private void onSelectOption(final ItemElement itemElement, final String itemIdx, String option) {

        if (mProfileMenuDragUp.equals(option)) {
            // Drag-up is offered only for items whose state code is SELLING; a missing property
            // also leads to the toast.
            if (null != itemElement.property && Define.NewSellState.SELLING.getType().equals(itemElement.property.sellState.code)) {
                bindDragUpCount(getItemViewElement(itemElement), itemIdx);
            } else {
                ToastUtil.showToast(R.string.alert_drag_up_only_selling);
            }
        } else if (mProfileMenuStateChange.equals(option)) {
            // Unlike the drag-up branch, this branch reads property.sellState without a null
            // check.
            showSellStateChangeDialog(itemIdx, itemElement.property.sellState.name, itemElement.title);
        } else if (mProfileMenuChange.equals(option)) {
            // The edit screen receives the index parsed from linkUrl and the category id, and it
            // is opened with request code 3016.
            IntentBuilder.getBuilder(mContext, ItemEditActivity.class)
                    .withParams("ITEM_IDX", UrlSchemeManager.getIdxFromLink(itemElement.linkUrl))
                    .withParams("CATEGORY_ID", itemElement.categoryId)
                    .withRequestCode(3016)
                    .startActivity();
        } else if (mProfileMenuDelete.equals(option)) {
            DialogUtil.showDialog((Activity) mContext, null, mContext.getString(R.string.alert_do_you_want_delete_item),
                    mContext.getString(R.string.delete),
                    mContext.getString(R.string.cancel), (dialog, which) -> bindDeleteItem(itemIdx));
        } else if (mProfileMenuDelivery.equals(option)) {
            IntentBuilder.getBuilder(mContext, DeliveryReservationActivity.class).withParams("ITEM_IDX", itemIdx).startActivity();
        } else if (mProfileMenuCopy.equals(option)) {
            // Items shipped by the HELLOPARCEL method are refused first. After that, an item is
            // copied only when it is not selling and is escrow; every other item gets an
            // explanatory dialog.
            if (null != itemElement.property.delivery && itemElement.property.delivery.method.code.equals(ParcelMethod.HELLOPARCEL.getCode())) {
                DialogUtil.showDialog((Activity) mContext, null, mContext.getString(R.string.alert_copy_item_can_not_hello_parcel_item), mContext.getString(R.string.confirm));
                return;
            }

            if (!itemElement.property.sellState.code.equals(Define.NewSellState.SELLING.getType()) && itemElement.property.isEscrow) {
                bindItemCopy(itemIdx);
            } else {
                DialogUtil.showDialog((Activity) mContext, null, mContext.getString(R.string.alert_copy_item_only_hellopay_item), mContext.getString(R.string.confirm));
            }
        }
    }

    private void bindItemCopy(final String itemIdx) {
        // The copy request waits 1000 as configured on the builder. Status 412 shows the server
        // message in a dialog, and any other non-200 status shows it as a toast.
        new ApiRequestBuilder<ItemGroup>((Activity) mContext)
                .setProgressType(ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ResultMessageType.TOAST)
                .setDelay(1000)
                .setRestRequest(new RestRequest<ItemGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postItemCopy(itemIdx);
                    }

                    @Override
                    public void success(ItemGroup result) {
                        try {
                            if (result.status == 200) {
                                ToastUtil.showToast(R.string.alert_copy_complete);
                            } else if (result.status == 412) {
                                DialogUtil.showDialog((Activity) mContext, null, result.message, mContext.getString(R.string.confirm));
                            } else {
                                ToastUtil.showToast(result.message);
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();
    }

    /**
     * A new dialog is created only when none is showing, so repeated calls do not stack dialogs.
     */
    private void showProgress() {
        if (null == mProgressDialog || !mProgressDialog.isShowing()) {
            mProgressDialog = ProgressUtil.createProgressDialog((Activity) mContext);
        }
    }

    private void hideProgress() {
        if (null != mProgressDialog && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Shows a progress dialog and runs two requests in the processor's bind step. If the paid
     * count fails, its status and message are copied into the free-count result, so complete sees
     * one combined outcome. On 200 it opens PaidDragUpFragment with both counts. Otherwise it
     * shows a dialog with the server label and link, or a toast if there is no label.
     */
    protected void bindDragUpCount(final ItemViewElement itemViewElement, final String itemIdx) {
        showProgress();
        ContinuousProcessor process = new ContinuousProcessor.Builder<DragCountGroup>(mContext)
                .setListener(new ContinuousProcessor.ContinuousProcessorListener<DragCountGroup>() {
                    @Override
                    public BaseElement bind() throws Exception {
                        // The paid count is requested only after the free count succeeds, so
                        // mPaidDragUpCount can keep an older value when the free count fails.
                        final DragCountGroup dragCountGroup = bindFreeDragCount();
                        if (dragCountGroup.status == 200) {
                            mFreeDragUpCount = dragCountGroup.data.count.available;
                            DragUpScheduleGroup dragUpScheduleGroup = bindGetPaidDragUp();
                            if (dragUpScheduleGroup.status == 200) {
                                mPaidDragUpCount = dragUpScheduleGroup.data.count;
                            } else {
                                dragCountGroup.status = dragUpScheduleGroup.status;
                                dragCountGroup.message = dragUpScheduleGroup.message;
                            }
                        }
                        return dragCountGroup;
                    }

                    @Override
                    public void complete(DragCountGroup result) throws Exception {
                        hideProgress();
                        if (result.status == 200) {
                            FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
                            DialogUtil.showCustomBottomDialogFragment(fragmentManager, PaidDragUpFragment.newInstance(itemViewElement, itemIdx, false, mPaidDragUpCount, mFreeDragUpCount, MemberProfileActivity.class.getSimpleName()));
                        } else {
                            // A non-empty label turns the failure into a dialog whose confirm
                            // button opens the returned link through the URL scheme handler.
                            if (null != result.data && StringUtils.isNotEmpty(result.data.label)) {
                                DialogUtil.showDialog((Activity) mContext, null, result.message, GravityEnum.START, result.data.label, mContext.getString(R.string.cancel),
                                        (dialog, which) -> UrlSchemeManager.parseUrlScheme((Activity) mContext, result.data.linkUrl));
                            } else {
                                ToastUtil.showToast(result.message);
                            }
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        // The progress dialog is dismissed on both paths, so it cannot stay on
                        // screen after a thrown error.
                        hideProgress();
                        Log.e(e.getMessage(), e);
                        ToastUtil.showToast(R.string.error_network);
                    }
                })
                .build();
        process.doProcess();
    }

    /**
     * synchronizeStart returns the response object, which is cast and handed back to the caller.
     * The callbacks are left empty because bindDragUpCount reads the returned value directly.
     */
    private DragUpScheduleGroup bindGetPaidDragUp() {
        return (DragUpScheduleGroup) new ApiRequestBuilder<DragUpScheduleGroup>((Activity) mContext)
                .setProgressType(ProgressType.NONE)
                .setResultMessageType(ResultMessageType.NONE)
                .setRestRequest(new RestRequest<DragUpScheduleGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getExpertDragUpCount();
                    }

                    @Override
                    public void success(DragUpScheduleGroup result) {

                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .synchronizeStart();
    }

    /**
     * Same pattern as bindGetPaidDragUp. A call that cannot be built is logged and replaced by
     * null.
     */
    protected DragCountGroup bindFreeDragCount() {
        return (DragCountGroup) new ApiRequestBuilder<DragCountGroup>((Activity) mContext)
                .setProgressType(ProgressType.NONE)
                .setResultMessageType(ResultMessageType.NONE)
                .setRestRequest(new RestRequest<DragCountGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        try {
                            return service.getDragUpCount();
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }

                        return null;
                    }

                    @Override
                    public void success(DragCountGroup result) throws Exception {
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .synchronizeStart();
    }

    /**
     * A null item is ignored. The menu comes from the array for the list type, and the item index
     * is parsed once from linkUrl. The sheet is dismissed before the choice is dispatched.
     */
    @Override
    public void OnClick(View view, ItemElement item, int position) {
        if (null == item) {
            return;
        }
        List<String> options;
        if (mListType == ITEM_TYPE_HIDDEN) {
            options = Arrays.asList(mContext.getResources().getStringArray(R.array.profile_hidden_item_menu));
        } else {
            options = Arrays.asList(mContext.getResources().getStringArray(R.array.profile_item_menu));
        }
        final BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(mContext);
        adapter.addAll(options);
        final BottomSheetDialog bottomSheetDialog = DialogUtil.showBottomListDialog(mContext, adapter);
        final String itemIdx = UrlSchemeManager.getIdxFromLink(item.linkUrl);

        adapter.setOnSelectedListener(position1 -> {
            bottomSheetDialog.dismiss();
            onSelectOption(item, itemIdx, options.get(position1));
        });
    }

    /**
     * Maps TypeChangeView positions 2, 0 and 1 to linear, two-column and three-column modes; any
     * other value leaves the layout as it is.
     */
    @Override
    public void onStateChanged(int viewType) {
        if (2 == viewType) {
            setListLinearMode();
        } else if (0 == viewType) {
            setListGridMode();
        } else if (1 == viewType) {
            setListGrid3Mode();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.textItemEdit)
    public void onItemEditClick() {
        // Bulk editing is opened only for the signed-in member's own profile, and other profiles
        // return without logging the event.
        if(!AndroidUtils.isMine(mMemberIdx)) return;

        IntentBuilder.getBuilder(mContext, MemberItemEditActivity.class)
                .withParams("MEMBER_IDX", mMemberIdx)
                .startActivity();

        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.BULK_EDIT_CLICK)
                .sendEvent();
    }

    /**
     * Sums the counts of the given categories; an empty list gives 0.
     */
    private int getAllCategoryCount(List<CategoryElement> categoryElements) {
        int count = 0;
        for (CategoryElement categoryElement : categoryElements) {
            count += categoryElement.realmGet$count();
        }
        return count;
    }

    /**
     * Appends a synthetic "all" category at the end, with depth 1, unchecked, and a count computed
     * before it is added, so its own count is not included. For categories counting 3 and 5, the
     * "all" entry gets 8.
     */
    private void addAllCategory(List<CategoryElement> categoryElements) {
        CategoryElement element = new CategoryElement();
        element.categoryId = "all";
        element.realmSet$name(mContext.getString(R.string.all));
        element.realmSet$depth(1);
        element.realmSet$count(getAllCategoryCount(categoryElements));
        element.isChecked = false;
        categoryElements.add(element);
    }

    public void onListModeChanged(int listMode) {
    }
}
