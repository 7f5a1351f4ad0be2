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
        retrofitCallsBackOnMainThread();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.milalix.hellomarket.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.milalix.hellomarket.FacebookInitProvider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.milalix.hellomarket.androidx-startup");
    }

    /**
     * On a device Retrofit hands enqueue() results to the main thread, having seen java.vm.name "Dalvik" when its
     * Platform class started (once per sandbox, at the first Retrofit of any test); under Robolectric it would call
     * back on OkHttp's threads, where the app's dialogs and toasts cannot be made. Only that moment sees "Dalvik".
     */
    private static void retrofitCallsBackOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}
