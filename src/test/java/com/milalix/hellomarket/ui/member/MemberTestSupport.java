package com.milalix.hellomarket.ui.member;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the member/store/review tests. */
final class MemberTestSupport {
    private MemberTestSupport() {
    }

    /** Signed in as a seed member, as the login screens leave it: the server's token and the member idx. */
    static void signIn(long memberIdx) {
        Pref.setAuthToken(StubServer.tokenFor(memberIdx));
        Pref.setLoginID(String.valueOf(memberIdx));
    }

    /** The Intent the app's own code started last (cleared before). */
    static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs the app's launching code and returns the Intent it started (null when none). */
    static Intent launchedBy(Runnable appCode) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop earlier starts
        }
        appCode.run();
        // Lets ButterKnife's one-click-at-a-time guard re-arm, as the main thread does after a tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity the Intent names, through create/start/resume. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity's screen shows the text. */
    static boolean shows(Activity activity, String text) throws InterruptedException {
        return TestHost.waitFor(() -> TestHost.text(activity.getWindow().getDecorView()).contains(text));
    }

    /** The text of the rows a list under root has laid out (what the user sees of it). */
    static String listText(android.view.View root) {
        androidx.recyclerview.widget.RecyclerView list = TestHost.find(root, androidx.recyclerview.widget.RecyclerView.class);
        return list == null ? "" : TestHost.text(list);
    }

    /** Waits until a list on the activity's screen shows the text. */
    static boolean listShows(Activity activity, String text) throws InterruptedException {
        return TestHost.waitFor(() -> listText(activity.getWindow().getDecorView()).contains(text));
    }

    /** Taps an item of the activity's options menu as shown in its toolbar (item listeners run, as on a device). */
    static boolean tapMenu(Activity activity, int itemId) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.appcompat.widget.Toolbar bar = TestHost.find(activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
        return bar != null && bar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** Taps the positive button of the dialog showing last. */
    static void confirmDialog() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof com.afollestad.materialdialogs.MaterialDialog) {
            ((com.afollestad.materialdialogs.MaterialDialog) d).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    static String screen(Activity activity) {
        return TestHost.text(activity.getWindow().getDecorView());
    }
}
