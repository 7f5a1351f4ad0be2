/*
 * Tests the wallet in four ways: its balance reached from an app link and from the My tab row,
 * withdrawing the whole balance to a registered payout account, the row's marker when a sale
 * awaits a decision, and the refusal when no payout account exists. Every test acts as the seller,
 * whose balance on the freshly reset server is expected to read 52,000. The withdrawal test
 * registers the account through the API, then walks from the My tab to the wallet, the withdrawal
 * screen and the completion screen. At each step it starts the next screen itself from the intent
 * the previous one recorded. It finally checks that the still-open wallet screen has reloaded.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.WithdrawalCompleteActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.wallet.CashWithdrawalActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.wallet.WalletPaymentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.payment.PaymentTestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet balance from My menu's link, and withdrawing it to the payout account. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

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

    private static Activity openWallet() throws Exception {
        PaymentTestSupport.signIn(PaymentTestSupport.SELLER);
        Pref.setLoginID(String.valueOf(PaymentTestSupport.SELLER));
        // The link is first resolved to an intent, so the test can check which screen the app
        // routes it to before starting it.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/menu/wallet");
        assertEquals(WalletPaymentActivity.class.getName(), intent.getComponent().getClassName());
        Activity wallet = TestHost.start(intent);
        // The balance loads after the screen starts, and waiting for its text ensures that later
        // taps act on a loaded screen.
        assertTrue(screen(wallet), waitFor(() -> screen(wallet).contains("52,000")));
        return wallet;
    }

    @Test
    public void withdrawsWholeBalanceToPayoutAccount() throws Exception {
        // The payout account is registered through the API before any screen opens, so the
        // withdrawal screen already finds it when it loads.
        TestHost.api("POST", "v1/me/auth/withdrawal/bank/name", StubServer.tokenFor(PaymentTestSupport.SELLER),
                "bankId=088&bankAccount=110222333444");
        // From the start: the app opened, the My tab's wallet row (the balance, no sale awaiting a decision) tapped.
        View row = walletRow();
        // The new-mark icon must be hidden here because no sale awaits a decision; the marker test
        // below expects the opposite after a paid order.
        assertFalse(row.findViewById(R.id.imgNew).isShown());
        while (TestHost.nextStarted() != null) continue;
        Activity wallet = TestHost.tapTo(row);
        assertEquals(WalletPaymentActivity.class.getName(), wallet.getClass().getName());
        assertTrue(screen(wallet), waitFor(() -> screen(wallet).contains("52,000")));

        wallet.findViewById(R.id.btnWithdrawal).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(CashWithdrawalActivity.class.getName(), intent.getComponent().getClassName());
        Activity withdrawal = TestHost.start(intent);
        assertTrue(screen(withdrawal), waitFor(() -> screen(withdrawal).contains("52,000") && screen(withdrawal).contains("110222333444")));
        withdrawal.findViewById(R.id.btnWithdrawal).performClick();

        // peek waits without consuming the intent, so the following get still returns the
        // completion screen's intent.
        assertTrue(waitFor(() -> shadowOf(withdrawal).peekNextStartedActivity() != null));
        Intent done = shadowOf(withdrawal).getNextStartedActivity();
        assertEquals(WithdrawalCompleteActivity.class.getName(), done.getComponent().getClassName());
        Activity complete = TestHost.start(done);
        // The amount and the bank with the account number must match the account registered at the
        // start of this test.
        assertTrue(screen(complete), screen(complete).contains("52,000원") && screen(complete).contains("신한은행 110222333444"));
        // The payout date the server gave (tomorrow), as the completion screen reads and shows it.
        String tomorrow = new java.text.SimpleDateFormat(complete.getString(R.string.format_date_withdrawal))
                .format(new java.util.Date(System.currentTimeMillis() + 86400_000L));
        // Now plus 86,400,000 ms (24 hours) is formatted with the app's own withdrawal date
        // pattern in the default locale and time zone, the same text the screen is expected to
        // show.
        assertTrue(screen(complete), screen(complete).contains(tomorrow));
        // The wallet, told by the withdrawal, reloads: nothing left, and the withdrawal in its history.
        assertTrue(screen(wallet), waitFor(() -> screen(wallet).contains("출금")
                && screen(wallet).contains(wallet.getString(R.string.wallet_amount, "0"))));
    }

    /** The seller's My tab wallet row, once it shows the balance. */
    private static View walletRow() throws Exception {
        TestHost.signIn(PaymentTestSupport.SELLER);
        // The wallet row is looked up in the My tab's view; its balance text arrives after
        // loading, so callers get the row only once it shows 52,000.
        View row = TestHost.tapMyTab(TestHost.launchHome().get()).findViewById(R.id.layoutWallet);
        assertTrue(TestHost.text(row), waitFor(() -> TestHost.text(row).contains("52,000")));
        return row;
    }

    @Test
    public void saleAwaitingTheBuyersDecisionMarksTheWalletRow() throws Exception {
        // A paid escrow order for item 5001 by the buyer gives the seller a sale that awaits the
        // buyer's decision.
        PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        View row = walletRow();
        // The marker may appear only after the row's data loads, so the test waits for it to be
        // shown.
        assertTrue(waitFor(() -> row.findViewById(R.id.imgNew).isShown()));
    }

    @Test
    public void withdrawalWithoutPayoutAccountIsRefused() throws Exception {
        Activity wallet = openWallet();
        wallet.findViewById(R.id.btnWithdrawal).performClick();
        Activity withdrawal = TestHost.start(shadowOf(wallet).getNextStartedActivity());
        assertTrue(screen(withdrawal), waitFor(() -> screen(withdrawal).contains("52,000")));

        withdrawal.findViewById(R.id.btnWithdrawal).performClick();

        // The toast is checked right after the tap with no wait, so the refusal must happen at
        // once, before any request returns.
        assertEquals(withdrawal.getString(R.string.alert_no_have_withdrawal_account), ShadowToast.getTextOfLatestToast());
    }
}
