package com.milalix.hellomarket.ui.auth;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.login.AnotherLoginFragment;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J03: log in with Naver from the other-login sheet of LoginActivity; the Naver stand-in hands back its device token. */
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
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** The device's Naver account, as the Naver stand-in keeps it. */
    private static void deviceNaverToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("naver_id_login_stand_in", Context.MODE_PRIVATE)
                .edit().putString("access_token", token).commit();
    }

    private static Intent tapNaverInSheetAndWait() throws Exception {
        // As SplashActivity builds it when no login is saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("APP_OPENED", false);
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(R.id.textAnotherLogin).performClick();
        AnotherLoginFragment[] sheet = new AnotherLoginFragment[1];
        assertTrue("no other-login sheet", waitFor(() ->
                (sheet[0] = PhoneIdentityTest.shownSheet(login, AnotherLoginFragment.class)) != null));
        sheet[0].getView().findViewById(R.id.layoutNaver).performClick();
        Intent[] next = new Intent[1];
        assertTrue("no next screen", waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void knownNaverAccountLogsInAndOpensHome() throws Exception {
        deviceNaverToken("naver-token-1002"); // seed member 1002's Naver link

        Intent next = tapNaverInSheetAndWait();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LoginActivity", next.getStringExtra("FROM"));
    }

    @Test
    public void newNaverAccountGoesToPhoneIdentity() throws Exception {
        deviceNaverToken("naver-token-unknown");

        Intent next = tapNaverInSheetAndWait();

        assertEquals(MobileCertActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("naver", next.getStringExtra("SOCIAL_TYPE"));
        assertEquals("naver-token-unknown", next.getStringExtra("SOCIAL_ACCESS_TOKEN"));
    }
}
