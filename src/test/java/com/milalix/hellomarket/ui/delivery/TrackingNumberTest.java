/*
 * Tests the seller's tracking-number entry for a paid escrow order. The first test walks from the
 * order screen to the input screen, picks a courier in a sheet, types the number and confirms it
 * in a dialog that repeats the number. It then checks that the screen finishes with RESULT_OK and
 * a toast, and that the buyer's order detail from the stub API carries the number. The second test
 * opens the input screen directly and types a number without picking a courier. It checks that a
 * toast refuses it and that the screen stays open.
 */
package com.milalix.hellomarket.ui.delivery;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryNumberInputActivity;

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
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.BUYER;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.SELLER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller enters the courier and tracking number of a paid escrow order (DeliveryNumberInputActivity). */
@RunWith(RobolectricTestRunner.class)
public class TrackingNumberTest {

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

    /**
     * As the order screen (HellopayDetailRecAdapter) builds it for an order with no tracking number yet; the rule test
     * starts here.
     */
    private static Activity open(String orderId, String itemIdx) {
        // Both extras are strings; the intent lets the rule test start the screen without the walk
        // from home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryNumberInputActivity.class)
                .putExtra("ORDER_ID", orderId).putExtra("ITEM_IDX", itemIdx);
        // setup drives the activity from creation to resumed before it is returned.
        return Robolectric.buildActivity(DeliveryNumberInputActivity.class, intent).setup().visible().get();
    }

    @Test
    public void courierAndTrackingNumberAreStoredOnTheOrder() throws Exception {
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5002);
        // From the start: the My tab's HelloPay row, the deal in the selling list, the order screen's tracking-number button.
        Activity order = DeliveryTestSupport.order(SELLER, R.id.recyclerViewSell, "가죽 숄더백 브라운");
        // On timeout the message is the whole window's text, to show what loaded instead of the
        // button.
        assertTrue(TestHost.text(order.getWindow().getDecorView()), waitFor(() -> shown(order.findViewById(R.id.btnInputDelivery))));
        Activity input = TestHost.tapTo(order.findViewById(R.id.btnInputDelivery));

        // The courier button opens a list in a dialog; its text is polled until the wanted courier
        // name appears.
        input.findViewById(R.id.btnDeliveryCorp).performClick();
        assertTrue("no courier list", waitFor(() -> TestHost.shownDialogText().contains("한진택배")));
        DeliveryTestSupport.pickInSheet("한진택배");
        // Runs pending main-looper tasks so the choice made in the sheet reaches the button before
        // its label is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("한진택배", ((Button) input.findViewById(R.id.btnDeliveryCorp)).getText().toString());
        ((EditText) input.findViewById(R.id.editDeliveryNumber)).setText("512345678901");
        // Confirm first shows a dialog repeating the number; tapYes below answers it.
        input.findViewById(R.id.btnConfirm).performClick();
        assertTrue(TestHost.shownDialogText(), TestHost.shownDialogText().contains("512345678901"));
        DeliveryTestSupport.tapYes();

        // The screen finishing is the sign that the save came back; it is polled, not checked
        // once.
        assertTrue("not saved", waitFor(input::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        assertEquals(input.getString(R.string.alert_parcel_input), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Read back as the buyer, so the number must be stored on the order itself, not only shown
        // on the seller's screen.
        String detail = TestHost.api("GET", "v1/escrow/" + orderId, BUYER, null);
        assertTrue(detail, detail.contains("512345678901"));
    }

    /**
     * A view not found yet counts as not shown, so the wait keeps polling instead of throwing.
     */
    private static boolean shown(android.view.View view) {
        return view != null && view.isShown();
    }

    @Test
    public void trackingNumberWithoutCourierIsRefused() throws Exception {
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5002);
        TestHost.signIn(SELLER);
        // Started directly; the courier button is never touched, so no courier is set.
        Activity input = open(orderId, "5002");
        ((EditText) input.findViewById(R.id.editDeliveryNumber)).setText("512345678901");
        input.findViewById(R.id.btnConfirm).performClick();

        assertEquals(input.getString(R.string.alert_hellopay_delivery_services_input), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The screen must stay open after the refusal.
        assertFalse(input.isFinishing());
    }
}
