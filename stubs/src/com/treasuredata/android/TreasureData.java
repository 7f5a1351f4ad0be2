// Stand-in for the TreasureData Android SDK (com.treasuredata:td-android-sdk), which is not served.
// Only the members HMLogManager and the base screens call. There is no TreasureData service here:
// events are queued in memory and uploadEvents() hands them to no one (it empties the queue).
package com.treasuredata.android;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreasureData {

    private static final String PREFS = "td_sdk_prefs";
    private static final String KEY_FIRST_RUN = "first_run";

    private static String sApiEndpoint;
    private static String sDefaultApiKey;
    private static TreasureData sSharedInstance;

    private Context mContext;
    private String mDefaultDatabase;
    private boolean mServerSideUploadTimestamp;
    private final List<Map<String, Object>> mQueue = new ArrayList<>();

    public static void initializeApiEndpoint(String apiEndpoint) {
        sApiEndpoint = apiEndpoint;
    }

    public static void initializeDefaultApiKey(String apiKey) {
        sDefaultApiKey = apiKey;
    }

    public static synchronized void initializeSharedInstance(Context context) {
        sharedInstance().mContext = context.getApplicationContext();
    }

    /** The one instance; it exists before initializeSharedInstance, which only gives it a context. */
    public static synchronized TreasureData sharedInstance() {
        if (sSharedInstance == null) {
            sSharedInstance = new TreasureData();
        }
        return sSharedInstance;
    }

    public void enableServerSideUploadTimestamp() {
        mServerSideUploadTimestamp = true;
    }

    public void setDefaultDatabase(String defaultDatabase) {
        mDefaultDatabase = defaultDatabase;
    }

    /** True until clearFirstRun has been called once on this install. */
    public boolean isFirstRun(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_RUN, true);
    }

    public void clearFirstRun(Context context) {
        prefs(context).edit().putBoolean(KEY_FIRST_RUN, false).apply();
    }

    /** Queues one event for table in the default database. */
    public synchronized void addEvent(String table, Map<String, Object> record) {
        Map<String, Object> event = new HashMap<>(record);
        event.put("#database", mDefaultDatabase);
        event.put("#table", table);
        mQueue.add(event);
    }

    /** Sends the queued events; with no TreasureData service to send them to, the queue is emptied. */
    public synchronized void uploadEvents() {
        mQueue.clear();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
