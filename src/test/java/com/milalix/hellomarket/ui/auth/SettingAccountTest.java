/*
 * Robolectric tests drive the signed-in settings screen against a local stub server. The server is
 * started once per class and reset before every test, then member 1003 is signed in. Each test
 * reaches settings through home, the My tab and its settings row. Each test confirms the action in
 * a dialog, expects the login screen to open next and expects the stored auth token to be gone.
 * The withdrawal test also tries an ID login with the old account, expecting a refusal.
 */
package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;


import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.presentation.me.account.IDLoginActivity;
import com.milalix.hellomarket.ui.presentation.setting.SettingActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.shownDialogText;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out and withdraw membership, both from the settings screen the My tab opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingAccountTest {

    /**
     * The server is shared by every test in the class, so it is started once here and only reset
     * between tests.
     */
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
        // Resetting first gives each test the seed accounts again; the withdrawal test deletes
        // member 1003, whom every test signs in.
        StubServer.reset();
        TestHost.startProviders();
        TestHost.signIn(1003);
    }

    /** The settings screen as a signed-in user reaches it from the start: home, the My tab, its settings row. */
    private static Activity openSettings() throws Exception {
        // Home is launched, the My tab tapped, and its settings row clicked; tapTo answers the
        // activity that the click started, which must be SettingActivity.
        Activity settings = TestHost.tapTo(TestHost.tapMyTab(TestHost.launchHome().get()).findViewById(R.id.layoutSetting));
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /**
     * Assumes the latest dialog is a MaterialDialog; any other kind fails the cast, and no dialog
     * at all fails with a null dialog.
     */
    private static void tap(DialogAction button) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(button).performClick();
    }

    private static Intent nextScreen(Activity activity) throws Exception {
        // A one-slot array lets the polling lambda keep the Intent, since getNextStartedActivity
        // hands each started Intent out only once.
        Intent[] next = new Intent[1];
        assertTrue("no next screen", waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        return next[0];
    }

    @Test
    public void logOutClearsLoginAndOpensLoginScreen() throws Exception {
        Activity settings = openSettings();
        // isShown is true only when the button and all its ancestors are visible.
        assertTrue(settings.findViewById(R.id.btnLogout).isShown());
        AuthTestSupport.tap(settings.findViewById(R.id.btnLogout));
        assertTrue(shownDialogText().contains(settings.getString(R.string.alert_really_logout)));
        // The positive button is the one that confirms the logout question.
        tap(DialogAction.POSITIVE);

        Intent next = nextScreen(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A null token and an empty token both count as signed out.
        assertTrue(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }

    @Test
    public void withdrawalDeletesTheAccount() throws Exception {
        Activity settings = openSettings();
        AuthTestSupport.tap(settings.findViewById(R.id.textDropOut));
        // member 1003 holds no cash, so the final withdrawal dialog comes at once
        assertTrue("no withdrawal dialog", waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        // In the final withdrawal dialog the neutral button is the one that carries out the
        // withdrawal.
        tap(DialogAction.NEUTRAL);

        Intent next = nextScreen(settings);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The toast must match the deleted-account string exactly.
        assertEquals(settings.getString(R.string.alert_account_deleted), ShadowToast.getTextOfLatestToast());
        assertTrue(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());

        // the stand-in no longer knows the account: the login screen's other-login sheet, its ID login
        LoginActivity loginScreen = TestHost.start(next);
        Activity login = TestHost.tapTo(AuthTestSupport.otherLogins(loginScreen).findViewById(R.id.layoutId));
        assertTrue(login instanceof IDLoginActivity);
        AuthTestSupport.typeLogin(login, "buyer@shop.example", "hello1234");
        AuthTestSupport.tap(login.findViewById(R.id.btnLogin));
        // The ID login with the withdrawn account's credentials must bring up the server's message
        // that the ID is not registered.
        assertTrue("withdrawn account still signs in", waitFor(() -> shownDialogText().contains("가입되지 않은 아이디입니다")));
    }
}
