package com.milalix.hellomarket.ui.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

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

    /** Signed in as memberIdx, as the app's login leaves it (token and login id). */
    static String signIn(long memberIdx) {
        String token = StubServer.tokenFor(memberIdx);
        Pref.setAuthToken(token);
        Pref.setLoginID(String.valueOf(memberIdx));
        return token;
    }

    /** The intent the app's own link handling (UrlSchemeManager) starts for link, from a plain host screen. */
    static Intent openLink(String link) {
        Activity host = hostActivity();
        UrlSchemeManager.parseUrlScheme(host, Uri.parse(link));
        return shadowOf(host).getNextStartedActivity();
    }

    static AppCompatActivity hostActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class);
        org.robolectric.android.controller.ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class, intent);
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    static String screen(Activity activity) {
        return com.milalix.hellomarket.TestHost.text(activity.getWindow().getDecorView());
    }

    /** Taps the positive button of the dialog showing last (the app's MaterialDialog confirmations). */
    static void confirmDialog() {
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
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

    /** One call to the backend stand-in as the given member (for a state the test starts from); returns the JSON text. */
    static String api(String method, String path, long memberIdx, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://appapi.shop.example/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", StubServer.tokenFor(memberIdx));
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            in.transferTo(body);
        }
        return body.toString(StandardCharsets.UTF_8);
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
