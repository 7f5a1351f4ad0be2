/*
 * Keeps the search-keyword history as SearchItemKeyword rows, each stamped with the time it was
 * inserted. Instance methods work on the mRealm provided by RealmBaseManager and are mostly
 * synchronized, because they open and commit transactions on that one shared Realm. Inserting a
 * keyword first removes its earlier entries, so a repeated search moves to the top of the
 * newest-first list that selectKeywordList returns. The static truncate works on its own Realm
 * from RealmManager.
 */
package com.milalix.hellomarket.persistence.realm;

import android.content.Context;

import com.milalix.hellomarket.model.realm.SearchItemKeyword;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RealmSearchItemKeywordManager extends RealmBaseManager {

    public RealmSearchItemKeywordManager(Context context) {
        super(context);
    }

    /**
     * Calls deleteKeyword before beginTransaction because deleteKeyword commits its own
     * transaction, and Realm transactions cannot be nested. A blank keyword is still cleared and
     * returned, but it is not stored. The returned object is the unmanaged item, not the managed
     * copy.
     */
    public synchronized SearchItemKeyword insertKeyword(String keyword) {
        try {
            deleteKeyword(keyword);

            mRealm.beginTransaction();

            SearchItemKeyword item = new SearchItemKeyword();
            item.setKeyword(keyword);
            item.setTimeStamp(System.currentTimeMillis());

            if (canSave(keyword)) {
                RealmModel model = mRealm.copyToRealm(item);
                return model != null ? item : null;
            } else {
                return item;
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return null;
        } finally {
            if (mRealm != null && !mRealm.isClosed()) {
                mRealm.commitTransaction();
            }
        }
    }

    public synchronized void insertKeyword(final SearchItemKeyword item) {
        if (canSave(item.getKeyword())) {
            mRealm.executeTransaction(it -> it.copyToRealmOrUpdate(item));
        }
    }

    /**
     * Requires at least one non-whitespace character: "  " fails the trimmed check even though it
     * is not empty.
     */
    public boolean canSave(String keyword) {
        return StringUtils.isNotEmpty(keyword) && StringUtils.isNotEmpty(StringUtils.trim(keyword));
    }

    public static void truncate() {
        Realm realm = null;

        try {
            realm = RealmManager.getInstance();

            realm.executeTransaction(it -> {
                try {
                    it.where(SearchItemKeyword.class).findAll().deleteAllFromRealm();
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
            });
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        } finally {
            IOUtils.closeQuietly(realm);
        }
    }

    /**
     * Removes every row whose keyword exactly matches, which keeps at most one entry per keyword
     * after an insert.
     */
    public synchronized void deleteKeyword(String keyword) {
        try {
            mRealm.beginTransaction();
            RealmQuery<SearchItemKeyword> query = mRealm.where(SearchItemKeyword.class);
            query.equalTo("keyword", keyword);

            query.findAll().deleteAllFromRealm();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        } finally {
            mRealm.commitTransaction();
        }
    }


    /**
     * Sorted newest first, so each deleteLastFromRealm removes the oldest remaining keyword. The
     * loop runs start - end times: start 12 and end 10 delete the two oldest entries.
     */
    public synchronized void deleteRangeKeyword(int start, int end) {
        try {
            mRealm.beginTransaction();

            RealmResults<SearchItemKeyword> realmResults =
                    mRealm.where(SearchItemKeyword.class)
                            .sort("timeStamp", Sort.DESCENDING)
                            .findAll();

            Observable.range(start, start - end).forEach(e -> {
                realmResults.deleteLastFromRealm();
            });

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        } finally {
            mRealm.commitTransaction();
        }
    }

    public synchronized void deleteAllKeyword() {
        try {
            mRealm.beginTransaction();
            RealmResults<SearchItemKeyword> realmResults = mRealm.where(SearchItemKeyword.class).findAll();
            if (realmResults != null && realmResults.size() != 0) {
                realmResults.deleteAllFromRealm();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        } finally {
            mRealm.commitTransaction();
        }
    }

    /**
     * Returns detached copies, newest first, that stay usable after mRealm is closed. Returns null
     * on failure rather than an empty list.
     */
    public List<SearchItemKeyword> selectKeywordList() {
        try {
            RealmResults<SearchItemKeyword> realmResults = mRealm.where(SearchItemKeyword.class).sort("timeStamp", Sort.DESCENDING).findAll();

            List<SearchItemKeyword> list = new ArrayList<>();
            list.addAll(mRealm.copyFromRealm(realmResults));

            return list;
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return null;
        }
    }
}
