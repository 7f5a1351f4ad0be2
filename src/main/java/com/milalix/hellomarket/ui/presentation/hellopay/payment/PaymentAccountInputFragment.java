/*
 * Collects a bank and an account number for pay registration and sends them to the server. After
 * setup, doBackground loads the bank list and then the user's registered payment banks, flagging
 * matches with isRegistered. Tapping the bank row opens AccountSelectFragment over that list, and
 * the choice comes back as a BankSelectEvent that sets mSelectedBankElement. The next button
 * validates the input and calls bindBankAccount: a 200 reply starts ARS verification and a 308
 * reply starts mobile certification. onActivityResult then either opens the security keyboard in
 * password mode or resends the registration. The fragment stays registered on the event bus from
 * onCreate until onDestroy.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.BankSelectEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.core.net.model.group.BankGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.controller.common.TitleInputStyleController;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.account.AccountSelectFragment;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class PaymentAccountInputFragment extends BaseHelloMarketFragment {
    @BindView(R.id.layoutName)
    View mLayoutName;
    @BindView(R.id.layoutBank)
    View mLayoutBank;
    @BindView(R.id.layoutAccount)
    View mLayoutAccount;

    /**
     * Starts empty so onBankClick can open the picker before the request returns. bindBankList
     * later replaces it with the server list, whose entries bindBankAccountList then flags.
     */
    private List<BankElement> mBankElements = new ArrayList<>();
    private TitleSelectStyleController mNameController;
    private TitleSelectStyleController mBankController;
    private TitleInputStyleController mAccountController;
    /**
     * Set only by onEventMainThread and null until the user picks a bank, which onClick checks
     * before registering.
     */
    private BankElement mSelectedBankElement;
    @BindView(R.id.btnNext)
    Button btnNext;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_payment_account_input;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // The name row uses the select style, but setUpLayout hides its arrow, so it only shows
        // the certified name.
        mNameController = new TitleSelectStyleController(getActivity(), mLayoutName, getString(R.string.name));
        mBankController = new TitleSelectStyleController(getActivity(), mLayoutBank, getString(R.string.bank)
                , null, getString(R.string.hint_please_select_bank));

        mAccountController = new TitleInputStyleController(mLayoutAccount, getString(R.string.account_number), null, getString(R.string.hint_account_input));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy, not in onDestroyView, keeps
        // BankSelectEvent delivery tied to the fragment's whole lifetime rather than to its view.
        EventBusUtil.register(this);
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        // This relies on the controllers that setUp creates.
        mAccountController.setUpAccountStyle();
        mNameController.setArrowVisible(false);

        // The name is filled only when a certification name is stored; otherwise it stays empty
        // and onClick rejects the form.
        if (StringUtils.isNotEmpty(Pref.getCertificationName()))
            mNameController.setMessage(Pref.getCertificationName());
    }

    @Override
    protected void doBackground() throws Throwable {
        // bindBankAccountList is started only from bindBankList's success, because it marks
        // entries of the list that call fills.
        bindBankList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 40004 is the request code bindBankAccount uses for ARSVerificationActivity. After a
        // successful verification, the security keyboard opens in password mode under 40002,
        // started from the activity rather than from this fragment.
        if (requestCode == 40004) {
            Intent intent = new Intent(getActivity(), SecurityKeyboardActivity.class);
            intent.putExtra("PASSWORD_MODE", 1);
            getActivity().startActivityForResult(intent, 40002);
        } else if (requestCode == 2001) {
            bindBankAccount();
        }
    }

    /**
     * Requests banks of type payment behind a modal progress. On a 200 reply the response is cast
     * to BankGroup, and its list replaces mBankElements before the registered-bank lookup starts.
     */
    private void bindBankList() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "payment");

        new ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.searchBanks(params);
                    }

                    @Override
                    public void success(BaseElement source) throws Exception {
                        if (source != null && 200 == source.status) {
                            BankGroup bankGroup = (BankGroup) source;
                            mBankElements = bankGroup.list;
                            bindBankAccountList();
                        }
                    }

                    // Without the bank list the screen cannot continue, so a failure closes the
                    // host activity.
                    @Override
                    public void fail(Throwable throwable) {
                        getActivity().finish();
                    }
                })
                .build()
                .start();
    }

    /**
     * Fetches the user's registered payment banks over HTTPS without a progress indicator, then
     * sets isRegistered on each mBankElements entry whose code equals a returned bankId.
     */
    private void bindBankAccountList() throws Exception {
        new ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestBuilder.ProgressType.NONE)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.getPaymentBanks();
                    }

                    @Override
                    public void success(BaseElement source) throws Exception {
                        if (source != null && source.status == 200) { // 성공
                            PaymentElement paymentElement = (PaymentElement) source;
                            // Nothing is flagged when either list is empty.
                            if (CollectionUtils.isNotEmpty(mBankElements) && CollectionUtils.isNotEmpty(paymentElement.list)) {
                                Observable.fromIterable(paymentElement.list)
                                        .forEach(paymentBank -> {
                                            try {
                                                // blockingFirst(null) yields the first bank whose
                                                // code matches, or null when none does. For example,
                                                // a returned bankId equal to the third entry's code
                                                // flags that entry, and a bankId with no entry is
                                                // skipped.
                                                BankElement element = Observable.fromIterable(mBankElements)
                                                        .filter(it -> paymentBank.bankId.equals(it.code))
                                                        .blockingFirst(null);
                                                if (element != null)
                                                    mBankElements.get(mBankElements.indexOf(element)).isRegistered = true;
                                            } catch (Exception e) {
                                                Log.e(e.getMessage(), e);
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        getActivity().finish();
                    }
                })
                .build()
                .start();
    }

    /**
     * Posts the account number, the chosen bank's code and type pay over HTTPS, with
     * removeNullValueObject applied to the map first. mSelectedBankElement must already be set:
     * onClick checks it, and the 2001 retry follows an earlier onClick.
     */
    private void bindBankAccount() {
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("bankAccount", mAccountController.getInputString());
        mParam.put("bankId", mSelectedBankElement.code);
        mParam.put("type", "pay");

        new ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.postPaymentBank(AndroidUtils.removeNullValueObject(mParam));
                    }

                    @Override
                    public void success(BaseElement source) throws Exception {
                        // A null reply ends here, and statuses other than 200 and 308 take no
                        // action in this method.
                        if (Objects.isNull(source))
                            return;

                        if (source.status == 200) {
                            PaymentElement paymentElement = (PaymentElement) source;

                            // The reply's hashid goes to ARS verification, whose result returns
                            // under 40004, and onActivityResult turns that result into the
                            // password step.
                            Intent intent = new Intent(getActivity(), ARSVerificationActivity.class);
                            intent.putExtra("PAYMENT_HASHID", paymentElement.data.hashid);
                            getActivity().startActivityForResult(intent, 40004);
                        } else if (source.status == 308) {
                            // Status 308 routes the user through mobile certification first, and
                            // request code 2001 makes onActivityResult resend this registration
                            // once it succeeds.
                            IntentBuilder.getBuilder(requireActivity(), MobileCertActivity.class)
                                    .withParams("CI_ACCOUNT", false)
                                    .withParams("KAKAOSYNC_CERTIFICATE", true)
                                    .withRequestCode(2001)
                                    .startActivity();
                        }
                    }

                    // Unlike the two list loads, a failed registration does not close the
                    // activity.
                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build()
                .start();
    }

    @OnClick(R.id.layoutBank)
    void onBankClick() {
        // Opens the picker over mBankElements, including any isRegistered flags already set. The
        // selection returns through onEventMainThread.
        AccountSelectFragment.newInstance(mBankElements, 1)
                .show(getActivity().getSupportFragmentManager(), AccountSelectFragment.class.getSimpleName());
    }

    @OnClick(R.id.btnNext)
    public void onClick() {
        // The checks run in order and stop at the first failure, each with its own toast: bank
        // chosen, account not blank, account at least 8 characters, name present. For example, a
        // 7-digit account passes the blank check but fails the length check, while 8 digits pass
        // both.
        if (mSelectedBankElement == null) {
            ToastUtil.showToast(R.string.alert_please_select_bank);
            return;
        }

        if (StringUtils.isBlank(mAccountController.getInputString())) {
            ToastUtil.showToast(R.string.alert_please_input_bank_account);
            return;
        }

        if (mAccountController.getInputString().length() < 8) {
            ToastUtil.showToast(R.string.alert_please_input_bank_account_correct);
            return;
        }

        if (StringUtils.isBlank(mNameController.getString())) {
            ToastUtil.showToast(R.string.alert_name_input);
            return;
        }

        try {
            bindBankAccount();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Receives the bank chosen in the picker on the main thread. Events are dropped while the
     * fragment is not added, is detached or is hidden, and a null bankElement leaves the current
     * selection unchanged.
     */
    public void onEventMainThread(BankSelectEvent event) {
        try {
            if (!isAdded()
                    || isDetached()
                    || isHidden())
                return;

            BankElement element = event.bankElement;
            if (element != null) {
                mSelectedBankElement = element;
                mBankController.setMessage(element.name);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
