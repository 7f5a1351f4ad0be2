package com.milalix.hellomarket.ui.search;

import android.content.Intent;
import android.view.View;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J23: the search result screen lists the items matching the keyword the search screen passed. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultTest {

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

    @Test
    public void keywordResultsAreListed() throws Exception {
        // As SearchActivity.startSearchActivity builds it after the user typed 나이키 and pressed search.
        SearchFilter filter = new SearchFilter();
        filter.doTyping = true;
        filter.keyword = "나이키";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSearchResultActivity.class);
        intent.putExtra("SEARCH_DOTYPING", true);
        intent.putExtra("SEARCH_FILTER", filter);
        intent.putExtra("EXTRA_ITEM_VIEW_TYPE", (String) null);
        intent.putExtra("EXTRA_ITEM_SORT_TYPE", (String) null);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NewSearchResultActivity activity = Robolectric.buildActivity(NewSearchResultActivity.class, intent).setup().get();

        View list = activity.findViewById(R.id.recyclerSearchItem);
        assertTrue("results", waitFor(() -> text(list).contains("나이키 에어포스1 260")));
        assertFalse(text(list), text(list).contains("빈티지 데님 자켓"));
        assertTrue(text(activity.findViewById(R.id.textKeyword)).contains("나이키"));
    }
}
