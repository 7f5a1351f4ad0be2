/*
 * Records which list items scroll into view as link indexes in an ItemTracking record kept through
 * RealmItemTrackingManager. The constructor registers the listener on the given view, setAdapter
 * picks up the view's adapter and records what is visible now, and onScrolled records items
 * entering the screen in the scroll direction. isBanner turns a layout position into an index via
 * UrlSchemeManager and appends it with addTracking. mLastPosition is shared by onScrolled and
 * isBanner so one position is not recorded twice in a row. Once setLifecycle is called, pause
 * saves the record and closes Realm, and resume reopens it and records the visible items again.
 */
package com.milalix.hellomarket.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ItemListElement;
import com.milalix.hellomarket.model.realm.ItemTracking;
import com.milalix.hellomarket.model.realm.ItemTrackingInformation;
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmItemTrackingManager;
import com.milalix.hellomarket.ui.component.adapter.BaseItemRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.MemberProfileItemRecAdapter;
import com.milalix.hellomarket.ui.search.adapter.SearchResultItemAdapter;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.Calendar;

public class ItemTrackingListener extends RecyclerView.OnScrollListener implements LifecycleObserver {

    private RealmItemTrackingManager mRealmManager;
    private RecyclerView mRecyclerView;
    private SuperRecyclerView mSuperRecyclerView;
    /**
     * Layout position last handled by isBanner; -1 means none, so the next visible item is
     * recorded whatever the scroll direction.
     */
    private int mLastPosition = 0;
    private BaseItemRecAdapter mAdapter;
    private MemberProfileItemRecAdapter mProfileAdapter;
    private SearchResultItemAdapter mSearchResultItemAdapter;
    private ItemTracking mItemTracking;
    private Lifecycle mLifecycle;
    private String mItemTrackingType;

    public ItemTrackingListener(RecyclerView recyclerView, String trackingType) {
        mRecyclerView = recyclerView;
        mItemTrackingType = trackingType;
        recyclerView.addOnScrollListener(this);
        mRealmManager = new RealmItemTrackingManager(HelloMarketApplication.getInstance());
    }

    public ItemTrackingListener(SuperRecyclerView superRecyclerView, String trackingType) {
        mSuperRecyclerView = superRecyclerView;
        mItemTrackingType = trackingType;
        superRecyclerView.getRecyclerView().addOnScrollListener(this);
        mRealmManager = new RealmItemTrackingManager(HelloMarketApplication.getInstance());
    }

    public void setUpItemTracking() {
        // Reuses the stored record when there is one, otherwise starts a new one, then fills in
        // any missing defaults.
        mItemTracking = mRealmManager.getItemTracking();
        if (mItemTracking == null) {
            mItemTracking = new ItemTracking();
        } else {
            mRealmManager.addTracking(mItemTracking);
        }
        if (StringUtils.isEmpty(mItemTracking.type)) {
            mItemTracking.type = "impression";
        }

        if (StringUtils.isEmpty(mItemTracking.m)) {
            String loginID = Pref.getLoginID();
            if (StringUtils.isEmpty(loginID)) {
                // A logged-out user is stored as member "0".
                loginID = "0";
            }
            mItemTracking.m = loginID;
        }

        if (CollectionUtils.isEmpty(mItemTracking.list)) {
            mItemTracking.list = new RealmList<>();
        }

    }

    /**
     * Takes a layout position, maps it to an item of whichever adapter setAdapter chose, and
     * records that item's link index. Calling it again for the current mLastPosition does nothing.
     * Positions outside the item range return before mLastPosition changes.
     */
    private void isBanner(int position) {
        try {
            if (mLastPosition != position) {
                if (mAdapter != null) {
                    // Headers come before the items, so they are subtracted to index the item
                    // list. For example, with 1 header, position 3 reads item 2.
                    position -= mAdapter.getHeaderCount();
                    if (position < 0 || mAdapter.getBasicItemCount() <= position) {
                        return;
                    }
                    ItemListElement data = mAdapter.getBasicItem(position);
                    if (data != null && data.item != null && data.item.linkUrl != null) {
                        addTracking(UrlSchemeManager.getIdxFromLink(data.item.linkUrl));
                    }
                    // Restored so mLastPosition stays a layout position, comparable with the
                    // visible range used in onScrolled.
                    position += mAdapter.getHeaderCount();

                } else if (mProfileAdapter != null) {

                    position -= mProfileAdapter.getHeaderCount();
                    if (position < 0 || mProfileAdapter.getBasicItemCount() <= position) {
                        return;
                    }
                    ItemElement data = mProfileAdapter.getBasicItem(position);
                    if (data != null && data.linkUrl != null) {
                        addTracking(UrlSchemeManager.getIdxFromLink(data.linkUrl));
                    }
                    position += mProfileAdapter.getHeaderCount();
                } else if (mSearchResultItemAdapter != null) {
                    // The search adapter has no header offset, and only SearchResultItem entries
                    // are recorded.
                    if (mSearchResultItemAdapter.getItemCount() <= position) {
                        return;
                    }
                    SearchResultTypeUiModel searchResultTypeUiModel = mSearchResultItemAdapter.getItems().get(position);
                    if (searchResultTypeUiModel instanceof SearchResultTypeUiModel.SearchResultItem) {
                        addTracking(UrlSchemeManager.getIdxFromLink(((SearchResultTypeUiModel.SearchResultItem) searchResultTypeUiModel).getNewSearchItem().getLinkUrl()));
                    }
                }

                // Also runs when no adapter is set, so the position still counts as handled.
                mLastPosition = position;
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void saveTracking() {
        mRealmManager.addTracking(mItemTracking);
    }

    /**
     * Each call appends one entry holding the given index, this listener's tracking type and the
     * current time in milliseconds. mItemTracking must already be set by setUpItemTracking or
     * onPause.
     */
    public void addTracking(String info) {
        if (CollectionUtils.isEmpty(mItemTracking.list)) {
            mItemTracking.list = new RealmList<>();
        }

        // Realm only allows a managed object to change inside a write transaction, so the append
        // is wrapped in one.
        mRealmManager.getRealm().executeTransaction(realm -> {
            ItemTrackingInformation itemTrackingInfomation = new ItemTrackingInformation();
            itemTrackingInfomation.i = info;
            itemTrackingInfomation.s = mItemTrackingType;

            itemTrackingInfomation.t = Calendar.getInstance().getTimeInMillis();

            mItemTracking.list.add(itemTrackingInfomation);
        });
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        try {


            // Assumes a LinearLayoutManager; any other manager fails the cast, and the catch below
            // logs the exception.
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
            BaseRecAdapter adapter = null;
            // The search adapter is not handled as a BaseRecAdapter, so adapter stays null for it.
            if (!(recyclerView.getAdapter() instanceof SearchResultItemAdapter)) {
                adapter = (BaseRecAdapter) recyclerView.getAdapter();
            }

            final BaseRecAdapter adapterCopy = adapter;
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();

            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();

            // If the last recorded position has left the screen, it is reset. For example, with
            // mLastPosition 4 and rows 10 to 14 visible, it becomes -1 and the first new row is
            // recorded.
            if (lastVisible < mLastPosition || firstVisible > mLastPosition) {
                mLastPosition = -1;
            }

            // Returns when a BaseRecAdapter has no items or nothing is laid out (both ends -1).
            if (adapterCopy != null && adapterCopy.getBasicItemCount() <= 0 || (lastVisible == -1 &&
                    firstVisible == -1)) {
                return;
            }


            // Walks every visible position, ends included.
            Observable.range(firstVisible, lastVisible - firstVisible + 1).forEach(integer -> {
                // Skips header, footer and extra rows. Without a search adapter or a
                // BaseRecAdapter, every position is skipped.
                if (mSearchResultItemAdapter == null && (adapterCopy == null || adapterCopy.isHeaderPosition(integer) || adapterCopy.isFooterPosition(integer) || adapterCopy.isAdditionalViewPosition(integer))) {
                    return;
                }

                // Only positions past mLastPosition in the scroll direction are recorded, and dy
                // of 0 records nothing. mLastPosition moves during the loop. For example,
                // scrolling down with mLastPosition 5 and rows 4 to 7 visible, rows 6 and 7 are
                // recorded and mLastPosition ends at 7.
                if (dy > 0) {
                    if (mLastPosition < integer || mLastPosition < 0) {
                        isBanner(integer);
                    }
                } else if (dy < 0) {
                    if (mLastPosition > integer || mLastPosition < 0) {
                        isBanner(integer);
                    }
                }
            });

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Detaches from whichever view the constructor registered on.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(this);
        }
        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.getRecyclerView().removeOnScrollListener(this);
        }

        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
    }

    /**
     * Reads the view's current adapter, so it must run after the adapter is attached. A plain
     * RecyclerView is only matched to a SearchResultItemAdapter. A SuperRecyclerView is only
     * matched to a BaseItemRecAdapter or a MemberProfileItemRecAdapter. Clearing all three fields
     * first leaves isBanner using at most one of them.
     */
    public void setAdapter() {
        mProfileAdapter = null;
        mAdapter = null;
        mSearchResultItemAdapter = null;
        if (mRecyclerView != null) {
            if (mRecyclerView.getAdapter() instanceof SearchResultItemAdapter) {
                mSearchResultItemAdapter = (SearchResultItemAdapter) mRecyclerView.getAdapter();
            }
            sendVisibleTracking();
        } else if (mSuperRecyclerView != null) {
            if (mSuperRecyclerView.getAdapter() instanceof BaseItemRecAdapter) {
                mAdapter = (BaseItemRecAdapter) mSuperRecyclerView.getAdapter();
            } else if (mSuperRecyclerView.getAdapter() instanceof MemberProfileItemRecAdapter) {
                mProfileAdapter = (MemberProfileItemRecAdapter) mSuperRecyclerView.getAdapter();
            }

            sendVisibleTracking();
        }
    }

    /**
     * Needed for the pause, resume and destroy handlers to run, and kept so onDestroy can
     * unregister.
     */
    public void setLifecycle(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Makes the rows visible on return count again.
        mLastPosition = -1;
        if (mItemTracking != null) {
            mRealmManager.addTracking(mItemTracking);
        }
        // The Realm is closed here, and sendVisibleTracking reopens it on resume.
        mRealmManager.close();
        // A blank record is used until setUpItemTracking runs on resume.
        mItemTracking = new ItemTracking();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void sendVisibleTracking() {

        try {
            // Reopens the Realm closed in onPause before the stored record is read.
            if (mRealmManager.isClosed()) {
                mRealmManager.openRealm(HelloMarketApplication.getInstance());
            }
            setUpItemTracking();
            LinearLayoutManager linearLayoutManager;
            if (mRecyclerView != null) {
                linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            } else {
                // With no plain RecyclerView, the SuperRecyclerView from the other constructor is
                // used.
                linearLayoutManager = (LinearLayoutManager) mSuperRecyclerView.getRecyclerView().getLayoutManager();
            }
            if (linearLayoutManager == null) {
                return;
            }

            // Visible rows are passed straight to isBanner without the header or direction checks
            // used while scrolling.
            int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisible = linearLayoutManager.findLastVisibleItemPosition();

            // The count includes both ends. For example, first 2 and last 5 gives
            // 2, 3, 4, 5. With both at -1 the count is 0 and nothing is recorded.
            Observable.range(firstVisible, firstVisible < 0 ? 0 : lastVisible - firstVisible + 1).forEach(this::isBanner);

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
