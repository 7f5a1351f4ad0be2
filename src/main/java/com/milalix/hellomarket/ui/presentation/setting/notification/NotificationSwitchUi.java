/*
 * Ties one SettingSwitchView to a notification preference stored under a database key. On
 * construction the switch takes its state from storage, and only then does this object start
 * listening. After that, each toggle by the user is saved and passed to changeNotification.
 * setChecked and setEnabled change the switch in code with the listener detached, so those changes
 * are neither saved nor forwarded.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.app.Activity;
import android.widget.CompoundButton;

import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.ui.component.view.SettingSwitchView;
import com.milalix.hellomarket.utils.StringUtils;

public class NotificationSwitchUi extends BaseNotificationUi implements CompoundButton.OnCheckedChangeListener {

  protected SettingSwitchView mSettingSwitchView;

  public NotificationSwitchUi(Activity activity, SettingSwitchView settingSwitchView,
      String databaseKey) {
    super(activity, databaseKey);

    mSettingSwitchView = settingSwitchView;
    // This runs before the listener is attached, so loading the stored state does not save it back
    // or call changeNotification.
    setUpDataBase();
    mSettingSwitchView.setOnCheckedListener(this);
  }

  public void setChecked(boolean isChecked) {
    mSettingSwitchView.setOnCheckedListener(null);
    mSettingSwitchView.setChecked(isChecked);
    mSettingSwitchView.setOnCheckedListener(this);
  }

  public void setEnabled(boolean isEnable) {
    mSettingSwitchView.setOnCheckedListener(null);
    mSettingSwitchView.setEnabled(isEnable);
    // Enabling also checks the switch, and disabling unchecks it.
    mSettingSwitchView.setChecked(isEnable);
    mSettingSwitchView.setOnCheckedListener(this);
  }

  protected void setUpDataBase() {
    // With a blank key the switch keeps whatever state it already had.
    if (StringUtils.isNotBlank(mDatabaseKey)) {
      mSettingSwitchView.setChecked(
          RealmNotificationManager.isCheckedNotification(mDatabaseKey));
    }
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    RealmNotificationManager.saveNotificationSetting(mDatabaseKey, isChecked);
    changeNotification(mDatabaseKey, isChecked);
  }
}
