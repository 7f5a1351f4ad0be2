/*
 * Collects a bank, an account number and, in support mode, a depositor name, then either registers
 * a withdrawal account or posts support bank details, depending on the input mode passed in the
 * intent. The bank list is fetched quietly at start; tapping the bank row reuses that cached list
 * or fetches it again with modal progress, then opens a selection dialog in which banks from the
 * intent's list are flagged as registered. A chosen bank arrives as a BankSelectEvent, which is
 * handled only while the event bus registration made in onResume is active. In default mode a 308
 * reply opens mobile certification, and a successful return resends the same registration.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.BankSelectEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.BankGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.controller.common.TitleInputStyleController;
import com.milalix.hellomarket.ui.controller.common.TitleSelectStyleController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.account.AccountSelectFragment;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

@SuppressLint({"CheckResult", "NonConstantResourceId"})
public class AddWithdrawalAccountActivity extends BaseHelloMarketActivity {

    // Values for the "ACCOUNT_INPUT_MODE" extra: INPUT_TYPE_SUPPORT adds a required name check,
    // and checkValidate sends any value other than INPUT_TYPE_DEFAULT through bindPostSupportBank.
    public static int INPUT_TYPE_DEFAULT = 0;
    public static int INPUT_TYPE_SUPPORT = 1;

    @BindView(R.id.layoutName)
    View mLayoutName;

    @BindView(R.id.layoutBank)
    View mLayoutBank;

    @BindView(R.id.layoutAccount)
    View mLayoutAccount;

    // Banks from the "PAYMENT_BANKS" extra, used only to flag matching entries of mAllBankElements
    // as registered in showBankSelectDialog.
    private List<BankElement> mBankElements = new ArrayList<>();
    // Full bank list from searchBanks; it stays empty until a response arrives, which is how
    // onSelectBank decides whether to fetch again.
    private List<BankElement> mAllBankElements = new ArrayList<>();
    private TitleInputStyleController mNameController;
    private TitleSelectStyleController mBankController;
    private TitleInputStyleController mAccountController;

    // mSelectedBankId holds the code of the bank picked in onEventMainThread and stays null until
    // then, so checkValidate rejects a submit made before any pick.
    private String mSelectedBankId, mSupportIdx, mTitle;
    private int mInputMode;

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_add_withdrwal_account;
    }

    @Override
    protected void setUp(Bundle bundle) throws Throwable {
        // Without this extra mBankElements stays empty, and the dialog then flags no bank as
        // registered.
        if (getIntent().hasExtra("PAYMENT_BANKS"))
            mBankElements = getIntent().getParcelableArrayListExtra("PAYMENT_BANKS");
        if (getIntent().hasExtra("TITLE"))
            mTitle = getIntent().getStringExtra("TITLE");
        mInputMode = getIntent().getIntExtra("ACCOUNT_INPUT_MODE", INPUT_TYPE_DEFAULT);
        mSupportIdx = getIntent().getStringExtra("SUPPORT_IDX");
        // setUpLayout, checkValidate and the request builders all read these controllers, so they
        // must exist before any of those run.
        mNameController = new TitleInputStyleController(mLayoutName, getString(R.string.name));
        mBankController = new TitleSelectStyleController(this, mLayoutBank, getString(R.string.bank), null, getString(R.string.hint_please_select_bank));
        mAccountController = new TitleInputStyleController(mLayoutAccount, getString(R.string.account_number), null, getString(R.string.hint_account_input));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means bank selections are delivered only
        // while this screen is in the foreground.
        EventBusUtil.register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled certification is ignored, so the account stays unregistered until the user
        // submits again.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // returning from mobile certification
            case 2001:
                try {
                    bindBankAccount();
                } catch (Exception ex) {
                    Log.e(ex.getMessage(), ex);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusUtil.unRegister(this);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle bundle) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_add_withdrawal_account);
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mAccountController.setUpAccountStyle();
        // A stored certified name is filled in and locked, so it is the depositor sent in support
        // mode.
        if (StringUtils.isNotEmpty(Pref.getCertificationName())) {
            mNameController.setMessage(Pref.getCertificationName());
            mNameController.getEditText().setEnabled(false);
        }
        // The TITLE extra is applied last, so it overrides the support-mode title.
        if (mInputMode == INPUT_TYPE_SUPPORT)
            getToolbar().setTitle(R.string.title_add_account_info);
        if (mTitle != null)
            getToolbar().setTitle(mTitle);
    }

    @Override
    protected void doBackground() throws Throwable {
        // Prefetches with no progress and no dialog, so the first tap on the bank row can open the
        // cached list at once.
        bindBankList(false);
    }

    private void bindBankAccount() throws Exception {
        // Null values, such as a missing bankId, are stripped from these parameters before the
        // post.
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("bankAccount", mAccountController.getInputString());
        mParam.put("bankId", mSelectedBankId);
        mParam.put("type", "withdrawal");
        new ApiRequestManager.ApiRequestBuilder<>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService apiService) {
                return apiService.postWithdrawalBank(AndroidUtils.removeNullValueObject(mParam));
            }

            @Override
            public void success(BaseElement data) throws Exception {
                if (data != null && data.status == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
                // 308: mobile certification is required first
                if (data != null && data.status == 308) {
                    // The screen stays open while certification runs; its result comes back
                    // through onActivityResult case 2001.
                    IntentBuilder.getBuilder(AddWithdrawalAccountActivity.this, MobileCertActivity.class)
                            .withParams("CI_ACCOUNT", Boolean.FALSE).withParams("KAKAOSYNC_CERTIFICATE", Boolean.TRUE)
                            .withRequestCode(2001).startActivity();
                }
            }

            @Override
            public void fail(Throwable e) {

            }
        }).build().start();
    }

    private void bindBankList(boolean isShowAlertDialog) throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("type", "withdrawal");
        // True only when the user tapped the bank row: the fetch then shows modal progress and
        // opens the dialog on success.
        new ApiRequestManager.ApiRequestBuilder<>(this).setProgressType(isShowAlertDialog ? ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS : ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService apiService) {
                return apiService.searchBanks(params);
            }

            @Override
            public void success(BaseElement data) throws Exception {
                // The whole cached list is replaced, so earlier registered flags are lost and are
                // set again the next time the dialog opens.
                BankGroup bankGroup = (BankGroup) data;
                mAllBankElements = bankGroup.list;
                if (isShowAlertDialog) {
                    showBankSelectDialog();
                }
            }

            @Override
            public void fail(Throwable e) {

            }
        }).build().start();
    }

    private void showBankSelectDialog() {
        try {
            if (CollectionUtils.isNotEmpty(mBankElements)) {
                // mark banks that are already registered
                Observable.fromIterable(mBankElements).forEach(element -> {
                    // Finds the first full-list bank whose code equals this bankId;
                    // blockingFirst(null) gives null when none match, so unknown ids are skipped.
                    // For example, bankId "004" against codes "003" and "004" flags the second
                    // entry.
                    BankElement bankElement = Observable.fromIterable(mAllBankElements).filter(bankElement1 -> element.bankId.equals(bankElement1.code)).blockingFirst(null);
                    if (bankElement != null) {
                        mAllBankElements.get(mAllBankElements.indexOf(bankElement)).isRegistered = true;
                    }
                });
            }
            startDialogFragment(AccountSelectFragment.newInstance(mAllBankElements, 0));
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        }
    }

    // Support mode: posts bank code, account number, depositor and supportIdx to the HTTPS host,
    // without the null stripping done in bindBankAccount.
    private void bindPostSupportBank() {
        Map<String, Object> params = new HashMap<>();
        params.put("bankId", mSelectedBankId);
        params.put("account", mAccountController.getInputString());
        params.put("depositor", mNameController.getInputString());
        params.put("supportIdx", mSupportIdx);
        new ApiRequestManager.ApiRequestBuilder<>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService apiService) {
                return apiService.postSupportBank(params);
            }

            @Override
            public void success(BaseElement data) throws Exception {
                if (data != null && data.status == 200) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void fail(Throwable e) {
                // Any failure closes the screen without setting a result.
                finish();
            }
        }).build().start();
    }

    // Checks run in order (bank chosen, account not blank, account at least 8 characters, name in
    // support mode), and only the first failure is toasted. For example, "1234567" has 7
    // characters and fails the length check.
    private void checkValidate() {
        if (StringUtils.isBlank(mSelectedBankId)) {
            ToastUtil.showToast(R.string.alert_please_select_bank);
        } else if (StringUtils.isBlank(mAccountController.getInputString())) {
            ToastUtil.showToast(R.string.alert_please_input_bank_account_info);
        } else if (mAccountController.getInputString().length() < 8) {
            ToastUtil.showToast(R.string.alert_please_input_bank_account_correct);
        } else if (mInputMode == INPUT_TYPE_SUPPORT && StringUtils.isBlank(mNameController.getInputString())) {
            ToastUtil.showToast(R.string.alert_name_input);
        } else {
            try {
                // Exceptions thrown while building either request are only logged, and the screen
                // stays open.
                if (mInputMode == INPUT_TYPE_DEFAULT) {
                    bindBankAccount();
                } else {
                    bindPostSupportBank();
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }
    }

    @OnClick(R.id.layoutBank)
    void onSelectBank() {
        // An empty cache, because the prefetch failed or has not returned yet, triggers a fetch
        // that opens the dialog; otherwise the cached list is shown at once.
        if (CollectionUtils.isEmpty(mAllBankElements)) {
            try {
                bindBankList(true);
            } catch (Exception ex) {
                Log.e(ex.getMessage(), ex);
            }
        } else {
            showBankSelectDialog();
        }
    }

    @OnClick(R.id.btnComplete)
    void onComplete() {
        checkValidate();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(BankSelectEvent event) {
        // Events that arrive while the screen is finishing, or that carry no bank, are ignored.
        if (!isFinishing()) {
            BankElement bankElement = event.bankElement;
            if (bankElement != null) {
                // The bank code becomes the id that is submitted; the name is only displayed.
                // Focus then moves to the account field with the keyboard shown.
                mSelectedBankId = bankElement.code;
                mBankController.setMessage(bankElement.name);
                mAccountController.requestFocus();
                AndroidUtils.showKeyboard();
            }
        }
    }
}
