/*
 * Checks the web address each terms and policy screen loads. One test reaches the all-terms page
 * through the My tab's settings row; the other starts each screen directly with the intent its
 * caller builds. For the static pages the loaded address is parsed and its host plus the "t" and
 * "u" query parameters are compared, each assertion labelled with the screen's simple name. Every
 * test starts with reset server data and a signed-in member.
 */
package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AutoPaymentOperationPolicyActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AutoPaymentWarringActivity;
import com.milalix.hellomarket.ui.presentation.item.HellopayItemHelpActivity;
import com.milalix.hellomarket.ui.presentation.item.HellopayItemPolicyActivity;
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomePolicyActivity;
import com.milalix.hellomarket.ui.presentation.setting.AccountTermsActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Terms and policy web pages. */
@RunWith(RobolectricTestRunner.class)
public class TermsPagesTest {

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

    /**
     * browserUrl restores the double slash the app's Uri.Builder addresses lack; null stays null
     * when nothing loaded.
     */
    private static String loaded(Activity page) {
        return browserUrl(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void settingsTermsRowOpensAllTerms() throws Exception {
        // From the start: home, the My tab's settings row, its terms row.
        Activity settings = fromMyTab(R.id.layoutSetting);
        // The settings screen's terms row starts the all-terms screen; tapTo returns that started
        // activity.
        Activity terms = TestHost.tapTo(settings.findViewById(R.id.layoutViewTerms));
        assertTrue(terms instanceof AccountTermsActivity);
        assertEquals("https://wv.shop.example/static/provision/allTerms.html", loaded(terms));
    }

    /** Each page's own address; each screen is started as its caller (in other areas' flows) builds it. */
    @Test
    public void protectionTermsAndPolicyPagesGoThroughStaticViewer() {
        // As UserInquiryWriteActivity's policy button builds it.
        Intent protection = intent(AccountTermsActivity.class).putExtra("TERMS_TYPE", "protection");
        // The TERMS_TYPE extra adds a type query to the same all-terms page.
        assertEquals("https://wv.shop.example/static/provision/allTerms.html?type=protection",
                loaded(open(AccountTermsActivity.class, protection)));

        // The static pages open in the static viewer (l.shop.example), which shows the page named in "u".
        Map<Class<? extends Activity>, String> pages = new LinkedHashMap<>();
        // Keys are screens, values are paths joined to the web host in the expected "u" value;
        // LinkedHashMap keeps this order, so screens are checked in it.
        pages.put(HellopayItemHelpActivity.class, "/a/guide/hellopayOnly.html");
        pages.put(HellopayItemPolicyActivity.class, "/a/provision/operating/hellopay_item/index.html");
        pages.put(AdHomePolicyActivity.class, "/a/provision/operating/ad/direct/index.html");
        pages.put(AutoPaymentOperationPolicyActivity.class, "/a/provision/operating/ad/dragup/index.html");
        pages.put(AutoPaymentWarringActivity.class, "/a/provision/ad/dragup/repeat/index.html");
        for (Map.Entry<Class<? extends Activity>, String> page : pages.entrySet()) {
            // Each screen is built from a bare intent with no extras, as its callers start it.
            Uri url = Uri.parse(loaded(open(page.getKey(), intent(page.getKey()))));
            String name = page.getKey().getSimpleName();
            // The host must be the static viewer's, not the web host the page itself lives on.
            assertEquals(name, "l.shop.example", url.getHost());
            assertEquals(name, "static", url.getQueryParameter("t"));
            // getQueryParameter decodes "u", so it is compared with the plain full address built
            // from the path.
            assertEquals(name, "https://wv.shop.example" + page.getValue(), url.getQueryParameter("u"));
        }
    }
}
