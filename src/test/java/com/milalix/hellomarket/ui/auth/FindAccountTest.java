package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsActivity;
import com.milalix.hellomarket.ui.presentation.me.account.AccountViewActivity;
import com.milalix.hellomarket.ui.presentation.me.account.FindAccountActivity;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J09: find my ID through phone identity, from FindAccountActivity to AccountViewActivity. */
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
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** From FindAccountActivity through phone identity with that phone number; returns the SMS screen after confirming. */
    private static Activity verifyPhone(String phone) throws Exception {
        // As IDLoginActivity ("find ID") builds it: no extras.
        Activity find = Robolectric.buildActivity(FindAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindAccountActivity.class)).setup().get();
        AuthTestSupport.tap(find.findViewById(R.id.btnVerificationByPhone));
        Intent certIntent = shadowOf(find).getNextStartedActivity();
        assertEquals(MobileCertActivity.class.getName(), certIntent.getComponent().getClassName());

        FragmentActivity cert = Robolectric.buildActivity(MobileCertActivity.class, certIntent).setup().get();
        Intent smsIntent = PhoneIdentityTest.fillInAndRequestCode(cert, "김판매", "900101", "1", phone);
        Activity sms = Robolectric.buildActivity(MobileCertSmsActivity.class, smsIntent).setup().get();
        ((EditText) sms.findViewById(R.id.editSmsCode)).setText(StubServer.lastCode(phone));
        AuthTestSupport.tap(sms.findViewById(R.id.btnConfirm));
        return sms;
    }

    @Test
    public void verifiedPhoneShowsItsAccountId() throws Exception {
        Activity sms = verifyPhone("01011112222"); // seed member 1001's phone

        Intent[] next = new Intent[1];
        assertTrue("account not shown", waitFor(() -> (next[0] = shadowOf(sms).getNextStartedActivity()) != null));
        assertEquals(AccountViewActivity.class.getName(), next[0].getComponent().getClassName());
        Activity view = Robolectric.buildActivity(AccountViewActivity.class, next[0]).setup().get();
        assertTrue(TestHost.text(view.findViewById(R.id.textTitle)).contains("seller@shop.example"));
    }

    @Test
    public void phoneWithoutAccountSaysSo() throws Exception {
        Activity sms = verifyPhone("01012345678");

        assertTrue("no dialog", waitFor(() -> shownDialogText().contains("가입된 계정이 없습니다.")));
        assertNull(shadowOf(sms).getNextStartedActivity());
    }
}
