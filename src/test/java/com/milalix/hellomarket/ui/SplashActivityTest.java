package com.milalix.hellomarket.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import android.os.Looper;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensLoginWhenNoLoginIsSaved() throws Exception {
        TestHost.startProviders();
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // The splash timer's delay runs on the coroutines' own clock, so real time has to pass too.
        Intent next = null;
        for (int tick = 0; tick < 50 && next == null; tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(false, next.getBooleanExtra("APP_OPENED", true));
    }

    @Test
    public void linkOpensHomeWithItsUrlWhenLoggedIn() throws Exception {
        TestHost.startProviders();
        Pref.setAuthToken("saved-token");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hellomarket://hellomarket.api?url=https%3A%2F%2Fshop.example%2Fitem%2F7"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        Activity splash = Robolectric.buildActivity(
                Class.forName(target.activityInfo.name).asSubclass(Activity.class), link).setup().get();

        Intent next = null;
        for (int tick = 0; tick < 50 && next == null; tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://shop.example/item/7", next.getStringExtra("DEEP_LINK"));
    }
}
