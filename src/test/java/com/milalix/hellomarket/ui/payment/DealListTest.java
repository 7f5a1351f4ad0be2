/*
 * Checks that an escrow order paid by the buyer shows up for the seller on the deal summary screen
 * that opens from the My tab's hellopay row. StubServer starts once for the class and is reset
 * before each test. The test pays the order as the buyer, then opens the screen as the seller and
 * polls the rendered text.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity;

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
import static org.junit.Assert.assertTrue;

/** Escrow deal list (selling/buying) from the app's deal-list links. */
@RunWith(RobolectricTestRunner.class)
public class DealListTest {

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
    public void sellerSeesPaidOrderInSellingList() throws Exception {
        // The order is made by the buyer but the screen below is opened as the seller, so the
        // check covers the order crossing from one member's purchase into the other member's list.
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        // From the start: the app opened, the My tab's deal (hellopay) row tapped.
        Activity activity = PaymentTestSupport.fromMyTab(PaymentTestSupport.SELLER, R.id.layoutHellopay);
        assertEquals(HellopaySummaryActivity.class.getName(), activity.getClass().getName());

        // Both the item title and the returned order id must be on screen, so another order for
        // the same item would not satisfy the check.
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("빈티지 데님 자켓") && screen(activity).contains(orderId)));
    }
}
