package com.milalix.hellomarket;

import androidx.startup.InitializationProvider;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

/**
 * The host's part that Robolectric leaves out: Android creates the content providers the manifest names
 * (Firebase, Facebook and androidx.startup/WorkManager set themselves up there) before the first screen.
 */
public final class TestHost {
    private TestHost() {
    }

    public static void startProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.milalix.hellomarket.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.milalix.hellomarket.FacebookInitProvider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.milalix.hellomarket.androidx-startup");
    }
}
