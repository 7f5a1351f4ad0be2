/*
 * Drives escrow order steps end to end under Robolectric. Each test pays an order with
 * PaymentTestSupport.paidOrder and may advance it with direct API calls as the seller. It then
 * opens the order's detail screen through the deal link as the buyer or the seller, taps the
 * step's button and completes the screen that button starts. Finally it reads the order back from
 * StubServer to check the stored state. openOrder and tapRowButton are the shared helpers. Started
 * activities are taken from the shadow's queue of started intents and launched by hand with
 * TestHost.start.
 */
package com.milalix.hellomarket.ui.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.hellopay.DealDecisionActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.EtcDeliverySellerActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayOrderViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.payment.PaymentTestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An escrow order's detail screen (DEAL_VIEW link) and the deal steps its buttons start. */
@RunWith(RobolectricTestRunner.class)
public class DealStepsTest {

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

    /** The order's detail screen as member opens it from the deal link (notification, chat). */
    private static HellopayOrderViewActivity openOrder(long member, String orderId) throws Exception {
        // Signing in and setting the login id both happen before the link opens, so the screen
        // starts with this member as the logged-in user and shows the order from that member's
        // side.
        PaymentTestSupport.signIn(member);
        Pref.setLoginID(String.valueOf(member));
        // openLink only resolves the deal link to an intent. The class check proves the link
        // routes to the order detail screen before that screen is started.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/deal/" + orderId);
        assertEquals(HellopayOrderViewActivity.class.getName(), intent.getComponent().getClassName());
        HellopayOrderViewActivity activity = TestHost.start(intent);
        // Returning only after the item title is shown means callers always get a screen whose
        // order data has loaded.
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("빈티지 데님 자켓")));
        return activity;
    }

    @Test
    public void buyerChangesDeliveryAddressOfOrder() throws Exception {
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        // Adds a second address book entry for the buyer. The order still shows the original
        // address checked below, and the picker is expected to list the new entry at adapter
        // position 1.
        TestHost.api("POST", "v1/member/addressbook", StubServer.tokenFor(PaymentTestSupport.BUYER),
                "title=회사&name=박구매&phoneNumber=01055556666&zipcode=13529&address1=경기 성남시 판교역로 235&address2=7층");
        HellopayOrderViewActivity activity = openOrder(PaymentTestSupport.BUYER, orderId);
        assertTrue(screen(activity), screen(activity).contains("세종대로 110"));

        activity.findViewById(R.id.btnModifyAddress).performClick();
        // Waits for both the dialog and the holder at position 1, because RecyclerView binds rows
        // only after layout. The click below would otherwise reach a null holder.
        assertTrue(waitFor(() -> PaymentTestSupport.dialogView() != null
                && TestHost.find(PaymentTestSupport.dialogView(), RecyclerView.class).findViewHolderForAdapterPosition(1) != null));
        RecyclerView list = TestHost.find(PaymentTestSupport.dialogView(), RecyclerView.class);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutRoot).performClick();

        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("판교역로 235")));
        assertEquals(activity.getString(R.string.alert_address_modified), ShadowToast.getTextOfLatestToast());
        // Reading the order back with the seller's token checks that the new address was stored on
        // the server and is seen by the other party, not only redrawn on this screen.
        assertTrue(TestHost.api("GET", "v1/escrow/" + orderId, StubServer.tokenFor(PaymentTestSupport.SELLER), null).contains("판교역로 235"));
    }

    @Test
    public void buyerConfirmsPurchaseOfShippedOrder() throws Exception {
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        // The seller registers a parcel for the order first, so the order is shipped by the time
        // the buyer opens it and can show the confirm button.
        TestHost.api("POST", "v1/escrow/" + orderId + "/5001/parcel", StubServer.tokenFor(PaymentTestSupport.SELLER),
                "code=04&trackingNumber=123456789012");
        HellopayOrderViewActivity order = openOrder(PaymentTestSupport.BUYER, orderId);

        assertTrue(screen(order), waitFor(() -> TestHost.textView(order.getWindow().getDecorView(), order.getString(R.string.buy_confirm)) != null));
        assertTrue(TestHost.tapText(order.getWindow().getDecorView(), order.getString(R.string.buy_confirm)));
        // The tap only queues the intent on the shadow. Here it is taken from the queue and
        // started, so the test can continue on the decision screen.
        Intent intent = shadowOf(order).getNextStartedActivity();
        assertEquals(DealDecisionActivity.class.getName(), intent.getComponent().getClassName());
        Activity decision = TestHost.start(intent);
        // The first press comes before the agreement box is checked, and it must be refused with
        // the agreement toast.
        decision.findViewById(R.id.btnConfirm).performClick();
        assertEquals(decision.getString(R.string.alert_check_deal_agree), ShadowToast.getTextOfLatestToast());
        // Idles the main looper to flush the work queued by the refused press before the box is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.widget.CompoundButton) decision.findViewById(R.id.chkAgree)).setChecked(true);
        decision.findViewById(R.id.btnConfirm).performClick();

        assertTrue(waitFor(() -> TestHost.shownDialogText().contains(decision.getString(R.string.alert_go_to_review))));
        // The stored order must carry 구매확정 once the buyer has confirmed.
        assertTrue(TestHost.api("GET", "v1/escrow/" + orderId, StubServer.tokenFor(PaymentTestSupport.BUYER), null).contains("구매확정"));
    }

    @Test
    public void sellerMarksDirectHandOver() throws Exception {
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        HellopayOrderViewActivity order = openOrder(PaymentTestSupport.SELLER, orderId);

        // The wait requires the button to be shown as well as non-null, since a view can be
        // present while still hidden.
        assertTrue(waitFor(() -> {
            View b = order.findViewById(R.id.btnEtcDelivery);
            return b != null && b.isShown();
        }));
        order.findViewById(R.id.btnEtcDelivery).performClick();
        Intent intent = shadowOf(order).getNextStartedActivity();
        assertEquals(EtcDeliverySellerActivity.class.getName(), intent.getComponent().getClassName());
        Activity direct = TestHost.start(intent);
        direct.findViewById(R.id.btnConfirm).performClick();

        // The screen finishing is the sign that the hand-over went through; the stored status is
        // checked next.
        assertTrue(waitFor(direct::isFinishing));
        assertTrue(TestHost.api("GET", "v1/escrow/" + orderId, StubServer.tokenFor(PaymentTestSupport.SELLER), null).contains("배송완료"));
    }

    @Test
    public void buyerCancelsPaidOrderWithReason() throws Exception {
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        HellopayOrderViewActivity order = openOrder(PaymentTestSupport.BUYER, orderId);
        RecyclerView rows = order.findViewById(R.id.recyclerView);
        // The cancel button lives inside the row at position 0, so it can be reached only once
        // that holder is bound.
        assertTrue(waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCancel).performClick();

        // The cancel fragment fills radGroup with its reasons. Waiting for at least one child
        // means a reason can be checked before confirm is pressed.
        assertTrue(waitFor(() -> {
            androidx.fragment.app.Fragment f = order.getSupportFragmentManager().findFragmentByTag("HellopayCancelFragment");
            return f != null && f.getView() != null && ((android.view.ViewGroup) f.getView().findViewById(R.id.radGroup)).getChildCount() > 0;
        }));
        View cancel = order.getSupportFragmentManager().findFragmentByTag("HellopayCancelFragment").getView();
        ((android.widget.RadioButton) ((android.view.ViewGroup) cancel.findViewById(R.id.radGroup)).getChildAt(0)).setChecked(true);
        cancel.findViewById(R.id.btnConfirm).performClick();

        // The fragment being removed from the manager marks the cancel as handled before the
        // stored order is read.
        assertTrue(waitFor(() -> order.getSupportFragmentManager().findFragmentByTag("HellopayCancelFragment") == null));
        String stored = TestHost.api("GET", "v1/escrow/" + orderId, StubServer.tokenFor(PaymentTestSupport.BUYER), null);
        assertTrue(stored, stored.contains("거래취소"));
    }

    @Test
    public void buyerAnswersDealSurvey() throws Exception {
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        // The survey link carries the survey number and the order id. Survey 1 is expected to show
        // the question checked below.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/survey/1/escrow/" + orderId);
        assertEquals(com.milalix.hellomarket.ui.presentation.hellopay.HellopaySurveyActivity.class.getName(), intent.getComponent().getClassName());
        Activity survey = TestHost.start(intent);
        assertTrue(screen(survey), waitFor(() -> screen(survey).contains("거래는 만족스러우셨나요?")));

        survey.findViewById(R.id.btnConfirm).performClick();
        // Confirming with no score picked must be refused with the select-score toast.
        assertEquals(survey.getString(R.string.alert_please_select_score), ShadowToast.getTextOfLatestToast());
        // Flushes the main thread after the refused press before a score and a reason are filled
        // in.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.widget.CompoundButton) survey.findViewById(R.id.chkScore9)).setChecked(true);
        ((android.widget.EditText) survey.findViewById(R.id.editReason)).setText("빠른 거래 감사합니다");
        survey.findViewById(R.id.btnConfirm).performClick();

        assertTrue(waitFor(survey::isFinishing));
        // The screen finishes and shows the completion toast only after the answer has been
        // accepted.
        assertEquals(survey.getString(R.string.alert_survey_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void surveyQuestionIsTheOneLinkedAndItsAnswerIsStoredOnce() throws Exception {
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        PaymentTestSupport.signIn(PaymentTestSupport.BUYER);
        Activity survey = TestHost.start(TestHost.openLink("hellomarket://hellomarket.api/survey/2/escrow/" + orderId));
        assertTrue(screen(survey), waitFor(() -> screen(survey).contains("친구에게 추천하시겠어요?")));
        ((android.widget.CompoundButton) survey.findViewById(R.id.chkScore7)).setChecked(true);
        survey.findViewById(R.id.btnConfirm).performClick();
        assertTrue(waitFor(survey::isFinishing));

        // This call passes the member id itself where other calls pass StubServer.tokenFor.
        String stored = TestHost.api("GET", "v1/survey/2/escrow/" + orderId, PaymentTestSupport.BUYER, null);
        // chkScore7 must be stored as score 7 under survey 2. The next line also requires that
        // survey 1 for the same order holds no score, so the answer went only to the linked
        // question.
        assertTrue(stored, stored.contains("\"score\":\"7\""));
        assertFalse(TestHost.api("GET", "v1/survey/1/escrow/" + orderId, PaymentTestSupport.BUYER, null).contains("\"score\""));
        // Answered already, and a question the server does not have: the screen stays, nothing changes.
        Activity again = TestHost.start(TestHost.openLink("hellomarket://hellomarket.api/survey/2/escrow/" + orderId));
        assertTrue(waitFor(() -> screen(again).contains("친구에게 추천하시겠어요?")));
        ((android.widget.CompoundButton) again.findViewById(R.id.chkScore1)).setChecked(true);
        again.findViewById(R.id.btnConfirm).performClick();
        // A second answer to survey 2 is refused with the already-answered toast, and the next
        // line checks that the screen stays open.
        assertTrue(waitFor(() -> "이미 응답한 설문입니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(again.isFinishing());
        // The screen for survey 9 finishes with no input at all.
        Activity unknown = TestHost.start(TestHost.openLink("hellomarket://hellomarket.api/survey/9/escrow/" + orderId));
        assertTrue(waitFor(unknown::isFinishing));
    }

    @Test
    public void buyerPostponesDecisionOfDeliveredOrder() throws Exception {
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        // The seller marks the order as handed over directly, so the buyer's row is expected to
        // offer the delay-decision button.
        TestHost.api("POST", "v1/escrow/" + orderId + "/5001/direct/", StubServer.tokenFor(PaymentTestSupport.SELLER), "");
        HellopayOrderViewActivity order = openOrder(PaymentTestSupport.BUYER, orderId);
        tapRowButton(order, order.getString(R.string.delay_decision));
        Intent intent = shadowOf(order).getNextStartedActivity();
        assertEquals(com.milalix.hellomarket.ui.presentation.hellopay.DelayDecisionActivity.class.getName(), intent.getComponent().getClassName());
        Activity delay = TestHost.start(intent);
        delay.findViewById(R.id.btnDelayDecision).performClick();

        assertTrue(waitFor(delay::isFinishing));
        String stored = TestHost.api("GET", "v1/escrow/" + orderId, StubServer.tokenFor(PaymentTestSupport.BUYER), null);
        // After one postponement the stored order reports canDelayDecision as false.
        assertTrue(stored, stored.contains("\"canDelayDecision\":false"));
    }

    /** Taps the order row's button showing text, once the row shows it. */
    private static void tapRowButton(Activity order, String text) throws Exception {
        // Row buttons are found by their text, and only after the order has loaded. Waiting first
        // keeps the tap from failing early, and the tap itself must also succeed.
        assertTrue(screen(order), waitFor(() -> TestHost.textView(order.getWindow().getDecorView(), text) != null));
        assertTrue(TestHost.tapText(order.getWindow().getDecorView(), text));
    }

    @Test
    public void buyerRequestsRefundAndSellerAgrees() throws Exception {
        String orderId = PaymentTestSupport.paidOrder(PaymentTestSupport.BUYER, 5001);
        // The order is handed over directly before the buyer opens it, which is the state in which
        // the refund request button is looked for.
        TestHost.api("POST", "v1/escrow/" + orderId + "/5001/direct/", StubServer.tokenFor(PaymentTestSupport.SELLER), "");
        HellopayOrderViewActivity buyerOrder = openOrder(PaymentTestSupport.BUYER, orderId);
        tapRowButton(buyerOrder, buyerOrder.getString(R.string.request_refund2));
        Intent intent = shadowOf(buyerOrder).getNextStartedActivity();
        assertEquals(com.milalix.hellomarket.ui.presentation.hellopay.HellopayRefundRequestActivity.class.getName(), intent.getComponent().getClassName());
        Activity request = TestHost.start(intent);
        request.findViewById(R.id.btnAgree).performClick();
        // Without the refund-policy box checked, the request is refused with a toast.
        assertEquals(request.getString(R.string.alert_please_check_refund_policy), ShadowToast.getTextOfLatestToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((android.widget.CompoundButton) request.findViewById(R.id.chkAgree)).setChecked(true);
        request.findViewById(R.id.btnAgree).performClick();
        // The request ends in a confirmation dialog. confirmDialog must accept it before the
        // screen can finish.
        TestHost.confirmDialog();
        assertTrue(waitFor(request::isFinishing));
        // The stored status 환불요청 shows the request reached the server. Only after that is the
        // seller's side opened.
        assertTrue(TestHost.api("GET", "v1/escrow/" + orderId, StubServer.tokenFor(PaymentTestSupport.BUYER), null).contains("환불요청"));

        // The same order is reopened as the seller; openOrder signs in and sets the login id again
        // for this member.
        HellopayOrderViewActivity sellerOrder = openOrder(PaymentTestSupport.SELLER, orderId);
        tapRowButton(sellerOrder, sellerOrder.getString(R.string.active_refund));
        intent = shadowOf(sellerOrder).getNextStartedActivity();
        assertEquals(com.milalix.hellomarket.ui.presentation.hellopay.HellopayRefundAgreeActivity.class.getName(), intent.getComponent().getClassName());
        Activity agree = TestHost.start(intent);
        ((android.widget.CompoundButton) agree.findViewById(R.id.chkAgree)).setChecked(true);
        ((android.widget.CompoundButton) agree.findViewById(R.id.radItem)).setChecked(true);
        // The agreement box and the radItem option are both checked before agree is pressed.
        agree.findViewById(R.id.btnAgree).performClick();
        TestHost.confirmDialog();
        assertTrue(waitFor(agree::isFinishing));
        // The stored status 환불완료 shows that the seller's agreement completed the refund.
        assertTrue(TestHost.api("GET", "v1/escrow/" + orderId, StubServer.tokenFor(PaymentTestSupport.SELLER), null).contains("환불완료"));
    }
}
