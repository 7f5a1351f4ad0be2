/*
 * Keeps in-progress item registrations as ItemReg rows, looked up by their type string, with
 * "reg_normal" as the default type. upsert saves a draft, selectOne reads it back as a detached
 * copy, and truncateItem removes it. hasItemUploadInformation checks whether the default draft
 * holds any user-entered content, opening and closing its own Realm.
 */
package com.milalix.hellomarket.persistence.realm;

import android.app.Activity;
import android.content.Context;

import com.milalix.hellomarket.model.realm.ItemReg;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public class RealmUploadManager extends RealmBaseManager {

    public RealmUploadManager(Context context) {
        super(context);
    }

    public void upsert(ItemReg item) {
        try {
            mRealm.executeTransaction(r -> r.copyToRealmOrUpdate(item));
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Never returns null: a missing row or a failed query gives a fresh ItemReg for the type. A
     * copy is returned, so edits must be saved with upsert to persist.
     */
    public ItemReg selectOne(String type) {
        try {
            RealmQuery<ItemReg> query = mRealm.where(ItemReg.class);
            query.equalTo("type", type);
            ItemReg item = query.findFirst();

            if (item == null) {
                return new ItemReg(type);
            } else {
                return mRealm.copyFromRealm(item);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return new ItemReg(type);
        }
    }

    public void truncateItem() {
        truncateItem("reg_normal");
    }

    public void truncateItem(String type) {
        try {
            mRealm.executeTransaction(it -> {
                RealmQuery<ItemReg> query = it.where(ItemReg.class);
                query.equalTo("type", type);
                RealmResults<ItemReg> result = query.findAll();

                if (result != null && result.size() > 0) {
                    result.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Creates a short-lived manager, clears the default draft and closes the manager, so the
     * caller does not need to hold one.
     */
    public static void truncateItem(Activity activity) {
        RealmUploadManager manager = new RealmUploadManager(activity);
        manager.truncateItem();
        manager.close();
    }

    /**
     * True when the default draft has at least one image, a non-blank video image URI, or a
     * non-empty title, tag list, description or category. The video URI uses isNotBlank, so a
     * whitespace-only URI does not count, while a whitespace-only title does. Any failure gives
     * false.
     */
    public static boolean hasItemUploadInformation() {
        boolean result = false;
        Realm realm = null;

        try {
            realm = RealmManager.getInstance();
            ItemReg itemReg =
                    realm.where(ItemReg.class)
                            .equalTo("type", "reg_normal")
                            .findFirst();

            if (itemReg != null && itemReg.getItemBase() != null) {

                if(itemReg.getItemBase().getImages().size() > 0
                        || StringUtils.isNotBlank(itemReg.getItemBase().getVideoImageUri())
                        || StringUtils.isNotEmpty(itemReg.getItemBase().getTitle())
                        || CollectionUtils.isNotEmpty(itemReg.getItemBase().getTags())
                        || StringUtils.isNotEmpty(itemReg.getItemBase().getDescription())
                        || StringUtils.isNotEmpty(itemReg.getItemBase().getCategoryId())) {

                    result = true;
                }
            }
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        } finally {
            if (realm != null) {
                realm.close();
            }
        }

        return result;
    }
}
