/*
 * Reads and clears the list of recently viewed items kept as RecentItem rows. Each static method
 * opens its own Realm from RealmManager, logs failures and closes the Realm in a finally block.
 * Reading converts each stored row into an ItemElement, newest first.
 */
package com.milalix.hellomarket.persistence.realm;

import android.content.Context;

import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.model.realm.RecentItem;
import com.milalix.hellomarket.utils.Log;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class RecentItemManager extends RealmBaseManager {

    public RecentItemManager(Context context) {
        super(context);
    }

    /**
     * Never returns null. If conversion fails partway, the list holds the items converted before
     * the failure.
     */
    public static List<ItemElement> selectRecentItems() {
        Realm realm = null;
        List<ItemElement> list = new ArrayList<>();

        try {
            realm = RealmManager.getInstance();
            // Detached copies, read outside of a transaction
            Iterator<RecentItem> iterator = realm.copyFromRealm(realm.where(RecentItem.class).sort("timeStamp", Sort.DESCENDING).findAll()).iterator();

            while (iterator.hasNext()) {
                RecentItem recentItem = iterator.next();
                list.add(recentItem.convertToItemElement());
            }
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        } finally {
            IOUtils.closeQuietly(realm);
        }

        return list;
    }

    /**
     * Deletes every RecentItem row in one transaction. A failure inside the transaction is logged
     * without rethrowing.
     */
    public static void truncate() {
        Realm realm = null;

        try {
            realm = RealmManager.getInstance();

            realm.executeTransaction(it -> {
                try {
                    it.where(RecentItem.class).findAll().deleteAllFromRealm();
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
}
