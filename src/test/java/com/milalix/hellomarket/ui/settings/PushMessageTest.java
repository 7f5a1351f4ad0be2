/*
 * Feeds RemoteMessage bundles straight to HMFirebaseMessagingService.onMessageReceived and
 * inspects what Robolectric's NotificationManager shadow recorded. With member 1003 signed in, a
 * push posts a notification on an existing channel, sets the push count and carries a HomeActivity
 * intent with the link and type. Two pushes keep separate links, silent and chat pushes also land
 * on existing channels, and a signed-out push posts nothing. Each test builds its own service
 * after the server reset and provider start.
 */
package com.milalix.hellomarket.ui.settings;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.milalix.hellomarket.TestHost;
import com.milalix.hellomarket.device.fcm.HMFirebaseMessagingService;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push from FCM becomes a notification on a channel the app made, opening home with its deep link. A push is
 * reached only from outside the app: the message as FCM hands it to the app's service is its route.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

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
    }

    /** A data message as FCM delivers it to the app's sender. */
    private static RemoteMessage push(String type) {
        return push(type, "hellomarket://hellomarket.api/notice/1");
    }

    /**
     * Every field is a string, as data payloads arrive; only type and linkUrl vary, so id, title,
     * message and norm are the same for every push a test sends.
     */
    private static RemoteMessage push(String type, String linkUrl) {
        Bundle b = new Bundle();
        b.putString("from", "YOUR_FCM_SENDER_ID");
        b.putString("type", type);
        b.putString("command", "normal");
        b.putString("id", "9001");
        b.putString("title", "새 댓글");
        b.putString("message", "상품에 댓글이 달렸습니다.");
        b.putString("linkUrl", linkUrl);
        b.putString("norm", "2");
        return new RemoteMessage(b);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushShowsNotificationThatOpensItsLink() {
        TestHost.signIn(1003);
        HMFirebaseMessagingService service = Robolectric.buildService(HMFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("normal"));

        // The shadow counts posted notifications, so this expects exactly one post for the one
        // push.
        assertEquals(1, shadowOf(notifications()).size());
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        // getNotificationChannel returns null for an id no channel was created with, so this
        // catches a post to a channel that was never made.
        assertNotNull("posted to a channel nobody made", notifications().getNotificationChannel(shown.getChannelId()));
        assertEquals("새 댓글", shown.extras.getString(Notification.EXTRA_TITLE));
        // The stored push count reads 2 after this single push.
        assertEquals(2, Pref.getPushCount());
        // getSavedIntent recovers the intent wrapped in the PendingIntent, which is what tapping
        // the notification would launch.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("hellomarket://hellomarket.api/notice/1", open.getStringExtra("DEEP_LINK"));
        assertEquals("normal", open.getStringExtra("PUSH_TYPE"));
    }

    @Test
    public void eachNotificationOpensItsOwnLink() {
        TestHost.signIn(1003);
        HMFirebaseMessagingService service = Robolectric.buildService(HMFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("normal"));
        service.onMessageReceived(push("item", "hellomarket://hellomarket.api/item/5001"));

        // Two notifications must be kept, and the set must hold both links, so each PendingIntent
        // keeps its own DEEP_LINK extra instead of both carrying the last one.
        assertEquals(2, shadowOf(notifications()).size());
        Set<String> links = new HashSet<>();
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            links.add(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("DEEP_LINK"));
        }
        assertEquals(new HashSet<>(Arrays.asList("hellomarket://hellomarket.api/notice/1", "hellomarket://hellomarket.api/item/5001")), links);
    }

    @Test
    public void silentAndChatPushesUseTheirOwnMadeChannels() {
        TestHost.signIn(1003);
        HMFirebaseMessagingService service = Robolectric.buildService(HMFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("silent"));
        service.onMessageReceived(push("chat"));

        assertEquals(2, shadowOf(notifications()).size());
        for (Notification n : shadowOf(notifications()).getAllNotifications()) {
            // The channel id is the assertion message, so a failure names the channel that was not
            // made.
            assertNotNull(n.getChannelId(), notifications().getNotificationChannel(n.getChannelId()));
        }
    }

    @Test
    public void signedOutPushShowsNothing() {
        // No sign-in here, so the service runs signed out; it must post nothing and leave the push
        // count at 0.
        HMFirebaseMessagingService service = Robolectric.buildService(HMFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("normal"));
        assertEquals(0, shadowOf(notifications()).size());
        assertTrue(Pref.getPushCount() == 0);
    }
}
