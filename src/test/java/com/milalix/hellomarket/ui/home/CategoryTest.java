package com.milalix.hellomarket.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.item.category.CategoryFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The CATEGORIES link (the app's only way to the category list, carried by a push or a feed shortcut) opens the
 * category list from Room over the running home feed; the sub-category a user picks opens that category's results.
 */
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

    @Test
    public void pickedSubCategoryOpensItsItems() throws Exception {
        // The splash screen fills Room's category tables (initCategory) on the way to home.
        ActivityController<HomeActivity> app = HomeTestSupport.start(1003);
        HomeActivity home = app.get();
        HomeTestSupport.tapPush(app, "hellomarket://hellomarket.api/search/categories");
        assertTrue("category list", TestHost.waitFor(() -> {
            CategoryFragment f = HomeTestSupport.shownFragment(home, CategoryFragment.class);
            return f != null && HomeTestSupport.shownText(f.getView()).contains("Women's clothing");
        }));
        RecyclerView list = HomeTestSupport.shownFragment(home, CategoryFragment.class).getView().findViewById(R.id.recyclerViewCategory);

        // Open "Women's clothing" and pick its sub-category "T-shirts" (seed items 5001 and 5005 are listed there).
        assertTrue(TestHost.tapText(list, "Women's clothing"));
        assertTrue("sub-categories", TestHost.waitFor(() -> TestHost.textView(list, "T-shirts") != null));
        // Opening "Men's clothing", further down, closes "Women's clothing": one is open at a time. Then women's again.
        assertTrue(TestHost.scrollToText(list, "Men's clothing") && TestHost.tapText(list, "Men's clothing"));
        assertTrue(TestHost.scrollToText(list, "Women's clothing"));
        assertTrue("women's closed", TestHost.waitFor(() -> subCategories(list, "Women's clothing").getVisibility() == View.GONE, 20));
        assertTrue(TestHost.tapText(list, "Women's clothing"));
        assertTrue("women's open", TestHost.waitFor(() -> subCategories(list, "Women's clothing").isShown(), 20));
        NewSearchResultActivity results = TestHost.tapTextTo(list, "T-shirts");

        RecyclerView items = results.findViewById(R.id.recyclerSearchItem);
        boolean both = false;
        for (int tries = 0; tries < 120 && !both; tries++) {
            TestHost.waitFor(() -> false, 5);
            both = TestHost.scrollToText(items, "빈티지 데님 자켓") && TestHost.scrollToText(items, "울 롱코트 블랙");
        }
        assertTrue(TestHost.text(items), both);
        // Only that category: no digital, shoes or men's items.
        assertFalse(TestHost.scrollToText(items, "아이폰 13 128GB 블루"));
        assertFalse(TestHost.scrollToText(items, "나이키 에어포스1 260"));
        assertFalse(TestHost.scrollToText(items, "유니클로 후드티 M"));
    }

    /** The sub-category list of the category row showing name. */
    private static View subCategories(RecyclerView list, String name) {
        return ((View) TestHost.textView(list, name).getParent()).findViewById(R.id.recyclerChildCategory);
    }
}
