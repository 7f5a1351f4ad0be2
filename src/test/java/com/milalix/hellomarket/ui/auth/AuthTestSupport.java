package com.milalix.hellomarket.ui.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.ui.auth.login.AnotherLoginFragment;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The auth tests' routes from the launcher, and taps for screens that take clicks through ButterKnife's @OnClick. */
final class AuthTestSupport {
    private AuthTestSupport() {
    }

    /** A tap, then the main looper runs what the tap posted (as between two taps of a user). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's Kakao account, as the Kakao stand-in keeps it. */
    static void deviceKakaoToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("kakao_sdk_stand_in", Context.MODE_PRIVATE)
                .edit().putString("access_token", token).commit();
    }

    /** The app from its launcher with no saved login, as a user opens it: the splash screen, then the login screen it opens. */
    static LoginActivity launchToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent[] next = {null};
        assertTrue("the splash screen opened nothing", waitFor(() -> (next[0] = TestHost.nextStarted()) != null));
        return TestHost.start(next[0]);
    }

    /** The bottom sheet of that type showing on the activity, or null. */
    static <T extends Fragment> T shownSheet(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        return null;
    }

    /** The other-login sheet, opened by the login screen's "other login" link. */
    static View otherLogins(LoginActivity login) throws InterruptedException {
        login.findViewById(R.id.textAnotherLogin).performClick();
        AnotherLoginFragment[] sheet = {null};
        assertTrue("no other-login sheet", waitFor(() -> (sheet[0] = shownSheet(login, AnotherLoginFragment.class)) != null));
        return sheet[0].getView();
    }

    /** ID and password typed on the ID login screen. */
    static void typeLogin(Activity idLogin, String id, String password) {
        ((EditText) idLogin.findViewById(R.id.editId)).setText(id);
        ((EditText) idLogin.findViewById(R.id.editPassword)).setText(password);
    }

    /** The SMS screen opened by phone identity, with the code the stand-in sent typed in and confirmed. */
    static Activity confirmSmsCode(Intent smsIntent, String phone) throws Exception {
        Activity sms = TestHost.start(smsIntent);
        String code = StubServer.lastCode(phone);
        assertNotNull("no code sent", code);
        ((EditText) sms.findViewById(R.id.editSmsCode)).setText(code);
        tap(sms.findViewById(R.id.btnConfirm));
        return sms;
    }

    /** The screen the app opened next (waiting for it), started. */
    static <T extends Activity> T nextScreen() throws Exception {
        Intent[] next = {null};
        assertTrue("no next screen", waitFor(() -> (next[0] = TestHost.nextStarted()) != null));
        return TestHost.start(next[0]);
    }
}
