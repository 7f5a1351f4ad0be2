package com.milalix.hellomarket.ui.home;

import com.google.android.material.tabs.TabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * The interest screen lists followed sellers' items and my wished items. The app reaches it only by its link
 * (INTEREST_FOLLOWING), which a push carries: the running app, then the push the user taps.
 */
@RunWith(RobolectricTestRunner.class)
public class AttentionTest {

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
    public void followingTabListsFollowedSellersItemsAndWishTabMyWishes() throws Exception {
        ActivityController<HomeActivity> app = HomeTestSupport.start(1003);
        HomeActivity home = app.get();
        HomeTestSupport.tapPush(app, "hellomarket://hellomarket.api/interest/following");

        // Member 1003 follows 빈티지상점 (1001): the following tab shows that seller and its items.
        assertTrue("following tab", TestHost.waitFor(() -> {
            AttentionFragment f = HomeTestSupport.shownFragment(home, AttentionFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("빈티지 데님 자켓");
        }));
        AttentionFragment attention = HomeTestSupport.shownFragment(home, AttentionFragment.class);
        assertTrue(HomeTestSupport.shownText(attention.getView()).contains("빈티지상점"));

        // Tap the wish tab: member 1003's wished item (5003, another seller's) is listed.
        TabLayout tabs = attention.getView().findViewById(R.id.tab);
        tabs.getTabAt(AttentionFragment.ATTENTION_TAB_WISH).view.performClick();
        assertTrue("wish tab", TestHost.waitFor(() ->
                HomeTestSupport.shownText(attention.getView()).contains("아이폰 13 128GB 블루")));
    }
}
