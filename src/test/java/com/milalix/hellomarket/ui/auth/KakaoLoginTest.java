package com.milalix.hellomarket.ui.auth;

import android.app.Activity;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Log in with Kakao from the login screen the launcher opens; the Kakao stand-in hands back the device's token. */
@RunWith(RobolectricTestRunner.class)
public class KakaoLoginTest {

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
    public void knownKakaoAccountLogsInAndStaysSignedIn() throws Exception {
        AuthTestSupport.deviceKakaoToken("kakao-token-1004"); // seed member 1004's Kakao link
        LoginActivity login = AuthTestSupport.launchToLogin();

        Activity home = TestHost.tapTo(login.findViewById(R.id.layoutKakao));

        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("LoginActivity", home.getIntent().getStringExtra("FROM"));
        assertEquals(home.getString(R.string.alert_login_success), ShadowToast.getTextOfLatestToast());
        // the notification settings call goes out after the server's token is stored, so no 401 signs the member out
        waitFor(() -> false, 30);
        assertFalse("signed out after login", Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }
}
