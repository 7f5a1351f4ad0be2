package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the item registration / my items tests. */
final class ItemRegTestSupport {
    private ItemRegTestSupport() {
    }

    /** Signed in as a seed member, as the login screens leave it: the server's token and the member idx. */
    static void signIn(long memberIdx) {
        Pref.setAuthToken(StubServer.tokenFor(memberIdx));
        Pref.setLoginID(String.valueOf(memberIdx));
    }

    /** A new registration, as the sell button starts one: no draft left from before. */
    static void noDraft() {
        com.milalix.hellomarket.persistence.realm.RealmUploadManager drafts =
                new com.milalix.hellomarket.persistence.realm.RealmUploadManager(RuntimeEnvironment.getApplication());
        drafts.truncateItem();
        drafts.close();
    }

    /** The Intent the app's own code started next (null when none). */
    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    static void dropStarted() {
        while (nextStarted() != null) {
            // drop earlier starts
        }
    }

    /** Starts the activity the Intent names, through create/start/resume. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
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

    /**
     * The host's part for net.gotev's UploadService: Android runs a started service; Robolectric only records the
     * start. Runs each recorded upload start, then waits until the app's UploadReceiver has had every answer.
     */
    static void runUploads(java.util.function.BooleanSupplier done) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.waitFor(() -> {
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                boolean upload = started.getComponent() != null
                        ? net.gotev.uploadservice.UploadService.class.getName().equals(started.getComponent().getClassName())
                        : "net.gotev.uploadservice.action.upload".equals(started.getAction());
                if (upload) {
                    Robolectric.buildService(net.gotev.uploadservice.UploadService.class, started).create().startCommand(0, 1);
                }
            }
            return done.getAsBoolean();
        });
    }

    /** The seller registered a withdrawal account earlier (as AddWithdrawalAccountActivity posts it). */
    static void hasWithdrawalAccount(long memberIdx) throws Exception {
        earlier(memberIdx, "POST", "/v1/me/auth/withdrawal/bank/name", "bankId=004&bankAccount=12345678901");
    }

    /** A call the member's app made in an earlier session, sent to the stand-in as the app sends it. */
    static void earlier(long memberIdx, String method, String path, String form) throws Exception {
        java.net.URL url = new java.net.URL("https://appapi.shop.example:" + StubServer.httpsPort() + path);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) url.openConnection();
        c.setRequestMethod(method);
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", StubServer.tokenFor(memberIdx));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes("UTF-8"));
        if (c.getResponseCode() != 200) throw new IllegalStateException(path + " " + c.getResponseCode());
        c.getInputStream().close();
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
