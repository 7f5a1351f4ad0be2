package com.milalix.hellomarket.ui.home;

import android.view.View;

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

import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J19: the recommended-sellers screen, opened by its deep link, lists sellers; following one is stored. */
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
    public void listsSellersAndFollowIsStored() throws Exception {
        // Seed member 1004 follows no one; 빈티지상점 (1001) has the five items a recommended seller needs.
        HomeTestSupport.signIn(1004);
        HomeActivity home = HomeTestSupport.startHome("hellomarket://hellomarket.api/recommend/seller").get();

        assertTrue("sellers listed", TestHost.waitFor(() -> {
            RecommendSellerFragment f = HomeTestSupport.shownFragment(home, RecommendSellerFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("빈티지상점");
        }));
        RecommendSellerFragment sellers = HomeTestSupport.shownFragment(home, RecommendSellerFragment.class);
        RecyclerView list = sellers.getView().findViewById(R.id.recyclerView);
        View row = HomeTestSupport.rowWith(list, "빈티지상점");
        assertNotNull(row);
        row.findViewById(R.id.textUnfollow).performClick();
        assertTrue("following shown", TestHost.waitFor(() -> {
            View now = HomeTestSupport.rowWith(list, "빈티지상점");
            return now != null && now.findViewById(R.id.textFollow).getVisibility() == View.VISIBLE;
        }));

        // The follow is stored: the interest screen's following tab now shows 빈티지상점 and its items.
        HomeActivity again = HomeTestSupport.startHome("hellomarket://hellomarket.api/interest/following").get();
        assertTrue("followed seller's items", TestHost.waitFor(() -> {
            AttentionFragment f = HomeTestSupport.shownFragment(again, AttentionFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("빈티지 데님 자켓");
        }));
    }
}
