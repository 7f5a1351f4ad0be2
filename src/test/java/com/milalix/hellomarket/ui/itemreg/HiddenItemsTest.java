/*
 * Checks the hidden-items screen, opened through its deep link, against StubServer after seller
 * 1001's seed items 5001 and 5005 are set Hidden through the API. One test expects both hidden
 * items listed and a visible item absent. The other taps select all, then selling, and confirms
 * both on screen and through the API that the hidden list is empty and both items are ForSale
 * again.
 */
package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.api;
import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.start;
import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The hidden items list. The app reaches it only by its link (ITEM_HIDDEN, /menu/item/hiddenList), which a
 * push or a menu page hands it; opening that link as the app receives it is the route.
 */
@RunWith(RobolectricTestRunner.class)
public class HiddenItemsTest {
    /**
     * One server for the whole class; setUp resets its data before each test.
     */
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
        // The seller hid seed items 5001 and 5005 earlier (PUT item/{id}/sellstate, as the edit screen sends it).
        api("PUT", "v1/item/5001/sellstate", 1001, "sellState=Hidden");
        api("PUT", "v1/item/5005/sellstate", 1001, "sellState=Hidden");
    }

    private static Activity open() throws Exception {
        // start launches the intent openLink builds from the link, the way the app would open it
        // on receipt.
        return start(TestHost.openLink("hellomarket://hellomarket.api/menu/item/hiddenList"));
    }

    @Test
    public void hiddenItemsAreListed() throws Exception {
        Activity list = open();
        assertTrue(screen(list), shows(list, "빈티지 데님 자켓"));
        // The RecyclerView is nested inside the superRecyclerView wrapper, so it is looked up by
        // type within it.
        RecyclerView rows = TestHost.find(list.findViewById(R.id.superRecyclerView), RecyclerView.class);
        // scrollToText scrolls to reach titles below the window; the item that was never hidden
        // must not turn up anywhere in the list.
        assertTrue(TestHost.scrollToText(rows, "울 롱코트 블랙"));
        assertFalse(TestHost.scrollToText(rows, "가죽 숄더백 브라운"));
    }

    @Test
    public void selectAllThenSellingPutsThemOnSaleAgain() throws Exception {
        Activity list = open();
        assertTrue(screen(list), shows(list, "빈티지 데님 자켓"));
        RecyclerView rows = TestHost.find(list.findViewById(R.id.superRecyclerView), RecyclerView.class);

        // The header row "select all" checks every row.
        assertTrue(TestHost.tapText(rows, list.getString(R.string.select_all)));
        // Apart from the header row, every attached row must be checked, hence childCount - 1;
        // requiring more than zero stops a list with no item rows from passing.
        assertTrue(TestHost.waitFor(() -> checkedRows(rows) > 0 && checkedRows(rows) == rows.getChildCount() - 1));

        // "Selling": both leave the hidden list and are for sale again.
        list.findViewById(R.id.btnSelling).performClick();
        // Both titles must leave the screen; waitFor retries while the list updates.
        assertTrue(TestHost.waitFor(() -> !screen(list).contains("빈티지 데님 자켓") && !screen(list).contains("울 롱코트 블랙")));
        // Server side: the hidden list comes back as an empty JSON array.
        assertEquals("[]", JsonParser.parseString(api("GET", "v1/me/items/hidden", 1001, null)).getAsJsonObject().get("list").toString());
        for (String idx : new String[] {"5001", "5005"}) {
            // Reads data.property.sellState.code from each item's JSON; the id is used as the
            // assertion message.
            String sellState = JsonParser.parseString(api("GET", "v1/item/" + idx, 1001, null)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonObject("property").getAsJsonObject("sellState").get("code").getAsString();
            assertEquals(idx, "ForSale", sellState);
        }
        // Only that some toast appeared, not its text.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Counts checked radItem boxes among the rows currently attached to the RecyclerView; rows
     * without the box, such as the header, fail the null check and are skipped.
     */
    private static int checkedRows(RecyclerView rows) {
        int n = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckBox box = rows.getChildAt(i).findViewById(R.id.radItem);
            if (box != null && box.isChecked()) n++;
        }
        return n;
    }
}
