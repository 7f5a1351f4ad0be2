/*
 * Drives bulk editing of the signed-in seller's own items under Robolectric against StubServer.
 * One test checks a row, deletes it through the confirm dialog, then reopens the screen from the
 * same store to see the item gone. The other stops the server just before the screen opens and
 * expects the paging list to report an error rather than an empty result. The server starts once
 * per class; its data, the providers and the sign-in of member 1001 are redone before each test.
 */
package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Bulk edit of my items (MemberItemEditActivity, from my store's edit button): check an item, delete it. */
@RunWith(RobolectricTestRunner.class)
public class BulkEditTest {
    /**
     * One server serves the whole class; setUp only resets its data between tests.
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
        // Order matters: data reset first, so a deletion from an earlier test does not leak in,
        // then providers, then sign-in as seller 1001, whose seed items the tests look for.
        StubServer.reset();
        TestHost.startProviders();
        signIn(1001);
    }

    /**
     * The fixed screen size gives the layout definite bounds, which the inReach check on the list
     * depends on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void checkedItemIsDeleted() throws Exception {
        // My store's edit button (MemberItemListController's textItemEdit) opens it.
        Activity store = myStore(myTab());
        assertTrue(screen(store), shows(store, "가죽 숄더백 브라운"));
        // tapTo returns the activity the tap opened; the class check fails fast if the edit button
        // led elsewhere.
        Activity edit = TestHost.tapTo(store.findViewById(R.id.textItemEdit));
        assertEquals(MemberItemEditActivity.class, edit.getClass());
        boolean listed = shows(edit, "가죽 숄더백 브라운");
        assertTrue(screen(edit), listed);
        assertTrue("the list lies below the window", TestHost.inReach(edit.findViewById(R.id.recyclerView)));

        // Checking the row selects it; the delete button then acts on that selection.
        tap(rowOf(edit, "가죽 숄더백 브라운"));
        tap(edit.findViewById(R.id.layoutDelete));
        // The confirm dialog is looked up by its fragment tag; if none was shown the lookup is
        // null and the next line throws.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) edit).getSupportFragmentManager()
                .findFragmentByTag("dialog_member_item_edit");
        tap(confirm.getDialog().findViewById(R.id.btnPositive));

        String done = edit.getString(R.string.toast_item_edit_delete);
        assertTrue(toast(), TestHost.waitFor(() -> done.equals(toast())));
        // The stand-in no longer lists it: a fresh bulk edit screen shows the others only.
        Activity again = TestHost.tapTo(store.findViewById(R.id.textItemEdit));
        // Another seed item must still be listed, so the absence check below cannot pass on an
        // empty or unloaded list.
        assertTrue(screen(again), shows(again, "빈티지 데님 자켓"));
        assertFalse(screen(again), screen(again).contains("가죽 숄더백 브라운"));
    }

    @Test
    public void myItemsThatFailToLoadAreNotShownAsNone() throws Exception {
        Activity store = myStore(myTab());
        assertTrue(screen(store), shows(store, "가죽 숄더백 브라운"));
        // The connection is lost as the seller taps edit: my items cannot be loaded.
        StubServer.stop();
        // One-element array so the observer lambda can store the latest state, since captured
        // locals must be effectively final.
        CombinedLoadStates[] state = new CombinedLoadStates[1];
        Activity edit;
        try {
            edit = TestHost.tapTo(store.findViewById(R.id.textItemEdit));
            RecyclerView list = edit.findViewById(R.id.recyclerView);
            // The paging adapter is taken as the first child of the ConcatAdapter; the casts fail
            // if the list is built otherwise.
            PagingDataAdapter<?, ?> items = (PagingDataAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
            FlowLiveDataConversions.asLiveData(items.getLoadStateFlow()).observeForever(s -> state[0] = s);
            // Waits until refresh has left Loading, i.e. the first load ended either way; the
            // outcome is asserted after the finally block.
            TestHost.waitFor(() -> state[0] != null && !(state[0].getRefresh() instanceof LoadState.Loading));
        } finally {
            // Restarts the server even if opening the screen throws, so later tests and stopServer
            // find it running.
            StubServer.start();
        }
        // Not "no items": the list learns of the failure (pull-to-refresh or the footer retries).
        assertNull(TestHost.textView(edit.getWindow().getDecorView(), edit.getString(R.string.db3_filter_no_result)));
        // The refresh must end in Error; the failure message prints the whole load state.
        assertTrue(String.valueOf(state[0]), state[0].getRefresh() instanceof LoadState.Error);
    }

    /** The list row (its layoutRoot) that shows the title. */
    static View rowOf(Activity activity, String title) {
        // withText finds the title's TextView, then parents are climbed up to the view with id
        // layoutRoot so the tap lands on the whole row.
        View v = ItemCopyTest.withText(activity.getWindow().getDecorView(), title);
        while (v.getId() != R.id.layoutRoot) v = (View) v.getParent();
        return v;
    }
}
