/*
 * Base for profile screens that list a member's items in a SuperRecyclerView. The constructor
 * binds the list view from the activity, configures it and asks the subclass's bindItems for the
 * first load. Refresh, load-more, more-retry and error-retry callbacks from the list all end in
 * bindItems, each with its own ListActionType and message mode, so subclasses hold the request
 * logic. Category, sell-state and member fields are shared state for subclasses to read when they
 * build requests. The setters only store values, while onCategoryChanged stores them and reloads.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.item.SellState;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.CategoryElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;

import java.util.List;

public abstract class BaseMemberItemListController implements
		SwipeRefreshLayout.OnRefreshListener,
		OnMoreListener, SuperRecyclerView.OnErrorListener {
	@BindView(R.id.superRecyclerView)
    SuperRecyclerView mItemSuperRecyclerView;

    protected BasicMemberElement mMemberElement;
    protected OnItemCountListener mItemCountListener;

    protected String mCategoryId;
    protected String mCategoryName;

    /**
     * Defaults to SellState's combined state name and to ALL; setSellStateType and setSellState
     * change these two independently.
     */
    protected String sellStateType = SellState.Companion.getStateNameWithComma();
    protected SellState sellState = SellState.ALL;

    protected BaseRecAdapter mAdapter;
    protected Context mContext;
    /**
     * Stays null unless a subclass assigns it; getCategoryElements returns it as is.
     */
    protected List<CategoryElement> mCategoryElements;
    protected String mMemberIdx;

    public List<CategoryElement> getCategoryElements() {
        return mCategoryElements;
    }

    protected abstract void bindItems(SuperRecyclerView.ListActionType type, ApiRequestBuilder.ResultMessageType resultType);
	public abstract void changeItemElement(ItemElement itemElement);
	public abstract void moveItemToTop(String idx);
	public abstract void setKeyword(String keyword);

    /**
     * Neither binds views nor calls bindItems, so mItemSuperRecyclerView stays null until
     * something else sets it.
     */
    protected BaseMemberItemListController() {

    }

    protected BaseMemberItemListController(Activity activity, String MemberIdx) {
        // Binding has to come first, because setUpRecyclerView and bindItems both use
        // mItemSuperRecyclerView.
        ButterKnife.bind(this, activity);

        mMemberIdx = MemberIdx;
        mContext = activity;

        setUpRecyclerView();
        // bindItems runs inside this constructor, so a subclass override executes before that
        // subclass's own field initializers and constructor body.
        bindItems(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestBuilder.ResultMessageType.TOAST);
    }

	protected void setUpRecyclerView() {
		// Adds 231 dp of bottom padding inside the list, converted to pixels for the device
		// density.
		mItemSuperRecyclerView.setInsideViewPadding(0, 0, 0, DisplayUtil.PixelFromDP(mContext, 231));
		mItemSuperRecyclerView.setHasFixedSize(true);
		mItemSuperRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mItemSuperRecyclerView.setLimit(50);
		// Registers this controller for pull-to-refresh, load-more and error retry, all of which
		// end in bindItems.
		mItemSuperRecyclerView.setRefreshListener(this);
		mItemSuperRecyclerView.setupMoreListener(this);
		mItemSuperRecyclerView.setOnErrorListener(this);

		// The empty-state model depends on whether mMemberIdx belongs to the current user.
		if (AndroidUtils.isMine(mMemberIdx)) {
            mItemSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyMyProfile());
        } else {
            mItemSuperRecyclerView.setEmptyModel(EmptyViewUtils.getMemberProfileEmpty());
        }
	}

    /**
     * Stores the category without reloading; onCategoryChanged stores it and refreshes.
     */
    public void setCategoryId(String categoryId, String categoryName) {
        mCategoryId = categoryId;
        mCategoryName = categoryName;
    }

    public void setSellStateType(String state) {
        sellStateType = state;
    }

    public void setSellState(SellState state) {
        sellState = state;
    }

    /**
     * Shared by pull-to-refresh and category change. initPageController is skipped when the list
     * is not bound, but bindItems is still called, and any exception is logged and swallowed.
     */
    protected void onItemRefresh() {
    	try {
    		if (mItemSuperRecyclerView != null) {
    			mItemSuperRecyclerView.initPageController();
    		}
    		
            bindItems(SuperRecyclerView.ListActionType.REFRESH, ApiRequestBuilder.ResultMessageType.TOAST);
    	} catch (Exception e) {
    		Log.e(e.getMessage(), e);
    	}
    }

    public void setItemCountListener(OnItemCountListener listener) {
        mItemCountListener = listener;
    }

    public void setMemberElement(BasicMemberElement memberElement) {
        mMemberElement = memberElement;
    }

    @Override
    public void onMoreRetry() {
        // Load-more and its retry pass ResultMessageType.NONE, while the first load, refresh and
        // error retry pass TOAST.
        bindItems(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestBuilder.ResultMessageType.NONE);
    }

    @Override
    public void onRefresh() {
        onItemRefresh();
    }

    /**
     * Jumps to the first row without animation and requires the list to be bound.
     */
    public void scrollToTop() {
        mItemSuperRecyclerView.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
    	bindItems(SuperRecyclerView.ListActionType.MORE, ApiRequestBuilder.ResultMessageType.NONE);
    }

    public void onCategoryChanged(String categoryId, String categoryName) {
        mCategoryId = categoryId;
        mCategoryName = categoryName;

        onItemRefresh();
    }

    @Override
    public void onErrorRetry() {
        // Error retry repeats the first request as DEFAULT rather than as a refresh, so
        // initPageController is not called.
        bindItems(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestBuilder.ResultMessageType.TOAST);
    }

    /**
     * Callback that a subclass can use to report an item count; this class only stores it in
     * setItemCountListener.
     */
    public interface OnItemCountListener {
        void onItemCount(int count);
    }
}
