package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J02: log in with Kakao from LoginActivity; the Kakao stand-in hands back its device token. */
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
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** The device's Kakao account, as the Kakao stand-in keeps it. */
    private static void deviceKakaoToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("kakao_sdk_stand_in", Context.MODE_PRIVATE)
                .edit().putString("access_token", token).commit();
    }

    private static Intent tapKakaoAndWait() throws Exception {
        // As SplashActivity builds it when no login is saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("APP_OPENED", false);
        Activity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(R.id.layoutKakao).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no next screen", waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void knownKakaoAccountLogsInAndOpensHome() throws Exception {
        deviceKakaoToken("kakao-token-1004"); // seed member 1004's Kakao link

        Intent next = tapKakaoAndWait();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LoginActivity", next.getStringExtra("FROM"));
    }

    @Test
    public void newKakaoAccountGoesToPhoneIdentity() throws Exception {
        deviceKakaoToken("kakao-token-unknown");

        Intent next = tapKakaoAndWait();

        assertEquals(MobileCertActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kakao", next.getStringExtra("SOCIAL_TYPE"));
        assertEquals("kakao-token-unknown", next.getStringExtra("SOCIAL_ACCESS_TOKEN"));
        assertTrue(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }
}
