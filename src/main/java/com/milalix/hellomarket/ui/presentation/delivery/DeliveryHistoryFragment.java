/*
 * Shows one paged list of the user's parcels: the sent list when the delivery type argument is 0,
 * and the received list otherwise. newInstance stores the type in the arguments, setUp reads it
 * back and builds the adapter, setUpLayout wires the list's refresh, more, error and empty-button
 * callbacks, and doBackground loads the first page. Every load goes through bindParcelList, which
 * picks the sender or receiver endpoint, sends the page and limit the list view holds at that
 * moment, and either replaces or appends rows depending on the action type. While the fragment is
 * resumed it also listens for cancel events and, on the sent list, cancels the parcel on the
 * server and reloads.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.DeliveryCancelEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.group.ParcelListGroup;
import com.milalix.hellomarket.ui.component.adapter.DeliveryHistoryRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class DeliveryHistoryFragment extends BaseHelloMarketFragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener, SuperRecyclerView.OnEmptyButtonListener {

    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    private DeliveryHistoryRecAdapter mAdapter;
    /**
     * Defaults to 0, the sent list, and stays 0 when no arguments are set; any other value is
     * treated as the received list.
     */
    private int mDeliveryType = 0;

    /**
     * Stores the type under the key that setUp reads back, so a fragment built without this
     * factory shows the sent list.
     */
    public static DeliveryHistoryFragment newInstance(int deliveryType) {
        DeliveryHistoryFragment fragment = new DeliveryHistoryFragment();
        Bundle args = new Bundle();
        args.putInt("DELIVERY_TYPE", deliveryType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so DeliveryCancelEvent posts sent
        // while the fragment is paused are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.widget_super_recycler_view;
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        if(Objects.isNotNull(getArguments())) {
            mDeliveryType = getArguments().getInt("DELIVERY_TYPE");
        }

        mAdapter = new DeliveryHistoryRecAdapter(getContext(), mDeliveryType);
    }

    @Override
    protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSuperRecyclerView.setOnMoreListener(this);

        // Only the sent list gets the empty-state button, which leads to item selection through
        // onEmptyButtonClick.
        if (mDeliveryType == 0) {
            mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyDeliverySend());
            mSuperRecyclerView.setEmptyHtmlText(getString(R.string.empty_delivery_send_title));
            mSuperRecyclerView.setEmptyButtonListener(this);
        } else {
            mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyDeliveryReceive());
            mSuperRecyclerView.setEmptyHtmlText(getString(R.string.empty_delivery_receive_title));
        }
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return null;
    }

    @Override
    protected void doBackground() throws Throwable {
        // The first load shows no result message, unlike user-triggered reloads, which pass TOAST.
        bindParcelList(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestBuilder.ResultMessageType.NONE);
    }

    private void bindDeleteCancelDelivery(final String parcelIdx){
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
                .setProgressType(ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                .setResultMessageType(ApiRequestBuilder.ResultMessageType.TOAST)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        return service.cancelParcel(parcelIdx);
                    }

                    @Override
                    public void success(BaseElement data) {
                        // Only a 200 status shows the cancel toast and reloads. Paging is
                        // reinitialized first because getParam reads page and limit from the view,
                        // and the REFRESH action makes the reload replace the rows instead of
                        // appending them.
                        if (data.status == 200) {
                            ToastUtil.showToast(getString(R.string.delivery_reservation_canceled));

                            mSuperRecyclerView.initPageController();

                            bindParcelList(SuperRecyclerView.ListActionType.REFRESH, ApiRequestBuilder.ResultMessageType.TOAST);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                    }
                })
                .build()
                .start();
    }

    public void bindParcelList(final SuperRecyclerView.ListActionType listActionType, ApiRequestBuilder.ResultMessageType resultMessageType) {
        new ApiRequestManager.ApiRequestBuilder<>(this)
                .setProgressType(ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<ParcelListGroup>() {
                    @Override
                    public Call<?> call(ApiService service) {
                        // Same branch as the empty state: 0 loads sent parcels, any other value
                        // loads received ones.
                        if (mDeliveryType == 0) {
                            return service.getParcelSender(getParam());
                        } else {
                            return service.getParcelReceiver(getParam());
                        }
                    }

                    @Override
                    public void success(ParcelListGroup data) {

                        // REFRESH clears the adapter before adding, so the new page replaces the
                        // list; DEFAULT, MORE and MORE_RETRY append to the rows already shown.
                        if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                        }

                        mAdapter.addAll(data.list);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // The view field is nulled on unbind, so a response that arrives after the
                        // view is gone skips the error display.
                        if(Objects.isNotNull(mSuperRecyclerView)) {
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                })
                .build()
                .start();
    }

    /**
     * Page and limit are read when the request is built, so they reflect whatever the list view's
     * page controller holds at that time.
     */
    private Map<String, Object> getParam() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mSuperRecyclerView.getPage());
        map.put("limit", mSuperRecyclerView.getLimit());
        return map;
    }

    @Override
    public void onRefresh() {
        // Paging is reinitialized before the request because getParam takes page and limit from
        // the view.
        if (Objects.isNotNull(mSuperRecyclerView))
            mSuperRecyclerView.initPageController();

        bindParcelList(SuperRecyclerView.ListActionType.REFRESH, ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        bindParcelList(SuperRecyclerView.ListActionType.MORE, ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onMoreRetry() {
        bindParcelList(SuperRecyclerView.ListActionType.MORE_RETRY, ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onErrorRetry() {
        bindParcelList(SuperRecyclerView.ListActionType.DEFAULT, ApiRequestBuilder.ResultMessageType.TOAST);
    }

    @Override
    public void onEmptyButtonClick(SuperRecyclerView.OnEmptyButtonListener.Type type) {
        // Opens item selection and closes the hosting activity, so going back does not return to
        // this empty list.
        startActivity(new Intent(getActivity(), DeliveryItemSelectActivity.class));
        getActivity().finish();
    }

    /**
     * Delivered on the main thread. Fragments with any type other than 0 ignore the event, so only
     * the sent list sends the cancel request for event.idx.
     */
    public void onEventMainThread(DeliveryCancelEvent event) {
        if (mDeliveryType == 0) {
            if (Objects.isNotNull(mSuperRecyclerView))
                mSuperRecyclerView.initPageController();

            bindDeleteCancelDelivery(event.idx);
        }
    }
}
