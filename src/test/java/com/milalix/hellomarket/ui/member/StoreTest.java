package com.milalix.hellomarket.ui.member;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;
import com.milalix.hellomarket.ui.store.StoreActivity;
import com.milalix.hellomarket.ui.store.tab.review.StoreReviewFragment;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Another member's store — profile, items, and following the seller. */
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

    /** The store's review tab lists the reviews the seller got. */
    @Test
    public void reviewTabListsSellerReviews() throws Exception {
        StoreActivity store = MemberTestSupport.storeOfItem(1003, "아이폰 13 128GB 블루", "테크마켓");
        assertTrue(MemberTestSupport.screen(store), MemberTestSupport.shows(store, "테크마켓"));

        com.google.android.material.tabs.TabLayout tabs = store.findViewById(R.id.tab);
        tabs.getTabAt(1).select();

        assertTrue(MemberTestSupport.screen(store), TestHost.waitFor(() -> MemberTestSupport.reviewPageText(store).contains("친절하고 배송도 빨랐어요.")));
    }

    /** A review written again with other photos shows the new photos once the store is pulled down to refresh. */
    @Test
    public void refreshedReviewShowsItsNewPhotos() throws Exception {
        // The buyer writes their review of 테크마켓 (seed 7001) again with one photo, then opens the store's review tab.
        long review = rewriteReview(7001, "https://file.shop.example/files/seed-item-5009.png");
        StoreActivity store = MemberTestSupport.storeOfItem(1003, "아이폰 13 128GB 블루", "테크마켓");
        assertTrue(MemberTestSupport.screen(store), MemberTestSupport.shows(store, "테크마켓"));
        ((com.google.android.material.tabs.TabLayout) store.findViewById(R.id.tab)).getTabAt(1).select();
        assertTrue("one photo", TestHost.waitFor(() -> reviewPhotos(store) == 1));

        // Written again with two photos; the user's pull, as SwipeRefreshLayout hands it to its listener.
        rewriteReview(review, "https://file.shop.example/files/seed-item-5009.png,https://file.shop.example/files/seed-item-5003.png");
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(store.findViewById(R.id.layoutSwipeRefresh))).onRefresh();
        assertTrue("two photos", TestHost.waitFor(() -> reviewPhotos(store) == 2, 50));
    }

    /** Member 1003 deletes their review of item 5009 and writes it again with the photos; returns the new review's idx. */
    private static long rewriteReview(long reviewIdx, String photos) throws Exception {
        TestHost.api("DELETE", "v1/review/" + reviewIdx, 1003, null);
        TestHost.api("POST", "v1/review/deal", 1003, "itemIdx=5009&score=5&content=" + URLEncoder.encode("친절하고 배송도 빨랐어요.", "UTF-8")
                + "&images=" + URLEncoder.encode(photos, "UTF-8"));
        Matcher m = Pattern.compile("\"reviewIdx\"\\s*:\\s*(\\d+)").matcher(TestHost.api("GET", "v1/member/1002/reviews", 1003, null));
        assertTrue(m.find());
        return Long.parseLong(m.group(1));
    }

    /** The photos the store's first review shows. */
    private static int reviewPhotos(StoreActivity store) {
        for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreReviewFragment && f.getView() != null) {
                RecyclerView strip = f.getView().findViewById(R.id.recyclerBuyerReviewImages);
                return strip != null && strip.isShown() ? strip.getChildCount() : 0;
            }
        }
        return 0;
    }

    /** A seller with no shop address yet opens their store's info, taps its set-address control and sets one: the info shows it. */
    @Test
    public void sellerWithoutShopAddressSetsItFromStoreInfo() throws Exception {
        MemberProfileActivity shop = MemberTestSupport.myShop(1003);
        assertTrue(MemberTestSupport.screen(shop), MemberTestSupport.shows(shop, "알뜰구매자"));

        shop.findViewById(R.id.layoutIntroduction).performClick();
        android.app.Dialog[] info = {null}, address = {null};
        assertTrue(MemberTestSupport.screen(shop), TestHost.waitFor(() -> (info[0] = shownDialogWith(R.id.textInputAddress)) != null));

        assertTrue(TestHost.text(info[0].getWindow().getDecorView()), TestHost.tapText(info[0].getWindow().getDecorView(), "Set your shop address"));
        assertTrue(TestHost.text(info[0].getWindow().getDecorView()), TestHost.waitFor(() -> (address[0] = shownDialogWith(R.id.editAddress)) != null, 50));
        ((EditText) address[0].findViewById(R.id.editAddress)).setText("thrifty77");
        address[0].findViewById(R.id.textDone).performClick();
        TestHost.confirmDialog();

        assertTrue(TestHost.text(info[0].getWindow().getDecorView()),
                TestHost.waitFor(() -> TestHost.textView(info[0].getWindow().getDecorView(), "@thrifty77") != null));
    }

    /** The shop is recreated (the device turns) while the address sheet shows; the seller then sets the address from the info: it shows. */
    @Test
    public void shopAddressSetAfterShopRecreated() throws Exception {
        android.view.View my = MemberTestSupport.myTab(1003);
        ActivityController<MemberProfileActivity> shop = MemberTestSupport.launch(
                MemberTestSupport.launchedBy(() -> my.findViewById(R.id.layoutProfile).performClick()));
        assertTrue(MemberTestSupport.screen(shop.get()), MemberTestSupport.shows(shop.get(), "알뜰구매자"));
        shop.get().findViewById(R.id.layoutIntroduction).performClick();
        android.app.Dialog[] info = {null}, address = {null};
        assertTrue(TestHost.waitFor(() -> (info[0] = shownDialogWith(R.id.textInputAddress)) != null));
        assertTrue(TestHost.tapText(info[0].getWindow().getDecorView(), "Set your shop address"));
        assertTrue(TestHost.waitFor(() -> shownDialogWith(R.id.editAddress) != null, 50));

        shop.recreate();

        // The seller goes on in the address sheet if it still shows, else opens it again from the info.
        assertTrue(TestHost.waitFor(() -> (info[0] = shownDialogWith(R.id.textInputAddress)) != null));
        if (shownDialogWith(R.id.editAddress) == null) TestHost.tapText(info[0].getWindow().getDecorView(), "Set your shop address");
        assertTrue(TestHost.waitFor(() -> (address[0] = shownDialogWith(R.id.editAddress)) != null, 50));
        ((EditText) address[0].findViewById(R.id.editAddress)).setText("thrifty77");
        address[0].findViewById(R.id.textDone).performClick();
        TestHost.confirmDialog();

        assertTrue(TestHost.text(info[0].getWindow().getDecorView()),
                TestHost.waitFor(() -> TestHost.textView(info[0].getWindow().getDecorView(), "@thrifty77") != null));
    }

    /** The showing dialog that holds the view (another sheet, such as the AI sales offer, may show over it). */
    private static android.app.Dialog shownDialogWith(int viewId) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }
}
