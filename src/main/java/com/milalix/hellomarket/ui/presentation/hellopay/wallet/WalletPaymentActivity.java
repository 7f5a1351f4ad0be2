/*
 * Shows the wallet balance and a paged history list, each fetched over HTTPS through
 * ApiRequestManager with no progress dialog. setUp registers for events and creates the adapter,
 * setUpLayout wires the list's refresh, more and error listeners, and doBackground runs the first
 * load of both. A swipe refresh or a matching NewRefreshEvent goes through onRefresh, which resets
 * the list's paging and then reloads both. Load-more and the retry callbacks reload only the
 * history, whose page and limit are read from the SuperRecyclerView whenever a request is built.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.wallet;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.NewRefreshEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.WalletGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.WalletHistoryRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Hashids;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Wallet: the cash balance, a button to withdraw it and the paged history of wallet changes. A
 * NewRefreshEvent addressed to this class (sent after a withdrawal) reloads both.
 */
public class WalletPaymentActivity extends BaseHelloMarketActivity
        implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {

    @BindView(R.id.textCash)
    TextView mTextCash;
    @BindView(R.id.btnWithdrawal)
    Button mBtnWithdrawal;
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    /**
     * Created in setUp and attached in setUpLayout. The history callbacks clear and fill it, so it
     * must exist before the first response arrives.
     */
    private WalletHistoryRecAdapter mAdapter;

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Paired with the unregister in onDestroy, so refresh events stop reaching a destroyed
        // activity.
        EventBusUtil.register(this);
        mAdapter = new WalletHistoryRecAdapter(this);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption(R.string.mymenu_wallet);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_wallet_payment;
    }

    @Override
    protected void setUpLayout() throws Throwable {
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyWallet());
    }

    @Override
    protected void doBackground() throws Throwable {
        bindWallet();
        // The first history load passes NONE as its result message type, while refresh, more and
        // both retries pass TOAST. The wallet request always uses TOAST.
        bindWalletHistory(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE);
    }

    /**
     * Only events addressed to this class reload the screen.
     */
    public void onEventMainThread(NewRefreshEvent event) {
        // A null event or one aimed at another class name is ignored.
        if (event != null && WalletPaymentActivity.class.getName().equals(event.targetClassName)) {
            onRefresh();
        }
    }

    /**
     * cash comes Hashids-encoded with the auth token as salt; the decoded numbers joined give the
     * balance.
     */
    private void bindWallet() {
        new ApiRequestManager.ApiRequestBuilder<>(WalletPaymentActivity.this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        return apiService.getWallet();
                    }

                    @Override
                    public void success(BaseElement element) {
                        // Skips binding when there is no element or the cash view is no longer
                        // bound.
                        if (element == null || Objects.isNull(mTextCash)) return;
                        // The cast holds only while getWallet answers with a WalletGroup.
                        WalletGroup walletGroup = (WalletGroup) element;
                        String stringCash = StringUtils.join(new Hashids(Pref.getAuthToken()).decode(walletGroup.data.cash), "");
                        // An empty joined string becomes 0, which disables withdrawal below. For
                        // example, decoded values 1 and 500 join to "1500" and parse to 1500.
                        long cash = StringUtils.isEmpty(stringCash) ? 0L : Long.parseLong(stringCash);
                        mTextCash.setText(getString(R.string.wallet_amount, StringUtils.getPriceComma(cash)));
                        // There is nothing to withdraw from an empty wallet.
                        mBtnWithdrawal.setEnabled(cash > 0);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // A wallet failure is only logged here; the history list and the button
                        // keep their previous state.
                        Log.e(throwable.getMessage(), throwable);
                    }
                })
                .build().start();
    }

    /**
     * REFRESH replaces the rows; every other action appends the next page.
     */
    private void bindWalletHistory(final SuperRecyclerView.ListActionType listActionType, ApiRequestManager.ApiRequestBuilder.ResultMessageType resultType) {
        new ApiRequestManager.ApiRequestBuilder<WalletGroup>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultType)
                .setRestRequest(new ApiRequestManager.RestRequest<WalletGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // getParam runs when the call is built, so the recycler view's paging
                        // state at that moment decides which page is fetched.
                        return service.getWalletHistory(getParam());
                    }

                    @Override
                    public void success(WalletGroup entity) {
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            // Clearing inside success means a failed refresh keeps the old rows on
                            // screen.
                            mAdapter.clear();
                        }
                        if (entity != null) {
                            // A null response adds nothing; on REFRESH the rows are already
                            // cleared by then.
                            mAdapter.addAll(entity.list);
                        }
                    }

                    @Override
                    public void fail(Throwable tr) {
                        if (Objects.isNotNull(mSuperRecyclerView)) {
                            // Hands the failed action type back to the list. Its retry callbacks,
                            // onMoreRetry and onErrorRetry, lead back into this method.
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * Builds the query parameters "page" and "limit" from the recycler view's current paging
     * values.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", mSuperRecyclerView.getPage());
        param.put("limit", mSuperRecyclerView.getLimit());
        return param;
    }

    @OnClick(R.id.btnWithdrawal)
    void onWithdrawalClick() {
        // No reload happens on return here; the refresh comes only through the NewRefreshEvent
        // handled above.
        IntentBuilder.getBuilder(this, CashWithdrawalActivity.class).startActivity();
    }

    @Override
    public void onRefresh() {
        if (Objects.isNotNull(mSuperRecyclerView)) {
            // Paging is reset before the REFRESH fetch because getParam reads the page when the
            // request is built.
            mSuperRecyclerView.initPageController();
        }
        bindWallet();
        bindWalletHistory(SuperRecyclerView.ListActionType.REFRESH, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // The three position arguments are unused; each call asks for the page the list currently
        // reports.
        bindWalletHistory(SuperRecyclerView.ListActionType.MORE, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreRetry() {
        bindWalletHistory(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onErrorRetry() {
        // A retry after a failure of the whole list uses DEFAULT, so the rows it returns are
        // appended rather than replacing the list.
        bindWalletHistory(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST);
    }
}
