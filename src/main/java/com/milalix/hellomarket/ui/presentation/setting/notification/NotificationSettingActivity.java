/*
 * Runs the notification settings screen. setUpLayout builds one controller per section and, for a
 * logged-out user, hides the rows above the advanced title. doBackground loads the account
 * notification config only when the user is logged in, but always loads the marketing push state,
 * which on success chains the marketing sub-settings request. User changes to server rows go out
 * through changeNotification as attr and value pairs. The all switch also disables and unchecks
 * every row and records a flag, which is handed to the following-notification screen and read back
 * from it under request code 6080.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ConfigNotiElement;
import com.milalix.hellomarket.core.net.model.group.ConfigNotiGroup;
import com.milalix.hellomarket.core.net.model.group.MarketingPushGroup;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.ui.component.view.SettingSwitchView;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

@SuppressLint({"CheckResult", "NonConstantResourceId"})
public class NotificationSettingActivity extends BaseHelloMarketActivity {

    @BindView(R.id.switchAll)
    SettingSwitchView mSwitchAll;
    @BindView(R.id.layoutNotificationMode)
    LinearLayout mLayoutNotificationMode;
    @BindView(R.id.switchTime)
    SettingSwitchView mSwitchTime;
    @BindView(R.id.layoutNotifications)
    LinearLayout mLayoutNotifications;
    @BindView(R.id.layoutStartTime)
    LinearLayout mLayoutStartTime;
    @BindView(R.id.switchBadgeCount)
    SettingSwitchView mSwitchBadgeCount;
    @BindView(R.id.switchEvent)
    SettingSwitchView mSwitchEvent;
    @BindView(R.id.layoutNotificationSystem)
    View mLayoutNotificationSystem;
    @BindView(R.id.layoutRoot)
    ViewGroup mViewRoot;

    private NotificationModeUi mModeController;
    private NotificationDateUi mDateController;
    private NotificationSwitchUi mAllController;
    private NotificationBadgeCountUi mBageCountController;
    private NotificationEventUi mEventController;

    // Value of the followingItem setting. It is set from the server's extra list or from the
    // following-notification screen's result, and it is sent back to that screen when the screen
    // opens.
    private boolean mIsFowllowingNotification;

    // Starts at -1, meaning not yet set. setAllNotificationFlag stores 0 when the all switch is
    // turned on and 1 when it is turned off, and the following-notification screen's result may
    // overwrite it.
    private int mAllNotificationFlag = -1;

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {

        return ToolbarOption.getDefaultToolbarOption(R.string.title_notification_setting);
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_setting_notification;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Logged-out users see only the views from the advanced title onward; the account rows
        // above it are hidden.
        if (!AccountUtil.checkLogin()) {
            setUpEventPush();
        }

        setUpNotificationController();
        // The badge count row is never shown, and its setting is saved as true each time the
        // layout is set up.
        mSwitchBadgeCount.setVisibility(View.GONE);
        RealmNotificationManager.saveNotificationSetting(getString(R.string.notification_key_app_count), true);
    }

    @Override
    protected void doBackground() throws Throwable {
        // The account notification list needs a login, but the marketing push state is requested
        // for every user.
        if (AccountUtil.checkLogin()) {
            bindNotification();
        }

        bindMarketingNotification();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is read, and it needs a non-null data intent. Missing extras fall back
        // to false and -1, so an OK result without them resets both fields.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 6080:
                    mIsFowllowingNotification = data.getBooleanExtra("FOLLOWING_NOTIFICATION", false);
                    mAllNotificationFlag = data.getIntExtra("EXTRA_ALL_NOTIFICATION", -1);
                    break;

            }
        }
    }

    // The mode controller gets the literal key NOTIFICATION_MODE, which is the same key
    // NotificationModeUi reads in its click handler. The request callbacks later use
    // mDateController and mEventController, so this method must have run before they do.
    private void setUpNotificationController() {
        mAllController = new NotificationSwitchUi(this, mSwitchAll, getString(R.string.notification_key_all));
        mDateController = new NotificationDateUi(this, mSwitchTime);
        mEventController = new NotificationEventUi(this, mSwitchEvent, getString(R.string.notification_key_event));
        mModeController = new NotificationModeUi(this, "NOTIFICATION_MODE");
        mBageCountController = new NotificationBadgeCountUi(this, mSwitchBadgeCount, getString(R.string.notification_key_app_count));

    }

    // Hides each direct child of the root, in order, until it reaches the view with id
    // textTitleAdvanced; that view and everything after it stay visible. If no child has that id,
    // every child is hidden. Any exception is logged.
    private void setUpEventPush() {
        try {
            for (int i = 0; i < mViewRoot.getChildCount(); i++) {
                View view = mViewRoot.getChildAt(i);
                if (view != null) {
                    if (view.getId() == R.id.textTitleAdvanced) break;
                    view.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        }
    }

    // Fetches the account notification config behind a modal progress. The result is cast to
    // ConfigNotiGroup to reach its data, extra and list. On status 200 it sets the block time,
    // reads the following setting and builds the rows; any other status or a failure changes
    // nothing.
    private void bindNotification() {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getNotificationSetting();
                    }

                    @Override
                    public void success(BaseElement result) throws Exception {
                        ConfigNotiGroup configNotiGroup = (ConfigNotiGroup) result;
                        if (configNotiGroup.status == 200) {
                            // The server list is always drawn. If the all switch is unchecked when
                            // the response arrives, the mode and time rows are disabled before the
                            // switches are added, and setSwitch adds them disabled, so loading
                            // sends no change.
                            mDateController.setBlockTime(configNotiGroup.data.time);
                            setFollowingNotification(configNotiGroup.extra);
                            if (!mSwitchAll.isChecked()) {
                                setEnableAllSwitch(false);
                            }
                            setSwitch(configNotiGroup.list);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build()
                .start();
    }

    // Takes the first element whose attr is followingItem and copies its value. With an empty list
    // or no match, the field keeps its previous value. For example, an extra of [{attr: other},
    // {attr: followingItem, value: true}] sets it to true.
    private void setFollowingNotification(List<ConfigNotiElement> extra) {
        if (CollectionUtils.isEmpty(extra)) return;

        ConfigNotiElement followingItem = Observable.fromIterable(extra)
                .filter(element -> "followingItem".equals(element.attr))
                .blockingFirst(null);

        if (null != followingItem) {
            mIsFowllowingNotification = followingItem.value;
        }
    }

    // The push state counts as on when the returned createdTime is not blank. The sub-settings
    // request starts only after this one succeeds with status 200, so the single push child is
    // added to the event section before the per-category children.
    private void bindMarketingNotification() {
        new ApiRequestManager.ApiRequestBuilder<MarketingPushGroup>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<MarketingPushGroup>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getMarketingPush();
                    }

                    @Override
                    public void success(MarketingPushGroup result) throws Exception {
                        if (result.status == 200) {
                            mEventController.setPushMarketing(StringUtils.isNotBlank(result.data.createdTime));
                            bindMarketingSubNotification();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }

                })
                .build()
                .start();
    }

    // Loads the per-category marketing settings and hands the list to the event controller; a
    // non-200 status or a failure adds no category switches.
    private void bindMarketingSubNotification() {
        new ApiRequestManager.ApiRequestBuilder<ConfigNotiGroup>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<ConfigNotiGroup>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getMarketingSetting();
                    }

                    @Override
                    public void success(ConfigNotiGroup result) throws Exception {
                        if (result.status == 200) {
                            mEventController.setMarketingPush(result.list);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }

                })
                .build()
                .start();
    }

    // Adds one row per server element, enabled only while the all switch is checked. The chat row,
    // matched by attr, gets an extra subtitle. Each element's nested list becomes child rows
    // inside that row's sub-layout, and each child is enabled only when its parent row is both
    // enabled and checked.
    private void setSwitch(List<ConfigNotiElement> list) {
        Observable.fromIterable(list).forEach(element -> {
            SettingSwitchView layout = new SettingSwitchView(this);
            layout.setUpSwitch(element);
            layout.setEnabled(mSwitchAll.isChecked());

            if (getString(R.string.notification_key_chat).equals(element.attr)) {
                layout.setSubTitle(getString(R.string.notification_hellotalk_sub));
            }

            mLayoutNotifications.addView(layout);
            setUpChangeSwitchListener(layout);

            if (CollectionUtils.isNotEmpty(element.list)) {
                Observable.fromIterable(element.list).forEach(subItem -> {
                    SettingSwitchView subLayout = new SettingSwitchView(this);
                    subLayout.setUpSwitch(subItem, true);
                    layout.getSubLayout().addView(subLayout);

                    // Removes the divider margin from the last child only. With three children,
                    // the one at index 2 matches size 3 minus 1.
                    if (element.list.size() - 1 == element.list.indexOf(subItem)) {
                        subLayout.removeDividerMargin();
                    }
                    subLayout.setEnabled(layout.isEnabled() && layout.isChecked());
                    setUpChangeSwitchListener(subLayout);
                });
            }
        });
    }

    // On a user change, sends the new value for the row's attr first, then copies that value to
    // every child row as both enabled and checked, so turning a parent off disables and unchecks
    // its children.
    private void setUpChangeSwitchListener(SettingSwitchView item) {
        item.setOnSettingChangeListener((attr, on) -> {
            changeNotification(attr, on);
            if (item.getSubLayout().getChildCount() > 0) {
                Observable.range(0, item.getSubLayout().getChildCount())
                        .forEach(index -> {
                            SettingSwitchView subItem = (SettingSwitchView) item.getSubLayout().getChildAt(index);
                            subItem.setEnabled(on);
                            subItem.setChecked(on);
                        });
            }
        });
    }

    // Sends a PUT whose body holds attr and value, passed through removeNullValueObject before
    // sending. The response is ignored, so nothing here changes the switches, whatever the server
    // returns.
    protected void changeNotification(String attr, Object value) {

        final HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("attr", attr);
        mParam.put("value", value);
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {

                        return apiService.putNotificationSetting(AndroidUtils.removeNullValueObject(mParam));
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

    // Turns the mode row, the start time row and the date controller on or off, then sets every
    // SettingSwitchView in the notification list to the same value for both enabled and checked.
    // Children of other types are skipped, and any exception is logged.
    private void setEnableAllSwitch(boolean enable) {
        try {
            mLayoutNotificationMode.setEnabled(enable);
            mLayoutStartTime.setEnabled(enable);
            mDateController.setEnabled(enable);
            if (mLayoutNotifications != null && mLayoutNotifications.getChildCount() > 0) {
                Observable.range(0, mLayoutNotifications.getChildCount()).forEach(index -> {
                    if (mLayoutNotifications.getChildAt(index) instanceof SettingSwitchView) {
                        SettingSwitchView item = (SettingSwitchView) mLayoutNotifications.getChildAt(index);
                        item.setEnabled(enable);
                        item.setChecked(enable);
                    }
                });
            }
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        }
    }

    /************************************************ CLICK ************************************************/

    @OnClick(R.id.layoutFollowingNotification)
    void onFollowingNotificationClick() {
        // Opens the following-notification screen with the current following value and flag; the
        // screen returns under 6080, which onActivityResult reads.
        IntentBuilder.getBuilder(this, FollowingNotificationSettingActivity.class)
                .withParams("FOLLOWING_NOTIFICATION", mIsFowllowingNotification)
                .withParams("EXTRA_ALL_NOTIFICATION", mAllNotificationFlag)
                .withRequestCode(6080)
                .startActivity();
    }

    // The all switch also triggers onSwitchClick. This handler takes the negation of the switch's
    // current checked state as the new value. With the switch on, isCheck is false, so every row
    // is disabled and unchecked, followingItem is sent as false and the flag becomes 1.
    @OnClick(R.id.switchAll)
    void switchAllNotification() {
        boolean isCheck = !mSwitchAll.isChecked();
        setEnableAllSwitch(isCheck);
        changeNotification("followingItem", isCheck);
        setAllNotificationFlag(isCheck);
    }

    @OnClick({R.id.switchAll, R.id.switchTime, R.id.switchBadgeCount, R.id.switchEvent})
    void onSwitchClick(SettingSwitchView layout) {
        changeSwitch(layout);
    }

    // Flips the clicked switch and returns its new checked state.
    private boolean changeSwitch(SettingSwitchView layout) {
        boolean isChecked = !layout.isChecked();
        layout.setChecked(isChecked);
        return isChecked;
    }

    private void setAllNotificationFlag(boolean isFollow) {
        if (isFollow) {
            mAllNotificationFlag = 0;
        } else {
            mAllNotificationFlag = 1;
        }
    }

    @OnClick(R.id.layoutNotificationSystem)
    void onSystemNotificationClick() {
        try {
            Intent intent = new Intent();
            // Every branch opens ACTION_APP_NOTIFICATION_SETTINGS. Branches below API 26 pass
            // the package and uid as plain "app_package" and "app_uid" extras. If no activity
            // handles the intent, the exception is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }

            startActivity(intent);
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        }
    }

}
