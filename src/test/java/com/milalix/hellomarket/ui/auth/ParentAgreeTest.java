/*
 * Covers guardian consent for a minor. minorSignedUpEarlier makes the sign-up calls straight to
 * the stub server and saves the returned token and member index, so home launches signed in and
 * must open ParentAgreeActivity by itself. The test agrees to all terms and goes through
 * MobileCertActivity with the guardian flag. It confirms the guardian's SMS code and expects home
 * again, with the member no longer marked as needing a guardian.
 */
package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A minor's guardian consents: home opens the consent screen by itself, the guardian confirms by phone identity. */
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
    public void setUp() {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** A member born in 2015 who signed up with Kakao and phone identity in an earlier session (the calls the app sent); logged in. */
    private static void minorSignedUpEarlier() throws Exception {
        // The code request returns a uid. That same uid ties the code check and the sign-up below
        // to this request, and the code is read from the server's record for this phone.
        String otp = TestHost.api("POST", "v1/auth/ci/otp", "",
                "name=김어린&birthday=150101&genderDigit=3&mobileCorp=SKT&phoneNumber=01044445555");
        // The uid sits in the data object of the JSON answer.
        String uid = JsonParser.parseString(otp).getAsJsonObject().getAsJsonObject("data").get("uid").getAsString();
        TestHost.api("POST", "v1/auth/ci/valid", "", "uid=" + uid + "&otp=" + StubServer.lastCode("01044445555"));
        JsonObject me = JsonParser.parseString(TestHost.api("POST", "v1/me", "",
                "social.type=kakao&social.accessToken=kakao-token-minor&ci.uid=" + uid)).getAsJsonObject().getAsJsonObject("data");
        // Saving the token and member index here means the launch below starts signed in as this
        // member, with no login screens walked.
        Pref.setAuthToken(me.get("accessToken").getAsString());
        Pref.setLoginID(me.get("memberIdx").getAsString());
    }

    @Test
    public void homeSendsMinorToGuardianConsentAndGuardianConfirms() throws Exception {
        minorSignedUpEarlier();
        TestHost.launchHome();

        Activity agree = AuthTestSupport.nextScreen();
        assertEquals("home did not open guardian consent", ParentAgreeActivity.class, agree.getClass());
        // Continue starts disabled and only the agree-all box turns it on, which is why the next
        // step waits for it.
        assertFalse("continue allowed before agreeing", agree.findViewById(R.id.btnAgreeContinue).isEnabled());
        agree.findViewById(R.id.chkAllAgrees).performClick();
        assertTrue("agreeing all did not allow continue", waitFor(() -> agree.findViewById(R.id.btnAgreeContinue).isEnabled()));
        FragmentActivity cert = TestHost.tapTo(agree.findViewById(R.id.btnAgreeContinue));
        assertEquals(MobileCertActivity.class, cert.getClass());
        // The consent screen passes NEED_PROTECTOR as true to the identity screen; the default
        // false makes a missing extra fail this check.
        assertTrue(cert.getIntent().getBooleanExtra("NEED_PROTECTOR", false));

        Intent smsIntent = PhoneIdentityTest.fillInAndRequestCode(cert, "박보호", "700101", "2", "01022223333");
        Activity sms = AuthTestSupport.confirmSmsCode(smsIntent, "01022223333");

        Intent[] next = new Intent[1];
        assertTrue("home not opened", waitFor(() -> (next[0] = TestHost.nextStarted()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(sms.getString(R.string.alert_certification_complete), ShadowToast.getTextOfLatestToast());
        // The member is read back from the server with the saved token; needCiProtector false
        // shows the guardian's identity check was recorded.
        assertTrue(TestHost.api("GET", "v1/me", Pref.getAuthToken(), null).contains("\"needCiProtector\":false"));
    }
}
