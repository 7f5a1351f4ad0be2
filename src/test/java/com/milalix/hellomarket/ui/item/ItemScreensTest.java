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
import static com.milalix.hellomarket.ui.item.ItemViewTest.openItem;
import static com.milalix.hellomarket.ui.item.ItemViewTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J32-J36: the screens an item leads to — comments, wish lists, who wished, insight, coupons. */
@RunWith(RobolectricTestRunner.class)
public class ItemScreensTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent nextStarted(Class<?> expected) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** As AdvertiseCommentController.onManageCommentClick builds it (no ad status yet). */
    private static CommentActivity openComments(String itemIdx) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        intent.putExtra("TYPE", "ADVERTISE");
        intent.putExtra("TARGET_IDX", itemIdx);
        return start(CommentActivity.class, intent);
    }

    @Test
    public void j32_commentIsPostedAndListed() throws Exception {
        Pref.setAuthToken(StubServer.tokenFor(1002));
        CommentActivity activity = openComments("5001");
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("사이즈 실측 알 수 있을까요?")));

        EditText edit = activity.findViewById(R.id.editMessage);
        edit.setText("택포 가능한가요?");
        activity.findViewById(R.id.textSend).performClick();
        // Sent: the box empties and the new comment heads the list.
        assertTrue(waitFor(() -> edit.getText().length() == 0));
        RecyclerView list = find(activity.findViewById(R.id.superRecyclerView), RecyclerView.class);
        assertTrue(text(list), waitFor(() -> text(list).contains("택포 가능한가요?")));

    }

    @Test
    public void j32_blankCommentIsRefusedWithoutSending() throws Exception {
        Pref.setAuthToken(StubServer.tokenFor(1002));
        CommentActivity activity = openComments("5001");
        assertTrue(waitFor(() -> screen(activity).contains("사이즈 실측")));
        ((EditText) activity.findViewById(R.id.editMessage)).setText("   ");
        activity.findViewById(R.id.textSend).performClick();
        assertEquals(activity.getString(R.string.alert_input_comment_error), ShadowToast.getTextOfLatestToast());
        assertEquals("   ", ((EditText) activity.findViewById(R.id.editMessage)).getText().toString());
    }

    @Test
    public void j33_wishListShowsWishedItemAndLeadsToSimilarItems() throws Exception {
        Pref.setAuthToken(StubServer.tokenFor(1003)); // seed: 1003 wished 5003
        // As MyMenuController.onWishClick builds it: no extras.
        WishActivity wish = start(WishActivity.class, new Intent(RuntimeEnvironment.getApplication(), WishActivity.class));
        assertTrue(screen(wish), waitFor(() -> screen(wish).contains("아이폰 13 128GB 블루")));

        wish.getWindow().getDecorView().findViewById(R.id.btnSearch).performClick();
        Intent next = nextStarted(SimilarListActivity.class);
        assertEquals("5003", next.getStringExtra("ITEM_IDX"));
        SimilarListActivity similar = start(SimilarListActivity.class, next);
        // Items of the same top category (digital), not the item itself.
        assertTrue(screen(similar), waitFor(() -> screen(similar).contains("갤럭시북 프로 노트북")));
        assertFalse(screen(similar), screen(similar).contains("아이폰 13 128GB 블루"));
    }

    @Test
    public void j34_ownerSeesWhoWishedTheItem() throws Exception {
        ItemViewActivity item = openItem(1001, "5001", "빈티지 데님 자켓"); // seed: 1004 wished 5001
        item.findViewById(R.id.layoutSummary).findViewById(R.id.textWishCount).performClick();
        Intent next = nextStarted(ItemWishedListActivity.class);
        ItemWishedListActivity list = start(ItemWishedListActivity.class, next);
        assertTrue(screen(list), waitFor(() -> screen(list).contains("카카오친구")));
    }

    @Test
    public void j35_ownerOpensInsightWithCounts() throws Exception {
        ItemViewActivity item = openItem(1001, "5001", "빈티지 데님 자켓");
        item.findViewById(R.id.layoutToolbar).findViewById(R.id.imgInsight).performClick();
        Intent next = nextStarted(ProductEfficiencyActivity.class);
        assertEquals("5001", next.getStringExtra("ITEM_IDX"));
        ProductEfficiencyActivity insight = start(ProductEfficiencyActivity.class, next);
        android.widget.TextView views = insight.findViewById(R.id.textViewCount);
        android.widget.TextView clicks = insight.findViewById(R.id.textClickCount);
        assertTrue(screen(insight), waitFor(() -> "0".equals(views.getText().toString()) && "0".equals(clicks.getText().toString())));
    }

    @Test
    public void j35_insightOfSomeoneElsesItemIsRefused() throws Exception {
        Pref.setAuthToken(StubServer.tokenFor(1003));
        Pref.setLoginID("1003");
        // As UrlSchemeManager builds it for the ITEM_INSIGHT link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductEfficiencyActivity.class);
        intent.putExtra("ITEM_IDX", "5001");
        ProductEfficiencyActivity insight = start(ProductEfficiencyActivity.class, intent);
        assertTrue(waitFor(() -> "내 상품이 아닙니다.".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", ((android.widget.TextView) insight.findViewById(R.id.textViewCount)).getText().toString());
    }

    @Test
    public void j36_itemCouponsAreListedAndDownloaded() throws Exception {
        Pref.setAuthToken(StubServer.tokenFor(1003));
        // As CVSReservationActivity.onGetCouponClick builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponListActivity.class);
        intent.putExtra("ITEM_IDX", "5001");
        CouponListActivity coupons = start(CouponListActivity.class, intent);
        assertTrue(screen(coupons), waitFor(() -> screen(coupons).contains("빈티지상점 2,000원")));
        assertFalse(screen(coupons), screen(coupons).contains(coupons.getString(R.string.get_complete)));

        RecyclerView list = find(coupons.getWindow().getDecorView(), RecyclerView.class);
        View row = list.getChildAt(0);
        row.findViewById(R.id.layoutGetCoupon).performClick();
        String done = coupons.getString(R.string.get_complete);
        assertTrue(screen(coupons), waitFor(() -> text(list.getChildAt(0)).contains(done)));

        // The server keeps it: reopened, the coupon shows as already received.
        CouponListActivity again = start(CouponListActivity.class, intent);
        assertTrue(screen(again), waitFor(() -> screen(again).contains(done)));
    }
}
