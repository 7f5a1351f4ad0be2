package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.me.account.DormantActivity;
import com.milalix.hellomarket.ui.presentation.me.account.IDLoginActivity;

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

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J08: reactivate a dormant account on DormantActivity, reached from ID login. */
@RunWith(RobolectricTestRunner.class)
public class DormantTest {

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

    private static Activity idLogin(String id, String password) {
        Activity login = Robolectric.buildActivity(IDLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IDLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.editId)).setText(id);
        ((EditText) login.findViewById(R.id.editPassword)).setText(password);
        AuthTestSupport.tap(login.findViewById(R.id.btnLogin));
        return login;
    }

    @Test
    public void dormantMemberWakesAccountAndOpensHome() throws Exception {
        // IDLoginActivity opens the dormant screen with the typed ID and password when the server answers 308
        Activity login = idLogin("sleepy@shop.example", "hello1234");
        Intent[] toDormant = new Intent[1];
        assertTrue("no dormant screen", waitFor(() -> (toDormant[0] = shadowOf(login).getNextStartedActivity()) != null));
        assertEquals(DormantActivity.class.getName(), toDormant[0].getComponent().getClassName());

        Activity dormant = Robolectric.buildActivity(DormantActivity.class, toDormant[0]).setup().get();
        TextView date = dormant.findViewById(R.id.textDormantDate);
        assertTrue("dormant date not shown", waitFor(() -> date.getText().toString().matches(".*\\d{4}\\.\\d{2}\\.\\d{2}.*")));
        AuthTestSupport.tap(dormant.findViewById(R.id.btnComplete));

        Intent[] next = new Intent[1];
        assertTrue("home not opened", waitFor(() -> (next[0] = shadowOf(dormant).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(dormant.getString(R.string.alert_dormant_woken), ShadowToast.getTextOfLatestToast());

        // the stand-in keeps the account awake: plain ID login now succeeds
        Activity again = idLogin("sleepy@shop.example", "hello1234");
        assertTrue("still dormant", waitFor(again::isFinishing));
    }
}
