package com.milalix.hellomarket;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.component.webview.WebAppInterface;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SecurityKeyboardActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeMyMenuFragment;
import com.milalix.hellomarket.uploader.Uploader;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import net.gotev.uploadservice.UploadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that Robolectric leaves out: Android creates the content providers the manifest names
 * (Firebase, Facebook and androidx.startup/WorkManager set themselves up there) before the first screen, and
 * Play services' part in handing out push tokens.
 */
public final class TestHost {
    private TestHost() {
    }

    public static void startProviders() {
        endEarlierTestsWork();
        retrofitCallsBackOnMainThread();
        // Android names the app's process after its package when the manifest gives none; Robolectric leaves it
        // null, and WorkManager (InitializeDatabaseWorker) would then take this for a secondary process and run nothing.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        butterKnifeClicksOn();
        playServicesHandsOutPushTokens();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.milalix.hellomarket.firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.milalix.hellomarket.FacebookInitProvider");
        Robolectric.setupContentProvider(InitializationProvider.class, "com.milalix.hellomarket.androidx-startup");
    }

    /**
     * Each test starts the app anew, as a new process, which holds nothing of an earlier one. In this JVM an earlier
     * test's screens stay undestroyed: their ViewModels' coroutines run on (ItemRegViewModel's AI request uploads its
     * photo list after waiting up to 15 s) and write into Uploader's static upload map, whose upload starts the earlier
     * test took along; a later item registration then waits for those uploads forever. Clear what Android clears when
     * a screen goes (its ViewModels; ItemRegActivity.onDestroy empties the upload map).
     * RetrofitClient's shared client, too, answers an earlier test's requests into this one: a request that test's
     * screen sent with its member's token, answered after StubServer.reset() forgot that token, logs this test's member
     * out (ApiRequestManager's 401 → AccountUtil.tokenErrorLogout). Cancel them, and drop the answers they posted.
     */
    private static void endEarlierTestsWork() {
        for (ActivityController<?> c : started) {
            if (c.get().getApplication() != RuntimeEnvironment.getApplication() && c.get() instanceof ComponentActivity) {
                ((ComponentActivity) c.get()).getViewModelStore().clear();
            }
        }
        Uploader.clear();
        OkHttpClient client = ReflectionHelpers.getStaticField(RetrofitClient.class, "sOkHttpClient");
        if (client == null) return;
        client.dispatcher().cancelAll();
        for (int i = 0; i < 1000 && client.dispatcher().runningCallsCount() > 0; i++) LockSupport.parkNanos(10_000_000);
        synchronized (RetrofitClient.class) {
            for (Retrofit retrofit : ReflectionHelpers.<Map<?, Retrofit>>getStaticField(RetrofitClient.class, "sClients").values()) {
                ((Handler) ReflectionHelpers.getField(retrofit.callbackExecutor(), "handler")).removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * The part Play services plays on a device for FirebaseMessaging.getToken(): it is installed, and its registration
     * service (bound as com.google.android.c2dm.intent.REGISTER) answers the token request with a token. Here that
     * token is made on this machine from the app's installation id; Google's servers are not reached.
     */
    private static void playServicesHandsOutPushTokens() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.versionCode = 240000000;
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = gms.packageName;
        shadowOf(app.getPackageManager()).installPackage(gms);
        Messenger registration = new Messenger(new Handler(Looper.getMainLooper(), request -> {
            Bundle token = new Bundle();
            token.putString("registration_id", request.getData().getBundle("data").getString("appid") + ":" + UUID.randomUUID());
            Message reply = Message.obtain();
            reply.arg1 = request.arg1;
            reply.getData().putBundle("data", token);
            try {
                request.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
            return true;
        }));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(gms.packageName),
                new ComponentName(gms.packageName, "registration"), registration.getBinder());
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

    /**
     * Idles the main looper while real time passes (requests run on OkHttp threads) until done, up to 60 s (it returns
     * as soon as done holds, so a busy machine gets the time it needs and a quick one loses none).
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        return waitFor(done, 600);
    }

    /** As waitFor(done), for at most ticks tenths of a second; screens the app has finished are moved on first. */
    public static boolean waitFor(BooleanSupplier done, int ticks) throws InterruptedException {
        for (int tick = 0; tick < ticks; tick++) {
            started.removeIf(c -> c.get().getApplication() != RuntimeEnvironment.getApplication()
                    || c.get().isFinishing() && c.pause().stop().destroy() != null);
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

    /**
     * True when a user can bring the view into sight: it is shown and starts inside its window, or a
     * parent of it scrolls. Run the test on a phone-sized window, {@code @Config(qualifiers = "w411dp-h891dp")}.
     */
    public static boolean inReach(View view) {
        if (!view.isShown()) return false;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (at[1] < view.getRootView().getHeight()) return true;
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof android.widget.ScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof RecyclerView || p instanceof android.widget.AbsListView) return true;
        }
        return false;
    }

    /** Signed in as a seed member, as the login screens leave it: the server's token and the member idx; returns the token. */
    public static String signIn(long memberIdx) {
        String token = StubServer.tokenFor(memberIdx);
        Pref.setAuthToken(token);
        Pref.setLoginID(String.valueOf(memberIdx));
        return token;
    }

    /** Screens started through start(), until the app finishes them and waitFor moves them on as Android does. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** Starts the activity the Intent names, through create/start/resume. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        started.add(screen);
        return screen.get();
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

    /**
     * The item page as the member reaches it from the start: the app opened with the saved login, the item's row
     * tapped in the home feed (scrolled to it).
     */
    public static ItemViewActivity itemFromHomeFeed(long member, String title) throws Exception {
        signIn(member);
        return tapFeedRow(launchHome().get(), title);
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

    /**
     * A link from outside the app (a web page, another app, a push) as Android hands it over: the VIEW Intent of the
     * app's scheme carrying the link as its url, which the manifest gives the splash screen; the splash passes it to
     * home, which opens the screen the link names. Returns that screen, started (home's other starts are passed by).
     */
    public static <T extends Activity> T openOutsideLink(String link, Class<T> screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("hellomarket://hellomarket.api?url=" + java.net.URLEncoder.encode(link, StandardCharsets.UTF_8)));
        Intent splash = new Intent(view).setClassName(app, app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        start(splash);
        Intent[] next = {null};
        waitFor(() -> (next[0] = nextStarted()) != null);
        if (next[0] == null || !HomeActivity.class.getName().equals(next[0].getComponent().getClassName())) {
            throw new IllegalStateException("the link did not open home: " + next[0]);
        }
        Robolectric.buildActivity(HomeActivity.class, next[0]).setup();
        if (!waitFor(() -> (next[0] = nextStarted()) != null && next[0].getComponent() != null
                && screen.getName().equals(next[0].getComponent().getClassName()))) {
            throw new IllegalStateException("the link did not open " + screen.getSimpleName());
        }
        return start(next[0]);
    }

    /** Taps the view as a user does and starts the screen the app opens from it (create/start/resume). */
    public static <T extends Activity> T tapTo(View view) throws Exception {
        while (nextStarted() != null) continue; // what was started before the tap is not the tap's
        view.performClick();
        Intent[] next = {null};
        if (!waitFor(() -> (next[0] = nextStarted()) != null)) throw new IllegalStateException("the tap opened no screen");
        for (Intent later; (later = nextStarted()) != null; ) next[0] = later; // newest first: the tap's is the oldest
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
        while (nextStarted() != null) continue; // what home started by itself is not the tap's
        return tapTextTo(feed[0], text);
    }

    private static RecyclerView feedList(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFeedFragment && f.getView() != null) {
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

    /** The member's payment password and one payment account (KB 123456789), registered with the ARS check as the app sends them. */
    public static void registerPayment(long memberIdx, String password) throws Exception {
        String token = StubServer.tokenFor(memberIdx);
        api("POST", "v1/me/payment/password", token, "password=" + password);
        Matcher m = Pattern.compile("\"hashid\"\\s*:\\s*\"(\\w+)\"").matcher(api("POST", "v1/me/auth/payment/bank/name", token, "bankId=004&bankAccount=123456789"));
        if (!m.find()) throw new IllegalStateException("no ARS request");
        api("POST", "v1/me/auth/payment/bank/ars", token, "hashid=" + m.group(1));
        api("POST", "v1/me/auth/payment/bank/ars/callback", token, "hashid=" + m.group(1));
    }

    private static final int[] KEYPAD = {R.id.textKeypad1, R.id.textKeypad2, R.id.textKeypad3, R.id.textKeypad4, R.id.textKeypad5,
            R.id.textKeypad6, R.id.textKeypad7, R.id.textKeypad8, R.id.textKeypad9, R.id.textKeypad10, R.id.textKeypad11, R.id.textKeypad12};

    /** Taps the digits on the payment keypad (SecurityKeyboardActivity), whose keys are shuffled: each key by the digit it shows. */
    public static void typeOnKeypad(Activity keypad, String digits) {
        for (char d : digits.toCharArray()) {
            for (int id : KEYPAD) {
                TextView key = keypad.findViewById(id);
                if (key.getText().toString().equals(String.valueOf(d))) {
                    key.performClick();
                    shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
                    break;
                }
            }
        }
    }

    /**
     * A checkout page's pay button, as the app's code sees it (a WebView runs no JavaScript under Robolectric): the
     * page at url, fetched as the web view loads it, names the app's link .../payment/bank?price=..&paymentBankIdx=..;
     * the web view's client hands it to the app (UrlSchemeManager, PaymentEvent).
     */
    public static void tapPay(WebView web, String url) throws Exception {
        Matcher pay = Pattern.compile("href=\"(hellomarket://[^\"]*/payment/bank\\?[^\"]*)\"").matcher(page(url, webHeaders(), null));
        if (!pay.find()) throw new IllegalStateException("no pay button on " + url);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pay.group(1).replace("&amp;", "&"));
    }

    /** tapPay on the page the web view shows, then the password keypad the app opens for a result, started. */
    public static Activity tapPayOnPage(Activity screen, WebView web) throws Exception {
        return tapPayOnPage(screen, web, pageUrl(web));
    }

    public static Activity tapPayOnPage(Activity screen, WebView web, String url) throws Exception {
        tapPay(web, url);
        String keypad = SecurityKeyboardActivity.class.getName();
        if (!waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null
                && keypad.equals(shadowOf(screen).peekNextStartedActivityForResult().intent.getComponent().getClassName()))) {
            throw new IllegalStateException("no keypad opened");
        }
        shadowOf(screen).getNextStartedActivity();
        return start(shadowOf(screen).getNextStartedActivityForResult().intent);
    }

    /**
     * The rest of the app's payment step after tapPayOnPage and a typed password: the keypad's result goes back to the
     * screen that asked for it, which answers the page with javascript:setEasyPay(hashId, bankIdx); the page's
     * setEasyPay puts both into its form and posts it (as the member's web view does); the answer's script hands the
     * app on through its bridge (WebAppInterface). Returns the answer page.
     */
    public static String finishPayOnPage(Activity screen, WebView web, Activity keypad) throws Exception {
        return finishPayOnPage(screen, web, pageUrl(web), keypad);
    }

    public static String finishPayOnPage(Activity screen, WebView web, String url, Activity keypad) throws Exception {
        if (!waitFor(keypad::isFinishing)) throw new IllegalStateException("the keypad stayed: " + text(keypad.getWindow().getDecorView()));
        java.util.Map<String, String> headers = webHeaders();
        String shown = page(url, headers, null);
        shadowOf(screen).receiveResult(keypad.getIntent(), shadowOf(keypad).getResultCode(), shadowOf(keypad).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Matcher answer = Pattern.compile("^javascript:setEasyPay\\('([^']*)', '([^']*)'\\)$").matcher(shadowOf(web).getLastLoadedUrl());
        if (!answer.find()) throw new IllegalStateException("the app did not answer the page: " + shadowOf(web).getLastLoadedUrl());
        StringBuilder form = new StringBuilder();
        Matcher hidden = Pattern.compile("<input type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\">").matcher(shown);
        while (hidden.find()) form.append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8)).append('&');
        form.append("hashid=").append(answer.group(1)).append("&paymentBankIdx=").append(answer.group(2));
        String done = page(url, headers, form.toString());
        WebAppInterface bridge = (WebAppInterface) shadowOf(web).getJavascriptInterface("Android");
        Matcher tracking = Pattern.compile("Android\\.sendTracking\\('([^']*)', '([^']*)'\\)").matcher(done);
        if (tracking.find()) bridge.sendTracking(tracking.group(1), tracking.group(2));
        Matcher move = Pattern.compile("Android\\.closeWindowAndMove\\('([^']*)'\\)").matcher(done);
        if (move.find()) bridge.closeWindowAndMove(move.group(1));
        return done;
    }

    /** The app's whole payment step on the screen's checkout page, the password typed on its keypad; returns the answer page. */
    public static String payOnPage(Activity screen, WebView web, String password) throws Exception {
        return payOnPage(screen, web, pageUrl(web), password);
    }

    /** As payOnPage, for the page at url (the web view's last load may be one of the app's javascript: answers). */
    public static String payOnPage(Activity screen, WebView web, String url, String password) throws Exception {
        Activity keypad = tapPayOnPage(screen, web, url);
        typeOnKeypad(keypad, password);
        return finishPayOnPage(screen, web, url, keypad);
    }

    /** The headers the app's web views load their pages with (WebAppResourceManager): the member's token. */
    public static java.util.Map<String, String> webHeaders() {
        return java.util.Map.of("Authorization", Pref.getAuthToken());
    }

    /**
     * A paid escrow order of item by buyer, made as the buyer's app makes one: the checkout as the chat item card's buy
     * opens it, and the app's payment step. The test's own call StubServer.passPayments lets the stand-in pass the
     * keypad's password, which it cannot decrypt; the device holds the flag of a password set (Pref). Returns the order id.
     */
    public static String paidOrder(long buyer, long itemIdx) throws Exception {
        registerPayment(buyer, "135790");
        StubServer.passPayments(buyer);
        signIn(buyer);
        Pref.setPaymentPassword(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HellopayActivity.class)
                .putExtra("ITEM_IDX_LIST", String.valueOf(itemIdx)).putExtra("DEAL_INTENT_TYPE", "norm");
        Activity checkout = start(intent);
        String done = payOnPage(checkout, checkout.findViewById(R.id.webView), "135790");
        Matcher m = Pattern.compile("id=\"orderId\">(\\w+)<").matcher(done);
        if (!m.find()) throw new IllegalStateException("no order made: " + done);
        while (nextStarted() != null) continue; // the screens the payment moved on to are not the test's
        return m.group(1);
    }

    /** The URL the web view loaded last, as WebView reads it (a built "https:/host/..." is https://host/...). */
    public static String pageUrl(WebView web) {
        return shadowOf(web).getLastLoadedUrl().replaceFirst("^https:/+", "https://");
    }

    /** The page at url (form null) or what its form's POST (form: url-encoded) answers, sent with the web view's headers. */
    public static String page(String url, java.util.Map<String, String> headers, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (headers != null) headers.forEach(c::setRequestProperty);
        if (form != null) {
            c.setRequestMethod("POST");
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
