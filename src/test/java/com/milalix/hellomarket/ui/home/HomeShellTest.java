/*
 * Robolectric tests that drive the home shell against a stub server. Each test starts and resets
 * the server, starts the providers, signs in a seed member through TestHost and launches
 * HomeActivity. The first test switches tabs in two ways, with HomeNavigation intents fed back
 * through the controller and with a BottomTabEvent posted on the event bus, and checks the pager
 * after each switch. The second test opens the My tab, waits for the wallet and coupon values,
 * checks the log for caught exceptions, then matches each row's title and the screen it opens. The
 * helpers pump the main looper, read row text, gather logged throwables and confirm which pager
 * page is visible.
 */
package com.milalix.hellomarket.ui.home;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.core.external.eventbus.BottomTabEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.ui.ad.center.AdCenterActivity;
import com.milalix.hellomarket.ui.home.ConfirmServiceJoinWebActivity;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment;
import com.milalix.hellomarket.ui.home.search.HomeSearchFragment;
import com.milalix.hellomarket.ui.presentation.community.EventListActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryManagerActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.coupon.CouponHistoryActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.wallet.WalletPaymentActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeHellotalkFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeMyMenuFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeNavigation;
import com.milalix.hellomarket.ui.presentation.item.KeywordNotifyActivity;
import com.milalix.hellomarket.ui.presentation.item.WishActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquirySelectActivity;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;
import com.milalix.hellomarket.ui.presentation.setting.FaqActivity;
import com.milalix.hellomarket.ui.presentation.setting.NoticeActivity;
import com.milalix.hellomarket.ui.presentation.setting.SettingActivity;
import com.milalix.hellomarket.ui.webview.ObservableWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A saved login goes from the splash to the home shell, whose pager switches pages when asked for a tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Before
    public void setUp() {
        // The server is started and reset before every test and stopped after each one, so no two
        // tests share a running server.
        StubServer.start();
        StubServer.reset();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void savedLoginOpensHomeAndNavigationSwitchesPages() throws Exception {
        TestHost.startProviders();
        // Signed in as seed member 1003: the login screens store the server's token with Pref.setAuthToken.
        TestHost.signIn(1003);
        ActivityController<HomeActivity> controller = TestHost.launchHome();
        HomeActivity home = controller.get();
        // Each tick sleeps 100 ms of real time and runs 100 ms of looper time, so ten ticks give
        // about one second of each for the feed to load.
        idle(10);
        assertShown(home, HomeFeedFragment.class, HomeActivity.TAB_POSITION_HOME);

        // Another screen asks home for the search tab; the single-top home receives the intent.
        HomeNavigation.startNavigation(home, HomeNavigation.HomeNavigationMenu.SEARCH);
        // Under Robolectric, startNavigation only records the started intent; handing it to
        // newIntent delivers it to this same HomeActivity, as a single-top activity would get it.
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        idle(5);
        assertShown(home, HomeSearchFragment.class, HomeActivity.TAB_POSITION_SEARCH);

        HomeNavigation.startNavigation(home, HomeNavigation.HomeNavigationMenu.MYMENU);
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        idle(5);
        assertShown(home, HomeMyMenuFragment.class, HomeActivity.TAB_POSITION_MY);

        // A bottom tab event on the bus switches the tab too.
        EventBusUtil.post(new BottomTabEvent(HomeActivity.TAB_POSITION_CHAT));
        // Posting to the bus starts no activity, so no newIntent is needed; the idle lets the main
        // looper run the subscriber that switches the pager.
        idle(5);
        assertShown(home, HomeHellotalkFragment.class, HomeActivity.TAB_POSITION_CHAT);

        HomeNavigation.startNavigation(home, HomeNavigation.HomeNavigationMenu.HOME);
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        idle(5);
        // Going back to HOME after three other tabs checks that the feed page can be shown again,
        // not only on first launch.
        assertShown(home, HomeFeedFragment.class, HomeActivity.TAB_POSITION_HOME);
    }

    /**
     * The My tab as a user opens it from the start: tapping it shows its rows with their titles, the wallet balance
     * and the usable coupon count the stand-in holds for the member, with no exception caught along the way; each row
     * opens its screen.
     */
    @Test
    public void myTabShowsItsRowsAndEachOpensItsScreen() throws Exception {
        TestHost.startProviders();
        // Seed member 1001 holds 52,000 in cash; one usable coupon issued to it in an earlier session.
        TestHost.api("POST", "v1/coupon/301/issue", TestHost.signIn(1001), "");
        HomeActivity home = TestHost.launchHome().get();
        // The log is cleared just before the tap, so caught() reports only exceptions raised while
        // the My tab opens and loads.
        ShadowLog.clear();
        View my = TestHost.tapMyTab(home);
        TestHost.waitFor(() -> TestHost.textView(my, home.getString(R.string.wallet_amount, "52,000")) != null
                && TestHost.textView(my, home.getString(R.string.coupon_count, 1)) != null);
        // An empty string means no log entry since the clear carried a throwable.
        assertEquals("", caught());
        assertShown(home, HomeMyMenuFragment.class, HomeActivity.TAB_POSITION_MY);
        // The tab's header shows its title.
        assertTrue(TestHost.textView(my.findViewById(R.id.appBarCustom), home.getString(R.string.my_menu)) != null);

        assertEquals(home.getString(R.string.coupon_count, 1), rowText(my, R.id.layoutCoupon, R.id.textCount));
        assertEquals(home.getString(R.string.wallet_amount, "52,000"), rowText(my, R.id.layoutWallet, R.id.textCount));
        // rows, titles and screens are parallel arrays of 15 entries in the same order, so a row
        // added or moved in one must be matched in the others.
        int[] rows = {R.id.layoutHellopay, R.id.layoutWallet, R.id.layoutDelivery, R.id.layoutKeyword, R.id.layoutWish,
                R.id.layoutCoupon, R.id.layoutSetMySize, R.id.layoutFollowingStore, R.id.layoutEvent, R.id.layoutAdvertiseCenter,
                R.id.layoutSellerSupport, R.id.layoutNotice, R.id.layoutFAQ, R.id.layoutInquiry, R.id.layoutSetting};
        int[] titles = {R.string.mymenu_hellopay, R.string.mymenu_wallet, R.string.mymenu_delivery, R.string.mymenu_item_find,
                R.string.mymenu_item_wish, R.string.mymenu_coupon, R.string.set_my_size, R.string.following_store, R.string.event,
                R.string.ad_center, R.string.seller_support, R.string.mymenu_notice, R.string.mymenu_faq, R.string.mymenu_inquiry,
                R.string.mymenu_setting};
        for (int i = 0; i < rows.length; i++) {
            // textTitle is looked up inside each row, because the same id appears in every row.
            assertEquals(home.getString(titles[i]), rowText(my, rows[i], R.id.textTitle));
        }

        // The null entry belongs to layoutFollowingStore, which opens a fragment rather than an
        // activity and is checked at the end instead.
        Class<?>[] screens = {HellopaySummaryActivity.class, WalletPaymentActivity.class, DeliveryManagerActivity.class,
                KeywordNotifyActivity.class, WishActivity.class, CouponHistoryActivity.class, HomeGenderAgeSelectActivity.class,
                null, EventListActivity.class, AdCenterActivity.class, ObservableWebViewActivity.class, NoticeActivity.class,
                FaqActivity.class, InquirySelectActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            if (screens[i] == null) continue;
            Activity opened = TestHost.tapTo(my.findViewById(rows[i]));
            assertEquals(screens[i], opened.getClass());
            // Each opened screen is finished so the next tap starts again from the home screen's
            // My tab.
            opened.finish();
        }
        assertEquals(ConfirmServiceJoinWebActivity.class, TestHost.tapTo(my.findViewById(R.id.layoutConfirmServiceJoin)).getClass());
        // The profile header opens the member's own profile.
        Activity profile = TestHost.tapTo(my.findViewById(R.id.layoutProfile));
        assertEquals(MemberProfileActivity.class, profile.getClass());
        // The profile receives the signed-in member's number as a String extra, "1001" here.
        assertEquals("1001", profile.getIntent().getStringExtra("MEMBER_IDX"));
        // Following stores opens as a page over the whole home screen.
        my.findViewById(R.id.layoutFollowingStore).performClick();
        // A condition that never holds makes waitFor simply wait five rounds, long enough for the
        // fragment transaction to commit.
        TestHost.waitFor(() -> false, 5);
        // The following-stores page is added over android.R.id.content, over the whole screen and
        // not inside the pager.
        assertTrue(home.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AttentionFragment);
    }

    private static String rowText(View my, int row, int part) {
        // The lookup is scoped to the row because ids like textCount repeat across rows; a missing
        // view gives a NullPointerException and a non-TextView a ClassCastException.
        return ((TextView) my.findViewById(row).findViewById(part)).getText().toString();
    }

    /** The exceptions the app caught and logged (HomeActivity logs what its tab switch throws). */
    private static String caught() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only entries that carry a throwable count; each adds its message and its full stack
            // trace.
            if (item.throwable != null) out.append(item.msg).append(": ").append(android.util.Log.getStackTraceString(item.throwable));
        }
        return out.toString();
    }

    private static void idle(int ticks) throws InterruptedException {
        for (int tick = 0; tick < ticks; tick++) {
            // The real sleep gives background work, such as calls to the stub server, time to
            // finish; idleFor then runs the main-looper tasks due within the next 100 ms.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The pager's current page is the given fragment's page, and that page has been made the visible one. */
    private static void assertShown(HomeActivity home, Class<? extends Fragment> page, int position) {
        // The pager's current index must equal the tab position before the fragment type at that
        // position is checked.
        assertEquals(position, home.mViewPager.getCurrentItem());
        Fragment current = ((FragmentStatePagerAdapter) home.mViewPager.getAdapter()).getItem(position);
        assertTrue(current.getClass().getSimpleName(), page.isInstance(current));
        // The fragment must be added and carry a true user-visible hint, the mark the pager
        // adapter puts on its primary page, so a created but unshown page fails.
        assertTrue(page.getSimpleName() + " visible", current.isAdded() && current.getUserVisibleHint());
    }
}
