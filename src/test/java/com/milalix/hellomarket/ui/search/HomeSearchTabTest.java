package com.milalix.hellomarket.ui.search;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.home.search.HomeSearchFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertTrue;

/** J24: the home screen's search tab shows the item grid from the search stand-in. */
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
        Pref.setAuthToken(StubServer.tokenFor(1003));
    }

    private static View searchList(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeSearchFragment && f.getView() != null) return f.getView().findViewById(R.id.recyclerSearchItem);
        }
        return null;
    }

    @Test
    public void searchTabShowsItemGrid() throws Exception {
        // As SplashActivity.moveHome builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("DEEP_LINK", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();

        // The user taps the bottom navigation's search tab.
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_search);
        assertTrue("search tab grid", waitFor(() -> searchList(home) != null && text(searchList(home)).contains("빈티지 데님 자켓")));
    }
}
