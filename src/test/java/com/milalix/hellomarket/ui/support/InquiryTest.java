package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J104: customer inquiry — write with a fixed category from a link, then see it in the history tab. */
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
        signIn(1003);
    }

    @Test
    public void inquiryWrittenFromLinkShowsInHistory_missingPhoneRefused() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeManager.parseUrlScheme(host, "hellomarket://hellomarket.api/registry/inquiry?categoryId=IEA0000&childCategoryId=IEA0100");
        Intent intent = next(host);
        assertEquals(InquiryActivity.class.getName(), intent.getComponent().getClassName());
        InquiryActivity inquiry = open(InquiryActivity.class, intent);
        ViewPager pager = inquiry.findViewById(R.id.viewPager);
        assertTrue("tabs not set up", waitFor(() -> pager.getAdapter() != null && inquiry.findViewById(R.id.editMessage) != null));
        pager.setCurrentItem(InquiryActivity.INQUIRY_WRITE_TAB);
        assertTrue("category not fixed", waitFor(() -> text(inquiry.findViewById(R.id.layoutSubCategory)).contains("앱 오류")));

        ((EditText) inquiry.findViewById(R.id.editTitle)).setText("앱이 멈춰요");
        ((EditText) inquiry.findViewById(R.id.editName)).setText("김구매");
        ((EditText) inquiry.findViewById(R.id.editMessage)).setText("상품 목록에서 앱이 멈춥니다.");
        tap(inquiry.findViewById(R.id.btnUpload));
        assertEquals(inquiry.getString(R.string.alert_phone_number_input), ShadowToast.getTextOfLatestToast());

        ((EditText) inquiry.findViewById(R.id.editPhoneNumber)).setText("01012345678");
        tap(inquiry.findViewById(R.id.btnUpload));
        assertTrue("not posted", waitFor(() -> "01012345678".equals(Pref.getInquiryPhoneNumber())));
        assertTrue("history tab not shown", waitFor(() -> pager.getCurrentItem() == InquiryActivity.INQUIRY_LIST_TAB));
        assertTrue("inquiry not in history", waitFor(() -> text(pager).contains("앱 오류")));
    }
}
