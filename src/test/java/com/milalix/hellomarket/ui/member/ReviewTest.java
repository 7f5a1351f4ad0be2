package com.milalix.hellomarket.ui.member;

import android.app.Activity;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.member.MemberReviewActivity;
import com.milalix.hellomarket.ui.presentation.member.review.ReviewListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A member's reviews (from my shop) and the escrow review list (from its link). */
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

    @Test
    public void myShopsReviewsListTheReviewsIGot() throws Exception {
        // My shop (the My tab's profile header), its review row.
        Activity shop = MemberTestSupport.myShop(1002);
        assertTrue(MemberTestSupport.screen(shop), MemberTestSupport.shows(shop, "테크마켓"));
        Activity reviews = TestHost.tapTo(shop.findViewById(com.milalix.hellomarket.R.id.layoutReview));
        assertEquals(MemberReviewActivity.class, reviews.getClass());

        assertTrue(MemberTestSupport.screen(reviews), MemberTestSupport.listShows(reviews, "친절하고 배송도 빨랐어요."));
    }

    @Test
    public void escrowReviewLinkListsMyDealReviews() throws Exception {
        TestHost.signIn(1002);
        // No screen of the app opens it: only its link, from outside the app (a push, a web page), as Android hands it over.
        Activity reviews = TestHost.openOutsideLink("hellomarket://hellomarket.api/deal/reviewList?type=seller", ReviewListActivity.class);

        assertTrue(MemberTestSupport.screen(reviews), MemberTestSupport.listShows(reviews, "친절하고 배송도 빨랐어요."));
    }
}
