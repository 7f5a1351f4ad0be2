/*
 * Stores whether the user allows event push as the Firebase Analytics user property
 * allowed_event_push, with the text "true" or "false".
 */
package com.milalix.hellomarket.core.external.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.utils.Log;

public class FirebaseManager {

    public static void setMarketingPush(boolean isSubscriptionEvent) {
        try {
            FirebaseAnalytics.getInstance(HelloMarketApplication.getInstance()).setUserProperty("allowed_event_push", String.valueOf(isSubscriptionEvent));
        } catch (Exception e) {
            // A failure is only logged, so callers get no signal that the property was not set.
            Log.e(e.getMessage(), e);
        }
    }
}
