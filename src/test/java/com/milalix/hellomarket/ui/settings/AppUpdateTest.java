/*
 * Runs AppUpdateCoordinator on a plain AppCompatActivity, with FakeAppUpdateManager put in place
 * of its lazily built update manager, then drives Play's update states and checks the prompts. The
 * fake is swapped in during setUp, and each test sets the available update before calling
 * screen.setup(), since the check happens as the screen runs its lifecycle. One test takes a
 * flexible update from the confirmation dialog to the install step. The other checks that an
 * immediate-only update shows neither a dialog nor a flow.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.utils.manager.update.AppUpdateCoordinator;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import stubserver.StubServer;

import static com.milalix.hellomarket.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The in-app update prompt. Play's update service is not on this machine; the served SDK's own
 * FakeAppUpdateManager stands in for it behind the coordinator (as Hilt builds it for HomeActivity: the screen
 * and the application context), so what is checked is what the app's code does with Play's answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * The fake update service the coordinator talks to; tests set its answers and read its state.
     */
    private FakeAppUpdateManager play;
    /**
     * Only built in setUp, not yet created, so each test decides when the lifecycle runs.
     */
    private ActivityController<AppCompatActivity> screen;

    @Before
    public void setUp() throws Exception {
        TestHost.startProviders();
        Application app = RuntimeEnvironment.getApplication();
        play = new FakeAppUpdateManager(app);
        screen = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so the coordinator's AppCompat AlertDialog can be inflated
        // on this screen.
        screen.get().setTheme(R.style.AppTheme);
        AppUpdateCoordinator coordinator = new AppUpdateCoordinator(screen.get(), app);
        // A Kotlin "by lazy" property keeps its Lazy in a field with the $delegate suffix.
        // Replacing it with lazyOf(play) makes the coordinator use play and never build its own
        // manager. If the property is renamed or stops being lazy, getDeclaredField throws and
        // setUp fails.
        Field manager = AppUpdateCoordinator.class.getDeclaredField("appUpdateManager$delegate");
        manager.setAccessible(true);
        manager.set(coordinator, kotlin.LazyKt.lazyOf(play));
    }

    @Test
    public void flexibleUpdateIsOfferedAndInstalledWhenDownloaded() throws Exception {
        // Offers an update that allows only the flexible type.
        play.setUpdateAvailable(30200100, AppUpdateType.FLEXIBLE);
        screen.setup();
        assertTrue("update not offered", waitFor(play::isConfirmationDialogVisible));
        // The coordinator asked for a flexible update, not an immediate one.
        assertEquals(Integer.valueOf(AppUpdateType.FLEXIBLE), play.getTypeForUpdateInProgress());

        // These three steps follow the flow's order: the user accepts, the download starts, the
        // download completes. The completed download is what the install prompt below waits for.
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        String message = screen.get().getString(R.string.alert_app_update_install_completion);
        assertTrue("no install prompt", waitFor(() -> TestHost.shownDialogText().contains(message)));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper before the install state is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(play.isInstallSplashScreenVisible());
    }

    @Test
    public void immediateOnlyUpdateIsNotOffered() throws Exception {
        // Offers an update that allows only the immediate type.
        play.setUpdateAvailable(30200100, AppUpdateType.IMMEDIATE);
        screen.setup();
        // Lets the coordinator finish its check on the main looper, so the assertions below are
        // not read too early.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(play.isConfirmationDialogVisible());
        assertFalse(play.isImmediateFlowVisible());
    }
}
