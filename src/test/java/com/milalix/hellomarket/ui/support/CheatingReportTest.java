/*
 * Walks signed-in member 1003 from the My tab through the inquiry choice to the write tab, fills
 * in contact details and picks the report category's "사기 신고" entry, which opens
 * CheatingReportActivity instead of setting a sub-category. The report form then gets a price, a
 * category and the no-item choice. A send without a message is refused with a toast, and a send
 * with one finishes the form, shows the receipt toast and keeps the typed name in Pref. Dialog
 * entries are found by their text in the latest dialog still showing.
 */
package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.me.inquiry.CheatingReportActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.textView;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Fraud report — the form opened from the inquiry write screen (My tab, inquiry) with the contact details, sent without an item. */
@RunWith(RobolectricTestRunner.class)
public class CheatingReportTest {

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
    public void fraudReportSentAndFormCloses() throws Exception {
        // From the app's start: the My tab's inquiry row, the general inquiry, its write tab with the contact details.
        View myPage = TestHost.tapMyTab(TestHost.launchHome().get());
        Activity select = TestHost.tapTo(myPage.findViewById(R.id.layoutInquiry));
        InquiryActivity inquiry = TestHost.tapTo(select.findViewById(R.id.textBasicInquiry));
        View tabs = inquiry.findViewById(R.id.smartTabLayout);
        String write = inquiry.getString(R.string.do_inquiry);
        assertTrue("tabs not set up", waitFor(() -> textView(tabs, write) != null));
        // The write tab can be tapped only once the tabs show its label, so the wait comes before
        // the tap.
        tap(textView(tabs, write));
        ((EditText) inquiry.findViewById(R.id.editName)).setText("김구매");
        ((EditText) inquiry.findViewById(R.id.editEmail)).setText("buyer@example.com");
        ((EditText) inquiry.findViewById(R.id.editPhoneNumber)).setText("01012345678");
        // The message hint turns to hint_input_content once the categories have arrived; this
        // wait's result is not asserted.
        waitFor(() -> inquiry.getString(R.string.hint_input_content).contentEquals(((EditText) inquiry.findViewById(R.id.editMessage)).getHint())); // the categories arrived
        // The "report" category's "fraud report" entry opens the fraud report form instead of being selected.
        tap(inquiry.findViewById(R.id.layoutCategory));
        pickInDialog("신고");
        // The sub-category row shows only after a top category is picked.
        assertTrue("sub-category row not shown", waitFor(() -> inquiry.findViewById(R.id.layoutSubCategory).isShown()));
        tap(inquiry.findViewById(R.id.layoutSubCategory));
        CheatingReportActivity report = TestHost.tapTo(inDialog("사기 신고"));
        // The report form opens with the name typed on the inquiry screen already filled in.
        assertEquals("김구매", ((EditText) report.findViewById(R.id.editName)).getText().toString());

        ((EditText) report.findViewById(R.id.editPrice)).setText("30000");
        tap(report.findViewById(R.id.layoutCategory));
        pickInDialog(report.getString(R.string.no_call));
        assertEquals(report.getString(R.string.no_call), ((TextView) report.findViewById(R.id.textCategory)).getText().toString());
        tap(report.findViewById(R.id.layoutItem));
        // The item picker is ready once a showing dialog holds a layoutRoot view; tapping that
        // first row sets textItem to no_select, so the report goes without an item.
        assertTrue("item list not shown", waitFor(() -> latestDialog() != null && latestDialog().findViewById(R.id.layoutRoot) != null));
        tap(latestDialog().findViewById(R.id.layoutRoot));
        assertEquals(report.getString(R.string.no_select), ((TextView) report.findViewById(R.id.textItem)).getText().toString());

        assertTrue("send button out of reach", TestHost.inReach(report.findViewById(R.id.btnUpload)));
        // This first send has no message, so it is refused with alert_cheating_message and the
        // form stays open.
        tap(report.findViewById(R.id.btnUpload));
        assertEquals(report.getString(R.string.alert_cheating_message), ShadowToast.getTextOfLatestToast());

        ((EditText) report.findViewById(R.id.editMessage)).setText("입금 후 연락이 끊겼습니다.");
        tap(report.findViewById(R.id.btnUpload));
        assertTrue("report not sent", waitFor(report::isFinishing));
        assertEquals(report.getString(R.string.alert_receipt_complete), ShadowToast.getTextOfLatestToast());
        // After sending, Pref keeps the name typed on the inquiry form.
        assertEquals("김구매", Pref.getInquiryName());
    }

    /**
     * Returns the last shown dialog only while it is still showing, so a dismissed dialog counts
     * as none and the polls keep waiting.
     */
    private static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static void pickInDialog(String text) throws Exception {
        tap(inDialog(text));
    }

    /** The entry showing text in the dialog showing last, once it shows. */
    private static TextView inDialog(String text) throws Exception {
        // The one-slot array lets the lambda pass the found view out; the failure message lists
        // all shown dialog text, showing what was on screen when the entry never appeared.
        TextView[] found = new TextView[1];
        assertTrue("no \"" + text + "\" in " + TestHost.shownDialogText(), waitFor(() -> {
            Dialog d = latestDialog();
            found[0] = d == null ? null : textView(d.getWindow().getDecorView(), text);
            return found[0] != null;
        }));
        return found[0];
    }
}
