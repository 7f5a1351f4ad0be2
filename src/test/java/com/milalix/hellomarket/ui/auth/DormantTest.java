package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reactivate a dormant account; ID login from the launcher's login screen opens DormantActivity. */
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
    public void setUp() {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** From the launcher: the login screen, its other-login sheet, ID login, and the ID and password typed in. */
    private static Activity idLogin(String id, String password) throws Exception {
        Activity idLogin = TestHost.tapTo(AuthTestSupport.otherLogins(AuthTestSupport.launchToLogin()).findViewById(R.id.layoutId));
        AuthTestSupport.typeLogin(idLogin, id, password);
        return idLogin;
    }

    @Test
    public void dormantMemberSeesLastLoginWakesAccountAndOpensHome() throws Exception {
        // IDLoginActivity opens the dormant screen with the typed ID and password when the server answers 308
        Activity dormant = TestHost.tapTo(idLogin("sleepy@shop.example", "hello1234").findViewById(R.id.btnLogin));
        assertEquals(DormantActivity.class, dormant.getClass());

        TextView date = dormant.findViewById(R.id.textDormantDate);
        assertTrue("last login not shown", waitFor(() -> date.getText().toString().contains("2023.03.15"))); // seed member 1005's last login
        AuthTestSupport.tap(dormant.findViewById(R.id.btnComplete));

        Intent[] next = new Intent[1];
        assertTrue("home not opened", waitFor(() -> (next[0] = TestHost.nextStarted()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(dormant.getString(R.string.alert_dormant_woken), ShadowToast.getTextOfLatestToast());

        // the stand-in keeps the account awake: plain ID login now succeeds
        Activity again = TestHost.start(new Intent(RuntimeEnvironment.getApplication(), IDLoginActivity.class));
        AuthTestSupport.typeLogin(again, "sleepy@shop.example", "hello1234");
        AuthTestSupport.tap(again.findViewById(R.id.btnLogin));
        assertTrue("still dormant", waitFor(again::isFinishing));
    }
}
