package com.milalix.hellomarket.ui.payment;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.hellopay.HellopayFastPaymentFragmentDialog;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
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

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The quick (easy) payment sheet from the item detail screen. */
@RunWith(RobolectricTestRunner.class)
public class QuickPaymentTest {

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

    private static ItemViewActivity openItemAndTapPay(String itemIdx) throws Exception {
        PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        // As the home feed opens an item (FeedViewClickBinder.setItemViewClick).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemViewActivity.class)
                .putExtra("ITEM_IDX", itemIdx).putExtra("FROM", "HOME_FEED_FRAGMENT").putExtra("LIST_TYPE", "recent");
        ItemViewActivity activity = Robolectric.buildActivity(ItemViewActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> text(activity.getWindow().getDecorView()).contains("빈티지상점")));
        activity.findViewById(R.id.textHelloPay).performClick();
        return activity;
    }

    /** The quick pay sheet's page is paid through the app's payment step (TestHost.payOnPage: a WebView runs no JavaScript here). */
    @Test
    public void buyerWithPaymentAccountPaysOnTheSheetThroughThePasswordKeypad() throws Exception {
        TestHost.registerPayment(PaymentTestSupport.BUYER, "135790");
        // From the start: the app opened, the item tapped in the home feed, its buy button tapped.
        ItemViewActivity activity = TestHost.itemFromHomeFeed(PaymentTestSupport.BUYER, "빈티지 데님 자켓");
        assertTrue(waitFor(() -> text(activity.getWindow().getDecorView()).contains("빈티지상점")));
        activity.findViewById(R.id.textHelloPay).performClick();

        Fragment[] sheet = new Fragment[1];
        assertTrue("no quick payment sheet", waitFor(() -> (sheet[0] = activity.getSupportFragmentManager()
                .findFragmentByTag(HellopayFastPaymentFragmentDialog.BOTTOM_SHEET_HELLOPAY_FAST_PAYMENT)) != null && sheet[0].isResumed()));
        WebView webView = sheet[0].requireView().findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        // Built as "https:/wv.shop.example/..." (Uri.Builder without authority); WebView reads it as https://wv.shop.example/...
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().matches("https:/+wv\\.shop\\.example/app/escrow/easyPay\\?q=5001&.*"));
        assertTrue("password flag not read from the server", waitFor(Pref::isSetPaymentPassword));

        // The easy-pay page's pay button asks for the payment password through the app's link; the keypad shows the price with the delivery fee (35,000 + 3,500).
        android.app.Activity keypad = TestHost.tapPayOnPage(activity, webView);
        assertEquals(1, keypad.getIntent().getIntExtra("PASSWORD_MODE", -1));
        assertEquals("38,500" + keypad.getString(R.string.currency), ((android.widget.TextView) keypad.findViewById(R.id.textPrice)).getText().toString());
        StubServer.passPayments(PaymentTestSupport.BUYER); // the test's own call: the keypad's block passes
        TestHost.typeOnKeypad(keypad, "135790");
        String done = TestHost.finishPayOnPage(activity, webView, keypad);

        assertTrue(done, done.contains("결제가 완료되었습니다"));
        assertEquals(HellopaySummaryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestHost.api("GET", "v1/escrow/items?type=buy", PaymentTestSupport.BUYER, null).contains("빈티지 데님 자켓"));
    }

    @Test
    public void buyerWithoutPaymentAccountGoesToFullCheckout() throws Exception {
        ItemViewActivity activity = openItemAndTapPay("5001");

        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(HellopayActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("direct", next[0].getStringExtra("DEAL_INTENT_TYPE"));
    }
}
