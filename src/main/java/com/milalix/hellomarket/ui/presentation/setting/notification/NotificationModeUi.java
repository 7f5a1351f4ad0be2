/*
 * Shows the stored notification sound mode as text and lets the user pick another mode from a
 * single-choice dialog. Modes are stored starting at 1, while the title array starts at 0, so both
 * the display and the dialog shift by one: a stored 2 shows titles[1], and picking index 1 saves
 * 2.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.device.fcm.HMFirebaseMessagingService;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;

public class NotificationModeUi extends BaseNotificationUi {

    @BindView(R.id.layoutNotificationMode)
    LinearLayout mLayoutNotificationMode;
    @BindView(R.id.textNotificationMode)
    TextView mTextNotificationMode;

    public NotificationModeUi(Activity activity, String databaseKey) {
        super(activity, databaseKey);
        ButterKnife.bind(this, activity);
        // Runs after ButterKnife.bind because it writes to mTextNotificationMode, which bind fills
        // from the activity's views.
        setUpDataBase();
    }

    protected void setUpDataBase() {
        // Falls back to Pref.getNotificationMode() when nothing is stored under the key.
        int mode = RealmNotificationManager.getIntegerValue(mDatabaseKey, Pref.getNotificationMode());
        String[] titles = mActivity.getResources().getStringArray(R.array.notification_sound_mode_options);
        mTextNotificationMode.setText(titles[mode - 1]);
    }

    @OnClick(R.id.layoutNotificationMode)
    void onModeClick() {
        // Reads the literal key NOTIFICATION_MODE, which the activity passes as mDatabaseKey, and
        // converts the stored value to the dialog's index.
        int currentMode = RealmNotificationManager.getIntegerValue("NOTIFICATION_MODE") - 1;
        // A negative index, meaning a stored value below 1, is replaced by the index derived from
        // SOUND_VIBRATE.
        if (currentMode < 0) {
            currentMode = HMFirebaseMessagingService.NotificationMannerMode.SOUND_VIBRATE.ordinal() - 1;
        }
        String[] titles = mActivity.getResources().getStringArray(R.array.notification_sound_mode_options);
        new AlertDialog.Builder(mActivity)
                .setSingleChoiceItems(titles, currentMode, (dialog, which) -> {
                    RealmNotificationManager.saveNotificationSetting(mDatabaseKey, which + 1);
                    mTextNotificationMode.setText(titles[which]);
                    dialog.dismiss();
                }).show();
    }

}
