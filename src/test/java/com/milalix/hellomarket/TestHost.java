package com.milalix.hellomarket;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeMyMenuFragment;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import net.gotev.uploadservice.UploadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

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
        return waitFor(done, 200);
    }

    /** As waitFor(done), for at most ticks tenths of a second. */
    public static boolean waitFor(BooleanSupplier done, int ticks) throws InterruptedException {
        for (int tick = 0; tick < ticks; tick++) {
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

    /** Signed in as a seed member, as the login screens leave it: the server's token and the member idx; returns the token. */
    public static String signIn(long memberIdx) {
        String token = StubServer.tokenFor(memberIdx);
        Pref.setAuthToken(token);
        Pref.setLoginID(String.valueOf(memberIdx));
        return token;
    }

    /** Starts the activity the Intent names, through create/start/resume. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The Intent the app's own code started next (null when none). */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The app from its start, as a user opens it with a saved login (signIn first): the launcher's screen, then the
     * home screen it moves on to by itself, shown and settled.
     */
    public static ActivityController<HomeActivity> launchHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent[] next = {null};
        waitFor(() -> (next[0] = nextStarted()) != null);
        if (next[0] == null || !HomeActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new IllegalStateException("the start did not open home: " + next[0]);
        }
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        waitFor(() -> false, 20);
        return home;
    }

    /** Taps the home screen's bottom-navigation item (its menu item id), as a user does, and lets the page settle. */
    public static void tapTab(HomeActivity home, int menuItemId) throws InterruptedException {
        home.findViewById(menuItemId).performClick();
        waitFor(() -> false, 10);
    }

    /** Taps the My tab as a user does and returns its page (HomeMyMenuFragment's view), which holds the My menu rows. */
    public static View tapMyTab(HomeActivity home) throws InterruptedException {
        tapTab(home, R.id.action_my);
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeMyMenuFragment && page.getView() != null) return page.getView();
        }
        throw new IllegalStateException("the My tab shows no page");
    }

    /** Taps the view as a user does and starts the screen the app opens from it (create/start/resume). */
    public static <T extends Activity> T tapTo(View view) throws Exception {
        view.performClick();
        Intent[] next = {null};
        if (!waitFor(() -> (next[0] = nextStarted()) != null)) throw new IllegalStateException("the tap opened no screen");
        return start(next[0]);
    }

    /** A plain themed activity, for code that needs one to start others from (links, dialogs). */
    public static AppCompatActivity hostActivity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class);
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class, intent);
        c.get().setTheme(R.style.AppTheme);
        return c.setup().get();
    }

    /** The Intent the app starts for a link of its own scheme, as UrlSchemeManager handles it. */
    public static Intent openLink(String link) {
        Activity host = hostActivity();
        UrlSchemeManager.parseUrlScheme(host, Uri.parse(link));
        return shadowOf(host).getNextStartedActivity();
    }

    /** Taps the positive button of the dialog showing last. */
    public static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof MaterialDialog) {
            ((MaterialDialog) d).getActionButton(DialogAction.POSITIVE).performClick();
        } else {
            ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** The shown TextView under view whose text is text, or null. */
    public static TextView textView(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** On the home feed, scrolls to the row showing text (an item's title) and taps it; starts the screen it opens. */
    public static <T extends Activity> T tapFeedRow(HomeActivity home, String text) throws Exception {
        RecyclerView[] feed = new RecyclerView[1];
        if (!waitFor(() -> (feed[0] = feedList(home)) != null && feed[0].getChildCount() > 0)) throw new IllegalStateException("no home feed");
        if (!scrollToText(feed[0], text)) throw new IllegalStateException("no \"" + text + "\" in the home feed");
        return tapTextTo(feed[0], text);
    }

    private static RecyclerView feedList(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.milalix.hellomarket.ui.home.feed.HomeFeedFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    /** Taps what shows text under root as a user does: the nearest tappable view around that text; false when none shows. */
    public static boolean tapText(View root, String text) {
        View v = textView(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null && v.performClick();
    }

    /** As tapText, then starts the screen the app opens from it. */
    public static <T extends Activity> T tapTextTo(View root, String text) throws Exception {
        View v = textView(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new IllegalStateException("nothing tappable shows \"" + text + "\"");
        return tapTo(v);
    }

    /**
     * Scrolls list down (and the rows' own sideways lists along) as a user does until a row shows text; false when
     * none does within the first 60 rows of each (endless pagers and loading more stop there).
     */
    public static boolean scrollToText(RecyclerView list, String text) throws InterruptedException {
        java.util.Set<RecyclerView> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (int pos = 0; pos < Math.min(60, list.getAdapter().getItemCount()); pos++) {
            list.scrollToPosition(pos);
            waitFor(() -> false, 1);
            if (textView(list, text) != null) return true;
            List<RecyclerView> inner = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) collectLists(list.getChildAt(i), inner);
            for (RecyclerView row : inner) {
                if (!seen.add(row)) continue;
                for (int p = 0; row.getAdapter() != null && p < Math.min(60, row.getAdapter().getItemCount()); p++) {
                    row.scrollToPosition(p);
                    waitFor(() -> false, 1);
                    if (textView(list, text) != null) return true;
                }
            }
        }
        return false;
    }

    private static void collectLists(View view, List<RecyclerView> out) {
        if (view instanceof androidx.viewpager2.widget.ViewPager2) return; // a pager of pictures, not a list of rows
        if (view instanceof RecyclerView) out.add((RecyclerView) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectLists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A call a member's app made in an earlier session, sent to the stand-in as the app sends it; returns the answer. */
    public static String api(String method, String path, long memberIdx, String form) throws Exception {
        return api(method, path, StubServer.tokenFor(memberIdx), form);
    }

    public static String api(String method, String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://appapi.shop.example/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", token);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        boolean ok = c.getResponseCode() < 400;
        String body;
        try (InputStream in = ok ? c.getInputStream() : c.getErrorStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        if (!ok) throw new IllegalStateException(method + " " + path + ": " + c.getResponseCode() + " " + body);
        return body;
    }

    /**
     * The host's part for net.gotev's UploadService: Android runs a started service; Robolectric only records the
     * start. Runs each recorded upload start until done holds.
     */
    public static boolean runUploads(BooleanSupplier done) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        return waitFor(() -> {
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                boolean upload = started.getComponent() != null
                        ? UploadService.class.getName().equals(started.getComponent().getClassName())
                        : "net.gotev.uploadservice.action.upload".equals(started.getAction());
                if (upload) {
                    Robolectric.buildService(UploadService.class, started).create().startCommand(0, 1);
                }
            }
            return done.getAsBoolean();
        });
    }
}
