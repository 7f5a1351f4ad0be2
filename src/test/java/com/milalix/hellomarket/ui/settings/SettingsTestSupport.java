package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import static org.robolectric.Shadows.shadowOf;

/** Settings-area tests: signed-in start, taps, and reading what is on screen. */
final class SettingsTestSupport {
    private SettingsTestSupport() {
    }

    /** The settings screen as a signed-in user reaches it from the start: home, the My tab, its settings row. */
    static Activity openSettings() throws Exception {
        return TestHost.tapTo(TestHost.tapMyTab(TestHost.launchHome().get()).findViewById(R.id.layoutSetting));
    }

    /**
     * The ID login screen as a signed-out user reaches it from the start: the launcher's screen, the login screen it
     * moves on to, the other-login sheet and its ID row.
     */
    static Activity idLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent[] next = {null};
        TestHost.waitFor(() -> (next[0] = TestHost.nextStarted()) != null);
        FragmentActivity login = TestHost.start(next[0]);
        tap(login.findViewById(R.id.textAnotherLogin));
        View[] byId = {null};
        TestHost.waitFor(() -> {
            for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(R.id.layoutId) != null) byId[0] = f.getView().findViewById(R.id.layoutId);
            }
            return byId[0] != null;
        });
        return TestHost.tapTo(byId[0]);
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** No modal request progress is showing (the app's legacy requests show one while they run). */
    static boolean requestsDone() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof ProgressDialog && d.isShowing()) return false;
        return true;
    }

    /** HomeActivity as a push notification (HMFirebaseMessagingService) builds it, carrying a link. */
    static Activity homeWithLink(String deepLink, String pushId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("DEEP_LINK", deepLink);
        intent.putExtra("PUSH_ID", pushId);
        intent.putExtra("PUSH_TYPE", "normal");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** The first screen/intent activity started (within 60 s) that matches, skipping others (home's own popups). */
    static Intent started(Activity activity, Predicate<Intent> match) throws InterruptedException {
        Intent[] found = new Intent[1];
        TestHost.waitFor(() -> {
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (match.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The view with that id in the list row (or header) that holds view. */
    static View rowPart(View view, int id) {
        View row = view;
        while (row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** Lays a window's views out at phone size (a dialog's list makes its rows in a layout pass). */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }
}
