package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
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

/** J04: log in with ID and password on IDLoginActivity against the backend stand-in. */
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
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
    }

    private static Activity typeAndLogIn(String id, String password) {
        // As SocialHelper.bindId() builds it: no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IDLoginActivity.class);
        Activity activity = Robolectric.buildActivity(IDLoginActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.editId)).setText(id);
        ((EditText) activity.findViewById(R.id.editPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    @Test
    public void seedMemberLogsInAndScreenReturnsOk() throws Exception {
        Activity activity = typeAndLogIn("seller@shop.example", "hello1234");

        assertTrue("login screen did not finish", waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        Activity activity = typeAndLogIn("seller@shop.example", "wrong-password");

        assertTrue("no error dialog", waitFor(() -> shownDialogText().contains("비밀번호가 일치하지 않습니다")));
        assertFalse(activity.isFinishing());
        assertTrue(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }
}
