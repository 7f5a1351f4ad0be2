package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.model.realm.ItemTracking;
import com.milalix.hellomarket.model.realm.ItemTrackingInformation;
import com.milalix.hellomarket.persistence.realm.RealmItemTrackingManager;
import com.milalix.hellomarket.ui.presentation.me.account.IDLoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.RealmList;
import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Tracking — the impressions and clicks lists keep in Realm are posted (items/history/impression, click)
 * when the member signs in, and dropped once the server has taken them.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemTrackingTest {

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
    }

    private static int kept(String type) {
        List<ItemTrackingInformation> list = RealmItemTrackingManager.getListTrackingWithoutConnection(type);
        return list == null ? 0 : list.size();
    }

    @Test
    public void trackedItemsAreSentAtSignInAndDropped() throws Exception {
        // what a list's ItemTrackingListener saves on pause (one item scrolled into view) ...
        ItemTracking impressions = new ItemTracking();
        impressions.setType("impression");
        impressions.setM("0");
        ItemTrackingInformation seen = new ItemTrackingInformation();
        seen.setI("5001");
        seen.setS("search");
        seen.setT(System.currentTimeMillis());
        RealmList<ItemTrackingInformation> list = new RealmList<>();
        list.add(seen);
        impressions.setList(list);
        new RealmItemTrackingManager(RuntimeEnvironment.getApplication()).addTracking(impressions);
        // ... and what the search list records when that item is tapped
        RealmItemTrackingManager.addClickTracking("5001", "search");
        assertEquals(1, kept("impression"));
        assertEquals(1, kept("click"));

        // Signed out, from the start: the launcher, the login screen, its other-login sheet, the ID login.
        Activity login = SettingsTestSupport.idLogin();
        assertTrue(login instanceof IDLoginActivity);
        ((EditText) login.findViewById(R.id.editId)).setText("buyer@shop.example");
        ((EditText) login.findViewById(R.id.editPassword)).setText("hello1234");
        SettingsTestSupport.tap(login.findViewById(R.id.btnLogin));

        assertTrue("tracking not sent", waitFor(() -> kept("impression") == 0 && kept("click") == 0));
    }
}
