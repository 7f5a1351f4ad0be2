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

    /** Taps the view showing text under root (the nearest clickable view holding it); false when none shows it. */
    static boolean tapText(android.view.View root, String text) {
        android.view.View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        if (v == null) return false;
        v.performClick();
        return true;
    }

    static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static android.view.View dialogView() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }
}
