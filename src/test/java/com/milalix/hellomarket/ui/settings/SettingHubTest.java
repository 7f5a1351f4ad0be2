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

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J94: settings hub, reached from the My tab — licence page and version check (logout and withdrawal: ui.auth.SettingAccountTest). */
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

    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newerStoreVersionShowsBadgeAndOpensStore_licenceOpensItsPage() throws Exception {
        HomeActivity home = TestHost.launchHome().get();
        TestHost.waitFor(() -> "30.34.2".equals(Pref.getAppVersion())); // the stand-in's version, as home read it
        // HomeActivity keeps the store's version from GET notification/app; here a newer one has come out since.
        Pref.setAppVersion("30.35.0");
        View my = TestHost.tapMyTab(home);
        assertEquals(View.VISIBLE, my.findViewById(R.id.layoutSetting).findViewById(R.id.imgNew).getVisibility());
        Activity settings = TestHost.tapTo(my.findViewById(R.id.layoutSetting));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.imgVersionBadge).getVisibility());

        Intent store = tap(settings, R.id.layoutViewAppVersion);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.milalix.hellomarket", store.getDataString());

        Intent licence = tap(settings, R.id.layoutViewLicense);
        assertEquals(HellomarketWebInternalActivity.class.getName(), licence.getComponent().getClassName());
        assertEquals("/static/provision/license.html", licence.getStringExtra("WEBVIEW_PATH"));
    }

    @Test
    public void sameStoreVersionShowsNoBadge() {
        Pref.setAppVersion("30.34.2");
        // As MyMenuEtcController builds it: no extras.
        Activity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        assertEquals(View.GONE, settings.findViewById(R.id.imgVersionBadge).getVisibility());
    }
}
