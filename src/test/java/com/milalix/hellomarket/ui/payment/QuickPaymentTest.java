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
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SecurityKeyboardActivity;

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

/** J52: the quick (easy) payment sheet from the item detail screen. */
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

    @Test
    public void buyerWithPaymentAccountGetsSheetAndPageOpensPasswordKeypad() throws Exception {
        PaymentTestSupport.registerPayment(PaymentTestSupport.BUYER, "135790");
        ItemViewActivity activity = openItemAndTapPay("5001");

        Fragment[] sheet = new Fragment[1];
        assertTrue("no quick payment sheet", waitFor(() -> (sheet[0] = activity.getSupportFragmentManager()
                .findFragmentByTag(HellopayFastPaymentFragmentDialog.BOTTOM_SHEET_HELLOPAY_FAST_PAYMENT)) != null && sheet[0].isResumed()));
        WebView webView = sheet[0].requireView().findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        // Built as "https:/wv.shop.example/..." (Uri.Builder without authority); WebView reads it as https://wv.shop.example/...
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().matches("https:/+wv\\.shop\\.example/app/escrow/easyPay\\?q=5001&.*"));
        assertTrue("password flag not read from the server", waitFor(Pref::isSetPaymentPassword));

        // The easy-pay page asks for the payment password through the app's link.
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "hellomarket://hellomarket.api/payment/bank?price=35000&paymentBankIdx=1");
        Intent[] next = new Intent[1];
        assertTrue("keypad not opened", waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
        assertEquals(SecurityKeyboardActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(1, next[0].getIntExtra("PASSWORD_MODE", -1));
        assertEquals("35000", next[0].getStringExtra("PAYMENT_PRICE"));
        assertEquals(1, next[0].getParcelableArrayListExtra("PAYMENT_BANKS").size());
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
