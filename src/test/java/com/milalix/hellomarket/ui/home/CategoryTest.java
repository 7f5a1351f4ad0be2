package com.milalix.hellomarket.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.common.database.AppDatabase;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment;
import com.milalix.hellomarket.ui.item.category.CategoryFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: after the app's start, the categories link on the home feed opens the category list (from Room); a picked category opens its results. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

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

    /** Room's category table, read off the main thread as the app's DAO requires. */
    private static List<?> storedCategories(Context context) {
        ExecutorService reader = Executors.newSingleThreadExecutor();
        try {
            return reader.submit(() -> AppDatabase.Companion.getInstance(context).itemDao().getAllCategories()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            reader.shutdown();
        }
    }

    @Test
    public void categoriesLinkListsCategoriesAndPickOpensResults() throws Exception {
        HomeTestSupport.signIn();
        // From the launcher: the splash screen fills Room's category tables (initCategory) and opens home.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Intent[] started = new Intent[1];
        assertTrue("home opened", TestHost.waitFor(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, started[0]).setup();
        HomeActivity home = controller.get();
        assertTrue("feed", TestHost.waitFor(() -> HomeTestSupport.shownFragment(home, HomeFeedFragment.class) != null));
        assertTrue("categories stored", TestHost.waitFor(() -> !storedCategories(context).isEmpty()));

        // A shortcut or push hands the single-top home the link; the feed opens the category list.
        controller.newIntent(HomeTestSupport.homeIntent("hellomarket://hellomarket.api/search/categories"));
        assertTrue("category list", TestHost.waitFor(() -> {
            CategoryFragment f = HomeTestSupport.shownFragment(home, CategoryFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("Women's clothing");
        }));
        CategoryFragment categories = HomeTestSupport.shownFragment(home, CategoryFragment.class);
        RecyclerView list = categories.getView().findViewById(R.id.recyclerViewCategory);

        // Open "Women's clothing" and pick its first sub-category.
        View parent = HomeTestSupport.rowWith(list, "Women's clothing");
        assertNotNull(parent);
        parent.findViewById(R.id.layoutRoot).performClick();
        RecyclerView[] children = new RecyclerView[1];
        assertTrue("sub-categories", TestHost.waitFor(() -> {
            View row = HomeTestSupport.rowWith(list, "Women's clothing");
            children[0] = row == null ? null : row.findViewById(R.id.recyclerChildCategory);
            return children[0] != null && children[0].getVisibility() == View.VISIBLE && children[0].getChildCount() > 0;
        }));
        children[0].getChildAt(0).performClick();

        Intent[] next = new Intent[1];
        assertTrue("results opened", TestHost.waitFor(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && NewSearchResultActivity.class.getName().equals(next[0].getComponent().getClassName())));
        assertNotNull(next[0].getExtras().get("CHILD_CATEGORY"));
    }
}
