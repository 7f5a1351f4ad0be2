package com.milalix.hellomarket.ui.member;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.milalix.hellomarket.TestHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the member/store/review tests. */
final class MemberTestSupport {
    private MemberTestSupport() {
    }

    /** Runs the app's launching code and returns the Intent it started (null when none). */
    static Intent launchedBy(Runnable appCode) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop earlier starts
        }
        appCode.run();
        // Lets ButterKnife's one-click-at-a-time guard re-arm, as the main thread does after a tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Signed in as member, the app from its start and its My tab tapped, as a user does: the My tab's page. */
    static android.view.View myTab(long member) throws Exception {
        TestHost.signIn(member);
        return TestHost.tapMyTab(TestHost.launchHome().get());
    }

    /** The member's own shop as a user opens it: the My tab's profile header. */
    static com.milalix.hellomarket.ui.presentation.member.MemberProfileActivity myShop(long member) throws Exception {
        return TestHost.tapTo(myTab(member).findViewById(com.milalix.hellomarket.R.id.layoutProfile));
    }

    /** The store of the item's seller as a user opens it: the app from its start, the item in the home feed, the seller row. */
    static com.milalix.hellomarket.ui.store.StoreActivity storeOfItem(long member, String title, String sellerNick) throws Exception {
        TestHost.signIn(member);
        Activity item = TestHost.tapFeedRow(TestHost.launchHome().get(), title);
        if (!shows(item, sellerNick)) throw new AssertionError("no seller on " + screen(item));
        return TestHost.tapTo(item.findViewById(com.milalix.hellomarket.R.id.layoutSellerShop));
    }

    /** The profile edit screen as a user opens it (My tab, Settings, Setting profile), its controller kept. */
    static org.robolectric.android.controller.ActivityController<com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity>
    profileEdit(long member) throws Exception {
        Activity settings = TestHost.tapTo(myTab(member).findViewById(com.milalix.hellomarket.R.id.layoutSetting));
        return launch(launchedBy(() -> settings.findViewById(com.milalix.hellomarket.R.id.layoutSettingProfile).performClick()));
    }

    /** Waits until the activity's screen shows the text. */
    static boolean shows(Activity activity, String text) throws InterruptedException {
        return TestHost.waitFor(() -> TestHost.text(activity.getWindow().getDecorView()).contains(text));
    }

    /** The text of the rows a list under root has laid out (what the user sees of it). */
    static String listText(android.view.View root) {
        androidx.recyclerview.widget.RecyclerView list = TestHost.find(root, androidx.recyclerview.widget.RecyclerView.class);
        return list == null ? "" : TestHost.text(list);
    }

    /** The text of the rows the store's review tab has laid out. */
    static String reviewPageText(com.milalix.hellomarket.ui.store.StoreActivity store) {
        for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.milalix.hellomarket.ui.store.tab.review.StoreReviewFragment && f.getView() != null) {
                return listText(f.getView());
            }
        }
        return "";
    }

    /** Waits until a list on the activity's screen shows the text. */
    static boolean listShows(Activity activity, String text) throws InterruptedException {
        return TestHost.waitFor(() -> listText(activity.getWindow().getDecorView()).contains(text));
    }

    /** Taps an item of the activity's options menu as shown in its toolbar (item listeners run, as on a device). */
    static boolean tapMenu(Activity activity, int itemId) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.appcompat.widget.Toolbar bar = TestHost.find(activity.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
        return bar != null && bar.getMenu().performIdentifierAction(itemId, 0);
    }

    /** Starts the activity the Intent names through create/start/resume, keeping its controller for its later steps. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> org.robolectric.android.controller.ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * Back from a screen the parent started for result, as Android does it: the parent was paused and stopped
     * under the other screen, gets its answer (the one the screen set, or none), then comes to the front again.
     */
    static void backFrom(org.robolectric.android.controller.ActivityController<? extends Activity> parent, Intent started,
                         int resultCode, Intent result) {
        parent.pause().stop();
        if (started != null) shadowOf(parent.get()).receiveResult(started, resultCode, result);
        parent.restart().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Back from a screen the parent started without asking for a result. */
    static void backFrom(org.robolectric.android.controller.ActivityController<? extends Activity> parent) {
        backFrom(parent, null, 0, null);
    }

    /** Taps the row of the bottom sheet showing last whose text is the given one. */
    static boolean tapSheetRow(String rowText) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView list = TestHost.find(d.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (TestHost.text(list.getChildAt(i)).trim().equals(rowText)) {
                list.getChildAt(i).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return true;
            }
        }
        return false;
    }

    /** The user allows what the activity asked for last in the system's permission dialog. */
    static void allowAsked(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) return;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A small JPEG in the app's cache dir, as a picker hands it over; returns its file. */
    static java.io.File photo(String name) throws java.io.IOException {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(60, 72, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(200, 80, 40));
        g.fillRect(0, 0, 60, 72);
        g.dispose();
        javax.imageio.ImageIO.write(img, "jpg", file);
        return file;
    }

    static String screen(Activity activity) {
        return TestHost.text(activity.getWindow().getDecorView());
    }
}
