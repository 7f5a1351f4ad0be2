/*
 * Walks the basic customer inquiry: from the My tab's inquiry row to the write tab, a category and
 * then a sub-category picked from dialogs, and the form filled in. The first post is made with the
 * phone field erased to see the refusal toast; the second, with a number, must store that number,
 * move the pager to the history tab and list the entry. Every step that waits on loaded data polls
 * with waitFor, since categories and lists arrive asynchronously.
 */
package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Customer inquiry — write one from the My tab, then see it in the history tab. */
@RunWith(RobolectricTestRunner.class)
public class InquiryTest {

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
        // Runs after the reset, so the member exists in fresh server data.
        signIn(1003);
    }

    @Test
    public void inquiryWrittenShowsInHistory_missingPhoneRefused() throws Exception {
        // From the start: home, the My tab's inquiry row, the basic inquiry, its write tab.
        Activity select = fromMyTab(R.id.layoutInquiry);
        InquiryActivity inquiry = TestHost.tapTo(select.findViewById(R.id.textBasicInquiry));
        ViewPager pager = inquiry.findViewById(R.id.viewPager);
        SmartTabLayout tabs = inquiry.findViewById(R.id.smartTabLayout);
        // The tab exists only once the pager's adapter is set, and the message field must be there
        // before the write tab is used.
        assertTrue("tabs not set up", waitFor(() -> tabs.getTabAt(InquiryActivity.INQUIRY_WRITE_TAB) != null
                && inquiry.findViewById(R.id.editMessage) != null));
        tap(tabs.getTabAt(InquiryActivity.INQUIRY_WRITE_TAB));
        // The categories arrive from the stand-in; the user picks "error report", then "app error".
        waitFor(() -> inquiry.getString(R.string.hint_input_content).contentEquals(((EditText) inquiry.findViewById(R.id.editMessage)).getHint())); // set as they arrive
        // The category row opens a dialog; pickInDialog waits for the latest showing dialog to
        // hold the text and fails listing the dialog's text if it never does.
        tap(inquiry.findViewById(R.id.layoutCategory));
        pickInDialog("오류 신고");
        // The sub-category row is shown only after a category is chosen.
        assertTrue("sub-categories not shown", waitFor(() -> inquiry.findViewById(R.id.layoutSubCategory).isShown()));
        // A condition that is never true just lets time pass; the second argument bounds the wait
        // and its result is ignored, giving the sub-category list time to load before the tap.
        waitFor(() -> false, 5);
        tap(inquiry.findViewById(R.id.layoutSubCategory));
        pickInDialog("앱 오류");
        // text() gathers the row's text, so finding the picked name shows the choice was applied.
        assertTrue(text(inquiry.findViewById(R.id.layoutSubCategory)).contains("앱 오류"));

        ((EditText) inquiry.findViewById(R.id.editTitle)).setText("앱이 멈춰요");
        ((EditText) inquiry.findViewById(R.id.editName)).setText("김구매");
        ((EditText) inquiry.findViewById(R.id.editMessage)).setText("상품 목록에서 앱이 멈춥니다.");
        // The form starts with the member's phone number; erased, the inquiry is refused.
        ((EditText) inquiry.findViewById(R.id.editPhoneNumber)).setText("");
        tap(inquiry.findViewById(R.id.btnUpload));
        // getTextOfLatestToast reads the newest toast, which must be the phone-number prompt from
        // the refused post.
        assertEquals(inquiry.getString(R.string.alert_phone_number_input), ShadowToast.getTextOfLatestToast());

        ((EditText) inquiry.findViewById(R.id.editPhoneNumber)).setText("01012345678");
        tap(inquiry.findViewById(R.id.btnUpload));
        // The stored inquiry phone number is used as the sign that the second post went through.
        assertTrue("not posted", waitFor(() -> "01012345678".equals(Pref.getInquiryPhoneNumber())));
        assertTrue("history tab not shown", waitFor(() -> pager.getCurrentItem() == InquiryActivity.INQUIRY_LIST_TAB));
        // Searching the whole pager's text finds the sub-category name in the history list.
        assertTrue("inquiry not in history", waitFor(() -> text(pager).contains("앱 오류")));
    }
}
