package com.milalix.hellomarket.ui.search;

import android.content.Intent;
import android.view.View;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.member.MemberSearchActivity;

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

/** J25: member search by nickname, opened from the search screen's "member" suggestion row. */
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
        Pref.setAuthToken(StubServer.tokenFor(1003));
    }

    @Test
    public void nicknameKeywordListsMatchingMembers() throws Exception {
        // As SearchSuggestionsAdapter's member row builds it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberSearchActivity.class);
        intent.putExtra("SEARCH_KEYWORD", "마켓");
        MemberSearchActivity activity = Robolectric.buildActivity(MemberSearchActivity.class, intent).setup().get();

        View list = activity.findViewById(R.id.superRecyclerView);
        assertTrue("member list", waitFor(() -> text(list).contains("테크마켓")));
        assertFalse(text(list), text(list).contains("빈티지상점"));
    }
}
