/*
 * Covers buying a home ad for one item through the in-app checkout WebView, and managing home ads
 * in the list, detail, stock sheet and purchase history. All of it runs against a stub server
 * started once per class and reset before each test. Screens are reached by deep link, by starting
 * an activity directly, or by taps from the My tab's ad center. Each screen is polled with waitFor
 * until its asynchronous load shows the seller's item. rowOf maps that item's title to an adapter
 * position. openDetailFromList and stockSheet chain list, detail and stock sheet, so a stock
 * change can be checked again on a freshly opened detail.
 */
package com.milalix.hellomarket.ui.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.ad.management.AdStockFragment;
import com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeBuyHistoryActivity;
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeManageListActivity;
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeManageViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A home ad bought for one chosen item through the web checkout; home ads managed (list, detail, stock, history). */
@RunWith(RobolectricTestRunner.class)
public class HomeAdTest {
    /**
     * The chosen item ids go after q=, so the single item 5001 makes the URL end in ?q=5001.
     */
    private static final String CHECKOUT = "https://wv.shop.example/app/ad/member/voucher/indent?q=";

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

    private static RecyclerView rows(Activity activity) {
        // Rows live in the SuperRecyclerView's inner RecyclerView.
        return ((SuperRecyclerView) activity.findViewById(R.id.superRecyclerView)).getRecyclerView();
    }

    /** The adapter position of the row showing title, or -1. */
    private static int rowOf(RecyclerView list, String title) {
        // Only laid-out children are searched. A row scrolled out of the window, or not loaded
        // yet, is not found, and the method returns -1.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Child order need not match adapter order. getChildAdapterPosition maps the row back
            // to the position that findViewHolderForAdapterPosition needs.
            if (TestHost.text(row).contains(title)) return list.getChildAdapterPosition(row);
        }
        return -1;
    }

    /**
     * The tall 411dp by 891dp window is the size in which inReach checks that the pay button can
     * be reached.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void chosenItemIsPaidThroughTheAppsPaymentStepAndShownInHistory() throws Exception {
        AdsTestSupport.payingMember(AdsTestSupport.SELLER);
        // The item choice opens only from the app's link (web pages; the ad center's buy shows a notice instead): the link as the app receives it.
        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/ad/home/buy/selectItems");
        // openLink returns the intent the app would start for this link: the item-choice screen.
        assertEquals(AdItemsActivity.class.getName(), intent.getComponent().getClassName());
        AdItemsActivity activity = TestHost.start(intent);
        RecyclerView list = rows(activity);
        assertTrue(AdsTestSupport.screen(activity), waitFor(() -> rowOf(list, "빈티지 데님 자켓") >= 0));
        assertTrue("pay button below the window", TestHost.inReach(activity.findViewById(R.id.btnComplete)));

        // The pay button stays disabled until an item is chosen.
        assertFalse("pay before choosing", activity.findViewById(R.id.btnComplete).isEnabled());
        // Tapping the row's layoutItem chooses the item, and the button must then become enabled.
        list.findViewHolderForAdapterPosition(rowOf(list, "빈티지 데님 자켓")).itemView.findViewById(R.id.layoutItem).performClick();
        AdsTestSupport.idle();
        assertTrue(activity.findViewById(R.id.btnComplete).isEnabled());
        activity.findViewById(R.id.btnComplete).performClick();

        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(HellopayActivity.class.getName(), pay.getComponent().getClassName());
        // The chosen ids travel as one string, so a single choice gives "5001" alone.
        assertEquals("5001", pay.getStringExtra("ITEM_IDX_LIST"));
        Activity checkout = TestHost.start(pay);
        ShadowWebView web = shadowOf((WebView) checkout.findViewById(R.id.webView));
        // The checkout loads CHECKOUT with the id appended and sends the stored auth token as the
        // Authorization header.
        assertEquals(CHECKOUT + "5001", web.getLastLoadedUrl());
        assertEquals(com.milalix.hellomarket.persistence.pref.Pref.getAuthToken(), web.getLastAdditionalHttpHeaders().get("Authorization"));

        // The page's pay button, the app's keypad and setEasyPay, the page's POST, then it sends the app to the
        // home-ad payment history (a WebView runs no JavaScript here: TestHost.payOnPage does the page's part).
        String done = TestHost.payOnPage(checkout, checkout.findViewById(R.id.webView), "135790");
        // The reply text returned by payOnPage must report that the ad has started.
        assertTrue(done, done.contains("광고가 시작되었습니다"));
        Intent next = shadowOf(checkout).getNextStartedActivity();
        // Once paid, the checkout starts the home-ad payment history. That history must list the
        // 7-day home ad at 9,000 with its payment-method label.
        assertEquals(AdHomeBuyHistoryActivity.class.getName(), next.getComponent().getClassName());
        Activity history = TestHost.start(next);
        assertTrue(AdsTestSupport.screen(history), waitFor(() -> AdsTestSupport.screen(history).contains("홈 광고 7일")));
        assertTrue(AdsTestSupport.screen(history), AdsTestSupport.screen(history).contains("9,000원  |  계좌"));
    }

    @Test
    public void adOfASoldItemIsListedAsEnded() throws Exception {
        // The ad for item 5001 is bought first. The item is then set to SoldOut through the API,
        // so the list meets a sold item whose ad was running.
        AdsTestSupport.boughtAd("5001");
        TestHost.api("PUT", "v1/item/5001/sellstate", AdsTestSupport.SELLER, "sellState=SoldOut");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdHomeManageListActivity.class);
        // Started directly instead of from the ad center.
        AdHomeManageListActivity list = Robolectric.buildActivity(AdHomeManageListActivity.class, intent).setup().get();
        RecyclerView rows = rows(list);
        assertTrue(AdsTestSupport.screen(list), waitFor(() -> rowOf(rows, "빈티지 데님 자켓") >= 0));
        // The sold item's ad must show the ended label, and the running label must not appear
        // anywhere on the screen.
        assertTrue(AdsTestSupport.screen(list), AdsTestSupport.screen(list).contains("광고종료"));
        assertFalse(AdsTestSupport.screen(list), AdsTestSupport.screen(list).contains("광고중"));
    }

    /** The stock sheet of the open ad detail, once its view is made. */
    private static View stockSheet(FragmentActivity detail) throws InterruptedException {
        // Tapping the stock label adds an AdStockFragment whose view is made later. waitFor scans
        // the fragment manager until such a fragment has a view.
        detail.findViewById(R.id.textStockManaged).performClick();
        assertTrue(waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof AdStockFragment && f.getView() != null) return true;
            return false;
        }));
        // After the wait this finds the same fragment. The null return is reached only if the
        // fragment is removed between the two scans.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof AdStockFragment) return f.getView();
        return null;
    }

    /** The home-ad list (fromStart: through the My tab's ad center and its "home ads managed" row), its ad's detail opened. */
    private static AdHomeManageViewActivity openDetailFromList(boolean fromStart) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdHomeManageListActivity.class);
        // With fromStart true, the list is reached from the My tab through the ad center's managed
        // row. With false, it is started directly, as the second look after a change does. Either
        // way the next line checks the class.
        Activity list = fromStart ? AdsTestSupport.adCenterRow(AdsTestSupport.adCenterFromMyTab(AdsTestSupport.SELLER),
                R.id.layoutAdManaged, R.id.layoutHomeAdManaged) : Robolectric.buildActivity(AdHomeManageListActivity.class, intent).setup().get();
        assertEquals(AdHomeManageListActivity.class.getName(), list.getClass().getName());
        RecyclerView rows = rows(list);
        assertTrue(AdsTestSupport.screen(list), waitFor(() -> rowOf(rows, "빈티지 데님 자켓") >= 0));
        // The ad bought for 5001 is running, so the list must show the running label.
        assertTrue(AdsTestSupport.screen(list), AdsTestSupport.screen(list).contains("광고중"));
        // Tapping the row's root must start the detail with ITEM_IDX "5001".
        rows.findViewHolderForAdapterPosition(rowOf(rows, "빈티지 데님 자켓")).itemView.findViewById(R.id.layoutRoot).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AdHomeManageViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("ITEM_IDX"));
        AdHomeManageViewActivity detail = TestHost.start(next);
        TextView title = detail.findViewById(R.id.textTitle);
        // The title loads asynchronously. Waiting for it means the detail's data is in before the
        // caller reads the status or opens the stock sheet.
        assertTrue(waitFor(() -> "빈티지 데님 자켓".equals(title.getText().toString())));
        return detail;
    }

    @Test
    public void adListOpensDetailWhoseStockIsChanged() throws Exception {
        AdsTestSupport.boughtAd("5001");
        AdHomeManageViewActivity detail = openDetailFromList(true);
        assertEquals("광고중", ((TextView) detail.findViewById(R.id.textStatus)).getText().toString());

        View sheet = stockSheet(detail);
        ((EditText) sheet.findViewById(R.id.editStock)).setText("5");
        AdsTestSupport.idle();
        // Complete sends the typed stock of 5. The stock-changed toast is then awaited.
        sheet.findViewById(R.id.btnComplete).performClick();
        assertTrue(waitFor(() -> detail.getString(R.string.alert_stock_changed).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));

        // Opened afresh, the detail's stock sheet starts from what the server kept.
        AdHomeManageViewActivity again = openDetailFromList(false);
        // This detail was opened afresh, so a 5 in its sheet must come from the server, not from
        // the first detail's view.
        View sheet2 = stockSheet(again);
        assertEquals("5", ((EditText) sheet2.findViewById(R.id.editStock)).getText().toString());
    }
}
