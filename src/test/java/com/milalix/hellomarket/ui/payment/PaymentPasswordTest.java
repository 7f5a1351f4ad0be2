/*
 * Drives the payment password keypad under Robolectric against a local stub server that is started
 * once per class and reset before each test, so one test's stored password cannot leak into the
 * next. Each test signs a member in by storing its token in preferences, opens the keypad in mode
 * 0 (first-time setup) and types digits through TestHost. One test checks that two equal entries
 * finish the screen with RESULT_OK and record the password both locally and on the server. The
 * other checks the on-screen refusals for a weak entry and for a mismatched confirmation.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SecurityKeyboardActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting and checking the payment password on the security keypad. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPasswordTest {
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

    private static Activity keypad(int mode) {
        // As HellopayActivity.bindHasPassword opens it when no password is set (mode 0).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityKeyboardActivity.class).putExtra("PASSWORD_MODE", mode);
        // setup() takes the activity through create, start, resume and visible, so the keypad
        // views exist before any digit is typed.
        return Robolectric.buildActivity(SecurityKeyboardActivity.class, intent).setup().get();
    }

    @Test
    public void setPasswordTwiceStoresItAtServer() throws Exception {
        String token = PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        Activity activity = keypad(0);
        TextView title = activity.findViewById(R.id.textPasswordTitle);
        String first = title.getText().toString();
        TestHost.typeOnKeypad(activity, "135790");
        // The title captured before typing must change after the first six digits; if it stays the
        // same, the screen never asked for a confirmation entry.
        assertFalse("no second (confirm) entry", first.equals(title.getText().toString()));
        TestHost.typeOnKeypad(activity, "135790");

        // The keypad does not finish at the moment of the second entry, so the test waits for it
        // to finish instead of checking right away.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(Pref.isSetPaymentPassword());
        // The server's own record is read back with the same token, so a flag set only in local
        // preferences would not pass.
        assertTrue(TestHost.api("GET", "v1/me/payment/password", token, null).contains("\"hasPassword\":true"));
    }

    @Test
    public void weakOrMismatchedPasswordIsRefusedOnScreen() throws Exception {
        PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        Activity activity = keypad(0);
        TextView explain = activity.findViewById(R.id.textPasswordExplain);

        // This first entry is refused as too weak: the explanation line becomes visible and shows
        // the validation message, and no confirmation is asked.
        TestHost.typeOnKeypad(activity, "111357");
        assertEquals(View.VISIBLE, explain.getVisibility());
        assertEquals(activity.getString(R.string.payment_password_validate), explain.getText().toString());

        TestHost.typeOnKeypad(activity, "135790");
        // After a refusal the keypad still takes a fresh first entry; a confirmation that differs
        // in its last digit gives the mismatch message and the screen stays open.
        TestHost.typeOnKeypad(activity, "135791");
        assertEquals(activity.getString(R.string.password_is_wrong_please_check_again), explain.getText().toString());
        assertFalse(activity.isFinishing());
    }
}
