package com.milalix.hellomarket.ui.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Shared steps of the home/feed job tests: a signed-in home shell and what a fragment on top of it shows. */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /** Signed in as seed member 1003 (follows 1001, wishes item 5003), as the login screens store it. */
    static void signIn() {
        signIn(1003);
    }

    static void signIn(long memberIdx) {
        Pref.setAuthToken(StubServer.tokenFor(memberIdx));
    }

    /** HomeActivity as SplashActivity.moveHome / a push builds it: the link rides in the DEEP_LINK extra. */
    static Intent homeIntent(String deepLink) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        intent.putExtra("DEEP_LINK", deepLink);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    static ActivityController<HomeActivity> startHome(String deepLink) {
        return Robolectric.buildActivity(HomeActivity.class, homeIntent(deepLink)).setup();
    }

    /** The fragment of that type added over the whole content, once it has a view, or null. */
    static <T extends Fragment> T shownFragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** Text of the views that are shown (visible all the way up), one a line. */
    static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The row of a list whose text contains the given text, or null. */
    static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shownText(row).contains(text)) return row;
        }
        return null;
    }
}
