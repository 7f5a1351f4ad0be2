/*
 * Settings screen that shows the installed version and links to notification settings, profile
 * editing, terms, license and the store page, and also offers logout and account deletion. Each
 * resume re-reads login state to show or hide the account-only controls, and shows the version
 * badge when AndroidUtils.isNewVersion() is true. Deletion is a chain: the drop-out tap fetches
 * the wallet, a positive decoded balance first asks for confirmation, and then a custom dialog
 * must be confirmed before the delete request is sent. Both logout and deletion end with
 * AndroidUtils.accountOut followed by AccountUtil.goLoginNewTask.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.CustomizeSettingRefreshEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.WalletGroup;
import com.milalix.hellomarket.persistence.cache.disk.DiskCacheManager;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.setting.notification.NotificationSettingActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.Hashids;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

@SuppressLint(value = "NonConstantResourceId")
@AndroidEntryPoint
public class SettingActivity extends Hilt_SettingActivity {

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_setting;
    }

    /**
     * Runs on every resume, not only at creation, so a login state changed elsewhere is reflected
     * when the screen comes back; the profile row, logout button and drop-out text always share
     * one visibility.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!AccountUtil.checkLogin()) {
            mLayoutSettingProfile.setVisibility(View.GONE);
            mBtnLogout.setVisibility(View.GONE);
            mTextDropOut.setVisibility(View.GONE);
        } else {
            mLayoutSettingProfile.setVisibility(View.VISIBLE);
            mBtnLogout.setVisibility(View.VISIBLE);
            mTextDropOut.setVisibility(View.VISIBLE);
        }
        if (AndroidUtils.isNewVersion()) {
            mImgVersionBadge.setVisibility(View.VISIBLE);
        }
        else {
            mImgVersionBadge.setVisibility(View.GONE);
        }
    }

    @Override
    protected void doBackground() throws Throwable {

    }


    @Override
    protected ToolbarOption setUpToolbar(final Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_setting);
    }

    /**
     * Fields are package-private so SettingActivity_ViewBinding in the same package can assign
     * them; they are null before binding and again after unbind.
     */
    @BindView(R.id.textDropOut)
    TextView mTextDropOut;

    @BindView(R.id.textVersion)
    TextView mTextAppVersion;

    @BindView(R.id.imgVersionBadge)
    ImageView mImgVersionBadge;

    @BindView(R.id.layoutSettingProfile)
    View mLayoutSettingProfile;

    @BindView(R.id.layoutSettingNotification)
    View mLayoutSettingNotification;

    @BindView(R.id.btnLogout)
    Button mBtnLogout;

    @Override
    protected void setUpLayout() throws Throwable {
        // The version label shows the installed package's version name.
        mTextAppVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
    }


    /**
     * Starts the drop-out flow by fetching the wallet over HTTPS with a modal progress indicator;
     * fail does nothing, so a failed fetch simply ends the flow.
     */
    private void bindWallet() {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(SettingActivity.this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getWallet();

                    }

                    @Override
                    public void success(BaseElement resultData) {
                        // The cash field is decoded with Hashids keyed by the stored auth token,
                        // and the decoded values are joined into one string and parsed as a long;
                        // the cast assumes resultData is a WalletGroup.
                        String cash = StringUtils.join(new Hashids(Pref.getAuthToken()).decode(((WalletGroup) resultData).data.cash), "");
                        // A positive balance asks for confirmation first: only one listener is
                        // supplied, and it leads on to showQuitAccount, while the other is null
                        // and stops the flow. A zero balance goes straight to the withdrawal
                        // dialog.
                        if (Long.parseLong(cash) > 0) {
                            DialogUtil.showDialog(SettingActivity.this, null, SettingActivity.this.getString(R.string.alert_text_content_account_delete)
                                    , SettingActivity.this.getString(R.string.yes), SettingActivity.this.getString(R.string.no), (dialog, which) -> {
                                        showQuitAccount();
                                    }, null);
                        } else {
                            showQuitAccount();
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                }).build().start();
    }

    /**
     * Sends the account removal request with the one-entry reason map built below; it is reached
     * only from the withdrawal dialog's listener.
     */
    private void bindDeleteAccount() throws Exception {
        final Map<String, String> param = new HashMap<>();
        param.put("reason", "");
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(SettingActivity.this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        // A new copy of the map is passed on each call, so the request never holds
                        // the captured map itself.
                        return apiService.removeMe(new java.util.HashMap<>(param));
                    }

                    @Override
                    public void success(BaseElement resultData) throws Exception {
                        // A null body or any status other than 200 ends here without signing out,
                        // leaving the user on this screen.
                        if (resultData == null || resultData.status != 200) {
                            return;
                        }
                        ToastUtil.showToast(R.string.alert_account_deleted);
                        AndroidUtils.accountOut(SettingActivity.this);
                        AccountUtil.goLoginNewTask(SettingActivity.this);
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                }).build().start();
    }

    /**
     * Shows the withdrawal dialog, but skips it when the activity is finishing because a dialog
     * shown from a closing activity can fail; any exception while building it is logged and
     * reported with a generic error toast.
     */
    private void showQuitAccount() {
        try {
            if (!isFinishing()) {
                final View dialogView = LayoutInflater.from(SettingActivity.this).inflate(R.layout.dialog_drop_down, null);
                // The dialog inflates dialog_drop_down with no parent; its listener hides the
                // keyboard and dismisses the dialog before sending the delete request, and logs
                // any exception that request throws.
                DialogUtil.showCustomDialog(SettingActivity.this, null, null, getString(R.string.cancel), getString(R.string.secession), dialogView, false, null, null, (dialog, which) -> {

                    AndroidUtils.hideKeyboard(SettingActivity.this);
                    dialog.dismiss();
                    try {
                        bindDeleteAccount();
                    } catch (Exception e) {
                        com.milalix.hellomarket.utils.Log.e(e.getMessage(), e);
                    }

                });

            }
        } catch (Exception e) {
            com.milalix.hellomarket.utils.Log.e(e.getMessage(), e);
            ToastUtil.showToast(R.string.alert_common_error);
        }
    }

    /**
     * Sends the logout request; only a 200 status clears local state and moves to login, while
     * other results and failures keep the user here.
     */
    private void bindLogout() {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(SettingActivity.this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {

                    @Override
                    public Call<?> call(ApiService apiService) {
                        // An exception while creating the call is logged, and null is handed back
                        // to the request manager instead of the exception being thrown.
                        try {
                            return apiService.getLogout();
                        } catch (Exception e) {
                            com.milalix.hellomarket.utils.Log.e(e.getMessage(), e);
                        }
                        return null;
                    }

                    @Override
                    public void success(BaseElement resultData) throws Exception {
                        if (resultData.status == 200) {
                            AndroidUtils.accountOut(SettingActivity.this);
                            // User data is cleared after accountOut and before navigating, so the
                            // next session starts from the defaults that clearUserInfo sets.
                            clearUserInfo();
                            AccountUtil.goLoginNewTask(SettingActivity.this);
                        }
                    }

                    @Override
                    public void fail(Throwable t) {
                    }
                }).build().start();
    }

    /**
     * Resets per-user local state: the disk cache, the customisation flags, and the first-time
     * home feed flag set back to true. The event carrying false tells subscribers to refresh their
     * customised settings.
     */
    private void clearUserInfo() {
        DiskCacheManager.getInstance().clearCache();
        Pref.setCustomSettingCheckBox(false);
        Pref.setGenderCustomizeSize(false);
        Pref.setFirstTimeShowingHomeFeed(true);
        Pref.setCustomizationConditionSatisfied(false);
        EventBusUtil.post(new CustomizeSettingRefreshEvent(false));
    }

    @OnClick(value = {R.id.imgClose})
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(value = {R.id.layoutViewTerms})
    void bindWebView() {
            IntentBuilder.getBuilder(this, AccountTermsActivity.class).startActivity();
    }

    @OnClick(R.id.btnLogout)
    void onLogOut() {
        // The logout request is sent only from the listener passed to logoutPopup, after that
        // popup is dismissed.
        AccountUtil.logoutPopup(this, (dialog, which) -> {
            dialog.dismiss();
            bindLogout();
        });
    }

    @OnClick(R.id.layoutViewAppVersion)
    void onCheckVersion() {
        AndroidUtils.goPlayStore(SettingActivity.this);
    }

    @OnClick(value = {R.id.textDropOut})
    void onDropOut() {
        bindWallet();
    }

    @OnClick(value = {R.id.layoutSettingNotification})
    void moveToNotificationSetting() {
        IntentBuilder.getBuilder(this, NotificationSettingActivity.class).startActivity();
    }

    @OnClick(value = {R.id.layoutSettingProfile})
    void moveToEditProfile() {
        IntentBuilder.getBuilder(this, MemberProfileEditActivity.class).startActivity();
    }


    @OnClick(R.id.layoutViewLicense)
    void moveToLicense() {
        IntentBuilder.getWebBuilder(this, "/static/provision/license.html", false, true)
                .withTitle(getString(R.string.title_license)).startActivity();
    }

    /**
     * Registers with the event bus for the activity's whole lifetime; onDestroy unregisters before
     * super so the bus drops its reference to this activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.register(this);
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }
}
