package com.milalix.hellomarket.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.setting.FaqActivity;
import com.milalix.hellomarket.utils.UrlSchemeManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.ui.support.SupportTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J101: FAQ web page. */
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
        StubServer.reset();
        TestHost.startProviders();
        signIn(1003);
    }

    @Test
    public void deepLinkOpensFaq_paymentFaqLoadsItsCategoryPageSignedIn() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UrlSchemeManager.parseUrlScheme(host, "hellomarket://hellomarket.api/faqList");
        Intent deepLink = next(host);
        assertEquals(FaqActivity.class.getName(), deepLink.getComponent().getClassName());
        WebView plain = open(FaqActivity.class, deepLink).findViewById(R.id.webView);
        assertEquals("https://wv.shop.example/app/faq", browserUrl(shadowOf(plain).getLastLoadedUrl()));

        // As HellopaySummaryActivity's FAQ row builds it.
        FaqActivity faq = open(FaqActivity.class, intent(FaqActivity.class).putExtra("CATEGORY_ID", "FCH00"));
        WebView web = faq.findViewById(R.id.webView);
        assertEquals("https://wv.shop.example/app/faq?category=FCH00", browserUrl(shadowOf(web).getLastLoadedUrl()));
        assertEquals(Pref.getAuthToken(), shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization"));

        faq.onBackPressed();
        assertTrue(faq.isFinishing());
    }
}
