/*
 * Drives the auto-payment manage screen and the drag-up purchase history under Robolectric,
 * against a stub server that is started once per class and reset before each test. Each test first
 * makes the seller a paying member. It then creates a repeat card payment straight through the
 * server API with repeatPayment, and only after that opens a screen, so the screen's first load
 * finds the payment. Assertions read the screen's text once waitFor has polled until the
 * asynchronous load shows the 30-count voucher label.
 */
package com.milalix.hellomarket.ui.ads;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.AutoPaymentManageActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHistoryActivity;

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

/** The repeat drag-up auto-payment, shown on its manage screen and cancelled there; the drag-up purchase history. */
@RunWith(RobolectricTestRunner.class)
public class AutoPaymentManageTest {

    /**
     * One stub server serves every test in the class and is stopped once, after the last test.
     */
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
        // The reset runs before each test, so payments and cancellations made by an earlier test
        // never reach the next one.
        StubServer.reset();
        TestHost.startProviders();
    }

    /** A repeat card payment of the 30-drag-up voucher, as the auto-payment screen posts it (after payingMember). */
    private static String repeatPayment() throws Exception {
        // Goes straight to the server API as the seller instead of through a screen. Both tests
        // here call payingMember before this.
        String paid = TestHost.api("POST", "v1/ad/dragup/voucher/payment/repeat", AdsTestSupport.SELLER,
                "voucherIdx=v30&cardNumber=1234567890123456&cardMonth=12&cardYear=2029&cardPassword=12&rrn=900101");
        // Takes the payment id out of the JSON reply with a regex; \w+ stops at the closing quote.
        // If the reply has no paymentRepeatIdx, the assert fails with the whole reply as its
        // message.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"paymentRepeatIdx\":\"(\\w+)\"").matcher(paid);
        assertTrue(paid, m.find());
        return m.group(1);
    }

    private static AutoPaymentManageActivity openManage() {
        // No screen in the app opens it: started as the manifest allows, without extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoPaymentManageActivity.class);
        // setup() takes the activity through create, start and resume, so its load of repeat
        // payments has already begun when this returns.
        return Robolectric.buildActivity(AutoPaymentManageActivity.class, intent).setup().get();
    }

    @Test
    public void repeatPaymentIsShownAndCancelled() throws Exception {
        AdsTestSupport.payingMember(AdsTestSupport.SELLER);
        String repeatIdx = repeatPayment();
        AutoPaymentManageActivity activity = openManage();
        // The assertion message is the screen text, so a timeout shows what did appear instead of
        // the 30-count voucher row.
        assertTrue(AdsTestSupport.screen(activity), waitFor(() -> AdsTestSupport.screen(activity).contains("끌올 30회")));
        String shown = AdsTestSupport.screen(activity);
        // The price has a thousands comma and the app's currency string: 12,000 for the v30
        // voucher that repeatPayment posted.
        assertTrue(shown, shown.contains("12,000" + activity.getString(R.string.currency)));
        // Of the card number 1234567890123456 that was posted, only the last four digits appear,
        // masked as ****-3456.
        assertTrue(shown, shown.contains("카드 ****-3456"));

        // Rows are reached through the SuperRecyclerView's inner RecyclerView. Position 0 is the
        // only repeat payment this test made.
        RecyclerView rows = ((SuperRecyclerView) activity.findViewById(R.id.superRecyclerView)).getRecyclerView();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDragUpDelete).performClick();
        // The delete button asks first. The cancellation is only checked after the dialog is
        // confirmed.
        TestHost.confirmDialog();

        // String.valueOf turns the toast's CharSequence into a String so equals compares text, and
        // a missing toast becomes "null" and fails.
        assertTrue(waitFor(() -> activity.getString(R.string.alert_deleted_drag_up_repeat).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The cancelled row must already be gone from the screen that is still open, before any
        // reload.
        assertFalse(AdsTestSupport.screen(activity).contains("끌올 30회"));
        // Opened again, the screen finds no repeat payment on the server.
        AutoPaymentManageActivity again = openManage();
        // A fresh screen with nothing on the server shows the SuperRecyclerView's empty view.
        // Waiting for it marks the end of that load.
        assertTrue(waitFor(() -> ((SuperRecyclerView) again.findViewById(R.id.superRecyclerView)).getEmptyView().isShown()));
        assertFalse(AdsTestSupport.screen(again).contains("끌올 30회"));
        // Cancelled once, the repeat payment is no longer there to cancel.
        assertTrue(TestHost.api("DELETE", "v1/ad/dragup/payment/repeat/" + repeatIdx, AdsTestSupport.SELLER, null).contains("\"status\":404"));
    }

    @Test
    public void purchaseHistoryListsPaidVouchersWithTheirState() throws Exception {
        // One v10 voucher bought outright plus one repeat v30 payment, so the history must show
        // both payment kinds and both states.
        AdsTestSupport.payingMember(AdsTestSupport.SELLER);
        AdsTestSupport.boughtVouchers("v10");
        repeatPayment();

        // From the start: the My tab's ad center, its paid drag-up payment history row.
        Activity activity = AdsTestSupport.adCenterRow(AdsTestSupport.adCenterFromMyTab(AdsTestSupport.SELLER),
                R.id.layoutAdPaymentHistory, R.id.layoutPaidDragUpPaymentHistory);
        // adCenterRow returns whatever activity the tapped row started. Comparing class names
        // checks that the row leads to the drag-up history.
        assertEquals(DragUpBuyHistoryActivity.class.getName(), activity.getClass().getName());

        assertTrue(AdsTestSupport.screen(activity), waitFor(() -> AdsTestSupport.screen(activity).contains("끌올 30회")));
        String shown = AdsTestSupport.screen(activity);
        assertTrue(shown, shown.contains("끌올 10회"));
        // The one-off v10 purchase shows 4,500 with its payment-method label and the account it
        // was paid from.
        assertTrue(shown, shown.contains("4,500원  |  계좌") && shown.contains("국민은행 123456789"));
        assertTrue(shown, shown.contains("12,000원  |  카드"));
        // Both states must appear at once: the one-off purchase as paid, and the repeat payment as
        // auto-paying.
        assertTrue(shown, shown.contains("결제완료") && shown.contains("자동결제중"));
    }
}
