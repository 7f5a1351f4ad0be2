/*
 * Robolectric tests of the member's own shop screen, reached the way a user reaches it:
 * MemberTestSupport.myShop signs in, launches the home screen, taps the My tab and then its
 * profile header, and returns the MemberProfileActivity that tap started. The stub server is
 * started once for the class and reset before each test, so every test begins from the seeded
 * members and items. Assertions poll the screen with waitFor-based helpers, because profile data
 * arrives after the activity is already on screen.
 */
package com.milalix.hellomarket.ui.member;

import android.view.View;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.me.profile.FollowListActivity;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My shop — the My tab's profile header opens MemberProfileActivity with my profile and items. */
@RunWith(RobolectricTestRunner.class)
public class MemberProfileTest {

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
        // The reset runs before the providers start and before any screen opens, so each test sees
        // only the seeded data.
        StubServer.reset();
        TestHost.startProviders();
    }

    @Test
    public void ownStoreLinkShowsMyProfileAndItems() throws Exception {
        // The My tab's profile header opens my shop.
        MemberProfileActivity activity = MemberTestSupport.myShop(1001);

        // shows searches the whole window's text, while listShows searches only the RecyclerView
        // that TestHost.find returns, so the item title has to be in a row the list has laid out.
        assertTrue(MemberTestSupport.screen(activity), MemberTestSupport.shows(activity, "빈티지상점"));
        assertTrue(MemberTestSupport.screen(activity), MemberTestSupport.listShows(activity, "빈티지 데님 자켓"));
    }

    /** Tapping my follower count opens FollowListActivity, which lists the seeded follower: nickname beside its follow button. */
    @Test
    public void followerCountOpensFollowerList() throws Exception {
        MemberProfileActivity profile = MemberTestSupport.myShop(1001);
        // The profile's data must be loaded before the follower count is tapped, so the test waits
        // for the shop name first.
        assertTrue(MemberTestSupport.screen(profile), MemberTestSupport.shows(profile, "빈티지상점"));

        // tapTo's result is assigned straight to FollowListActivity, so a tap that starts any
        // other screen fails here with a cast error.
        FollowListActivity follow = TestHost.tapTo(profile.findViewById(R.id.textFollowerCount));

        assertTrue(MemberTestSupport.screen(follow), MemberTestSupport.listShows(follow, "알뜰구매자"));
        // The row is taken as the nickname view's parent, and the follow button is looked up
        // inside that row rather than across the whole list.
        TextView nick = TestHost.textView(follow.getWindow().getDecorView(), "알뜰구매자");
        View button = ((View) nick.getParent()).findViewById(R.id.textFollow);
        // Both edges are in the coordinates of each view's own parent; the nickname has to end at
        // or before the button's left edge.
        assertTrue("the nickname runs under the follow button", nick.getRight() <= button.getLeft());
    }
}
