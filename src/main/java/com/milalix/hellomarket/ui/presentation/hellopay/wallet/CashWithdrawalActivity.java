/*
 * Shows how much cash the user can withdraw and to which registered bank account, and sends the
 * withdrawal request. On start it fetches the wallet balance, decoded into mCash, and the list of
 * withdrawal accounts; one of those accounts becomes mBankElement and drives the bank row. The
 * account registration and account management screens are opened for a result, and
 * onActivityResult either reloads the list or picks the returned account. Pressing withdraw posts
 * the amount and the account index. On success it opens the completion screen with the account,
 * amount and expected date, broadcasts a refresh for the wallet screen and closes.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.NewRefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.core.net.model.group.WalletGroup;
import com.milalix.hellomarket.core.net.model.group.WithdrawalCompleteGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.BankAccountManageActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AddWithdrawalAccountActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.WithdrawalCompleteActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.GlideUtil;
import com.milalix.hellomarket.utils.Hashids;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class CashWithdrawalActivity extends BaseHelloMarketActivity {
    @BindView(R.id.imgBank)
    ImageView mImgBank;
    @BindView(R.id.textBankName)
    TextView mTextAccountNumber;
    @BindView(R.id.textCanWithdrawal)
    TextView mTextCanWithdrawal;
    @BindView(R.id.btnCancel)
    Button mBtnCancel;
    @BindView(R.id.btnWithdrawal)
    Button mBtnWithdrawal;
    @BindView(R.id.imgAddBank)
    ImageView mImgAddBank;
    @BindView(R.id.textWithdrawalCashTitle)
    View mTextCashTitle;
    @BindView(R.id.layoutAccountManage)
    View mLayoutAccountManage;
    @BindView(R.id.layoutAddBank)
    View mLayoutAddBank;


    /**
     * Withdrawable amount from the last wallet response; it stays 0 until that response arrives,
     * which onWithdrawalClick treats as nothing to withdraw.
     */
    private long mCash;
    /**
     * Account currently shown and used for the withdrawal; it is set only by setBankInfo.
     */
    private BankElement mBankElement;
    /**
     * Accounts from the last non-empty bank list response; null until one arrives, and emptied
     * when account management returns a result.
     */
    private List<BankElement> mBankElements;

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_request_withdrawal);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_cash_withdrawal;
    }

    @Override
    protected void setUpLayout() throws Throwable {

    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {

    }

    /**
     * Starts both loads. The bank list call passes added=false, so its failure closes the screen,
     * whereas later reloads pass true and keep it open.
     */
    @Override
    protected void doBackground() throws Throwable {
        bindWallet();
        bindBankAccount(false, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any exception from the branches below is logged rather than propagated.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == RESULT_OK) {
                // Each branch reacts to one request code and acts only on RESULT_OK. 40005 is the
                // code goWithdrawal uses for account registration, and 40006 the one
                // onAccountClick uses for account management.
                if (requestCode == 1024 && data != null) {
                    requestAddAccount();
                }
                else if (requestCode == 40005)
                    bindBankAccount(true, null);
                else if (requestCode == 2001)
                    goWithdrawal();
                else if (requestCode == 40006 && data != null) {
                    // Emptied before the reload, so if the new response has no accounts the list
                    // stays empty and onWithdrawalClick refuses to submit.
                    mBankElements.clear();
                    // A returned account is shown as the selection once the list reloads.
                    // Otherwise a NEED_REFRESH flag reloads the list and falls back to its last
                    // account.
                    BankElement element = data.getParcelableExtra("PAYMENT_BANK");
                    if (element != null)
                        bindBankAccount(true, element);
                    else if (data.getBooleanExtra("NEED_REFRESH", false))
                        bindBankAccount(true, null);
                }
            }
        }
        catch (Exception exception) {
            Log.e(exception.getMessage(), exception);
        }
    }

    /**
     * Proceeds to account registration only when a certification name is stored in preferences;
     * with none, the tap does nothing.
     */
    private void requestAddAccount() {
        if (StringUtils.isNotEmpty(Pref.getCertificationName()))
            goWithdrawal();
    }

    /**
     * Hands the current accounts to the registration screen when there are any. The cast needs the
     * stored list to be an ArrayList at runtime, since putParcelableArrayListExtra takes only that
     * type.
     */
    private void goWithdrawal() {
        Intent intent = new Intent(this, AddWithdrawalAccountActivity.class);
        if (mBankElements != null && mBankElements.size() != 0)
            intent.putParcelableArrayListExtra("PAYMENT_BANKS", (ArrayList<? extends Parcelable>) mBankElements);
        intent.putExtra("TITLE", getString(R.string.title_register_personal_account));
        startActivityForResult(intent, 40005);
    }

    /**
     * Stores the selection and switches the bank row from its add-account state to the account
     * state. The bank logo is loaded through Glide at 34dp square, and the text shows the account
     * number followed by the bank name.
     */
    private void setBankInfo(BankElement bankElement) {
        mBankElement = bankElement;
        mImgBank.setVisibility(View.VISIBLE);
        mImgAddBank.setVisibility(View.GONE);
        mLayoutAddBank.setVisibility(View.GONE);
        int dpSize = DisplayUtil.PixelFromDP(this, 34);
        GlideUtil.getListRequestBuilder(this, 0, dpSize, dpSize)
                .load(mBankElement.imageUrl)
                .into(mImgBank);
        mTextAccountNumber.setText(MessageFormat.format("{0} {1}", bankElement.bankAccount, bankElement.bankName));
    }

    /**
     * Loads the withdrawal accounts and picks one: the given bankElement when it is not null,
     * otherwise the last entry in the list. added only controls what happens on failure.
     */
    private void bindBankAccount(boolean added, BankElement bankElement) {
        new ApiRequestManager.ApiRequestBuilder<>(CashWithdrawalActivity.this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getWithdrawalBanks();
                    }

                    @Override
                    public void success(BaseElement element) {
                        // A null element or a status other than 200 leaves the screen unchanged.
                        if (element != null && element.status == 200) {
                            PaymentElement paymentElement = (PaymentElement) element;
                            if (CollectionUtils.isNotEmpty(paymentElement.list)) {
                                mBankElements = paymentElement.list;
                                // With no account requested, the last entry wins; for three
                                // accounts that is index 2. A given account is shown without
                                // checking that it is in the new list.
                                setBankInfo(bankElement == null ? mBankElements.get(mBankElements.size() - 1) : bankElement);
                                mLayoutAccountManage.setVisibility(View.VISIBLE);
                            }
                            else {
                                // With no accounts, the manage row is hidden and both add-account
                                // views are shown instead.
                                mLayoutAccountManage.setVisibility(View.GONE);
                                mImgAddBank.setVisibility(View.VISIBLE);
                                mLayoutAddBank.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // On the first load a failed request closes the screen; reloads after user
                        // actions leave it open.
                        if (!added)
                            finish();
                    }
                })
                .build().start();
    }

    /**
     * Posts the withdrawal under a modal progress. mBtnWithdrawal, which onWithdrawalClick
     * disables, is enabled again when the call ends, whether it succeeds or fails.
     */
    private void bindWalletWithdrawal() {
        new ApiRequestManager.ApiRequestBuilder<>(CashWithdrawalActivity.this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.postWalletWithdraw(AndroidUtils.removeNullValueObject(getParam()));
                    }

                    @Override
                    public void success(BaseElement element) {
                        // The completion screen receives the account as bank name then account
                        // number, the reverse of the order shown on this screen. It also receives
                        // the amount as plain digits and the expected date from the response.
                        if (element.status == 200) {
                            WithdrawalCompleteGroup group = (WithdrawalCompleteGroup) element;
                            Intent _intent = new Intent(CashWithdrawalActivity.this, WithdrawalCompleteActivity.class);
                            _intent.putExtra("PAYMENT_ACCOUNT", mBankElement.bankName + " " + mBankElement.bankAccount);
                            _intent.putExtra("PAYMENT_PRICE", String.valueOf(mCash));
                            _intent.putExtra("EXPECT_DATE", group.data.expectDate);
                            startActivity(_intent);
                            // Posts a refresh event tagged with WalletPaymentActivity's class name
                            // on the default EventBus.
                            EventBus.getDefault().post(new NewRefreshEvent(WalletPaymentActivity.class.getName()));
                            finish();
                        }
                        // Reached after finish() too; with any other status the button simply
                        // becomes usable again for a retry.
                        mBtnWithdrawal.setEnabled(true);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mBtnWithdrawal.setEnabled(true);
                    }
                })
                .build().start();
    }

    /**
     * Request body: the whole withdrawable amount as a decimal string, so mCash 15000 gives
     * "15000", plus the selected account's index. It needs mBankElement to be set.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", String.valueOf(mCash));
        params.put("withdrawalBankIdx", mBankElement.withdrawalBankIdx);
        return params;
    }

    /**
     * Fetches the wallet under a modal progress and shows the withdrawable amount; a failure is
     * ignored, which leaves mCash at 0.
     */
    private void bindWallet() {
        new ApiRequestManager.ApiRequestBuilder<>(CashWithdrawalActivity.this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getWallet();
                    }

                    @Override
                    public void success(BaseElement element) {
                        Hashids hashids;
                        // The cash field arrives encoded and is decoded with a Hashids instance
                        // keyed by the stored auth token.
                        hashids = new Hashids(Pref.getAuthToken());

                        String stringCash;
                        WalletGroup walletGroup = (WalletGroup) element;
                        // The decoded numbers are joined with no separator, so [12, 500] gives
                        // "12500". That string feeds both the comma-formatted label, followed by
                        // the currency text, and mCash.
                        stringCash = StringUtils.join(hashids.decode(walletGroup.data.cash), "");
                        mTextCanWithdrawal.setText(MessageFormat.format("{0}{1}", StringUtils.getStringNumComma(stringCash),
                                getString(R.string.currency)));
                        mCash = Long.parseLong(stringCash);
                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                })
                .build().start();
    }

    /**
     * Tapping the account text only reloads the list; with no account passed, the selection resets
     * to the last entry.
     */
    @OnClick(R.id.textBankName)
    void onBankSelect() {
        try {
            bindBankAccount(true, null);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Both the add-account row and the add-account image lead to requestAddAccount.
     */
    @OnClick(R.id.layoutAddBank)
    void onAddAccountClick() {
        requestAddAccount();
    }

    /**
     * Opens account management only once accounts are loaded and one is selected, and passes the
     * current selection. Its result comes back with request code 40006.
     */
    @OnClick(R.id.btnChangeAccount)
    void onAccountClick() {
        if (mBankElements != null && mBankElements.size() != 0 && mBankElement != null)
            IntentBuilder.getBuilder(CashWithdrawalActivity.this, BankAccountManageActivity.class)
                    .withParams("TYPE", BankAccountManageActivity.ACCOUNT_TYPE_WITHDRAWAL_BANK)
                    .withParams("PAYMENT_BANK", mBankElement)
                    .withRequestCode(40006)
                    .startActivity();
    }

    @OnClick(R.id.btnCancel)
    void onCancelClick() {
        finish();
    }

    /**
     * The guards run in order, zero balance first and then no accounts; each shows its own toast
     * and sends nothing.
     */
    @OnClick(R.id.btnWithdrawal)
    void onWithdrawalClick() {
        if (mCash == 0) {
            ToastUtil.showToast(R.string.alert_empty_cash_withdrawal);
            return;
        }
        if (mBankElements == null || mBankElements.size() == 0) {
            ToastUtil.showToast(R.string.alert_no_have_withdrawal_account);
            return;
        }
        // The button stays disabled until the response handlers enable it again, so taps in the
        // meantime start no further request.
        mBtnWithdrawal.setEnabled(false);
        bindWalletWithdrawal();
    }

    @OnClick(R.id.imgAddBank)
    void onAccountAdd() {
        requestAddAccount();
    }
}
