package com.milalix.hellomarket.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The recommended sellers for the member's age and gender, reached by the RECOMMEND_SELLER link (the app has
 * no other route to it) as a push hands it to the running app; following one is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendSellerTest {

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
    public void listsSellersForMembersAgeAndFollowIsStored() throws Exception {
        // Seed member 1004 (survey: female, thirties) follows no one; 빈티지상점 (1001) has the five items a
        // recommended seller needs.
        ActivityController<HomeActivity> app = HomeTestSupport.start(1004);
        HomeActivity home = app.get();
        HomeTestSupport.tapPush(app, "hellomarket://hellomarket.api/recommend/seller");
        assertTrue("sellers listed", TestHost.waitFor(() -> {
            RecommendSellerFragment f = HomeTestSupport.shownFragment(home, RecommendSellerFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("빈티지상점");
        }));
        RecommendSellerFragment sellers = HomeTestSupport.shownFragment(home, RecommendSellerFragment.class);
        // The title names the member's own age range and gender, from what the survey stored.
        assertEquals(home.getString(R.string.title_explore_follow_sellers_age_range_numbers_text_format, 30, 39, home.getString(R.string.female)),
                ((TextView) sellers.getView().findViewById(R.id.textTitle)).getText().toString());

        RecyclerView list = sellers.getView().findViewById(R.id.recyclerView);
        View row = HomeTestSupport.rowWith(list, "빈티지상점");
        assertNotNull(row);
        row.findViewById(R.id.textUnfollow).performClick();
        assertTrue("following shown", TestHost.waitFor(() -> {
            View now = HomeTestSupport.rowWith(list, "빈티지상점");
            return now != null && now.findViewById(R.id.textFollow).getVisibility() == View.VISIBLE;
        }));

        // Back on the feed, a push with the interest link shows the followed seller's items.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("seller list closed", TestHost.waitFor(() -> HomeTestSupport.shownFragment(home, RecommendSellerFragment.class) == null));
        HomeTestSupport.tapPush(app, "hellomarket://hellomarket.api/interest/following");
        assertTrue("followed seller's items", TestHost.waitFor(() -> {
            AttentionFragment f = HomeTestSupport.shownFragment(home, AttentionFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("빈티지 데님 자켓");
        }));
    }
}
