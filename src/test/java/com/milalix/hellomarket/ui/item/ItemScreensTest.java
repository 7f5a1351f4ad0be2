/*
 * Robolectric tests that drive the screens reached from an item page against a stub HTTP server:
 * the ad comment screen, the wish list and similar items, the list of members who wished, the
 * owner's insight page and the coupon lists. The server is started once for the class, and reset
 * before each test with the providers started after it. Each test signs a member in, either
 * through TestHost from the home screen or by writing the auth token into Pref and building the
 * activity from an intent shaped like the app's own. Assertions poll with waitFor, because the
 * screens fill in from server answers after setup returns.
 */
package com.milalix.hellomarket.ui.item;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.presentation.comment.CommentActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.coupon.CouponListActivity;
import com.milalix.hellomarket.ui.presentation.item.ProductEfficiencyActivity;
import com.milalix.hellomarket.ui.presentation.item.SimilarListActivity;
import com.milalix.hellomarket.ui.presentation.item.WishActivity;
import com.milalix.hellomarket.ui.presentation.me.ItemWishedListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.find;
import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.item.ItemTestSupport.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The screens an item page leads to — comments, wish lists, who wished, insight, coupons. */
@RunWith(RobolectricTestRunner.class)
public class ItemScreensTest {

    /**
     * Once per class: every test here talks to the same stub server, so it is not restarted for
     * each test.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Runs before each test. Several tests change server data (a comment sent, an item deleted, a
     * coupon taken) while others assert seeded counts, so the reset comes first and the providers
     * are started after it.
     */
    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
    }

    /**
     * Drives the activity through Robolectric's setup (create, start, post-create, resume,
     * visible), so its views exist and are laid out before any assertion runs, and returns the
     * live instance.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** As AdvertiseCommentController.onManageCommentClick builds it (no ad status yet). */
    private static CommentActivity openComments(String itemIdx) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        intent.putExtra("TYPE", "ADVERTISE");
        intent.putExtra("TARGET_IDX", itemIdx);
        return start(CommentActivity.class, intent);
    }

    @Test
    public void sellerWithRunningAdWritesCommentFromItemPage() throws Exception {
        // The seller bought a home ad for the jacket earlier; the item page shows the ad-manage button.
        com.milalix.hellomarket.ui.ads.AdsTestSupport.boughtAd("5001");
        // fromFeed signs member 1001 in and opens the jacket from the home feed; this is the
        // owner's view, so the seller's bar layoutMine holds the ad-manage row.
        ItemViewActivity item = ItemTestSupport.fromFeed(1001, "빈티지 데님 자켓");
        // Scoped to layoutMine so the lookup hits the seller's bar and not another view that
        // carries the same id.
        View adManage = item.findViewById(R.id.layoutMine).findViewById(R.id.layoutActionStock);
        assertTrue(waitFor(adManage::isShown));
        Activity ad = TestHost.tapTo(adManage);
        // The ad page counts the item's comments (seed: a buyer asked about the size).
        android.widget.TextView count = ad.findViewById(R.id.textCommentTitle);
        // The expected label is comment_count formatted with 1, the one seeded comment;
        // contentEquals compares against whatever CharSequence the view holds, which need not be a
        // plain String.
        assertTrue(screen(ad), waitFor(() -> ad.getString(R.string.comment_count, 1).contentEquals(count.getText())));
        // The manage link on the ad page opens CommentActivity; tapTo returns that activity.
        CommentActivity activity = TestHost.tapTo(ad.findViewById(R.id.textManageAdvertise));
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("사이즈 실측 알 수 있을까요?")));

        EditText edit = activity.findViewById(R.id.editMessage);
        edit.setText("실측 사진 올려드릴게요");
        activity.findViewById(R.id.textSend).performClick();
        // Sent: the box empties and the new comment is listed.
        assertTrue(waitFor(() -> edit.getText().length() == 0));
        // The comment list sits inside the superRecyclerView wrapper. find digs out its
        // RecyclerView so that only list rows are read, not the input box, which held the same
        // text before sending.
        RecyclerView list = find(activity.findViewById(R.id.superRecyclerView), RecyclerView.class);
        assertTrue(text(list), waitFor(() -> text(list).contains("실측 사진 올려드릴게요")));
    }

    @Test
    public void blankCommentIsRefusedWithoutSending() throws Exception {
        // Member 1002 is signed in by token only; no login id is stored.
        Pref.setAuthToken(StubServer.tokenFor(1002));
        CommentActivity activity = openComments("5001");
        // Waits for the seeded comment, so the screen has finished loading before the send is
        // tried.
        assertTrue(waitFor(() -> screen(activity).contains("사이즈 실측")));
        ((EditText) activity.findViewById(R.id.editMessage)).setText("   ");
        // The box holds only spaces, so the check under test has to treat whitespace as empty.
        activity.findViewById(R.id.textSend).performClick();
        // The refusal is an immediate toast with the input error, so no waitFor is needed.
        assertEquals(activity.getString(R.string.alert_input_comment_error), ShadowToast.getTextOfLatestToast());
        // The box keeps the blank text; a sent comment empties it, as the first test shows.
        assertEquals("   ", ((EditText) activity.findViewById(R.id.editMessage)).getText().toString());
    }

    @Test
    public void wishListShowsWishedItemAndLeadsToSimilarItems() throws Exception {
        // From the app's start: the My tab's wish row (seed: 1003 wished 5003).
        TestHost.signIn(1003);
        // launchHome returns a controller whose get is the home activity; tapMyTab returns the My
        // tab's view, which holds the wish and coupon rows.
        View my = TestHost.tapMyTab(TestHost.launchHome().get());
        WishActivity wish = TestHost.tapTo(my.findViewById(R.id.layoutWish));
        assertTrue(screen(wish), waitFor(() -> screen(wish).contains("아이폰 13 128GB 블루")));

        // The similar-items button is searched from the window's decor view, and tapTo returns the
        // activity it starts.
        SimilarListActivity similar = TestHost.tapTo(wish.getWindow().getDecorView().findViewById(R.id.btnSearch));
        // The similar list is keyed by the wished item, 5003.
        assertEquals("5003", similar.getIntent().getStringExtra("ITEM_IDX"));
        // Items of the same top category (digital), not the item itself.
        assertTrue(screen(similar), waitFor(() -> screen(similar).contains("갤럭시북 프로 노트북")));
        // Checked only after the wait above has seen a loaded list, so the absence cannot come
        // from an empty screen.
        assertFalse(screen(similar), screen(similar).contains("아이폰 13 128GB 블루"));
    }

    @Test
    public void similarItemsOfItemDeletedMeanwhileEndLoadingWithRetry() throws Exception {
        TestHost.signIn(1003);
        View my = TestHost.tapMyTab(TestHost.launchHome().get());
        WishActivity wish = TestHost.tapTo(my.findViewById(R.id.layoutWish));
        assertTrue(screen(wish), waitFor(() -> screen(wish).contains("아이폰 13 128GB 블루")));
        // Its seller (1002) deletes it while the wish list shows it: the similar-items request fails.
        TestHost.api("DELETE", "v1/item/5003", 1002, null);

        // Opened after the delete, so the similar-items request for 5003 fails.
        SimilarListActivity similar = TestHost.tapTo(wish.getWindow().getDecorView().findViewById(R.id.btnSearch));
        View list = similar.findViewById(R.id.superRecyclerView);
        // This is the list wrapper's progress bar. The test passes only once the bar is hidden and
        // the wrapper shows its error row.
        View progress = find(list, android.widget.ProgressBar.class);
        assertTrue(screen(similar), waitFor(() -> !progress.isShown() && TestHost.textView(list, "Could not load the list.") != null));
    }

    @Test
    public void ownerSeesWhoWishedTheItem() throws Exception {
        ItemViewActivity item = ItemTestSupport.fromFeed(1001, "빈티지 데님 자켓"); // seed: 1004 wished 5001
        // This textWishCount is the one in layoutSummary; for the owner it opens the list of
        // members who wished.
        ItemWishedListActivity list = TestHost.tapTo(item.findViewById(R.id.layoutSummary).findViewById(R.id.textWishCount));
        assertTrue(screen(list), waitFor(() -> screen(list).contains("카카오친구")));
    }

    @Test
    public void ownerOpensInsightWithCounts() throws Exception {
        ItemViewActivity item = ItemTestSupport.fromFeed(1001, "빈티지 데님 자켓");
        // Taken before the tap, so the hour label can be checked against both ends of the window
        // in which the page was made.
        long opened = System.currentTimeMillis();
        ProductEfficiencyActivity insight = TestHost.tapTo(item.findViewById(R.id.layoutToolbar).findViewById(R.id.imgInsight));
        assertEquals("5001", insight.getIntent().getStringExtra("ITEM_IDX"));
        android.widget.TextView views = insight.findViewById(R.id.textViewCount);
        android.widget.TextView clicks = insight.findViewById(R.id.textClickCount);
        // Both counts read 0 for the seeded item. Waiting for an exact 0 also shows that the
        // answer arrived, because a refused page leaves them empty, as the test below checks.
        assertTrue(screen(insight), waitFor(() -> "0".equals(views.getText().toString()) && "0".equals(clicks.getText().toString())));
        // The hour the counts were taken, and the views chart's bars labelled by day: six days ago to yesterday (then today).
        java.text.SimpleDateFormat hour = new java.text.SimpleDateFormat("yyyy.MM.dd. HH시 기준 ");
        String time = ((android.widget.TextView) insight.findViewById(R.id.textDayTime)).getText().toString();
        // Either hour is accepted. If the clock crosses an hour between the tap and this check,
        // the label may carry the hour of either moment.
        assertTrue(time, time.equals(hour.format(opened)) || time.equals(hour.format(System.currentTimeMillis())));
        // The views chart is found by its tag; count_view0 is the first pager page and may be
        // created after setup.
        assertTrue(waitFor(() -> insight.findViewById(R.id.viewPager).findViewWithTag("count_view0") != null));
        View chart = insight.findViewById(R.id.viewPager).findViewWithTag("count_view0");
        int[] labels = {R.id.textValue1, R.id.textValue2, R.id.textValue3, R.id.textValue4, R.id.textValue5, R.id.textValue6};
        // Label k must show today minus (6 - k) days in UTC, so k = 0 is six days ago and k = 5 is
        // yesterday. For example, if today is the 3rd and the month before has 31 days, the six
        // labels read 28, 29, 30, 31, 1 and 2.
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        for (int k = 0; k < labels.length; k++) {
            assertEquals(insight.getString(R.string.view_day, today.minusDays(6 - k).getDayOfMonth()),
                    ((android.widget.TextView) chart.findViewById(labels[k])).getText().toString());
        }
    }

    @Test
    public void insightOfSomeoneElsesItemIsRefused() throws Exception {
        // Member 1003 signs in through Pref. Item 5001 belongs to 1001, which the owner cases in
        // these tests open as their own.
        Pref.setAuthToken(StubServer.tokenFor(1003));
        Pref.setLoginID("1003");
        // As UrlSchemeManager builds it for the ITEM_INSIGHT link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductEfficiencyActivity.class);
        intent.putExtra("ITEM_IDX", "5001");
        ProductEfficiencyActivity insight = start(ProductEfficiencyActivity.class, intent);
        // Waits for the refusal toast and compares its exact text.
        assertTrue(waitFor(() -> "내 상품이 아닙니다.".equals(ShadowToast.getTextOfLatestToast())));
        // The view count stays empty, so no numbers were filled in for an item that is not the
        // viewer's.
        assertEquals("", ((android.widget.TextView) insight.findViewById(R.id.textViewCount)).getText().toString());
    }

    @Test
    public void couponsAreListedAndDownloaded() throws Exception {
        // From the app's start: the My tab's coupons, then "get coupons" over the coupons held.
        TestHost.signIn(1003);
        View my = TestHost.tapMyTab(TestHost.launchHome().get());
        // The My tab's coupon row opens the held-coupons screen; only plain Activity methods are
        // used on it.
        Activity held = TestHost.tapTo(my.findViewById(R.id.layoutCoupon));
        String get = held.getString(R.string.title_get_coupon);
        // The get-coupons entry is found by its label text anywhere in the window, then tapped
        // through tapTextTo.
        assertTrue(screen(held), waitFor(() -> TestHost.textView(held.getWindow().getDecorView(), get) != null));
        CouponListActivity coupons = TestHost.tapTextTo(held.getWindow().getDecorView(), get);
        // The coupons any member may take; none taken yet.
        assertTrue(screen(coupons), waitFor(() -> screen(coupons).contains("첫 구매 3,000원 할인")));
        // No row shows the received label yet, so the download below is what brings it.
        assertFalse(screen(coupons), screen(coupons).contains(coupons.getString(R.string.get_complete)));

        RecyclerView list = find(coupons.getWindow().getDecorView(), RecyclerView.class);
        // The download button of the first row.
        list.getChildAt(0).findViewById(R.id.layoutGetCoupon).performClick();
        String done = coupons.getString(R.string.get_complete);
        // Waits on that same row's text for the received label.
        assertTrue(screen(coupons), waitFor(() -> text(list.getChildAt(0)).contains(done)));

        // The server keeps it: opened again, the coupon shows as already received.
        CouponListActivity again = start(CouponListActivity.class, coupons.getIntent());
        assertTrue(screen(again), waitFor(() -> screen(again).contains(done)));
    }

    @Test
    public void itemCouponsListTheSellersCoupon() throws Exception {
        // Token only. The list is for item 5001, and its seller's coupon is expected.
        Pref.setAuthToken(StubServer.tokenFor(1003));
        // As CVSReservationActivity.onGetCouponClick builds it for an item.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class);
        intent.putExtra("ITEM_IDX", "5001");
        CouponListActivity coupons = start(CouponListActivity.class, intent);
        assertTrue(screen(coupons), waitFor(() -> screen(coupons).contains("빈티지상점 2,000원")));
    }
}
