package com.milalix.hellomarket.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.presentation.member.ShopAddressInputActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.NickNameChangeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J77 (profile edit: nickname) and J80 (shop address) from MemberProfileEditActivity. */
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
        MemberTestSupport.signIn(1003);
    }

    /** As MemberProfileController.onProfileEditClicked opens it: no extras. */
    private static MemberProfileEditActivity openEdit() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberProfileEditActivity.class);
        MemberProfileEditActivity edit = MemberTestSupport.start(intent);
        assertTrue(MemberTestSupport.screen(edit), MemberTestSupport.shows(edit, "알뜰구매자"));
        return edit;
    }

    @Test
    public void nicknameChangeIsSavedAndShownOnReturn() throws Exception {
        MemberProfileEditActivity edit = openEdit();
        Intent intent = MemberTestSupport.launchedBy(() -> edit.findViewById(R.id.layoutNickName).performClick());
        assertEquals(NickNameChangeActivity.class.getName(), intent.getComponent().getClassName());
        NickNameChangeActivity nick = MemberTestSupport.start(intent);

        ((EditText) nick.findViewById(R.id.editNickName)).setText("새로운닉네임");
        MemberTestSupport.tapMenu(nick, R.id.menuComplete);

        assertTrue(MemberTestSupport.screen(nick), waitFor(nick::isFinishing));
        assertEquals(nick.getString(R.string.alert_nick_name_changed), String.valueOf(ShadowToast.getTextOfLatestToast()));
        MemberProfileEditActivity again = MemberTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MemberProfileEditActivity.class));
        assertTrue(MemberTestSupport.screen(again), MemberTestSupport.shows(again, "새로운닉네임"));
    }

    private static ShopAddressInputActivity openShopAddress() throws Exception {
        MemberProfileEditActivity edit = openEdit();
        Intent intent = MemberTestSupport.launchedBy(() -> edit.findViewById(R.id.layoutDomain).performClick());
        assertEquals(ShopAddressInputActivity.class.getName(), intent.getComponent().getClassName());
        return MemberTestSupport.start(intent);
    }

    @Test
    public void shopAddressIsSetAfterConfirming() throws Exception {
        ShopAddressInputActivity address = openShopAddress();
        ((EditText) address.findViewById(R.id.editAddress)).setText("thrifty77");
        MemberTestSupport.tapMenu(address, R.id.menuComplete);
        assertTrue(TestHost.shownDialogText(), TestHost.shownDialogText().contains("thrifty77"));

        MemberTestSupport.confirmDialog();

        assertTrue(waitFor(address::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        MemberProfileEditActivity again = MemberTestSupport.start(new Intent(RuntimeEnvironment.getApplication(), MemberProfileEditActivity.class));
        assertTrue(MemberTestSupport.screen(again), MemberTestSupport.shows(again, "thrifty77"));
    }

    @Test
    public void shopAddressRules() throws Exception {
        ShopAddressInputActivity address = openShopAddress();
        EditText field = address.findViewById(R.id.editAddress);

        // Too short: refused on the device, nothing asked.
        field.setText("ab");
        MemberTestSupport.tapMenu(address, R.id.menuComplete);
        assertEquals(address.getString(R.string.alert_input_6_15_english_or_number), String.valueOf(ShadowToast.getTextOfLatestToast()));

        // Taken by another store (seed member 1001): the server's message shows and the screen stays.
        field.setText("vintage");
        MemberTestSupport.tapMenu(address, R.id.menuComplete);
        MemberTestSupport.confirmDialog();
        assertTrue(waitFor(() -> "이미 사용중인 상점 주소입니다.".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(!address.isFinishing());
    }
}
