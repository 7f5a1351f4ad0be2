/*
 * Tests the drag-up sheet on the seller's own item screen, against a stub server reset before each
 * test. openDragUpSheet rebuilds the item screen from the app's start every time and returns the
 * sheet fragment's view. A one-element array hands the activity back to the test, because the
 * method's return value is the view. The free test reopens the sheet after a bump to see today's
 * free count drop from 3 to 2. The paid test checks that, with no vouchers, the paid button leads
 * to the voucher help screen.
 */
package com.milalix.hellomarket.ui.ads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHelpActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Free and paid drag-up (bump) of one of my items, from its item screen's drag-up sheet. */
@RunWith(RobolectricTestRunner.class)
public class DragUpTest {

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

    /** My item's screen from the start (the app opened, the item tapped in the home feed), with its drag-up sheet opened. */
    private static View openDragUpSheet(ItemViewActivity[] holder) throws Exception {
        holder[0] = AdsTestSupport.myItemWithDragUpSheet();
        // The sheet is found by the fragment tag PAID_DRAG_UP. Its view holds the free and paid
        // buttons and the free count.
        return holder[0].getSupportFragmentManager().findFragmentByTag("PAID_DRAG_UP").getView();
    }

    @Test
    public void freeDragUpBumpsItemAndUsesOneOfTodaysFree() throws Exception {
        ItemViewActivity[] holder = new ItemViewActivity[1];
        View sheet = openDragUpSheet(holder);
        // The stub server's starting state gives 3 free drag-ups. The label is formatted through
        // the same string resource the screen uses.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.free_drag_up_count, 3),
                ((TextView) sheet.findViewById(R.id.textFreeDragUpCount)).getText().toString());

        sheet.findViewById(R.id.textFreeDragUp).performClick();

        Activity activity = holder[0];
        // waitFor polls until the item screen finishes on its own after the bump has gone through.
        assertTrue("item screen did not return", waitFor(activity::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A missing DRAG_UP extra reads as the default false, so the assertion fails.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("DRAG_UP", false));
        assertEquals(activity.getString(R.string.alert_the_item_is_up_listed), ShadowToast.getTextOfLatestToast());

        // Opened again, the sheet counts one free drag-up fewer for today.
        View again = openDragUpSheet(holder);
        // Reopening fetches the count anew, so 2 shows that the server recorded one use out of 3.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.free_drag_up_count, 2),
                ((TextView) again.findViewById(R.id.textFreeDragUpCount)).getText().toString());
    }

    @Test
    public void paidDragUpWithoutVouchersOffersPurchase() throws Exception {
        ItemViewActivity[] holder = new ItemViewActivity[1];
        View sheet = openDragUpSheet(holder);
        TextView paid = sheet.findViewById(R.id.textPaidDragup);
        // With no vouchers owned, the paid button shows the purchase label instead of spending a
        // voucher.
        assertEquals(holder[0].getString(R.string.do_purchase), paid.getText().toString());

        paid.performClick();

        // Unlike the free bump, this tap starts the help screen and leaves the item screen open.
        assertEquals(DragUpBuyHelpActivity.class.getName(), AdsTestSupport.nextStarted(holder[0]));
        assertTrue(!holder[0].isFinishing());
    }
}
