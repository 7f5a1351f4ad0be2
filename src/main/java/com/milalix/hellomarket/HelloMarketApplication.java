package com.milalix.hellomarket;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.milalix.hellomarket.persistence.pref.Pref;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application. Code that has no Context of its own reaches resources, preferences and files
 * through getInstance(), which is set as soon as onCreate starts.
 */
@HiltAndroidApp
public class HelloMarketApplication extends Hilt_HelloMarketApplication {
    public static final String TAG = "HelloMarket";

    private static HelloMarketApplication sInstance;

    public static HelloMarketApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        sInstance = this;
        super.onCreate();

        Initializer.getInstance().init(this);
        createNotificationChannels();
    }

    /**
     * The channels HMFirebaseMessagingService posts to ("normal", "silent", "chat"); made once, as
     * Pref's new-notification-channel flag records. The service plays sound and vibration itself.
     */
    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Pref.isNewNotificationChannel()) {
            return;
        }
        NotificationManager manager = getSystemService(NotificationManager.class);
        String[] ids = {"normal", "silent", "chat"};
        String[] names = {getString(R.string.title_notification),
                getResources().getStringArray(R.array.notification_sound_mode_options)[0], getString(R.string.title_hellotalk)};
        for (int i = 0; i < ids.length; i++) {
            NotificationChannel channel = new NotificationChannel(ids[i], names[i],
                    "silent".equals(ids[i]) ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        Pref.setNewNotificationChannel(true);
    }
}
