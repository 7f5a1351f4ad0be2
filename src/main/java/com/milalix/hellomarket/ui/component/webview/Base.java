package com.milalix.hellomarket.ui.component.webview;

import android.content.Context;

import com.milalix.hellomarket.HelloMarketApplication;

/**
 * Gives the web view helpers the application context.
 */
public class Base {
    public static Context getContext() {
        return HelloMarketApplication.getInstance().getApplicationContext();
    }
}
