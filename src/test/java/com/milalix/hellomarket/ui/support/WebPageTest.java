package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.webview.WebAppInterface;
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebInternalActivity;
import com.milalix.hellomarket.ui.presentation.setting.NoticeActivity;
import com.milalix.hellomarket.ui.webview.ObservableWebViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.waitFor;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Generic in-app web page and its JS bridge "Android". */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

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
        signIn(1003);
    }

    @Test
    public void sellerSupportPageLoads_bridgeRefreshesMeAndClosesToNextScreen() throws Exception {
        // From the start: home, the My tab, its seller support row.
        Activity web = fromMyTab(R.id.layoutSellerSupport);
        assertTrue(web instanceof ObservableWebViewActivity);
        WebView view = web.findViewById(R.id.webView);
        assertEquals("https://wv.shop.example/app/sellerSupport", browserUrl(shadowOf(view).getLastLoadedUrl()));
        WebAppInterface bridge = (WebAppInterface) shadowOf(view).getJavascriptInterface("Android");

        // The page calls Android.refreshMe() after changing the member: the app reads GET me again and keeps it.
        Pref.setNick("");
        bridge.refreshMe();
        assertTrue("me not refreshed", waitFor(() -> "알뜰구매자".equals(Pref.getNick())));

        // Android.closeWindowAndMove(link): the app opens the link's screen and closes the page.
        bridge.closeWindowAndMove("hellomarket://hellomarket.api/noticeList");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(NoticeActivity.class.getName(), next(web).getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    /** The in-webview link as the app receives it (from a push or a web page) opens the page it names. */
    @Test
    public void inWebviewLinkLoadsItsPage() throws Exception {
        String page = "https://wv.shop.example/app/event/post/1";
        Intent open = TestHost.openLink("hellomarket://hellomarket.api/common/openWebview?u=" + Uri.encode(page));
        assertEquals(HellomarketWebInternalActivity.class.getName(), open.getComponent().getClassName());
        WebView view = open(HellomarketWebInternalActivity.class, open).findViewById(R.id.webView);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
    }

    /** An in-webview link to a page of another site opens the browser, not the in-app web view that carries the member's token. */
    @Test
    public void inWebviewLinkToAnotherSiteOpensTheBrowser() throws Exception {
        String page = "https://www.example.org/notice";
        Intent open = TestHost.openLink("hellomarket://hellomarket.api/common/openWebview?u=" + Uri.encode(page));
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(page, open.getDataString());
    }

    /** A featured page link (FEATURED_VIEW) opens the featured page with the link's screen type, feed type and discount rate. */
    @Test
    public void featuredLinkCarriesItsParameters() throws Exception {
        Intent open = TestHost.openLink("hellomarket://hellomarket.api/featured/77?screenType=SALE&feedType=CERTIFIED&discountRate=30");
        assertEquals(HellomarketWebInternalActivity.class.getName(), open.getComponent().getClassName());
        WebView view = open(HellomarketWebInternalActivity.class, open).findViewById(R.id.webView);
        assertEquals("https://wv.shop.example/app/featured/77?screenType=SALE&feedType=CERTIFIED&discountRate=30",
            shadowOf(view).getLastLoadedUrl());
    }
}
