/*
 * Drives LocaleActivity through a two-level region pick against StubServer, building each screen
 * with Robolectric from the intent the previous screen started. The server runs once for the
 * class, and before each test it is reset and the providers are started. One test picks a city and
 * then a district and reads the result intent. The other backs out of the district level and picks
 * the select-all row at the city level.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.ui.presentation.common.LocaleActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a region (city, then district) for the search filter on LocaleActivity. */
@RunWith(RobolectricTestRunner.class)
public class LocalePickTest {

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
    }

    /**
     * Waits until a text view with exactly that text appears under the decor view, failing with
     * the name if it never does, then returns the layoutRoot view of the list row holding it,
     * which is the view the taps click.
     */
    private static View row(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        assertTrue(name + " not listed", waitFor(() -> TestHost.textView(root, name) != null));
        return SettingsTestSupport.rowPart(TestHost.textView(root, name), R.id.layoutRoot);
    }

    @Test
    public void cityThenDistrictReturnsTheRegion() throws Exception {
        // No route in the app starts this screen (no caller in the tree), so the test starts it with what a search
        // filter's caller would pass: its filter, the flow type and the first depth.
        Intent first = new Intent(RuntimeEnvironment.getApplication(), LocaleActivity.class)
                .putExtra("TYPE", "SEARCH_FILTER").putExtra("SEARCH_FILTER", new SearchFilter()).putExtra("LOCALE_DEPTH", 1);
        Activity cities = Robolectric.buildActivity(LocaleActivity.class, first).setup().get();
        assertNotNull(row(cities, "부산"));
        SettingsTestSupport.tap(row(cities, "서울"));

        // Tapping a city starts the district screen instead of finishing, so the test reads that
        // started intent and checks that its depth went from 1 to 2 before building the second
        // screen from it.
        Intent second = shadowOf(cities).getNextStartedActivity();
        assertEquals(2, second.getIntExtra("LOCALE_DEPTH", 0));
        Activity districts = Robolectric.buildActivity(LocaleActivity.class, second).setup().get();
        View gangnam = row(districts, "강남구");
        // The district list must not contain "해운대구", which shows the list is narrowed to the city
        // just tapped.
        assertTrue(TestHost.textView(districts.getWindow().getDecorView(), "해운대구") == null);
        SettingsTestSupport.tap(gangnam);

        // Picking a district finishes the district screen with RESULT_OK, and its result carries
        // LOCALE_IDX 11 and the filter with both address levels set.
        assertTrue(districts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(districts).getResultCode());
        Intent result = shadowOf(districts).getResultIntent();
        assertEquals(11, result.getIntExtra("LOCALE_IDX", 0));
        SearchFilter filter = result.getParcelableExtra("SEARCH_FILTER");
        assertEquals("서울", filter.address1);
        assertEquals("강남구", filter.address2);
    }

    @Test
    public void selectAllAfterBackingOutOfACityReturnsNoCity() throws Exception {
        Intent first = new Intent(RuntimeEnvironment.getApplication(), LocaleActivity.class)
                .putExtra("TYPE", "SEARCH_FILTER").putExtra("SEARCH_FILTER", new SearchFilter()).putExtra("LOCALE_DEPTH", 1);
        Activity cities = Robolectric.buildActivity(LocaleActivity.class, first).setup().get();
        SettingsTestSupport.tap(row(cities, "서울"));
        // The district screen opened, and the user backs out of it without a pick.
        Intent second = shadowOf(cities).getNextStartedActivity();
        // receiveResult hands the city screen a cancelled result from the district screen, as a
        // back press would, so the city screen stays open for the next tap.
        shadowOf(cities).receiveResult(second, Activity.RESULT_CANCELED, null);

        SettingsTestSupport.tap(row(cities, cities.getString(R.string.action_all_select)));
        assertTrue(cities.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cities).getResultCode());
        SearchFilter filter = shadowOf(cities).getResultIntent().getParcelableExtra("SEARCH_FILTER");
        // Select-all leaves address1 null even though "서울" was tapped earlier, so the cancelled
        // district pick left nothing behind.
        assertNull(filter.address1);
    }
}
