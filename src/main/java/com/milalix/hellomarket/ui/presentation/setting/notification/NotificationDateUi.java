/*
 * Controls a notification time window made of a switch and start and end time rows. The times are
 * kept in mStartTime and mEndTime, stored locally through RealmNotificationManager, shown in
 * 12-hour form, and sent to the server under mDatabaseKey as "start-end", with an empty string
 * meaning off. setBlockTime applies a window given from outside. Picking a time saves it and
 * resends the window, and toggling the switch sends either the window or the empty string. The
 * time rows are shown only while the switch is on and the user is logged in.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.ui.component.view.SettingSwitchView;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class NotificationDateUi extends NotificationSwitchUi {
    @BindView(R.id.textStartTime)
    TextView mTextStartTime;
    @BindView(R.id.textEndTime)
    TextView mTextEndTime;
    @BindView(R.id.layoutStartTime)
    View mLayoutStartTime;
    @BindView(R.id.layoutEndTime)
    View mLayoutEndTime;
    @BindView(R.id.viewTimeDivider)
    View mViewTimeDivider;
    /**
     * Kept in 24-hour form; text views show it through convert24to12.
     */
    private String mStartTime;
    private String mEndTime;

    public NotificationDateUi(Activity activity, SettingSwitchView settingSwitchView) {
        super(activity, settingSwitchView, activity.getString(R.string.notification_key_time));
        // Views must be bound before setUpTime writes to the text views.
        ButterKnife.bind(this, activity);
        setUpTime();
    }

    private void setUpTime() {
        mStartTime = RealmNotificationManager.getStringValue("NOTIFICATION_START_TIME");
        mEndTime = RealmNotificationManager.getStringValue("NOTIFICATION_END_TIME");
        // A stored value that is blank falls back to the resource default, so neither time is
        // blank after setup.
        if (StringUtils.isBlank(mStartTime)) {
            mStartTime = mActivity.getResources().getString(R.string.default_start_time);
        }
        if (StringUtils.isBlank(mEndTime)) {
            mEndTime = mActivity.getResources().getString(R.string.default_end_time);
        }

        mTextStartTime.setText(DateTimeUtils.convert24to12(mStartTime));
        mTextEndTime.setText(DateTimeUtils.convert24to12(mEndTime));
        mSettingSwitchView.setOnCheckedListener(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            changeNotification(mDatabaseKey, "");
            setChecked(false);
        }
        setTimeVisible(false);
    }

    private void setTimeVisible(boolean isVisible) {
        // A logged-out user never sees the time rows, even when the switch is on.
        isVisible = isVisible && AccountUtil.checkLogin();
        int visible = isVisible ? View.VISIBLE : View.GONE;
        mTextStartTime.setVisibility(visible);
        mTextEndTime.setVisibility(visible);
        mLayoutEndTime.setVisibility(visible);
        mLayoutStartTime.setVisibility(visible);
        mViewTimeDivider.setVisibility(visible);
    }

    public void setBlockTime(String blockTime) {
        // Null becomes a string so split cannot fail. "23:00-07:00" gives two parts and turns the
        // switch on. "-07:00" gives an empty start, which takes the default. "23:00-" or "" give a
        // single part, because split drops trailing empty strings, and turn the switch off.
        blockTime = StringUtils.NullChk(blockTime);
        String[] times = blockTime.split("-");
        if (times != null && times.length >= 2) {
            setChecked(true);
            setTimeVisible(true);
            if (StringUtils.isNotBlank(times[0])) {
                mStartTime = times[0];
            } else {
                mStartTime = mActivity.getResources().getString(R.string.default_start_time);
            }
            if (StringUtils.isNotBlank(times[1])) {
                mEndTime = times[1];
            } else {
                mEndTime = mActivity.getResources().getString(R.string.default_end_time);
            }
        } else {
            // The off branch keeps the current times, with blanks replaced by defaults, so they
            // are still shown and saved below.
            setChecked(false);
            setTimeVisible(false);
            checkTime();
        }
        mTextStartTime.setText(DateTimeUtils.convert24to12(mStartTime));
        mTextEndTime.setText(DateTimeUtils.convert24to12(mEndTime));
        // Both branches write the resulting times back to local storage.
        RealmNotificationManager.saveNotificationSetting("NOTIFICATION_START_TIME", mStartTime);
        RealmNotificationManager.saveNotificationSetting("NOTIFICATION_END_TIME", mEndTime);
    }

    private void checkTime() {
        if (StringUtils.isBlank(mStartTime)) {
            mStartTime = mActivity.getResources().getString(R.string.default_start_time);
        }
        if (StringUtils.isBlank(mEndTime)) {
            mEndTime = mActivity.getResources().getString(R.string.default_end_time);
        }
    }

    @OnClick({R.id.layoutStartTime, R.id.layoutEndTime})
    void setNozeTime(View view) {
        switch (view.getId()) {
            case R.id.layoutStartTime:
                showTimeDialog(mTextStartTime, mActivity.getString(R.string.start_time), true);
                break;
            case R.id.layoutEndTime:
                showTimeDialog(mTextEndTime, mActivity.getString(R.string.end_time), false);
                break;
        }
    }

    /**
     * The picker starts from the time currently shown, converted back to 24-hour form and split on
     * ':'. Any parsing failure is logged with that text and no dialog opens.
     */
    private void showTimeDialog(final TextView textView, String title, final boolean isStartTime) {
        String oldTime = null;
        try {
            oldTime = textView.getText().toString();
            int nHour;
            int nMin;
            if (oldTime != null) {
                String time = DateTimeUtils.convert12to24(oldTime);
                nHour = StringUtils.getIntNumerals(time.split(":")[0]);
                nMin = StringUtils.getIntNumerals(time.split(":")[1]);
            } else {
                nHour = 0;
                nMin = 0;
            }
            // The last argument false makes the picker use 12-hour mode.
            TimePickerDialog mTimePicker = new TimePickerDialog(mActivity, (timePicker, selectedHour, selectedMin) -> {
                String timeString = DateTimeUtils.convertIntToTimeString(selectedHour, selectedMin);
                String newTime = DateTimeUtils.convertIntTo12(selectedHour, selectedMin);
                if (isStartTime) {
                    mStartTime = timeString;
                    RealmNotificationManager.saveNotificationSetting("NOTIFICATION_START_TIME", timeString);
                } else {
                    mEndTime = timeString;
                    RealmNotificationManager.saveNotificationSetting("NOTIFICATION_END_TIME", timeString);
                }
                // Equal times only raise an alert; the time is still saved and sent.
                if (mStartTime.equals(mEndTime)) {
                    showSameTimeAlert();
                }
                textView.setText(newTime);
                // Builds the same start-end form that setBlockTime splits, using the other bound
                // as it already stands.
                String timeSettingString = mStartTime + "-" + mEndTime;
                changeNotification(mDatabaseKey, timeSettingString);
            }, nHour, nMin, false);
            mTimePicker.setTitle(title);
            mTimePicker.show();
        } catch (Exception e) {
            Log.e(e.getMessage() + " time = " + oldTime, e);
        }
    }

    private void showSameTimeAlert() {
        DialogUtil.showDialog(mActivity, null, mActivity.getString(R.string.alert_same_notification_time), mActivity.getString(R.string.confirm));
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        if (checked) {
            //end time setting보다 start time setting이 같으면 에러메시지 표시
            if (mStartTime.equals(mEndTime)) {
                showSameTimeAlert();
            }
            // checkTime runs first so that blank times become defaults rather than empty parts.
            checkTime();
            changeNotification(mDatabaseKey, mStartTime + "-" + mEndTime);
        } else {
            // The empty string is the off value; setBlockTime reads it as fewer than two parts.
            changeNotification(mDatabaseKey, "");
        }
        // The rows follow the new switch state, and stay hidden for a logged-out user.
        setTimeVisible(checked);
    }
}
