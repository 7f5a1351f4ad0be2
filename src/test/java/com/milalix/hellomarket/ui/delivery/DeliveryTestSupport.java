package com.milalix.hellomarket.ui.delivery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the delivery tests. */
final class DeliveryTestSupport {
    static final long SELLER = 1001, BUYER = 1003;

    private DeliveryTestSupport() {
    }

    static void signIn(long memberIdx) {
        Pref.setAuthToken(StubServer.tokenFor(memberIdx));
        Pref.setLoginID(String.valueOf(memberIdx));
    }

    /**
     * A paid escrow order of item by buyer, made as the web checkout makes it (its pay form posted); returns the order id.
     * Orders only start there, outside the app's own code.
     */
    static String paidOrder(long buyer, long itemIdx) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://wv.shop.example/app/escrow/indent?q=" + itemIdx + "&type=norm").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", StubServer.tokenFor(buyer));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("q=" + itemIdx).getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = c.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("id=\"orderId\">(\\w+)<").matcher(body);
        if (!m.find()) throw new AssertionError("no order made: " + body);
        return m.group(1);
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
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Taps the positive button of the dialog showing last. */
    static void tapYes() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Taps the row holding part in the list of the dialog showing last (a bottom-sheet picker). */
    static void pickInSheet(String part) {
        RecyclerView rows = TestHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        View row = row(rows, part);
        if (row == null) throw new AssertionError("no " + part + " in " + TestHost.text(rows));
        row.findViewById(R.id.textTitle).performClick();
    }

    /** The intent the app's own link handling (UrlSchemeManager) starts for link, from a plain host screen. */
    static Intent openLink(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class);
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class, intent);
        c.get().setTheme(R.style.AppTheme);
        Activity host = c.setup().get();
        UrlSchemeManager.parseUrlScheme(host, Uri.parse(link));
        return shadowOf(host).getNextStartedActivity();
    }

    static RecyclerView list(View superRecyclerView) {
        return ((SuperRecyclerView) superRecyclerView).getRecyclerView();
    }

    /** The row of list whose text contains part, or null. */
    static View row(RecyclerView list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (TestHost.text(child).contains(part)) return child;
        }
        return null;
    }

    /** The views under root whose id is id, in order (a fragment per tab repeats its ids). */
    static java.util.List<View> all(View root, int id, java.util.List<View> out) {
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all(((ViewGroup) root).getChildAt(i), id, out);
        }
        return out;
    }
}
