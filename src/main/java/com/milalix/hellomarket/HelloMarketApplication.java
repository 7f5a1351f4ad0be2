package com.milalix.hellomarket;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. Code that has no Context of its own reaches resources, preferences and files
 * through getInstance(), which is set as soon as onCreate starts.
 */
@HiltAndroidApp
public class HelloMarketApplication extends Hilt_HelloMarketApplication {
    public static final String TAG = "HelloMarket";

    private static HelloMarketApplication sInstance;

    public static HelloMarketApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        super.onCreate();

        Initializer.getInstance().init(this);
    }
}
