/*
 * Handles a login attempt for an account that the server treats as dormant. setUp copies the
 * social type and token, id, password and uid from the launching intent into fields, and both
 * requests send those same values. doBackground posts them to fetch the dormancy date shown on
 * screen. Pressing complete posts them again, with the push token and a client id, to wake the
 * account and get an access token. bindGetMe then stores that token, loads the member profile,
 * saves it as the logged-in account, and restarts the app at the home screen in a fresh task.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.DormantGroup;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DormantActivity extends BaseHelloMarketActivity {

    @BindView(R.id.textDormantDate)
    TextView mTextDormantDate;

    /**
     * All five credential fields stay null when the intent has no extras, and the request maps are
     * then built with null entries.
     */
    private String mSocialType;
    private String mSocialToken;
    private String mId;
    private String mPassword;
    private String mUid;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_dormant_account;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

        Bundle bundle = getIntent().getExtras();
        if (Objects.isNotNull(bundle)) {
            mSocialType = bundle.getString("SOCIAL_TYPE");
            mSocialToken = bundle.getString("SOCIAL_ACCESS_TOKEN");
            mId = bundle.getString("ID");
            mPassword = bundle.getString("PASSWORD");
            mUid = bundle.getString("UID");
        }

        // Sent every time setUp runs, before either request is started.
        AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.DORMANT_NOTICE).sendEvent();

    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_dormant_account);
    }

    /**
     * Left empty because the only dynamic view, the dormant date, is filled in when
     * bindPostDormant's reply arrives.
     */
    @Override
    protected void setUpLayout() throws Throwable {
    }

    @Override
    protected void doBackground() throws Throwable {

        bindPostDormant();
    }

    private void bindPostDormant() {

        // The keys are the server's field names, and the map is passed through
        // AndroidUtils.removeNullBlankValueObject only when the call is built.
        Map<String, Object> param = new HashMap<>();
        param.put("social.type", mSocialType);
        param.put("social.accessToken", mSocialToken);
        param.put("id", mId);
        param.put("ci.uid", mUid);
        param.put("password", mPassword);

        // Uses HTTPS, a modal progress indicator and toast result messages, the same settings as
        // the other two requests in this class.
        new ApiRequestManager.ApiRequestBuilder<DormantGroup>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<DormantGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postDormant(AndroidUtils.removeNullBlankValueObject(param));
                    }

                    @Override
                    public void success(DormantGroup model) {

                        // Only status 200 changes the screen: the timestamp is formatted with the
                        // format_date pattern and inserted into the member_dormant_date message.
                        // Any other status, or a failure, leaves the date text unchanged because
                        // fail is empty.
                        if (model.status == 200) {
                            mTextDormantDate.setText(getString(R.string.member_dormant_date, DateTimeUtils.translateTimeToStrWithoutGMT(model.data.timestamp, getString(R.string.format_date))));
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }

    @OnClick(R.id.btnComplete)
    void onCompleteClick() {
        bindPostDormantLogin();
    }

    private void bindPostDormantLogin() {
        // Same five credentials as bindPostDormant plus the stored push token and a client id,
        // rebuilt on each click from the current field values.
        Map<String, Object> param = new HashMap<>();
        param.put("social.type", mSocialType);
        param.put("social.accessToken", mSocialToken);
        param.put("id", mId);
        param.put("ci.uid", mUid);
        param.put("password", mPassword);
        param.put("deviceToken", Pref.getPushToken());
        param.put("clientId", "YOUR_CLIENT_ID");

        new ApiRequestManager.ApiRequestBuilder<MemberGroup>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postDormantLogin(AndroidUtils.removeNullBlankValueObject(param));
                    }

                    @Override
                    public void success(MemberGroup model) {

                        // Status 200 means the account is awake, and its access token is passed to
                        // bindGetMe to finish logging in. The login-complete event is sent once
                        // bindGetMe has been called, whatever that profile request later returns.
                        if (model.status == 200) {
                            ToastUtil.showToast(R.string.alert_dormant_woken);

                            bindGetMe(model.data.accessToken);

                            AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.LOGIN_COMPLETE).sendEvent();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }

    /**
     * Stores the token first, then requests the member profile with the push token as the only
     * parameter, sent without null filtering.
     */
    private void bindGetMe(final String accessToken) {

        Pref.setAuthToken(accessToken);

        Map<String, Object> mParam = new HashMap<>();
        mParam.put("deviceToken", Pref.getPushToken());

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getMe(mParam);
                    }

                    @Override
                    public void success(BaseElement element) throws Exception {
                        // The cast has no check, so a reply of any other element type throws
                        // ClassCastException out of success.
                        MemberGroup model = (MemberGroup) element;
                        if (model.status == 200) {
                            // The old account is cleared before the new login is saved, and the
                            // token is written again after the clear so it sits alongside the
                            // saved member data.
                            AccountUtil.clearAccount();

                            Pref.setAuthToken(accessToken);

                            AccountUtil.saveLogin(model.data);

                            // NEW_TASK with CLEAR_TASK removes every activity in the task, this
                            // one included, and makes home the new root.
                            IntentBuilder.getBuilder(DormantActivity.this, HomeActivity.class)
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).startActivity();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().start();
    }
}
