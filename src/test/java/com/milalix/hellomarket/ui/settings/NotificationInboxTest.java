/*
 * Signs in member 1003, opens the notification inbox from home's bell, deletes the listed
 * notification at StubServer and checks that it stays gone on a second visit. Before each test the
 * server is reset, the providers are started and the member is signed in, in that order.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.shownDialogText;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notification inbox — lists member 1003's notification, deletes it at the server. */
@RunWith(RobolectricTestRunner.class)
public class NotificationInboxTest {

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

    @Test
    public void notificationShownThenDeleted() throws Exception {
        // From the start: home's feed, its bell.
        HomeActivity home = TestHost.launchHome().get();
        // The push count is set to 4 before the inbox opens, so the later check shows that opening
        // the inbox clears it to 0.
        Pref.setPushCount(4);
        View bell = home.findViewById(R.id.imgToolbarNotification);
        Activity inbox = TestHost.tapTo(bell);
        View root = inbox.getWindow().getDecorView();
        assertTrue("notification not listed", waitFor(() -> TestHost.textView(root, "환영합니다") != null));
        assertEquals(0, Pref.getPushCount());

        // The first right button, the row and then the second right button are tapped in that
        // order before the removal confirmation shows; its positive button sends the delete.
        SettingsTestSupport.tap(inbox.findViewById(R.id.buttonRightFirst));
        SettingsTestSupport.tap(SettingsTestSupport.rowPart(TestHost.textView(root, "환영합니다"), R.id.layoutRoot));
        SettingsTestSupport.tap(inbox.findViewById(R.id.buttonRightSecond));
        assertTrue(shownDialogText().contains(inbox.getString(R.string.alert_remove_notification)));
        SettingsTestSupport.tap(positiveButton());

        // Waits for the completion toast before checking that the row is gone from the list.
        assertTrue("not deleted", waitFor(() -> inbox.getString(R.string.alert_remove_notification_complete).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(TestHost.textView(root, "환영합니다") == null);
        // the next visit shows the empty inbox
        inbox.finish();
        // The same bell opens a fresh inbox, which must show the empty title and no trace of the
        // deleted notification.
        View again = TestHost.tapTo(bell).getWindow().getDecorView();
        assertTrue("inbox not empty", waitFor(() -> TestHost.textView(again, inbox.getString(R.string.empty_alarm_title)) != null));
        assertTrue(TestHost.textView(again, "환영합니다") == null);
    }

    /**
     * Casts the latest dialog to MaterialDialog, so it relies on the confirmation being the last
     * dialog shown.
     */
    private static View positiveButton() {
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE);
    }
}
