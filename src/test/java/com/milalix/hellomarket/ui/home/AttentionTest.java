package com.milalix.hellomarket.ui.home;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: the interest screen, opened by its deep link on home, lists followed sellers' items and my wished items. */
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
        HomeTestSupport.signIn();
        HomeActivity home = HomeTestSupport.startHome("hellomarket://hellomarket.api/interest/following").get();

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

    @Test
    public void followingNoOneOffersRecommendedShops() throws Exception {
        // Seed member 1004 follows no one: the following tab shows its empty state, whose link opens the recommendations.
        HomeTestSupport.signIn(1004);
        HomeActivity home = HomeTestSupport.startHome("hellomarket://hellomarket.api/interest/following").get();
        String empty = RuntimeEnvironment.getApplication().getString(R.string.db3_following_member_empty);
        assertTrue("empty state", TestHost.waitFor(() -> {
            AttentionFragment f = HomeTestSupport.shownFragment(home, AttentionFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains(empty);
        }));

        View more = HomeTestSupport.shownFragment(home, AttentionFragment.class).getView().findViewById(R.id.layoutRecommendMemberMore);
        more.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(RecommendMemberActivity.class.getName(), next.getComponent().getClassName());
    }
}
