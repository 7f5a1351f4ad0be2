package com.milalix.hellomarket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import android.os.Looper;

import stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the README's start command, not a test: like Android, it starts the launcher
 * activity named in the manifest (with the backend stand-in running on this machine), then follows the app from screen to
 * screen as it moves by itself, handing a finished screen's result back to the screen that asked for it, and prints each
 * screen's visible text and saves a PNG of it under target/screens.
 * With -Dlogin=ID:PASSWORD it also does what a user would on the login screens: opens the other-login sheet, picks the ID
 * login and types those; the app then goes on to the home feed by itself.
 * Run: mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false [-Dlogin=seller@shop.example:hello1234]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        StubServer.start();
        try {
            follow();
        } finally {
            StubServer.stop();
        }
    }

    private static void follow() throws Exception {
        TestHost.startProviders();
        String login = System.getProperty("login", "");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Deque<Activity> waiting = new ArrayDeque<>();
        java.util.Set<Activity> acted = new java.util.HashSet<>();
        Activity activity = start(intent);
        for (int screen = 1; activity != null && screen <= 8; screen++) {
            Intent next = settle(activity, !acted.contains(activity));
            show(activity, screen, dir);
            if (next == null && !activity.isFinishing() && login.contains(":") && actAsUser(activity, login)) {
                acted.add(activity);
                next = settle(activity, false);
            }
            if (next != null && next.getComponent() == null) {
                android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(next, 0);
                if (target == null) System.out.println("(the app hands " + next + " to another app)");
                next = target == null ? null : new Intent(next).setClassName(context, target.activityInfo.name);
            }
            if (next != null) {
                if (!activity.isFinishing()) waiting.push(activity);
                activity = start(next);
            } else if (activity.isFinishing() && !waiting.isEmpty()) {
                // Android hands the result to the screen that started this one for a result, and shows it again.
                Activity back = waiting.pop();
                shadowOf(back).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                activity = back;
            } else {
                activity = null;
            }
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Lets the screen run (requests take real time) until it starts another or finishes, or, when forUser, until it
     * shows the login views a user's part acts on; up to 60 s. The screen it starts, or null.
     */
    private static Intent settle(Activity activity, boolean forUser) throws InterruptedException {
        for (int tick = 0; tick < 600; tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null || activity.isFinishing()) return next;
            if (forUser && (activity.findViewById(R.id.textAnotherLogin) != null || activity.findViewById(R.id.editId) != null)) return null;
        }
        return null;
    }

    /** A user's taps on the login screens: the other-login sheet, its ID login, then the ID and password. */
    private static boolean actAsUser(Activity activity, String login) throws InterruptedException {
        View more = activity.findViewById(R.id.textAnotherLogin);
        EditText id = activity.findViewById(R.id.editId);
        if (id != null) {
            id.setText(login.substring(0, login.indexOf(':')));
            ((EditText) activity.findViewById(R.id.editPassword)).setText(login.substring(login.indexOf(':') + 1));
            activity.findViewById(R.id.btnLogin).performClick();
            return true;
        }
        if (more == null) return false;
        more.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            View byId = f.getView() == null ? null : f.getView().findViewById(R.id.layoutId);
            if (byId != null) {
                byId.performClick();
                return true;
            }
        }
        return false;
    }

    private static void show(Activity activity, int screen, File dir) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("=== Screen " + screen + ": " + activity.getClass().getSimpleName() + "\n" + text);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screenshot " + png.getAbsolutePath() + ")");
    }

    private static void collectText(View view, StringBuilder text) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
