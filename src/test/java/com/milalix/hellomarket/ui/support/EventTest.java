/*
 * Drives the event flow under Robolectric against the stub server, from the My tab's event row to
 * the list, then the banner to the event page, then its share menu. The server starts once for the
 * class, and each test gets reset server data and a signed-in member before it runs. Taps, screen
 * starts and started intents come from SupportTestSupport, and browserUrl normalizes the WebView's
 * loaded address before it is compared.
 */
package com.milalix.hellomarket.ui.support;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.community.EventListActivity;
import com.milalix.hellomarket.ui.presentation.community.EventViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Events list and event page. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    /**
     * Class-level, so one server serves every test here; per-test data is cleared in setUp
     * instead.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Order matters: the server data is reset before providers start and the member signs in, so
     * sign-in works against clean data.
     */
    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
        signIn(1003);
    }

    @Test
    public void bannerOpensEventPageWhichLoadsItsWebPageAndShares() throws Exception {
        // From the start: home, the My tab, its event row.
        EventListActivity list = fromMyTab(R.id.layoutEvent);
        View root = list.getWindow().getDecorView();
        // The banner shows only after the list loads asynchronously, so waitFor polls instead of
        // asserting at once.
        assertTrue("event not listed", waitFor(() -> root.findViewById(R.id.imgBanner) != null));

        tap(root.findViewById(R.id.imgBanner));
        // Robolectric records started activities instead of launching them; next() takes the
        // recorded intent so open() can build the event screen from it.
        Intent view = next(list);
        assertEquals(EventViewActivity.class.getName(), view.getComponent().getClassName());
        // The index travels as a string extra, so it is compared with "1", not an int.
        assertEquals("1", view.getStringExtra("EVENT_IDX"));

        EventViewActivity event = open(EventViewActivity.class, view);
        WebView web = event.findViewById(R.id.webView);
        assertEquals("https://wv.shop.example/app/event/post/1", browserUrl(shadowOf(web).getLastLoadedUrl()));

        // Idling the main looper runs posted work, such as menu inflation, before the share item
        // is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Menu menu = ((androidx.appcompat.widget.Toolbar) event.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(R.id.menuShare));
        menu.performIdentifierAction(R.id.menuShare, 0);
        // peekNextStartedActivity leaves the chooser queued, so next() below can still take it.
        assertTrue("nothing shared", waitFor(() -> {
            Intent chooser = shadowOf(event).peekNextStartedActivity();
            return chooser != null && Intent.ACTION_CHOOSER.equals(chooser.getAction());
        }));
        // The chooser wraps the real share intent in EXTRA_INTENT; its text must match the page
        // address loaded above.
        Intent send = next(event).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://wv.shop.example/app/event/post/1", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
