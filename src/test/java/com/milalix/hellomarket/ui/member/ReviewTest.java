package com.milalix.hellomarket.ui.member;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.member.MemberReviewActivity;
import com.milalix.hellomarket.ui.presentation.member.review.ReviewListActivity;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J83 (a member's reviews) and J85 (escrow review list), each opened from its deep link. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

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

    /** The Intent UrlSchemeManager starts for the link, from a screen already open. */
    private static Intent linkIntent(String link) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        return MemberTestSupport.launchedBy(() -> UrlSchemeManager.parseUrlScheme(from, link));
    }

    @Test
    public void memberReviewLinkListsTheReviewsTheMemberGot() throws Exception {
        TestHost.signIn(1003);
        Intent intent = linkIntent("hellomarket://hellomarket.api/member/1002/reviewList");
        assertEquals(MemberReviewActivity.class.getName(), intent.getComponent().getClassName());
        Activity reviews = TestHost.start(intent);

        assertTrue(MemberTestSupport.screen(reviews), MemberTestSupport.listShows(reviews, "친절하고 배송도 빨랐어요."));
    }

    @Test
    public void escrowReviewLinkListsMyDealReviews() throws Exception {
        TestHost.signIn(1002);
        Intent intent = linkIntent("hellomarket://hellomarket.api/deal/reviewList?type=seller");
        assertEquals(ReviewListActivity.class.getName(), intent.getComponent().getClassName());
        Activity reviews = TestHost.start(intent);

        assertTrue(MemberTestSupport.screen(reviews), MemberTestSupport.listShows(reviews, "친절하고 배송도 빨랐어요."));
    }
}
