package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.api;
import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertTrue;

/** Copy (re-list) an item from the seller's own store list (MemberItemListController), opened from the My tab. */
@RunWith(RobolectricTestRunner.class)
public class ItemCopyTest {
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
    public void soldItemIsCopiedAsNewListing() throws Exception {
        // Copy is for items no longer selling: the seller marked 5002 (shipped by the seller, not HelloParcel) sold earlier.
        api("PUT", "v1/item/5002/sellstate", 1001, "sellState=SoldOut");
        View home = myTab();
        Activity profile = myStore(home);
        boolean listed = shows(profile, "가죽 숄더백 브라운");
        assertTrue(screen(profile), listed);

        tap(optionsOf(profile, "가죽 숄더백 브라운"));
        String copy = profile.getString(R.string.profile_item_menu_copy);
        View option = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) { // the options sheet (the AI sales offer may show too)
            if (d.isShowing() && option == null) option = withText(d.getWindow().getDecorView(), copy);
        }
        tap(option);

        assertTrue(toast(), TestHost.waitFor(() -> profile.getString(R.string.alert_copy_complete).equals(toast())));
        // The copy is a new listing of the seller's, on sale from now: the store list shows it posted "just now".
        Activity again = myStore(home);
        assertTrue(screen(again), shows(again, "가죽 숄더백 브라운\n48,000원\n방금 전"));
    }

    /** The "..." options of the list row that shows the title. */
    static View optionsOf(Activity activity, String title) {
        View titleView = withText(activity.getWindow().getDecorView(), title);
        View row = titleView;
        while (row.findViewById(R.id.layoutOptions) == null) row = (View) row.getParent();
        return row.findViewById(R.id.layoutOptions);
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }
}
