/*
 * Lists the user's notifications in a paged, pull-to-refresh list, with pinned notices above it,
 * and lets the user select and delete entries. Every page load goes through bindNotiList. It reads
 * page, limit and start time from the SuperRecyclerView, appends the results to the adapter and
 * stops paging when a page comes back short. Delete mode swaps the app-bar buttons and switches
 * the adapter's mode. A confirmed deletion sends one blocking request per id inside a
 * ContinuousProcessor, removes the ids that succeeded, and leaves delete mode only if every
 * request succeeded. On opening, the screen also resets the push count, dismisses non-chat system
 * notifications and may ask once for the notification permission.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.eventbus.PushEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.NotificationElement;
import com.milalix.hellomarket.core.net.model.group.NotificationGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.component.adapter.NotificationRecAdapter;
import com.milalix.hellomarket.ui.component.layout.SimpleDividerItemDecoration;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.view.CustomAppBar;
import com.milalix.hellomarket.ui.presentation.base.BaseHellomarketLoginActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.uploader.ContinuousProcessor;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.ProgressUtil;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.device.APILevel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

@RuntimePermissions
public class NotificationActivity extends BaseHellomarketLoginActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener, SuperRecyclerView.OnErrorListener {
    /**
     * Platform-level helper, used only to gate the permission prompt on API 33 and above.
     */
    private final static APILevel apiLevel = APILevel.INSTANCE;
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;
    @BindView(R.id.layoutPinNotice)
    ViewGroup mLayoutPinNotice;
    /**
     * Visibility of the complete button doubles as the delete-mode flag: visible means delete
     * mode, as onBackPressed reads it.
     */
    private ImageButton mButtonComplete;
    private ImageButton mButtonDelete;
    /**
     * Replaced each time a batch deletion starts, and hidden when the batch completes or errors.
     */
    private ProgressDialog mProgressDialog;
    private NotificationRecAdapter mAdapter;
    @Override
    protected void setUp(final Bundle savedInstanceState) throws Throwable{
        // The prompt depends only on Pref flags and the API level, so it can run before the
        // adapter exists.
        showRequestNotifyPermission();

        mAdapter = new NotificationRecAdapter(this);

        // Chat notifications stay in the tray; every other type is dismissed when this screen
        // opens.
        cancelNotifyAllTypesExceptChat();
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_notification;
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        // No ToolbarOption is supplied; this screen's title and buttons are set in
        // setCustomAppBar.
        return null;
    }

    @Override
    protected void setCustomAppBar(final CustomAppBar customAppBar) {
        super.setCustomAppBar(customAppBar);

        customAppBar.setTitleText(getString(R.string.title_notification));

        // Both button references are kept so the click handlers, onBackPressed and the deletion
        // callback can swap their visibility.
        mButtonDelete = customAppBar.getButtonRightFirst();
        mButtonComplete = customAppBar.getButtonRightSecond();

        customAppBar.setRightFirstButton(R.drawable.ico_actionbar_delete, view -> {
            // Delete mode is refused while the adapter holds no notifications; a basic item count
            // of 0 shows a toast instead.
            if ( mAdapter.getBasicItemCount() <= 0 ) {
                ToastUtil.showToast(R.string.alert_no_have_notification);
                return;
            }
            mButtonComplete.setVisibility(View.VISIBLE);
            mButtonDelete.setVisibility(View.GONE);
            mAdapter.setDeleteMode(true);

            // Refresh is turned off in delete mode, because a REFRESH success clears the adapter.
            mSuperRecyclerView.getSwipeToRefresh().setEnabled(false);
            mSuperRecyclerView.hideMoreProgress();
        });

        customAppBar.setRightSecondButton(getString(R.string.complete), view -> {
            // The confirm dialog opens only when at least one item is selected; the selection is
            // read again when the user confirms.
            if ( CollectionUtils.isNotEmpty(mAdapter.getSelectedList()) ) {
                DialogUtil.showDialog(NotificationActivity.this, null, getString(R.string.alert_remove_notification), getString(R.string.delete), getString(R.string.cancel), (dialog1, which) -> {
                    // Swipe refresh is re-enabled only when the whole deletion succeeds.
                    bindDeleteNotifications(mAdapter.getSelectedList());
                }
                );
            } else {
                ToastUtil.showToast(R.string.alert_select_notification);
            }
            // The load-more spinner is hidden whether or not the dialog was shown.
            mSuperRecyclerView.hideMoreProgress();
        });

        customAppBar.setVisibleDivider(false);
        // Starting state is normal mode: delete shown, complete hidden.
        mButtonDelete.setVisibility(View.VISIBLE);
        mButtonComplete.setVisibility(View.GONE);
    }

    @Override
    protected void setUpLayout() throws Throwable{
        mSuperRecyclerView.setHasFixedSize(true);
        mSuperRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSuperRecyclerView.setAdapter(mAdapter);
        mSuperRecyclerView.setMoreWithoutCount(true);
        // This activity is the more, error and refresh listener, so each of those events calls
        // bindNotiList with its own ListActionType.
        mSuperRecyclerView.setOnMoreListener(this);
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.setRefreshListener(this);
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyAlarm());
        // BUTTON1 on the empty view goes home; any other button shows the continue-upload dialog
        // and closes this screen.
        mSuperRecyclerView.setEmptyButtonListener((type) -> {
            if ( type.equals(SuperRecyclerView.OnEmptyButtonListener.Type.BUTTON1)) {
                AndroidUtils.goHomeNewTask(NotificationActivity.this);
            } else {
                DialogUtil.showItemUploadContinueDialog(NotificationActivity.this);
                finish();
            }
        });

        mSuperRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(this));
        // Opening the list sets the push count to 0, posts a PushEvent with 0 to subscribers, and
        // recomputes the widget badge as Pref.getHellotalkCount() plus the push count, e.g. 3 + 0
        // = 3.
        Pref.setPushCount(0);
        EventBus.getDefault().post(new PushEvent(0));
        AndroidUtils.sendWidgetBadge((int) (Pref.getHellotalkCount() + Pref.getPushCount()));
    }

    @Override
    protected void doBackground() throws Throwable{
        // First load with ListActionType DEFAULT; request errors are shown as toasts.
        bindNotiList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.DEFAULT);
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public void onBackPressed() {
        try {
            // In delete mode, back leaves delete mode and turns refresh on again instead of
            // closing the screen.
            if ( mButtonComplete != null && mButtonComplete.getVisibility() == View.VISIBLE ) {
                mButtonDelete.setVisibility(View.VISIBLE);
                mButtonComplete.setVisibility(View.GONE);
                mAdapter.setDeleteMode(false);
                mSuperRecyclerView.getSwipeToRefresh().setEnabled(true);
                return;
            }
        } catch (Exception e) {
            // If restoring normal mode throws, the error is logged and back closes the screen as
            // usual.
            Log.e(e.getMessage(), e);
        }

        super.onBackPressed();

    }

    @Override
    public void onRefresh() {
        try {
            if ( mSuperRecyclerView != null ) {
                // initPageController is called before the request, because getParam reads page,
                // limit and start time from the view when the call is built.
                mSuperRecyclerView.initPageController();
            }
            bindNotiList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST, SuperRecyclerView.ListActionType.REFRESH);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Load-more and its retry show no result message; failures reach the list through onError.
        bindNotiList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE);
    }

    @Override
    public void onMoreRetry() {
        bindNotiList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.MORE_RETRY);
    }

    @Override
    public void onErrorRetry() {
        // A retry after a full-list error reloads with ListActionType DEFAULT and no message.
        bindNotiList(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE, SuperRecyclerView.ListActionType.DEFAULT);
    }

    /**
     * Deletes the given ids one at a time. bind sends the blocking requests and builds an overall
     * status, and complete applies that outcome to the list and the app bar.
     */
    private void bindDeleteNotifications(final List<String> list) {
        mProgressDialog = ProgressUtil.createProgressDialog(this);
        // Ids the server confirmed as deleted; filled in bind and read in complete, each access
        // under the list's own lock.
        final List<String> deletedList = Collections.synchronizedList(new ArrayList<>());
        // The ids are copied into a new list, so later changes to the adapter's selection do not
        // alter the loop.
        final List<String> copiedIdList = new ArrayList<>(list);
        new ContinuousProcessor.Builder<BaseElement>(this)
                .setListener(new ContinuousProcessor.ContinuousProcessorListener<BaseElement>() {
                    @Override
                    public BaseElement bind() throws Exception {
                        BaseElement resultElement = new BaseElement();
                        // Starts as success; each non-200 reply overwrites status and message, so
                        // the last failure wins. Ids a, b, c with b failing with 500 give status
                        // 500 and deletedList [a, c].
                        resultElement.status = 200;
                        try {
                            BaseElement deleteElement;
                            // A failed reply does not stop the loop; the remaining ids are still
                            // tried.
                            for ( String idx : copiedIdList ) {
                                deleteElement = bindDeleteNotification(idx);
                                if ( deleteElement.status != 200 ) {
                                    resultElement.status = deleteElement.status;
                                    resultElement.message = deleteElement.message;
                                } else {
                                    synchronized (deletedList) {
                                        deletedList.add(idx);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception ends the loop; ids deleted before it stay in
                            // deletedList, and the result gets status -1 and the exception's
                            // message.
                            resultElement.status = -1;
                            resultElement.message = e.getMessage();
                        }

                        return resultElement;
                    }

                    @Override
                    public void complete(BaseElement element) throws Exception {
                        synchronized (deletedList) {
                            // Ids that succeeded are removed even after a partial failure, so the
                            // list shows only what is left on the server.
                            if ( !deletedList.isEmpty() ) {
                                mAdapter.removeItems(deletedList);
                            }
                        }

                        // On any failure, delete mode stays on and the failure message is shown;
                        // only full success restores normal mode and refresh.
                        if ( element.status != 200 ) {
                            ToastUtil.showToast(element.message);
                        } else {
                            ToastUtil.showToast(R.string.alert_remove_notification_complete);
                            mAdapter.setDeleteMode(false);
                            mButtonComplete.setVisibility(View.GONE);
                            mButtonDelete.setVisibility(View.VISIBLE);
                            mSuperRecyclerView.getSwipeToRefresh().setEnabled(true);
                        }

                        // The progress dialog is hidden on both the complete and the error path.
                        ProgressUtil.hide(mProgressDialog);
                        mSuperRecyclerView.hideMoreProgress();
                    }

                    @Override
                    public void error(Throwable e) {
                        ProgressUtil.hide(mProgressDialog);
                    }
                })
                .build()
                .doProcess();
    }

    /**
     * Sends one delete request synchronously and returns its response element, with no progress or
     * message, because the batch reports the outcome itself.
     */
    private BaseElement bindDeleteNotification(final String idx) {
        return new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>(){
                    @Override
                    public Call<?> call(ApiService apiService) {
                        // If building the call throws, the error is logged and null is handed to
                        // the request manager.
                        Call<BaseElement> call = null;
                        try {
                            call = apiService.deleteNotification(idx);
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return call;
                    }

                    @Override
                    public void success(BaseElement element) throws Exception {

                    }

                    @Override
                    public void fail(Throwable throwable) {

                    }
                }).build().synchronizeStart();
    }

    /**
     * Loads one page of notifications; the result message type and the list action decide how the
     * success and failure callbacks behave.
     */
    private void bindNotiList(final ApiRequestManager.ApiRequestBuilder.ResultMessageType resultMessageType, final SuperRecyclerView.ListActionType listActionType) {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
                .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
                .setResultMessageType(resultMessageType)
                .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                    @Override
                    public Call<?> call(ApiService apiService) {
                        Call<?> call = null;
                        try {
                            call = apiService.getNotifications(getParam());
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                        return call;
                    }

                    @Override
                    public void success(BaseElement baseElement) throws Exception {
                        // REFRESH replaces the list: old items are dropped and paging is allowed
                        // again before the new page is added.
                        if ( SuperRecyclerView.ListActionType.REFRESH.equals(listActionType)) {
                            mAdapter.clear();
                            mSuperRecyclerView.setCanMore(true);
                        }

                        NotificationGroup group = ((NotificationGroup) baseElement);

                        // Pinned notices are rebuilt only from the first page's response.
                        if ( mSuperRecyclerView.getPage() == 1 ) {
                            addHeader(group.notice);
                        }

                        if ( baseElement != null ) {
                            // A missing list is treated as empty, so addAll always gets a list.
                            if (group.list == null) {
                                group.list = new ArrayList<>();
                            }

                            mAdapter.addAll(group.list);

                            // The push count is zeroed again after each successful load.
                            Pref.setPushCount(0);
                        }

                        // The server's start time is stored on the view and sent with later pages
                        // by getParam.
                        mSuperRecyclerView.setStartTime(baseElement.result.startTime);
                        // Paging stops when the page is empty or its count is below the limit. A
                        // count of 7 with limit 20 ends the list, while 20 of 20 allows another
                        // request.
                        if ( CollectionUtils.isEmpty(group.list) || baseElement.count < mSuperRecyclerView.getLimit() ) {
                            mSuperRecyclerView.setCanMore(false);
                            mSuperRecyclerView.hideMoreProgress();
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        if ( mSuperRecyclerView != null ) {
                            // The failure is passed to the list with the action that failed.
                            mSuperRecyclerView.onError(listActionType);
                        }
                    }
                }).build().start();
    }

    /**
     * Clears the pinned-notice area and adds one inflated row per notice; tapping a row opens its
     * linkUrl through UrlSchemeManager.
     */
    private void addHeader(List<NotificationElement> list) {
        mLayoutPinNotice.removeAllViews();
        for ( int i = 0; i < list.size(); i++  ) {
            final NotificationElement element = list.get(i);
            View headerView = LayoutInflater.from(this).inflate(R.layout.header_notice, null);
            TextView textTitle = headerView.findViewById(R.id.textTitle);
            textTitle.setText(element.title);

            headerView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(final View v) {
                    UrlSchemeManager.parseUrlScheme(NotificationActivity.this, element.linkUrl);
                }
            });

            // Only the first row keeps its divider.
            if ( i != 0 ) {
                headerView.findViewById(R.id.viewDivider).setVisibility(View.GONE);
            }

            mLayoutPinNotice.addView(headerView);
        }
        // With no pinned notices, a 1dp gray line takes the place of the rows.
        if ( list.size() == 0 ) {
            View view = new View(this);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.PixelFromDP(this, 1)));
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
            mLayoutPinNotice.addView(view);
        }
    }

    /**
     * Builds the list query from the view's paging state: page, limit and useTag=true. startTime
     * is added only once a positive value has been stored, so a request made before any start time
     * is stored omits it.
     */
    private Map<String, Object> getParam() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("page", mSuperRecyclerView.getPage());
        map.put("limit", mSuperRecyclerView.getLimit());
        map.put("useTag", true);
        if ( mSuperRecyclerView.getStartTime() > 0L ) {
            map.put("startTime", mSuperRecyclerView.getStartTime());
        }
        return map;
    }

    private void cancelNotifyAllTypesExceptChat(){
        for (Define.NotificationType notiType : Define.NotificationType.values()) {
            if (notiType != Define.NotificationType.CHAT)
                AndroidUtils.cancelNotify(getApplicationContext(), notiType);
        }
    }

    private void showRequestNotifyPermission(){
        // Asks only on API 33 and above, only while the one-time Pref flag is still set, and only
        // if the user has not denied before. The flag is cleared right after, so this path asks at
        // most once.
        if (apiLevel.isHigherAPI33() && Pref.isEnableRequestNotifyPermissionOnNotificationActivity() && !Pref.isDeniedNotifyPermission()){
            NotificationActivityPermissionsDispatcher.requestNotifyPermissionWithPermissionCheck(this);
            Pref.setEnableRequestNotifyPermissionOnNotificationActivity(false);
        }
    }

    @RequiresApi(api = 33)
    @NeedsPermission("android.permission.POST_NOTIFICATIONS")
    public void requestNotifyPermission(){

    }

    @RequiresApi(api = 33)
    @OnPermissionDenied("android.permission.POST_NOTIFICATIONS")
    public void onNotifyPermissionDenied(){
        // The denial is stored, so showRequestNotifyPermission does not ask again.
        Pref.setDeniedNotifyPermission();
    }

    @RequiresApi(api = 33)
    @OnNeverAskAgain("android.permission.POST_NOTIFICATIONS")
    public void OnNotifyPermissionNeverAskAgain(){

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is passed to the dispatcher, which matches the request code and calls the
        // right callback.
        NotificationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
