package com.milalix.hellomarket.ui.home;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.common.EventPopupFragment;
import com.milalix.hellomarket.ui.presentation.community.EventViewActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: an event with a popup image pops up over home after GET notification/app; its image opens the event. */
@RunWith(RobolectricTestRunner.class)
public class EventPopupTest {

    /** Seed event 1's creation time, which the popup carries and "never" records. */
    private static final long EVENT_TIME = 1700000000000L;

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** The stand-in's seed with a popup image on event 1 (seed.json itself has no popup, so other screens see none). */
    @Before
    public void setUp() throws Exception {
        Path dir = Paths.get("").toAbsolutePath();
        while (!Files.exists(dir.resolve("stubs/server/seed.json"))) dir = dir.getParent();
        JsonObject seed = JsonParser.parseString(Files.readString(dir.resolve("stubs/server/seed.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject event = seed.getAsJsonArray("events").get(0).getAsJsonObject();
        event.addProperty("popupImageUrl", "https://file.shop.example/files/seed-event-1.png");
        Path file = Files.createTempFile("seed-popup", ".json");
        Files.writeString(file, seed.toString());
        System.setProperty("stub.seed", file.toString());
        StubServer.reset();
        TestHost.startProviders();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.seed");
        StubServer.reset();
    }

    private static EventPopupFragment popup(HomeActivity home) {
        return HomeTestSupport.shownFragment(home, EventPopupFragment.class);
    }

    @Test
    public void popupShowsAndImageOpensEvent() throws Exception {
        HomeTestSupport.signIn();
        HomeActivity home = HomeTestSupport.startHome("").get();
        assertTrue("popup shown", TestHost.waitFor(() -> popup(home) != null));

        popup(home).getView().findViewById(R.id.imgEvent).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EventViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("EVENT_IDX"));
        assertTrue("popup closed", TestHost.waitFor(() -> popup(home) == null));
    }

    @Test
    public void neverAgainIsRemembered() throws Exception {
        HomeTestSupport.signIn();
        HomeActivity home = HomeTestSupport.startHome("").get();
        assertTrue("popup shown", TestHost.waitFor(() -> popup(home) != null));

        popup(home).getView().findViewById(R.id.textNever).performClick();
        assertTrue("popup closed", TestHost.waitFor(() -> popup(home) == null));
        assertTrue(Pref.isShownMainPopup(String.valueOf(EVENT_TIME)));
    }
}
