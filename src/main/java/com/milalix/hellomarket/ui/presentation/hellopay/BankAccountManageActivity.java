/*
 * Shows the signed-in user's bank accounts and lets them add one or, in withdrawal mode, pick one.
 * setUp reads the "TYPE" and "PAYMENT_BANK" extras, and setUpLayout then uses the type to build
 * the adapter, the header and the add-account footer. bindBankAccount fetches payment banks or
 * withdrawal banks and fills the adapter. Results from the screens it opens, pull-to-refresh,
 * error retry and EventBus events all load the list again. In withdrawal mode mBankElement holds
 * the current choice, which goes back to the caller when an item is tapped or the screen is left.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.AddAccountCompleteEvent;
import com.milalix.hellomarket.core.external.eventbus.DeleteBankAccountEvent;
import com.milalix.hellomarket.core.external.eventbus.RefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BankElement;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PaymentElement;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.BankAccountRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AddWithdrawalAccountActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SimplePayManageActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

@SuppressLint("NonConstantResourceId")
public class BankAccountManageActivity extends BaseHellomarketLoginActivity
        implements SwipeRefreshLayout.OnRefreshListener, SuperRecyclerView.OnErrorListener,
        BaseRecAdapter.OnItemSelectedListener<BankElement> {

    /**
     * Values of the "TYPE" extra. PAYMENT and MANAGE use the payment-bank endpoint and the payment
     * titles, WITHDRAWAL_BANK turns on item selection and result returning, and every other value,
     * including the ALL default, loads withdrawal banks.
     */
    public static final int ACCOUNT_TYPE_ALL = 0;
    public static final int ACCOUNT_TYPE_PAYMENT = 1;
    public static final int ACCOUNT_TYPE_MANAGE = 2;
    public static final int ACCOUNT_TYPE_WITHDRAWAL_BANK = 3;

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    /**
     * Set once in setUp and ACCOUNT_TYPE_ALL when the extra is absent; every later branch reads
     * it.
     */
    private int mAccountType;
    private BankAccountRecAdapter mAdapter;
    /**
     * The bank chosen in withdrawal mode. It starts from the "PAYMENT_BANK" extra, is replaced
     * when a list loads or the chosen bank is deleted, is cleared by RefreshEvent and is returned
     * to the caller.
     */
    private BankElement mBankElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate so the onEventMainThread handlers below get events;
        // onDestroy unregisters to match.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault()
                .unregister(this);
        super.onDestroy();
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        mAccountType = getIntent().getIntExtra("TYPE", ACCOUNT_TYPE_ALL);
        // Without this extra mBankElement stays null, so the first withdrawal load selects the
        // first item.
        if(getIntent().hasExtra("PAYMENT_BANK")) {
            mBankElement = getIntent().getParcelableExtra("PAYMENT_BANK");
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.title_manage_account);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_toolbar_super_recycler_view;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        // Only the payment and manage types replace the default manage-account title.
        if(mAccountType == ACCOUNT_TYPE_PAYMENT || mAccountType == ACCOUNT_TYPE_MANAGE) {
            getToolbar()
                    .setTitle(R.string.title_manage_payment_account);
        }

        mAdapter = new BankAccountRecAdapter(this, mAccountType);
        // Only withdrawal mode listens for item taps, so OnClick runs only there.
        if(mAccountType == ACCOUNT_TYPE_WITHDRAWAL_BANK) {
            mAdapter.setOnItemSelectedListener(this);
        }
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setAdapter(mAdapter);
        // Hidden before any data arrives; each successful load hides it again and shows the list.
        mSuperRecyclerView.hideEmptyView();

        // The footer goes on first, and the header is added only in payment mode.
        addFooterView();
        addHeaderView();
    }

    @Override
    protected void doBackground() throws Throwable {
        // First load: no progress UI, DEFAULT action so nothing is cleared, and not treated as an
        // add.
        bindBankAccount(ApiRequestBuilder.ProgressType.NONE, SuperRecyclerView.ListActionType.DEFAULT, false);
    }

    private void addHeaderView() {
        if(mAccountType == ACCOUNT_TYPE_PAYMENT) {
            View headerView = LayoutInflater.from(this)
                    .inflate(R.layout.header_payment_account, null);
            mAdapter.addHeaderView(headerView);
        }
    }

    private void addFooterView() {
        // The add-account row is wrapped in a FrameLayout padded by 16dp on the sides and bottom
        // and 20dp on top, each converted to pixels.
        FrameLayout layout = new FrameLayout(this);
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.header_add_account, null);
        // Payment and manage modes relabel the button as account registration.
        if(mAccountType == ACCOUNT_TYPE_PAYMENT || mAccountType == ACCOUNT_TYPE_MANAGE) {
            TextView textView = headerView.findViewById(R.id.textAddAccount);
            textView.setText(R.string.account_registration);
        }
        layout.setPadding(DisplayUtil.PixelFromDP(this, 16),
                DisplayUtil.PixelFromDP(this, 20),
                DisplayUtil.PixelFromDP(this, 16),
                DisplayUtil.PixelFromDP(this, 16));
        layout.addView(headerView);
        mAdapter.addFooterView(layout);

        headerView.findViewById(R.id.btnBackground)
                .setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // With a stored certification name the add flow starts at once; otherwise
                        // verification starts with request code 2001, and its RESULT_OK calls
                        // requestAddAccount again.
                        if(StringUtils.isNotEmpty(Pref.getCertificationName())) {
                            requestAddAccount();
                        } else if(!StringUtils.isNotEmpty(Pref.getCertificationName())) {
                            AndroidUtils.startVerification(BankAccountManageActivity.this, 2001);
                        }
                    }
                });
    }

    /**
     * Loads the bank list. With actionType REFRESH the adapter is emptied first, and isAddAccount
     * makes withdrawal mode select the last item. A null body or a status other than 200 leaves
     * the list unchanged.
     */
    private void bindBankAccount(ApiRequestBuilder.ProgressType progressType, SuperRecyclerView.ListActionType actionType, boolean isAddAccount)
            throws Exception {
        new ApiRequestManager.ApiRequestBuilder<>(this).setProgressType(progressType)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        if(mAccountType == ACCOUNT_TYPE_PAYMENT || mAccountType == ACCOUNT_TYPE_MANAGE) {
                            // PAYMENT and MANAGE read payment banks; every other type reads
                            // withdrawal banks.
                            return apiService.getPaymentBanks();
                        } else {
                            return apiService.getWithdrawalBanks();
                        }
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        if(baseElement != null) {
                            if(baseElement.status == 200) {
                                if(actionType == SuperRecyclerView.ListActionType.REFRESH) {
                                    // After clearing, the footer is removed and built again, so
                                    // one add-account row stays below the new items.
                                    mAdapter.clear();
                                    mAdapter.removeFooterView();
                                    addFooterView();
                                }
                                // The body is cast to PaymentElement, so both endpoints must
                                // return that type.
                                PaymentElement paymentElement = (PaymentElement) baseElement;
                                List<BankElement> items = paymentElement.list;

                                // Selection flags are set before addAll, so the adapter gets items
                                // already marked.
                                if(mAccountType == ACCOUNT_TYPE_WITHDRAWAL_BANK) {
                                    handleWithdrawalBank(items, isAddAccount);
                                }

                                mAdapter.addAll(items);
                                mSuperRecyclerView.hideEmptyView();
                                mSuperRecyclerView.showRecycler();
                            }
                        }
                    }

                    @Override
                    public void fail(Throwable t) {

                    }
                })
                .build()
                .start();
    }

    private void showAuthentication() {
        IntentBuilder builder = IntentBuilder.getBuilder(this, SimplePayManageActivity.class);
        // PAYMENT is passed on as MANAGE mode and other types pass as they are. The current list
        // goes as "BANKS", and request code 40007 makes a RESULT_OK reload the list.
        builder.withParams("PAYMENT_MODE", mAccountType == ACCOUNT_TYPE_PAYMENT
                                ? ACCOUNT_TYPE_MANAGE
                                : mAccountType)
                .withParams("BANKS", (Serializable) (ArrayList<BankElement>) mAdapter.getItems())
                .withRequestCode(40007)
                .startActivity();
    }

    private void requestAddAccount() {
        if(mAccountType == ACCOUNT_TYPE_PAYMENT || mAccountType == ACCOUNT_TYPE_MANAGE) {
            showAuthentication();
        } else {
            Intent intent = new Intent(this, AddWithdrawalAccountActivity.class);
            // The current list is attached only when it is non-empty. Code 40005 marks the next
            // reload as an add, so withdrawal mode selects the newest, last item.
            if(mAdapter.getItems() != null && mAdapter.getItems().size() != 0) {
                intent.putParcelableArrayListExtra("PAYMENT_BANKS", (ArrayList<? extends Parcelable>) mAdapter.getItems());
            }
            intent.putExtra("TITLE", getString(R.string.title_register_personal_account));
            startActivityForResult(intent, 40005);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK is ignored, for every request code.
        if(resultCode != RESULT_OK) {
            return;
        }

        switch(requestCode) {
            case 2001: {
                requestAddAccount();
                break;
            }
            // Payment and manage modes go straight to the simple-pay screen; other modes go
            // through requestAddAccount.
            case 1024: {
                if(mAccountType == ACCOUNT_TYPE_PAYMENT || mAccountType == ACCOUNT_TYPE_MANAGE) {
                    showAuthentication();
                } else {
                    requestAddAccount();
                }
                break;
            }
            case 40005:
            case 40007: {
                try {
                    if(mSuperRecyclerView != null) {
                        // initPageController runs before every REFRESH load, here and in onRefresh
                        // and the add-complete event.
                        mSuperRecyclerView.initPageController();
                    }
                    // Modal progress, clear and reload; isAddAccount is true only for 40005, for
                    // example 40005 in withdrawal mode with three items selects index 2.
                    bindBankAccount(ApiRequestBuilder.ProgressType.MODAL_PROGRESS, SuperRecyclerView.ListActionType.REFRESH, requestCode == 40005);
                } catch(Exception e) {
                    Log.e(e.getMessage(), e);
                }
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        try {
            if(mSuperRecyclerView != null) {
                mSuperRecyclerView.initPageController();
            }
            // Pull-to-refresh reloads without progress UI and clears the list first.
            bindBankAccount(ApiRequestBuilder.ProgressType.NONE, SuperRecyclerView.ListActionType.REFRESH, false);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onErrorRetry() {
        try {
            // A retry uses DEFAULT, so items already shown are not cleared before the new ones are
            // added.
            bindBankAccount(ApiRequestBuilder.ProgressType.NONE, SuperRecyclerView.ListActionType.DEFAULT, false);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The result is set before super handles the home item.
                handleBankAccountIntent();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, so the result is in place before the default back
        // handling.
        handleBankAccountIntent();
        super.onBackPressed();
    }

    @Override
    public void OnClick(View view, BankElement item, int position) {
        switch(mAccountType) {
            case ACCOUNT_TYPE_WITHDRAWAL_BANK: {
                Intent intent = new Intent();
                intent.putExtra("PAYMENT_BANK", item);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    /**
     * If a bank is already chosen it is marked again; otherwise the first item is chosen when the
     * list is not empty. An empty list with no choice leaves nothing selected.
     */
    private void handleWithdrawalBank(List<BankElement> items, boolean isAddAccount) {
        if(mBankElement != null) {
            handleBankElementSelection(items, isAddAccount);
        } else if(CollectionUtils.isNotEmpty(items)) {
            selectFirstBankElement(items);
        }
    }

    private void handleBankElementSelection(List<BankElement> items, boolean isAddAccount) {
        // After an add, the last item is taken as the new account; for a list of 3, index 2 is
        // marked and becomes mBankElement.
        if(isAddAccount) {
            BankElement bankElement = items.get(items.size() - 1);
            bankElement.isSelected = true;
            mBankElement = bankElement;
        } else {
            // Matched by bankName, and only the first match is marked; mBankElement keeps the old
            // object.
            String bankName = mBankElement.bankName;
            for(BankElement item : items) {
                if(item.bankName.equals(bankName)) {
                    item.isSelected = true;
                    break;
                }
            }
        }
    }

    private void selectFirstBankElement(List<BankElement> items) {
        // Callers pass a non-empty list; the first item is marked and becomes the choice.
        BankElement bankElement = items.get(0);
        bankElement.isSelected = true;
        mBankElement = bankElement;
    }

    /**
     * Withdrawal mode always sets RESULT_OK. With no choice and an empty list it sends
     * NEED_REFRESH, with a choice it sends PAYMENT_BANK, and with no choice but items it sends an
     * empty intent. Other modes set no result.
     */
    private void handleBankAccountIntent() {
        if(mAccountType == ACCOUNT_TYPE_WITHDRAWAL_BANK) {
            Intent intent = new Intent();
            List<BankElement> bankElements = mAdapter.getItems();
            if(mBankElement == null && CollectionUtils.isEmpty(bankElements)) {
                intent.putExtra("NEED_REFRESH", true);
            } else if(mBankElement != null) {
                intent.putExtra("PAYMENT_BANK", mBankElement);
            }
            setResult(RESULT_OK, intent);
        }
    }

    public void onEventMainThread(AddAccountCompleteEvent event) {
        try {
            if(mSuperRecyclerView != null) {
                mSuperRecyclerView.initPageController();
            }
            // Added accounts reload with modal progress; isAddAccount is false, so withdrawal mode
            // keeps its choice by name.
            bindBankAccount(ApiRequestBuilder.ProgressType.MODAL_PROGRESS, SuperRecyclerView.ListActionType.REFRESH, false);
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void onEventMainThread(RefreshEvent event) {
        try {
            // Ignored while finishing. Otherwise the list is shown again, and withdrawal mode
            // forgets its choice so the next load selects the first item.
            if(isFinishing()) {
                return;
            }
            mSuperRecyclerView.hideEmptyView();
            mSuperRecyclerView.showRecycler();
            if(mAccountType == ACCOUNT_TYPE_WITHDRAWAL_BANK) {
                mBankElement = null;
            }
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public void onEventMainThread(DeleteBankAccountEvent event) {
        try {
            // Acts only in withdrawal mode when both banks are known and the deleted bank's name
            // equals the chosen one. The first current item then becomes the choice, and the
            // adapter updates position 0.
            if(mAccountType == ACCOUNT_TYPE_WITHDRAWAL_BANK && event.bankElement != null && mBankElement != null) {
                if(event.bankElement.bankName.equals(mBankElement.bankName)) {
                    List<BankElement> bankElements = mAdapter.getItems();
                    if(CollectionUtils.isNotEmpty(bankElements)) {
                        selectFirstBankElement(bankElements);
                        mAdapter.updateBankAccountSelection(0);
                    }
                }
            }
        } catch(Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

}
