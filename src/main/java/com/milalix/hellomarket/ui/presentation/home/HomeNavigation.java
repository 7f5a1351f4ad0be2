/*
 * Opens HomeActivity on a chosen tab by passing the enum value as the NAVIGATION_NAME extra.
 * SINGLE_TOP with CLEAR_TOP reuses an existing HomeActivity and clears any activities above it.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.utils.IntentBuilder;

public class HomeNavigation {

    public enum HomeNavigationMenu {
        HOME, CHAT, SEARCH, MYMENU
    }

    public static void startNavigation(Activity activity, HomeNavigationMenu navigationName) {
        IntentBuilder
                .getBuilder(activity, HomeActivity.class)
                .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withParams("NAVIGATION_NAME", navigationName)
                .startActivity();
    }
}
