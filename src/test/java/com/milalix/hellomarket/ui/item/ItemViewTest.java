/*
 * Robolectric tests for the item detail screen against the stub server: what the page shows, which
 * bottom bar a viewer gets, wishing, following the seller, reporting, and the photo viewers. Items
 * open either from the home feed through ItemTestSupport.fromFeed, or directly through openItem,
 * which writes the sign-in into Pref and builds ItemViewActivity from the intent the feed sends.
 * Both return once the screen shows the expected text. Views are read through in(), which looks an
 * id up inside a given include, because ids such as textWishCount occur in more than one bar. Work
 * that a click posts to the main looper is flushed with idle before its effect is checked.
 */
package com.milalix.hellomarket.ui.item;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.item.view.ItemImageViewActivity;
import com.milalix.hellomarket.ui.item.view.ItemReportBottomSheetDialogFragment;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.presentation.common.ImageViewerActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.find;
import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The item detail screen ItemViewActivity, opened from the home feed: view, wish, follow, report, photos. */
@RunWith(RobolectricTestRunner.class)
public class ItemViewTest {

    /**
     * The stub server is shared by every test in the class and stopped after the last one.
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
     * Reset before each test so each one starts from the seed; the wish, follow and report tests
     * change it.
     */
    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** For the rule tests: signed in as memberIdx, the item as FeedViewClickBinder.setItemViewClick opens it; waits for shown. */
    static ItemViewActivity openItem(long memberIdx, String itemIdx, String shown) throws Exception {
        // What AccountUtil.saveLogin and the login screens store.
        Pref.setAuthToken(StubServer.tokenFor(memberIdx));
        // The login id is set alongside the token, because the bar a viewer gets depends on who is
        // signed in; onlyTheBarForThisViewerShows opens the same item as 1003 and as 1001.
        Pref.setLoginID(String.valueOf(memberIdx));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemViewActivity.class);
        intent.putExtra("ITEM_IDX", itemIdx);
        // FROM, the feed type and the list type are the extras of a home-feed click; ITEM_IDX
        // selects the item.
        intent.putExtra("FROM", "HOME_FEED_FRAGMENT");
        intent.putExtra("EXTRA_FEED_TYPE", "recent");
        intent.putExtra("LIST_TYPE", "recent");
        // setup runs the lifecycle up to a visible window. The item arrives later from the server,
        // hence the wait for shown.
        ItemViewActivity activity = Robolectric.buildActivity(ItemViewActivity.class, intent).setup().get();
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains(shown)));
        return activity;
    }

    /**
     * The text of the whole window flattened into one string by TestHost.text; checks search it
     * with contains.
     */
    static String screen(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /**
     * Looks id up inside the include, so the same id in another bar is not hit by mistake; if the
     * include is absent, the second lookup throws a NullPointerException.
     */
    private static <T extends View> T in(Activity activity, int include, int id) {
        return activity.findViewById(include).findViewById(id);
    }

    @Test
    public void detailShowsItemSellerAndSellersOtherItems() throws Exception {
        // Member 1003 views 1001's jacket, so this is a buyer's view of the page.
        ItemViewActivity activity = ItemTestSupport.fromFeed(1003, "빈티지 데님 자켓");
        // Waits for the seller's shop name, which arrives in its own answer after the item's.
        assertTrue(screen(activity), waitFor(() -> screen(activity).contains("빈티지상점")));
        // One snapshot serves the checks on text that came with the item; the seller's other items
        // are polled separately because they load later.
        String t = screen(activity);
        assertTrue(t, t.contains("35,000"));
        assertTrue(t, t.contains("90년대 데님 자켓입니다"));
        // The seller's other items for sale (GET search/shop/items), not this one.
        assertTrue(t, waitFor(() -> screen(activity).contains("울 롱코트 블랙")));
    }

    @Test
    public void onlyTheBarForThisViewerShows() throws Exception {
        // Another member's item for sale: the buyer's bar.
        ItemViewActivity buyer = openItem(1003, "5001", "빈티지상점");
        // Member 1003 on 1001's item 5001, still for sale: the buyer's bar is visible.
        assertEquals(View.VISIBLE, buyer.findViewById(R.id.layoutYours).getVisibility());
        // It sits at the bottom of the page, not at the top over the photos.
        View page = buyer.findViewById(R.id.layoutRoot);
        View bar = buyer.findViewById(R.id.layoutYours);
        // Waits for layout, because before it every height is 0 and the comparison would hold
        // trivially. A bar bottom equal to the root's height means the bar ends at the foot of the
        // page.
        assertTrue(waitFor(() -> page.getHeight() > 0 && bar.getBottom() == page.getHeight()));
        assertEquals(View.GONE, buyer.findViewById(R.id.layoutMine).getVisibility());
        assertEquals(View.GONE, buyer.findViewById(R.id.layoutSellState).getVisibility());

        // The owner's own item: the seller's bar, with no ad-manage button while no ad runs.
        ItemViewActivity owner = openItem(1001, "5001", "빈티지 데님 자켓");
        // The same item as owner 1001. The bar is waited for, since it is chosen after the item
        // loads.
        assertTrue(waitFor(() -> owner.findViewById(R.id.layoutMine).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, owner.findViewById(R.id.layoutYours).getVisibility());
        assertEquals(View.GONE, owner.findViewById(R.id.layoutSellState).getVisibility());
        // The ad-manage row is gone while no ad is bought; the first test in ItemScreensTest buys
        // one and finds the row shown.
        assertEquals(View.GONE, in(owner, R.id.layoutMine, R.id.layoutActionStock).getVisibility());

        // Another member's sold item: only the sell-state bar.
        ItemViewActivity sold = openItem(1003, "5009", "테크마켓");
        // Item 5009 is sold in the seed, so only layoutSellState shows.
        assertEquals(View.VISIBLE, sold.findViewById(R.id.layoutSellState).getVisibility());
        assertEquals(View.GONE, sold.findViewById(R.id.layoutYours).getVisibility());
        assertEquals(View.GONE, sold.findViewById(R.id.layoutMine).getVisibility());
    }

    @Test
    public void heartWishesItemAndServerKeepsIt() throws Exception {
        ItemViewActivity activity = ItemTestSupport.fromFeed(1003, "빈티지 데님 자켓");
        TextView count = in(activity, R.id.layoutYours, R.id.textWishCount);
        assertEquals("1", count.getText().toString()); // seed: member 1004 wished it
        in(activity, R.id.layoutYours, R.id.layoutWish).performClick();
        // Polled, because the count may change only after the click has returned.
        assertTrue(count.getText().toString(), waitFor(() -> "2".equals(count.getText().toString())));

        // Opening it again shows the count the server now holds; a second tap takes the wish back.
        ItemViewActivity again = ItemTestSupport.fromFeed(1003, "빈티지 데님 자켓");
        TextView count2 = in(again, R.id.layoutYours, R.id.textWishCount);
        // A new page shows 2, so the wish was kept by the server and not only drawn on the first
        // screen.
        assertEquals("2", count2.getText().toString());
        in(again, R.id.layoutYours, R.id.layoutWish).performClick();
        // Ending at 1 also puts the count back to the seed's value.
        assertTrue(count2.getText().toString(), waitFor(() -> "1".equals(count2.getText().toString())));
    }

    @Test
    public void followButtonUnfollowsAndFollowsSeller() throws Exception {
        ItemViewActivity activity = ItemTestSupport.fromFeed(1003, "빈티지 데님 자켓"); // seed: 1003 follows 1001
        // textName filling in marks the arrival of the seller answer; the follow state is read
        // only after it.
        assertTrue(waitFor(() -> ((TextView) in(activity, R.id.layoutSeller, R.id.textName)).length() > 0)); // the seller's answer, after the item's
        View following = in(activity, R.id.layoutSeller, R.id.textfollowing);
        View follow = in(activity, R.id.layoutSeller, R.id.textfollow);
        // 1003 follows 1001 in the seed, so the following label shows first.
        assertEquals(View.VISIBLE, following.getVisibility());
        in(activity, R.id.layoutSeller, R.id.layoutFollow).performClick();
        // After the tap the two labels swap: follow is shown and following is gone.
        assertTrue(waitFor(() -> follow.getVisibility() == View.VISIBLE && following.getVisibility() == View.GONE));

        // A second item opened from the feed. Its seller block must show the follow label, and
        // tapping it switches the block to following.
        ItemViewActivity again = ItemTestSupport.fromFeed(1003, "가죽 숄더백 브라운");
        assertTrue(waitFor(() -> ((TextView) in(again, R.id.layoutSeller, R.id.textName)).length() > 0));
        assertEquals(View.VISIBLE, in(again, R.id.layoutSeller, R.id.textfollow).getVisibility());
        in(again, R.id.layoutSeller, R.id.layoutFollow).performClick();
        View following2 = in(again, R.id.layoutSeller, R.id.textfollowing);
        assertTrue(waitFor(() -> following2.getVisibility() == View.VISIBLE));
    }

    @Test
    public void reportMenuSendsChosenReason() throws Exception {
        ItemViewActivity activity = ItemTestSupport.fromFeed(1003, "아이폰 13 128GB 블루");
        // The report icon sits in the toolbar include.
        in(activity, R.id.layoutToolbar, R.id.imgReport).performClick();
        // reportSheet idles the main looper first, so the sheet's fragment transaction has run
        // before the search.
        ItemReportBottomSheetDialogFragment sheet = reportSheet(activity);
        assertNotNull("report sheet", sheet);
        // The sheet is a dialog fragment with a window of its own, so its views are searched from
        // the dialog's decor view and not the activity's.
        View root = sheet.getDialog().getWindow().getDecorView();
        String reasons = text(root);
        assertTrue(reasons, reasons.contains("가품 의심"));
        View submit = root.findViewById(R.id.textSubmitReport);
        // Submit stays disabled until a reason is chosen.
        assertTrue(!submit.isEnabled());
        RecyclerView list = find(root, RecyclerView.class);
        list.getChildAt(0).performClick();
        // The effect of the row click is posted to the looper; idling runs it before the enabled
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Done once a toast exists and the sheet is no longer added to its activity.
        assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !sheet.isAdded()));
        assertEquals("신고가 접수되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondReportOfSameItemIsRefused() throws Exception {
        // Two identical rounds on item 5003, choosing reason row 1 each time. Only the toast of
        // the second round is asserted.
        for (int round = 0; round < 2; round++) {
            ItemViewActivity activity = openItem(1003, "5003", "테크마켓");
            in(activity, R.id.layoutToolbar, R.id.imgReport).performClick();
            ItemReportBottomSheetDialogFragment sheet = reportSheet(activity);
            View root = sheet.getDialog().getWindow().getDecorView();
            find(root, RecyclerView.class).getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Cleared before each submit, so the wait below sees this round's toast and not one
            // left over from the round before.
            ShadowToast.reset();
            root.findViewById(R.id.textSubmitReport).performClick();
            assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !sheet.isAdded()));
        }
        assertEquals("이미 신고한 상품입니다.", ShadowToast.getTextOfLatestToast());
    }

    private static ItemReportBottomSheetDialogFragment reportSheet(FragmentActivity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Searches the activity's fragments and returns null if no report sheet was added.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ItemReportBottomSheetDialogFragment) return (ItemReportBottomSheetDialogFragment) f;
        }
        return null;
    }

    @Test
    public void tappingPhotoOpensFullScreenViewer() throws Exception {
        ItemViewActivity activity = ItemTestSupport.fromFeed(1003, "빈티지 데님 자켓");
        ViewPager2 pager = find(activity.findViewById(R.id.layoutThumb), ViewPager2.class);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, whose children are
        // the page views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        assertTrue(waitFor(() -> pages.getChildCount() > 0));
        pages.getChildAt(0).performClick();

        // Reads the started intent from the application's shadow instead of launching it, so its
        // extras can be checked.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no viewer started", next);
        assertEquals(ItemImageViewActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<String> pictures = next.getStringArrayListExtra("ITEM_SLIDE_PICTURE");
        // Item 5001 has one picture in the seed, and its URL ends with the seeded file name.
        assertEquals(1, pictures.size());
        assertTrue(pictures.get(0), pictures.get(0).endsWith("seed-item-5001.png"));

        // The viewer is built from the captured intent, as Android would start it.
        ItemImageViewActivity viewer = Robolectric.buildActivity(ItemImageViewActivity.class, next).setup().get();
        RecyclerView images = find(viewer.getWindow().getDecorView(), RecyclerView.class);
        // The viewer's list has one page for the one picture.
        assertTrue(waitFor(() -> images.getChildCount() == 1));
        viewer.findViewById(R.id.imgClose).performClick();
        // Close finishes the viewer.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void imageViewerLinkOpensAtTheChosenPicture() throws Exception {
        // As UrlSchemeManager builds it for an IMAGE_VIEWER link (chat pictures): two pictures, the second chosen.
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add("https://file.shop.example/files/seed-item-5003.png");
        pictures.add("https://file.shop.example/files/seed-item-5004.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class);
        intent.putExtra("ITEM_SLIDE_PICTURE", pictures);
        // The position extra is index 1, the second of the two pictures, and the pager must open
        // there.
        intent.putExtra("ITEM_SLIDE_PICTURE_SEC_POS", 1);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        androidx.viewpager.widget.ViewPager pager = find(viewer.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        assertNotNull("no picture pager", pager);
        // Two pages, one per picture, with index 1 as the current page.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The viewer's bar is there, set up to its end (its navigation slot).
        androidx.appcompat.widget.Toolbar bar = viewer.findViewById(R.id.toolbar);
        // The bar must be shown and carry a navigation icon, so it was set up and not left bare.
        assertTrue(bar != null && bar.isShown() && bar.getNavigationIcon() != null);
    }

    @Test
    public void imageViewerVideoThatFailsIsNotLoadedAgain() throws Exception {
        // As UrlSchemeManager builds it for an IMAGE_VIEWER link with a video, whose file the player cannot play.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class);
        // No pictures, only a video and its thumbnail.
        intent.putExtra("ITEM_SLIDE_PICTURE", new ArrayList<String>());
        intent.putExtra("ITEM_SLIDE_VIDEO", "https://file.shop.example/files/broken.mp4");
        intent.putExtra("ITEM_SLIDE_VIDEO_THUMB", "https://file.shop.example/files/seed-item-5001.png");
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        EMVideoView video = find(viewer.getWindow().getDecorView(), EMVideoView.class);
        // Waits until the player has been given the video's URI.
        assertTrue(waitFor(() -> video.getVideoUri() != null));
        // Kept so the instance can be compared later.
        Uri loaded = video.getVideoUri();
        // Calls the error listener of the VideoView inside the player directly, as a playback
        // failure would, with no MediaPlayer instance.
        shadowOf(find(video, VideoView.class)).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        // assertSame compares references: after the error the player must still hold the very Uri
        // instance it had, not one set by another load.
        assertSame("the failed video was loaded again", loaded, video.getVideoUri());
    }
}
