/*
 * Walks the seller from the delivery hub's item-select row into the list of their items. It waits
 * until the seller's own seed items appear and checks that another member's item is absent. It
 * then taps one row and checks that the reservation screen is started with that item's id. The
 * next activity is read from the Robolectric shadow and not launched, so only the intent is
 * checked.
 */
package com.milalix.hellomarket.ui.delivery;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryItemSelectActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryReservationActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choose one of my items on sale to ship (DeliveryItemSelectActivity, GET me/items). */
@RunWith(RobolectricTestRunner.class)
public class ItemSelectTest {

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
    public void myItemsOnSaleAreListedAndTheTappedOneOpensItsReservation() throws Exception {
        // Signed in as the seller, whose items on sale are the titles expected below.
        Activity hub = DeliveryTestSupport.hub(DeliveryTestSupport.SELLER);
        Activity activity = TestHost.tapTo(hub.findViewById(R.id.textSelectDeliveryItem));
        assertEquals(DeliveryItemSelectActivity.class, activity.getClass());
        RecyclerView list = DeliveryTestSupport.list(activity.findViewById(R.id.superRecyclerView));

        // Waiting on the first title lets the list finish loading; the two checks after it read
        // the list once without waiting.
        assertTrue("my items did not show", waitFor(() -> text(list).contains("빈티지 데님 자켓")));
        assertTrue(text(list), text(list).contains("가죽 숄더백 브라운"));
        assertFalse("another member's item listed", text(list).contains("아이폰 13"));

        // The row is found by its title and clicked at its root layout.
        row(list, "빈티지 데님 자켓").findViewById(R.id.layoutAdapterRoot).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeliveryReservationActivity.class.getName(), next.getComponent().getClassName());
        // ITEM_IDX is a string extra, and it must be the id of the tapped seed item.
        assertEquals("5001", next.getStringExtra("ITEM_IDX"));
    }
}
