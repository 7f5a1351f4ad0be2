/*
 * Drives the deal review form, MemberReviewWriteActivity, under Robolectric against a stub server
 * that each class starts once and each test resets, with reset before startProviders. openForBuyer
 * signs in the seller and starts the form from a hand-built Intent carrying the item and the
 * chosen buyer. The tests then rate, type, submit through the write menu and a confirmation
 * dialog, and check what the server kept by opening other screens under other sign-ins. The last
 * test checks that the form refuses to submit without a rating.
 */
package com.milalix.hellomarket.ui.member;

import android.content.Intent;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.member.review.MemberReviewWriteActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The seller writes a deal review for the buyer chosen on ReviewMemberSelectActivity. */
@RunWith(RobolectricTestRunner.class)
public class ReviewWriteTest {

    /**
     * The server lives for the whole class, so setUp resets it before every test and no test sees
     * another's writes.
     */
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

    /**
     * Signs in as 1002 first, since the form is opened by the seller, then returns the form only
     * once it has loaded.
     */
    private static MemberReviewWriteActivity openForBuyer() throws Exception {
        TestHost.signIn(1002);
        // As ReviewMemberSelectActivity opens it once the buyer (seed 1003) of seed item 5009 is chosen. Started from that
        // Intent: the app's routes to it (marking an item sold, the deal list) need a deal the seed does not hold.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberReviewWriteActivity.class);
        // Every extra is put as a String, the idx values included.
        intent.putExtra("ITEM_IDX", "5009");
        intent.putExtra("ITEM_TITLE", "에어팟 프로 2세대");
        intent.putExtra("MEMBER_NICK", "알뜰구매자");
        intent.putExtra("MEMBER_IDX", "1003");
        MemberReviewWriteActivity write = TestHost.start(intent);
        // The price is not among the extras, so seeing it proves the form fetched the item before
        // any test touches it.
        assertTrue(MemberTestSupport.screen(write), MemberTestSupport.shows(write, "180,000"));
        return write;
    }

    @Test
    public void ratedReviewIsPostedAndShowsOnTheBuyersReviews() throws Exception {
        MemberReviewWriteActivity write = openForBuyer();
        ((android.widget.RatingBar) write.findViewById(R.id.ratingBar)).setRating(5f);
        ((android.widget.EditText) write.findViewById(R.id.editMessage)).setText("빠른 입금 감사합니다 좋은 거래였어요");

        // Submitting opens a confirmation; only confirming it posts the review.
        MemberTestSupport.tapMenu(write, R.id.menuWrite);
        TestHost.confirmDialog();

        // waitFor polls until the form finishes itself, which is the sign that the post went
        // through.
        assertTrue(MemberTestSupport.screen(write), TestHost.waitFor(write::isFinishing));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.showedToast(write.getString(R.string.alert_review_write_seller_complete)));
        // A fresh Intent for the buyer's (1003) review list, reused below under other sign-ins so
        // each start reloads from the server.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), com.milalix.hellomarket.ui.presentation.member.MemberReviewActivity.class);
        list.putExtra("MEMBER_IDX", "1003");
        android.app.Activity reviews = TestHost.start(list);
        assertTrue(MemberTestSupport.screen(reviews), MemberTestSupport.listShows(reviews, "빠른 입금 감사합니다 좋은 거래였어요"));

        // The buyer replies from the review's row; its writer then sees the reply under it.
        TestHost.signIn(1003);
        // Started again after signing in as the buyer, so the row's reply control is tapped as
        // that member.
        android.app.Activity buyers = TestHost.start(list);
        assertTrue(MemberTestSupport.screen(buyers), MemberTestSupport.listShows(buyers, "빠른 입금 감사합니다 좋은 거래였어요"));
        // tapTo returns the activity the tap starts, here the reply screen.
        android.app.Activity reply = TestHost.tapTo(buyers.findViewById(R.id.textReply));
        ((android.widget.EditText) reply.findViewById(R.id.editMessage)).setText("감사합니다 또 거래해요");
        reply.findViewById(R.id.textSend).performClick();
        // The reply screen finishing after send is the sign the reply was accepted.
        assertTrue(MemberTestSupport.screen(reply), TestHost.waitFor(reply::isFinishing));
        TestHost.signIn(1002);
        // Back as the seller, the reply appears only if the server stored it.
        android.app.Activity again = TestHost.start(list);
        assertTrue(MemberTestSupport.screen(again), MemberTestSupport.listShows(again, "감사합니다 또 거래해요"));
    }

    /**
     * Marks the deal sold directly through the API as 1002 before signing in as the buyer, so the
     * buyer's form has a deal to review.
     */
    @Test
    public void buyersOpinionsShowOnTheSellersStore() throws Exception {
        // The seller marked seed item 5004 sold to 1003 (ReviewMemberSelectActivity's call, from his app earlier); the buyer's
        // review form for it, started from its Intent as in openForBuyer.
        TestHost.api("POST", "v1/item/5004/deal/member", 1002, "memberIdx=1003");
        TestHost.signIn(1003);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberReviewWriteActivity.class);
        intent.putExtra("ITEM_IDX", "5004");
        intent.putExtra("MEMBER_NICK", "테크마켓");
        intent.putExtra("MEMBER_IDX", "1002");
        MemberReviewWriteActivity write = TestHost.start(intent);
        // As in openForBuyer, the price shows only once the item has loaded.
        assertTrue(MemberTestSupport.screen(write), MemberTestSupport.shows(write, "70,000"));
        ((android.widget.RatingBar) write.findViewById(R.id.ratingBar)).setRating(4f);
        // Three per-aspect choices are made, one in each radio group, before the text and the
        // submit.
        write.findViewById(R.id.radReviewItemBest).performClick();
        write.findViewById(R.id.radReviewTalkGood).performClick();
        write.findViewById(R.id.radReviewDeliveryBad).performClick();
        ((android.widget.EditText) write.findViewById(R.id.editMessage)).setText("설명대로예요 답장은 조금 느렸어요");
        MemberTestSupport.tapMenu(write, R.id.menuWrite);
        TestHost.confirmDialog();
        assertTrue(MemberTestSupport.screen(write), TestHost.waitFor(write::isFinishing));

        // The seller's store, its review tab: each row shows what the reviews said most (item GOOD, chat SOSO, price BAD).
        com.milalix.hellomarket.ui.store.StoreActivity store = MemberTestSupport.storeOfItem(1003, "아이폰 13 128GB 블루", "테크마켓");
        ((com.google.android.material.tabs.TabLayout) store.findViewById(R.id.tab)).getTabAt(1).select();
        // Built from string resources, so the expected rows follow the app's own labels, in this
        // order and joined by newlines; contains lets other page text surround them.
        String rows = store.getString(R.string.review_good) + "\n" + store.getString(R.string.review_soso) + "\n" + store.getString(R.string.review_bad);
        assertTrue(MemberTestSupport.screen(store), TestHost.waitFor(() -> MemberTestSupport.reviewPageText(store).contains(rows)));
    }

    @Test
    public void chosenBuyersDealIsShownAndAReviewNeedsARating() throws Exception {
        MemberReviewWriteActivity write = openForBuyer();

        assertTrue(MemberTestSupport.screen(write), MemberTestSupport.shows(write, "180,000"));
        // The title comes from the form's screen text, checked alongside the price.
        assertTrue(MemberTestSupport.screen(write), MemberTestSupport.screen(write).contains("에어팟 프로 2세대"));

        // No rating was set, so no confirmation is answered here.
        MemberTestSupport.tapMenu(write, R.id.menuWrite);
        // The latest toast must be the please-input-rating alert.
        assertEquals(write.getString(R.string.alert_please_input_rating), String.valueOf(ShadowToast.getTextOfLatestToast()));
    }
}
