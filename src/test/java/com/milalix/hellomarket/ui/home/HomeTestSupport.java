package com.milalix.hellomarket.ui.home;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;


import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** Shared steps of the home/feed tests: a signed-in home shell and what a fragment on top of it shows. */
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

    /** The app from its start, signed in as memberIdx (a saved login), on the home feed. */
    static HomeActivity launch(long memberIdx) throws Exception {
        return start(memberIdx).get();
    }

    static ActivityController<HomeActivity> start(long memberIdx) throws Exception {
        TestHost.signIn(memberIdx);
        return TestHost.launchHome();
    }

    /** The home feed's list once it shows rows, or null. */
    static RecyclerView feed(HomeActivity home) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        TestHost.waitFor(() -> {
            HomeFeedFragment f = shownFragment(home, HomeFeedFragment.class);
            list[0] = f == null ? null : f.getView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /**
     * A push carrying link arrives and the user taps it: the notification opens the launcher with the push's data
     * as extras (linkUrl among them), which hands the link to the home screen already running.
     */
    static void tapPush(ActivityController<HomeActivity> home, String link) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        push.putExtra("linkUrl", link);
        TestHost.start(push);
        Intent[] next = {null};
        if (!TestHost.waitFor(() -> (next[0] = TestHost.nextStarted()) != null)) throw new AssertionError("the push opened nothing");
        home.newIntent(next[0]);
        TestHost.waitFor(() -> false, 5);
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
