package com.milalix.hellomarket.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J18: recommended members are listed; following one is stored and shown when the list is opened again. */
@RunWith(RobolectricTestRunner.class)
public class RecommendMemberTest {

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

    /** As AttentionFollowingFragment's "see recommended shops" builds it: no extras. */
    private static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendMemberActivity.class);
        return Robolectric.buildActivity(RecommendMemberActivity.class, intent).setup().get();
    }

    private static View techMarketRow(Activity screen) {
        RecyclerView list = TestHost.find(screen.findViewById(R.id.recommendMemberSuperRecyclerView), RecyclerView.class);
        return list == null ? null : HomeTestSupport.rowWith(list, "테크마켓");
    }

    @Test
    public void followRecommendedMemberIsStored() throws Exception {
        HomeTestSupport.signIn();
        Activity screen = open();
        assertTrue("members listed", TestHost.waitFor(() -> techMarketRow(screen) != null));
        View row = techMarketRow(screen);
        TextView follow = row.findViewById(R.id.chkFollow);
        String followLabel = RuntimeEnvironment.getApplication().getString(R.string.follow);
        assertEquals(followLabel, follow.getText().toString());

        follow.performClick();
        String followingLabel = RuntimeEnvironment.getApplication().getString(R.string.following);
        assertTrue("following shown", TestHost.waitFor(() -> followingLabel.equals(
                ((TextView) techMarketRow(screen).findViewById(R.id.chkFollow)).getText().toString())));

        Activity again = open();
        assertTrue("stored follow shown", TestHost.waitFor(() -> techMarketRow(again) != null && followingLabel.equals(
                ((TextView) techMarketRow(again).findViewById(R.id.chkFollow)).getText().toString())));
    }
}
