/*
 * Robolectric tests of parcel tracking, in two cases. The first makes a paid escrow order and
 * registers its parcel as the seller through the stub API. It then walks the buyer to the order
 * screen, taps the tracking link, and checks the web view's last loaded URL and Authorization
 * header. The second hands the app an outside short link and checks that the tracking screen gets
 * that link as its URL extra. One stub server serves the class, and it is reset with providers
 * restarted before each test.
 */
package com.milalix.hellomarket.ui.delivery;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryTrackingActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.BUYER;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.SELLER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Track a delivery — DeliveryTrackingActivity opens the order's tracking page in its web view, signed in. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTrackingTest {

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
        // Runs before every test, so each test starts from a freshly reset stub server rather than
        // one holding the other test's orders.
        StubServer.reset();
        TestHost.startProviders();
    }

    @Test
    public void shippedOrdersTrackingPageOpensWithTheMembersToken() throws Exception {
        // paidOrder returns the new order's id; 5002 is the item it is for, and the parcel post
        // below must name the same item in its path.
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5002);
        // The seller, not the buyer, registers the parcel; the form body carries the courier code,
        // the tracking number the loaded URL must end in, and a send-out day.
        TestHost.api("POST", "v1/escrow/" + orderId + "/5002/parcel", SELLER, "deliveryCode=05&trackingNumber=512345678901&sendOutDate=20261215");

        // From the start: the My tab's HelloPay row, the deal in the buying list, the order screen's tracking link.
        Activity order = DeliveryTestSupport.order(BUYER, R.id.recyclerViewBuy, "가죽 숄더백 브라운");
        // On timeout the assertion message is the text of the whole window, to show what loaded
        // instead of the link.
        assertTrue(TestHost.text(order.getWindow().getDecorView()), TestHost.waitFor(() -> {
            View link = order.findViewById(R.id.textTrackingDelivery);
            return link != null && link.isShown();
        }));
        // tapTo returns the activity the tap started; the checks below read its web view.
        WebView web = TestHost.<Activity>tapTo(order.findViewById(R.id.textTrackingDelivery)).findViewById(R.id.webView);

        assertEquals("https://wv.shop.example/app/tracking/512345678901", shadowOf(web).getLastLoadedUrl());
        // The header must equal the auth token stored in preferences at the time of the check.
        assertEquals(com.milalix.hellomarket.persistence.pref.Pref.getAuthToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void trackingShortLinkOpensTheTrackingScreen() throws Exception {
        TestHost.signIn(BUYER);
        // A tracking link from outside the app (a push, a message), as Android hands it to the app.
        String link = "hellomarket://hellomarket.api/l.hm?t=DELIVERY_TRACKING&id=512345678901";
        DeliveryTrackingActivity tracking = TestHost.openOutsideLink(link, DeliveryTrackingActivity.class);

        // The whole link, query included, must reach the tracking screen unchanged; the tracking
        // number is not pulled out of it here.
        assertEquals(link, tracking.getIntent().getStringExtra("WEBVIEW_URL"));
    }
}
