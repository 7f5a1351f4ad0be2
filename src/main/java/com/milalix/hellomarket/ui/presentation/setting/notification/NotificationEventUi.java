/*
 * Drives the event-push section of the notification settings: a parent switch whose sub-layout
 * holds child switches for marketing push. setPushMarketing adds a single push child whose toggle
 * posts or deletes marketing push. setMarketingPush adds one child per server element, and
 * toggling one sends a PUT with that element's type. Both methods turn the parent on when a child
 * starts on, and then checkEnable sets every child's enabled state from the parent. Toggling the
 * parent runs onCheckedChanged, which copies the parent's state to every child as both checked and
 * enabled.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.app.Activity;
import android.widget.CompoundButton;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.FirebaseManager;
import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ConfigNotiElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.ui.component.view.SettingSwitchView;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class NotificationEventUi extends NotificationSwitchUi {

    /**
     * Registers this object as the parent switch's check listener, which is what routes parent
     * toggles to onCheckedChanged.
     */
    public NotificationEventUi(Activity activity, SettingSwitchView layout, String databaseKey){
        super(activity, layout, databaseKey);
        mSettingSwitchView.setOnCheckedListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean on) {
        // Copies the parent state onto each child. With the parent off, every child is unchecked
        // and disabled; with it on, every child is checked and enabled. An empty sub-layout is
        // skipped.
        if(mSettingSwitchView.getSubLayout().getChildCount() > 0) {
            Observable.range(0, mSettingSwitchView.getSubLayout().getChildCount())
                    .forEach(index -> {
                        SettingSwitchView subSwitch = (SettingSwitchView) mSettingSwitchView.getSubLayout().getChildAt(index);
                        subSwitch.setChecked(on);
                        subSwitch.setEnabled(on);
                    });
        }
    }


    /**
     * Builds the single push child from a local element named by R.string.push, checked when
     * isMarkting is true. It uses the check listener, so its toggle goes to the one-argument
     * bindSetMarketingPush.
     */
    public void setPushMarketing(boolean isMarkting) {
        ConfigNotiElement element = new ConfigNotiElement();
        element.name = mActivity.getString(R.string.push);
        element.value = isMarkting;

        SettingSwitchView layout = new SettingSwitchView(mActivity);
        layout.setUpSwitch(element, true);
        mSettingSwitchView.getSubLayout().addView(layout);

        layout.setOnCheckedListener((buttonView, on) -> bindSetMarketingPush(on));

        // A push child that starts on forces the parent on; a push child that starts off leaves
        // the parent as it is.
        if(isMarkting) {
            if (!mSettingSwitchView.isChecked()) {
                setChecked(isMarkting);
            }
        }

        checkEnable();
    }

    /**
     * Adds one child per server element. Each child is first enabled only when the parent is
     * checked and the user is logged in, but checkEnable then sets every child's enabled state
     * from the parent's checked state alone. An empty list returns before anything is added.
     */
    public void setMarketingPush(List<ConfigNotiElement> elements) {
        if(CollectionUtils.isEmpty(elements)) {
            return;
        }

        Observable.fromIterable(elements).forEach(element -> {
            SettingSwitchView layout = new SettingSwitchView(mActivity);
            layout.setUpSwitch(element, true);
            mSettingSwitchView.getSubLayout().addView(layout);
            layout.setEnabled(mSettingSwitchView.isChecked() && AccountUtil.checkLogin());
            setUpChangeSwitchListener(layout, element);
            // Any element whose value is true turns the parent on; later false elements never turn
            // it back off.
            if (element.value) {
                if (!mSettingSwitchView.isChecked()) {
                    setChecked(true);
                }
            }
        });

        checkEnable();
    }

    /**
     * Uses the setting-change listener and ignores its attr argument, sending the element's type
     * instead.
     */
    private void setUpChangeSwitchListener(SettingSwitchView subItem, ConfigNotiElement element) {
        subItem.setOnSettingChangeListener((attr, on) -> bindSetMarketingPush(element.type, on));
    }

    /**
     * Covers every child in the sub-layout, including the push child added by setPushMarketing, so
     * children stay enabled only while the parent is checked.
     */
    private void checkEnable() {
        if(mSettingSwitchView.getSubLayout().getChildCount() > 0) {
            Observable.range(0, mSettingSwitchView.getSubLayout().getChildCount())
                    .forEach(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer index) throws Exception {
                            mSettingSwitchView.getSubLayout().getChildAt(index)
                                    .setEnabled(mSettingSwitchView.isChecked());
                        }
                    });
        }
    }

    /**
     * Posts marketing push when isChecked is true and deletes it otherwise, with no progress
     * indicator. Only a status of 200 updates local state: it saves the setting under this
     * controller's key, logs the change, shows a toast with the current time formatted by
     * R.string.format_date, passes the value to FirebaseManager and sets the event preference to
     * false. Any other status or a failure changes nothing here.
     */
    private void bindSetMarketingPush(boolean isChecked) {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        if (isChecked) {
                            return apiService.postMarketingPush();
                        }

                        return apiService.deleteMarketingPush();
                    }

                    @Override
                    public void success(BaseElement result) throws Exception {
                        if (result.status == 200) {
                            RealmNotificationManager.saveNotificationSetting(mDatabaseKey, isChecked);
                            HMLogManager.sendPushSetting("event_push", isChecked);
                            int stringResId = isChecked ? R.string.alert_turn_on_event_push : R.string.alert_turn_off_event_push;
                            ToastUtil.showToast(mActivity.getString(stringResId
                                    ,DateTimeUtils.getCurrentTime(mActivity.getString(R.string.format_date))));
                            FirebaseManager.setMarketingPush(isChecked);
                            Pref.setNotificationEvent(false);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }

                })
                .build()
                .start();
    }

    /**
     * Sends a PUT with body {type: noti, value: isChecked} for one marketing category. The
     * response is ignored, so nothing in this method updates the switch or local storage, whatever
     * the server returns.
     */
    private void bindSetMarketingPush(String noti, boolean isChecked) {

        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("type", noti);
        mParam.put("value", isChecked);

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {

                        return apiService.putMarketingSetting(mParam);
                    }

                    @Override
                    public void success(BaseElement result) throws Exception {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }

                })
                .build()
                .start();
    }
}
