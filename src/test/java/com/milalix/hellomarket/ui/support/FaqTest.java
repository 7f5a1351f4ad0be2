/*
 * Checks the address each FAQ entry point loads: the My tab's FAQ row, the HelloPay screen's FAQ
 * row, which adds a payment category, and the scheme link the app receives. Each test starts with
 * reset server data and a signed-in member. loaded() reads the last URL the page's WebView was
 * asked to load and normalizes it with browserUrl.
 */
package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.setting.FaqActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** FAQ web page. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {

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
        // Reset comes first so sign-in and providers start against clean server data.
        StubServer.reset();
        TestHost.startProviders();
        signIn(1003);
    }

    @Test
    public void faqRowsOpenTheFaq_paymentFaqLoadsItsCategoryPageSignedIn() throws Exception {
        // From the start: home, the My tab, its FAQ row.
        View my = TestHost.tapMyTab(TestHost.launchHome().get());
        FaqActivity plain = TestHost.tapTo(my.findViewById(R.id.layoutFAQ));
        assertEquals("https://wv.shop.example/app/faq", loaded(plain));
        // Back closes the plain FAQ screen; isFinishing shows it closed rather than navigating
        // inside the page.
        plain.onBackPressed();
        assertTrue(plain.isFinishing());

        // The My tab's HelloPay row, then its FAQ row: the payment category.
        Activity hellopay = TestHost.tapTo(my.findViewById(R.id.layoutHellopay));
        FaqActivity faq = TestHost.tapTo(hellopay.findViewById(R.id.layoutFAQ));
        // The category query is part of the compared string, so its name and order must match
        // exactly.
        assertEquals("https://wv.shop.example/app/faq?category=FCH00", loaded(faq));
        WebView web = faq.findViewById(R.id.webView);
        // The signed-in page sends the member's stored token as Authorization; the shadow keeps
        // the extra headers given with the last load call.
        assertEquals(Pref.getAuthToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    /** The FAQ link as the app receives it (from a push or a web page). */
    @Test
    public void faqLinkOpensFaq() {
        // openLink only resolves the link to the intent the app would start; open() then builds
        // that screen.
        Intent deepLink = TestHost.openLink("hellomarket://hellomarket.api/faqList");
        assertEquals(FaqActivity.class.getName(), deepLink.getComponent().getClassName());
        assertEquals("https://wv.shop.example/app/faq", loaded(open(FaqActivity.class, deepLink)));
    }

    private static String loaded(Activity page) {
        // browserUrl passes null through when nothing was loaded, so callers' equality checks then
        // fail on null.
        return browserUrl(shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
