package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsActivity;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J07: a minor agrees and the guardian confirms by phone identity (auth/ci/protector). */
@RunWith(RobolectricTestRunner.class)
public class ParentAgreeTest {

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
        Pref.setAuthToken(StubServer.tokenFor(1003));
    }

    @Test
    public void agreementAndGuardianIdentityOpenHome() throws Exception {
        // As HomeActivity builds it when GET me says the member needs a guardian: no extras.
        Activity agree = Robolectric.buildActivity(ParentAgreeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParentAgreeActivity.class)).setup().get();
        assertFalse("continue allowed before agreeing", agree.findViewById(R.id.btnAgreeContinue).isEnabled());
        agree.findViewById(R.id.chkAllAgrees).performClick();
        assertTrue("agreeing all did not allow continue", waitFor(() -> agree.findViewById(R.id.btnAgreeContinue).isEnabled()));
        agree.findViewById(R.id.btnAgreeContinue).performClick();

        Intent certIntent = shadowOf(agree).getNextStartedActivity();
        assertEquals(MobileCertActivity.class.getName(), certIntent.getComponent().getClassName());
        assertTrue(certIntent.getBooleanExtra("NEED_PROTECTOR", false));

        FragmentActivity cert = Robolectric.buildActivity(MobileCertActivity.class, certIntent).setup().get();
        Intent smsIntent = PhoneIdentityTest.fillInAndRequestCode(cert, "박보호", "700101", "2", "01022223333");
        Activity sms = Robolectric.buildActivity(MobileCertSmsActivity.class, smsIntent).setup().get();
        ((EditText) sms.findViewById(R.id.editSmsCode)).setText(StubServer.lastCode("01022223333"));
        sms.findViewById(R.id.btnConfirm).performClick();

        Intent[] next = new Intent[1];
        assertTrue("home not opened", waitFor(() -> (next[0] = shadowOf(sms).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(sms.getString(R.string.alert_certification_complete), ShadowToast.getTextOfLatestToast());
    }
}
