/*
 * Covers password reset with an e-mailed code. The full test reaches FindPasswordActivity from the
 * launcher, requests a code, types the code the stub server recorded and a new password, then logs
 * in with that password on the ID login screen it still holds. The second test opens the screen on
 * its own and checks the empty-field toast and the server's refusal. Both read inputs through
 * field(), and both click through AuthTestSupport.tap so work posted by each click runs before the
 * next assertion.
 */
package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.me.account.FindPasswordActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.find;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Reset the password with a code sent by e-mail, on FindPasswordActivity reached from the ID login screen. */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordTest {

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

    private static Activity open() {
        // As IDLoginActivity ("find password") builds it: no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindPasswordActivity.class);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and clickable once it returns.
        return Robolectric.buildActivity(FindPasswordActivity.class, intent).setup().get();
    }

    private static EditText field(Activity activity, int layout) {
        // The given IDs are of the layouts around the inputs, so TestHost.find looks under that
        // view for the EditText.
        return find(activity.findViewById(layout), EditText.class);
    }

    @Test
    public void codeByEmailResetsPasswordAndNewOneLogsIn() throws Exception {
        // From the launcher: the login screen, its other-login sheet, ID login, then "find password".
        Activity login = TestHost.tapTo(AuthTestSupport.otherLogins(AuthTestSupport.launchToLogin()).findViewById(R.id.layoutId));
        Activity activity = TestHost.tapTo(login.findViewById(R.id.textFindPassword));
        assertEquals(FindPasswordActivity.class, activity.getClass());
        field(activity, R.id.layoutEmail).setText("buyer@shop.example");
        AuthTestSupport.tap(activity.findViewById(R.id.btnEmail));

        // The code and password fields become visible only after the server has accepted the
        // address, so this wait also waits for the request.
        assertTrue("code fields not shown", waitFor(() -> activity.findViewById(R.id.layoutInput).isShown()));
        // The server keeps the last code it sent for each address, and reading it here takes the
        // place of opening the e-mail.
        String code = StubServer.lastCode("buyer@shop.example");
        assertNotNull("no code sent", code);
        field(activity, R.id.layoutVerification).setText(code);
        field(activity, R.id.layoutPassword).setText("newpass5678");
        AuthTestSupport.tap(activity.findViewById(R.id.btnComplete));

        assertTrue("screen did not close", waitFor(activity::isFinishing));
        assertEquals(activity.getString(R.string.alert_password_changed_success), ShadowToast.getTextOfLatestToast());

        // back on the ID login screen, the new password now signs in
        AuthTestSupport.typeLogin(login, "buyer@shop.example", "newpass5678");
        // login is the ID login screen opened before the reset screen and still alive beneath it;
        // here it finishing is the sign that the login succeeded.
        AuthTestSupport.tap(login.findViewById(R.id.btnLogin));
        assertTrue("new password refused", waitFor(login::isFinishing));
    }

    @Test
    public void emptyEmailAndUnknownEmailAreRefused() throws Exception {
        Activity activity = open();
        AuthTestSupport.tap(activity.findViewById(R.id.btnEmail));
        assertEquals(activity.getString(R.string.alert_please_input_email), ShadowToast.getTextOfLatestToast());

        field(activity, R.id.layoutEmail).setText("nobody@shop.example");
        // The unknown address is sent through the phone-number button, and the server's
        // not-registered message is still expected, with the code fields kept hidden.
        AuthTestSupport.tap(activity.findViewById(R.id.btnPhoneNumber));
        assertTrue("server refusal not shown", waitFor(() -> "가입되지 않은 아이디입니다.".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.findViewById(R.id.layoutInput).isShown());
    }
}
