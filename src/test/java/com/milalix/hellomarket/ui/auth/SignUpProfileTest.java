/*
 * Robolectric tests of the nickname step that follows sign-up, against a stub server reset before
 * each test. The first test prepares the server through direct API calls so that a social login
 * signs up at once. It then types a free nickname, checks it and completes, and expects home to
 * open with the nickname saved locally and on the server. The second test builds the nickname
 * screen directly with a token for member 1004 and checks that a taken nickname is flagged. In
 * that case completing stays disabled and no screen is started.
 */
package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepActivity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After sign-up the member checks a nickname and saves it on SignUpNextStepActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignUpProfileTest {

    @BeforeClass
    public static void startServer() {
        // One server serves all tests in this class; setUp resets it.
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        // No one is signed in here; each test sets its own sign-in state.
        StubServer.reset();
        TestHost.startProviders();
    }

    @Test
    public void verifiedKakaoAccountSignsUpAndSavesNickname() throws Exception {
        // In earlier sessions verified member 1003 linked this Kakao account, then left: the server knows the person
        // (hasCi), so the Kakao login from the launcher's login screen signs up at once, without phone identity.
        TestHost.api("POST", "v1/auth/social/signin", 1003, "type=kakao&accessToken=kakao-token-back");
        // Member 1003 first signs in with this social token, then withdraws, so the server still
        // links the token to a known person.
        TestHost.api("POST", "v1/me/bye", 1003, "reason=moving");
        // The device's social login is made to hand back the same token that was linked above.
        AuthTestSupport.deviceKakaoToken("kakao-token-back");
        LoginActivity login = AuthTestSupport.launchToLogin();

        // Tapping the social login row must open the nickname screen itself, no other activity
        // first.
        Activity profile = TestHost.tapTo(login.findViewById(R.id.layoutKakao));
        assertEquals(SignUpNextStepActivity.class, profile.getClass());

        ((EditText) profile.findViewById(R.id.editNickName)).setText("새로운닉네임");
        profile.findViewById(R.id.btnRequestNick).performClick();
        TextView free = profile.findViewById(R.id.textValidNickName);
        // The available-nickname label shows only after the server answers the check.
        assertTrue("nickname not confirmed free", waitFor(free::isShown));
        assertEquals(profile.getString(R.string.db1_nickname_available), free.getText().toString());
        profile.findViewById(R.id.btnComplete).performClick();

        Intent[] next = new Intent[1];
        // Polls until the app starts its next screen, which must be home.
        assertTrue("home not opened", waitFor(() -> (next[0] = TestHost.nextStarted()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("새로운닉네임", Pref.getNick());
        // The nickname is read back from the server with the token the app stored, not only from
        // local preferences.
        assertTrue(TestHost.api("GET", "v1/me", Pref.getAuthToken(), null).contains("새로운닉네임"));
    }

    @Test
    public void takenNicknameIsRefusedWithItsMessage() throws Exception {
        // A token for member 1004 is stored directly, skipping any login screen.
        Pref.setAuthToken(StubServer.tokenFor(1004));
        // As MobileCertSmsActivity builds it once sign-up succeeds: no extras.
        Activity profile = Robolectric.buildActivity(SignUpNextStepActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignUpNextStepActivity.class)).setup().get();
        ((EditText) profile.findViewById(R.id.editNickName)).setText("빈티지상점"); // seed member 1001's nickname
        profile.findViewById(R.id.btnRequestNick).performClick();

        // The taken-nickname label is a separate view from the available one.
        TextView taken = profile.findViewById(R.id.textInvalidNickName);
        assertTrue("taken nickname not flagged", waitFor(taken::isShown));
        assertEquals(profile.getString(R.string.db1_nickname_taken), taken.getText().toString());
        // With a refused nickname the complete button stays disabled, so the sign-up cannot
        // finish.
        assertFalse(profile.findViewById(R.id.btnComplete).isEnabled());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }
}
