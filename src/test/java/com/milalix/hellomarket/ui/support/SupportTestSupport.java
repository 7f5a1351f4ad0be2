package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Support-area tests: signed-in start, opening screens, taps, and reading what is on screen. */
final class SupportTestSupport {
    private SupportTestSupport() {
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
