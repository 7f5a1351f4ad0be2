package com.milalix.hellomarket.ui.itemreg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.ItemOptionEvent;
import com.milalix.hellomarket.model.item.ItemRegOptionModel;
import com.milalix.hellomarket.ui.item.registration.ItemRegCompleteActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.start;
import static com.milalix.hellomarket.TestHost.signIn;
import static com.milalix.hellomarket.TestHost.runUploads;
import static com.milalix.hellomarket.TestHost.nextStarted;
import static com.milalix.hellomarket.ui.itemreg.ItemRegTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Register an item for sale on ItemRegActivity, opened from the home screen's sell tab. */
@RunWith(RobolectricTestRunner.class)
public class ItemRegTest {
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
        noDraft();
    }

    /** The app from its start, then the sell tab, which opens a new registration (no draft left). */
    private static Activity openRegistration() throws Exception {
        HomeActivity home = TestHost.launchHome().get();
        Activity reg = TestHost.tapTo(home.findViewById(R.id.action_sell));
        assertEquals(ItemRegActivity.class, reg.getClass());
        return reg;
    }

    @Test
    public void photoTitleDescriptionPriceRegistersItem() throws Exception {
        hasWithdrawalAccount(1001);
        Activity reg = openRegistration();
        // The album picker (request 8020) answers with the chosen files' paths.
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo("denim.jpg", new java.awt.Color(30, 60, 160)));
        deliverResult(reg, 8020, Activity.RESULT_OK, new Intent().putStringArrayListExtra("IMAGE_LIST", picked));
        // The photo goes up to the file host; the AI answer fills in the category and colours.
        runUploads(() -> ((TextView) reg.findViewById(R.id.textChildCategory)).getText().length() > 0);
        assertTrue(screen(reg), screen(reg).contains("Image item count: 1, 12"));

        ((EditText) reg.findViewById(R.id.editTitle)).setText("청바지 새상품");
        // ItemDescriptionActivity (request 3004) answers with the typed description.
        deliverResult(reg, 3004, Activity.RESULT_OK, new Intent().putExtra("ITEM_DESCRIPTION", "한 번 입었어요"));
        // What the option sheet (ItemOptionFragment) posts when its price/condition/brand pages are complete.
        ItemRegOptionModel option = new ItemRegOptionModel();
        option.setUsedType("NotUsed");
        option.setPrice(30000L);
        option.setNoBrand(true);
        EventBusUtil.post(new ItemOptionEvent(option));
        idle();
        tap(reg.findViewById(R.id.radFreeDelivery));
        assertTrue(screen(reg), screen(reg).contains("30,000 won"));
        assertTrue("price row out of reach", TestHost.inReach(reg.findViewById(R.id.layoutPrice)));

        dropStarted();
        tap(reg.findViewById(R.id.btnComplete));
        Intent[] next = new Intent[1];
        runUploads(() -> (next[0] = nextStarted()) != null);

        assertNotNull("no screen after registering; toast: " + toast(), next[0]);
        assertEquals(ItemRegCompleteActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Item add success.", toast());
        String itemIdx = next[0].getStringExtra("ITEM_IDX");
        assertTrue("server gave no item idx", itemIdx != null && !itemIdx.isEmpty());
        Activity done = start(next[0]);
        assertTrue(screen(done), screen(done).contains("청바지 새상품"));
    }

    /**
     * Without a withdrawal account each registration screen asks for one. The first screen is recreated (the device
     * turns) and a second one is opened; cancelling the first screen's request leaves the first screen.
     */
    @Test
    public void cancellingAccountRequestLeavesItsOwnScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemRegActivity.class);
        ActivityController<ItemRegActivity> first = Robolectric.buildActivity(ItemRegActivity.class, intent).setup();
        assertTrue(TestHost.waitFor(() -> accountRequest(first.get()) != null));
        first.recreate();
        TestHost.waitFor(() -> false, 20);
        Activity second = start(intent);
        assertTrue(TestHost.waitFor(() -> accountRequest(second) != null && accountRequest(first.get()) != null));

        tap(accountRequest(first.get()).findViewById(R.id.textNegative));

        assertTrue(first.get().isFinishing());
        assertFalse(second.isFinishing());
    }

    /** The account request dialog showing on the screen, or null. */
    private static Dialog accountRequest(Activity screen) {
        DialogFragment shown = (DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("dialog_common");
        return shown == null || shown.getDialog() == null || !shown.getDialog().isShowing() ? null : shown.getDialog();
    }

    @Test
    public void completeWithoutPhotoIsRefused() throws Exception {
        hasWithdrawalAccount(1001);
        // A rule of the screen: it starts there, as the sell tab opens it.
        Activity reg = start(new Intent(RuntimeEnvironment.getApplication(), ItemRegActivity.class));
        ((EditText) reg.findViewById(R.id.editTitle)).setText("사진 없는 상품");
        dropStarted();
        tap(reg.findViewById(R.id.btnComplete));

        assertEquals(reg.getString(R.string.alert_no_have_photo), toast());
        assertNull(nextStarted());
        assertFalse(reg.isFinishing());
    }
}
