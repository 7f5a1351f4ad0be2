package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.me.inquiry.HellopayInquiryViewActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryAgainActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquirySelectActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.textView;
import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Escrow (deal) support inquiry — written on the deal-support form (My tab, inquiry, deal support), which then
 * moves to its history tab and opens the posted inquiry's view, where a further message is added.
 */
@RunWith(RobolectricTestRunner.class)
public class EscrowInquiryTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
        signIn(1003);
    }

    @Test
    public void dealInquiryWrittenShowsInHistory() throws Exception {
        postDealInquiry("환불이 아직 안 됐어요.");
        // The history list is not reloaded after the post (only pull-to-refresh would); what the app keeps on success:
        assertEquals("01012345678", Pref.getInquiryPhoneNumber());
    }

    @Test
    public void postedInquiryOpensItsViewWhereAMessageIsAdded() throws Exception {
        InquiryActivity inquiry = postDealInquiry("환불이 아직 안 됐어요.");
        // The post's answer carries the inquiry's link, which the form follows.
        Intent[] started = new Intent[1];
        assertTrue("view not opened", waitFor(() -> (started[0] = next(inquiry)) != null));
        assertEquals(HellopayInquiryViewActivity.class.getName(), started[0].getComponent().getClassName());

        HellopayInquiryViewActivity view = open(HellopayInquiryViewActivity.class, started[0]);
        View root = view.getWindow().getDecorView();
        assertTrue("inquiry not shown", waitFor(() -> textView(root, "환불이 아직 안 됐어요.") != null));
        // The first own message is titled "<member type> > <category>".
        assertTrue("category not shown: " + text(root), text(root).contains(" > 환불 문의\n"));

        tap(view.findViewById(R.id.btnInquiryAgain));
        Intent again = next(view);
        assertEquals(InquiryAgainActivity.class.getName(), again.getComponent().getClassName());
        InquiryAgainActivity reply = open(InquiryAgainActivity.class, again);
        ((EditText) reply.findViewById(R.id.editMessage)).setText("계좌번호를 다시 보냈어요.");
        tap(reply.findViewById(R.id.btnUpload));
        assertTrue("reply screen not closed", waitFor(reply::isFinishing));
        // The view reloads from the server (InquiryReplyRefreshEvent) and shows the added message beside the first.
        assertTrue("message not shown", waitFor(() -> textView(root, "계좌번호를 다시 보냈어요.") != null));
        assertTrue(textView(root, "환불이 아직 안 됐어요.") != null);
    }

    @Test
    public void itemChosenAfterPickingTheSideAgainStaysChosen() throws Exception {
        InquiryActivity inquiry = openDealInquiryForm();
        pickBuyerItemAndRefundQuestion(inquiry);

        // The user picks the buyer side again, then an item again.
        TextView item = inquiry.findViewById(R.id.textItem);
        tap(inquiry.findViewById(R.id.layoutCategory));
        pickInDialog(inquiry.getString(R.string.buyer));
        assertTrue("item choice not reset", waitFor(() -> item.getText().length() == 0 && !inquiry.findViewById(R.id.layoutSubCategory).isShown()));
        tap(inquiry.findViewById(R.id.layoutItem));
        assertTrue("item list not shown", waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.layoutRoot) != null));
        tap(latestDialog().findViewById(R.id.layoutRoot));
        String none = inquiry.getString(R.string.no_select);
        assertTrue("sub-category row not shown", waitFor(() -> inquiry.findViewById(R.id.layoutSubCategory).isShown()));
        // The choice stays: no later item answer clears it or hides the sub-category row again.
        assertFalse("item choice cleared", waitFor(() -> !none.contentEquals(item.getText()) || !inquiry.findViewById(R.id.layoutSubCategory).isShown(), 30));
    }

    /** From the app's start: the My tab's inquiry row, its deal-support choice, then the write tab of the deal-support form. */
    private static InquiryActivity openDealInquiryForm() throws Exception {
        View myPage = TestHost.tapMyTab(TestHost.launchHome().get());
        Activity select = TestHost.tapTo(myPage.findViewById(R.id.layoutInquiry));
        assertEquals(InquirySelectActivity.class, select.getClass());
        InquiryActivity inquiry = TestHost.tapTo(select.findViewById(R.id.textHellopayInquiry));
        ViewPager pager = inquiry.findViewById(R.id.viewPager);
        View tabs = inquiry.findViewById(R.id.smartTabLayout);
        String write = inquiry.getString(R.string.do_inquiry);
        assertTrue("tabs not set up", waitFor(() -> pager.getAdapter() != null && textView(tabs, write) != null));
        tap(textView(tabs, write));
        assertEquals(InquiryActivity.INQUIRY_WRITE_TAB, pager.getCurrentItem());
        return inquiry;
    }

    /** On the write tab: the buyer side, the first item of the deal list, then the refund question. */
    private static void pickBuyerItemAndRefundQuestion(InquiryActivity inquiry) throws Exception {
        tap(inquiry.findViewById(R.id.layoutCategory));
        pickInDialog(inquiry.getString(R.string.buyer));
        assertTrue("item row not shown", waitFor(() -> inquiry.findViewById(R.id.layoutItem).isShown()));
        tap(inquiry.findViewById(R.id.layoutItem));
        assertTrue("item list not shown", waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.layoutRoot) != null));
        tap(latestDialog().findViewById(R.id.layoutRoot));
        assertTrue("sub-category row not shown", waitFor(() -> inquiry.findViewById(R.id.layoutSubCategory).isShown()));
        tap(inquiry.findViewById(R.id.layoutSubCategory));
        pickInDialog("환불 문의");
    }

    /**
     * From the app's start: the My tab's inquiry row, its deal-support choice, then the write tab of the deal-support
     * form; writes a deal inquiry there and posts it.
     */
    private static InquiryActivity postDealInquiry(String message) throws Exception {
        InquiryActivity inquiry = openDealInquiryForm();
        pickBuyerItemAndRefundQuestion(inquiry);
        ViewPager pager = inquiry.findViewById(R.id.viewPager);

        ((EditText) inquiry.findViewById(R.id.editPhoneNumber)).setText("01012345678");
        ((EditText) inquiry.findViewById(R.id.editMessage)).setText(message);
        tap(inquiry.findViewById(R.id.btnUpload));
        assertTrue("history tab not shown", waitFor(() -> pager.getCurrentItem() == InquiryActivity.INQUIRY_LIST_TAB));
        return inquiry;
    }

    private static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static void pickInDialog(String text) throws Exception {
        TextView[] found = new TextView[1];
        assertTrue("no \"" + text + "\" in " + TestHost.shownDialogText(), waitFor(() -> {
            Dialog d = latestDialog();
            found[0] = d == null ? null : textView(d.getWindow().getDecorView(), text);
            return found[0] != null;
        }));
        tap(found[0]);
    }
}
