/*
 * Exercises the bank account list screen reached through app links, for payment and for withdrawal
 * accounts, against the stub server. Accounts are set up through TestHost and direct API calls,
 * the link's Intent is checked to resolve to BankAccountManageActivity and then started, and a
 * row's delete button is tapped and confirmed. Each test checks the screen drops the account, and
 * two of them also ask the server's list.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.BankAccountManageActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.payment.PaymentTestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The payment account list from My menu's link, and deleting an account. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountsTest {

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
    public void paymentAccountListShowsAccountAndDeletesIt() throws Exception {
        // Registers a payment method for BUYER before sign-in; the token from signIn is kept for
        // the server checks at the end.
        TestHost.registerPayment(PaymentTestSupport.BUYER, "135790");
        String token = PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        // openLink resolves the link to an Intent without starting it, so its target class can be
        // checked first.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/menu/payment/bankList");
        assertEquals(BankAccountManageActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = TestHost.start(intent);

        // The list loads asynchronously, so the account text is polled for.
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("국민은행 123456789")));
        // find digs the RecyclerView out of the superRecyclerView container.
        RecyclerView list = TestHost.find(activity.findViewById(R.id.superRecyclerView), RecyclerView.class);
        android.view.View delete = null;
        // Takes the first row that has a delete button; with none, delete stays null and
        // performClick throws, failing the test.
        for (int i = 0; i < list.getChildCount() && delete == null; i++) delete = list.getChildAt(i).findViewById(R.id.btnDeleteAccount);
        delete.performClick();
        // Deleting asks first, and the dialog must carry the delete-payment-account question.
        assertTrue(TestHost.shownDialogText().contains(activity.getString(R.string.alert_are_you_sure_delete_selected_payment_account)));
        TestHost.confirmDialog();

        assertTrue(waitFor(() -> !screen(activity).contains("123456789")));
        // The server's own list must no longer hold the account, not just the screen.
        assertFalse(TestHost.api("GET", "v1/me/payment/banks", token, null).contains("123456789"));
    }

    @Test
    public void deletingSecondOfTwoPaymentAccountsLeavesTheFirstShown() throws Exception {
        TestHost.registerPayment(PaymentTestSupport.BUYER, "135790");
        String token = PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        // Adds a second account in three calls: the name check, whose JSON reply carries the
        // hashid caught by the regex, then ars and ars/callback with that hashid.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"hashid\"\\s*:\\s*\"(\\w+)\"")
                .matcher(TestHost.api("POST", "v1/me/auth/payment/bank/name", token, "bankId=004&bankAccount=555666777"));
        assertTrue(m.find());
        TestHost.api("POST", "v1/me/auth/payment/bank/ars", token, "hashid=" + m.group(1));
        TestHost.api("POST", "v1/me/auth/payment/bank/ars/callback", token, "hashid=" + m.group(1));
        Activity activity = TestHost.start(TestHost.openLink("hellomarket://hellomarket.api/menu/payment/bankList"));
        // Both accounts must show before one is deleted.
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("123456789") && screen(activity).contains("555666777")));

        RecyclerView list = TestHost.find(activity.findViewById(R.id.superRecyclerView), RecyclerView.class);
        android.view.View delete = null;
        for (int i = 0; i < list.getChildCount() && delete == null; i++) {
            // The row is chosen by its text, so the second account is deleted whatever order the
            // rows come in.
            if (TestHost.text(list.getChildAt(i)).contains("555666777")) delete = list.getChildAt(i).findViewById(R.id.btnDeleteAccount);
        }
        delete.performClick();
        TestHost.confirmDialog();

        assertTrue(screen(activity), waitFor(() -> !screen(activity).contains("555666777")));
        // Checked right after the wait: the other account must survive the delete.
        assertTrue(screen(activity), screen(activity).contains("123456789"));
    }

    @Test
    public void withdrawalAccountIsDeletedAsAWithdrawalAccount() throws Exception {
        // Signs in SELLER; this withdrawal account is registered with the name call alone.
        String token = PaymentTestSupport.signIn(PaymentTestSupport.SELLER);
        TestHost.api("POST", "v1/me/auth/withdrawal/bank/name", token, "bankId=088&bankAccount=110222333444");
        // A different link path leads to the same activity, listing withdrawal accounts.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/menu/withdrawal/bankList");
        assertEquals(BankAccountManageActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = TestHost.start(intent);
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("110222333444")));

        RecyclerView list = TestHost.find(activity.findViewById(R.id.superRecyclerView), RecyclerView.class);
        android.view.View delete = null;
        for (int i = 0; i < list.getChildCount() && delete == null; i++) delete = list.getChildAt(i).findViewById(R.id.btnDeleteAccount);
        delete.performClick();
        TestHost.confirmDialog();

        assertTrue(waitFor(() -> !screen(activity).contains("110222333444")));
        // The server's withdrawal list is checked, not the payment one.
        assertFalse(TestHost.api("GET", "v1/me/withdrawal/banks", token, null).contains("110222333444"));
        // Nothing left to remove: the stand-in says so.
        assertTrue(TestHost.api("DELETE", "v1/me/bank/withdrawal/1", token, null).contains("\"status\":404"));
    }
}
