/*
 * Checks the delivery hub's entries and its signed-out start. One test opens the hub as a
 * signed-in user from the My tab, then taps each entry and reads the intent Robolectric recorded
 * for it. The other builds the hub with no sign-in and answers its login request with a cancel.
 * The stub server starts once per class and is reset before each test.
 */
package com.milalix.hellomarket.ui.delivery;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.presentation.delivery.AddressBookActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryHistoryActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryItemSelectActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryManagerActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The delivery hub (DeliveryManagerActivity), opened from My menu, leads to the four delivery screens. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryHubTest {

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

    /** As MyMenuController.onDeliveryClick builds it: no extras (a signed-out start, which no tab of the app offers). */
    private static Activity openHub() {
        // The intent carries no extras and no one is signed in, so the hub must ask for a login on
        // its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryManagerActivity.class);
        return Robolectric.buildActivity(DeliveryManagerActivity.class, intent).setup().visible().get();
    }

    /**
     * Each tap is read as the next started intent, so entries must be tapped one at a time and
     * read in the same order.
     */
    private static Intent tap(Activity hub, int id) {
        hub.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take the next tap
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // Member 1001 is the same signed-in user as SELLER in the other delivery tests.
        Activity hub = DeliveryTestSupport.hub(1001);
        ShadowActivity shadow = shadowOf(hub);
        assertNull("signed in, yet the hub asked for a login", shadow.getNextStartedActivity());

        Intent sent = tap(hub, R.id.textSendDeliveryList);
        assertEquals(DeliveryHistoryActivity.class.getName(), sent.getComponent().getClassName());
        // The same history screen serves both lists, and TAB_NUMBER picks the tab: 0 for sent, 1
        // for received. The default of -1 shows whether the extra is missing.
        assertEquals(0, sent.getIntExtra("TAB_NUMBER", -1));
        Intent received = tap(hub, R.id.textReceiveDeliveryList);
        assertEquals(DeliveryHistoryActivity.class.getName(), received.getComponent().getClassName());
        assertEquals(1, received.getIntExtra("TAB_NUMBER", -1));
        assertEquals(AddressBookActivity.class.getName(), tap(hub, R.id.textManageDeliveryAddress).getComponent().getClassName());
        assertEquals(DeliveryItemSelectActivity.class.getName(), tap(hub, R.id.textSelectDeliveryItem).getComponent().getClassName());
    }

    @Test
    public void signedOutHubAsksForLoginAndClosesWhenItIsCancelled() {
        Activity hub = openHub();

        // Without a session, the hub's first start is the login screen, opened for result.
        ShadowActivity.IntentForResult login = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // A cancelled login is delivered as the answer to that request, and the hub must then
        // close.
        shadowOf(hub).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        assertTrue(hub.isFinishing());
    }
}
