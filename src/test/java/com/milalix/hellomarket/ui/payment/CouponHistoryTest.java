/*
 * Checks that a coupon issued to the buyer through the API appears on the coupon history screen
 * that opens from the My tab's coupon row. StubServer starts once for the class and is reset
 * before each test, so the test seeds its own coupon, then opens the screen and polls what it
 * renders.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.coupon.CouponHistoryActivity;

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

/** My coupons from My menu's link. */
@RunWith(RobolectricTestRunner.class)
public class CouponHistoryTest {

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
        // Reset for each test so a coupon issued by one test is never seen by the next, while the
        // server itself stays up for the whole class.
        StubServer.reset();
        TestHost.startProviders();
    }

    @Test
    public void issuedCouponShowsInUnusedList() throws Exception {
        String token = PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        // Issued before the screen opens, so the data the screen shows already includes this
        // coupon.
        TestHost.api("POST", "v1/coupon/301/issue", token, "");
        // From the start: the app opened, the My tab's coupon row tapped.
        Activity activity = PaymentTestSupport.fromMyTab(PaymentTestSupport.BUYER, R.id.layoutCoupon);
        assertEquals(CouponHistoryActivity.class.getName(), activity.getClass().getName());

        // waitFor polls until the coupon title appears. The screen dump is the failure message, so
        // a miss shows what was rendered instead.
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("첫 구매 3,000원 할인")));
    }
}
