package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.component.webview.WebAppInterface;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J51: escrow (hellopay) web checkout in HellopayActivity and its JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class HellopayCheckoutTest {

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
    public void buyFromChatItemCardLoadsCheckoutAndPageCompletesPayment() throws Exception {
        String token = PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        // As HellotalkItemFragment's buy button builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HellopayActivity.class)
                .putExtra("ITEM_IDX_LIST", "5001").putExtra("DEAL_INTENT_TYPE", "norm").putExtra("FROM", "HellotalkItemFragment");
        Activity activity = Robolectric.buildActivity(HellopayActivity.class, intent).setup().get();

        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        String url = web.getLastLoadedUrl();
        assertEquals("https://wv.shop.example/app/escrow/indent?q=5001&type=norm", url);
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("Authorization"));

        // The page: the buyer pays, then it reports and moves on through the app's bridge.
        String orderId = PaymentTestSupport.payOnWebCheckout(url, token, 5001);
        WebAppInterface bridge = (WebAppInterface) web.getJavascriptInterface("Android");
        bridge.sendTracking("pay_complete", "{\"orderId\":\"" + orderId + "\"}");
        bridge.closeWindowAndMove("hellomarket://hellomarket.api/deal/buyer/itemList");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HellopaySummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("TAB_NUMBER", -1));
        assertTrue(activity.isFinishing());
    }
}
