/*
 * Lists home advertisements of the DIRECT ad type in a SuperRecyclerView with row dividers. The
 * first load, refresh, load-more and both retries all go through bindData, and those paths differ
 * only in message mode and ListActionType. Reloads can also come from outside. A launched screen
 * returning RESULT_OK refreshes the list at once. An AdvertiseRefreshEvent only sets mNeedRefresh,
 * which onResume then consumes. The activity is registered with EventBusUtil from setUp until
 * onDestroy.
 */
package com.milalix.hellomarket.ui.presentation.item.advertise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.AdType;
import com.milalix.hellomarket.core.external.eventbus.AdvertiseRefreshEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.group.AdvertiseListGroup;
import com.milalix.hellomarket.ui.component.adapter.AdvertiseManageRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AdHomeManageListActivity extends BaseHellomarketLoginActivity
        implements SuperRecyclerView.OnErrorListener, OnMoreListener, SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.superRecyclerView)
  SuperRecyclerView mSuperRecyclerView;

  private AdvertiseManageRecAdapter mAdapter;
  /**
   * Set by AdvertiseRefreshEvent and cleared in onResume after one refresh, so several events
   * received while the screen is away produce a single reload.
   */
  private boolean mNeedRefresh;

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable {
    mAdapter = new AdvertiseManageRecAdapter(this);

    // Paired with unRegister in onDestroy; events that arrive between the two only set
    // mNeedRefresh.
    EventBusUtil.register(this);
  }

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.activity_ad_manage;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    EventBusUtil.unRegister(this);
  }

  @Override
  protected void onResume() {
    super.onResume();

    if (mNeedRefresh) {
      // Refresh first, then reset the flag, so the next resume does nothing unless another event
      // arrives.
      onRefresh();
      mNeedRefresh = false;
    }
  }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return ToolbarOption.getDefaultToolbarOption(R.string.title_home_ad);
  }

  @Override
  protected void setUpLayout() throws Throwable {
    mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mSuperRecyclerView.setAdapter(mAdapter);
    mSuperRecyclerView.setOnErrorListener(this);
    mSuperRecyclerView.setOnMoreListener(this);
    mSuperRecyclerView.setRefreshListener(this);
    // The divider spacing is given in dp and converted to pixels for this screen before it is
    // passed on.
    mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this, DisplayUtil.PixelFromDP(this, 11), 0, R.drawable.very_light_gray));
    mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHomeAd());
  }

  @Override
  protected void doBackground() throws Throwable {
    // The first load stays silent about server messages; only a user refresh shows them as toasts.
    bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
  }

  private void bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {
    Map<String, Object> params = new HashMap<>();
    // The query filters by the DIRECT ad type code and is built the same way for every action
    // type.
    params.put("type", AdType.DIRECT.getCode());

    new ApiRequestManager.ApiRequestBuilder<AdvertiseListGroup>(this)
            .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
            .setResultMessageType(resultMessageType)
            .setRestRequest(new ApiRequestManager.RestRequest<AdvertiseListGroup>() {
              @Override
              public Call<?> call(ApiService service) {
                return service.getAdItems(params);
              }

              @Override
              public void success(AdvertiseListGroup response) {
                // Only REFRESH clears; every other action appends response.list after the existing
                // rows.
                if (SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                  mAdapter.clear();
                }
                mAdapter.addAll(response.list);
                // The background is white behind an empty list and light gray once rows exist; for
                // example, a refresh that returns zero items turns it back to white.
                if(mAdapter.getBasicItemCount() <= 0) {
                  mSuperRecyclerView.setBackgroundColor(Color.WHITE);
                }else {
                  mSuperRecyclerView.setBackgroundColor(ContextCompat.getColor(AdHomeManageListActivity.this, R.color.very_light_gray));
                }
              }

              @Override
              public void fail(Throwable error) {
                // unbind nulls this field, so a failure that arrives after unbinding is ignored.
                if (mSuperRecyclerView != null) {
                  mSuperRecyclerView.onError(listActionType);
                }
              }
            })
            .build().start();
  }

  /**
   * Does not reload right away; it only marks the list stale for the next onResume.
   */
  public void onEventMainThread(AdvertiseRefreshEvent advertiseRefreshEvent) {
    mNeedRefresh = true;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Any launched screen that returns RESULT_OK triggers a refresh, whatever its requestCode; any
    // other result leaves the list alone.
    if (resultCode == RESULT_OK) {
      onRefresh();
    }
  }

  @Override
  public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
    bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
  }

  @Override
  public void onMoreRetry() {
    bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
  }

  @Override
  public void onErrorRetry() {
    bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
  }

  @Override
  public void onRefresh() {
    // Only this path resets the recycler's page controller before reloading; the retry and
    // load-more paths keep the current paging.
    mSuperRecyclerView.initPageController();
    bindData(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
  }
}
