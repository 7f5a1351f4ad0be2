package com.milalix.hellomarket.ui.ads;

import android.app.Activity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.ad.center.AdCenterActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHelpActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpManageActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.shownDialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ad center hub, reached by the app link /ad/home. */
@RunWith(RobolectricTestRunner.class)
public class AdCenterTest {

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

    @Test
    public void hubOpensManageBuyAndNoticeScreens() throws Exception {
        // From the start: the app opened, the My tab's ad center row tapped.
        Activity activity = AdsTestSupport.adCenterFromMyTab(AdsTestSupport.SELLER);
        assertEquals(AdCenterActivity.class.getName(), activity.getClass().getName());

        // "Ads managed" folds out its rows; the paid drag-up row opens the schedule manager.
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.layoutPaidDragUpManaged).getVisibility());
        activity.findViewById(R.id.layoutAdManaged).performClick();
        TestHost.waitFor(() -> activity.findViewById(R.id.layoutPaidDragUpManaged).isShown());
        assertTrue(activity.findViewById(R.id.layoutPaidDragUpManaged).isShown());
        activity.findViewById(R.id.layoutPaidDragUpManaged).performClick();
        assertEquals(DragUpManageActivity.class.getName(), AdsTestSupport.nextStarted(activity));

        activity.findViewById(R.id.btnBuyExpertDragUp).performClick();
        assertEquals(DragUpBuyHelpActivity.class.getName(), AdsTestSupport.nextStarted(activity));

        // Home ads are not sold now: the buy button only tells so.
        activity.findViewById(R.id.btnBuyHomeAd).performClick();
        assertTrue(shownDialogText().contains(activity.getString(R.string.notice_pause_home_advertise_purchase)));
    }
}
