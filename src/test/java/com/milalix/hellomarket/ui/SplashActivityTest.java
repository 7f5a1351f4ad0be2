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

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's splash screen routes to login or home and registers the device's push token. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** The launcher's screen as Android starts it for the package. */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return TestHost.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @Test
    public void launcherOpensLoginWhenNoLoginIsSaved() throws Exception {
        Activity splash = launch();

        // The splash timer's delay runs on the coroutines' own clock, so real time has to pass too.
        Intent[] next = {null};
        assertTrue("no next screen", waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(false, next[0].getBooleanExtra("APP_OPENED", true));
    }

    @Test
    public void launchStoresPushTokenAndSendsItWithStatus() throws Exception {
        launch();

        // Play services' token (made on this machine, TestHost) is stored, then sent with GET system/status.
        assertTrue("push token not stored and sent", waitFor(() ->
                Pref.getPushToken() != null && StubServer.knowsDevice(Pref.getPushToken())));
    }

    @Test
    public void linkOpensHomeWithItsUrlWhenLoggedIn() throws Exception {
        TestHost.signIn(1001);
        // A link from outside the app, as Android resolves it to the app's link filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hellomarket://hellomarket.api?url=https%3A%2F%2Fshop.example%2Fitem%2F7"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        Activity splash = TestHost.start(new Intent(link).setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name));

        Intent[] next = {null};
        assertTrue("no next screen", waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("https://shop.example/item/7", next[0].getStringExtra("DEEP_LINK"));
    }
}
