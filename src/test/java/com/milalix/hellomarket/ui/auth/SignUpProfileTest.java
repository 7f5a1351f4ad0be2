package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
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

/** J06: after sign-up, the member checks a nickname and saves it on SignUpNextStepActivity. */
@RunWith(RobolectricTestRunner.class)
public class SignUpProfileTest {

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
        Pref.setAuthToken(StubServer.tokenFor(1004));
    }

    private static Activity typeNickAndCheck(String nick) {
        // As MobileCertSmsActivity builds it once sign-up succeeds: no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpNextStepActivity.class);
        Activity activity = Robolectric.buildActivity(SignUpNextStepActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.editNickName)).setText(nick);
        activity.findViewById(R.id.btnRequestNick).performClick();
        return activity;
    }

    @Test
    public void freeNicknameIsSavedAndHomeOpens() throws Exception {
        Activity activity = typeNickAndCheck("새로운닉네임");

        assertTrue("nickname not confirmed free", waitFor(() -> activity.findViewById(R.id.textValidNickName).isShown()));
        assertTrue(activity.findViewById(R.id.btnComplete).isEnabled());
        activity.findViewById(R.id.btnComplete).performClick();

        Intent[] next = new Intent[1];
        assertTrue("home not opened", waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("새로운닉네임", Pref.getNick());

        // the stand-in now holds it: for another new member the same name is taken
        Pref.setAuthToken(StubServer.tokenFor(1003));
        Activity other = typeNickAndCheck("새로운닉네임");
        assertTrue("saved nickname still free", waitFor(() -> other.findViewById(R.id.textInvalidNickName).isShown()));
    }

    @Test
    public void takenNicknameIsRefused() throws Exception {
        Activity activity = typeNickAndCheck("빈티지상점"); // seed member 1001's nickname

        assertTrue("taken nickname not flagged", waitFor(() -> activity.findViewById(R.id.textInvalidNickName).isShown()));
        assertFalse(activity.findViewById(R.id.btnComplete).isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
