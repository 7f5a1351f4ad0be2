package com.milalix.hellomarket.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: a signed-in user on home tab 0 sees the seeded items that the GraphQL Feed query returns. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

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
    public void feedListsSeededItems() throws Exception {
        TestHost.startProviders();
        // Signed in as seed member 1003: the login screens store the server's token with Pref.setAuthToken.
        Pref.setAuthToken(StubServer.tokenFor(1003));
        Context context = RuntimeEnvironment.getApplication();
        // As SplashActivity.moveHome builds it.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("DEEP_LINK", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();

        RecyclerView feed = null;
        for (int tick = 0; tick < 100 && (feed == null || feed.getChildCount() == 0); tick++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            feed = feedList(home);
        }
        assertNotNull("home feed list", feed);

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

    private static RecyclerView feedList(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFeedFragment && f.getView() != null) return TestHost.find(f.getView(), RecyclerView.class);
        }
        return null;
    }
}
