package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SimplePayManageActivity;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Escrow (hellopay) web checkout in HellopayActivity, paid through the app's payment step; the rule tests start
 * at the checkout as the chat item card's buy button opens it. Under Robolectric the
 * web view runs no JavaScript: TestHost.payOnPage does the page's part as the app's code sees it (the pay button's
 * app link, the keypad, javascript:setEasyPay(hashId, bankIdx), the form's POST with them, the bridge calls).
 */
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

    /** The buyer's checkout of item 5001, as the chat item card's buy button (HellotalkItemFragment) opens it. */
    private static HellopayActivity checkout() throws Exception {
        TestHost.registerPayment(PaymentTestSupport.BUYER, "135790");
        TestHost.signIn(PaymentTestSupport.BUYER);
        Pref.setPaymentPassword(true); // the device's flag of a password set
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HellopayActivity.class)
                .putExtra("ITEM_IDX_LIST", "5001").putExtra("DEAL_INTENT_TYPE", "norm").putExtra("FROM", "HellotalkItemFragment");
        return TestHost.start(intent);
    }

    private static String buyerOrders() throws Exception {
        return TestHost.api("GET", "v1/escrow/items?type=buy", PaymentTestSupport.BUYER, null);
    }

    /**
     * From the start: the app opened, the item tapped in the home feed, its buy button (no payment account yet, so the
     * full checkout). The page's pay button makes the app open its account registration (PaymentBankRegistrationTest's screens, tested there;
     * here what they send, then their OK back to the checkout); after the test's own call the keypad's password passes
     * and the page's form, posted with the app's setEasyPay answer, makes the order.
     */
    @Test
    public void buyFromItemPageRegistersAccountAndPaysThroughTheAppsPaymentStep() throws Exception {
        ItemViewActivity item = TestHost.itemFromHomeFeed(PaymentTestSupport.BUYER, "빈티지 데님 자켓");
        assertTrue(waitFor(() -> PaymentTestSupport.screen(item).contains("빈티지상점")));
        HellopayActivity activity = TestHost.tapTo(item.findViewById(R.id.textHelloPay));
        WebView web = activity.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://wv.shop.example/app/escrow/indent?q=5001&type=direct"));
        assertEquals(Pref.getAuthToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));

        TestHost.tapPay(web, url);
        assertTrue("no account registration", waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null
                && SimplePayManageActivity.class.getName().equals(shadowOf(activity).peekNextStartedActivityForResult().intent.getComponent().getClassName())));
        Intent registration = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        TestHost.registerPayment(PaymentTestSupport.BUYER, "135790");
        shadowOf(activity).receiveResult(registration, Activity.RESULT_OK, new Intent());
        assertTrue("password flag not read from the server", waitFor(Pref::isSetPaymentPassword));

        StubServer.passPayments(PaymentTestSupport.BUYER); // the test's own call: the keypad's block passes
        String done = TestHost.payOnPage(activity, web, url, "135790");

        assertTrue(done, done.contains("결제가 완료되었습니다"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HellopaySummaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("TAB_NUMBER", -1));
        assertTrue(activity.isFinishing());
        assertTrue(buyerOrders().contains("빈티지 데님 자켓"));
    }

    @Test
    public void passwordTheStandInCannotCheckIsRefusedWithTheAppsMessageAndNothingIsBought() throws Exception {
        HellopayActivity activity = checkout();
        Activity keypad = TestHost.tapPayOnPage(activity, activity.findViewById(R.id.webView));
        TestHost.typeOnKeypad(keypad, "135790");

        TextView explain = keypad.findViewById(R.id.textPasswordExplain);
        assertTrue(waitFor(() -> keypad.getString(R.string.wrong_password_count, "4").equals(explain.getText().toString())));
        assertFalse(keypad.isFinishing());
        assertFalse(buyerOrders().contains("빈티지 데님 자켓"));
        assertTrue(TestHost.api("GET", "v1/escrow/indent/valid?itemIdx=5001", PaymentTestSupport.BUYER, null).contains("\"isValid\":true"));
    }

    @Test
    public void onlyAnIssuedHashidPaysAndOnlyOnce() throws Exception {
        HellopayActivity activity = checkout();
        WebView web = activity.findViewById(R.id.webView);
        java.util.Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
        String other = "https://wv.shop.example/app/escrow/indent?q=5002&type=norm";
        assertTrue(TestHost.page(other, headers, "q=5002&hashid=pay1&paymentBankIdx=1").contains("결제가 완료되지 않았습니다"));

        StubServer.passPayments(PaymentTestSupport.BUYER);
        TestHost.payOnPage(activity, web, "135790");
        Matcher answer = Pattern.compile("setEasyPay\\('([^']*)', '([^']*)'\\)").matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(answer.find());

        // The same hashid again, for another item: refused, nothing more bought.
        String again = TestHost.page(other, headers, "q=5002&hashid=" + answer.group(1) + "&paymentBankIdx=" + answer.group(2));
        assertTrue(again, again.contains("결제가 완료되지 않았습니다"));
        assertFalse(buyerOrders().contains("가죽 숄더백 브라운"));
        assertTrue(buyerOrders().contains("빈티지 데님 자켓"));
    }
}
