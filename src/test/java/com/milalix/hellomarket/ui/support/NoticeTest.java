/*
 * Covers notices: home working out that a notice is newer than the stored last-read time, the
 * badge on the My tab's notices row, the list clearing that flag, and a row opening its detail. A
 * second test starts the detail screen directly with an index, first one the server knows, then
 * one it does not, which must show the server's message and leave the content empty.
 */
package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.setting.NoticeActivity;
import com.milalix.hellomarket.ui.presentation.setting.NoticeViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.textView;
import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Notices list and detail. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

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
    public void listShowsNoticesAndRowOpensItsText() throws Exception {
        // The member last read the notices before notice 1 came out; home learns from the stand-in that a new one
        // exists. From the start: home, the My tab (its notices row shows the new badge), the notices row.
        Pref.setNoticeDate(1695000000000L);
        HomeActivity home = TestHost.launchHome().get();
        // The result is ignored; this only waits for home to set the flag before the My tab is
        // drawn.
        waitFor(Pref::hasNewNotice);
        View my = TestHost.tapMyTab(home);
        // imgNew inside the notices row is the badge; VISIBLE shows the flag was read when the tab
        // was built.
        assertEquals(View.VISIBLE, my.findViewById(R.id.layoutNotice).findViewById(R.id.imgNew).getVisibility());
        NoticeActivity list = TestHost.tapTo(my.findViewById(R.id.layoutNotice));
        View root = list.getWindow().getDecorView();
        assertTrue("notices not listed", waitFor(() -> textView(root, "개인정보 처리방침 변경") != null));
        // Opening the list clears the new-notice flag.
        assertFalse(Pref.hasNewNotice());

        // ancestor climbs from the title's TextView to the row with layoutRoot, the view that
        // takes the click.
        Activity notice = TestHost.tapTo(ancestor(textView(root, "헬로마켓 이용 안내"), R.id.layoutRoot));
        assertTrue(notice instanceof NoticeViewActivity);
        assertTrue(text(notice.getWindow().getDecorView()).contains("안전결제를 이용해 주세요."));
    }

    @Test
    public void deepLinkFetchesNoticeByIdx_unknownIdxShowsServerMessage() throws Exception {
        // As UrlSchemeManager builds it for NOTICE_VIEW (hellomarket://hellomarket.api/notice/2).
        Intent byIdx = intent(NoticeViewActivity.class).putExtra("NOTICE_IDX", "2");
        // Given only NOTICE_IDX, the detail screen fetches the notice's text itself.
        Activity notice = open(NoticeViewActivity.class, byIdx);
        assertTrue("notice not fetched", waitFor(() -> text(notice.getWindow().getDecorView()).contains("변경 사항을 안내드립니다.")));

        Activity missing = open(NoticeViewActivity.class, intent(NoticeViewActivity.class).putExtra("NOTICE_IDX", "99"));
        // The toast carries the server's message, not a fixed app string.
        assertTrue("no failure message", waitFor(() -> "없는 공지입니다.".equals(ShadowToast.getTextOfLatestToast())));
        // On a failed fetch the content view stays empty.
        assertEquals("", ((android.widget.TextView) missing.findViewById(R.id.textContent)).getText().toString());
    }
}
