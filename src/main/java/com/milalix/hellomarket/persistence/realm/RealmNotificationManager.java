/*
 * Stores each notification setting as one Notification row, looked up by its "key" string; a row
 * holds a checked flag, a selected position or a string value. Each public method opens its own
 * Realm from RealmManager, closes it in a finally block and logs failures instead of throwing.
 * Readers fall back to a default when the key is missing or the read fails, and the badge-count
 * and integer readers also write that default back. changePreferenceToDataBase copies the older
 * Pref values into these rows, and the private saveDatabase overloads do the writes inside an open
 * transaction.
 */
package com.milalix.hellomarket.persistence.realm;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.model.realm.Notification;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.utils.Log;

import io.realm.Realm;
import io.realm.RealmResults;

import org.apache.commons.io.IOUtils;

public class RealmNotificationManager {

    /**
     * Returns true both when no row exists for the key and when the read fails, so a setting
     * counts as enabled until something is saved for it.
     */
    public static boolean isCheckedNotification(String key) {
        boolean checked = true;
        Realm realm = null;

        try {
            realm = RealmManager.getInstance();

            Notification notification = realm.where(Notification.class).equalTo("key", key).findFirst();

            if (notification != null) {
                checked = notification.isChecked();
            }
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        } finally {
            IOUtils.closeQuietly(realm);
        }

        return checked;
    }

    /**
     * Writes only the checked flag. Because the whole row is replaced, a selected position or
     * value stored earlier under the same key goes back to the Notification defaults.
     */
    public static void saveNotificationSetting(String key, boolean checked) {
        Notification notification = new Notification();
        notification.setKey(key);
        notification.setChecked(checked);
        saveNotificationSetting(notification);
    }

    public static void saveNotificationSetting(String key, int selectedPosition) {
        Notification notification = new Notification();
        notification.setKey(key);
        notification.setSelectedPosition(selectedPosition);
        saveNotificationSetting(notification);
    }

    public static void saveNotificationSetting(String key, String value) {
        Notification notification = new Notification();
        notification.setKey(key);
        notification.setValue(value);
        saveNotificationSetting(notification);
    }

    /**
     * Does the write in its own transaction, so the caller must not already be inside one on this
     * thread.
     */
    public static void saveNotificationSetting(final Notification notification) {
        Realm realm = null;
        try {
            realm = RealmManager.getInstance();
            realm.executeTransaction(it -> it.copyToRealmOrUpdate(notification));
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        } finally {
            IOUtils.closeQuietly(realm);
        }
    }

    /**
     * Returns false only when the lookup itself throws. A missing row is handled by the
     * two-argument overload.
     */
    public static boolean isBadgeCount() {
        Realm realm = null;
        boolean isBadgeCnt;
        try {
            realm = RealmManager.getInstance();

            Notification notification = realm.where(Notification.class)
                    .equalTo("key", HelloMarketApplication.getInstance().getString(R.string.notification_key_app_count)).findFirst();

            isBadgeCnt = isBadgeCount(realm, notification);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            isBadgeCnt = false;
        } finally {
            IOUtils.closeQuietly(realm);
        }

        return isBadgeCnt;
    }

    /**
     * When the row is missing, it stores the Pref badge-count value under the app-count key and
     * returns that same value, so later reads come from the database. Because this calls
     * executeTransaction, the given Realm must not already be in a transaction.
     */
    public static boolean isBadgeCount(Realm realm, Notification notification) throws Exception {
        if (notification == null) {
            realm.executeTransaction(it -> {
                try {
                    saveDatabase(it, HelloMarketApplication.getInstance().getString(R.string.notification_key_app_count), Pref.getNotificationBadgeCount());
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
            });

            return Pref.getNotificationBadgeCount();
        } else {
            return notification.isChecked();
        }
    }


    /**
     * Copies the preferences into rows only while at most one Notification row exists. With two or
     * more rows the copy is treated as already done and nothing is written.
     */
    public static void changePreferenceToDataBase() {
        Realm realm = null;

        try {
            realm = RealmManager.getInstance();
            final RealmResults<Notification> queryList = realm.where(Notification.class).findAll();
            if(queryList.size() > 1) return;

            realm.executeTransaction(it -> {

                try {

                    // The sound row is seeded only on a completely empty table. With exactly one
                    // existing row, every other key is still written, which overwrites that row if
                    // its key is among them.
                    if (queryList.size() == 0)
                        saveDatabase(it, "NOTIFICATION_SOUND", Define.NotificationSound.BASIC.getType());
                    saveDatabase(it, "all", Pref.getNotificationAll());
                    saveDatabase(it, "chat", Pref.getNotificationHellotalk());
                    saveDatabase(it, "cmt", Pref.getNotificationComment());
                    saveDatabase(it, "postCmt", Pref.getNotificationCommunityComment());
                    saveDatabase(it, "itemCmt", Pref.getNotificationItemComment());
                    saveDatabase(it, "prCmt", Pref.getNotificationPrComment());
                    saveDatabase(it, "itemWish", Pref.getNotificationWish());
                    saveDatabase(it, "escrow", Pref.getNotificationEscrow());
                    saveDatabase(it, "price", Pref.getNotificationParcel());
                    saveDatabase(it, "follow", Pref.getNotificationFollow());
                    saveDatabase(it, "findItem", Pref.getNotificationFindItem());
                    saveDatabase(it, "time", Pref.getNotificationTime());
                    // The event setting is always stored as true, whatever the preferences hold.
                    saveDatabase(it, "event", true);

                    saveDatabase(it, HelloMarketApplication.getInstance().getString(R.string.notification_key_app_count), Pref.getNotificationBadgeCount());
                    saveDatabase(it, "NOTIFICATION_MODE", Pref.getNotificationMode());
                    saveDatabase(it, "NOTIFICATION_START_TIME", Pref.getNotificationStartTime());
                    saveDatabase(it, "NOTIFICATION_END_TIME", Pref.getNotificationEndTime());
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
     * Uses 0 as the default, so an unknown key is stored and returned as position 0.
     */
    public static int getIntegerValue(String key) {
        return getIntegerValue(key, 0);
    }


    /**
     * Trace: if key is absent and def is 2, a row with selectedPosition 2 is written and 2 is
     * returned, and later calls read 2 from that row. On an exception, def is returned and nothing
     * may have been stored.
     */
    public static int getIntegerValue(String key, int def) {
        int position = def;
        Realm realm = null;

        try {
            realm = RealmManager.getInstance();

            Notification notification = realm.where(Notification.class).equalTo("key", key).findFirst();

            if (notification == null) {
                saveIntegerWithTransaction(realm, key, position);
            } else {
                position = notification.getSelectedPosition();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        } finally {
            IOUtils.closeQuietly(realm);
        }

        return position;
    }


    public static void saveIntegerWithTransaction(Realm realm, final String key, final int position) throws Exception {
        realm.executeTransaction(it -> {
            try {
                saveDatabase(it, key, position);
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        });
    }

    /**
     * Unlike the integer reader, a missing key is not written back. Both a missing row and a
     * failure give null.
     */
    public static String getStringValue(String key) {
        String value;
        Realm realm = null;

        try {
            realm = RealmManager.getInstance();

            Notification notification = realm.where(Notification.class).equalTo("key", key).findFirst();
            value = notification == null ? null : notification.getValue();
        } catch (Exception e) {
            value = null;
            Log.e(e.getMessage(), e);
        } finally {
            IOUtils.closeQuietly(realm);
        }

        return value;
    }


    /**
     * Must run inside an active transaction, because copyToRealmOrUpdate is a write. The new
     * object replaces any stored row with the same primary key, so only the checked flag survives
     * from this call.
     */
    private static void saveDatabase(final Realm realm, final String key, final boolean checked) throws Exception {
        Notification notification = new Notification();
        notification.setKey(key);
        notification.setChecked(checked);

        realm.copyToRealmOrUpdate(notification);
    }

    private static void saveDatabase(final Realm realm, final String key, int selectedPosition) throws Exception {
        Notification notification = new Notification();
        notification.setKey(key);
        notification.setSelectedPosition(selectedPosition);

        realm.copyToRealmOrUpdate(notification);
    }

    private static void saveDatabase(final Realm realm, final String key, String value) throws Exception {
        Notification notification = new Notification();
        notification.setKey(key);
        notification.setValue(value);

        realm.copyToRealmOrUpdate(notification);
    }
}
