package com.milalix.hellomarket.ui.member;

import android.content.Intent;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.me.profile.FollowListActivity;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J74: my shop — the store link with my own idx opens MemberProfileActivity with my profile and items. */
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
        StubServer.reset();
        TestHost.startProviders();
    }

    @Test
    public void ownStoreLinkShowsMyProfileAndItems() throws Exception {
        TestHost.signIn(1001);
        // As HomeMyMenuFragment / MyMenuProfileController open "my shop".
        Intent intent = MemberTestSupport.launchedBy(() -> AppUrlScheme.redirectStore("1001", RuntimeEnvironment.getApplication()));
        assertEquals(MemberProfileActivity.class.getName(), intent.getComponent().getClassName());

        MemberProfileActivity activity = TestHost.start(intent);

        assertTrue(MemberTestSupport.screen(activity), MemberTestSupport.shows(activity, "빈티지상점"));
        assertTrue(MemberTestSupport.screen(activity), MemberTestSupport.listShows(activity, "빈티지 데님 자켓"));
    }

    /** J76: tapping my follower count opens FollowListActivity, which lists the seeded follower. */
    @Test
    public void followerCountOpensFollowerList() throws Exception {
        TestHost.signIn(1001);
        Intent intent = MemberTestSupport.launchedBy(() -> AppUrlScheme.redirectStore("1001", RuntimeEnvironment.getApplication()));
        MemberProfileActivity profile = TestHost.start(intent);
        assertTrue(MemberTestSupport.screen(profile), MemberTestSupport.shows(profile, "빈티지상점"));

        Intent list = MemberTestSupport.launchedBy(() -> profile.findViewById(R.id.textFollowerCount).performClick());
        assertEquals(FollowListActivity.class.getName(), list.getComponent().getClassName());
        FollowListActivity follow = TestHost.start(list);

        assertTrue(MemberTestSupport.screen(follow), MemberTestSupport.listShows(follow, "알뜰구매자"));
    }
}
