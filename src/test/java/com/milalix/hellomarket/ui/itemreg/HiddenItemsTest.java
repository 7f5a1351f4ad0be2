package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.item.ItemStateChangeListActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.api;
import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.start;
import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J42: the hidden items list (deep link ITEM_HIDDEN -> ItemStateChangeListActivity). */
@RunWith(RobolectricTestRunner.class)
public class HiddenItemsTest {
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() throws Exception {
        StubServer.reset();
        TestHost.startProviders();
        signIn(1001);
    }

    @Test
    public void hiddenItemIsListed() throws Exception {
        // The seller hid seed item 5001 earlier (PUT item/{id}/sellstate, as the edit screen sends it).
        api("PUT", "v1/item/5001/sellstate", 1001, "sellState=Hidden");
        // As UrlSchemeManager ITEM_HIDDEN builds it: no extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemStateChangeListActivity.class);
        Activity list = start(intent);

        assertTrue(screen(list), shows(list, "빈티지 데님 자켓"));
        assertFalse(screen(list), screen(list).contains("가죽 숄더백 브라운"));
    }
}
