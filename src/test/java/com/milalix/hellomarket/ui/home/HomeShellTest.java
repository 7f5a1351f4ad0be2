package com.milalix.hellomarket.ui.home;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment;
import com.milalix.hellomarket.ui.home.search.HomeSearchFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeMyMenuFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeNavigation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: a saved login goes from the splash to the home shell, whose pager switches pages when asked for a tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void savedLoginOpensHomeAndNavigationSwitchesPages() throws Exception {
        TestHost.startProviders();
        // Signed in as seed member 1003: the login screens store the server's token with Pref.setAuthToken.
        TestHost.signIn(1003);
        ActivityController<HomeActivity> controller = TestHost.launchHome();
        HomeActivity home = controller.get();
        idle(10);
        assertShown(home, HomeFeedFragment.class, HomeActivity.TAB_POSITION_HOME);

        // Another screen asks home for the search tab; the single-top home receives the intent.
        HomeNavigation.startNavigation(home, HomeNavigation.HomeNavigationMenu.SEARCH);
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        idle(5);
        assertShown(home, HomeSearchFragment.class, HomeActivity.TAB_POSITION_SEARCH);

        HomeNavigation.startNavigation(home, HomeNavigation.HomeNavigationMenu.MYMENU);
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        idle(5);
        assertShown(home, HomeMyMenuFragment.class, HomeActivity.TAB_POSITION_MY);

        HomeNavigation.startNavigation(home, HomeNavigation.HomeNavigationMenu.HOME);
        controller.newIntent(shadowOf(home).getNextStartedActivity());
        idle(5);
        assertShown(home, HomeFeedFragment.class, HomeActivity.TAB_POSITION_HOME);
    }

    private static void idle(int ticks) throws InterruptedException {
        for (int tick = 0; tick < ticks; tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The pager's current page is the given fragment's page, and that page has been made the visible one. */
    private static void assertShown(HomeActivity home, Class<? extends Fragment> page, int position) {
        assertEquals(position, home.mViewPager.getCurrentItem());
        Fragment current = ((FragmentStatePagerAdapter) home.mViewPager.getAdapter()).getItem(position);
        assertTrue(current.getClass().getSimpleName(), page.isInstance(current));
        assertTrue(page.getSimpleName() + " visible", current.isAdded() && current.getUserVisibleHint());
    }
}
