package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.milalix.hellomarket.TestHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Support-area tests: signed-in start, opening screens, taps, and reading what is on screen. */
final class SupportTestSupport {
    private SupportTestSupport() {
    }

    /** The screen a My tab row opens, as a signed-in user reaches it from the start: home, the My tab, that row. */
    static <T extends Activity> T fromMyTab(int row) throws Exception {
        return TestHost.tapTo(TestHost.tapMyTab(TestHost.launchHome().get()).findViewById(row));
    }

    /** Taps the choice with that text in the dialog showing last, once it shows. */
    static void pickInDialog(String text) throws Exception {
        TextView[] found = new TextView[1];
        TestHost.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d == null || !d.isShowing() ? null : TestHost.textView(d.getWindow().getDecorView(), text);
            return found[0] != null;
        });
        if (found[0] == null) throw new AssertionError("no \"" + text + "\" in " + TestHost.shownDialogText());
        tap(found[0]);
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one started, or null. */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The URL a WebView goes to for what the app loads: the app builds web addresses with
     * Uri.Builder().scheme("https").path(host + path), which Android writes as "https:/host/path"; a browser reads a
     * special scheme with one slash as "https://host/path" (WHATWG URL), so the page opens there.
     */
    static String browserUrl(String loaded) {
        return loaded == null ? null : loaded.replaceFirst("^(https?):/(?!/)", "$1://");
    }

    /** The nearest ancestor of view (or view) with that id. */
    static View ancestor(View view, int id) {
        while (view != null && view.getId() != id) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }
}
