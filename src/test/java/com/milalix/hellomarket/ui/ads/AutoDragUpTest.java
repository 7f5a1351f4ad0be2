/*
 * Drives the auto drag-up and paid drag-up screens end to end against StubServer. Each test signs
 * in a seed member, reaches a screen through the ad center, an app link or a direct intent, taps
 * its views, and then checks toasts, started intents and what a freshly opened manager lists. The
 * server is started once per class and reset before each test, so schedules and vouchers from one
 * test are not seen by the next. openManager doubles as an assertion: it waits for the manager's
 * count text to show the expected voucher count, which is how spent vouchers are verified.
 */
package com.milalix.hellomarket.ui.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.component.adapter.DragUpItemSelectRecAdapter;
import com.milalix.hellomarket.ui.presentation.item.dragup.AutoDragUpSettingActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpManageActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpViewActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Auto drag-up schedules, set from the drag-up manager, listed there, viewed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AutoDragUpTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void setUp() {
        StubServer.reset();
        TestHost.startProviders();
    }

    /** The drag-up manager as the ad center opens it (no extras), once its list has loaded. */
    private static DragUpManageActivity openManager(int vouchers) throws Exception {
        // No extras, matching how the ad center starts the manager; signing in is left to the
        // caller.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DragUpManageActivity.class);
        DragUpManageActivity activity = Robolectric.buildActivity(DragUpManageActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.textCount);
        // Waits on the count text rather than the list. For example, openManager(9) after one
        // drag-up from ten vouchers fails if the count stays at 10.
        assertTrue(count.getText().toString(), waitFor(() -> count.getText().toString().equals(activity.getString(R.string.count, vouchers))));
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        // The id names a SuperRecyclerView wrapper, and view holders are looked up on the
        // RecyclerView inside it.
        return ((SuperRecyclerView) activity.findViewById(id)).getRecyclerView();
    }

    @Test
    public void scheduleSetFromManagerIsListedThere() throws Exception {
        // From the start: the My tab's ad center, its paid drag-up management row.
        DragUpManageActivity manager = (DragUpManageActivity) AdsTestSupport.adCenterRow(AdsTestSupport.adCenterFromMyTab(AdsTestSupport.SELLER),
                R.id.layoutAdManaged, R.id.layoutPaidDragUpManaged);
        TextView count = manager.findViewById(R.id.textCount);
        // The seller starts with zero vouchers; seeing that count confirms the list loaded before
        // the settings button is tapped.
        assertTrue(count.getText().toString(), waitFor(() -> count.getText().toString().equals(manager.getString(R.string.count, 0))));
        manager.findViewById(R.id.btnSettingAutoDragUp).performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(AutoDragUpSettingActivity.class.getName(), next.getComponent().getClassName());

        AutoDragUpSettingActivity setting = TestHost.start(next);
        RecyclerView items = list(setting, R.id.superRecyclerView);
        assertTrue(AdsTestSupport.screen(setting), waitFor(() -> AdsTestSupport.screen(setting).contains("빈티지 데님 자켓")));
        ((EditText) setting.findViewById(R.id.editTitle)).setText("아침 끌올");
        setting.findViewById(R.id.layoutStartTime).findViewById(R.id.textSelectText).performClick();
        // Row 9 of the start-time sheet and row 2 of the delay sheet are picked, so both selectors
        // hold a value before submitting.
        AdsTestSupport.pickFromBottomList(9);
        setting.findViewById(R.id.layoutDelay).findViewById(R.id.textSelectText).performClick();
        AdsTestSupport.pickFromBottomList(2);
        // Selecting the first listed item should make the complete button read a count of 1, which
        // is checked before submitting.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAdapterRoot).performClick();
        AdsTestSupport.idle();
        assertEquals(setting.getString(R.string.complete_count, 1), ((TextView) setting.findViewById(R.id.btnComplete)).getText().toString());

        setting.findViewById(R.id.btnComplete).performClick();

        // The screen finishing is the success signal. The latest toast goes into the failure
        // message, so a refusal shows up if the screen stays open.
        assertTrue("setting screen stayed: " + ShadowToast.getTextOfLatestToast(), waitFor(setting::isFinishing));
        assertEquals(setting.getString(R.string.alert_auto_drag_up_complete), ShadowToast.getTextOfLatestToast());
        // The result intent must carry the new schedule's id as a non-empty string.
        assertFalse(shadowOf(setting).getResultIntent().getStringExtra("DRAG_UP_SCHEDULE_IDX").isEmpty());

        // The schedule is kept by the server, so a new manager instance must list its title. The
        // voucher count is still expected to be 0.
        DragUpManageActivity again = openManager(0);
        assertTrue(AdsTestSupport.screen(again), waitFor(() -> AdsTestSupport.screen(again).contains("아침 끌올")));
    }

    @Test
    public void scheduleLinkShowsItsTimesAndDeleteRemovesIt() throws Exception {
        TestHost.signIn(AdsTestSupport.SELLER);
        // The schedule is created directly through the API (start 21:00, 6 hours, item 5002), so
        // this test covers only the link, view and delete steps.
        String made = TestHost.api("POST", "v1/ad/dragup/schedule", AdsTestSupport.SELLER,
                "title=%EC%A0%80%EB%85%81&startTime=21:00&hours=6&items=5002");
        // Pulls the scheduleIdx string out of the JSON reply, e.g. "scheduleIdx": "s1" yields s1.
        Matcher m = Pattern.compile("\"scheduleIdx\"\\s*:\\s*\"(\\w+)\"").matcher(made);
        assertTrue(made, m.find());

        Intent intent = TestHost.openLink("hellomarket://hellomarket.api/ad/dragup/schedule/" + m.group(1));
        // The component check proves the schedule link routes to the schedule view screen.
        assertEquals(DragUpViewActivity.class.getName(), intent.getComponent().getClassName());
        DragUpViewActivity view = TestHost.start(intent);
        assertTrue(AdsTestSupport.screen(view), waitFor(() -> AdsTestSupport.screen(view).contains("가죽 숄더백 브라운")));
        assertEquals("저녁", ((TextView) view.findViewById(R.id.textDragUpTitle)).getText().toString());
        // A start of 21:00 is expected to be shown as the hours 21 and 22 through the
        // expert_drag_up_auto_time string.
        assertEquals(view.getString(R.string.expert_drag_up_auto_time, "21", "22"), ((TextView) view.findViewById(R.id.textStartTime)).getText().toString());

        view.findViewById(R.id.btnDelete).performClick();
        // Deleting goes through a confirmation dialog, which the test accepts.
        TestHost.confirmDialog();

        assertTrue("view stayed", waitFor(view::isFinishing));
        assertEquals(view.getString(R.string.alert_deleted_drag_up), ShadowToast.getTextOfLatestToast());
        DragUpManageActivity manager = openManager(0);
        // A freshly opened manager must no longer list the deleted schedule's title.
        assertFalse(AdsTestSupport.screen(manager).contains("저녁"));
    }

    @Test
    public void settingWithoutTitleIsRefused() throws Exception {
        TestHost.signIn(AdsTestSupport.SELLER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoDragUpSettingActivity.class);
        AutoDragUpSettingActivity setting = Robolectric.buildActivity(AutoDragUpSettingActivity.class, intent).setup().get();
        // Waits for the item list so the tap lands on a loaded screen. Nothing is filled in, and
        // the expected toast is the one for the missing title.
        assertTrue(waitFor(() -> AdsTestSupport.screen(setting).contains("빈티지 데님 자켓")));

        setting.findViewById(R.id.btnComplete).performClick();

        assertEquals(setting.getString(R.string.alert_input_auto_drag_up_title), ShadowToast.getTextOfLatestToast());
        // The refused input leaves the setting screen open.
        assertFalse(setting.isFinishing());
    }

    @Test
    public void boughtVouchersDragUpChosenItemsFromManager() throws Exception {
        AdsTestSupport.payingMember(AdsTestSupport.SELLER);
        // payingMember must come first, because the purchase is paid with the keypad password it
        // registers. Buying v10 is expected to give ten vouchers, which openManager(10) confirms.
        AdsTestSupport.boughtVouchers("v10");
        DragUpManageActivity manager = openManager(10);
        manager.findViewById(R.id.btnDragUp).performClick();
        Intent next = shadowOf(manager).getNextStartedActivity();
        assertEquals(DragUpActivity.class.getName(), next.getComponent().getClassName());
        // The manager hands its voucher count to the drag-up screen as DRAG_UP_COUNT.
        assertEquals(10, next.getIntExtra("DRAG_UP_COUNT", 0));

        DragUpActivity dragUp = TestHost.start(next);
        RecyclerView items = list(dragUp, R.id.superRecyclerView);
        assertTrue(AdsTestSupport.screen(dragUp), waitFor(() -> items.findViewHolderForAdapterPosition(0) != null));
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAdapterRoot).performClick();
        AdsTestSupport.idle();
        dragUp.findViewById(R.id.btnComplete).performClick();

        assertTrue(waitFor(dragUp::isFinishing));
        // One item dragged up from ten vouchers leaves 9; this shows in the toast and then in the
        // manager's count.
        assertEquals(dragUp.getString(R.string.alert_the_item_is_up_listed_with_count, 9), ShadowToast.getTextOfLatestToast());
        openManager(9);
    }

    @Test
    public void itemAlreadyDraggedUpIsNotDraggedAgainWhenCompleteIsTappedAgain() throws Exception {
        AdsTestSupport.payingMember(AdsTestSupport.SELLER);
        AdsTestSupport.boughtVouchers("v10");
        DragUpManageActivity manager = openManager(10);
        manager.findViewById(R.id.btnDragUp).performClick();
        DragUpActivity dragUp = TestHost.start(shadowOf(manager).getNextStartedActivity());
        RecyclerView items = list(dragUp, R.id.superRecyclerView);
        assertTrue(AdsTestSupport.screen(dragUp), waitFor(() -> items.findViewHolderForAdapterPosition(1) != null));
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutAdapterRoot).performClick();
        AdsTestSupport.idle();
        items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layoutAdapterRoot).performClick();
        AdsTestSupport.idle();
        // Meanwhile the second picked item is sold, so its drag-up fails after the first one's went through.
        String second = ((DragUpItemSelectRecAdapter) items.getAdapter()).getSelectedIds().get(1);
        TestHost.api("PUT", "v1/item/" + second + "/sellstate", AdsTestSupport.SELLER, "sellState=SoldOut");
        View complete = dragUp.findViewById(R.id.btnComplete);
        complete.performClick();
        // The complete button becoming enabled again marks the end of each attempt.
        assertTrue(waitFor(complete::isEnabled));

        complete.performClick();
        assertTrue(waitFor(complete::isEnabled));
        // Ten minus the one item that went through: the second tap must not spend another voucher
        // on the first item, and the sold item spends none.
        openManager(9);
    }

    @Test
    public void managerRefusesDragUpWithoutVouchers() throws Exception {
        TestHost.signIn(AdsTestSupport.SELLER);
        DragUpManageActivity manager = openManager(0);
        manager.findViewById(R.id.btnDragUp).performClick();

        // With zero vouchers the tap only shows a toast and starts no screen.
        assertEquals(manager.getString(R.string.alert_no_have_drag_up), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(manager).getNextStartedActivity());
    }
}
