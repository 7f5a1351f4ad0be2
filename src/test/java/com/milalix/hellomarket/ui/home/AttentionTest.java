/*
 * Drives the interest screen through the push link a user taps, with member 1003 signed in. The
 * first test checks that the following tab shows a followed seller and that seller's items, and
 * that the wish tab shows the member's wished item. The two failure tests stop the stub server
 * just before a tab loads and observe that tab's paging load state until its refresh is no longer
 * loading. They restart the server in a finally block, then check that the tab shows no empty-list
 * text and that its refresh ended in an error. The helpers find child page fragments that have a
 * view; the following helper can skip a page found earlier, so a newly created page is picked up.
 */
package com.milalix.hellomarket.ui.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.home.attention.AttentionFollowingFragment;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment;
import com.milalix.hellomarket.ui.home.attention.AttentionWishFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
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
        // The controller is kept because tapPush takes it together with the link.
        ActivityController<HomeActivity> app = HomeTestSupport.start(1003);
        HomeActivity home = app.get();
        HomeTestSupport.tapPush(app, "hellomarket://hellomarket.api/interest/following");

        // Member 1003 follows 빈티지상점 (1001): the following tab shows that seller and its items.
        assertTrue("following tab", TestHost.waitFor(() -> {
            // The interest fragment may not exist yet while the link is still being handled, hence
            // the null check.
            AttentionFragment f = HomeTestSupport.shownFragment(home, AttentionFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("빈티지 데님 자켓");
        }));
        AttentionFragment attention = HomeTestSupport.shownFragment(home, AttentionFragment.class);
        assertTrue(HomeTestSupport.shownText(attention.getView()).contains("빈티지상점"));

        // Tap the wish tab: member 1003's wished item (5003, another seller's) is listed.
        TabLayout tabs = attention.getView().findViewById(R.id.tab);
        // Tabs are picked by the fragment's own index constants rather than by literal positions.
        tabs.getTabAt(AttentionFragment.ATTENTION_TAB_WISH).view.performClick();
        assertTrue("wish tab", TestHost.waitFor(() ->
                HomeTestSupport.shownText(attention.getView()).contains("아이폰 13 128GB 블루")));
    }

    @Test
    public void followingTabWhoseMembersFailToLoadDoesNotSayNoneAreFollowed() throws Exception {
        ActivityController<HomeActivity> app = HomeTestSupport.start(1003);
        HomeActivity home = app.get();
        HomeTestSupport.tapPush(app, "hellomarket://hellomarket.api/interest/following");
        assertTrue("following tab", TestHost.waitFor(() -> {
            AttentionFragment f = HomeTestSupport.shownFragment(home, AttentionFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("빈티지 데님 자켓");
        }));
        AttentionFragment attention = HomeTestSupport.shownFragment(home, AttentionFragment.class);
        // The following page as first shown is remembered, so the page built after the tab switch
        // can be told apart from it.
        AttentionFollowingFragment first = following(attention, null);
        TabLayout tabs = attention.getView().findViewById(R.id.tab);
        tabs.getTabAt(AttentionFragment.ATTENTION_TAB_WISH).view.performClick();
        assertTrue("wish tab", TestHost.waitFor(() ->
                HomeTestSupport.shownText(attention.getView()).contains("아이폰 13 128GB 블루")));

        // The connection is lost before the user goes back to the following tab, which loads its members anew.
        StubServer.stop();
        // A one-slot array lets the observer lambda below store the latest state, since a lambda
        // can only capture effectively final locals.
        CombinedLoadStates[] state = new CombinedLoadStates[1];
        // The server is restarted in finally even if a wait or a lookup throws, so later tests and
        // the class teardown find it running.
        try {
            // Going back to the following tab loads its members anew while the server is down.
            tabs.getTabAt(AttentionFragment.ATTENTION_TAB_FOLLOWING).view.performClick();
            AttentionFollowingFragment[] again = new AttentionFollowingFragment[1];
            // Polls until a following page other than the first one has a view; the assignment
            // inside the lambda hands that page out through the array.
            assertTrue(TestHost.waitFor(() -> (again[0] = following(attention, first)) != null));
            RecyclerView members = again[0].getView().findViewById(R.id.followingMemberRecyclerView);
            // The member list's adapter is cast to PagingDataAdapter; its load-state flow becomes
            // LiveData, observed forever, so each new state lands in state[0].
            FlowLiveDataConversions.asLiveData(((PagingDataAdapter<?, ?>) members.getAdapter()).getLoadStateFlow())
                    .observeForever(s -> state[0] = s);
            // The result of this wait is not asserted; on timeout the checks below see whatever
            // state arrived last.
            TestHost.waitFor(() -> state[0] != null && !(state[0].getRefresh() instanceof LoadState.Loading));
        } finally {
            StubServer.start();
        }
        // Not "you follow no one": the member list learns of the failure.
        assertFalse(HomeTestSupport.shownText(attention.getView()),
                HomeTestSupport.shownText(attention.getView()).contains(home.getString(R.string.db3_following_member_empty)));
        // The message prints the last state seen, and the refresh part of that state must be a
        // LoadState.Error.
        assertTrue(String.valueOf(state[0]), state[0].getRefresh() instanceof LoadState.Error);
    }

    @Test
    public void wishTabWhoseItemsFailToLoadDoesNotSayNoneAreWished() throws Exception {
        ActivityController<HomeActivity> app = HomeTestSupport.start(1003);
        HomeActivity home = app.get();
        HomeTestSupport.tapPush(app, "hellomarket://hellomarket.api/interest/following");
        assertTrue("following tab", TestHost.waitFor(() -> {
            AttentionFragment f = HomeTestSupport.shownFragment(home, AttentionFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("빈티지 데님 자켓");
        }));
        AttentionFragment attention = HomeTestSupport.shownFragment(home, AttentionFragment.class);
        TabLayout tabs = attention.getView().findViewById(R.id.tab);

        // The connection is lost before the user opens the wish tab, which loads the wished items.
        StubServer.stop();
        CombinedLoadStates[] state = new CombinedLoadStates[1];
        try {
            // The wish tab has not been opened in this test, so its first load runs with the
            // server down.
            tabs.getTabAt(AttentionFragment.ATTENTION_TAB_WISH).view.performClick();
            AttentionWishFragment[] wish = new AttentionWishFragment[1];
            assertTrue(TestHost.waitFor(() -> (wish[0] = wish(attention)) != null));
            RecyclerView items = wish[0].getView().findViewById(R.id.recyclerView);
            // Here the list's adapter is a ConcatAdapter whose first child is the paging adapter;
            // that child's load state is observed.
            FlowLiveDataConversions.asLiveData(((PagingDataAdapter<?, ?>) ((ConcatAdapter) items.getAdapter()).getAdapters().get(0)).getLoadStateFlow())
                    .observeForever(s -> state[0] = s);
            // As in the following test, this wait is not asserted; the checks below decide the
            // outcome.
            TestHost.waitFor(() -> state[0] != null && !(state[0].getRefresh() instanceof LoadState.Loading));
        } finally {
            StubServer.start();
        }
        // Not "no wished items": the wish list learns of the failure.
        assertFalse(HomeTestSupport.shownText(attention.getView()),
                HomeTestSupport.shownText(attention.getView()).contains(home.getString(R.string.db3_wish_empty)));
        assertTrue(String.valueOf(state[0]), state[0].getRefresh() instanceof LoadState.Error);
    }

    /** The wish page of the interest screen that has a view; null when none. */
    private static AttentionWishFragment wish(AttentionFragment attention) {
        // Pages without a view are skipped because their lists cannot be searched yet; the first
        // page with a view is returned.
        for (Fragment f : attention.getChildFragmentManager().getFragments()) {
            if (f instanceof AttentionWishFragment && f.getView() != null) return (AttentionWishFragment) f;
        }
        return null;
    }

    /** The following page of the interest screen that has a view, other than but; null when none. */
    private static AttentionFollowingFragment following(AttentionFragment attention, Fragment but) {
        for (Fragment f : attention.getChildFragmentManager().getFragments()) {
            // Comparing by identity with but skips the page remembered earlier; passing null
            // accepts any following page with a view.
            if (f instanceof AttentionFollowingFragment && f != but && f.getView() != null) return (AttentionFollowingFragment) f;
        }
        return null;
    }
}
