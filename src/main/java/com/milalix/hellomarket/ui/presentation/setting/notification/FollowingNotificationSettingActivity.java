/*
 * Lists the members whose new items send notifications, with paging, plus a toolbar switch that
 * turns following-item notifications on or off. doBackground loads the first page. Refresh resets
 * paging and clears the adapter on success, and the more and retry callbacks load further pages
 * through the same bindData. The switch's first state comes from two intent extras. A click flips
 * it at once and then sends the change, flipping it back on failure or a non-200 status and
 * returning the new state through setResult on success.
 */
package com.milalix.hellomarket.ui.presentation.setting.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.ui.component.adapter.FollowingNotificationSettingRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class FollowingNotificationSettingActivity extends BaseHellomarketLoginActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    private FollowingNotificationSettingRecAdapter mAdapter;
    /**
     * -1 when the extra is absent. 0 shows the switch on, and 1 blocks clicks with a toast. Any
     * other value, for example 2, shows it off and leaves it clickable.
     */
    private int mAllNotificationFlag;
    /**
     * Read only while mAllNotificationFlag is -1.
     */
    private boolean mIsSetFollowingNotification;
    /**
     * Assigned in onCreateOptionsMenu, so it is null until the menu exists; the switch handlers
     * below are only wired up after that.
     */
    private SwitchCompat mOptionSwitch;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAdapter = new FollowingNotificationSettingRecAdapter(this);
        mIsSetFollowingNotification = getIntent().getBooleanExtra("FOLLOWING_NOTIFICATION", false);
        mAllNotificationFlag = getIntent().getIntExtra("EXTRA_ALL_NOTIFICATION", -1);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_following_notification_setting);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_underline_super_recycle;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getFollowingNotificationEmpty());
        mSuperRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.very_light_gray));
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load passes NONE so a failure shows the list's error state through fail rather
        // than a toast.
        bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    /**
     * listActionType decides whether success clears the list and which error state onError shows.
     */
    private void bindData(final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType,
                          final SuperRecyclerView.ListActionType listActionType) throws Exception {
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // getParam declares a checked exception that call cannot throw, so it is
                        // logged here and null is returned to the request manager.
                        try {
                            return apiService.getFollowingNotifications(getParam());
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(MemberGroup group) throws Exception {
                        // Only REFRESH clears; DEFAULT, MORE and MORE_RETRY append, and DEFAULT
                        // appends to the still-empty adapter on the first load.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                        }
                        mAdapter.addAll(group.list);
                    }

                    @Override
                    public void fail(Throwable error) {
                        // The binding nulls mSuperRecyclerView on unbind, so a response that
                        // arrives after that must not touch it.
                        if (mSuperRecyclerView != null) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                }).build().start();
    }

    /**
     * Sends the switch state as it is after handleSwitchClick has flipped it, under the attribute
     * "followingItem".
     */
    protected void changeNotification() {
        final Map<String, Object> mParam = new HashMap<>();
        mParam.put("attr", "followingItem");
        mParam.put("value", mOptionSwitch.isChecked());

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.putNotificationSetting(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        // A non-200 status undoes the flip made in handleSwitchClick. fail undoes
                        // it as well.
                        if (baseElement.status != 200) {
                            mOptionSwitch.setChecked(!mOptionSwitch.isChecked());
                        } else {
                            // The result carries the new switch state and -1 for the
                            // all-notification extra, the same value this screen reads as "not
                            // given".
                            Intent intent = new Intent();
                            intent.putExtra("FOLLOWING_NOTIFICATION", mOptionSwitch.isChecked());
                            intent.putExtra("EXTRA_ALL_NOTIFICATION", -1);
                            setResult(RESULT_OK, intent);
                        }
                    }

                    @Override
                    public void fail(Throwable error) {
                        mOptionSwitch.setChecked(!mOptionSwitch.isChecked());
                    }
                }).build().start();
    }

    /**
     * page and limit come from the list's page controller. startTime is added only when it is
     * positive, so a value of 0 leaves the key out.
     */
    private Map<String, Object> getParam() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mSuperRecyclerView.getPage());
        map.put("limit", mSuperRecyclerView.getLimit());
        if (mSuperRecyclerView.getStartTime() > 0) {
            map.put("startTime", mSuperRecyclerView.getStartTime());
        }
        return map;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.following_notification, menu);
        // The switch is found and given its initial state as soon as the menu is inflated.
        setOptionSwitch(menu.findItem(R.id.menuSwitch));
        return super.onCreateOptionsMenu(menu);
    }

    private void setOptionSwitch(final MenuItem menuItem) {
        // The switch lives inside the menu item's custom action view.
        mOptionSwitch = (SwitchCompat) menuItem.getActionView().findViewById(R.id.switchAll);
        //init
        handleSwitchChecked();
        //set listener
        menuItem.getActionView().findViewById(R.id.actionSwitchRoot).setOnClickListener(v -> handleSwitchClick());
    }

    private void handleSwitchChecked() {
        // -1 means no all-notification flag was passed, so the following-notification extra
        // decides; otherwise the switch is on only when the flag is 0.
        if (mAllNotificationFlag == -1) {
            mOptionSwitch.setChecked(mIsSetFollowingNotification);
        } else {
            mOptionSwitch.setChecked(mAllNotificationFlag == 0);
        }
    }

    private void handleSwitchClick() {
        // With the flag at 1 the switch is left untouched and only a toast is shown.
        if (mAllNotificationFlag == 1) {
            showToastMessage(getString(R.string.notification_on_before_using));
        } else {
            // The flip comes first so changeNotification reads the new state; its callbacks flip
            // it back if the request does not succeed.
            mOptionSwitch.setChecked(!mOptionSwitch.isChecked());
            changeNotification();
        }
    }

    private void showToastMessage(String message) {
        ToastExtensionsKt.createToast(this, message, 2000, 40).show();
    }

    @Override
    public void onRefresh() {
        try {
            // This runs before bindData, so getParam builds the request from the page controller
            // as initPageController leaves it.
            mSuperRecyclerView.initPageController();
            // Only a refresh reports its result with a toast; the other loads pass NONE.
            bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            // bindData failing to start also tells the user with a generic error toast.
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        try {
            // MORE appends the next page to the existing items.
            bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onMoreRetry() {
        try {
            bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        try {
            // Retrying the failed first load uses DEFAULT, which appends to the empty list.
            bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
