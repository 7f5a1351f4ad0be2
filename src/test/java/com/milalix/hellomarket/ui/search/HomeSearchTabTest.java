/*
 * Tests the home screen's search tab against the server's search results on a fixed 411 x 891 dp
 * screen. Helpers find the search fragment among the home activity's fragments and take its item
 * grid from it. gridShows retries scrolling that grid until a wanted title is found and an
 * unwanted one is not. The tests check three things: both sample items show with no filter and
 * picking female drops the men's item; the chosen three-column layout is passed to the keyword
 * search screen; and switching layouts keeps every row with no removal notified.
 */
package com.milalix.hellomarket.ui.search;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.common.constant.enums.search.ViewType;
import com.milalix.hellomarket.ui.home.search.HomeSearchFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home screen's search tab shows the item grid from the search stand-in; its gender filter searches again. */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTabTest {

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

    private static HomeSearchFragment searchTab(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only a fragment that has a view counts, so a search fragment still held by the
            // manager without its view is skipped, and null is returned when none qualifies.
            if (f instanceof HomeSearchFragment && f.getView() != null) return (HomeSearchFragment) f;
        }
        return null;
    }

    private static RecyclerView grid(HomeActivity home) {
        HomeSearchFragment f = searchTab(home);
        // Returns null while the tab has no view yet, which gridShows treats as a reason to try
        // again.
        return f == null ? null : f.getView().findViewById(R.id.recyclerSearchItem);
    }

    /** Scrolling the grid through, a user sees hers and not his (titles), within 60 s. */
    private static boolean gridShows(HomeActivity home, String hers, String his) throws InterruptedException {
        // Makes up to 120 tries; after each failed try, waitFor with a condition that never holds
        // serves as a pause before the next one.
        for (int tries = 0; tries < 120; tries++) {
            RecyclerView list = grid(home);
            // A null his skips the absence check. With a name given, the grid must scroll to hers
            // yet fail to reach his, so a grid still holding his keeps the loop retrying.
            if (list != null && list.getAdapter() != null && TestHost.scrollToText(list, hers)
                    && (his == null || !TestHost.scrollToText(list, his))) return true;
            waitFor(() -> false, 5);
        }
        return false;
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void searchTabShowsItemGridAndGenderPickSearchesAgain() throws Exception {
        TestHost.signIn(1003);
        HomeActivity home = TestHost.launchHome().get();
        TestHost.tapTab(home, R.id.action_search);
        // Men's hoodie (HAB) and women's jacket (HAA) both show with no gender picked.
        assertTrue("all", gridShows(home, "빈티지 데님 자켓", null) && gridShows(home, "유니클로 후드티 M", null));
        // The grid must also lie within the visible screen, not just exist in the view tree.
        assertTrue("grid in reach", TestHost.inReach(grid(home)));

        // The filter sheet's "female": the grid is searched again without men's clothing.
        searchTab(home).getView().findViewById(R.id.textGender).performClick();
        // The gender choices open in a dialog, so the test waits until the latest dialog is
        // showing before reading its view.
        assertTrue("gender sheet", waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestHost.tapText(sheet, home.getString(R.string.female)));
        // Picking female starts a new search; the retries in gridShows cover the time until the
        // reloaded grid drops the men's item.
        assertTrue("female only", gridShows(home, "빈티지 데님 자켓", "유니클로 후드티 M"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void keywordBarOpensSearchWithTheChosenLayout() throws Exception {
        TestHost.signIn(1003);
        HomeActivity home = TestHost.launchHome().get();
        TestHost.tapTab(home, R.id.action_search);
        assertTrue("grid", gridShows(home, "빈티지 데님 자켓", null));

        // The layout icon turns the two-column grid into three columns; the keyword bar's search screen keeps it.
        View tab = searchTab(home).getView();
        tab.findViewById(R.id.imgViewType).performClick();
        // The pause lets the layout switch settle before the keyword bar opens the search screen.
        waitFor(() -> false, 5);
        Activity search = TestHost.tapTo(tab.findViewById(R.id.layoutKeyword));
        // The chosen layout travels to the search screen as the EXTRA_ITEM_VIEW_TYPE string, equal
        // to GRID3's type.
        assertEquals(ViewType.GRID3.getType(), search.getIntent().getStringExtra("EXTRA_ITEM_VIEW_TYPE"));
    }

    /** The layout icon turns the two-column grid into three columns: every row stays, and the list is told of no removed row. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void threeColumnsKeepEveryRowAndTellTheListOfNoneRemoved() throws Exception {
        TestHost.signIn(1003);
        HomeActivity home = TestHost.launchHome().get();
        TestHost.tapTab(home, R.id.action_search);
        assertTrue("grid", gridShows(home, "빈티지 데님 자켓", null) && gridShows(home, "유니클로 후드티 M", null));
        RecyclerView.Adapter<?> adapter = grid(home).getAdapter();
        // The row count is taken before the switch, and the observer adds up every removal
        // notified. A switch that removed and re-inserted rows would fail here even if the final
        // count matched.
        int rows = adapter.getItemCount();
        int[] removed = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                removed[0] += itemCount;
            }
        });

        searchTab(home).getView().findViewById(R.id.imgViewType).performClick();
        waitFor(() -> false, 5);
        // The same adapter must still hold as many rows after switching to three columns.
        assertEquals(rows, adapter.getItemCount());
        assertEquals("rows told removed", 0, removed[0]);
    }
}
