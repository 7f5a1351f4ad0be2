/*
 * Reaches member search from home's search icon as member 1003 and types 마켓. It taps the first
 * suggestion row, then checks that the member list has the nickname containing the keyword and not
 * another seeded nickname. StubServer starts once for the class and is reset before each test.
 */
package com.milalix.hellomarket.ui.search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.member.MemberSearchActivity;
import com.milalix.hellomarket.ui.presentation.search.SearchActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.text;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Member search by nickname, from the search screen's first suggestion row (the typed text as a member search). */
@RunWith(RobolectricTestRunner.class)
public class MemberSearchTest {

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
    public void nicknameKeywordListsMatchingMembers() throws Exception {
        TestHost.signIn(1003);
        // launchHome().get() gives home; tapTo clicks its search icon and returns the
        // SearchActivity that was started.
        SearchActivity search = TestHost.tapTo(TestHost.launchHome().get().findViewById(R.id.imgToolbarSearch));
        ((EditText) search.findViewById(R.id.editKeyword)).setText("마켓");
        RecyclerView suggestions = search.findViewById(R.id.recyclerSuggestion);
        // Any row is enough here, since only the first row is used.
        assertTrue("suggestions", waitFor(() -> suggestions.getChildCount() > 0));
        // The first suggestion row is the typed text offered as a member search; its layoutRoot
        // carries the click.
        MemberSearchActivity activity = TestHost.tapTo(suggestions.getChildAt(0).findViewById(R.id.layoutRoot));

        View list = activity.findViewById(R.id.superRecyclerView);
        assertTrue("member list", waitFor(() -> text(list).contains("테크마켓")));
        // 빈티지상점 does not contain 마켓, so it must not be listed; the message shows the whole list.
        assertFalse(text(list), text(list).contains("빈티지상점"));
    }
}
