/*
 * Checks that a social token already on the device logs straight in from the other-login sheet.
 * The preference is written before the launch so the login code finds the account. The tap on the
 * sheet's row must open HomeActivity marked as coming from LoginActivity. The token must still be
 * saved once later background calls have had time to finish.
 */
package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Context;

import com.milalix.hellomarket.R;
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
import static org.junit.Assert.assertFalse;

/** Log in with Naver from the other-login sheet of the login screen the launcher opens. */
@RunWith(RobolectricTestRunner.class)
public class NaverLoginTest {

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

    @Test
    public void knownNaverAccountLogsInFromOtherLoginSheet() throws Exception {
        // The device's Naver account, as the Naver stand-in keeps it: seed member 1002's Naver link.
        RuntimeEnvironment.getApplication().getSharedPreferences("naver_id_login_stand_in", Context.MODE_PRIVATE)
                .edit().putString("access_token", "naver-token-1002").commit();
        LoginActivity login = AuthTestSupport.launchToLogin();

        // tapTo returns the screen the tap opened; for a known account that is home directly, with
        // no phone identity step.
        Activity home = TestHost.tapTo(AuthTestSupport.otherLogins(login).findViewById(R.id.layoutNaver));

        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("LoginActivity", home.getIntent().getStringExtra("FROM"));
        // A condition that never holds makes waitFor use its whole wait of 30, so late network
        // callbacks can arrive before the token is checked; the false result is ignored.
        waitFor(() -> false, 30);
        // A sign-out after a failed call would clear the token, so null or empty here means the
        // login did not last.
        assertFalse("signed out after login", Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }
}
