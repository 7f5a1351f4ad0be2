/*
 * Runs the seller's edit, delete, sell-state and sold-out flows for one seed item from the
 * own-store list, under Robolectric against StubServer. Each test checks the open screen and then
 * a freshly opened store, so the change is known to have reached the server. Activities the app
 * starts are taken with nextStarted and launched by hand with start. The edit screen's result is
 * handed back to the store with deliverResult under request 3016. Private helpers find a row by
 * its exact title, then its options button or sell-state label, and tap entries in whichever
 * dialogs are showing.
 */
package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.item.ItemEditActivity;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.start;
import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.runUploads;
import static com.milalix.hellomarket.TestHost.nextStarted;
import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit or delete my item (ItemEditActivity), change its sell state (MemberItemListController), from my store (My tab). */
@RunWith(RobolectricTestRunner.class)
public class ItemEditDeleteTest {
    /**
     * One server for the whole class; setUp resets its data before each test.
     */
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
        // Data reset first, so changes from an earlier test do not leak in, then providers, then
        // sign-in as seller 1001.
        StubServer.reset();
        TestHost.startProviders();
        signIn(1001);
    }

    @Test
    public void deleteFromEditScreenRemovesItem() throws Exception {
        Activity store = myStore(myTab());
        assertTrue(screen(store), shows(store, "가죽 숄더백 브라운"));
        Activity edit = editFromStore(store, "가죽 숄더백 브라운");
        // Clears intents started so far, so nextStarted below returns the one the delete starts.
        dropStarted();

        tap(edit.findViewById(R.id.btnDelete));
        // The delete button shows a MaterialDialog: its negative action goes on with the delete,
        // while the positive one marks the item sold out instead (see
        // soldOutFromEditScreenDeleteDialog).
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(ask.getActionButton(DialogAction.NEGATIVE)); // "continue delete"

        String deleted = edit.getString(R.string.alert_delete_ok);
        assertTrue(toast(), TestHost.waitFor(() -> deleted.equals(toast())));
        // After deleting, the edit screen starts the profile screen; it is launched here and must
        // list another seed item but not the deleted one.
        Intent next = nextStarted();
        assertEquals(MemberProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = start(next);
        assertTrue(screen(profile), shows(profile, "빈티지 데님 자켓"));
        assertFalse(screen(profile), screen(profile).contains("가죽 숄더백 브라운"));
    }

    @Test
    public void editTitleFromStoreMenuIsSavedAndShown() throws Exception {
        View home = myTab();
        Activity store = myStore(home);
        assertTrue(screen(store), shows(store, "가죽 숄더백 브라운"));
        Activity edit = editFromStore(store, "가죽 숄더백 브라운");
        // The edit form must fit where a user can reach it on this screen size.
        assertTrue("price row out of reach", TestHost.inReach(edit.findViewById(R.id.layoutPrice)));
        ((EditText) edit.findViewById(R.id.editTitle)).setText("가죽 숄더백 다크브라운");
        tap(edit.findViewById(R.id.btnComplete));
        // runUploads runs the pending upload work until the edit screen is finishing.
        runUploads(edit::isFinishing);

        assertTrue("not finished; toast: " + toast(), edit.isFinishing());
        assertEquals(edit.getString(R.string.item_modify_complete), toast());
        // The store takes the edited item back (request 3016) into its row ...
        deliverResult(store, 3016, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(screen(store), shows(store, "가죽 숄더백 다크브라운"));
        // ... and the server kept it: the store opened again lists the new title only.
        Activity again = myStore(home);
        assertTrue(screen(again), shows(again, "가죽 숄더백 다크브라운"));
        assertFalse(screen(again), screen(again).contains("가죽 숄더백 브라운"));
    }

    @Test
    public void sellStateChangedFromStoreMenu() throws Exception {
        View home = myTab();
        Activity store = myStore(home);
        assertTrue(screen(store), shows(store, "가죽 숄더백 브라운"));
        // Entry 1 of the sell_state array is the one chosen; the checks below expect the row label
        // to become the reserved string after it.
        String reserved = store.getResources().getStringArray(R.array.sell_state)[1];
        tap(optionsOf(store, "가죽 숄더백 브라운"));
        // Two taps: the change-state entry of the options sheet opens a second list, where the
        // state is picked.
        tapInDialogs(store.getString(R.string.profile_item_menu_state_change));
        tapInDialogs(reserved);

        // The expected toast is the format string with the chosen state filled in.
        String changed = store.getString(R.string.alert_sellstate_changed, reserved);
        assertTrue(toast(), TestHost.waitFor(() -> changed.equals(toast())));
        assertEquals(store.getString(R.string.reserved), sellStateOf(store, "가죽 숄더백 브라운"));
        // The server kept it: the store opened again marks the item reserved.
        Activity again = myStore(home);
        assertTrue(screen(again), shows(again, "가죽 숄더백 브라운"));
        assertEquals(store.getString(R.string.reserved), sellStateOf(again, "가죽 숄더백 브라운"));
    }

    @Test
    public void soldOutFromEditScreenDeleteDialog() throws Exception {
        View home = myTab();
        Activity store = myStore(home);
        assertTrue(screen(store), shows(store, "가죽 숄더백 브라운"));
        Activity edit = editFromStore(store, "가죽 숄더백 브라운");
        tap(edit.findViewById(R.id.btnDelete));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Positive action: mark sold out rather than delete.
        tap(ask.getActionButton(DialogAction.POSITIVE)); // "sold out" instead of deleting

        String changed = edit.getString(R.string.alert_changed_success);
        assertTrue(toast(), TestHost.waitFor(() -> changed.equals(toast())));
        // Marking sold out finishes the edit screen; its result then updates the store row's
        // label.
        assertTrue(edit.isFinishing());
        deliverResult(store, 3016, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals(store.getString(R.string.soldout), sellStateOf(store, "가죽 숄더백 브라운"));
        Activity again = myStore(home);
        assertTrue(screen(again), shows(again, "가죽 숄더백 브라운"));
        assertEquals(store.getString(R.string.soldout), sellStateOf(again, "가죽 숄더백 브라운"));
    }

    /** The row's "..." options, then "change": the edit screen the store opens, loaded. */
    private static Activity editFromStore(Activity store, String title) throws Exception {
        // Started intents are cleared before the change entry is tapped, so nextStarted returns
        // the edit screen's intent.
        tap(optionsOf(store, title));
        dropStarted();
        tapInDialogs(store.getString(R.string.profile_item_menu_change));
        Intent open = nextStarted();
        assertEquals(ItemEditActivity.class.getName(), open.getComponent().getClassName());
        Activity edit = start(open);
        // Waits for the title to show, meaning the item has loaded into the form.
        assertTrue(screen(edit), shows(edit, title));
        return edit;
    }

    /** The list row that shows the title. */
    private static View rowOf(Activity activity, String title) {
        // From the title view, parents are climbed to the first ancestor that contains
        // layoutOptions, which is taken as the row; if the title is missing, withText returns null
        // and the loop throws.
        View row = withText(activity.getWindow().getDecorView(), title);
        while (row.findViewById(R.id.layoutOptions) == null) row = (View) row.getParent();
        return row;
    }

    private static View optionsOf(Activity activity, String title) {
        return rowOf(activity, title).findViewById(R.id.layoutOptions);
    }

    /** The sell state label of the row ("" when hidden). */
    private static String sellStateOf(Activity activity, String title) {
        TextView label = rowOf(activity, title).findViewById(R.id.textSellState);
        // A label that is not VISIBLE (gone or invisible) reads as an empty string.
        return label.getVisibility() == View.VISIBLE ? String.valueOf(label.getText()) : "";
    }

    /** Taps the entry with the text in the showing dialogs (bottom sheets). */
    private static void tapInDialogs(String text) {
        // Only dialogs still showing are searched; the first match found wins.
        View entry = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && entry == null) entry = withText(d.getWindow().getDecorView(), text);
        }
        // Fails with the entry text instead of a bare NullPointerException on the tap.
        assertNotNull("no dialog entry " + text, entry);
        tap(entry);
    }

    private static View withText(View root, String text) {
        // Depth-first search in child order for a TextView whose text equals the string exactly;
        // the first match is returned, null if none; String.valueOf turns a null text into "null"
        // instead of throwing.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
