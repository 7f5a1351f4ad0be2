package com.milalix.hellomarket.ui.ads;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.R;

import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the ads and drag-up tests: signing in as a seed member and following the app's own links. */
final class AdsTestSupport {
    static final long SELLER = 1001, BUYER = 1003;

    private AdsTestSupport() {
    }

    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String screen(Activity activity) {
        return com.milalix.hellomarket.TestHost.text(activity.getWindow().getDecorView());
    }

    /** Taps row position of the bottom list sheet showing last (DialogUtil.showBottomListDialog). */
    static void pickFromBottomList(int position) throws InterruptedException {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list =
                com.milalix.hellomarket.TestHost.find(d.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        com.milalix.hellomarket.TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textTitle).performClick();
        idle();
    }

    /** Runs what the main looper holds now (ButterKnife re-arms its click debouncing there). */
    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** What a web checkout page does when its pay button is tapped: posts its form, as the signed-in member; returns the page. */
    static String postWebForm(String url, long memberIdx, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", StubServer.tokenFor(memberIdx));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
    }

    /** The page a web view shows for url, as the signed-in member's web view gets it. */
    static String getPage(String url, long memberIdx) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Authorization", StubServer.tokenFor(memberIdx));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
    }
}
