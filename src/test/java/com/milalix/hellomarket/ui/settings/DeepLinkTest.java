/*
 * Opens home with a link as a push's notification would, through SettingsTestSupport.homeWithLink.
 * It looks among the activities home then starts for the screen the link names, and checks the id
 * extra that screen receives. Each test starts from a reset StubServer with member 1003 signed in.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.content.Intent;

import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.presentation.setting.NoticeViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Links from pushes, deep links and the web reach the screen they name through UrlSchemeManager. These links
 * come only from outside the app: home opened as a push's notification opens it, carrying the link, is their route.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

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
        TestHost.signIn(1003);
    }

    private static boolean is(Intent i, Class<?> screen) {
        // Intents started by action alone have no component, so a null component counts as no
        // match instead of throwing.
        return i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName());
    }

    @Test
    public void pushedNoticeLinkOpensTheNotice() throws Exception {
        // The notice number at the end of the link comes through as NOTICE_IDX.
        Activity home = SettingsTestSupport.homeWithLink("hellomarket://hellomarket.api/notice/1", "9001");
        Intent notice = SettingsTestSupport.started(home, i -> is(i, NoticeViewActivity.class));
        assertNotNull("notice not opened", notice);
        // The id travels as a String extra, so it is compared as "1", not as a number.
        assertEquals("1", notice.getStringExtra("NOTICE_IDX"));
    }

    @Test
    public void webItemLinkOpensTheItem() throws Exception {
        // A web link with no second argument; the item number in its path is expected as ITEM_IDX.
        Activity home = SettingsTestSupport.homeWithLink("https://www.shop.example/item/5001", null);
        Intent item = SettingsTestSupport.started(home, i -> is(i, ItemViewActivity.class));
        assertNotNull("item not opened", item);
        assertEquals("5001", item.getStringExtra("ITEM_IDX"));
    }
}
