/*
 * Checks login with ID and password. The first test goes from the launcher to IDLoginActivity and
 * logs in a seed member. It checks the result code and the saved token, then hands the result back
 * to the login screen by hand and expects home. The second test builds IDLoginActivity alone,
 * sends a wrong password, and expects the server's message in a dialog, the screen left open and
 * no token saved.
 */
package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.me.account.IDLoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.shownDialogText;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with ID and password, from the login screen the launcher opens, through its other-login sheet. */
@RunWith(RobolectricTestRunner.class)
public class IdLoginTest {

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
    public void seedMemberLogsInAndHomeOpens() throws Exception {
        LoginActivity login = AuthTestSupport.launchToLogin();
        Activity idLogin = TestHost.tapTo(AuthTestSupport.otherLogins(login).findViewById(R.id.layoutId));
        assertEquals(IDLoginActivity.class, idLogin.getClass());

        AuthTestSupport.typeLogin(idLogin, "seller@shop.example", "hello1234");
        AuthTestSupport.tap(idLogin.findViewById(R.id.btnLogin));
        assertTrue("login screen did not finish", waitFor(idLogin::isFinishing));
        // The shadow exposes the result code the activity set before finishing, and RESULT_OK is
        // what the login screen receives below.
        assertEquals(Activity.RESULT_OK, shadowOf(idLogin).getResultCode());
        assertFalse(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());

        // Android hands the result back to the login screen, which opens home.
        shadowOf(login).receiveResult(idLogin.getIntent(), Activity.RESULT_OK, null);
        // The one-element array lets the lambda hand the started Intent back out, because a lambda
        // cannot assign to a local variable.
        Intent[] next = {null};
        assertTrue("home not opened", waitFor(() -> (next[0] = TestHost.nextStarted()) != null));
        // Only the target class name is compared; the Intent is read and never started, so
        // HomeActivity itself does not run here.
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        // As SocialHelper.bindId() builds it: no extras.
        Activity idLogin = Robolectric.buildActivity(IDLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IDLoginActivity.class)).setup().get();
        AuthTestSupport.typeLogin(idLogin, "seller@shop.example", "wrong-password");
        AuthTestSupport.tap(idLogin.findViewById(R.id.btnLogin));

        assertTrue("no error dialog", waitFor(() -> shownDialogText().contains("비밀번호가 일치하지 않습니다")));
        // Staying open is what tells a refused login apart from the first test, where finishing
        // marks success.
        assertFalse(idLogin.isFinishing());
        // Both null and empty count as no token saved.
        assertTrue(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }
}
