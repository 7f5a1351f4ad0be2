package com.milalix.hellomarket.ui.home;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app, started with a saved login, opens on the home feed with the seeded items the GraphQL Feed query returns. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        TestHost.startProviders();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void feedListsSeededItems() throws Exception {
        HomeActivity home = HomeTestSupport.launch(1003);
        RecyclerView feed = HomeTestSupport.feed(home);
        assertNotNull("home feed list", feed);
        // The feed's title row spans both columns of the grid.
        String title = home.getString(R.string.new_certified_used_arrivals);
        assertTrue(TestHost.scrollToText(feed, title));
        assertEquals(feed.getWidth(), HomeTestSupport.rowWith(feed, title).getWidth());

        // Scroll down the feed as a user would, reading every row that comes into view.
        StringBuilder seen = new StringBuilder();
        for (int pos = 0; pos < feed.getAdapter().getItemCount(); pos++) {
            feed.scrollToPosition(pos);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            seen.append(TestHost.text(feed));
        }
        String text = seen.toString();
        // The first and the last of seed.json's items, with the seeded price.
        assertTrue(text, text.contains("빈티지 데님 자켓"));
        assertTrue(text, text.contains("35,000"));
        assertTrue(text, text.contains("볼캡 모자 네이비"));
    }
}
