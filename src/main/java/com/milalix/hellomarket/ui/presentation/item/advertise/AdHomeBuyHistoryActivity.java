/*
 * Shows a paged history of home advertisement purchases in a SuperRecyclerView. The list calls
 * back into this activity for pull-to-refresh, load-more and retries, and the first load comes
 * from doBackground. Each of these paths goes through bindGetAdvertiseBuyHistoryList with a
 * message mode and a ListActionType. That method builds its query from the recycler's own paging
 * state via getParam and appends the returned list to the adapter. On failure it passes the same
 * action type back to the recycler so the recycler can show the matching error state.
 */
package com.milalix.hellomarket.ui.presentation.item.advertise;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.VoucherGroup;
import com.milalix.hellomarket.ui.component.adapter.AdvertiseBuyHistoryRecAdapter;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Objects;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AdHomeBuyHistoryActivity extends BaseHellomarketLoginActivity
        implements SuperRecyclerView.OnErrorListener, SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnEmptyButtonListener {

  private AdvertiseBuyHistoryRecAdapter mAdapter;

  @BindView(R.id.superRecyclerView)
  SuperRecyclerView mSuperRecyclerView;

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable {
    mAdapter = new AdvertiseBuyHistoryRecAdapter(this);
  }

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.activity_toolbar_underline_super_recycle;
  }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return ToolbarOption.getDefaultToolbarOption(R.string.title_home_ad);
  }

  @Override
  protected void setUpLayout() throws Throwable {
    // The recycler drives all loading through these four callbacks; mAdapter must already exist at
    // this point, so setUp has to run first.
    mSuperRecyclerView.setOnErrorListener(this);
    mSuperRecyclerView.setRefreshListener(this);
    mSuperRecyclerView.setOnMoreListener(this);
    mSuperRecyclerView.setEmptyButtonListener(this);
    mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mSuperRecyclerView.setAdapter(mAdapter);
    mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyBuyHistory());
  }

  @Override
  protected void doBackground() throws Throwable {
    // The first load shows server messages as toasts, while scroll-triggered loads and retries
    // below stay silent.
    bindGetAdvertiseBuyHistoryList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.DEFAULT);
  }

  private void bindGetAdvertiseBuyHistoryList(ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType,
                                              final SuperRecyclerView.ListActionType listActionType) {
    new ApiRequestManager.ApiRequestBuilder<VoucherGroup>(this)
            .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(resultMessageType)
            .setRestRequest(new ApiRequestManager.RestRequest<VoucherGroup>() {
              @Override
              public Call<?> call(ApiService apiService) {
                return apiService.getMemberAdHistory(getParam());
              }

              @Override
              public void success(VoucherGroup response) throws Exception {
                // Only a refresh drops existing rows; DEFAULT, MORE and MORE_RETRY append, so a
                // page of 20 loaded after 20 rows leaves 40.
                if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                  mAdapter.clear();
                }
                // A null body leaves the list as it was.
                if (response != null) {
                  mAdapter.addAll(response.list);
                }
              }

              @Override
              public void fail(Throwable error) {
                // unbind nulls this field, so a failure that arrives after unbinding is ignored
                // instead of crashing.
                if (mSuperRecyclerView != null) {
                  mSuperRecyclerView.onError(listActionType);
                }
              }
            }).build().start();
  }

  private Map<String, Object> getParam() {
    Map<String, Object> paramMap = new HashMap<>();

    // Limit and page are read from the recycler on every call, so the query follows whatever
    // paging state it holds at that moment.
    paramMap.put("limit", mSuperRecyclerView.getLimit());
    paramMap.put("page", mSuperRecyclerView.getPage());
    // startTime is sent only when positive; 0 or a negative value leaves the key out of the query
    // entirely.
    if (mSuperRecyclerView.getStartTime() > 0) {
      paramMap.put("startTime", mSuperRecyclerView.getStartTime());
    }

    return paramMap;
  }

  @Override
  public void onRefresh() {
    if (Objects.isNotNull(mSuperRecyclerView)) {
      // Resets the recycler's paging before the request, so getParam reads the restarted values.
      mSuperRecyclerView.initPageController();
    }

    bindGetAdvertiseBuyHistoryList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
  }

  @Override
  public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
    bindGetAdvertiseBuyHistoryList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
  }

  @Override
  public void onMoreRetry() {
    bindGetAdvertiseBuyHistoryList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
  }

  @Override
  public void onErrorRetry() {
    // Retrying after a full-list error uses DEFAULT, which appends without clearing.
    bindGetAdvertiseBuyHistoryList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
  }

  @Override
  public void onEmptyButtonClick(SuperRecyclerView.OnEmptyButtonListener.Type type) {

  }
}
