/*
 * Collects banner and ad exposures from a scrolling SuperRecyclerView and reports them in batches
 * through HMLogManager. Resume and scroll events pass visible adapter positions to isBanner, which
 * hands an item's first ad element to checkTracking. checkTracking records only while the
 * lifecycle is at least STARTED and the tab is selected. addTracking merges repeated elements by
 * raising their count. sendTracking sends one event per element and clears the list; it runs on
 * ON_STOP, on ON_DESTROY and on every tab-selection change. Nothing is recorded until setLifecycle
 * has been called, and scrolling is heard only after setAdapter.
 */
package com.milalix.hellomarket.model;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.core.external.analytics.BannerTrackingElement;
import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.core.net.model.AdvertiseElement;
import com.milalix.hellomarket.core.net.model.ItemListElement;
import com.milalix.hellomarket.ui.component.adapter.ItemSearchRecAdapter;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BannerTrackingListener extends RecyclerView.OnScrollListener implements LifecycleObserver {

    /**
     * Null until setLifecycle; while null, checkTracking records nothing.
     */
    private Lifecycle mLifecycle;
    /**
     * Adapter position last examined by isBanner, or NO_POSITION (-1) after a pause or once that
     * row has left the visible range. isBanner skips a position equal to it, so the same row is
     * not counted twice in a row.
     */
    private int mLastPosition = 0;
    private ItemSearchRecAdapter mAdapter;
    private String mLocation;
    private String mCategoryId;
    private String mKeyword;
    private SuperRecyclerView mSuperRecyclerView;
    /**
     * When false, checkTracking drops every element.
     */
    private boolean mIsSelectedTab = true;
    /**
     * Pending exposures, merged through contains/indexOf; emptied by sendTracking.
     */
    private List<BannerTrackingElement> mTrackingList = new ArrayList<>();
    /**
     * Passed into BannerTrackingElement only for banner elements, not for plain ads.
     */
    private int mViewType = 0;

    /**
     * The activity argument is not kept.
     */
    public BannerTrackingListener(Activity activity, SuperRecyclerView superRecyclerView) {
        mSuperRecyclerView = superRecyclerView;
    }

    public void setIsSelectedTab(boolean isSelectedTab) {
        mIsSelectedTab = isSelectedTab;
        // Flushes whatever the new value is, so exposures gathered under the previous selection
        // are sent first.
        sendTracking();
    }

    public void setLifecycle(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
        // Registers the ON_PAUSE, ON_RESUME, ON_STOP and ON_DESTROY handlers below.
        mLifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Forgetting the last position lets the visible rows be counted again after resume.
        mLastPosition = RecyclerView.NO_POSITION;
    }

    public void setAdapter(ItemSearchRecAdapter adapter) {
        mAdapter = adapter;
        mSuperRecyclerView.getRecyclerView().addOnScrollListener(this);
        // Counts rows that are already visible, since no scroll event has happened yet.
        sendVisibleTracking();
    }

    public void setTrackingInfo(String location, String categoryId, String keyword) {
        mLocation = location;
        mCategoryId = categoryId;
        mKeyword = keyword;

        if (null != mSuperRecyclerView) {
            // Deferred through the view's message queue rather than run immediately, using the
            // location, category and keyword just stored.
            mSuperRecyclerView.post(() -> {
                sendVisibleTracking();
            });
        }
    }

    public void setViewType(int viewType) {
        mViewType = viewType;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void sendVisibleTracking() {
        // Nothing to count without a view, an adapter, or any banner positions reported by the
        // adapter.
        if (null == mSuperRecyclerView || null == mAdapter || !CollectionUtils.isNotEmpty(mAdapter.getBannerPositions())) {
            return;
        }
        try {
            // A non-Linear layout manager throws ClassCastException here, which the catch logs.
            LinearLayoutManager lm = (LinearLayoutManager) mSuperRecyclerView.getRecyclerView().getLayoutManager();
            int firstVisibleIndex = lm.findFirstVisibleItemPosition();
            int lastVisibleIndex = lm.findLastVisibleItemPosition();

            // Count is last - first + 1; e.g. first 3 and last 6 give 3, 4, 5, 6. With nothing
            // visible both are -1, the count is 1, and isBanner ignores position -1.
            Observable.range(firstVisibleIndex, lastVisibleIndex - firstVisibleIndex + 1).forEach(integer ->
                    isBanner(integer)
            );
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        try {
            if (null == mAdapter) {
                return;
            }

            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int lastVisibleIndex = lm.findLastVisibleItemPosition();
            int firstVisibleIndex = lm.findFirstVisibleItemPosition();
            // Once the last examined row is off screen, reset it so it stops limiting the
            // direction checks below.
            if (lastVisibleIndex < mLastPosition || firstVisibleIndex > mLastPosition) {
                mLastPosition = RecyclerView.NO_POSITION;
            }

            int endIndex = lastVisibleIndex - firstVisibleIndex + 1;

            Observable.range(firstVisibleIndex, endIndex).forEach(integer -> {
                // Down (dy > 0) admits rows after mLastPosition, up (dy < 0) rows before it, and
                // dy 0 admits none; a negative mLastPosition admits all. isBanner moves
                // mLastPosition as the ascending range runs. E.g. last 5 and rows 4..7 while
                // scrolling down: 6 and then 7 are examined. Scrolling up with rows 2..5: 2 is
                // examined, and if it holds an item mLastPosition becomes 2, so 3..5 fail.
                if (dy > 0 && (mLastPosition < integer || mLastPosition < 0)) { //down
                    isBanner(integer);
                } else if (dy < 0 && (mLastPosition > integer || mLastPosition < 0)) {//up
                    isBanner(integer);
                }
            });

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void removeListener() {
        // Only detaches scrolling; lifecycle observation lasts until ON_DESTROY.
        mSuperRecyclerView.getRecyclerView().removeOnScrollListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Flushes before detaching from the lifecycle.
        sendTracking();
        if (null != mLifecycle) {
            mLifecycle.removeObserver(this);
        }
    }

    private void checkTracking(AdvertiseElement element) {
        try {
            // Records only while the screen is at least started and this tab is selected.
            if (null == mLifecycle || !mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) || !mIsSelectedTab) {
                return;
            }

            // Elements with banners are tracked with the view type, and elements with meta but no
            // item as ads; anything else is ignored.
            if (null != element && null != element.meta && CollectionUtils.isNotEmpty(element.meta.banners)) {//banner
                addTracking(new BannerTrackingElement(element, mViewType));

            } else if (null != element && null != element.meta && null == element.meta.item) {//ad
                addTracking(new BannerTrackingElement(element));
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void addTracking(BannerTrackingElement trackingElement) {
        // Stamped before the lookup so a new element carries the current location, category and
        // keyword.
        trackingElement.category = mCategoryId;
        trackingElement.keyword = mKeyword;
        trackingElement.location = mLocation;

        // A match raises the stored element's count and discards the new one. E.g. the same banner
        // seen three times before a flush is sent once, its count raised twice.
        if (mTrackingList.contains(trackingElement)) {
            int index = mTrackingList.indexOf(trackingElement);
            mTrackingList.get(index).count++;

        } else {
            mTrackingList.add(trackingElement);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void sendTracking() {
        if (CollectionUtils.isNotEmpty(mTrackingList)) {
            Observable.fromIterable(mTrackingList).forEach(element -> {
                // One banner_exposure event per merged element, carrying its accumulated count.
                HMLogManager.sendBanner("banner_exposure", element.groupIdx, element.bannerIdx, element.imageUrl, element.linkUrl, element.location, element.category, element.keyword, element.count);
            });
            // The next flush then sends only exposures collected after this one.
            mTrackingList.clear();
        }
    }

    private void isBanner(int position) {
        try {
            // Positions at or past getBasicItemCount leave item null, so they return without
            // moving mLastPosition.
            boolean isBasicPosition = Objects.isNotNull(mAdapter) && position < mAdapter.getBasicItemCount();

            ItemListElement item = null;
            // Skips the row examined just before, and negative positions such as NO_POSITION.
            if (mLastPosition != position && position >= 0) {
                if (isBasicPosition) {
                    item = mAdapter.getBasicItem(position);
                }

                if (Objects.isNull(item)) {
                    return;
                }

                if (null != item.ad && CollectionUtils.isNotEmpty(item.ad.list)) {
                    // Only the first entry of the item's ad list is checked.
                    checkTracking(item.ad.list.get(0));
                }

                // Set for every basic item, ad or not, so the direction checks in onScrolled move
                // past it.
                mLastPosition = position;
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
