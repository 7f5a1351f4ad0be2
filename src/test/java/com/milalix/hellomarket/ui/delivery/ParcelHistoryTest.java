/*
 * Books a parcel through the stub API as the seller for the buyer's paid order, then opens the
 * parcel history from the delivery hub as a user would. The seller's sent tab must list the parcel
 * by its reservation number, with the receiver and the booked status. It must also let the seller
 * cancel it through a confirm dialog, after which a toast shows, the row shows the cancelled
 * status and its cancel button is gone. The buyer's received tab lists the same parcel with no
 * cancel button. Tabs are found by the DELIVERY_TYPE argument of their fragment: 0 for sent, 1 for
 * received.
 */
package com.milalix.hellomarket.ui.delivery;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryHistoryActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryHistoryFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.BUYER;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.SELLER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Parcel history, sent and received tabs (DeliveryHistoryActivity), and cancelling a booked parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelHistoryTest {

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

    /** A CVS parcel of item 5001 booked by the seller for the buyer's paid order (as CVSReservationActivity posts it). */
    private static String bookedParcel() throws Exception {
        // The parcel is for item 5001, so the paid order must be for the same item.
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5001);
        // Each free-text field goes through enc so spaces and non-ASCII text survive the form
        // body; fields of digits only are sent as they are.
        String json = TestHost.api("POST", "v1/parcel", SELLER, "orderId=" + orderId + "&cvsType=CU&itemIdx=5001&parcelDiv=01"
                + "&senderName=" + enc("김판매") + "&senderPhoneNumber=01011112222&senderZipcode=06236&senderAddr1=" + enc("서울 강남구 테헤란로 1")
                + "&senderAddr2=" + enc("101호") + "&receiverName=" + enc("박구매") + "&receiverPhoneNumber=01055556666&receiverZipcode=04524"
                + "&receiverAddr1=" + enc("서울 중구 세종대로 110") + "&receiverAddr2=" + enc("3층"));
        // The reservation number is taken from the raw JSON reply as a quoted run of digits; the
        // tests search the lists for this string.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"reservationNumber\":\"(\\d+)\"").matcher(json);
        // Fails with the whole reply as the message when it holds no reservation number.
        assertTrue(json, m.find());
        return m.group(1);
    }

    private static String enc(String s) {
        // Form encoding in UTF-8: a space becomes a plus sign and each non-ASCII byte a percent
        // escape.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** The list of the tab (0 sent, 1 received) of an opened history screen. */
    private static RecyclerView tab(FragmentActivity history, int tab) {
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            // Matches on the fragment's DELIVERY_TYPE argument, not its position among the
            // fragments; the first match wins.
            if (f instanceof DeliveryHistoryFragment && f.getArguments().getInt("DELIVERY_TYPE") == tab) {
                return DeliveryTestSupport.list(f.getView().findViewById(R.id.superRecyclerView));
            }
        }
        // A missing tab fails the test at once instead of handing back null.
        throw new AssertionError("no tab " + tab);
    }

    /** The history as a user opens it: the delivery hub's sent (tab 0) or received (tab 1) row. */
    private static FragmentActivity open(long member, int tabNumber) throws Exception {
        android.app.Activity hub = DeliveryTestSupport.hub(member);
        // Any tab number other than 0 taps the received row.
        return TestHost.tapTo(hub.findViewById(tabNumber == 0 ? R.id.textSendDeliveryList : R.id.textReceiveDeliveryList));
    }

    @Test
    public void sentParcelIsListedAndCancelled() throws Exception {
        String number = bookedParcel();
        FragmentActivity history = open(SELLER, 0);
        RecyclerView sent = tab(history, 0);

        // Waits for the list to load before the row is looked up by the number.
        assertTrue("booked parcel not listed", waitFor(() -> text(sent).contains(number)));
        View row = DeliveryTestSupport.row(sent, number);
        assertTrue(text(row), text(row).contains("박구매"));
        assertTrue(text(row), text(row).contains("예약완료"));

        // Cancelling takes two steps: the row's cancel button, then yes in the confirm dialog.
        row.findViewById(R.id.btnCancel).performClick();
        DeliveryTestSupport.tapYes();
        // The toast text is compared with the app's string resource, read through the history
        // screen.
        assertTrue("cancel not confirmed", waitFor(() -> history.getString(R.string.delivery_reservation_canceled).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue("list not refreshed", waitFor(() -> text(sent).contains("예약취소")));
        // The row is looked up again after the refresh because the recycler may have bound the
        // number to a different row view.
        assertEquals(View.GONE, DeliveryTestSupport.row(sent, number).findViewById(R.id.btnCancel).getVisibility());
    }

    @Test
    public void receiverSeesTheParcelWithoutACancelButton() throws Exception {
        String number = bookedParcel();
        RecyclerView received = tab(open(BUYER, 1), 1);

        assertTrue("parcel not in the received list", waitFor(() -> text(received).contains(number)));
        // The receiver's row for the same parcel must have its cancel button gone.
        assertEquals(View.GONE, DeliveryTestSupport.row(received, number).findViewById(R.id.btnCancel).getVisibility());
    }
}
