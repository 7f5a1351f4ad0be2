/*
 * Opens the parcel reservation screen in two ways and checks which web page it loads. When started
 * with an order id and an item id for a paid order, it loads the convenience-store guide of that
 * item, with the order id in the query. When reached from the seller's own item screen with no
 * order, it loads the plain parcel guide of that item. Both tests poll until the web view has
 * loaded anything, then compare the exact URL.
 */
package com.milalix.hellomarket.ui.delivery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryReservationActivity;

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
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.BUYER;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.SELLER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book a parcel pickup — DeliveryReservationActivity asks GET parcel/indent/{item} and opens the matching web form. */
@RunWith(RobolectricTestRunner.class)
public class ParcelReservationTest {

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

    private static WebView open(Intent intent) {
        // setup brings the activity to the resumed state and visible attaches its window before
        // the web view is looked up.
        Activity activity = Robolectric.buildActivity(DeliveryReservationActivity.class, intent).setup().visible().get();
        return activity.findViewById(R.id.webView);
    }

    @Test
    public void paidCvsParcelOrderOpensTheCvsGuideOfThatOrder() throws Exception {
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5001);
        // Signed in as the seller only after the buyer's order exists, since the seller is the one
        // who opens this screen.
        TestHost.signIn(SELLER);
        // As the deal list (HellopayDetailRecAdapter) builds it; a branch of the screen, started here directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryReservationActivity.class)
                .putExtra("ITEM_IDX", "5001").putExtra("ORDER_ID", orderId);
        WebView web = open(intent);

        // Polls until any URL is loaded, so a slow reply fails with this message and not with a
        // null compared to the expected URL.
        assertTrue("no page loaded", waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        // The query must carry the same order id that the intent passed in.
        assertEquals("https://wv.shop.example/app/parcel/cvc/guide/5001?type=Cu&orderId=" + orderId, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void ownItemsDeliveryActionOpensThePlainParcelGuide() throws Exception {
        // As a seller does: the app from its start, the item in the home feed, the item screen's Delivery action.
        TestHost.signIn(SELLER);
        // launchHome starts the app from its start; tapFeedRow opens the item screen of the feed
        // row with that title.
        Activity item = TestHost.tapFeedRow(TestHost.launchHome().get(), "가죽 숄더백 브라운");
        View delivery = item.findViewById(R.id.layoutActionDelivery);
        // The price showing marks the item as loaded before the Delivery action is tapped.
        assertTrue("item not loaded", waitFor(() -> TestHost.text(item.getWindow().getDecorView()).contains("48,000")));
        Activity reservation = TestHost.tapTo(delivery);
        assertEquals(DeliveryReservationActivity.class, reservation.getClass());
        WebView web = reservation.findViewById(R.id.webView);

        assertTrue("no page loaded", waitFor(() -> shadowOf(web).getLastLoadedUrl() != null));
        // With no order in play, the plain guide of the tapped item 5002 is loaded.
        assertEquals("https://wv.shop.example/app/parcel/guide/5002", shadowOf(web).getLastLoadedUrl());
    }
}
