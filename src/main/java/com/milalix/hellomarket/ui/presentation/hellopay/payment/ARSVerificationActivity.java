/*
 * Runs a phone (ARS) verification step for a payment. It shows the phone number and carrier the
 * server has on record, asks the server to place a verification call, then reveals a follow-up
 * panel where the user confirms or retries. On start it either loads the phone info directly or
 * first sends the user through mobile certification, and a successful certification triggers a
 * member refresh in bindGetMe before the info is loaded. bindARSCall stores the verification
 * hashid returned by the server and sets mCall, which bindARSCallBack and onResume then rely on to
 * confirm the call. A 200 from the callback endpoint finishes with RESULT_OK, and a 308 from the
 * call or info endpoints restarts certification with request code 2001.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.IntentBuilder;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ARSVerificationActivity extends BaseHelloMarketActivity {
    /**
     * Set true once the server accepts a call request and never cleared here, so every later
     * resume tries to confirm the verification with the server.
     */
    private boolean mCall = false;
    private Handler mHandler;
    /**
     * Hashid returned by a successful postPaymentArs and sent back by bindARSCallBack; it stays
     * null until a call request succeeds.
     */
    private String mVerificationHashid;

    @BindView(R.id.textExplain)
    TextView mTextExplain;

    @BindView(R.id.textCarriers)
    TextView mTextCarriers;

    @BindView(R.id.textPhoneNumber)
    TextView mTextPhoneNumber;

    @BindView(R.id.btnReceiveARS)
    Button btnReceiveARS;

    @BindView(R.id.stubARS)
    ViewStub mViewStub;

    /**
     * Payment hashid from the "PAYMENT_HASHID" extra, sent with each call request; it is null if
     * the launching intent lacks that extra.
     */
    private String mHashId;

    /**
     * Posted 2000 ms after a successful call request and removed again in onPause, so the panel is
     * not revealed while the screen is paused.
     */
    Runnable mShowNextScreen = () -> showNext();

    @Override
    protected void onResume() {
        super.onResume();
        // After the user returns from the call, the panel is shown at once rather than waiting for
        // the removed delayed post, and the server is asked whether the verification completed.
        if (mCall) {
            if (mHandler != null && mShowNextScreen != null) {
                showNext();
            }
            bindARSCallBack();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mHandler != null && mShowNextScreen != null) {
            // Cancels any pending delayed reveal; because onResume reveals the panel directly once
            // mCall is set, the reveal is not lost.
            mHandler.removeCallbacks(mShowNextScreen);
        }
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mHashId = getIntent().getStringExtra("PAYMENT_HASHID");
        // new Handler() binds to the looper of the thread running setUp, and the delayed panel
        // reveal runs on that looper.
        mHandler = new Handler();
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_ars_verification);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mTextExplain.setText(AndroidUtils.fromHtml(getString(R.string.ars_verification_introduce)));
    }

    @Override
    protected void doBackground() throws Throwable {
        // Without a verified phone number, loading the info is deferred: certification opens with
        // request code 1024 and onActivityResult continues the flow.
        if (Pref.hasAuthenticatePhonenumber()) {
            bindARSInfo();
        } else {
            IntentBuilder.getBuilder(this, MobileCertActivity.class)
                    .withParams("CI_ACCOUNT", false)
                    .withParams("KAKAOSYNC_CERTIFICATE", true)
                    .withRequestCode(1024)
                    .startActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both certification request codes (1024 from doBackground, 2001 after a 308 response) are
        // handled the same way: RESULT_OK refreshes the member and then loads the phone info,
        // while any other result closes this screen. Results with other request codes are ignored
        // here.
        if (Activity.RESULT_OK == resultCode && (requestCode == 1024 || requestCode == 2001)) {
            bindGetMe();
        } else if (requestCode == 2001
                || requestCode == 1024) {
            finish();
        }
    }

    /**
     * Refreshes the signed-in member, sending the stored push token as deviceToken, with no
     * progress or messages shown. A network failure still leads to bindARSInfo, but a null or
     * non-MemberGroup result stops the flow.
     */
    private void bindGetMe() {
        String pushToken = Pref.getPushToken();
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("deviceToken", pushToken);

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getMe(mParam);
                    }

                    @Override
                    public void success(@Nullable BaseElement result) throws Exception {
                        // Status 200 saves the refreshed login, while 401 and 404 clear the
                        // account and finish with RESULT_CANCELED. Any other non-null MemberGroup
                        // goes on to bindARSInfo afterwards.
                        if (result != null && result instanceof MemberGroup) {
                            MemberGroup responseGroup = (MemberGroup) result;
                            switch (responseGroup.status) {
                                case 200: {
                                    AccountUtil.saveLogin(responseGroup.data);
                                    break;
                                }
                                case 401:
                                case 404: {
                                    AccountUtil.clearAccount();
                                    setResult(RESULT_CANCELED);
                                    finish();
                                    return;
                                }
                            }
                            bindARSInfo();
                        }
                    }

                    @Override
                    public void fail(@Nullable Throwable t) {
                        bindARSInfo();
                    }
                })
                .build().start();
    }

    /**
     * Expects result.data to be non-null; it is called only for responses with status 200.
     */
    private void setAuthedPhoneInfo(PaymentElement result) {
        mTextCarriers.setText(getMVNOName(result.data.mobileCorp));
        mTextPhoneNumber.setText(result.data.phoneNumber);
    }

    /**
     * Maps the three virtual-carrier codes to localized labels and returns any other value
     * unchanged, including null. For example, "MVNO_KT" becomes the kt_mvno string, while "SKT" is
     * returned as "SKT".
     */
    private String getMVNOName(final String mobileCorp) {
        String carriers = mobileCorp;
        if ("MVNO_SKT".equals(mobileCorp)) {
            carriers = getString(R.string.skt_mvno);
        } else if ("MVNO_KT".equals(mobileCorp)) {
            carriers = getString(R.string.kt_mvno);
        } else if ("MVNO_LGT".equals(mobileCorp)) {
            carriers = getString(R.string.lg_mvno);
        }
        return carriers;
    }

    /**
     * Asks the server to place the verification call for mHashId, showing a modal progress and
     * toast messages. On 200 it records the verification hashid, sets mCall and reveals the panel
     * after 2000 ms. On 308 it reopens certification with request code 2001, whose result
     * onActivityResult handles. Failures are ignored.
     */
    private void bindARSCall() {
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("hashid", mHashId);

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postPaymentArs(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(@Nullable BaseElement result) throws Exception {
                        if (result != null && result.status == 200) {
                            // The cast relies on this endpoint answering with a PaymentElement
                            // when the status is 200.
                            PaymentElement paymentElement = (PaymentElement) result;
                            mVerificationHashid = paymentElement.data.hashid;
                            mCall = true;
                            mHandler.postDelayed(mShowNextScreen, 2000);
                        }
                        if (result != null && result.status == 308) {
                            IntentBuilder.getBuilder(ARSVerificationActivity.this, MobileCertActivity.class)
                                    .withParams("CI_ACCOUNT", false)
                                    .withParams("KAKAOSYNC_CERTIFICATE", true)
                                    .withRequestCode(2001)
                                    .startActivity();
                        }
                    }

                    @Override
                    public void fail(@Nullable Throwable t) {
                        //Do Nothing
                    }
                })
                .build().start();
    }

    /**
     * Does nothing once the activity is finishing. Making the stub visible inflates its layout the
     * first time; later calls set the inflated view visible, and the listeners below are attached
     * again each time.
     */
    private void showNext() {
        if (!isFinishing()) {
            if (mViewStub != null) {
                mViewStub.setVisibility(View.VISIBLE);
                // textARSIntroduce, btnARSAgain and btnNext exist only after the stub is inflated,
                // which is why they are looked up here and not bound when the activity is created.
                TextView textARSIntroduce = findViewById(R.id.textARSIntroduce);
                textARSIntroduce.setText(AndroidUtils.fromHtml(getString(R.string.ars_next_introduce)));

                findViewById(R.id.btnARSAgain).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // A retry requests a new call; on success it replaces mVerificationHashid
                        // and posts another delayed reveal.
                        bindARSCall();
                    }
                });

                findViewById(R.id.btnNext).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        bindARSCallBack();
                    }
                });
            }
        }
    }

    /**
     * Confirms the verification using mVerificationHashid. A 200 finishes with RESULT_OK, while
     * any other status or a failure leaves the screen open for another try.
     */
    private void bindARSCallBack() {
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("hashid", mVerificationHashid);

        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postPaymentArsCallback(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(@Nullable BaseElement result) throws Exception {
                        if (result != null && result.status == 200) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void fail(@Nullable Throwable t) {
                        //Do Nothing
                    }
                })
                .build().start();
    }

    /**
     * Loads the phone number and carrier on record for payment. A 200 fills the two text views, a
     * 308 reopens certification with request code 2001, and any other status or failure leaves the
     * views unchanged.
     */
    private void bindARSInfo() {
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getPaymentArs();
                    }

                    @Override
                    public void success(@Nullable BaseElement result) throws Exception {
                        if (result != null && result.status == 200) {
                            PaymentElement paymentElement = (PaymentElement) result;
                            setAuthedPhoneInfo(paymentElement);
                        }
                        if (result != null && result.status == 308) {
                            IntentBuilder.getBuilder(ARSVerificationActivity.this, MobileCertActivity.class)
                                    .withParams("CI_ACCOUNT", false)
                                    .withParams("KAKAOSYNC_CERTIFICATE", true)
                                    .withRequestCode(2001)
                                    .startActivity();
                        }
                    }

                    @Override
                    public void fail(@Nullable Throwable t) {
                        //Do Nothing
                    }
                })
                .build().start();
    }

    /**
     * Reached through the debounced listener that the view binding attaches to btnReceiveARS, and
     * starts a call request.
     */
    @OnClick(R.id.btnReceiveARS)
    void onReceiveARSClick() {
        bindARSCall();
    }

    /**
     * Starts the shared verification flow through AndroidUtils.startVerification with the value 3.
     */
    @OnClick(R.id.textChangePhoneNumber)
    void onChangePhoneNumber() {
        AndroidUtils.startVerification(this, 3);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_ars_verification;
    }
}
