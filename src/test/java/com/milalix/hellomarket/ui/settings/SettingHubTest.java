/*
 * Tests the settings hub as member 1003. With StubServer seeded with a newer app version, the
 * badge shows on the My tab and on the settings screen, the version row opens the store and the
 * licence row opens the internal web page. When the stored version equals the installed one, no
 * badge shows. The first test swaps the server's seed through a system property and restores it in
 * finally, so later tests get the default seed.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.setting.SettingActivity;
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebInternalActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings hub, reached from the My tab — licence page and version check (logout and withdrawal: ui.auth.SettingAccountTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingHubTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
        TestHost.signIn(1003);
    }

    /**
     * Clicks the view, idles the main looper so the click's work runs, then returns the next
     * started intent, or null if none was started.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The version the stand-in holds (its seed's appVersion, here newer than the installed 30.34.2) reaches the app as
     * home reads it (GET notification/app, then the store page MarketVersionUtil reads); the My tab and the settings
     * screen a user opens from it show the new-version badge.
     */
    @Test
    public void newerStoreVersionShowsBadgeAndOpensStore_licenceOpensItsPage() throws Exception {
        // Walks up from the working directory until it reaches a directory holding
        // stubs/server/seed.json, so the seed is found from any subfolder below it.
        Path dir = Paths.get("").toAbsolutePath();
        while (!Files.exists(dir.resolve("stubs/server/seed.json"))) dir = dir.getParent();
        com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(
                Files.readString(dir.resolve("stubs/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only appVersion.name changes and the rest of the seed stays as read; the reset runs
        // after stub.seed names the temp file, so the reset server starts from the edited seed.
        seed.getAsJsonObject("appVersion").addProperty("name", "30.35.0");
        Path file = Files.createTempFile("seed-version", ".json");
        Files.writeString(file, seed.toString());
        System.setProperty("stub.seed", file.toString());
        try {
            StubServer.reset();
            HomeActivity home = TestHost.launchHome().get();
            // Home fetches the version in the background, so this polls until Pref holds the new
            // name before the My tab reads it for the badge.
            TestHost.waitFor(() -> "30.35.0".equals(Pref.getAppVersion()));
            View my = TestHost.tapMyTab(home);
            assertEquals("30.35.0", Pref.getAppVersion());
            assertEquals(View.VISIBLE, my.findViewById(R.id.layoutSetting).findViewById(R.id.imgNew).getVisibility());
            Activity settings = TestHost.tapTo(my.findViewById(R.id.layoutSetting));
            assertEquals(View.VISIBLE, settings.findViewById(R.id.imgVersionBadge).getVisibility());

            Intent store = tap(settings, R.id.layoutViewAppVersion);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The version row opens an ACTION_VIEW intent with a market: details URI for the app's
            // package.
            assertEquals("market://details?id=com.milalix.hellomarket", store.getDataString());

            Intent licence = tap(settings, R.id.layoutViewLicense);
            assertEquals(HellomarketWebInternalActivity.class.getName(), licence.getComponent().getClassName());
            assertEquals("/static/provision/license.html", licence.getStringExtra("WEBVIEW_PATH"));
        } finally {
            // Clears the property and resets again even when an assertion failed, so the rest of
            // the run gets the default seed.
            System.clearProperty("stub.seed");
            StubServer.reset();
        }
    }

    @Test
    public void sameStoreVersionShowsNoBadge() {
        // With the stored version equal to the installed 30.34.2, imgVersionBadge must be GONE.
        Pref.setAppVersion("30.34.2");
        // As MyMenuEtcController builds it: no extras.
        Activity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.imgVersionBadge).getVisibility());
    }
}
