package com.milalix.hellomarket.ui.payment;

import android.app.Activity;

import com.milalix.hellomarket.persistence.pref.Pref;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.api;

/** Shared steps of the payment tests: signing in, following the app's own links, paying through the web checkout. */
final class PaymentTestSupport {
    static final long SELLER = 1001, BUYER = 1003;

    private PaymentTestSupport() {
    }

    static String signIn(long memberIdx) {
        String token = StubServer.tokenFor(memberIdx);
        Pref.setAuthToken(token);
        return token;
    }

    /** What the web checkout page does when the buyer taps its pay button: posts its form; returns the order id. */
    static String payOnWebCheckout(String url, String token, long itemIdx) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("q=" + itemIdx).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        Matcher m = Pattern.compile("id=\"orderId\">(\\w+)<").matcher(body.toString(StandardCharsets.UTF_8));
        if (!m.find()) throw new AssertionError("no order made: " + body.toString(StandardCharsets.UTF_8));
        return m.group(1);
    }

    /** A paid escrow order of item by buyer, made through the web checkout (the only way orders start). */
    static String paidOrder(long buyer, long itemIdx) throws Exception {
        return payOnWebCheckout("https://wv.shop.example/app/escrow/indent?q=" + itemIdx + "&type=norm", StubServer.tokenFor(buyer), itemIdx);
    }

    /** The member's payment password and one payment account (KB 123456789), registered with the ARS check. */
    static void registerPayment(long memberIdx, String password) throws Exception {
        String token = StubServer.tokenFor(memberIdx);
        api("POST", "v1/me/payment/password", token, "password=" + password);
        String named = api("POST", "v1/me/auth/payment/bank/name", token, "bankId=004&bankAccount=123456789");
        Matcher m = Pattern.compile("\"hashid\"\\s*:\\s*\"(\\w+)\"").matcher(named);
        if (!m.find()) throw new AssertionError(named);
        api("POST", "v1/me/auth/payment/bank/ars", token, "hashid=" + m.group(1));
        api("POST", "v1/me/auth/payment/bank/ars/callback", token, "hashid=" + m.group(1));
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
