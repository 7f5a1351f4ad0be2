/*
 * Covers phone identity for a social sign-up. fillInAndRequestCode steps through
 * MobileCertActivity in the order its fields appear: name, then birth and gender digit, the
 * carrier sheet, the number, then the terms sheet. It returns the SMS screen's Intent unstarted,
 * and FindAccountTest and ParentAgreeTest reuse it. The tests check the full path from the
 * launcher to SignUpNextStepActivity with a token saved, that a picked carrier is written into its
 * field, and that a wrong SMS code shows an error, opens nothing and saves no token.
 */
package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.certification.MobileCertSmsActivity;
import com.milalix.hellomarket.ui.auth.certification.MobileCertTermsFragment;
import com.milalix.hellomarket.ui.auth.certification.SelectMobileCarrierFragment;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.auth.signup.SignUpNextStepActivity;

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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone identity (CI) for a new Kakao account, from the launcher's login screen: name, birth, carrier, number, terms, SMS code -> sign-up. */
@RunWith(RobolectricTestRunner.class)
public class PhoneIdentityTest {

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

    /** Fills in MobileCertActivity up to the SMS request, as a user would; returns the SMS screen's Intent. */
    static Intent fillInAndRequestCode(FragmentActivity cert, String name, String birth, String genderDigit, String phone)
            throws Exception {
        ((EditText) cert.findViewById(R.id.editName)).setText(name);
        // Next after the name reveals the birth fields, and each later field appears only after
        // the one before it is filled, so each step waits until its view is shown.
        cert.findViewById(R.id.btnNext).performClick();
        assertTrue("birth field not shown", waitFor(() -> cert.findViewById(R.id.editBirth).isShown()));
        ((EditText) cert.findViewById(R.id.editBirth)).setText(birth);
        ((EditText) cert.findViewById(R.id.editBirthGender)).setText(genderDigit);

        SelectMobileCarrierFragment[] carrier = new SelectMobileCarrierFragment[1];
        // The carrier sheet appears after birth and gender digit are typed, with no tap in
        // between, so the test only waits for it.
        assertTrue("no carrier sheet", waitFor(() -> (carrier[0] = AuthTestSupport.shownSheet(cert, SelectMobileCarrierFragment.class)) != null));
        // Picking a carrier in the sheet is what reveals the number field waited for next.
        carrier[0].getView().findViewById(R.id.radSkt).performClick();
        assertTrue("number field not shown", waitFor(() -> cert.findViewById(R.id.editMobileNumber).isShown()));
        ((EditText) cert.findViewById(R.id.editMobileNumber)).setText(phone);
        cert.findViewById(R.id.btnNext).performClick();

        // Next after the number opens the terms sheet; its agree-all box enables continue, and the
        // test waits for that before clicking.
        MobileCertTermsFragment[] terms = new MobileCertTermsFragment[1];
        assertTrue("no terms sheet", waitFor(() -> (terms[0] = AuthTestSupport.shownSheet(cert, MobileCertTermsFragment.class)) != null));
        terms[0].getView().findViewById(R.id.chkAllAgrees).performClick();
        View agree = terms[0].getView().findViewById(R.id.btnAgreeContinue);
        assertTrue("agree button stays off", waitFor(agree::isEnabled));
        agree.performClick();

        Intent[] next = new Intent[1];
        // The SMS screen is read from this activity's own shadow and returned unstarted, so each
        // caller starts it through TestHost or Robolectric as it needs.
        assertTrue("no SMS screen", waitFor(() -> (next[0] = shadowOf(cert).getNextStartedActivity()) != null));
        assertEquals(MobileCertSmsActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void newKakaoAccountVerifiesPhoneAndSignsUp() throws Exception {
        // A Kakao account the server does not know yet, tapped on the login screen the launcher opens.
        AuthTestSupport.deviceKakaoToken("kakao-token-new");
        LoginActivity login = AuthTestSupport.launchToLogin();
        // A token the server does not know sends the tap to MobileCertActivity instead of home,
        // with SOCIAL_TYPE carried along.
        FragmentActivity cert = TestHost.tapTo(login.findViewById(R.id.layoutKakao));
        assertEquals(MobileCertActivity.class, cert.getClass());
        assertEquals("kakao", cert.getIntent().getStringExtra("SOCIAL_TYPE"));

        Intent smsIntent = fillInAndRequestCode(cert, "홍길동", "900101", "1", "01099990000");
        // The same number must be given here as above, because the sent code is looked up by
        // phone.
        Activity sms = AuthTestSupport.confirmSmsCode(smsIntent, "01099990000");

        Intent[] next = new Intent[1];
        // After a correct code the SMS screen starts the next screen, so its own shadow is polled
        // for it.
        assertTrue("no screen after sign-up", waitFor(() -> (next[0] = shadowOf(sms).getNextStartedActivity()) != null));
        assertEquals(SignUpNextStepActivity.class.getName(), next[0].getComponent().getClassName());
        // By the time sign-up moves on, a token has been saved.
        assertFalse(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }

    @Test
    public void pickedCarrierShowsInItsField() throws Exception {
        // These extras give the screen a social account, so it can be built on its own without the
        // launcher path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileCertActivity.class)
                .putExtra("SOCIAL_ACCOUNT_NAME", "kakao")
                .putExtra("SOCIAL_TYPE", "kakao")
                .putExtra("SOCIAL_ACCESS_TOKEN", "kakao-token-new");
        FragmentActivity cert = Robolectric.buildActivity(MobileCertActivity.class, intent).setup().get();
        ((EditText) cert.findViewById(R.id.editName)).setText("홍길동");
        cert.findViewById(R.id.btnNext).performClick();
        assertTrue("birth field not shown", waitFor(() -> cert.findViewById(R.id.editBirth).isShown()));
        ((EditText) cert.findViewById(R.id.editBirth)).setText("900101");
        ((EditText) cert.findViewById(R.id.editBirthGender)).setText("1");

        // The same steps as fillInAndRequestCode, stopped once the number field appears, so the
        // picked carrier's label can be read.
        SelectMobileCarrierFragment[] carrier = new SelectMobileCarrierFragment[1];
        assertTrue("no carrier sheet", waitFor(() -> (carrier[0] = AuthTestSupport.shownSheet(cert, SelectMobileCarrierFragment.class)) != null));
        carrier[0].getView().findViewById(R.id.radSkt).performClick();
        assertTrue("number field not shown", waitFor(() -> cert.findViewById(R.id.editMobileNumber).isShown()));

        TextView picked = cert.findViewById(R.id.textMobileCarrier);
        // The field shows the carrier's string resource, not the radio button's ID.
        assertEquals(cert.getString(R.string.skt), picked.getText().toString());
    }

    @Test
    public void wrongSmsCodeIsFlaggedAndNoAccountIsMade() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileCertActivity.class)
                .putExtra("SOCIAL_ACCOUNT_NAME", "kakao")
                .putExtra("SOCIAL_TYPE", "kakao")
                .putExtra("SOCIAL_ACCESS_TOKEN", "kakao-token-new");
        FragmentActivity cert = Robolectric.buildActivity(MobileCertActivity.class, intent).setup().get();
        Intent smsIntent = fillInAndRequestCode(cert, "홍길동", "900101", "1", "01099990000");

        // The code request above has already run, so the server holds a code for this number when
        // this screen is built directly.
        Activity sms = Robolectric.buildActivity(MobileCertSmsActivity.class, smsIntent).setup().get();
        // Whatever code was sent, the choice of two fixed values below always types one that
        // differs from it.
        String code = StubServer.lastCode("01099990000");
        ((EditText) sms.findViewById(R.id.editSmsCode)).setText(code.equals("000000") ? "111111" : "000000");
        // This is a plain click with no looper idle; waitFor below keeps polling until the error
        // view shows.
        sms.findViewById(R.id.btnConfirm).performClick();

        TextView error = sms.findViewById(R.id.textCertificationCodeErrMsg);
        assertTrue("wrong code not flagged", waitFor(error::isShown));
        assertEquals(sms.getString(R.string.certification_code_check_please), error.getText().toString());
        // Null means the wrong code kept the user on the SMS screen.
        assertNull(shadowOf(sms).getNextStartedActivity());
        // No token saved shows no account was made.
        assertTrue(Pref.getAuthToken() == null || Pref.getAuthToken().isEmpty());
    }
}
