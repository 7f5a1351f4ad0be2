/*
 * Types 나이키 on the search screen reached from home, then sends it with the keyboard's search
 * action. It starts the results screen this asks for, then checks that only matching items are
 * listed, that the list is on screen, and that the keyword is shown.
 */
package com.milalix.hellomarket.ui.search;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.search.SearchActivity;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A keyword typed on the search screen (home feed's search icon) and sent lists the matching items. */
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
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void keywordResultsAreListed() throws Exception {
        TestHost.signIn(1003);
        SearchActivity search = TestHost.tapTo(TestHost.launchHome().get().findViewById(R.id.imgToolbarSearch));
        EditText edit = search.findViewById(R.id.editKeyword);
        edit.setText("나이키");
        // The keyboard's search key.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action only records the results intent; nextStarted takes that intent and
        // start launches it.
        NewSearchResultActivity activity = TestHost.start(TestHost.nextStarted());

        View list = activity.findViewById(R.id.recyclerSearchItem);
        assertTrue("results", waitFor(() -> text(list).contains("나이키 에어포스1 260")));
        // An item that does not match the keyword must be absent.
        assertFalse(text(list), text(list).contains("빈티지 데님 자켓"));
        assertTrue("list in reach", TestHost.inReach(list));
        // The results screen shows the keyword it searched for.
        assertTrue(text(activity.findViewById(R.id.textKeyword)).contains("나이키"));
    }
}
