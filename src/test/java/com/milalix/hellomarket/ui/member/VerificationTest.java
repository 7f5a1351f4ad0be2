/*
 * Tests identity re-verification reached from profile settings, and the email verification form,
 * against a stub server started per class and reset per test. The first test follows the
 * profile-edit screen to the self-verification screen, captures the phone-cert Intent it launches,
 * feeds back RESULT_OK, and checks that the screen reloads the member, returns RESULT_OK and
 * finishes. The email tests share sendEmail, then check either the sent dialog or the
 * invalid-address toast.
 */
package com.milalix.hellomarket.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.presentation.me.EmailVerificationActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.SelfVerificationActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.shownDialogText;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Re-verifying identity, and email verification. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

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
    public void selfVerificationOpensPhoneCertAndReloadsMeAfterIt() throws Exception {
        // As a user opens it: My tab, Settings, Setting profile, the verification row.
        MemberProfileEditActivity edit = MemberTestSupport.profileEdit(1003).get();
        assertTrue(MemberTestSupport.screen(edit), MemberTestSupport.shows(edit, "알뜰구매자"));
        // Clears the stored certification name before the verification row is tapped.
        Pref.setCertificationName("");
        // launchedBy returns the Intent the click starts; it is checked and then started by hand.
        Intent intent = MemberTestSupport.launchedBy(() -> edit.findViewById(R.id.layoutVerification).performClick());
        assertEquals(SelfVerificationActivity.class.getName(), intent.getComponent().getClassName());
        SelfVerificationActivity self = TestHost.start(intent);

        Intent cert = MemberTestSupport.launchedBy(() -> self.findViewById(R.id.btnPhoneVerification).performClick());
        assertEquals(MobileCertActivity.class.getName(), cert.getComponent().getClassName());
        // The phone check ends with RESULT_OK; the screen then reloads the member and closes.
        Pref.setLoginID("");
        // Delivers the result as if MobileCertActivity had returned it.
        shadowOf(self).receiveResult(cert, Activity.RESULT_OK, new Intent());

        assertTrue(waitFor(self::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(self).getResultCode());
        assertEquals("1003", Pref.getLoginID());
    }

    /**
     * Signs in 1004, opens the form, types the address and taps complete; the returned activity
     * serves the toast check.
     */
    private static EmailVerificationActivity sendEmail(String email) throws Exception {
        TestHost.signIn(1004);
        // No screen in the tree opens it: a plain Intent.
        EmailVerificationActivity activity = TestHost.start(new Intent(RuntimeEnvironment.getApplication(), EmailVerificationActivity.class));
        ((EditText) activity.findViewById(R.id.editEmail)).setText(email);
        MemberTestSupport.launchedBy(() -> activity.findViewById(R.id.btnComplete).performClick());
        return activity;
    }

    @Test
    public void emailVerificationSendsTheMailAndSaysSo() throws Exception {
        sendEmail("friend@shop.example");

        // The shown dialog must name the address the mail went to.
        assertTrue(shownDialogText(), waitFor(() -> shownDialogText().contains("friend@shop.example")));
    }

    @Test
    public void malformedEmailIsRefused() throws Exception {
        EmailVerificationActivity activity = sendEmail("friend-at-shop");

        assertEquals(activity.getString(R.string.alert_email_invalid), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // An empty dialog text here means no dialog followed the refused address.
        assertEquals("", shownDialogText());
    }
}
