package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.item.ItemEditActivity;
import com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J39: edit screen of my item (ItemEditActivity): delete it. */
@RunWith(RobolectricTestRunner.class)
public class ItemEditDeleteTest {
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
    public void deleteFromEditScreenRemovesItem() throws Exception {
        // As MemberItemListController's "change" option opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemEditActivity.class)
                .putExtra("ITEM_IDX", "5002").putExtra("CATEGORY_ID", "HBD0002");
        Activity edit = start(intent);
        boolean loaded = shows(edit, "가죽 숄더백 브라운");
        assertTrue(screen(edit), loaded);
        dropStarted();

        tap(edit.findViewById(R.id.btnDelete));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        tap(ask.getActionButton(DialogAction.NEGATIVE)); // "continue delete"

        String deleted = edit.getString(R.string.alert_delete_ok);
        assertTrue(toast(), TestHost.waitFor(() -> deleted.equals(toast())));
        Intent next = nextStarted();
        assertEquals(MemberProfileActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = start(next);
        assertTrue(screen(profile), shows(profile, "빈티지 데님 자켓"));
        assertFalse(screen(profile), screen(profile).contains("가죽 숄더백 브라운"));
    }
}
