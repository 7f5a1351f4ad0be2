/*
 * Robolectric tests of the screens that MemberProfileEditActivity opens, all as member 1003. Each
 * test taps a row on the edit screen, captures the Intent that tap started with
 * MemberTestSupport.launchedBy, checks its target class, and starts that screen by itself. A
 * change is then checked in one of two ways: a brand new edit screen is started, or the kept
 * controller is driven back through MemberTestSupport.backFrom, which pauses and stops the parent,
 * hands it the child's result and restarts and resumes it. The photo test chains the album picker,
 * the permission grant, the crop screen and the upload, then reads the stored picture back from
 * the stub file host. The shop address tests cover the local length check and the server's refusal
 * of an address that is already taken.
 */
package com.milalix.hellomarket.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.presentation.common.crop.CropImageActivity;
import com.milalix.hellomarket.ui.presentation.me.account.UserNameActivity;
import com.milalix.hellomarket.ui.presentation.member.ShopAddressInputActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.EmailChangeActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.NickNameChangeActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.ProfileEditIntroActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile edit (nickname, intro, email, verified name, photo) and the shop address from MemberProfileEditActivity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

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
        TestHost.signIn(1003);
    }

    /**
     * Drops the controller; the tests that hand a child's result back to the edit screen use
     * openEditKept instead.
     */
    private static MemberProfileEditActivity openEdit() throws Exception {
        return openEditKept().get();
    }

    /** The profile edit screen as a user opens it (My tab, Settings, Setting profile), loaded, its controller kept. */
    private static ActivityController<MemberProfileEditActivity> openEditKept() throws Exception {
        // profileEdit taps My tab, Settings and Setting profile, then builds the edit screen
        // through create, start and resume with Robolectric, keeping its controller.
        ActivityController<MemberProfileEditActivity> edit = MemberTestSupport.profileEdit(1003);
        // Waiting for the seeded nickname makes sure the member's data is on screen before any row
        // is tapped.
        assertTrue(MemberTestSupport.screen(edit.get()), MemberTestSupport.shows(edit.get(), "알뜰구매자"));
        return edit;
    }

    @Test
    public void nicknameChangeIsSavedAndShownOnReturn() throws Exception {
        MemberProfileEditActivity edit = openEdit();
        // launchedBy first drains starts left over from earlier steps, so the Intent returned is
        // the one this click started.
        Intent intent = MemberTestSupport.launchedBy(() -> edit.findViewById(R.id.layoutNickName).performClick());
        assertEquals(NickNameChangeActivity.class.getName(), intent.getComponent().getClassName());
        // The nickname screen is started on its own; the edit screen's controller is not paused
        // under it.
        NickNameChangeActivity nick = TestHost.start(intent);

        ((EditText) nick.findViewById(R.id.editNickName)).setText("새로운닉네임");
        // tapMenu drains the looper, finds the Toolbar and runs the menu item's action, so
        // complete is pressed as a user would press it.
        MemberTestSupport.tapMenu(nick, R.id.menuComplete);

        // The screen finishes only after the save is accepted; its text is the failure message if
        // it stays open.
        assertTrue(MemberTestSupport.screen(nick), waitFor(nick::isFinishing));
        assertEquals(nick.getString(R.string.alert_nick_name_changed), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // A fresh edit screen, with no result passed back, shows that the new nickname comes from
        // loaded data and not from anything the child returned.
        MemberProfileEditActivity again = TestHost.start(new Intent(RuntimeEnvironment.getApplication(), MemberProfileEditActivity.class));
        assertTrue(MemberTestSupport.screen(again), MemberTestSupport.shows(again, "새로운닉네임"));
    }

    @Test
    public void introIsSavedAndShownOnReturn() throws Exception {
        // The controller is kept because the intro screen's result is later fed back to this same
        // edit screen.
        ActivityController<MemberProfileEditActivity> edit = openEditKept();
        Intent intent = MemberTestSupport.launchedBy(() -> edit.get().findViewById(R.id.layoutIntro).performClick());
        assertEquals(ProfileEditIntroActivity.class.getName(), intent.getComponent().getClassName());
        ProfileEditIntroActivity intro = TestHost.start(intent);

        EditText field = intro.findViewById(R.id.editInput);
        // Longer than 150 characters: refused on the device, the screen stays.
        field.setText(new String(new char[151]).replace('\0', '가'));
        MemberTestSupport.tapMenu(intro, R.id.menuComplete);
        // After the over-limit input, the toast is checked right after tapMenu with no wait, so
        // the limit is enforced on the device.
        assertEquals(intro.getString(R.string.alert_about_limit), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(!intro.isFinishing());

        // A short text within the limit; this time the screen is expected to save and finish.
        field.setText("주말마다 정리해서 올려요");
        MemberTestSupport.tapMenu(intro, R.id.menuComplete);
        assertTrue(MemberTestSupport.screen(intro), waitFor(intro::isFinishing));
        assertEquals(intro.getString(R.string.alert_introduce_changed), String.valueOf(ShadowToast.getTextOfLatestToast()));

        // backFrom gives the parent the original launch Intent together with the intro screen's
        // own result code and data, then restarts and resumes it, as Android does when a child
        // finishes.
        MemberTestSupport.backFrom(edit, intent, shadowOf(intro).getResultCode(), shadowOf(intro).getResultIntent());
        assertTrue(MemberTestSupport.screen(edit.get()), MemberTestSupport.shows(edit.get(), "주말마다 정리해서 올려요"));
    }

    @Test
    public void emailIsChangedWithTheMailedCode() throws Exception {
        // Here the test waits for the seeded email address instead of the nickname, because that
        // is the value about to change.
        ActivityController<MemberProfileEditActivity> edit = MemberTestSupport.profileEdit(1003);
        assertTrue(MemberTestSupport.screen(edit.get()), MemberTestSupport.shows(edit.get(), "buyer@shop.example"));
        Intent intent = MemberTestSupport.launchedBy(() -> edit.get().findViewById(R.id.hdsEmail).performClick());
        assertEquals(EmailChangeActivity.class.getName(), intent.getComponent().getClassName());
        EmailChangeActivity email = TestHost.start(intent);

        // The address box is a compound layout, so its input is the editInput found inside
        // layoutEmail.
        EditText address = email.findViewById(R.id.layoutEmail).findViewById(R.id.editInput);
        address.setText("thrifty@shop.example");
        // Requests a code for the new address; the code field becomes visible only after the
        // reply, so the next step polls for it.
        email.findViewById(R.id.btnAction).performClick();
        EditText code = email.findViewById(R.id.editVerification);
        assertTrue(waitFor(() -> code.getVisibility() == android.view.View.VISIBLE));
        // StubServer.lastCode gives the code the stub issued for this address, and the looper is
        // drained so anything posted by the text change runs before complete is tapped.
        code.setText(StubServer.lastCode("thrifty@shop.example"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        email.findViewById(R.id.btnComplete).performClick();

        assertTrue(MemberTestSupport.screen(email), waitFor(email::isFinishing));
        assertEquals(email.getString(R.string.alert_email_changed), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // No result is delivered here, only pause, stop, restart and resume, so the new address
        // has to reach the screen on that return path.
        MemberTestSupport.backFrom(edit);
        assertTrue(MemberTestSupport.screen(edit.get()), MemberTestSupport.shows(edit.get(), "thrifty@shop.example"));
    }

    @Test
    public void verifiedNameIsShownAndChangeGoesToPhoneCertification() throws Exception {
        MemberProfileEditActivity edit = openEdit();
        // Seed member 1003 is certified: GET me lists the mobile certificate, the cell shows its name and phone.
        assertTrue(MemberTestSupport.screen(edit), MemberTestSupport.shows(edit, "박구매 (01055556666)"));
        // The verification row should open UserNameActivity, which repeats the certified name.
        Intent intent = MemberTestSupport.launchedBy(() -> edit.findViewById(R.id.layoutVerification).performClick());
        assertEquals(UserNameActivity.class.getName(), intent.getComponent().getClassName());
        UserNameActivity name = TestHost.start(intent);
        assertTrue(MemberTestSupport.screen(name), MemberTestSupport.shows(name, "박구매"));
        // No protector certificate: the parent row stays hidden.
        assertEquals(android.view.View.GONE, name.findViewById(R.id.layoutParentName).getVisibility());

        // Only the Intent is checked; MobileCertActivity itself is not started.
        Intent cert = MemberTestSupport.launchedBy(() -> name.findViewById(R.id.textChangeName).performClick());
        assertEquals(MobileCertActivity.class.getName(), cert.getComponent().getClassName());
    }

    @Test
    public void profilePhotoIsCroppedUploadedAndStored() throws Exception {
        ActivityController<MemberProfileEditActivity> edit = openEditKept();
        MemberProfileEditActivity screen = edit.get();
        assertTrue("photo button out of reach", TestHost.inReach(screen.findViewById(R.id.imgProfileEdit)));

        // Photo button, then "select album" in the sheet; the user allows photo access.
        Intent picker = MemberTestSupport.launchedBy(() -> {
            screen.findViewById(R.id.imgProfileEdit).performClick();
            // Fails inside the lambda if the latest bottom sheet has no row whose trimmed text is
            // select_album.
            assertTrue(MemberTestSupport.tapSheetRow(screen.getString(R.string.select_album)));
            // allowAsked grants the last requested permissions and reports an all-zero result
            // array, and zero is PackageManager.PERMISSION_GRANTED.
            MemberTestSupport.allowAsked(screen);
        });
        // A generic content picker is expected, so only its action is checked, not a component.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picker answers with the chosen picture; the app opens the crop screen on it.
        Uri picked = Uri.fromFile(MemberTestSupport.photo("me.jpg"));
        // backFrom runs inside launchedBy because the edit screen starts the crop screen while it
        // handles the picker's result.
        Intent cropIntent = MemberTestSupport.launchedBy(() ->
                MemberTestSupport.backFrom(edit, picker, Activity.RESULT_OK, new Intent().setData(picked)));
        assertEquals(CropImageActivity.class.getName(), cropIntent.getComponent().getClassName());
        CropImageActivity crop = TestHost.start(cropIntent);
        // The crop screen's confirm button is found by the platform's OK text, not by an id.
        findButton(crop, crop.getString(android.R.string.ok)).performClick();
        assertTrue(waitFor(crop::isFinishing));
        // RESULT_OK from crop is what the later backFrom passes on to the edit screen.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // The cropped picture goes up to the file host, then POST me/image names it as the member's photo.
        MemberTestSupport.backFrom(edit, cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // runUploads waits until the stored profile image is a URL on the stub file host;
        // String.valueOf keeps a null preference from throwing while it polls.
        assertTrue("no photo stored: " + Pref.getProfileImage(), TestHost.runUploads(() ->
                String.valueOf(Pref.getProfileImage()).startsWith("https://file.shop.example/")));
        // What the file host keeps under that name is the cropped (square) picture.
        java.awt.image.BufferedImage served = served(Pref.getProfileImage());
        // The picture was 60 by 72 before cropping, so equal sides show that the crop, not the
        // original, was uploaded.
        assertEquals("square crop", served.getWidth(), served.getHeight());
    }

    /**
     * Breadth-first search from the window's decor view; it returns the first Button whose text
     * equals the given text and throws with the screen text when none matches.
     */
    private static android.view.View findButton(Activity activity, String text) {
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(activity.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            // contentEquals compares a String to the button's CharSequence text, which need not be
            // a String.
            if (v instanceof android.widget.Button && text.contentEquals(((android.widget.Button) v).getText())) return v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no button " + text + " on " + MemberTestSupport.screen(activity));
    }

    /** The picture the file host serves at url. */
    private static java.awt.image.BufferedImage served(String url) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url.replace("file.shop.example/",
                "file.shop.example:" + StubServer.httpsPort() + "/")).openConnection();
        // try-with-resources closes the response stream once ImageIO has decoded it.
        try (java.io.InputStream in = c.getInputStream()) {
            return javax.imageio.ImageIO.read(in);
        }
    }

    private static ShopAddressInputActivity openShopAddress() throws Exception {
        MemberProfileEditActivity edit = openEdit();
        // The domain row opens the shop address input; its target class is checked before the
        // screen is started.
        Intent intent = MemberTestSupport.launchedBy(() -> edit.findViewById(R.id.layoutDomain).performClick());
        assertEquals(ShopAddressInputActivity.class.getName(), intent.getComponent().getClassName());
        return TestHost.start(intent);
    }

    @Test
    public void shopAddressIsSetAfterConfirming() throws Exception {
        ShopAddressInputActivity address = openShopAddress();
        ((EditText) address.findViewById(R.id.editAddress)).setText("thrifty77");
        MemberTestSupport.tapMenu(address, R.id.menuComplete);
        // Completing first shows a dialog that repeats the address, so nothing is saved before it
        // is confirmed.
        assertTrue(TestHost.shownDialogText(), TestHost.shownDialogText().contains("thrifty77"));

        TestHost.confirmDialog();

        assertTrue(waitFor(address::isFinishing));
        // RESULT_OK is what the edit screen receives when the address is set.
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // A fresh edit screen proves the address was stored, since no result is handed to one
        // here.
        MemberProfileEditActivity again = TestHost.start(new Intent(RuntimeEnvironment.getApplication(), MemberProfileEditActivity.class));
        assertTrue(MemberTestSupport.screen(again), MemberTestSupport.shows(again, "thrifty77"));
    }

    @Test
    public void shopAddressRules() throws Exception {
        ShopAddressInputActivity address = openShopAddress();
        EditText field = address.findViewById(R.id.editAddress);

        // Too short: refused on the device, nothing asked.
        field.setText("ab");
        // The too-short input is refused before any dialog, so no confirmDialog follows it.
        MemberTestSupport.tapMenu(address, R.id.menuComplete);
        assertEquals(address.getString(R.string.alert_input_6_15_english_or_number), String.valueOf(ShadowToast.getTextOfLatestToast()));

        // Taken by another store (seed member 1001): the server's message shows and the screen stays.
        field.setText("vintage");
        MemberTestSupport.tapMenu(address, R.id.menuComplete);
        // The taken address passes the local check, so the confirm dialog appears and must be
        // accepted before the server is asked.
        TestHost.confirmDialog();
        assertTrue(waitFor(() -> "이미 사용중인 상점 주소입니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // After the server's refusal, the screen stays open for another try.
        assertTrue(!address.isFinishing());
    }
}
