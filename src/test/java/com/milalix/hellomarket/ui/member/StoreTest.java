package com.milalix.hellomarket.ui.member;

import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.store.StoreActivity;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J75: another member's store — profile, items, and following the seller. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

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
    public void otherStoreShowsItemsAndFollowRaisesFollowers() throws Exception {
        // The seller row of an item opened from the home feed (every seller tap goes through AppUrlScheme.redirectStore).
        StoreActivity store = MemberTestSupport.storeOfItem(1003, "아이폰 13 128GB 블루", "테크마켓");

        assertTrue(MemberTestSupport.screen(store), MemberTestSupport.shows(store, "테크마켓"));
        assertTrue(MemberTestSupport.screen(store), MemberTestSupport.listShows(store, "아이폰 13 128GB 블루"));
        TextView followers = store.findViewById(R.id.textFollowerCount);
        assertEquals("0", followers.getText().toString());

        store.findViewById(R.id.textUnfollow).performClick();

        assertTrue(MemberTestSupport.screen(store), TestHost.waitFor(() -> "1".contentEquals(followers.getText())));
    }

    /** J84: the store's review tab lists the reviews the seller got. */
    @Test
    public void reviewTabListsSellerReviews() throws Exception {
        StoreActivity store = MemberTestSupport.storeOfItem(1003, "아이폰 13 128GB 블루", "테크마켓");
        assertTrue(MemberTestSupport.screen(store), MemberTestSupport.shows(store, "테크마켓"));

        com.google.android.material.tabs.TabLayout tabs = store.findViewById(R.id.tab);
        tabs.getTabAt(1).select();

        assertTrue(MemberTestSupport.screen(store), TestHost.waitFor(() -> MemberTestSupport.reviewPageText(store).contains("친절하고 배송도 빨랐어요.")));
    }
}
