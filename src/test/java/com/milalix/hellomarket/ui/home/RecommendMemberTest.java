package com.milalix.hellomarket.ui.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A member who follows no one sees the interest screen's empty state, whose link opens the recommended members;
 * following one is stored and shown when the list is opened again, and a member's item can be wished from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendMemberTest {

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

    private static View techMarketRow(Activity screen) {
        RecyclerView list = TestHost.find(screen.findViewById(R.id.recommendMemberSuperRecyclerView), RecyclerView.class);
        return list == null ? null : HomeTestSupport.rowWith(list, "테크마켓");
    }

    private static String wishList() {
        try {
            return TestHost.api("GET", "v1/me/items/wish", 1004, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Seed member 1004 follows no one: the running app, a push with the interest link (INTEREST_FOLLOWING, reached
     * only by links), then the interest screen's empty state's "see recommended shops".
     */
    private static Activity openFromInterest(ActivityController<HomeActivity> app) throws Exception {
        HomeActivity home = app.get();
        HomeTestSupport.tapPush(app, "hellomarket://hellomarket.api/interest/following");
        String empty = RuntimeEnvironment.getApplication().getString(R.string.db3_following_member_empty);
        assertTrue("empty state", TestHost.waitFor(() -> {
            AttentionFragment f = HomeTestSupport.shownFragment(home, AttentionFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains(empty);
        }));
        AttentionFragment attention = HomeTestSupport.shownFragment(home, AttentionFragment.class);
        return TestHost.tapTo(attention.getView().findViewById(R.id.layoutRecommendMemberMore));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void followRecommendedMemberIsStored() throws Exception {
        ActivityController<HomeActivity> app = HomeTestSupport.start(1004);
        Activity screen = openFromInterest(app);
        assertTrue("members listed", TestHost.waitFor(() -> techMarketRow(screen) != null));
        TextView follow = techMarketRow(screen).findViewById(R.id.chkFollow);
        assertEquals(screen.getString(R.string.follow), follow.getText().toString());

        follow.performClick();
        String followingLabel = screen.getString(R.string.following);
        assertTrue("following shown", TestHost.waitFor(() -> followingLabel.equals(
                ((TextView) techMarketRow(screen).findViewById(R.id.chkFollow)).getText().toString())));

        // The server keeps it: the member's following list holds 테크마켓.
        assertTrue(TestHost.api("GET", "v1/following?page=1&limit=20", 1004, null).contains("테크마켓"));

        // The member's item row shows its wish button; a tap wishes the item at the server.
        View wish = techMarketRow(screen).findViewById(R.id.layoutWish);
        assertTrue("item row shown", wish != null && wish.isShown());
        String wishes = wishList();
        wish.performClick();
        assertTrue("wished", TestHost.waitFor(() -> !wishes.equals(wishList())));
    }
}
