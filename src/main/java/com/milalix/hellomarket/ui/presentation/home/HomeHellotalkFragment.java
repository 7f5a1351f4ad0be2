/*
 * Shows the signed-in user's chat channel list, backed by a local Realm channel store, with
 * pull-to-refresh, a delete mode and a chat notification toggle. setUp registers with the EventBus
 * and builds the adapter and app bar, setUpLayout wires the recycler view, and doBackground, only
 * when logged in, fills an empty adapter from the store and then asks the server for channels
 * newer than the first row's timestamp. Each response is written to the store, and the full stored
 * list is read back into the adapter. The app bar's single right button either opens an options
 * sheet or deletes selected channels, depending on mActionFlag, which changeActionFlag keeps in
 * step with the adapter's list mode and the button icon. EventBus events reload from the store,
 * refresh from the network, or patch one channel's last message.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.malinskiy.superrecyclerview.SuperRecyclerView.ListActionType;
import com.malinskiy.superrecyclerview.SuperRecyclerView.OnEmptyButtonListener.Type;
import com.malinskiy.superrecyclerview.SuperRecyclerView.OnErrorListener;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.eventbus.HellotalkChannelSyncEvent;
import com.milalix.hellomarket.core.external.eventbus.HellotalkMessageUpdateEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ProgressType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.ApiRequestBuilder.ResultMessageType;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager.RestRequest;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient.ApiHostType;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ConfigNotiElement;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;
import com.milalix.hellomarket.core.net.model.group.ConfigNotiGroup;
import com.milalix.hellomarket.core.net.model.group.HellotalkChannelGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmChannelManager;
import com.milalix.hellomarket.persistence.realm.RealmConversationManager;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.HelloTalkChannelRecAdapter;
import com.milalix.hellomarket.ui.component.view.CustomAppBar;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.item.WishActivity;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

import de.greenrobot.event.EventBus;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * hellotalk, 참여중인 채팅방 리스트 프래그먼트 클래스
 */
@SuppressLint("NonConstantResourceId")
public class HomeHellotalkFragment extends BaseHelloMarketFragment implements
    SwipeRefreshLayout.OnRefreshListener,
    OnErrorListener,
    SuperRecyclerView.OnEmptyButtonListener {

  /**
   * List-mode values stored in mActionFlag and passed to the adapter's setListMode;
   * finishDeleteMode compares the adapter's current mode against CHANNEL_TYPE_DELETE.
   */
  public static final int CHANNEL_TYPE_DELETE = 1;
  public static final int CHANNEL_TYPE_NORMAL = 0;
  /**
   * Last argument to createToast for the notification toast in bindNotification.
   */
  private static final int MARGIN_90 = 90;
  /**
   * Icons that changeActionFlag swaps onto mBtnAction: the overflow icon in normal mode and the
   * delete icon in delete mode.
   */
  @BindDrawable(R.drawable.hds_ico_overflowmenu_24)
  Drawable mDrawableSetting;
  @BindDrawable(R.drawable.hds_ico_delete_24)
  Drawable mDrawableDelete;

  @BindView(R.id.layoutSwipeRefresh)
  SwipeRefreshLayout mSwipeRefresh;
  @BindView(R.id.superRecyclerView)
  SuperRecyclerView mSuperRecyclerView;
  @BindView(R.id.layoutChatEmpty)
  View mLayoutChatEmpty;

  /**
   * setAppbar adds the app bar to this adapter as a header view, so setUp creates the adapter
   * before calling it.
   */
  private HelloTalkChannelRecAdapter mAdapter;
  private CustomAppBar mCustomAppbar;
  private ImageButton mBtnAction;
  /**
   * Decides what the app bar's right button does; only changeActionFlag writes it.
   */
  private int mActionFlag = CHANNEL_TYPE_NORMAL;

  public static HomeHellotalkFragment newInstance() {
    return new HomeHellotalkFragment();
  }

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.fragment_home_hellotalk;
  }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return null;
  }

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable {
    // register event bus
    EventBus.getDefault().register(this);
    // Must exist before setAppbar below, which adds the header to it.
    mAdapter = new HelloTalkChannelRecAdapter(getContext());

    setAppbar();
  }

  private void setAppbar() {
    mCustomAppbar = new CustomAppBar(getContext());
    mCustomAppbar.setVisibleDivider(false);
    mCustomAppbar.setTitleTextStyle(R.style.Hds_SubTitle_XL_Bold);
    mCustomAppbar.setTitleHorizontalBias(0f);
    mCustomAppbar.setTitleText(getString(R.string.title_hellotalk));

    // One button serves both modes: in normal mode it opens the options sheet, and in delete mode
    // it asks to delete the selected channels.
    mCustomAppbar.setRightFirstButton(R.drawable.hds_ico_overflowmenu_24, view -> {
      if (mActionFlag == CHANNEL_TYPE_NORMAL) {
        actionMore();
      } else {
        actionDelete();
      }
    });
    // Kept so changeActionFlag can swap this button's icon.
    mBtnAction = mCustomAppbar.getButtonRightFirst();

    // The app bar is a header row of the list, so it scrolls with the channels; setUpToolbar
    // returns null.
    mAdapter.addHeaderView(mCustomAppbar);
  }

  @Override
  protected void setUpLayout(Bundle savedInstanceState) throws Throwable {
    mSwipeRefresh.setOnRefreshListener(this); // 당겨서 새로고침 설정

    mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(getContext())); // 레이아웃 매니저 설정
    mSuperRecyclerView
        .setOnErrorListener(this);
    mSuperRecyclerView.setAdapter(mAdapter); // 어댑터 설정
    mSuperRecyclerView.setEmptyButtonListener(this);

    // 57 dp converted to pixels for the current display.
    mSuperRecyclerView.setPadding(0, 0, 0, DisplayUtil.PixelFromDP(57));
  }

  @Override
  protected void doBackground() throws Throwable {
    // When logged out, neither the channel list nor the notification setting is loaded.
    if (AccountUtil.checkLogin()) {
      bindTalkRoomList(ListActionType.DEFAULT, ResultMessageType.NONE); // api: 채널 리스트 요청
      bindGetNotification();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onPause() {
    super.onPause();

    // 삭제모드 끝내기
    finishDeleteMode();
  }

  /**
   * item list button click
   */
  @OnClick(R.id.btnShowItems)
  void onShowItems() {
    AndroidUtils.goHomeNewTask(getActivity());
  }

  /**
   * wish item list button click
   */
  @OnClick(R.id.btnShowWishItems)
  void onShowWishItems() {
    IntentBuilder.getBuilder(getActivity(), WishActivity.class)
        .startActivity();
  }

  /**
   * 채널 리스트 프로세스
   */
  private void process(HellotalkChannelGroup group) {
    // A null group is ignored completely, including the hideProgress call below.
    if (group != null) {
      // A null list is treated as empty; insertChannelDB then writes nothing, but the stored list
      // is still re-read below.
      List<HellotalkChannelElement> recentChannels =
          group.list == null ? new ArrayList<>() : group.list;
      insertChannelDB(recentChannels);

      // The adapter shows the whole stored list read back after the insert, not only the channels
      // in this response, which may hold only channels newer than the sent timestamp.
      List<HellotalkChannelElement> resultList = RealmChannelManager.readChannelList();
      if (resultList != null && !resultList.isEmpty()) {
        mLayoutChatEmpty.setVisibility(View.GONE);
        mAdapter.setItems(resultList);
      } else {
        mLayoutChatEmpty.setVisibility(View.VISIBLE);
      }

      if (mSuperRecyclerView != null) {
        mSuperRecyclerView.hideProgress();
      }
    }
  }

  /**
   * 채널 리스트 api
   *
   * @param actionType 채널 리스트 호출 api 종류
   */
  private void bindTalkRoomList(ListActionType actionType, ResultMessageType resultMessageType) {
    // An empty adapter is first filled from the local store, so rows appear before the server
    // answers; this also lets call() below send a non-zero timestamp.
    if (mAdapter.getBasicItemCount() <= 0) {
      setUpChannelDBForAdapter();
    }

    new ApiRequestBuilder<HellotalkChannelGroup>(this)
        .setProgressType(ProgressType.NONE)
        .setResultMessageType(resultMessageType)
        .setRestRequest(
            new RestRequest<HellotalkChannelGroup>() {
              @Override
              public Call call(final ApiService service) {
                // 리스트에 아이템이 있고 강제 새로고침이 아니면 첫 아이템의 timestamp 이후로 요청, 아니면 0
                long ts = 0;
                // Example: with a first row at timestamp 1500 and no forced-refresh flag,
                // getChatChannels(1500) is sent; with an empty adapter or the flag set, 0 is sent.
                // A REFRESH still sends the timestamp, because the adapter is cleared only after
                // success.
                if (mAdapter.getBasicItemCount() > 0 && !Pref.isNeedHellotalkChannelRefersh()) {
                  ts = mAdapter.getBasicItem(0).realmGet$timestamp();
                }

                return service.getChatChannels(ts);
              }

              @Override
              public void success(HellotalkChannelGroup group) throws Exception {
                if (group.status == HttpURLConnection.HTTP_OK) {
                  // On refresh, rows are cleared before process re-reads the store, so the list is
                  // replaced rather than appended to.
                  if (ListActionType.REFRESH.equals(actionType)) {
                    mAdapter.clear();
                  }
                  process(group);

                  // After a forced full fetch, the store is flagged via setNeedRefresh and the
                  // pref is cleared, so later requests go back to timestamp deltas.
                  if (Pref.isNeedHellotalkChannelRefersh()) {
                    RealmChannelManager.setNeedRefresh();
                    Pref.setNeedHellotalkChannelRefresh(false);
                  }
                }
                // The spinner stops for any status; a non-200 status leaves the list as it was.
                mSwipeRefresh.setRefreshing(false);
              }

              @Override
              public void fail(Throwable throwable) {
                // The error view appears only when there are no rows; existing rows stay visible
                // on failure.
                if (mSuperRecyclerView != null && mAdapter.getBasicItemCount() <= 0) {
                  mSuperRecyclerView.onError(actionType);
                }
                mSwipeRefresh.setRefreshing(false);
              }
            })
        .build()
        .start();
  }

  /**
   * 알림설정 조회
   */
  private void bindGetNotification() {
    // Reads the server's notification settings and copies the "chat" entry into Pref, which
    // actionMore reads to choose menu wording. Failures are ignored, and Pref keeps its previous
    // value.
    new ApiRequestBuilder<BaseElement>(getActivity())
        .setApiHostType(ApiHostType.HTTPS)
        .setProgressType(ProgressType.NONE)
        .setResultMessageType(ResultMessageType.NONE)
        .setRestRequest(
            new RestRequest<BaseElement>() {
              @Override
              public Call call(ApiService service) {
                return service.getNotificationSetting();
              }

              @Override
              public void success(BaseElement baseElement) throws Exception {
                // The response is cast to ConfigNotiGroup to reach its settings list.
                ConfigNotiGroup group = (ConfigNotiGroup) baseElement;

                if (group.status == HttpURLConnection.HTTP_OK) {
                  for (ConfigNotiElement element : group.list) {
                    if ("chat".equals(element.attr)) {
                      Pref.setNotificationHellotalk(element.value);
                      // Only the first "chat" entry is applied.
                      break;
                    }
                  }
                }
              }

              @Override
              public void fail(Throwable throwable) {

              }
            })
        .build()
        .start();
  }

  /**
   * 채널 삭제하기 (탈퇴)
   */
  private void bindChannelDelete(List<String> selectedChannels) {
    // With nothing selected, no request is sent and delete mode simply ends.
    if (selectedChannels.size() <= 0) {
      finishDeleteMode();
      return;
    }

    // One request per selected channel, each with its own modal progress and toast. Each success
    // removes that row and its stored conversations and returns to normal mode, so later successes
    // only repeat an already-applied mode change.
    for (String channelId : selectedChannels) {
      new ApiRequestBuilder<BaseElement>(this)
          .setProgressType(ProgressType.MODAL_PROGRESS)
          .setResultMessageType(ResultMessageType.TOAST)
          .setRestRequest(
              new RestRequest<BaseElement>() {
                @Override
                public Call call(ApiService service) {
                  return service
                      .removeChatChannel(channelId);
                }

                @Override
                public void success(BaseElement group) {
                  if (group != null && group.status == HttpURLConnection.HTTP_OK) {
                    mAdapter.removeItem(channelId);

                    // A conversation manager is opened and closed for each deleted channel.
                    RealmConversationManager realmMessageManager =
                        new RealmConversationManager(getActivity());
                    realmMessageManager.deleteConversationByChannel(channelId);
                    realmMessageManager.close();


                    finishDeleteMode();
                    // Sets normal mode even when finishDeleteMode found the adapter already out of
                    // delete mode.
                    changeActionFlag(CHANNEL_TYPE_NORMAL);
                  }
                }

                @Override
                public void fail(Throwable throwable) {
                  // A failed deletion also leaves delete mode; requests for other channels still
                  // run.
                  finishDeleteMode();
                }
              })
          .build()
          .start();
    }
  }

  /**
   * 알림설정 변경
   */
  private void bindNotification(final boolean isOn) {
    // Pref changes before the request and fail is empty, so the local setting stays changed even
    // when the server call fails.
    Pref.setNotificationHellotalk(isOn);
    final HashMap<String, Object> param = new HashMap<>();
    param.put("attr", "chat");
    param.put("value", isOn);

    new ApiRequestBuilder<BaseElement>(getActivity())
        .setApiHostType(ApiHostType.HTTPS)
        .setProgressType(ProgressType.NONE)
        .setResultMessageType(ResultMessageType.NONE)
        .setRestRequest(
            new RestRequest<BaseElement>() {
              @Override
              public Call call(ApiService service) {
                return service.putNotificationSetting(AndroidUtils.removeNullValueObject(param));
              }

              @Override
              public void success(BaseElement element) throws Exception {
                // The message reflects the requested state isOn, not anything read from the
                // response.
                String message = isOn ?
                    getResources().getString(R.string.alert_hellotalk_notification_on) :
                    getResources().getString(R.string.alert_hellotalk_notification_off);

                // Shown for 2000 with MARGIN_90 as the final argument.
                ToastExtensionsKt.createToast(requireContext(), message, 2000, MARGIN_90).show();
              }

              @Override
              public void fail(Throwable throwable) {

              }
            })
        .build()
        .start();
  }

  /**
   * 어댑터에 셋팅하기 위한 채널 초기 DB 조회.
   */
  private void setUpChannelDBForAdapter() {
    try {
      List<HellotalkChannelElement> channelList = RealmChannelManager.readChannelList();

      // A null or empty store only shows the empty layout and leaves the adapter untouched.
      if (channelList == null || channelList.size() == 0) {
        mLayoutChatEmpty.setVisibility(View.VISIBLE);
      } else {
        // addAll appends, so callers either clear first (the sync event) or call only when the
        // adapter is empty (bindTalkRoomList).
        mAdapter.addAll(channelList);
        mLayoutChatEmpty.setVisibility(View.GONE);
      }
    } catch (Exception e) {
      // Exceptions are logged and swallowed, leaving the adapter and empty layout as they were.
      Log.e(e.getMessage(), e);
    }
  }

  /**
   * 채널 DB 업데이트
   *
   * @param channelList 채널 리스트
   */
  private void insertChannelDB(List<HellotalkChannelElement> channelList) {
    // Null or empty lists cause no write to the store.
    if (channelList != null && channelList.size() > 0) {
      RealmChannelManager.createChannelList(channelList);
    }
  }

  private void startDeleteMode() {
    // Delete mode needs at least one channel; otherwise only a toast is shown.
    if (mAdapter.getBasicItemCount() == 0) {
      ToastUtil.showToast(R.string.alert_empty_channel);
    } else {
      changeActionFlag(CHANNEL_TYPE_DELETE);
    }
  }

  private void finishDeleteMode() {
    // Checks the adapter's mode rather than mActionFlag, so nothing changes unless the adapter is
    // actually in delete mode.
    if (mAdapter.getCurrentListMode() == CHANNEL_TYPE_DELETE) {
      changeActionFlag(CHANNEL_TYPE_NORMAL);
    }
  }

  /**
   * Keeps three things in step: mActionFlag, the adapter's list mode and the right button icon.
   */
  private void changeActionFlag(int flag) {
    mActionFlag = flag;
    mAdapter.setListMode(mActionFlag);

    if (mActionFlag == CHANNEL_TYPE_DELETE) {
      mBtnAction.setImageDrawable(mDrawableDelete);
    } else {
      mBtnAction.setImageDrawable(mDrawableSetting);
    }
  }

  /**
   * 채널 새로고침
   */
  @Override
  public void onRefresh() {
    try {
      // Resets paging before the reload.
      mSuperRecyclerView.initPageController();
      // REFRESH makes a successful response clear the adapter before re-reading the store; TOAST
      // shows result messages.
      bindTalkRoomList(ListActionType.REFRESH, ResultMessageType.TOAST);
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  /**
   * error retry 버튼 누른 경우 채널 리스트 다시 받아오기
   */
  @Override
  public void onErrorRetry() {
    // DEFAULT keeps current rows and merges the response into them.
    bindTalkRoomList(ListActionType.DEFAULT, ResultMessageType.TOAST);
  }

  /**
   * 빈 페이지 버튼 클릭 시 동작
   *
   * @param type 버튼 타입 구분 (아이템 둘러보기 / 찜하러 가기)
   */
  @Override
  public void onEmptyButtonClick(final Type type) {
    // BUTTON1 goes home like btnShowItems; any other type opens the wish list like
    // btnShowWishItems.
    if (type.equals(Type.BUTTON1)) {
      AndroidUtils.goHomeNewTask(getActivity());
    } else {
      IntentBuilder.getBuilder(getActivity(), WishActivity.class)
          .startActivity();
    }
  }

  /**
   * sync channel list
   */
  public void onEventMainThread(HellotalkChannelSyncEvent event) {
    try {

      // A DB sync reloads rows from the store with no request; any other sync type runs the full
      // onRefresh path.
      if (event.syncType == HellotalkChannelSyncEvent.SYNC_TYPE_DB) {
        // shortcut call DB
        mAdapter.clear();
        setUpChannelDBForAdapter();
      } else {
        // network call
        onRefresh();
      }
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  /**
   * message update
   */
  public void onEventMainThread(HellotalkMessageUpdateEvent event) {
    try {
      // The store and the visible row are both updated, so a later re-read from the store shows
      // the same message.
      RealmChannelManager.updateChannelMessage(event.channelId, event.message);
      mAdapter.setMessage(event.channelId, event.message);
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  private void actionDelete() {
    // The selection is captured now, and the dialog's yes button deletes exactly these channels.
    List<String> selectedChannels = mAdapter.getSelectedList();

    if (selectedChannels.size() > 0) {
      DialogUtil.showDialog(getActivity(), null, getString(R.string.alert_delete_channel),
          getString(R.string.yes), getString(R.string.no),
          (dialog, which) -> bindChannelDelete(selectedChannels));
    } else {
      ToastUtil.showToast(R.string.alert_not_enough_channel);
    }
  }

  private void actionMore() {

    // The sheet offers the opposite of the current state: when notifications are on, the "off"
    // texts are shown.
    final boolean isOn = Pref.getNotificationHellotalk();

    final String[] notiOnTxtArr = getResources().getStringArray(R.array.hellotalk_channel_noti_on);
    final String[] notiOffTxtArr = getResources().getStringArray(R.array.hellotalk_channel_noti_off);

    String[] targetTxtArr;
    if (isOn) {
      targetTxtArr = notiOffTxtArr;
    } else {
      targetTxtArr = notiOnTxtArr;
    }

    final List<String> list = new ArrayList<String>(Arrays.asList(targetTxtArr));
    final BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(getContext());
    adapter.addAll(list);

    final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(getContext(), adapter);

    // Example: with notifications on, picking position 0 calls bindNotification(false); position 1
    // enters delete mode. Any other position only dismisses the sheet.
    adapter.setOnSelectedListener((int position) -> {
      if (Objects.isNotNull(dialog)) {
        dialog.dismiss();
      }

      if (position == 0) {
        bindNotification(!isOn);
      } else if (position == 1) {
        startDeleteMode();
      }
    });
  }
}
