/*
 * Holds one Realm obtained from RealmManager for the life of the object, for subclasses through
 * mRealm, and releases it in close(), so it works with try-with-resources.
 */
package com.milalix.hellomarket.persistence.realm;

import android.content.Context;

import com.milalix.hellomarket.utils.Log;

import io.realm.Realm;

import java.io.Closeable;

public class RealmBaseManager implements Closeable {
    protected Realm mRealm = null;

    public RealmBaseManager(Context context) {
        openRealm(context);
    }

    /**
     * If the first getInstance throws, RealmManager.init runs and the lookup is retried once. A
     * second failure leaves mRealm null, and isClosed() then reports true.
     */
    public void openRealm(Context context) {
        try {
            mRealm = RealmManager.getInstance();
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
            RealmManager.init(context);
        }
        if (mRealm == null) {
            try {
                mRealm = RealmManager.getInstance();
            } catch (Throwable e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    public boolean isClosed() {
        return mRealm == null || mRealm.isClosed();
    }

    @Override
    public void close() {
        try {
            if (mRealm != null && !mRealm.isClosed())
                mRealm.close();
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
