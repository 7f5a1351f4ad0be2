package com.milalix.hellomarket.ui.payment;

import android.app.Activity;

import com.milalix.hellomarket.persistence.pref.Pref;

import stubserver.StubServer;

/** Shared steps of the payment tests: signing in, following the app's own links, a paid order. */
final class PaymentTestSupport {
    static final long SELLER = 1001, BUYER = 1003;

    private PaymentTestSupport() {
    }

    static String signIn(long memberIdx) {
        String token = StubServer.tokenFor(memberIdx);
        Pref.setAuthToken(token);
        return token;
    }

    /** A paid escrow order of item by buyer, made through the checkout and the app's payment step (TestHost.paidOrder). */
    static String paidOrder(long buyer, long itemIdx) throws Exception {
        return com.milalix.hellomarket.TestHost.paidOrder(buyer, itemIdx);
    }

    /** The My tab's row (its id) tapped as the member does from the start: the app opened, the My tab tapped; returns the screen it opens. */
    static <T extends Activity> T fromMyTab(long member, int row) throws Exception {
        com.milalix.hellomarket.TestHost.signIn(member);
        android.view.View my = com.milalix.hellomarket.TestHost.tapMyTab(com.milalix.hellomarket.TestHost.launchHome().get());
        while (com.milalix.hellomarket.TestHost.nextStarted() != null) continue; // what home started by itself is not the tap's
        return com.milalix.hellomarket.TestHost.tapTo(my.findViewById(row));
    }

    static String screen(Activity activity) {
        return com.milalix.hellomarket.TestHost.text(activity.getWindow().getDecorView());
    }

    static android.view.View dialogView() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }
}
