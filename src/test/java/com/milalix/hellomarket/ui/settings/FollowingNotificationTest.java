/*
 * Goes from settings to the following-seller notifications screen and changes seller 빈티지상점 from
 * the first label of R.array.following_notification to the second, through a bottom sheet. It then
 * reopens the screen to see that the server kept the choice. row finds a seller's list row by
 * nickname; the sheet's choices are looked up by text after forcing a layout pass. StubServer is
 * reset before each test with member 1003 signed in.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Per-followed-seller notification setting (member 1003 follows 1001 "빈티지상점"). */
@RunWith(RobolectricTestRunner.class)
public class FollowingNotificationTest {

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

    private static View row(Activity screen, String nick) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Rows arrive from the server, so the nickname is polled for before it is looked up for
        // real.
        assertTrue("followed seller not listed", waitFor(() -> TestHost.textView(root, nick) != null));
        View v = TestHost.textView(root, nick);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    @Test
    public void sellerSetToRegularKeepsIt() throws Exception {
        // From the start: the My tab's settings row, notification settings (once the server's switches show), then
        // its following-sellers row.
        Activity settings = TestHost.tapTo(SettingsTestSupport.openSettings().findViewById(R.id.layoutSettingNotification));
        // The notifications block is filled once the server's settings load; the following row is
        // tapped only after that.
        assertTrue("settings not loaded", waitFor(() -> ((ViewGroup) settings.findViewById(R.id.layoutNotifications)).getChildCount() > 0));
        Activity screen = TestHost.tapTo(settings.findViewById(R.id.layoutFollowingNotification));
        View seller = row(screen, "빈티지상점");
        // Labels are read from the resource array, so the test follows its texts: index 0 is the
        // starting label and index 1 is the one chosen.
        String all = screen.getResources().getStringArray(R.array.following_notification)[0];
        String regular = screen.getResources().getStringArray(R.array.following_notification)[1];
        // Before any change, the seller's row shows the first label.
        assertNotNull(TestHost.textView(seller, all));

        SettingsTestSupport.tap(seller.findViewById(R.id.layoutMemberInfo));
        // The sheet is found through the fragment manager by the tag it was shown under.
        DialogFragment fragment = (DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("BOTTOM_SHEET_DIALOG_FOLLOWING_NOTIFICATION");
        assertNotNull("no choice sheet", fragment);
        Dialog sheet = fragment.getDialog();
        // Each poll lays out the sheet's views, since its choices only exist as views after a
        // layout pass. On failure the message shows the sheet's text.
        assertTrue("no choice in sheet: " + TestHost.text(sheet.getWindow().getDecorView()), waitFor(() -> {
            SettingsTestSupport.layOut(sheet.getWindow().getDecorView());
            return TestHost.textView(sheet.getWindow().getDecorView(), regular) != null;
        }));
        TextView choice = TestHost.textView(sheet.getWindow().getDecorView(), regular);
        // Taps the choice's enclosing layoutRoot rather than the TextView itself.
        SettingsTestSupport.tap(SettingsTestSupport.rowPart(choice, R.id.layoutRoot));

        // The row's label updates in place after the choice.
        assertTrue("row label not changed", waitFor(() -> TestHost.textView(seller, regular) != null));
        // the next visit shows what the server kept
        screen.finish();
        // The settings activity is still open, so its row starts a fresh following screen that
        // loads from the server again.
        Activity again = TestHost.tapTo(settings.findViewById(R.id.layoutFollowingNotification));
        View kept = row(again, "빈티지상점");
        assertNotNull(TestHost.textView(kept, regular));
    }
}
