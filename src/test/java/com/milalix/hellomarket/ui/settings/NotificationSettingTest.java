/*
 * Tests the notification settings screen against StubServer as member 1003. A child switch turned
 * off stays off on the next visit, a parent switch turned off disables and unchecks its child, and
 * the all switch turned off disables the server's rows until it is turned on again. Screens come
 * either through the app's route (SettingsTestSupport.openSettings) or straight from open(). Rows
 * are found by their title after waiting for the server's switches to render.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.component.view.SettingSwitchView;
import com.milalix.hellomarket.ui.presentation.setting.notification.NotificationSettingActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Notification settings — the server's switches, turned off by the user, stay off at the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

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

    /** As SettingActivity builds it: no extras. */
    private static Activity open() {
        return Robolectric.buildActivity(NotificationSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class)).setup().get();
    }

    /**
     * Waits for the title under layoutNotifications, then climbs from the label through its
     * parents to the enclosing SettingSwitchView, so the label must sit inside one.
     */
    private static SettingSwitchView row(Activity screen, String title) throws Exception {
        ViewGroup rows = screen.findViewById(R.id.layoutNotifications);
        assertTrue("server switches not shown", waitFor(() -> TestHost.textView(rows, title) != null));
        TextView label = TestHost.textView(rows, title);
        android.view.View v = label;
        while (!(v instanceof SettingSwitchView)) v = (android.view.View) v.getParent();
        return (SettingSwitchView) v;
    }

    @Test
    public void keywordSwitchTurnedOffStaysOff() throws Exception {
        // From the start: home, the My tab's settings row, then its notification settings row.
        Activity settings = SettingsTestSupport.openSettings();
        Activity screen = TestHost.tapTo(settings.findViewById(R.id.layoutSettingNotification));
        TextView allTitle = screen.findViewById(R.id.switchAll).findViewById(R.id.textTitle);
        assertTrue("all-notifications row has no title", allTitle.isShown() && allTitle.getText().length() > 0);
        SettingSwitchView keyword = row(screen, "키워드 알림");
        assertTrue(keyword.isChecked());
        assertTrue("keyword row out of reach", TestHost.inReach(keyword));

        // The tap goes on the row's layoutSwitch and the checked state flips at once; requestsDone
        // then waits until no ProgressDialog is showing, so the server request ends before the
        // screen closes.
        SettingsTestSupport.tap(keyword.findViewById(R.id.layoutSwitch));
        assertFalse(keyword.isChecked());
        assertTrue(waitFor(SettingsTestSupport::requestsDone));

        // the next visit shows what the server kept
        screen.finish();
        Activity again = TestHost.tapTo(settings.findViewById(R.id.layoutSettingNotification));
        // The second visit shows keyword off while the untouched "채팅 알림" stays on, so only the
        // tapped switch changed at the server.
        assertFalse(row(again, "키워드 알림").isChecked());
        assertTrue(row(again, "채팅 알림").isChecked());
    }

    @Test
    public void parentSwitchOffTurnsItsChildrenOff() throws Exception {
        Activity screen = open();
        SettingSwitchView activity = row(screen, "활동 알림");
        SettingSwitchView comment = row(screen, "댓글");
        assertTrue(comment.isEnabled() && comment.isChecked());

        // Turning the parent "활동 알림" off disables and unchecks "댓글" in the same pass, with no wait
        // for the server.
        SettingsTestSupport.tap(activity.findViewById(R.id.layoutSwitch));
        assertFalse(comment.isEnabled());
        assertFalse(comment.isChecked());
    }

    @Test
    public void allSwitchTurnedBackOnShowsTheServerSwitches() throws Exception {
        Activity screen = open();
        // This lookup only waits until the server's switches are shown before the all switch is
        // tapped.
        row(screen, "키워드 알림");
        SettingSwitchView all = screen.findViewById(R.id.switchAll);
        SettingsTestSupport.tap(all);
        assertFalse(all.isChecked());
        assertTrue(waitFor(SettingsTestSupport::requestsDone));
        screen.finish();

        // the next visit opens with all notifications off, then the user turns them on again
        Activity again = open();
        SettingSwitchView allAgain = again.findViewById(R.id.switchAll);
        assertFalse(allAgain.isChecked());
        SettingSwitchView keyword = row(again, "키워드 알림");
        assertFalse(keyword.isEnabled());
        SettingsTestSupport.tap(allAgain);
        assertTrue(allAgain.isChecked());
        assertTrue(keyword.isEnabled() && keyword.isChecked());
    }
}
