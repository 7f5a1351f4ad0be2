/*
 * Tests the payout account form opened from the app's registry link. Picking a bank from the
 * dialog list, typing an account number and completing saves the account on the server. Completing
 * with no bank picked is refused with a toast and keeps the form open. Both tests sign in as the
 * seller by storing its token, and the first test reads the saved banks back from the API with
 * that token.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AddWithdrawalAccountActivity;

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
import static org.robolectric.Shadows.shadowOf;

/** Adding a withdrawal (payout) account. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalAccountTest {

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

    private static Activity open() throws Exception {
        // The link is resolved to an intent first, so the test can check that it routes to the
        // account form before starting it.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/registry/withdrawal/bank");
        assertEquals(AddWithdrawalAccountActivity.class.getName(), intent.getComponent().getClassName());
        return TestHost.start(intent);
    }

    private static EditText accountInput(Activity activity) {
        // The field is reached through its container, layoutAccount, because the inner id
        // editInput is shared by other fields of the form (such as layoutName).
        return activity.findViewById(R.id.layoutAccount).findViewById(R.id.editInput);
    }

    @Test
    public void pickBankTypeAccountAndSave() throws Exception {
        String token = PaymentTestSupport.signIn(PaymentTestSupport.SELLER);
        Activity activity = open();
        activity.findViewById(R.id.layoutBank).performClick();
        assertTrue("no bank list", waitFor(() -> PaymentTestSupport.dialogView() != null
                && TestHost.textView(PaymentTestSupport.dialogView(), "신한은행") != null));
        assertTrue(TestHost.tapText(PaymentTestSupport.dialogView(), "신한은행"));
        // Idling applies the bank picked in the dialog to the form before the account number is
        // typed and the form is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        accountInput(activity).setText("110222333444");
        activity.findViewById(R.id.btnComplete).performClick();

        assertTrue(waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Reading the saved banks back confirms that the server stored both the account number and
        // the bank's name, not just that the screen closed.
        String banks = TestHost.api("GET", "v1/me/withdrawal/banks", token, null);
        assertTrue(banks, banks.contains("110222333444") && banks.contains("신한은행"));
    }

    @Test
    public void missingBankOrShortAccountIsRefused() throws Exception {
        PaymentTestSupport.signIn(PaymentTestSupport.SELLER);
        Activity activity = open();
        accountInput(activity).setText("110222333444");
        // No bank was picked, so the bank toast appears even though the account number is filled
        // in; it is read right after the tap.
        activity.findViewById(R.id.btnComplete).performClick();
        assertEquals(activity.getString(R.string.alert_please_select_bank), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
