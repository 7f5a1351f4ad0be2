/*
 * Walks the seller through registering a payment bank account. The add-bank link opens the simple
 * pay screen, and openAccountInput gets past its tutorial to the account input fragment. The test
 * then picks a bank and types an account number. The ARS check screen comes from the queued
 * for-result intent, and its OK is handed back to the manage screen, after which the stored banks
 * are read from StubServer. The other test checks the input step's toasts for a missing bank and
 * for a short account number. The server is reset before each test, so no bank or password carries
 * over.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.ARSVerificationActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.PaymentAccountCompleteActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SimplePayManageActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering a payment bank account (simple pay) with the ARS check, from the app's add-bank link. */
@RunWith(RobolectricTestRunner.class)
public class PaymentBankRegistrationTest {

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

    /** The add-bank link's screen, past its tutorial, on the account input step. */
    private static AppCompatActivity openAccountInput() throws Exception {
        PaymentTestSupport.signIn(PaymentTestSupport.SELLER);
        // The login id, certification name and phone number are written to Pref before the screen
        // starts, so they are in place when it runs.
        Pref.setLoginID(String.valueOf(PaymentTestSupport.SELLER));
        Pref.setCertificationName("김판매");
        Pref.setAuthenticatePhonenumber("01011112222");
        // The link carries a callback name. The class check confirms it routes to
        // SimplePayManageActivity.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/registry/payment/bank?callback=onBank");
        assertEquals(SimplePayManageActivity.class.getName(), intent.getComponent().getClassName());
        AppCompatActivity manage = TestHost.start(intent);
        assertTrue(waitFor(() -> manage.findViewById(R.id.btnNext) != null));
        // This btnNext moves past the tutorial, after which the input step's fragment is looked up
        // by its tag.
        manage.findViewById(R.id.btnNext).performClick();
        assertTrue(waitFor(() -> input(manage) != null && input(manage).getView() != null));
        // The step loads its bank list behind a progress dialog.
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && PaymentTestSupport.dialogView() == null));
        return manage;
    }

    private static Fragment input(AppCompatActivity manage) {
        // The fragment is looked up by tag on every call, so this returns null until the step's
        // fragment has been added.
        return manage.getSupportFragmentManager().findFragmentByTag("PaymentAccountInputFragment");
    }

    @Test
    public void registersAccountAfterArsCall() throws Exception {
        // A payment password is set on the server first. shortAccountNumberIsRefused does not set
        // one, because it never gets past the input step's checks.
        TestHost.api("POST", "v1/me/payment/password", StubServer.tokenFor(PaymentTestSupport.SELLER), "password=123456");
        AppCompatActivity manage = openAccountInput();
        android.view.View form = input(manage).getView();
        form.findViewById(R.id.layoutBank).performClick();
        assertTrue("no bank list", waitFor(() -> PaymentTestSupport.dialogView() != null
                && TestHost.textView(PaymentTestSupport.dialogView(), "국민은행") != null));
        assertTrue(TestHost.tapText(PaymentTestSupport.dialogView(), "국민은행"));
        // Idles the main looper so the bank pick is applied to the form before the account number
        // is typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.layoutAccount).findViewById(R.id.editInput)).setText("987654321012");
        form.findViewById(R.id.btnNext).performClick();

        // The ARS screen is started for a result, so its request is taken from the shadow's queue
        // rather than started by the app.
        assertTrue(waitFor(() -> shadowOf(manage).peekNextStartedActivityForResult() != null));
        org.robolectric.shadows.ShadowActivity.IntentForResult ars = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(ARSVerificationActivity.class.getName(), ars.intent.getComponent().getClassName());
        Activity call = TestHost.start(ars.intent);
        call.findViewById(R.id.btnReceiveARS).performClick();
        // After the call is placed the screen shows its next step, whose button checks the call's result.
        assertTrue(waitFor(() -> call.findViewById(R.id.btnNext) != null && call.findViewById(R.id.btnNext).isShown()));
        call.findViewById(R.id.btnNext).performClick();
        assertTrue(waitFor(call::isFinishing));
        // The call screen must finish with RESULT_OK, which is the code handed back to the manage
        // screen below.
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());

        // Robolectric does not pass results between activities, so the call screen's OK is
        // delivered to manage by hand with the same request intent.
        shadowOf(manage).receiveResult(ars.intent, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> shadowOf(manage).peekNextStartedActivityForResult() != null));
        // Being given the OK result makes the manage screen start the completion screen, again for
        // a result.
        assertEquals(PaymentAccountCompleteActivity.class.getName(),
                shadowOf(manage).getNextStartedActivityForResult().intent.getComponent().getClassName());
        String banks = TestHost.api("GET", "v1/me/payment/banks", StubServer.tokenFor(PaymentTestSupport.SELLER), null);
        // The typed account number must now appear among the seller's stored banks.
        assertTrue(banks, banks.contains("987654321012"));
    }

    @Test
    public void shortAccountNumberIsRefused() throws Exception {
        AppCompatActivity manage = openAccountInput();
        android.view.View form = input(manage).getView();
        // Pressing next with nothing chosen is refused for the missing bank before any account
        // check.
        form.findViewById(R.id.btnNext).performClick();
        assertEquals(manage.getString(R.string.alert_please_select_bank), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        form.findViewById(R.id.layoutBank).performClick();
        assertTrue(waitFor(() -> PaymentTestSupport.dialogView() != null
                && TestHost.textView(PaymentTestSupport.dialogView(), "국민은행") != null));
        assertTrue(TestHost.tapText(PaymentTestSupport.dialogView(), "국민은행"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.layoutAccount).findViewById(R.id.editInput)).setText("1234567");
        form.findViewById(R.id.btnNext).performClick();

        // With a bank chosen, the only refusal left is the one for an incorrect account number.
        assertEquals(manage.getString(R.string.alert_please_input_bank_account_correct), ShadowToast.getTextOfLatestToast());
    }
}
