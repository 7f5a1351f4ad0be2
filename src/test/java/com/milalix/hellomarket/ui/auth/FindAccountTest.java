/*
 * Drives the find-ID flow against the stub server: each test reaches FindAccountActivity, runs
 * phone identity through verifyPhone, and checks what follows the confirmed SMS code. One test
 * walks from the launcher through the login and ID login screens and expects AccountViewActivity
 * titled with the account's ID. The other two start FindAccountActivity directly and expect a
 * dialog with nothing started. The server is started once per class and reset before each test.
 */
package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.presentation.me.account.AccountViewActivity;
import com.milalix.hellomarket.ui.presentation.me.account.FindAccountActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.shownDialogText;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Find my ID through phone identity, from the ID login screen's "find ID" to AccountViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class FindAccountTest {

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

    /** Phone identity with that phone number from FindAccountActivity; returns the SMS screen after confirming. */
    private static Activity verifyPhone(Activity find, String phone) throws Exception {
        FragmentActivity cert = TestHost.tapTo(find.findViewById(R.id.btnVerificationByPhone));
        assertEquals(MobileCertActivity.class, cert.getClass());
        // Name, birth digits and gender digit stay fixed across tests, so only the phone number
        // decides which seed member, if any, the server matches.
        Intent smsIntent = PhoneIdentityTest.fillInAndRequestCode(cert, "김판매", "900101", "1", phone);
        return AuthTestSupport.confirmSmsCode(smsIntent, phone);
    }

    /** FindAccountActivity as IDLoginActivity's "find ID" builds it: no extras. */
    private static Activity findAccount() throws Exception {
        return TestHost.start(new Intent(RuntimeEnvironment.getApplication(), FindAccountActivity.class));
    }

    @Test
    public void verifiedPhoneShowsItsAccountId() throws Exception {
        // From the launcher: the login screen, its other-login sheet, ID login, then "find ID".
        Activity idLogin = TestHost.tapTo(AuthTestSupport.otherLogins(AuthTestSupport.launchToLogin()).findViewById(R.id.layoutId));
        Activity find = TestHost.tapTo(idLogin.findViewById(R.id.textFindEmail));
        assertEquals(FindAccountActivity.class, find.getClass());

        verifyPhone(find, "01011112222"); // seed member 1001's phone

        Activity view = AuthTestSupport.nextScreen();
        assertEquals(AccountViewActivity.class, view.getClass());
        // The title only has to contain the ID, so other wording around it in the title does not
        // break the check.
        assertTrue(TestHost.text(view.findViewById(R.id.textTitle)).contains("seller@shop.example"));
    }

    @Test
    public void socialAccountDialogNamesItsProvider() throws Exception {
        verifyPhone(findAccount(), "01033334444"); // seed member 1002's phone; it is linked to Naver

        assertTrue("no dialog naming Naver", waitFor(() -> shownDialogText().contains(RuntimeEnvironment.getApplication().getString(R.string.naver))));
        // Null shows that a socially linked account stays on this screen with its dialog and does
        // not go on to AccountViewActivity.
        assertNull(TestHost.nextStarted());
    }

    @Test
    public void phoneWithoutAccountSaysSo() throws Exception {
        verifyPhone(findAccount(), "01012345678");

        assertTrue("no dialog", waitFor(() -> shownDialogText().contains("가입된 계정이 없습니다.")));
        // An unknown phone, like a social account, opens no next screen; only the dialog text
        // differs.
        assertNull(TestHost.nextStarted());
    }
}
