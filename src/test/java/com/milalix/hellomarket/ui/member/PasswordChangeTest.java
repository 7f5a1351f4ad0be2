/*
 * Robolectric tests of PasswordChangeActivity's submit step against the stub server, with member
 * 1001 signed in before each test. Two tests open the screen directly with HAS_PASSWORD set, and
 * one reaches it through My tab, Settings and the profile edit screen. typeAndSubmit fills the
 * current and new password fields, taps complete and drains the main looper once. Each outcome is
 * read from the latest toast or from TestHost.shownDialogText, and server replies are awaited with
 * waitFor because they can arrive after that drain.
 */
package com.milalix.hellomarket.ui.member;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.setting.profile.PasswordChangeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.shownDialogText;
import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Change the password on PasswordChangeActivity (as MemberProfileEditActivity opens it, HAS_PASSWORD true). */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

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
        // The right-password test types hello1234, so it depends on the stub's seed accepting that
        // as member 1001's current password.
        TestHost.signIn(1001);
    }

    /** As MemberProfileEditActivity opens it for a member with a password; the rules' tests start here. */
    private static PasswordChangeActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordChangeActivity.class);
        // Sets the flag named in the class comment, as the profile edit screen does for a member
        // who has a password.
        intent.putExtra("HAS_PASSWORD", true);
        return TestHost.start(intent);
    }

    private static PasswordChangeActivity typeAndSubmit(String now, String next) throws Exception {
        // Opens a fresh screen for each call; the overload below fills a screen the caller already
        // holds.
        return typeAndSubmit(open(), now, next);
    }

    private static PasswordChangeActivity typeAndSubmit(PasswordChangeActivity activity, String now, String next) {
        // The ids name container layouts, so field finds the EditText inside each one instead of
        // casting the container itself.
        field(activity, R.id.layoutOldPassword).setText(now);
        field(activity, R.id.layoutNewPassword).setText(next);
        activity.findViewById(R.id.btnComplete).performClick();
        // Lets ButterKnife's one-click-at-a-time guard re-arm, as the main thread does after a tap.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Returns the same activity so the caller can check what it shows after the submit.
        return activity;
    }

    private static EditText field(PasswordChangeActivity activity, int layout) {
        View box = activity.findViewById(layout);
        // TestHost.find is given the container, so the first EditText it returns from that layout
        // is the one typed into.
        return TestHost.find(box, EditText.class);
    }

    @Test
    public void rightPasswordChangesItAndConfirms() throws Exception {
        // As a user opens it: My tab, Settings, Setting profile, the password row.
        android.app.Activity edit = MemberTestSupport.profileEdit(1001).get();
        // The edit screen has to finish loading the member, seen through the shop name, before its
        // password row is tapped.
        assertTrue(MemberTestSupport.screen(edit), MemberTestSupport.shows(edit, "빈티지상점"));
        PasswordChangeActivity change = TestHost.tapTo(edit.findViewById(R.id.layoutPassword));
        // The old password must match what the stub holds for member 1001; the new one is the
        // value it is changed to.
        typeAndSubmit(change, "hello1234", "newpass99");

        // The expected text comes from the app's string resources, so the test follows any edit to
        // that message.
        String done = RuntimeEnvironment.getApplication().getString(R.string.alert_password_changed_with_login);
        // Passing shownDialogText as the failure message shows whatever dialog text was on screen
        // if the wait runs out.
        assertTrue(shownDialogText(), waitFor(() -> shownDialogText().contains(done)));
    }

    @Test
    public void wrongCurrentPasswordShowsServerMessage() throws Exception {
        // A current password that does not match; the refusal comes from the server, so the toast
        // appears only after its reply.
        typeAndSubmit("not-mine", "newpass99");

        // String.valueOf turns a missing toast into the text "null", so each poll before the toast
        // appears is a plain mismatch rather than an exception.
        assertTrue(waitFor(() -> "현재 비밀번호가 일치하지 않습니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }

    @Test
    public void emptyNewPasswordIsRefusedBeforeAnyCall() throws Exception {
        // The current password is right but the new one is empty, so the screen's own check is
        // what refuses it.
        PasswordChangeActivity activity = typeAndSubmit("hello1234", "");

        // This is read straight after the one looper drain in typeAndSubmit, with no wait, so the
        // refusal has to be shown synchronously by the tap.
        assertEquals(activity.getString(R.string.alert_password_input), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // An empty dialog text means no dialog was shown for this submit.
        assertEquals("", shownDialogText());
    }
}
