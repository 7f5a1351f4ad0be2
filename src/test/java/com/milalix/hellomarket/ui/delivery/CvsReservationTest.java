/*
 * Tests booking a convenience-store parcel for item 5001 once BUYER's order has been paid. Each
 * test makes that order first, then, signed in as SELLER, opens CVSReservationActivity from a
 * parcel link. That link comes either from the item's parcel web page or from TestHost.openLink.
 * The tests check how the form fills from the order and the address book, and that tapping
 * Complete posts the booking and starts ReservationDoneActivity. They also cover a form rebuilt
 * mid-load, a refused empty sender, and a coupon used up while the form is open. Server lifecycle
 * per class and per test matches the other delivery tests.
 */
package com.milalix.hellomarket.ui.delivery;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.delivery.CVSReservationActivity;
import com.milalix.hellomarket.ui.presentation.delivery.ReservationDoneActivity;
import com.milalix.hellomarket.ui.presentation.me.coupon.CvsCouponListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.BUYER;
import static com.milalix.hellomarket.ui.delivery.DeliveryTestSupport.SELLER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Book a convenience-store parcel for a paid order (CVSReservationActivity -> POST parcel -> ReservationDoneActivity). */
@RunWith(RobolectricTestRunner.class)
public class CvsReservationTest {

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
    public void helloParcelFormFilledFromOrderAndAddressBookBooksTheParcel() throws Exception {
        // The order id returned by the paid order is what the form link carries, so the form can
        // load that order's receiver and item.
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5001);
        // The form is reached only by a link of a parcel web page: the seller opens the item's parcel page (delivery
        // hub, item to ship), and the page's link to the form reaches the app through that web view's client.
        Activity select = TestHost.tapTo(DeliveryTestSupport.hub(SELLER).findViewById(R.id.textSelectDeliveryItem));
        androidx.recyclerview.widget.RecyclerView items = DeliveryTestSupport.list(select.findViewById(R.id.superRecyclerView));
        // The seller's items load asynchronously; the row is polled before it is tapped.
        assertTrue("my items did not show", waitFor(() -> DeliveryTestSupport.row(items, "빈티지 데님 자켓") != null));
        Activity page = TestHost.tapTo(DeliveryTestSupport.row(items, "빈티지 데님 자켓").findViewById(R.id.layoutAdapterRoot));
        WebView pageView = page.findViewById(R.id.webView);
        // A web view client is set only once the parcel page is set up, so the link can be fed to
        // it only after that.
        assertTrue("no parcel page", waitFor(() -> shadowOf(pageView).getWebViewClient() != null));
        String link = "hellomarket://hellomarket.api/registry/parcel/cvs/form/5001?orderId=" + orderId + "&type=CU";
        // Calling the client directly stands in for the page's link tap; true means the app took
        // the link instead of loading it, and it starts the form.
        assertTrue(shadowOf(pageView).getWebViewClient().shouldOverrideUrlLoading(pageView, link));
        Intent intent = TestHost.nextStarted();
        assertEquals(CVSReservationActivity.class.getName(), intent.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(CVSReservationActivity.class, intent).setup().visible().get();

        EditText receiver = form.findViewById(R.id.editReceiverName);
        // The receiver name comes from the order reply, so it is polled rather than read right
        // away.
        assertTrue("receiver not filled from the order", waitFor(() -> "박구매".equals(receiver.getText().toString())));
        assertEquals("빈티지 데님 자켓", ((TextView) form.findViewById(R.id.textItemTitle)).getText().toString());
        // The sender details sit on a view-pager page filled from the seller's default address, so
        // the pager's whole text is searched.
        assertTrue("sender not filled from the default address", waitFor(() -> text(form.findViewById(R.id.viewPager)).contains("김판매")));

        form.findViewById(R.id.btnComplete).performClick();
        assertTrue("no done screen", waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        Intent done = shadowOf(form).getNextStartedActivity();
        assertEquals(ReservationDoneActivity.class.getName(), done.getComponent().getClassName());
        // The done screen needs the reservation number from the booking reply, and a null number
        // means the booking reply was not passed on.
        String number = done.getStringExtra("RESERVATIONNUMBER");
        assertNotNull(number);

        WebView web = Robolectric.buildActivity(ReservationDoneActivity.class, done).setup().visible().get().findViewById(R.id.webView);
        // The success page address is built from that reservation number and the parcel type from
        // the link.
        assertEquals("https://wv.shop.example/app/parcel/cvc/reserve/success/" + number + "?type=CU&isNormal=false", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void parcelIsBookedAfterTheFormIsMadeAgain() throws Exception {
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5001);
        TestHost.signIn(SELLER);
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/registry/parcel/cvs/form/5001?orderId=" + orderId + "&type=CU");
        ActivityController<CVSReservationActivity> controller = Robolectric.buildActivity(CVSReservationActivity.class, intent).setup().visible();
        // The first instance must have begun loading, so its replies are still outstanding when it
        // is rebuilt.
        assertTrue("form not filled", waitFor(() -> text(controller.get().findViewById(R.id.viewPager)).contains("김판매")));

        // The phone is turned: the form is made again, its pages are the ones the fragment manager kept. A reply that the
        // first form still waits for may come after it is gone.
        controller.recreate();
        // After recreate, the controller hands out the new instance; views of the first one are no
        // longer on screen.
        Activity form = controller.get();
        TextView address = form.findViewById(R.id.textReceiverAddress1);
        // Both the receiver address and the sender page must be filled on the rebuilt form before
        // Complete can book.
        assertTrue("form not filled again", waitFor(() -> address.length() > 0 && text(form.findViewById(R.id.viewPager)).contains("김판매")));
        form.findViewById(R.id.btnComplete).performClick();

        assertTrue("no done screen", waitFor(() -> shadowOf(form).peekNextStartedActivity() != null));
        assertEquals(ReservationDoneActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNewSenderAddressIsRefused() throws Exception {
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5001);
        TestHost.signIn(SELLER);
        // A rule of the form: opened from its link directly.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/registry/parcel/cvs/form/5001?orderId=" + orderId + "&type=CU");
        Activity form = Robolectric.buildActivity(CVSReservationActivity.class, intent).setup().visible().get();
        assertTrue("form not filled", waitFor(() -> text(form.findViewById(R.id.viewPager)).contains("김판매")));

        ((android.widget.RadioButton) form.findViewById(R.id.radNewAddress)).setChecked(true);
        form.findViewById(R.id.btnComplete).performClick();

        assertEquals(form.getString(R.string.alert_name_input), String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // No done screen may have been started after the refusal.
        assertTrue(shadowOf(form).peekNextStartedActivity() == null);
        // The seller's sender list on the server is still empty, so the refused form posted
        // nothing.
        assertTrue("a parcel was booked", TestHost.api("GET", "v1/parcel/sender", SELLER, null).contains("\"list\":[]"));
    }

    @Test
    public void couponUsedMeanwhileIsNotKeptWhenTheCouponListComesBackWithoutIt() throws Exception {
        String orderId = DeliveryTestSupport.paidOrder(BUYER, 5001);
        // Two coupons are issued to the seller so that, once one is used, the list still has
        // another to return.
        TestHost.api("POST", "v1/coupon/301/issue", SELLER, null);
        TestHost.api("POST", "v1/coupon/302/issue", SELLER, null);
        TestHost.signIn(SELLER);
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/parcel/form/5001?orderId=" + orderId);
        Activity form = Robolectric.buildActivity(CVSReservationActivity.class, intent).setup().visible().get();
        ((android.widget.RadioButton) form.findViewById(R.id.radCu)).setChecked(true);
        TextView price = form.findViewById(R.id.textCouponPrice);
        assertTrue("first coupon not preselected", waitFor(() -> "3,000".equals(price.getText().toString())));

        // The preselected coupon is used meanwhile, for a parcel booked from the seller's other phone.
        Matcher first = Pattern.compile("\"couponIdx\"\\s*:\\s*\"(\\w+)\"").matcher(TestHost.api("GET", "v1/me/coupons?isClosed=false", SELLER, null));
        assertTrue(first.find());
        // Booking a parcel with that coupon uses it up on the server while this form still shows
        // it.
        TestHost.api("POST", "v1/parcel", SELLER, "itemIdx=5001&coupons=" + first.group(1));

        form.findViewById(R.id.btnSelectCoupon).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(CvsCouponListActivity.class.getName(), pick.getComponent().getClassName());
        Activity coupons = Robolectric.buildActivity(CvsCouponListActivity.class, pick).setup().visible().get();
        // The list now shows only the coupon worth 2,000, since the used one has been closed.
        assertTrue("coupon list not shown", waitFor(() -> text(coupons.findViewById(R.id.superRecyclerView)).contains("2,000")));
        coupons.findViewById(R.id.btnSelect).performClick();
        // The list's selection comes back as the form's result, which replaces the coupon state
        // the form held.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());

        // An empty price means the used coupon was dropped and not kept.
        assertEquals("the used coupon is still applied", "", price.getText().toString());
    }
}
