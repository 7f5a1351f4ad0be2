/*
 * Robolectric test of the AI automatic sales offer on member 1001's store. The store page shows a
 * bottom-sheet dialog, and the dialog's explore link starts the web view at the guide path. Setup
 * starts the server, resets it and signs in, in that order, and the navigation helpers come from
 * ItemRegTestSupport.
 */
package com.milalix.hellomarket.ui.itemreg;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.nextStarted;
import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My store offers the AI automatic sales service; "explore" opens its guide page. */
@RunWith(RobolectricTestRunner.class)
public class AiAutoSalesOfferTest {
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
        // Signed in as 1001, whose store has items on sale in the seed.
        signIn(1001);
    }

    @Test
    public void offerOnMyStoreOpensGuide() throws Exception {
        // My store from the My tab; I have items on sale, none under AI sales yet.
        FragmentActivity profile = (FragmentActivity) myStore(myTab());
        // A one-element array, because the lambda may only capture effectively final locals; it
        // writes the found fragment into the array's slot.
        DialogFragment[] offer = new DialogFragment[1];
        // Waits until the fragment with that tag exists and its dialog has been created. The
        // assignment inside the condition leaves the found fragment in offer[0] for the steps
        // after the wait.
        assertTrue(TestHost.waitFor(() -> (offer[0] = (DialogFragment) profile.getSupportFragmentManager()
                .findFragmentByTag("BOTTOM_SHEET_DIALOG_AI_AUTOMATIC_SALES_SERVICE")) != null
                && offer[0].getDialog() != null));
        assertTrue(TestHost.text(offer[0].getDialog().getWindow().getDecorView()), TestHost.text(offer[0].getDialog().getWindow().getDecorView()).contains("빈티지상점"));
        // Done just before the tap, so the next started intent read below is the one that explore
        // starts.
        dropStarted();

        tap(offer[0].getDialog().findViewById(R.id.textExplore));

        Intent guide = nextStarted();
        // The web view class is compared by name, and the path extra must be the guide's.
        assertEquals("com.milalix.hellomarket.ui.webview.ObservableWebViewActivity", guide.getComponent().getClassName());
        assertEquals("/sellerSupport/aiAutoSell/guide", guide.getStringExtra("WEBVIEW_PATH"));
    }
}
