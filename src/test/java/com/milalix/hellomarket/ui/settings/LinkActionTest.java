/*
 * Opens home with a link as a push would and checks what each link action hands to Android. The
 * actions are a confirm dialog followed by a dial intent, a share chooser, a mail intent, and a
 * store page view that also sets Pref's review flag. action is the shared path for links that
 * start an intent at once. Each test starts from a reset StubServer with member 1003 signed in.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The link actions — phone call, share, support e-mail, app review — hand over to Android. These links come
 * only from pushes and web pages: home opened as a push's notification opens it, carrying the link, is their route.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkActionTest {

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
        TestHost.signIn(1003);
    }

    private static Intent action(String link, String action) throws Exception {
        Activity home = SettingsTestSupport.homeWithLink(link, null);
        // Picks the first intent home started whose action matches; a failure names both the link
        // and the action.
        Intent out = SettingsTestSupport.started(home, i -> action.equals(i.getAction()));
        assertNotNull(link + " started no " + action, out);
        return out;
    }

    @Test
    public void phoneCallLinkAsksThenDials() throws Exception {
        Activity home = SettingsTestSupport.homeWithLink(
                "hellomarket://hellomarket.api/dial?phoneNumber=15880000&name=%ED%97%AC%EB%A1%9C%EB%A7%88%EC%BC%93", null);
        // A one-element array lets the lambda below store the dialog it finds.
        MaterialDialog[] ask = new MaterialDialog[1];
        assertTrue("no call dialog", waitFor(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                // Scans every shown dialog and keeps a MaterialDialog that is still showing and
                // whose text holds the link's number.
                if (d instanceof MaterialDialog && d.isShowing() && TestHost.text(d.getWindow().getDecorView()).contains("15880000")) ask[0] = (MaterialDialog) d;
            }
            return ask[0] != null;
        }));
        // Confirming is what leads to the dial intent; nothing is dialled before it.
        ask[0].getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = SettingsTestSupport.started(home, i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertNotNull("not dialled", dial);
        // The dial intent carries the link's number as a tel: URI.
        assertEquals("tel:15880000", dial.getDataString());
    }

    @Test
    public void shareLinkOpensTheChooserWithTheUrl() throws Exception {
        Intent share = action("hellomarket://hellomarket.api/share?url=https%3A%2F%2Fwww.shop.example%2Fitem%2F5001", Intent.ACTION_CHOOSER);
        // A chooser wraps the real send intent in EXTRA_INTENT; its text is the url query value
        // after percent-decoding.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.shop.example/item/5001", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void emailLinkWritesToSupport() throws Exception {
        // The support address is the mailto: data of an ACTION_SENDTO intent.
        assertEquals("mailto:help@shop.example", action("hellomarket://hellomarket.api/email/question", Intent.ACTION_SENDTO).getDataString());
    }

    @Test
    public void appReviewLinkOpensTheStoreAndIsRemembered() throws Exception {
        // The store page is opened as an ACTION_VIEW of a market details URI for the app's own
        // package.
        assertEquals("market://details?id=com.milalix.hellomarket",
                action("hellomarket://hellomarket.api/popup/appReview", Intent.ACTION_VIEW).getDataString());
        // Pref records that the review link was followed.
        assertTrue(Pref.isReviewWrite());
    }
}
