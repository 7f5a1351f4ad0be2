/*
 * Tests buying drag-up vouchers two ways, against a stub server started once per class and reset
 * before each test. A one-off purchase runs from the item's drag-up sheet, through the voucher
 * help page, to the checkout WebView, where payOnPage does the page's part. It ends on the drag-up
 * manager, whose count must reach 10. Repeat purchases run on the auto-payment screen opened by
 * deep link. openAutoPayment waits until its vouchers have loaded, and typeCard fills the card
 * form. The tests cover success, agreeing before any account exists, and two card refusals.
 */
package com.milalix.hellomarket.ui.ads;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AutoPaymentActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AutoPaymentCompleteActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SimplePayManageActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHelpActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpManageActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying drag-up vouchers, once through the web checkout or on repeat by card on the auto-payment screen. */
@RunWith(RobolectricTestRunner.class)
public class VoucherPurchaseTest {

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

    /**
     * Reads the manager's count label as text, to be compared with R.string.count formatted for
     * the expected number.
     */
    private static String count(Activity manager) {
        return ((TextView) manager.findViewById(R.id.textCount)).getText().toString();
    }

    @Test
    public void voucherFromHelpPageIsPaidThroughTheAppsPaymentStepAndCounted() throws Exception {
        // From the start: my item tapped in the home feed, its drag-up sheet's paid drag-up (no vouchers: "buy") opens
        // the voucher page; its buy link for the 10-drag-up voucher is tapped.
        android.view.View sheet = AdsTestSupport.myItemWithDragUpSheet().getSupportFragmentManager().findFragmentByTag("PAID_DRAG_UP").getView();
        // tapTo taps and returns the activity that was started. With no vouchers, the paid button
        // opens the help page.
        Activity help = TestHost.tapTo(sheet.findViewById(R.id.textPaidDragup));
        assertEquals(DragUpBuyHelpActivity.class.getName(), help.getClass().getName());
        AdsTestSupport.payingMember(AdsTestSupport.SELLER); // after the app's first start, which clears the device's password flag
        WebView helpWeb = help.findViewById(R.id.webView);
        String helpUrl = shadowOf(helpWeb).getLastLoadedUrl();
        assertEquals("https://wv.shop.example/app/ad/dragup/voucher/suite", helpUrl);
        // Fetches the help page's HTML from the server as the seller. The first app-scheme link
        // ending in voucherIdx=v10 is the ten-drag-up voucher's buy link.
        Matcher link = Pattern.compile("href=\"(hellomarket://[^\"]*voucherIdx=v10)\"").matcher(AdsTestSupport.getPage(helpUrl, AdsTestSupport.SELLER));
        assertTrue(link.find());
        // Passing the link to the WebView's client plays the tap. True means the client handled
        // the link itself, which here starts the payment screen.
        assertTrue(shadowOf(helpWeb).getWebViewClient().shouldOverrideUrlLoading(helpWeb, link.group(1)));
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(HellopayActivity.class.getName(), intent.getComponent().getClassName());
        // The payment screen must be started with DEAL_INTENT_TYPE set to drag_up.
        assertEquals("drag_up", intent.getStringExtra("DEAL_INTENT_TYPE"));
        Activity activity = TestHost.start(intent);

        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        String url = web.getLastLoadedUrl();
        // The voucher id from the link is carried into the checkout URL's query.
        assertEquals("https://wv.shop.example/app/ad/dragup/voucher/indent?voucherIdx=v10", url);
        assertEquals(com.milalix.hellomarket.persistence.pref.Pref.getAuthToken(), web.getLastAdditionalHttpHeaders().get("Authorization"));

        // The page's pay button, the app's keypad and setEasyPay, the page's POST, then it sends the app to the
        // drag-up manager (a WebView runs no JavaScript here: TestHost.payOnPage does the page's part).
        String done = TestHost.payOnPage(activity, activity.findViewById(R.id.webView), "135790");
        // The page's reply must report that the payment is complete.
        assertTrue(done, done.contains("결제가 완료되었습니다"));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DragUpManageActivity.class.getName(), next.getComponent().getClassName());
        // The checkout finishes as it starts the manager.
        assertTrue(activity.isFinishing());
        Activity manager = TestHost.start(next);
        // waitFor polls until the server's count of 10 shows. On failure the message is the count
        // text seen last.
        assertTrue(count(manager), waitFor(() -> count(manager).equals(manager.getString(R.string.count, 10))));
    }

    /** The repeat auto-payment screen as the link /ad/dragup/repeat/indent opens it, once its vouchers have loaded. */
    private static AutoPaymentActivity openAutoPayment() throws Exception {
        // openLink resolves the app link to the intent the app would start, which must be the
        // auto-payment screen.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/ad/dragup/repeat/indent");
        assertEquals(AutoPaymentActivity.class.getName(), intent.getComponent().getClassName());
        AutoPaymentActivity activity = TestHost.start(intent);
        TextView product = activity.findViewById(R.id.textProductSelect);
        // The product label shows the first voucher, 10 drag-ups, only once the vouchers have
        // loaded. A test that picks another voucher must wait for this first.
        assertTrue(waitFor(() -> "끌올 10회".equals(product.getText().toString())));
        return activity;
    }

    private static void typeCard(Activity activity, String month) {
        // Picking the credit option comes before filling the card fields. The number goes in as
        // four groups of four digits. The month varies per test: "12" after payingMember goes
        // through, a merely signed-in seller's "12" is not approved, and "13" is refused by the
        // server.
        activity.findViewById(R.id.radCredit).performClick();
        ((EditText) activity.findViewById(R.id.editCredit1)).setText("1234");
        ((EditText) activity.findViewById(R.id.editCredit2)).setText("5678");
        ((EditText) activity.findViewById(R.id.editCredit3)).setText("9012");
        ((EditText) activity.findViewById(R.id.editCredit4)).setText("3456");
        ((EditText) activity.findViewById(R.id.editMonth)).setText(month);
        ((EditText) activity.findViewById(R.id.editYear)).setText("29");
        ((EditText) activity.findViewById(R.id.editCreditPassword)).setText("12");
        ((EditText) activity.findViewById(R.id.editCreditBirthday)).setText("900101");
    }

    @Test
    public void repeatPaymentByCardBuysChosenVoucherAndOpensManager() throws Exception {
        AdsTestSupport.payingMember(AdsTestSupport.SELLER);
        AutoPaymentActivity activity = openAutoPayment();
        activity.findViewById(R.id.textProductSelect).performClick();
        // Index 1 of the bottom list is the 30-drag-up voucher, so the label and the 12,000 total
        // must follow the pick.
        AdsTestSupport.pickFromBottomList(1);
        assertEquals("끌올 30회", ((TextView) activity.findViewById(R.id.textProductSelect)).getText().toString());
        assertEquals("12,000" + activity.getString(R.string.currency), ((TextView) activity.findViewById(R.id.textTotalPrice)).getText().toString());

        typeCard(activity, "12");
        // inReach checks that the last card field can be reached in the window.
        assertTrue("card fields out of reach", TestHost.inReach(activity.findViewById(R.id.editCreditBirthday)));
        // With the card typed but the terms not yet ticked, purchase stays disabled. Ticking the
        // box is what enables it.
        assertFalse(activity.findViewById(R.id.btnPurchase).isEnabled());
        activity.findViewById(R.id.chkAgree).performClick();
        assertTrue(activity.findViewById(R.id.btnPurchase).isEnabled());
        AdsTestSupport.idle();
        activity.findViewById(R.id.btnPurchase).performClick();

        // The purchase goes to the server asynchronously. peek waits without taking the intent,
        // and getNextStartedActivity then takes it.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoPaymentCompleteActivity.class.getName(), done.getComponent().getClassName());
        Activity complete = TestHost.start(done);
        assertEquals(complete.getString(R.string.auto_payment_drag_up_complete_title),
                ((TextView) complete.findViewById(R.id.textPaymentCompleteTitle)).getText().toString());
        // Complete moves on to the drag-up manager, whose count must reach the 30 just bought.
        complete.findViewById(R.id.btnComplete).performClick();
        Intent next = shadowOf(complete).getNextStartedActivity();
        assertEquals(DragUpManageActivity.class.getName(), next.getComponent().getClassName());
        Activity manager = TestHost.start(next);
        assertTrue(count(manager), waitFor(() -> count(manager).equals(manager.getString(R.string.count, 30))));
    }

    @Test
    public void accountAddedAfterAgreeingLetsThePurchaseGoAhead() throws Exception {
        // The seller is only signed in, without payingMember, so no payment account exists yet.
        TestHost.signIn(AdsTestSupport.SELLER);
        AutoPaymentActivity activity = openAutoPayment();
        // No account yet: the account pager holds only its add-account page.
        assertTrue(waitFor(() -> activity.findViewById(R.id.btnBackground) != null));
        activity.findViewById(R.id.chkAgree).performClick();
        // Agreeing is not enough while no account is selected, so purchase stays disabled.
        assertFalse(activity.findViewById(R.id.btnPurchase).isEnabled());

        activity.findViewById(R.id.btnBackground).performClick();
        // The add-account tap starts SimplePayManageActivity for a result, which the test answers
        // itself below.
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SimplePayManageActivity.class.getName(), add.intent.getComponent().getClassName());
        // The registration screens' part: a payment password and an account passed by the ARS call.
        TestHost.registerPayment(AdsTestSupport.SELLER, "135790");
        // Sending RESULT_OK back after registerPayment makes the screen reload its accounts. The
        // wait below allows 150 for that.
        shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK, new Intent());
        // The reloaded list selects the new account; the terms are still agreed.
        assertTrue(waitFor(() -> activity.findViewById(R.id.btnPurchase).isEnabled(), 150));
    }

    @Test
    public void cardNotLetThroughByTheTestIsNotApprovedAndBuysNothing() throws Exception {
        // Only signed in, without payingMember, so the same month-12 card that goes through in the
        // repeat test is not approved here.
        TestHost.signIn(AdsTestSupport.SELLER);
        AutoPaymentActivity activity = openAutoPayment();
        typeCard(activity, "12");
        activity.findViewById(R.id.chkAgree).performClick();
        AdsTestSupport.idle();
        activity.findViewById(R.id.btnPurchase).performClick();

        assertTrue(waitFor(() -> "카드 결제가 승인되지 않았습니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // No next screen may start, and the server's drag-up count must stay at 0.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(TestHost.api("GET", "v1/count/ad/dragup", AdsTestSupport.SELLER, null).contains("\"count\":0"));
    }

    @Test
    public void refusedCardShowsServerMessageAndBuysNothing() throws Exception {
        TestHost.signIn(AdsTestSupport.SELLER);
        AutoPaymentActivity activity = openAutoPayment();
        // With month 13 the server refuses the card. The server's own message becomes the toast
        // checked below.
        typeCard(activity, "13");
        activity.findViewById(R.id.chkAgree).performClick();
        AdsTestSupport.idle();
        activity.findViewById(R.id.btnPurchase).performClick();

        assertTrue(waitFor(() -> "카드 정보를 확인해주세요.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After the refusal the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
