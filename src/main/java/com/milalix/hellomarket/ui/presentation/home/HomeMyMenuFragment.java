/*
 * Shows the home "my menu" tab, which holds a profile area, a wallet summary, setting rows and a
 * horizontal list of running events. setUp builds the event row controller, and setUpLayout fills
 * that controller, so setUp must run first. setUpLayout then creates the other controllers and the
 * event adapter, and doBackground loads the events. Wallet, settings and profile are refreshed by
 * setUpMyInfo when the tab becomes visible, and again on each resume once that first refresh has
 * set mIsInitialized. Coupon counts arrive over the event bus, and the fragment is registered on
 * the bus only between onResume and onPause.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.eventbus.CouponCountEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.EventGroup;
import com.milalix.hellomarket.core.net.model.group.WalletGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.MyMenuEventRecAdapter;
import com.milalix.hellomarket.ui.component.view.CustomAppBar;
import com.milalix.hellomarket.ui.controller.mymenu.MyMenuController;
import com.milalix.hellomarket.ui.controller.mymenu.MyMenuEtcController;
import com.milalix.hellomarket.ui.controller.mymenu.MyMenuProfileController;
import com.milalix.hellomarket.ui.controller.mymenu.MyMenuRowController;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.community.EventListActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.Hashids;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class HomeMyMenuFragment extends BaseHelloMarketFragment {

    @BindView(R.id.layoutEvent)
    View mLayoutEvent;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.recyclerEvent)
    RecyclerView mRecyclerEvent;

    private MyMenuController mMenuController;
    private MyMenuProfileController mProfileController;
    private MyMenuRowController mControllerEvent;
    private MyMenuEventRecAdapter mMyMenuEventAdapter;
    private MyMenuEtcController mEtcMenuController;
    /**
     * Stays false until setUpMyInfo has run once, so onResume does not refresh wallet data before
     * the tab has first been shown.
     */
    private boolean mIsInitialized = false;

    /**
     * The arguments bundle is empty, and no code here reads it back.
     */
    public static HomeMyMenuFragment newInstance() {

        Bundle args = new Bundle();
        HomeMyMenuFragment fragment = new HomeMyMenuFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.fragment_home_mymenu;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Uses the bound layoutEvent view, so mLayoutEvent must already be bound when this runs.
        mControllerEvent = new MyMenuRowController(getActivity(), mLayoutEvent);
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void setCustomAppBar(CustomAppBar customAppbar) {
        customAppbar.setVisibleDivider(false);
        customAppbar.setTitleTextStyle(R.style.Hds_SubTitle_XL_Bold);
        customAppbar.setTitleHorizontalBias(0f);

        customAppbar.setTitleText(getString(R.string.my_menu));
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mControllerEvent.setUpData(getString(R.string.event));

        initialize();
    }

    @Override
    protected void doBackground() throws Throwable {
        bindGetEvent();
    }

    /**
     * Builds the three controllers over the root view and gives the event list a fresh adapter
     * laid out horizontally. Running it again replaces the adapter with a new, empty one, so
     * events already loaded are no longer shown.
     */
    private void initialize() {
        mMenuController = new MyMenuController(getActivity(), getRootView());
        mProfileController = new MyMenuProfileController(getActivity(), getRootView());
        mEtcMenuController = new MyMenuEtcController(getActivity(), getRootView());

        mMyMenuEventAdapter = new MyMenuEventRecAdapter(getContext());
        mRecyclerEvent.setAdapter(mMyMenuEventAdapter);

        mRecyclerEvent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Guarded because the profile controller exists only after initialize has run.
        if (mProfileController != null)
            mProfileController.setUpLayout();

        if (mIsInitialized)
            setUpMyInfo();

        // Pairs with the unregister in onPause, so coupon events reach this fragment only while it
        // is resumed.
        EventBusUtil.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBusUtil.unRegister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The visibility hint can arrive before the fragment is attached, when there is no
        // activity or root view to build controllers on.
        if (!isAdded())
            return;

        if (isVisibleToUser)
            setUpMyInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1003 with RESULT_OK is handled. It redirects to the store for the
        // current account, and the builder carries a FROM parameter naming this fragment.
        switch (requestCode) {
            case 1003:
                if (resultCode == Activity.RESULT_OK) {
                    IntentBuilder builder = IntentBuilder
                            .getBuilder(getActivity())
                            .withParams("FROM", FragmentType.HOME_MY_MENU_FRAGMENT.getType());
                    AppUrlScheme.redirectStore(AccountUtil.getIdx(), builder);
                }
                break;
        }
    }

    private void setUpMyInfo() {
        // If any one controller is missing, all three are rebuilt, together with the event
        // adapter.
        if (mMenuController == null || mEtcMenuController == null|| mProfileController == null) {
            initialize();
        }

        // A logged-in user's wallet is fetched asynchronously. When logged out, zero cash and a
        // fund of "0" are shown at once.
        if (AccountUtil.checkLogin()) {
            bindGetWallet();
        } else {
            // setUpInviteCode only calls setUpSetting, so for logged-out users setUpSetting runs
            // twice in this method.
            setUpInviteCode();
            mMenuController.setWallet(0L, "0");
        }

        mEtcMenuController.setUpSetting();
        mProfileController.setUpLayout();

        mIsInitialized = true;
    }

    /**
     * 내 지갑정보
     */
    private void bindGetWallet() {
        (new ApiRequestManager.ApiRequestBuilder<>(this))
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // If building the call throws, the error is logged and null is returned
                        // instead of a call.
                        try {
                            return apiService.getWallet();
                        } catch (Exception e) {
                            com.milalix.hellomarket.utils.Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(BaseElement element) {
                        // The wallet amounts arrive encoded, and they are decoded with a Hashids
                        // instance salted with the stored auth token.
                        Hashids hashids = new Hashids(Pref.getAuthToken());
                        WalletGroup res = ((WalletGroup) element);
                        // An empty cash value becomes "0". Otherwise the decoded numbers are
                        // joined with no separator, so a decode of [12, 5] gives "125", and a null
                        // join result falls back to "0". Fund follows the same steps.
                        String strCash = !StringUtils.isEmpty(res.data.cash) ? StringUtils.NullChk(StringUtils.join(hashids.decode(res.data.cash), ""), "0") : "0";
                        String strFund = !StringUtils.isEmpty(res.data.fund) ? StringUtils.NullChk(StringUtils.join(hashids.decode(res.data.fund), ""), "0") : "0";
                        // Only cash is parsed to a long. parseLong throws if the joined text is
                        // not a plain number, while fund is passed on as text.
                        long nCash = Long.parseLong(strCash);
                        mMenuController.setWallet(nCash, strFund);
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                }).build().start();
    }

    /**
     * Asks for the first page of up to 20 events with status "begin", sending version 2.
     */
    private void bindGetEvent() throws Exception {
        final Map<String, Object> mParam = new HashMap<>();
        mParam.put("page", 1);
        mParam.put("limit", 20);
        mParam.put("status", "begin");
        mParam.put("version", 2);

        (new ApiRequestManager.ApiRequestBuilder<>(getActivity()))
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<EventGroup>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        try {
                            return apiService.getEvents(mParam);
                        } catch (Exception e) {
                            com.milalix.hellomarket.utils.Log.e(e.getMessage(), e);
                            return null;
                        }
                    }

                    @Override
                    public void success(final EventGroup res) throws Exception {
                        // addAll appends to what the adapter already holds. The list is hidden
                        // only when the adapter still has no items afterwards.
                        mMyMenuEventAdapter.addAll(res.list);

                        if (mMyMenuEventAdapter.getBasicItemCount() <= 0) {
                            mRecyclerEvent.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                }).build().start();
    }

    private void setUpInviteCode() {
        mEtcMenuController.setUpSetting();
    }

    /**
     * Updates the coupon count when the menu controller exists, and logs any exception instead of
     * letting it propagate.
     */
    public void onEventMainThread(CouponCountEvent couponEvent) {
        try {
            if (mMenuController != null)
                mMenuController.setCouponCount(couponEvent.couponCount);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Opens the event list screen and records a my-menu analytics event with the event menu type.
     */
    @OnClick(R.id.layoutEvent)
    void onEventClick() {
        IntentBuilder.getBuilder(getActivity(), EventListActivity.class).startActivity();
        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.MY_MENU_SUB)
                .setParam(AnalyticsManager.P.Key.MENU_TYPE, AnalyticsManager.P.Value.EVENT)
                .sendEvent();
    }
}
