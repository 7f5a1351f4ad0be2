package com.milalix.hellomarket;

import android.content.Context;

import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.persistence.realm.RealmInitializeManager;
import com.milalix.hellomarket.persistence.realm.RealmManager;

/**
 * One-time set-up of the local Realm database and the event log. The application runs it at start
 * and every base screen calls it again before its own set-up; only the first call does the work.
 */
public class Initializer {
    private static final Initializer INSTANCE = new Initializer();

    private boolean mInitialized = false;

    private Initializer() {
    }

    public static Initializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (mInitialized) {
            return;
        }
        mInitialized = true;

        Context appContext = context.getApplicationContext();
        RealmManager.init(appContext);
        HMLogManager.initializeTreasureData(appContext);
    }

    /**
     * Seeds the local tables the app ships with (emoticons); rows already stored are kept.
     */
    public static void initDatabase(Context context) {
        RealmInitializeManager manager = new RealmInitializeManager(context);
        try {
            manager.initializeDatabase(context);
        } finally {
            manager.close();
        }
    }
}
