/*
 * Switch for the app icon badge count. Each toggle stores the new state under its key, sends a
 * "badge_display" analytics event, and pushes the current badge number to the widget.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.app.Activity;
import android.widget.CompoundButton;

import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.ui.component.view.SettingSwitchView;
import com.milalix.hellomarket.utils.AndroidUtils;

public class NotificationBadgeCountUi extends NotificationSwitchUi {

    public NotificationBadgeCountUi(Activity activity, SettingSwitchView settingSwitchView, String databaseKey) {
        super(activity, settingSwitchView, databaseKey);
        // Registers this object as the switch's listener so onCheckedChanged below receives the
        // toggles.
        mSettingSwitchView.setOnCheckedListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        RealmNotificationManager.saveNotificationSetting(mDatabaseKey, checked);
        HMLogManager.sendPushSetting("badge_display", checked);
        // The two counts are added before the cast to int; for example 3 and 4 give a badge of 7.
        AndroidUtils.sendWidgetBadge((int) (Pref.getHellotalkCount() + Pref.getPushCount()));
    }
}
