package com.milalix.hellomarket;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that Robolectric leaves out: Android creates the content providers the manifest names
 * (Firebase, Facebook and androidx.startup/WorkManager set themselves up there) before the first screen.
 */
public final class TestHost {
    private TestHost() {
    }

    public static void startProviders() {
        retrofitCallsBackOnMainThread();
        // Android names the app's process after its package when the manifest gives none; Robolectric leaves it
        // null, and WorkManager (InitializeDatabaseWorker) would then take this for a secondary process and run nothing.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        butterKnifeClicksOn();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.milalix.hellomarket.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.milalix.hellomarket.FacebookInitProvider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.milalix.hellomarket.androidx-startup");
    }

    /**
     * ButterKnife's DebouncingOnClickListener drops every click until a runnable it posts to the main looper has run.
     * When a test ends right after such a click, Robolectric clears the looper and the runnable with it, so in that
     * JVM no later @OnClick would fire. A device never clears its looper: put the flag back as it would be.
     */
    private static void butterKnifeClicksOn() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * On a device Retrofit hands enqueue() results to the main thread, having seen java.vm.name "Dalvik" when its
     * Platform class started (once per sandbox, at the first Retrofit of any test); under Robolectric it would call
     * back on OkHttp's threads, where the app's dialogs and toasts cannot be made. Only that moment sees "Dalvik".
     */
    private static void retrofitCallsBackOnMainThread() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestHost.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Idles the main looper while real time passes (requests run on OkHttp threads) until done, up to 20 s. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int tick = 0; tick < 200; tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
        }
        return false;
    }

    /** The text of the dialog showing last, or "" when none shows. */
    public static String shownDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return "";
        return text(dialog.getWindow().getDecorView());
    }

    /** Every TextView's text under view, one a line. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The first view of that type under view (depth first), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
