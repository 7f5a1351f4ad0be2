package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.api;
import static com.milalix.hellomarket.TestHost.nextStarted;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the item registration / my items tests. */
final class ItemRegTestSupport {
    private ItemRegTestSupport() {
    }

    /** A new registration, as the sell button starts one: no draft left from before. */
    static void noDraft() {
        com.milalix.hellomarket.persistence.realm.RealmUploadManager drafts =
                new com.milalix.hellomarket.persistence.realm.RealmUploadManager(RuntimeEnvironment.getApplication());
        drafts.truncateItem();
        drafts.close();
    }

    /** The app from its start (signed in), on the My tab: its page. */
    static View myTab() throws Exception {
        return TestHost.tapMyTab(TestHost.launchHome().get());
    }

    /** My own store, as the My tab's profile header opens it. */
    static Activity myStore(View myPage) throws Exception {
        dropStarted();
        Activity store = TestHost.tapTo(myPage.findViewById(R.id.layoutProfile));
        if (!(store instanceof MemberProfileActivity)) throw new IllegalStateException("not my store: " + store);
        return store;
    }

    static void dropStarted() {
        while (nextStarted() != null) {
            // drop earlier starts
        }
    }

    static String screen(Activity activity) {
        return TestHost.text(activity.getWindow().getDecorView());
    }

    /** Waits until the activity's screen shows the text. */
    static boolean shows(Activity activity, String text) throws InterruptedException {
        return TestHost.waitFor(() -> screen(activity).contains(text));
    }

    /** A small JPEG in the app's cache dir, where the album picker's paths point to; returns its path. */
    static String photo(String name, java.awt.Color color) throws java.io.IOException {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        javax.imageio.ImageIO.write(img, "jpg", file);
        return file.getAbsolutePath();
    }

    /** Android hands a started-for-result screen's answer back through onActivityResult. */
    static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) throws Exception {
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(activity, requestCode, resultCode, data);
        idle();
    }

    /** The seller registered a withdrawal account earlier (as AddWithdrawalAccountActivity posts it). */
    static void hasWithdrawalAccount(long memberIdx) throws Exception {
        api("POST", "v1/me/auth/withdrawal/bank/name", memberIdx, "bankId=004&bankAccount=12345678901");
    }

    /** The text of the toast shown last (the app's toasts carry their own view), or "". */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return "";
        if (t.getView() != null) return TestHost.text(t.getView()).trim();
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View v) {
        v.performClick();
        idle();
    }
}
