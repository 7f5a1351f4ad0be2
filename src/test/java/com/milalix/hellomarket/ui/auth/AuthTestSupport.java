package com.milalix.hellomarket.ui.auth;

import android.os.Looper;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

/** Taps for the auth tests whose screens take clicks through ButterKnife's @OnClick. */
final class AuthTestSupport {
    private AuthTestSupport() {
    }

    /** A tap, then the main looper runs what the tap posted (as between two taps of a user). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
