/*
 * Fetches one string value from Firebase Remote Config and passes it to a listener. Each call to
 * fetchStringRemoteConfig sets up the instance again through initializeRemoteConfig, which applies
 * a one-hour minimum fetch interval and the bundled XML defaults. It then fetches, activates and
 * reads the key inside the completion callback. If setup throws or the fetch fails, the listener
 * is never called.
 */
package com.milalix.hellomarket.core.external.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;

public class RemoteConfigHelper {


    /**
     * Returns null if setting up the instance throws, and the caller then returns without a
     * callback.
     */
    private static FirebaseRemoteConfig initializeRemoteConfig() {
        try {
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_default_configs);
            return mFirebaseRemoteConfig;
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        return null;
    }

    public static void fetchStringRemoteConfig(final String key, final OnStringCompleteListener listener) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = RemoteConfigHelper.initializeRemoteConfig();

        if (Objects.isNull(mFirebaseRemoteConfig)) {
            return;
        }

        mFirebaseRemoteConfig.fetch()
                .addOnCompleteListener(task -> {
                    try {
                        if (task.isSuccessful()) {
                            mFirebaseRemoteConfig.activate();
                            listener.onSuccess(mFirebaseRemoteConfig.getString(key));
                        }
                    } catch (Exception e) {
                        Log.e(e.getMessage(), e);
                    }
                });
    }

    public interface OnStringCompleteListener {
        void onSuccess(String link) throws IllegalAccessException, InstantiationException;
    }
}
