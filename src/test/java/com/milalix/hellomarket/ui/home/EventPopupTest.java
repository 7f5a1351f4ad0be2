/*
 * Launches home as member 1003 and waits for the event popup fragment, then checks three ways it
 * closes. Tapping its image starts the event screen with event 1's id. A touch outside its card
 * dismisses it. The never-again text records the event's creation time in preferences. Each test
 * finds the popup through one helper that returns null once the fragment is no longer shown, so
 * closing is checked by waiting for null.
 */
package com.milalix.hellomarket.ui.home;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.common.EventPopupFragment;
import com.milalix.hellomarket.ui.presentation.community.EventViewActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Seed event 1's popup image pops up over home at the app's start (GET notification/app); its image opens the event. */
@RunWith(RobolectricTestRunner.class)
public class EventPopupTest {

    /** Seed event 1's creation time, which the popup carries and "never" records. */
    private static final long EVENT_TIME = 1700000000000L;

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

    private static EventPopupFragment popup(HomeActivity home) {
        // Returns null when the popup is not shown; the tests wait on this both for it to appear
        // and for it to close.
        return HomeTestSupport.shownFragment(home, EventPopupFragment.class);
    }

    @Test
    public void popupShowsAtStartAndImageOpensEvent() throws Exception {
        HomeActivity home = HomeTestSupport.launch(1003);
        assertTrue("popup shown", TestHost.waitFor(() -> popup(home) != null));

        popup(home).getView().findViewById(R.id.imgEvent).performClick();
        // The started activity is read from the shadow, not launched, so home stays in front for
        // the closing check.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EventViewActivity.class.getName(), next.getComponent().getClassName());
        // The event id is passed as a string extra.
        assertEquals("1", next.getStringExtra("EVENT_IDX"));
        assertTrue("popup closed", TestHost.waitFor(() -> popup(home) == null));
    }

    @Test
    public void tapOnBackgroundClosesPopup() throws Exception {
        HomeActivity home = HomeTestSupport.launch(1003);
        assertTrue("popup shown", TestHost.waitFor(() -> popup(home) != null));

        // A finger down and up near the popup's bottom left corner, outside its card.
        View view = popup(home).getView();
        // A down and then an up at the same point make a tap; both events use time zero and no
        // meta state.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // x is 10 and y is the view height minus 10, so on a view 1000 pixels high the tap
            // lands at (10, 990).
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, view.getHeight() - 10, 0));
        }
        assertTrue("popup closed", TestHost.waitFor(() -> popup(home) == null));
    }

    @Test
    public void neverAgainIsRemembered() throws Exception {
        HomeActivity home = HomeTestSupport.launch(1003);
        assertTrue("popup shown", TestHost.waitFor(() -> popup(home) != null));

        popup(home).getView().findViewById(R.id.textNever).performClick();
        assertTrue("popup closed", TestHost.waitFor(() -> popup(home) == null));
        // The preference is looked up by the creation time as a string, the same text the
        // never-again tap records.
        assertTrue(Pref.isShownMainPopup(String.valueOf(EVENT_TIME)));
    }
}
