/*
 * Checks the keyword search screen against StubServer's seeded data, running as member 1003. It
 * covers recent keywords and items, the top popular keyword, suggestions for typed text, opening
 * results from a suggestion, and deleting a recent keyword. setUp stores the member's token in
 * Pref directly, because two tests build the screen with openSearch and skip home. The first test
 * signs in and starts from home instead. Every check polls with waitFor because the screen's data
 * arrives asynchronously.
 */
package com.milalix.hellomarket.ui.search;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.search.SearchActivity;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The keyword search screen, opened from the home feed: popular keywords, suggestions while typing, and a search started from it. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchTest {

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
        // Only the token is stored here, so a screen built straight from an intent makes its
        // requests as member 1003.
        Pref.setAuthToken(StubServer.tokenFor(1003));
    }

    /** As HomeFeedFragment's search icon builds it: IntentBuilder with no extras. */
    private static SearchActivity openSearch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // setup() moves the screen to resumed, which starts its loading; the tests then wait on
        // the views.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void popularKeywordAndSuggestionLeadToResults() throws Exception {
        // From the app's start: the home feed's search icon.
        TestHost.signIn(1003);
        ImageView searchIcon = TestHost.launchHome().get().findViewById(R.id.imgToolbarSearch);
        // The icon shows a picture before any scroll: a drawable of some size.
        Drawable picture = searchIcon.getDrawable();
        // A drawable with positive intrinsic width and height shows that a real picture is set,
        // not an empty one.
        assertTrue("search icon picture", picture != null && picture.getIntrinsicWidth() > 0 && picture.getIntrinsicHeight() > 0);
        SearchActivity activity = TestHost.tapTo(searchIcon);

        // Seed member 1003 searched 코트 and viewed item 5004 before (seed.json).
        View recentKeywords = activity.findViewById(R.id.layoutFlexbox);
        View recentItems = activity.findViewById(R.id.recyclerRecentItem);
        assertTrue("recent keyword", waitFor(() -> text(recentKeywords).contains("코트")));
        assertTrue("recent item", waitFor(() -> text(recentItems).contains("나이키 에어포스1 260")));

        // seed.json's search log has 나이키 twice, so it ranks first.
        TextView popular = activity.findViewById(R.id.textPopularKeyword);
        // contentEquals is used because getText returns a CharSequence, not a String.
        assertTrue("popular keyword", waitFor(() -> "나이키".contentEquals(popular.getText())));
        assertEquals("1", ((TextView) activity.findViewById(R.id.textPopularRanking)).getText().toString());

        EditText edit = activity.findViewById(R.id.editKeyword);
        // A partial keyword, so the rows shown are suggestions rather than the exact word.
        edit.setText("나이");
        RecyclerView suggestions = activity.findViewById(R.id.recyclerSuggestion);
        // The typed text first, then the server's suggestions.
        assertTrue("suggestions", waitFor(() -> suggestions.getChildCount() >= 2 && text(suggestions).contains("나이키")));
        // The suggestion list must be visible, not only filled.
        assertEquals(View.VISIBLE, suggestions.getVisibility());

        View row = null;
        // Keeps the row whose trimmed text is exactly 나이키. The typed 나이 row and any longer
        // suggestion that merely contains 나이키 are passed over.
        for (int i = 0; i < suggestions.getChildCount(); i++) {
            if ("나이키".equals(text(suggestions.getChildAt(i)).trim())) row = suggestions.getChildAt(i);
        }
        // The failure message is all the suggestion text, so a miss shows what was listed.
        assertNotNull(text(suggestions), row);
        // The tap goes to the row's layoutRoot child, which is where tapTo finds the click that
        // starts the results screen.
        NewSearchResultActivity results = TestHost.tapTo(row.findViewById(R.id.layoutRoot));
        // The search screen finishes itself once it has opened the results.
        assertTrue(activity.isFinishing());
        View list = results.findViewById(R.id.recyclerSearchItem);
        assertTrue("results", waitFor(() -> text(list).contains("나이키 에어포스1 260")));
        // Checks that the results list lies within the fixed-size screen set by the qualifiers
        // above.
        assertTrue("list in reach", TestHost.inReach(list));
    }

    @Test
    public void suggestionMatchedInsideItsKeywordShowsTheKeyword() throws Exception {
        SearchActivity activity = openSearch();
        ((EditText) activity.findViewById(R.id.editKeyword)).setText("폰");
        RecyclerView suggestions = activity.findViewById(R.id.recyclerSuggestion);
        // seed.json's search log has 아이폰, which holds the typed 폰 after its start.
        boolean shown = waitFor(() -> {
            for (int i = 0; i < suggestions.getChildCount(); i++) {
                if ("아이폰".equals(text(suggestions.getChildAt(i)).trim())) return true;
            }
            return false;
        }, 150);
        // On failure the message lists all the suggestions shown.
        assertTrue(text(suggestions), shown);
    }

    @Test
    public void deletingRecentKeywordRemovesItOnServer() throws Exception {
        SearchActivity activity = openSearch();
        View section = activity.findViewById(R.id.layoutRecentSearch);
        // These chips are the recent keywords; section is the block that holds them.
        android.view.ViewGroup chips = activity.findViewById(R.id.layoutFlexbox);
        assertTrue("recent keyword", waitFor(() -> text(chips).contains("코트")));

        // 코트 is the only chip, so child 0 is its chip, and its delete part is tapped.
        chips.getChildAt(0).findViewById(R.id.layoutDelete).performClick();
        assertTrue("chip removed", waitFor(() -> chips.getChildCount() == 0));
        // Once the last chip is gone, the whole recent-search block is hidden.
        assertEquals(View.GONE, section.getVisibility());

        // The server forgot it too: a new visit shows no recent keywords.
        activity.finish();
        SearchActivity again = openSearch();
        View recentItems = again.findViewById(R.id.recyclerRecentItem);
        // Waits for the recent items as a sign the load has finished. An empty chip row would pass
        // before any data came back.
        assertTrue("screen loaded", waitFor(() -> text(recentItems).contains("나이키 에어포스1 260")));
        assertEquals(0, ((android.view.ViewGroup) again.findViewById(R.id.layoutFlexbox)).getChildCount());
        assertEquals(View.GONE, again.findViewById(R.id.layoutRecentSearch).getVisibility());
    }
}
