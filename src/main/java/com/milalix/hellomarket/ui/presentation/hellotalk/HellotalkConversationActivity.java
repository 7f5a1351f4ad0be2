/*
 * Runs a one-to-one chat screen. It finds or creates a chat channel over REST, shows cached
 * messages from the Realm store, then pages server history into a RecyclerView adapter. Live
 * messages travel over a STOMP websocket whose host comes from the channel lookup. setUp reads the
 * intent extras and builds the managers and adapter; doBackground then starts bindPostChannel or
 * bindGetChannel, and bindGetChannel opens the STOMP connection and requests the member and the
 * conversation list. Outgoing messages get a request id, are written to Realm and the adapter, and
 * are marked delivered when the server echoes a frame carrying that reqId; photos and videos are
 * uploaded first and sent once the upload returns a URL.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Patterns;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.treasuredata.android.TreasureData;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.ActivityType;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.async.Backgrounder;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.exception.HelloMarketException;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.analytics.HMLogManager;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.HellotalkChannelSyncEvent;
import com.milalix.hellomarket.core.external.eventbus.HellotalkMessageUpdateEvent;
import com.milalix.hellomarket.core.external.eventbus.HellotalkSendItemEvent;
import com.milalix.hellomarket.core.external.eventbus.VideoSendEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.Uploader;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;
import com.milalix.hellomarket.core.net.model.HellotalkExtraElement;
import com.milalix.hellomarket.core.net.model.HellotalkMemberElement;
import com.milalix.hellomarket.core.net.model.SimpleElement;
import com.milalix.hellomarket.core.net.model.group.HellopayCountGroup;
import com.milalix.hellomarket.core.net.model.group.HellotalkChannelGroup;
import com.milalix.hellomarket.core.net.model.group.HellotalkConversationListGroup;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.model.MediaModel;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmChannelManager;
import com.milalix.hellomarket.persistence.realm.RealmConversationManager;
import com.milalix.hellomarket.ui.chat.ChatBundleDiscountEventController;
import com.milalix.hellomarket.ui.component.adapter.BasicBottomSheetRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.HellotalkConversationRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.SimpleAdapterDataObserver;
import com.milalix.hellomarket.ui.component.listener.SingleClickListener;
import com.milalix.hellomarket.ui.component.view.HellotalkPlusView;
import com.milalix.hellomarket.ui.controller.hellotalk.HellotalkExtraController;
import com.milalix.hellomarket.ui.member.suggest.SuggestBundleActivity;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.common.album.AlbumFolderActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryItemSelectActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.CheatingReportActivity;
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration;
import com.milalix.hellomarket.uploader.ContinuousProcessor;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.EmptyViewUtils;
import com.milalix.hellomarket.utils.FileUtil;
import com.milalix.hellomarket.utils.GlideApp;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.MediaUtil;
import com.milalix.hellomarket.utils.ProgressUtil;
import com.milalix.hellomarket.utils.Scheduler;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;
import com.milalix.hellomarket.utils.device.APILevel;
import com.milalix.hellomarket.utils.extension.ToastExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.apache.commons.io.IOUtils;
import org.codehaus.jackson.map.ObjectMapper;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

@RuntimePermissions
public class HellotalkConversationActivity extends BaseHelloMarketActivity
        implements SuperRecyclerView.OnErrorListener, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        HellotalkExtraController.ExtraListener {

    /** RecyclerView */
    @BindView(R.id.superRecyclerView)
    SuperRecyclerView mSuperRecyclerView;

    /** EditText */
    @BindView(R.id.editInput)
    EditText mEditInput;

    /** View */
    @BindView(R.id.layoutInput)
    ViewGroup mLayoutInput;
    /**
     * Root layout. onGlobalLayout measures the keyboard height against it, and moveToCamera
     * replaces its contents with the camera fragment.
     */
    @BindView(R.id.layoutAllRoot)
    ViewGroup mLayoutRoot;

    @BindView(R.id.textNickName)
    TextView mTextNickName;
    @BindView(R.id.textSellItemCount)
    TextView mTextSellItemCount;

    @BindView(R.id.imgProfile)
    ImageView mImgProfile;

    /** View -> OnClick */
    @BindView(R.id.imgSend)
    ImageView mImgSend;
    @BindView(R.id.imgPlus)
    ImageView mImgPlus;

    /** HellotalkPlusView */
    @BindView(R.id.hellotalkPlus)
    HellotalkPlusView mHellotalkPlusView;

    /**
     * Warning banner that dispatchTouchEvent hides on the first touch anywhere on the screen.
     */
    @BindView(R.id.textCheatWarning)
    View mTextCheatWarning;
    /**
     * Container that holds the send button; onButtonClick is bound to it. bindGetChannel hides it
     * for deleted or invalid members.
     */
    @BindView(R.id.layoutButtons)
    View mLayoutButtons;

    /**
     * Bundle discount area, hidden by bindGetChannel for invalid members and for members whose
     * type is not "norm".
     */
    @BindView(R.id.layoutBundleEvent)
    View mLayoutBundleEvent;

    /** 기본 변수. */
    private static final APILevel apiLevel = APILevel.INSTANCE;
    /**
     * Created by bindFlagBlock and released by dismissDialog, which also sets it back to null.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Jackson 1.x mapper, shared by send for serializing outgoing elements and by the STOMP topic
     * handler for parsing incoming payloads.
     */
    private ObjectMapper mMapper = new ObjectMapper();
    private HellotalkExtraController mExtraController;
    private RealmConversationManager mRealmConversationManager;
    private RealmChannelManager mRealmChannelManager;
    /**
     * Separate window that shows the plus panel on top of the open soft keyboard. hidePlusDialog
     * sets it back to null, so togglePlus builds a fresh one each time.
     */
    private Dialog mDialogKeyboard;
    /**
     * Plus panel instance shown inside mDialogKeyboard, distinct from the inline
     * mHellotalkPlusView.
     */
    private HellotalkPlusView mDialogPlusView;
    /**
     * Replaced on every connect call. onPause disconnects it and onResume connects a new one.
     */
    private StompClient mStompClient;
    /**
     * Paused in setUp and resumed in processSendMessage after each send the server confirms.
     */
    private Scheduler mScheduler;
    private HellotalkConversationRecAdapter mAdapter;
    /**
     * Pending item-card message built from an item index. The next outgoing send transmits it
     * first and then clears it, so the card is sent only once.
     */
    private HellotalkConversationElement mSendItemElement;
    /**
     * The other party, filled by bindGetChannel. It stays null until that response arrives, which
     * is why the send, menu and store paths check it first.
     */
    private HellotalkMemberElement mMemberElement;
    private LinearLayoutManager mLinearLayoutManager;

    /** 기본 변수. */
    private String mHost;
    /**
     * Comes from the CHANNEL_ID extra, or is filled by bindPostChannel when the screen opens from
     * a member or an item.
     */
    private String mChannelId;
    /**
     * The other member's id as passed in, possibly carrying a country suffix; API calls strip it
     * with getExcludeCountryCode. bindGetChannel overwrites it with the member id from the server.
     */
    private String mMemberIdx;
    private String mOwnerNick;
    private String mItemIdx;
    /**
     * Text from the QUICK_MESSAGE extra. It is sent once, after the first conversation list load
     * that does not return early, and is then cleared.
     */
    private String mQuickMessage;
    private ArrayList<Integer> mBundleItemIdxList;

    /** 수신 변수 */
    private int mPage = 1;
    /**
     * Page size used for both Realm and server pages.
     */
    private int mLimit = 100;
    /**
     * startTime from the first non-empty server response. Later page requests repeat it so every
     * page counts from the same point.
     */
    private long mStartTime = 0;
    /**
     * Timestamp of the newest known message. onResume uses it for an incremental fetch, and the
     * send and receive paths keep it current.
     */
    private long mLastTime = 0;
    /**
     * Lets the first onResume skip the refetch, because doBackground already loads the list; later
     * resumes fetch only newer messages.
     */
    private boolean mResumeHasRun = false;
    /**
     * Gate for loading older history. moreConversations clears it before starting a load so scroll
     * callbacks cannot start a second one. It is set again when a page comes back full.
     */
    private boolean mCanMore = false;
    /**
     * Set on the first scroll-state change, so older pages load only after the list has actually
     * been scrolled and not on the initial layout pass.
     */
    private boolean mScrollTouched = false;
    private boolean mNeedRefresh;
    /**
     * Action bar height in pixels. The layout-change listener treats a larger bottom-edge jump as
     * the keyboard opening or closing.
     */
    private int mToolbarHeight;

    /** 발신 변수 */
    private long mIncrementId;
    /**
     * Created lazily in bindGetMember and reused for later responses.
     */
    private ChatBundleDiscountEventController mChatBundleDiscountEventController;

    /** MenuItem */
    private MenuItem mReportMenu;
    private MenuItem mMoreMenu;

    /**
     * Capture target for the camera. It is saved and restored with the instance state so the 8001
     * result can still find the file after the activity is recreated.
     */
    private Uri mImageCaptureUri;

    /** 신고 항목. */
    private List<SimpleElement> mFlagList;

    /** 진입 경로 */
    private String from;
    private String fromMethod;

    /**
     * Checks the login on every resume and reconnects STOMP, because onPause always disconnects
     * it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 수신
        if (!AccountUtil.checkLogin()) {
            AccountUtil.goLoginFinish(this);
            return;
        }
        connect();
        // From the second resume on, and only once a message timestamp and a channel are known,
        // fetches just the messages newer than mLastTime in add mode.
        if (mLastTime > 0 && StringUtils.isNotBlank(mChannelId) && mResumeHasRun) {
            bindGetConversationList(true);
        }
        mResumeHasRun = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Uri is stored as a string; onRestoreInstanceState parses it back under the same key.
        if (mImageCaptureUri != null) outState.putString("cameraImageUri", mImageCaptureUri.toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("cameraImageUri")) {
            mImageCaptureUri = Uri.parse(savedInstanceState.getString("cameraImageUri"));
        }
    }

    @Override
    protected void setUp(Bundle savedInstanceState) throws Throwable {
        // Without a login the activity hands off to the login screen and skips all setup.
        if (!AccountUtil.checkLogin()) {
            AccountUtil.goLoginFinish(this);
            return;
        }
        // Applies the last saved keyboard height to the plus panel before any measurement.
        // changeKeyboardHeight raises small values to 100dp.
        changeKeyboardHeight(Pref.getKeyboardHeight());
        // Registers onGlobalLayout so the real keyboard height is stored whenever the keyboard
        // appears.
        checkKeyboardHeight(mLayoutRoot);
        EventBusUtil.register(this);
        // Extras that decide the flow: CHANNEL_ID opens an existing channel, while MEMBER_IDX or
        // ITEM_IDX makes doBackground create one.
        mMemberIdx = getIntent().getStringExtra("MEMBER_IDX");
        mChannelId = getIntent().getStringExtra("CHANNEL_ID");
        mItemIdx = getIntent().getStringExtra("ITEM_IDX");
        mOwnerNick = getIntent().getStringExtra("MEMBER_NICK");
        mQuickMessage = getIntent().getStringExtra("QUICK_MESSAGE");
        mBundleItemIdxList = getIntent().getIntegerArrayListExtra("BUNDLE_ITEM_IDX_LIST");
        mRealmConversationManager = new RealmConversationManager(this);
        mRealmChannelManager = new RealmChannelManager(this);
        mScheduler = new Scheduler();
        mExtraController = new HellotalkExtraController(this, this);
        // The scheduler starts paused; processSendMessage resumes it after the first confirmed
        // send.
        mScheduler.pause();

        this.from = getIntent().getStringExtra("FROM");
        this.fromMethod = getIntent().getStringExtra("FROM_METHOD");

        // 발신
        generateItemInfo(mItemIdx);

        // Clears pending chat notifications, since the user is now looking at the conversation.
        AndroidUtils.cancelNotify(getApplicationContext(), Define.NotificationType.CHAT);
        // The lambda handles save-picture requests from the adapter. It routes them through the
        // dispatcher, using the READ_MEDIA_IMAGES variant on API 33 and higher and
        // READ_EXTERNAL_STORAGE below that. It returns null, which satisfies the callback's return
        // type.
        mAdapter = new HellotalkConversationRecAdapter(this, getSupportFragmentManager(),
                element -> { // setUp 함수 변수에 OnSavePicture 리스너 바인딩
                    if (apiLevel.isHigherAPI33()) {
                        HellotalkConversationActivityPermissionsDispatcher.actionSavePictureHigherAPI33WithPermissionCheck(
                                HellotalkConversationActivity.this, element);
                    } else {
                        HellotalkConversationActivityPermissionsDispatcher.actionSavePictureWithPermissionCheck(
                                HellotalkConversationActivity.this, element);
                    }
                    return null;
                });
        // Sends the open analytics event only when a FROM extra is present.
        sendHellotalkOpenEvent();
    }

    @Override
    protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
        return ToolbarOption.getDefaultToolbarOption();
    }

    /** Layout 설정. */
    @Override
    protected void setUpLayout() throws Throwable {
        // Passes the channel id to the adapter and wires the list: layout manager, decorations,
        // touch handling, scroll paging and the error view. It also restores the unsent draft for
        // a known channel.
        mAdapter.setChannelId(mChannelId);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mSuperRecyclerView.setLayoutManager(mLinearLayoutManager);
        mSuperRecyclerView.getRecyclerView().addItemDecoration(new VerticalMarginItemDecoration(0, -1, DisplayUtil.PixelFromDP(22)));
        // 채팅창 터치된경우 팝업 없애기
        mSuperRecyclerView.setOnTouchListener(new RecyclerTouchListener(this));
        // 첫 갱신 시 아이템 수에 따라 아래부터 쌓을지 결정
        mAdapter.registerAdapterDataObserver(new SimpleAdapterDataObserver() {
            @Override
            public void onUpdate() {
                // Runs only on the first adapter update, because the observer removes itself.
                // Fewer than 7 messages are drawn from the top; 7 or more are anchored to the
                // bottom. For example, 3 cached messages set stackFromEnd to false, and 30 set it
                // to true.
                if (mAdapter.getBasicItemCount() < 7) {
                    mLinearLayoutManager.setStackFromEnd(false);
                } else {
                    mLinearLayoutManager.setStackFromEnd(true);
                }
                mAdapter.unregisterAdapterDataObserver(this);
            }
        });

        // When the list's bottom edge moves by more than the toolbar height, for example because
        // the keyboard opened or closed, and the user was already at the last message, the list is
        // kept scrolled to the bottom after the resize.
        mSuperRecyclerView.getRecyclerView().addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                    if (Math.abs(bottom - oldBottom) > mToolbarHeight) {
                        try {
                            if (mLinearLayoutManager != null && mAdapter.getBasicItemCount() > 0) {
                                if (mSuperRecyclerView != null) {
                                    mSuperRecyclerView.post(() -> {
                                        if (mSuperRecyclerView != null && mSuperRecyclerView.getRecyclerView() != null && mSuperRecyclerView.getRecyclerView()
                                                .getLayoutManager() != null) {
                                            // The visible position minus the header rows is
                                            // compared to the last message index. For example,
                                            // with 1 header and 20 messages, last visible position
                                            // 20 gives 19, which equals 20 - 1, so the list
                                            // scrolls.
                                            if (mAdapter != null && ((LinearLayoutManager) mSuperRecyclerView.getRecyclerView().getLayoutManager()).findLastVisibleItemPosition() - mAdapter.getHeaderCount() == mAdapter.getBasicItemCount() - 1) {
                                                // Uses the message count as the target position,
                                                // which with header rows counted lands on the last
                                                // row.
                                                mSuperRecyclerView.getRecyclerView().getLayoutManager().scrollToPosition(mAdapter.getBasicItemCount());
                                            }
                                        }
                                    });
                                }
                            }
                        } catch (Exception exception) {
                            Log.e(exception.getMessage(), exception);
                        }
                    }
                });
        // SuperRecyclerView 설정
        mSuperRecyclerView.setOnErrorListener(this);
        mSuperRecyclerView.hideErrorView();
        // Model for the empty state that the recycler view shows when the conversation has no
        // messages.
        mSuperRecyclerView.setEmptyModel(EmptyViewUtils.getEmptyHellotalkConversation());
        mSuperRecyclerView.setAdapter(mAdapter);
        // The option listener handles resend, delete and update requests from individual message
        // rows.
        mAdapter.setOptionListener(mOnOptionListener); // Adapter 변수에 MessageOptionListener 리스너 바인딩

        // 타이틀
        if (StringUtils.isNotBlank(mOwnerNick)) {
            mTextNickName.setText(mOwnerNick);
        }

        TypedArray ta = obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        // Falls back to -1 when the theme has no actionBarSize. With -1, any layout change passes
        // the size check.
        mToolbarHeight = ta.getDimensionPixelSize(0, -1);
        ta.recycle();

        // Removes item animations so the frequent notifyDataSetChanged calls redraw the rows in
        // place.
        mSuperRecyclerView.getRecyclerView().setItemAnimator(null);
        // Adds 40dp of top padding. setRecyclerTopPadding also turns off clipToPadding so rows
        // scroll through that space.
        this.setRecyclerTopPadding(40); // top padding 설정
        mSuperRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Every scroll event calls moreConversations, which decides on its own whether the
                // top has been reached.
                super.onScrolled(recyclerView, dx, dy);
                // 과거 대화 내역 조회
                moreConversations();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollTouched = true;
            }
        }); // 대화 내역 스크롤하고 있는 경우 처리.

        // Wires the inline plus panel to this activity, which implements its click and
        // extra-action callbacks.
        mHellotalkPlusView.setUp(this);
        if (StringUtils.isNotBlank(mChannelId)) {
            // Restores the unsent draft saved for this channel and resets the channel's unread
            // count to zero.
            mEditInput.setText(mRealmChannelManager.getChannelInputMessage(mChannelId));
            mRealmChannelManager.updateChannelMessageCount(mChannelId, 0);
        }
    }

    @Override
    protected void doBackground() throws Throwable {
        // A known channel shows cached messages at once and then refreshes from the server.
        // Otherwise a member or item index is needed to create the channel; with neither, nothing
        // is loaded.
        if (StringUtils.isNotBlank(mChannelId)) {
            initializeAdapterUsingDB(); // Realm 데이터 가져오기
            bindGetChannel(); // 채널 정보 조회
        } else if (StringUtils.isNotBlank(mMemberIdx) || StringUtils.isNotBlank(mItemIdx)) {
            bindPostChannel(); // 채널 생성 및 ID 조회
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();

            // Flushes queued TreasureData analytics events while the app is leaving the
            // foreground.
            TreasureData.sharedInstance().uploadEvents();
            hideAllPopup();
            AndroidUtils.hideKeyboard(this);

            // Disconnecting here pairs with the reconnect in onResume, so no socket stays open in
            // the background.
            unSubscribe(); // STOMP 접속 해제
            // Updates messages still marked as sending in the Realm store before the screen goes
            // away.
            mRealmConversationManager.updateSendingConversation(); // 전송 중인 메시지 정리.
            // The sync event tells other screens to refresh the channel list from the local
            // database.
            EventBusUtil.post(new HellotalkChannelSyncEvent(HellotalkChannelSyncEvent.SYNC_TYPE_DB));
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Closes both Realm managers and ignores errors. The delete option listener reopens
            // the conversation manager if it is found closed.
            IOUtils.closeQuietly(mRealmConversationManager);
            IOUtils.closeQuietly(mRealmChannelManager);
            EventBusUtil.unRegister(this);
            super.onDestroy();
        } catch (Exception exception) {
            Log.e(exception.getMessage(), exception);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 메뉴 객체에 R.menu.hellotalk_conversation을 inflate
        getMenuInflater().inflate(R.menu.hellotalk_conversation, menu);
        // Both menu items open bottom sheets: the report sheet and the overflow sheet.
        mReportMenu = menu.findItem(R.id.menuFlag);
        mReportMenu.setOnMenuItemClickListener(menuItem -> {
            // 신고
            showFlagMenu();
            return false;
        });

        mMoreMenu = menu.findItem(R.id.menuOverflow);
        mMoreMenu.setOnMenuItemClickListener(menuItem -> {
            // 더보기 메뉴
            showMoreMenu();
            return false;
        });

        // Hides both menus when the stripped member id equals "180". bindGetChannel repeats this
        // check because the member may arrive after the menu is created.
        if (mMemberElement != null && "180".equals(AndroidUtils.getExcludeCountryCode(
                mMemberElement.getMemberId()))) {
            mMoreMenu.setVisible(false);
            mReportMenu.setVisible(false);
        }

        // 사용자 리포트 허용 마켓만
        if (mMemberElement != null && !AndroidUtils.isHellomarketUser(mMemberElement.getMemberId())) {
            // Members that fail isHellomarketUser lose only the report menu; the overflow menu
            // stays.
            mReportMenu.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        try {
            // Closing order: first a fragment on the back stack (such as the camera fragment),
            // then the plus panel or dialog with the keyboard, and only then the activity itself.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else if ((mHellotalkPlusView != null && mHellotalkPlusView.getVisibility() == View.VISIBLE) || (mDialogKeyboard != null && mDialogKeyboard.isShowing())) {
                hidePlusDialog();
                mHellotalkPlusView.setVisibility(View.GONE);
                mImgPlus.setImageResource(R.drawable.selector_hellotalk_plus);
                AndroidUtils.hideSoftKeyboard(this);
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // actionBar의 좌측 상단 버튼이 눌러졌을 때
        if (item.getItemId() != android.R.id.home) return super.onOptionsItemSelected(item);
        onBackPressed();
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        try {
            switch (requestCode) {
                // Camera capture result. The photo at mImageCaptureUri is sent as an image
                // message, and then a copy saved through ImageUtil is registered with the media
                // scanner.
                case 8001: {
                    String imagePath = mImageCaptureUri.toString();
                    actionPhotoUpload(imagePath, null);
                    hideAllPopup();
                    MediaUtil.scan(this, AndroidUtils.convertMediaUriToPath(ImageUtil.saveFile(new File(StringUtils.removeFileScheme(imagePath)), true)));
                    break;
                }
                // Album result. Each path in IMAGE_LIST becomes its own image message and its own
                // upload, in list order.
                case 8020: {
                    List<String> list = data.getStringArrayListExtra("IMAGE_LIST");
                    for (String path : list) {
                        actionPhotoUpload(path, null);
                    }
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    hideAllPopup();
                    break;
                }
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the generated dispatcher, which calls the matching
        // @NeedsPermission or @OnPermissionDenied method.
        HellotalkConversationActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,
                grantResults);
    }

    /** OnErrorListener override 함수. */
    @Override
    public void onErrorRetry() {
        // Retry after a list error repeats the channel lookup and reloads the first view of
        // history.
        mSuperRecyclerView.hideErrorView();
        bindGetChannel(); // 채널 정보 조회
        bindGetConversationList(false); // 대화 목록 요청
    }

    /**
     * Loads older messages when the first row is visible, more is allowed, and the user has
     * scrolled. From page 2 on it reads Realm first and asks the server only when Realm has no
     * such page. For example, with mPage at 2 and Realm holding 100 older rows, they are prepended
     * and mPage becomes 3; with Realm empty, server page 2 is requested.
     */
    private void moreConversations() {
        try {
            if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0 && mCanMore && mScrollTouched) {
                // Cleared before the asynchronous load so further scroll events cannot start a
                // duplicate load; the success paths set it again.
                mCanMore = false;
                if (mPage > 1) {
                    Observable.fromCallable(() -> mRealmConversationManager.selectConversationList(mChannelId, mPage, mLimit))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(list -> {
                                if (list != null && list.size() > 0) {
                                    mAdapter.addTopMoreAll(list);

                                    mPage++;
                                    mCanMore = true;
                                } else {
                                    bindGetConversationList(false); // 대화 목록 요청
                                }
                            });
                } else {
                    bindGetConversationList(false); // 대화 목록 요청
                }
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Top 패딩 설정.
     *
     * @param padding 상단 패딩(dp)
     */
    public void setRecyclerTopPadding(int padding) {
        if (mSuperRecyclerView != null && mSuperRecyclerView.getRecyclerView() != null) {
            // clipToPadding is false whenever the padding is positive, so for the 40dp set in
            // setUpLayout, rows can scroll into the padded strip.
            mSuperRecyclerView.getRecyclerView().setClipToPadding(padding <= 0);
            mSuperRecyclerView.getRecyclerView().setPadding(0,
                    DisplayUtil.PixelFromDP(this, padding), 0, 0);
        }
    }

    /**
     * Runs only once mMemberIdx is set. It shows the nick and a circle-cropped avatar, and stores
     * the avatar URL on the channel record in Realm.
     */
    private void setMemberInfo() {
        if (StringUtils.isNotBlank(mMemberIdx)) {
            mTextNickName.setText(mMemberElement.realmGet$nick());
            if (StringUtils.isNotBlank(mMemberElement.realmGet$imageUrl())) {
                GlideApp.with(this).load(mMemberElement.realmGet$imageUrl()).circleCrop().placeholder(R.drawable.hds_img_profile_emptyview_300).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImgProfile);
            }

            if (mRealmChannelManager != null && StringUtils.isNotEmpty(mChannelId)) {
                mRealmChannelManager.updateChannelProfileImageUrl(mChannelId,
                        mMemberElement.realmGet$imageUrl());
            }
        }
    }

    /**
     * Fills the adapter with the first Realm page. The first element's timestamp becomes
     * mLastTime, which the incremental fetch starts from.
     */
    private void initializeAdapterUsingDB() {
        try {
            List<HellotalkConversationElement> list =
                    mRealmConversationManager.selectConversationList(mChannelId, mPage, mLimit);
            if (list != null) {
                mAdapter.addAll(list);
                if (list.size() > 0) {
                    mLastTime = list.get(0).realmGet$timestamp();
                }
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /** 공통 함수. */
    private String incrementRequestId() {
        mIncrementId += 1;
        return Pref.getUUID() + "-" + mIncrementId;
    }

    /** 동영상 촬영 화면으로 이동 */
    private void moveToCamera() {
        // The camera fragment replaces the whole root layout and is put on the back stack, so
        // onBackPressed or a VideoSendEvent pops it. commitAllowingStateLoss lets the transaction
        // go through even after the state has been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        HellotalkCameraFragment fragment = HellotalkCameraFragment.newInstance();
        transaction.replace(R.id.layoutAllRoot, fragment, HellotalkCameraFragment.class.getSimpleName());
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /***** STOMP 기능. */
    private void unSubscribe() {
        try {
            // Disconnects only a client that reports itself connected; any error is logged and not
            // rethrown.
            if (mStompClient != null && mStompClient.isConnected()) {
                mStompClient.disconnect();
            }
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        }
    }

    /** 상대방 메시지 수신 처리. */
    private void subscribe(HellotalkConversationElement element, final List<StompHeader> headers) {
        try {
            if (Define.MessageType.BLOCK.getName().equals(element.getType())) {
                bindGetChannel();
            } else {
                mLastTime = element.realmGet$timestamp();
                // The incoming message id becomes the adapter's read marker.
                mAdapter.setReceiveReadMsgId(element.realmGet$msgId());
                mRealmConversationManager.createConversation(element);
                mAdapter.addItemNotifyDataSetChanged(element); // notifyDataSetChanged() 호출

                List<StompHeader> list = new ArrayList<>();
                list.add(new StompHeader("msgId", element.getMsgId()));
                list.add(new StompHeader("type", element.getType()));
                Observable.fromIterable(headers).forEach(stompHeader -> {
                    if ("message-id".equals(stompHeader.getKey())) {
                        list.add(stompHeader);
                    } else if ("subscription".equals(stompHeader.getKey())) {
                        list.add(stompHeader);
                    }
                });

                // The ACK frame has no body, and subscribe() is what actually triggers the send.
                mStompClient.send(new StompMessage("ACK", list, null)).subscribe();

                // Tells the channel list the newest text in this channel.
                EventBusUtil.post(new HellotalkMessageUpdateEvent(mChannelId, mAdapter.getLastItem().realmGet$message()));
                fullDownScroll();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Posts the scroll so it runs after the pending adapter change has been laid out. The message
     * count is used as the position so the last row comes into view.
     */
    private void fullDownScroll() {
        if (mSuperRecyclerView != null) {
            mSuperRecyclerView.post(() -> mLinearLayoutManager.scrollToPosition(mAdapter.getBasicItemCount()));
        }
    }

    /** STOMP 접속. */
    @SuppressLint("CheckResult")
    private synchronized void connect() {
        try {
            if (mStompClient != null) {
                mStompClient.disconnect();
            }
            mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, "ws://" + mHost + "/stomp");
            mStompClient.lifecycle().subscribe(lifecycleEvent -> {
                try {
                    switch (lifecycleEvent.getType()) {
                        case OPENED:
                            subscribe();
                            break;
                        default:
                            break;
                    }
                } catch (Throwable e) {
                    Log.e(e.getMessage(), e);
                    ToastUtil.showToast(R.string.alert_common_error);
                }
            });
            // The CONNECT frame carries only the Authorization header from getHeader.
            mStompClient.connect(getHeader());
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        }
    }

    /** STOMP 프로세스 */
    @SuppressLint("CheckResult")
    private void subscribe() {
        try {
            mStompClient.topic("/topic/chat." + mChannelId, getSubscribeHeader())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(topicMessage -> {
                        try {
                            // Each payload is parsed into a conversation element; a parse error is
                            // logged and only that frame is dropped.
                            HellotalkConversationElement cashyModel = mMapper.readValue(topicMessage.getPayload(),
                                    HellotalkConversationElement.class);
                            if (!"ack".equals(cashyModel.getType())) { // ACK 조건 처리
                                // 발신 케이스.
                                if (mAdapter.getReqidForData(cashyModel.realmGet$reqId()) != null) {
                                    processSendMessage(cashyModel);
                                    // 수신 케이스.
                                } else {
                                    subscribe(cashyModel, topicMessage.getStompHeaders());
                                }
                                // 읽음 처리.
                            } else if (!Define.MessageType.BUNDLE.equals(cashyModel.getType())) {
                                // An ack carries the message id the other side has read; the
                                // adapter redraws the read state from it.
                                mAdapter.setReceiveReadMsgId(cashyModel.realmGet$msgId());
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    });
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Builds the SUBSCRIBE headers: the Authorization header plus accept-version and an id from
     * generateKey. getHeader returns a new list each time, so adding to it here does not affect
     * other requests.
     */
    private List<StompHeader> getSubscribeHeader() {
        List<StompHeader> list = getHeader();
        list.add(new StompHeader("accept-version", "1.1,1.0"));
        list.add(new StompHeader("id", generateKey()));
        return list;
    }

    /**
     * mRequestId starts at 1 and is raised before use, so the first key is "2", then "3".
     * Synchronized so concurrent callers get distinct ids.
     */
    public synchronized String generateKey() {
        mRequestId++;
        return String.valueOf(mRequestId);
    }

    private long mRequestId = 1;

    /** 아이템 메시지 생성. */
    private void generateItemInfo(String itemIdx) {
        if (StringUtils.isNotBlank(itemIdx)) {
            mSendItemElement = new HellotalkConversationElement();
            mSendItemElement.realmSet$message(itemIdx + "-KR");
            mSendItemElement.realmSet$type(Define.MessageType.ITEM.getName());
            mSendItemElement.realmSet$timestamp(System.currentTimeMillis());
            mSendItemElement.realmSet$storageType(Define.StorageType.LOCAL.getType());
            mSendItemElement.realmSet$messageState(1);
            mSendItemElement.realmSet$count(1);
        }
    }

    /**
     * Base element for every outgoing message. For example, user idx 7, time 1000, UUID "U" and
     * counter 1 give the reqId "7-KR-1000-U-1". msgId starts equal to reqId.
     */
    private HellotalkConversationElement getBasicConversationElement() {
        final long timestamp = System.currentTimeMillis();
        HellotalkConversationElement elem = new HellotalkConversationElement();
        elem.setChannelId(mChannelId);
        elem.setStorageType(Define.StorageType.LOCAL.getType());
        elem.setTimestamp(System.currentTimeMillis());
        elem.setMemberId(Pref.getLoginID() + "-KR");
        elem.setMessageState(1);
        elem.setReqId(AccountUtil.getIdx() + "-KR-" + timestamp + "-" + incrementRequestId());
        elem.setMsgId(elem.getReqId()); // read 처리를 하기 위해 메시지 ID가 필요.
        return elem;
    }

    /** 공통 발신 부분. */
    private boolean checkMemeberInfomation() {
        if (mMemberElement == null) {
            ToastUtil.showToast(R.string.alert_cant_not_loading_member);
            return false;
        }

        try {
            if (!mMemberElement.realmGet$valid()) {
                ToastUtil.showToast(HellotalkConversationActivity.this, R.string.alert_can_not_talk_deleted_member, false);
                return false;
            } else if (!mMemberElement.realmGet$exists()) {
                ToastUtil.showToast(HellotalkConversationActivity.this, R.string.alert_can_not_talk_resting_member, false);
                return false;
            } else if (mMemberElement.realmGet$blockToMe()) {
                ToastUtil.showToast(HellotalkConversationActivity.this, getString(R.string.alert_block_to_me_hellotalk, mMemberElement.getNick()), false);
                return false;
            } else if (mMemberElement.realmGet$blockFromMe()) {
                ToastUtil.showToast(HellotalkConversationActivity.this, getString(R.string.alert_block_from_me_hellotalk, mMemberElement.getNick()), false);
                return false;
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        return true;
    }

    /**
     * Applied when the server echoes one of our own messages, matched by reqId. Item cards enter
     * the list only here, because they are sent without being added first. The message state
     * becomes 0 and the storage SERVER, and both the Realm record and the list row are updated.
     * The link-spam counter also runs here, after the server has accepted the text.
     */
    private void processSendMessage(HellotalkConversationElement cashyModel) {
        if (Define.MessageType.ITEM.getName().equals(cashyModel.getType())) {
            mAdapter.addItem(cashyModel, false);
        }

        cashyModel.realmSet$count(1);
        mLastTime = cashyModel.getTimestamp();

        // 필터
        applyBanFilter(cashyModel.getMessage());
        cashyModel.setMessageState(0);
        cashyModel.setStorageType(Define.StorageType.SERVER.getType());

        mRealmConversationManager.updateConversationByReqId(cashyModel);
        mAdapter.setMessageState(cashyModel);
        mScheduler.resume();

        if (Define.MessageType.ITEM.getName().equals(cashyModel.getType())) {
            fullDownScroll();
        }

        EventBusUtil.post(new HellotalkMessageUpdateEvent(mChannelId, cashyModel.realmGet$message()));
    }

    /**
     * Sends one element over STOMP to /app/chat.<channelId>. When the member is missing or a block
     * exists in either direction, the list copy is marked state 2 in Realm and the send stops at
     * checkMemeberInfomation's toast. A serialization error is only logged. The analytics type
     * then defaults to text, becomes image on an exact type match, and becomes safe video when the
     * SAFE_VIDEO value contains the type.
     */
    private void send(HellotalkConversationElement item) {
        mAdapter.setReadTime(0);
        fullDownScroll();
        if (item == null) {
            return;
        }

        // 채널 업데이트
        EventBusUtil.post(new HellotalkMessageUpdateEvent(mChannelId, mAdapter.getLastItem().realmGet$message()));
        try {
            // 수신차단
            if (mMemberElement == null || mMemberElement.realmGet$blockFromMe() || mMemberElement.realmGet$blockToMe()) {
                HellotalkConversationElement element = mAdapter.getReqidForData(item.getReqId());
                if (element != null) {
                    mRealmConversationManager.updateConversationByReqId(element, 2);
                    mAdapter.notifyDataSetChanged();
                }
                if (!checkMemeberInfomation()) return;
            }

            String jsonItem = mMapper.writeValueAsString(item);
            mStompClient.send("/app/chat." + mChannelId, jsonItem).subscribe();
        } catch (IOException e) {
            Log.e(e.getMessage(), e);
        }

        String contentType = AnalyticsManager.P.Value.TEXT; // 기본 Value 값을 'text'로 설정.
        if (item.getType().equals(AnalyticsManager.P.Value.IMAGE)) {
            contentType = AnalyticsManager.P.Value.IMAGE;
        }
        if (AnalyticsManager.P.Value.SAFE_VIDEO.contains(item.getType())) {
            contentType = AnalyticsManager.P.Value.SAFE_VIDEO;
        }
        sendMsgEvent(contentType);
    }

    private void sendMessage(String message) {
        HellotalkConversationElement elem = getBasicConversationElement();
        elem.setMessage(message);
        elem.setType(Define.MessageType.TEXT.getName());
        sendMessage(elem);
    }

    /**
     * The Realm row is written with state 2 and the adapter copy with state 1. If the server never
     * echoes the message, the stored copy therefore stays in state 2, and processSendMessage later
     * overwrites it with 0. A pending item card is sent first so it appears before the text.
     */
    private void sendMessage(HellotalkConversationElement item) {
        item.setMessageState(2);
        mRealmConversationManager.createConversation(item);
        item.setMessageState(1);
        mAdapter.addItemNotifyDataSetChanged(item); // notifyDataSetChanged() 호출

        // 보낼 아이템 메시지가 있는 경우 먼저 전송
        if (mSendItemElement != null) {
            // The card gets its reqId only now, built from its creation timestamp, so the echo can
            // be matched back to it.
            mSendItemElement.setReqId(AccountUtil.getIdx() + "-KR-" + mSendItemElement.getTimestamp() + "-" + incrementRequestId());
            send(mSendItemElement);
            mSendItemElement = null;
            send(item);
        } else {
            send(item);
        }
    }

    /**
     * STOMP 서버 요청 기본 HEADER.
     */
    private List<StompHeader> getHeader() {
        List<StompHeader> headers = new ArrayList<StompHeader>();
        // Each request gets a new list containing only the stored auth token, so callers can
        // append their own headers.
        headers.add(new StompHeader("Authorization", Pref.getAuthToken()));
        return headers;
    }

    /** 사용자 신고. */
    private void showFlagMenu() {
        if (mMemberElement == null) {
            ToastUtil.showToast(R.string.alert_cant_not_loading_member);
            return;
        }

        final List<String> mDataList =
                Arrays.asList(getResources().getStringArray(R.array.hellotalk_menu_flag));
        final BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(this);
        adapter.addAll(mDataList);
        final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(selectedPosition -> {
            dialog.dismiss();
            try {
                if (selectedPosition == 1 && mMemberElement != null) {
                    showFlagBottomSheet();
                } else if (selectedPosition == 0) {
                    // 채팅 사기 신고
                    IntentBuilder.getBuilder(HellotalkConversationActivity.this, HellotalkSearchCheatingActivity.class)
                            .withParams("MEMBER_IDX", AndroidUtils.getExcludeCountryCode(mMemberIdx))
                            .startActivity();
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        });
    }

    /** 더보기 메뉴. */
    private void showMoreMenu() {
        if (mMemberElement == null) {
            ToastUtil.showToast(R.string.alert_cant_not_loading_member);
            return;
        }

        List<String> itemList = Arrays.asList(getResources().getStringArray(R.array.hellotalk_menu));
        if (mMemberElement.isBlockFromMe()) {
            itemList = Arrays.asList(getResources().getStringArray(R.array.hellotalk_menu_cancel));
        }

        // 커머스 사용자가 아닌 경우
        if (!AndroidUtils.isHellomarketUser(mMemberIdx)) {
            itemList = Arrays.asList(getResources().getStringArray(R.array.hellotalk_menu2));
        }

        final BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(this);
        adapter.addAll(itemList);
        final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
        adapter.setOnSelectedListener(selectedPosition -> {
            dialog.dismiss();
            try {
                if (selectedPosition == 0 && mMemberElement != null && AndroidUtils.isHellomarketUser(mMemberIdx)) {
                    // 이미 차단한 상대인 경우 차단 해제, 아니면 차단
                    if (mMemberElement.isBlockFromMe()) {
                        // UnBlock
                        bindUnBlock();
                    } else {
                        // Block
                        DialogUtil.showDialog(this, null, getString(R.string.dialog_title_block),
                                getString(R.string.yes), getString(R.string.no), (dialog1, which) -> {
                                    // Blocking always asks for confirmation first; unblocking runs
                                    // immediately.
                                    bindBlockAsync();
                                }, null);
                    }
                } else if (selectedPosition == 1 || !AndroidUtils.isHellomarketUser(mMemberIdx)) {
                    // 삭제
                    bindDeleteChannel(); // 채널 삭제 API 호출
                }
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        });
    }

    /** 사진/동영상 업로드. */
    private void actionPhotoUpload(String big, String small) {
        try {
            HellotalkExtraElement photoUrl = new HellotalkExtraElement();
            HellotalkConversationElement item = getBasicConversationElement();
            if (StringUtils.isBlank(small)) {
                photoUrl.setImageUrl1(big);
                photoUrl.setImageUrl2(big);
                item.setType(Define.MessageType.IMAGE.getName());
            } else {
                photoUrl.setImageUrl1(small);
                photoUrl.setVideoUrl(big);
                item.setMessage(big);
                item.setFileSize(FileUtil.getFileSizeByKB(big));
                item.setRunTime(AndroidUtils.getVideoDuration(StringUtils.removeFileScheme(big)));
                item.setType(Define.MessageType.VIDEO.getName());
            }

            item.setData(photoUrl);
            // The row appears at once with a local path; bindPhotoUpload swaps in the uploaded URL
            // before sending.
            mAdapter.addItem(item, false);

            // 보낼 아이템 메시지가 있는 경우 먼저 전송
            if (mSendItemElement != null) {
                // A pending item card is sent ahead of the media, with a fresh reqId built from
                // the current time.
                mSendItemElement.setReqId(
                        AccountUtil.getIdx() + "-KR-" + System.currentTimeMillis() + "-" + incrementRequestId());
                send(mSendItemElement);
                mSendItemElement = null;
                bindPhotoUpload(item);
            } else {
                mRealmConversationManager.createConversation(item);
                bindPhotoUpload(item);
            }

            fullDownScroll();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void setOnBundleItemListener() {
        // Passes the reqId of a refused bundle row from the adapter on to
        // bindPostRefuseBundleItem.
        mAdapter.setOnBundleItemListener(this::bindPostRefuseBundleItem);
    }

    /**
     * Builds the history request. In add mode with a known last time, it asks for messages after
     * mLastTime in ascending order, for example {limit 100, startTime 5000, sort asc}. Otherwise
     * it requests page mPage and repeats the first startTime once one is known, for example {limit
     * 100, page 1}.
     */
    private void bindGetConversationList(boolean isAddMode) {
        Map<String, Object> params = new HashMap<>();
        params.put("limit", mLimit);
        if (mStartTime > 0) {
            params.put("startTime", mStartTime);
        }
        if (isAddMode && mLastTime > 0 && !mNeedRefresh) {
            params.put("startTime", mLastTime);
            params.put("sort", "asc");
        } else {
            params.put("page", mPage);
        }

        mNeedRefresh = false;

        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.getChatConversation(mChannelId, params);
            }

            @Override
            public void success(BaseElement element) {
                // Any response other than 200 shows the server message, or a generic error, and
                // closes the screen.
                if (element == null || element.status != 200) {
                    if (element != null) ToastUtil.showToast(element.message);
                    else ToastUtil.showToast(R.string.alert_common_error);
                    finish();
                } else {
                    HellotalkConversationListGroup group = (HellotalkConversationListGroup) element;
                    List<HellotalkConversationElement> list = group.list;
                    if (list != null && list.size() > 0) {
                        // Keeps the first page's startTime so later page numbers refer to the same
                        // snapshot.
                        mStartTime = group.result.startTime;
                        mRealmConversationManager.updateConversationList(mChannelId, group.list);
                        // Add mode appends the new messages, moves mLastTime to the newest row and
                        // re-enables paging. It returns early, so the quick message and the bundle
                        // listener are left for the next non-add load.
                        if (isAddMode) {
                            mAdapter.addAllNewMessage(group.list);
                            mLastTime = mAdapter.getLastItem().realmGet$timestamp();
                            mCanMore = true;
                            return;
                        } else {
                            // Page 1 clears the list and reloads it from Realm right after the
                            // server rows were merged there. Only when Realm returns nothing are
                            // the server rows shown directly.
                            if (mPage == 1) {
                                mAdapter.clear();
                                List<HellotalkConversationElement> originalList =
                                        mRealmConversationManager.selectConversationList(mChannelId,
                                                mPage, mLimit);
                                if (CollectionUtils.isNotEmpty(
                                        originalList)) {
                                    mAdapter.addAll(originalList);
                                } else {
                                    mAdapter.addAll(group.list);
                                }

                                fullDownScroll();
                            } else {
                                mAdapter.addTopMoreAll(group.list);
                            }

                            // The next page follows the server's page number. A short page ends
                            // paging: with limit 100, 100 rows on page 1 give mPage 2 with paging
                            // on, while 40 rows turn paging off.
                            mPage = element.result.page + 1;
                            if (group.list.size() < element.result.limit) {
                                mCanMore = false;
                            } else {
                                mCanMore = true;
                            }
                        }
                    } else {
                        // An empty result ends paging only for page loads; an empty incremental
                        // fetch leaves it as it was.
                        if (!isAddMode) {
                            mCanMore = false;
                        }
                    }

                    if (StringUtils.isNotEmpty(mQuickMessage)) {
                        sendMessage(mQuickMessage);
                        mQuickMessage = null;
                    }
                    setOnBundleItemListener();
                    // Reads the timestamp of the last row in the adapter as the point for the next
                    // incremental fetch.
                    mLastTime = mAdapter.getLastItem().realmGet$timestamp();
                }
            }

            @Override
            public void fail(Throwable throwable) {
            }
        }).build().start();
    }

    /**
     * Creates or finds the channel, by item when an item index is present and otherwise by member.
     * On success it loads the cached rows and then performs the normal channel lookup; failures
     * are silent.
     */
    private void bindPostChannel() {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                if (StringUtils.isNotBlank(mItemIdx)) {
                    return service.postChatChannelItem(mItemIdx, "KR");
                } else {
                    return service.postChatChannelMember(mMemberIdx, "KR");
                }
            }

            @Override
            public void success(BaseElement element) {
                if (element != null && element.status == 200) {
                    HellotalkChannelGroup group = (HellotalkChannelGroup) element;
                    mChannelId = group.data.realmGet$channelId();

                    initializeAdapterUsingDB();
                    bindGetChannel();
                }
            }

            @Override
            public void fail(Throwable throwable) {
            }
        }).build().start();
    }

    /**
     * Loads the channel: the member, the STOMP host and the report reasons. It adjusts the screen
     * to the member's state, connects STOMP, and then requests the member details and the first
     * history page.
     */
    private void bindGetChannel() {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.getChatChannel(mChannelId);
            }

            @Override
            public void success(BaseElement element) {
                // A response that arrives after the activity started finishing is ignored.
                if (isFinishing()) return;

                if (element == null || element.status != 200) {
                    if (element != null) ToastUtil.showToast(element.message);
                    else ToastUtil.showToast(R.string.alert_common_error);
                    finish();
                } else {
                    mSuperRecyclerView.hideProgress();
                    HellotalkChannelGroup group = (HellotalkChannelGroup) element;
                    // The adapter needs the member to draw the other party's rows, and mHost is
                    // needed before connect is called below.
                    mMemberElement = group.data.getMember();
                    mAdapter.setMemberInfo(mMemberElement);
                    mHost = group.data.getServer().getHost();


                    // With no member in the response, a placeholder with the "account deleted"
                    // nick and valid=false is used. The later checks then disable input, and the
                    // send paths refuse.
                    if (mMemberElement == null) {
                        // 탈퇴한 회원
                        mMemberElement = new HellotalkMemberElement();
                        mMemberElement.setNick(getString(R.string.account_deleted));
                        mMemberElement.setValid(false);
                        mLayoutButtons.setVisibility(View.GONE);
                        mExtraController.setVisible(false);
                    } else if (
                            StringUtils.isNotBlank(mMemberElement.getNick())) {
                        mTextNickName.setText(mMemberElement.getNick());

                        if (mReportMenu != null && mMoreMenu != null && "180".equals(AndroidUtils.getExcludeCountryCode(
                                mMemberElement.realmGet$memberId()))) {
                            mMoreMenu.setVisible(false);
                            mReportMenu.setVisible(false);
                        }
                        if (mReportMenu != null && !AndroidUtils.isHellomarketUser(mMemberElement.realmGet$memberId())) {
                            mReportMenu.setVisible(false);
                        }
                    }

                    // 비활성화 회원
                    if (!mMemberElement.isMemberValid() || !mMemberElement.isExists()) {
                        mEditInput.setEnabled(false);
                        mImgPlus.setVisibility(View.GONE);
                        mLayoutInput.setEnabled(false);
                        mLayoutBundleEvent.setVisibility(View.GONE);
                        mExtraController.setVisible(false);
                        mEditInput.setHint(
                                R.string.hint_deleted_member_hellotalk_message);
                        mEditInput.setGravity(Gravity.CENTER);
                        mLayoutButtons.setVisibility(View.GONE);
                    }

                    if ("180".equals(AndroidUtils.getExcludeCountryCode(
                            mMemberElement.getMemberId())) && mMoreMenu != null) {
                        mMoreMenu.setVisible(false);
                    }

                    // 일반 회원이 아닌 경우.
                    if (StringUtils.isNotBlank(mMemberElement.getType()) && !"norm".equals(mMemberElement.getType())) {
                        mLayoutInput.setVisibility(View.GONE);
                        mLayoutBundleEvent.setVisibility(View.GONE);
                        mExtraController.setVisible(false);
                    } else {
                        // 에스크로 카운트 처리.
                        if (AndroidUtils.isHellomarketUser(mMemberElement.getMemberId())) {
                            bindGetDealCount(mMemberElement.getMemberId());
                        }
                    }

                    // From here on mMemberIdx holds the server's member id, which the store,
                    // report and title actions use.
                    mMemberIdx = mMemberElement.getMemberId();
                    mFlagList = group.extra.flags;
                    // Connects only now, because mHost comes from this response.
                    connect(); // 채널 조회 이후에 접속.
                    setMemberInfo();

                    // A blank id, or one that is blank once the country code is stripped, stops
                    // the flow here. It shows a toast and logs where the screen was opened from;
                    // the member details and history are not requested.
                    if (StringUtils.isBlank(mMemberIdx) || StringUtils.isBlank(
                            AndroidUtils.getExcludeCountryCode(mMemberIdx))) {
                        ToastUtil.showToast(getString(R.string.alert_cant_not_loading_member));
                        Exception e = new IllegalStateException("bindGetChannel from: " + from
                                + " fromMethod: " + fromMethod + " mMemberIdx: " + mMemberIdx
                                + " mMemberElement.getNick(): " + mMemberElement.getNick());
                        Log.e(getClass().getSimpleName(), e);
                    } else {
                        bindGetMember(AndroidUtils.getExcludeCountryCode(mMemberIdx));
                        bindGetConversationList(false); // 대화 목록 요청
                    }
                }
            }

            @Override
            public void fail(Throwable throwable) {
                // On a failed request only a toast is shown; the screen stays open.
                ToastUtil.showToast(R.string.alert_get_member_info_error);
            }
        }).build().start();
    }

    private void bindGetDealCount(String memberId) {
        // Requests the escrow counts over HTTPS. The buy-ready and sell-ready counts are added and
        // shown as one number, for example 2 + 3 shows 5.
        new ApiRequestManager.ApiRequestBuilder<HellopayCountGroup>(this).setApiHostType(RetrofitClient.ApiHostType.HTTPS).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE).setRestRequest(new ApiRequestManager.RestRequest<HellopayCountGroup>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.getCountEscrow(AndroidUtils.getExcludeCountryCode(
                        memberId));
            }

            @Override
            public void success(HellopayCountGroup group) throws Exception {
                if (group.status == 200 && mExtraController != null) {
                    mExtraController.setHellopayCount(group.data.buyReadyCount + group.data.sellReadyCount);
                }
            }

            @Override
            public void fail(Throwable throwable) {
            }
        }).build().start();
    }

    private void bindDeleteChannel() {
        // Asks for confirmation first. On a 200 response it shows a toast, removes the channel's
        // messages from Realm, asks for a channel list sync and closes the screen.
        DialogUtil.showDialog(this, null, getString(R.string.alert_delete_channel),
                getString(R.string.yes), getString(R.string.no), (dialog, which) -> {
                    new ApiRequestManager.ApiRequestBuilder<BaseElement>(
                            this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS)
                            .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
                            .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
                                @Override
                                public Call<?> call(ApiService service) {
                                    return service.removeChatChannel(mChannelId);
                                }

                                @Override
                                public void success(BaseElement element) {
                                    if (element != null && element.status == 200) {
                                        // 삭제된 채팅방 토스트 노출
                                        String deletedChatting = getResources().getString(R.string.alert_deleted_chatting_room);
                                        // Toast shown for 2000 ms with an offset argument of 90,
                                        // built by createToast.
                                        ToastExtensionsKt.createToast(HellotalkConversationActivity.this, deletedChatting, 2000, 90).show();

                                        // Realm에 저장된 대화 목록도 삭제
                                        mRealmConversationManager.deleteConversationByChannel(
                                                mChannelId);

                                        // 채널 목록 동기화
                                        EventBusUtil.post(new HellotalkChannelSyncEvent());
                                        finish();
                                    }
                                }

                                @Override
                                public void fail(Throwable throwable) {
                                }
                            }).build().start();
                }, null);
    }

    /**
     * Sends a block request (attr all, value true) for the stripped member id. On success the
     * local flag is updated, so the menus and checks see the block without a reload.
     */
    private void bindBlockAsync() {
        Map<String, Object> params = new HashMap<>();
        params.put("attr", "all");
        params.put("value", true);
        params.put("memberIdx", AndroidUtils.getExcludeCountryCode(mMemberElement.getMemberId()));
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.putBlock(AndroidUtils.removeNullValueObject(params));
            }

            @Override
            public void success(BaseElement element) throws Exception {
                if (element != null && element.status == 200) {
                    ToastUtil.showToast(element.message);
                    mMemberElement.setBlockFromMe(true);
                }
            }

            @Override
            public void fail(Throwable throwable) {
            }
        }).build().start();
    }

    /**
     * Same request as bindBlockAsync, but run synchronously and returning the response. It is
     * meant for the background step of bindFlagBlock.
     */
    private BaseElement bindBlock() {
        Map<String, Object> params = new HashMap<>();
        params.put("attr", "all");
        params.put("value", true);
        params.put("memberIdx", AndroidUtils.getExcludeCountryCode(mMemberElement.getMemberId()));
        return new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.putBlock(AndroidUtils.removeNullValueObject(params));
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
     * Same request with value false; on success the local block flag is cleared.
     */
    private void bindUnBlock() {
        Map<String, Object> params = new HashMap<>();
        params.put("attr", "all");
        params.put("value", false);
        params.put("memberIdx", AndroidUtils.getExcludeCountryCode(mMemberElement.getMemberId()));
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.putBlock(AndroidUtils.removeNullValueObject(params));
            }

            @Override
            public void success(BaseElement element) throws Exception {
                if (element != null && element.status == 200) {
                    ToastUtil.showToast(element.message);
                    mMemberElement.setBlockFromMe(false);
                }
            }

            @Override
            public void fail(Throwable throwable) {
            }
        }).build().start();
    }

    /**
     * Lists the server's report reasons. The entry whose id is "01" opens the cheating report
     * screen; any other entry opens the text dialog in bindFlag.
     */
    private void showFlagBottomSheet() {
        if (mFlagList != null) {
            final List<String> listString = new ArrayList<>();
            Observable.fromIterable(mFlagList).forEach(element -> listString.add(element.name));

            final BasicBottomSheetRecAdapter adapter = new BasicBottomSheetRecAdapter(this);
            adapter.addAll(listString);
            final BottomSheetDialog dialog = DialogUtil.showBottomListDialog(this, adapter);
            adapter.setOnSelectedListener(selectedPosition -> {
                SimpleElement element = mFlagList.get(selectedPosition);
                if ("01".equals(element.id)) {
                    IntentBuilder.getBuilder(HellotalkConversationActivity.this,
                            CheatingReportActivity.class).startActivity();
                } else {
                    bindFlag(element);
                }
                dialog.dismiss();
            });
        }
    }

    /**
     * Opens the report dialog with a text field and a block checkbox. The checkbox is disabled
     * when the member is already blocked. The neutral button sends the report, and an empty text
     * only shows a toast and keeps the dialog open.
     */
    private void bindFlag(SimpleElement element) {
        View view = getLayoutInflater().inflate(R.layout.dialog_member_flag, null);
        EditText flagEdit = view.findViewById(R.id.editFlag);
        CheckBox chkBlock = view.findViewById(R.id.chkBlock);
        chkBlock.setEnabled(!mMemberElement.isBlockFromMe());

        final MaterialDialog dialog = DialogUtil.showCustomDialog(this, element.name, null,
                getString(R.string.cancel), getString(R.string.flag), view, false, null, null, null);
        dialog.getActionButton(DialogAction.NEUTRAL).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (StringUtils.isBlank(flagEdit.getText().toString())) {
                    ToastUtil.showToast(R.string.alert_input_flag_content);
                } else {
                    bindFlagBlock(dialog, chkBlock.isChecked(), flagEdit.getText().toString(),
                            element.id);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * In the background it sends the report and, only when the report returned 200 and the
     * checkbox was ticked, the block; the last response is what complete receives. The isFlag
     * parameter carries the block checkbox state.
     */
    private void bindFlagBlock(MaterialDialog dialog, boolean isFlag, String message, String type) {
        mProgressDialog = ProgressUtil.createProgressDialog(this);
        new ContinuousProcessor.Builder<BaseElement>(this).setListener(
                new ContinuousProcessor.ContinuousProcessorListener<BaseElement>() {

                    @Override
                    public BaseElement bind() throws Exception {
                        BaseElement flagElement = bindFlag(message, type);
                        if (isFlag && flagElement.status == 200) {
                            return bindBlock();
                        }
                        return flagElement;
                    }

                    @Override
                    public void complete(BaseElement baseElement) throws Exception {
                        dismissDialog();
                        if (baseElement != null && baseElement.status == 200) {
                            ToastUtil.showToast(R.string.dialog_title_flag_complete);
                            if (isFlag) {
                                mMemberElement.setBlockFromMe(true);
                            }
                        } else {
                            // Reached for a non-200 response; its server message is shown.
                            ToastUtil.showToast(baseElement.message);
                        }

                        dialog.dismiss();
                    }

                    @Override
                    public void error(@NonNull Throwable throwable) {
                        dismissDialog();
                        dialog.dismiss();
                    }
                }).build().doProcess();
    }

    private void dismissDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Sends the report synchronously with content, from=chat and the reason id as type. If
     * building the call throws, the error is logged and null is returned as the call.
     */
    private BaseElement bindFlag(String message, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", message);
        params.put("from", "chat");
        params.put("type", type);
        return new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                try {
                    return service.postFlagMember(AndroidUtils.getExcludeCountryCode(
                            mMemberElement.realmGet$memberId()),
                            AndroidUtils.removeNullValueObject(params));
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
                return null;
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
     * Uploads the media attached to a message off the main thread. On success the message text
     * becomes the uploaded URL, the Realm record is updated, the message is sent and the local
     * upload files are deleted. On failure or cancellation the record is marked state 2 so the row
     * shows as failed.
     */
    private void bindPhotoUpload(HellotalkConversationElement element) {
        Backgrounder.bind(this, Backgrounder.ProgressType.NONE,
                new Backgrounder.OnBackgroundListener() {
                    private Uploader mUploader;
                    private Uri videoUri;
                    private boolean mIsVideo = false;

                    @Override
                    public void onPreExecute() {
                        Uri imageUri = Uri.parse(element.getData().getImageUrl1());
                        // The assignment inside the condition both decides whether this is a video
                        // and records it for onComplete.
                        if (mIsVideo = StringUtils.isNotBlank(element.getData().getVideoUrl())) {
                            videoUri = Uri.parse(element.getData().getVideoUrl());
                        }

                        String sImageUrl;
                        String sVideoUrl = "";
                        if (imageUri.toString().startsWith("content://")) {
                            sImageUrl = AndroidUtils.convertMediaUriToPath(imageUri);
                            if (mIsVideo) {
                                sVideoUrl = AndroidUtils.convertMediaUriToPath(videoUri);
                            }
                        } else {
                            sImageUrl = element.getData().getImageUrl1();
                            if (mIsVideo && videoUri != null) {
                                sVideoUrl = videoUri.toString();
                            }
                        }

                        if (mIsVideo) {
                            mUploader = new Uploader(HellotalkConversationActivity.this,
                                    new MediaModel(sVideoUrl, sImageUrl, Uploader.UploadType.CHAT));
                        } else {
                            mUploader = new Uploader(HellotalkConversationActivity.this,
                                    new MediaModel(sImageUrl, Uploader.UploadType.CHAT));
                        }
                    }

                    @Override
                    public Object onBackground(AsyncTask task) {
                        MediaModel model = null;
                        try {
                            model = mUploader.start();
                            // A task cancelled during the upload throws, and the catch turns it
                            // into a null result, which onComplete treats as a failure.
                            if (task != null && task.isCancelled()) {
                                throw new HelloMarketException("");
                            }

                            return model;
                        } catch (HelloMarketException e) {
                            Log.e(e.getMessage(), e);
                        } catch (Throwable throwable) {
                            Log.e(throwable.getMessage(), throwable);
                        }
                        return null;
                    }

                    @Override
                    public void onComplete(Object result) {
                        MediaModel model = (MediaModel) result;
                        try {
                            if (model == null) {
                                mRealmConversationManager.updateConversationByReqId(element, 2);
                                mAdapter.notifyDataSetChanged();
                                return;
                            }
                            if (!mIsVideo) {
                                // Images send the first uploaded image URL, and videos send the
                                // uploaded video URL.
                                element.setMessage(model.imageUrls.get(0));
                            } else {
                                element.setMessage(model.videoUrl);
                            }

                            mRealmConversationManager.updateConversationByReqId(element);
                            send(element);
                            mUploader.deleteAllFiles();
                        } catch (Exception e) {
                            Log.e(e.getMessage(),
                                    new Exception(" MediaModel = " + model, e));
                        }
                    }

                    @Override
                    public void onCancel() {
                        mUploader.stop();
                    }
                });
    }

    /**
     * Reports the refused bundle reqId to the server over HTTPS; the response is not used.
     */
    private void bindPostRefuseBundleItem(String reqId) {
        new ApiRequestManager.ApiRequestBuilder<BaseElement>(this).setApiHostType(
                RetrofitClient.ApiHostType.HTTPS).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE).setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.postRefuseBundleItem(reqId);
            }

            @Override
            public void success(BaseElement element) throws Exception {

            }

            @Override
            public void fail(Throwable throwable) {
            }
        }).build().start();
    }

    /**
     * Loads the member profile over HTTPS with a modal progress. On a 200 response the bundle
     * discount controller is created once and set up with the profile's sell data and the current
     * member.
     */
    private void bindGetMember(String memberIdx) {
        new ApiRequestManager.ApiRequestBuilder<MemberGroup>(this).setApiHostType(RetrofitClient.ApiHostType.HTTPS).setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.MODAL_PROGRESS).setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE).setRestRequest(new ApiRequestManager.RestRequest<MemberGroup>() {
            @Override
            public Call<?> call(ApiService service) {
                return service.getMember(memberIdx);
            }

            @Override
            public void success(MemberGroup bundleEvent) throws Exception {
                if (bundleEvent.status != 200) return;

                if (mChatBundleDiscountEventController == null) {
                    mChatBundleDiscountEventController = new ChatBundleDiscountEventController(
                            HellotalkConversationActivity.this);
                }

                mChatBundleDiscountEventController.setUp(bundleEvent.sell, mMemberElement);
            }

            @Override
            public void fail(Throwable throwable) {
            }
        }).build().start();
    }

    /** OnGlobalLayoutListener override 함수. */
    @Override
    public void onGlobalLayout() {
        try {
            Rect r = new Rect();
            mLayoutRoot.getWindowVisibleDisplayFrame(r);
            int heightDiff = AndroidUtils.getDeviceHeight() - r.bottom;
            if (heightDiff > DisplayUtil.PixelFromDP(this, 100)) {
                changeKeyboardHeight(heightDiff);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /** HellotalkExtraController 리스너 설정. */
    @Override
    public void onDeliveryReservationClick() {
        // Closes the panel and the keyboard before leaving for the delivery screen, then records
        // the shortcut in analytics.
        hidePlusDialog();
        AndroidUtils.hideKeyboard(this);
        IntentBuilder.getBuilder(this, DeliveryItemSelectActivity.class).startActivity();
        sendHellotalkShortcut(AnalyticsManager.P.Value.SHIPPING_RESERVATION);
    }

    @Override
    public void onVisitStore() {
        // existMember requires a member object, a member id and a nick. The store opens only for
        // members that pass isHellomarketUser, with IS_CHAT_BOTTOM set.
        if (!existMember()) {
            ToastUtil.showToast(R.string.alert_cant_not_loading_member);
            return;
        }

        String memberId = AndroidUtils.getExcludeCountryCode(mMemberIdx);
        if (AndroidUtils.isHellomarketUser(mMemberElement.realmGet$memberId())) {
            IntentBuilder builder = IntentBuilder.getBuilder(HellotalkConversationActivity.this).withParams("FROM", ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.getType())
                    .withParams("IS_CHAT_BOTTOM", Boolean.TRUE);
            AppUrlScheme.redirectStore(memberId, builder);
        }
    }

    @Override
    public void onSuggestBundleItem() {
        if (!existMember()) {
            ToastUtil.showToast(R.string.alert_cant_not_loading_member);
            return;
        }

        // Passes the stripped id and the nick to the bundle suggestion screen. FROM_METHOD carries
        // the raw id for the error log in bindGetChannel.
        String memberId = AndroidUtils.getExcludeCountryCode(mMemberIdx);
        String nick = mMemberElement.realmGet$nick();

        IntentBuilder.getBuilder(this, SuggestBundleActivity.class).withParams("MEMBER_IDX", memberId).withParams("MEMBER_NICK",
                nick).withParams("FROM",
                ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.getType()).withParams(
                "FROM_METHOD", "onSuggestBundleItem() mMemberIdx: " + mMemberIdx).withParams("IS_CHAT_BOTTOM",
                Boolean.TRUE).startActivity();
    }

    private boolean existMember() {
        return mMemberElement != null && StringUtils.isNotBlank(
                mMemberIdx) && StringUtils.isNotBlank(mMemberElement.realmGet$nick());
    }

    /**
     * Counts repeated sends of the same pasted link. It only looks at a message whose first web
     * URL appears in the stored pasted text. The window runs two minutes from the first detection;
     * a new link or an expired window restarts the count at 1. The third send in the window shows
     * a warning. The fifth raises the ban count, records the ban start and resets the window. For
     * example, the same link sent at 0s, 10s and 20s reaches 3 and shows the warning.
     */
    private void applyBanFilter(String message) {
        long currentTimeMillis = System.currentTimeMillis();
        long waitTime = 2 * 60 * 1000;
        long firstDetectionTime = Pref.getFirstIllegalChatTime() + waitTime;
        Matcher m = Patterns.WEB_URL.matcher(message);
        String pasteMessage = Pref.getPasteMessage();

        if (m.find()) {
            String currentMessage = m.group();

            if (pasteMessage.contains(currentMessage)) {
                // 2분 이내 같은 링크 붙여넣기 3회 시, 경고 알럿 / 5회 발송 시, 채팅 발송 금지
                // 2분이 지났거나 이전과 다른 링크인 경우 초기화
                if (firstDetectionTime < currentTimeMillis || !Pref.getSpamUrlMessage().equals(currentMessage)) {
                    Pref.setFirstIllegalChatTime(currentTimeMillis);
                    Pref.setIllegalChatCount(1);
                } else {
                    if (Pref.getFirstIllegalChatTime() == 0) {
                        Pref.setFirstIllegalChatTime(currentTimeMillis);
                    }

                    Pref.setIllegalChatCount(Pref.getIllegalChatCount() + 1);

                    if (Pref.getIllegalChatCount() == 3) {
                        DialogUtil.showDialog(this, null, getString(R.string.alert_warning_ban_chatting), getString(R.string.confirm));
                    } else if (Pref.getIllegalChatCount() >= 5) {
                        Pref.setBanCount(Pref.getBanCount() + 1);
                        Pref.setBanStartTime(currentTimeMillis);
                        Pref.setFirstIllegalChatTime(0);
                        Pref.setIllegalChatCount(0);
                    }
                }

                // Remembers the link so the next send can tell whether it is the same one.
                Pref.setSpamUrlMessage(currentMessage);
            }
        }
    }

    /**
     * Returns true while a ban is active: 5 minutes after the ban start for the first ban, and 3
     * hours (10,800,000 ms) for the second and later ones. A ban count of 0 never blocks.
     */
    private boolean checkBanFilter() {
        long currentTimeMillis = System.currentTimeMillis();
        long waitTime = 5 * 60 * 1000;
        long dayTime = 3 * 60 * 60 * 1000;

        if (Pref.getBanCount() == 1 && Pref.getBanStartTime() + waitTime >= currentTimeMillis) {
            return true;
        } else if (Pref.getBanCount() >= 2 && Pref.getBanStartTime() + dayTime >= currentTimeMillis) {
            return true;
        }

        return false;
    }

    //==============================================================================================
    // EVENT BUS
    //==============================================================================================

    @SuppressWarnings("unused")
    public void onEventMainThread(VideoSendEvent event) {
        // Handles a finished recording. onBackPressed first pops the camera fragment; then the
        // video is uploaded with its thumbnail, when a path is present.
        try {
            if (!isFinishing()) {
                onBackPressed();

                if (event != null && StringUtils.isNotBlank(event.videoPath)) {
                    actionPhotoUpload(event.videoPath, event.thumbPath);
                }

                hideAllPopup();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(HellotalkSendItemEvent event) {
        try {
            if (!isFinishing()) {
                generateItemInfo(event.itemIdx);
                if (!checkMemeberInfomation()) return;
                if (checkBanFilter()) {
                    DialogUtil.showDialog(this, null, getString(R.string.alert_ban_chatting), getString(R.string.confirm));
                    return;
                }
                onBackPressed();
                // The reqId is built from the card's creation time, so the server echo matches it
                // in the topic handler.
                mSendItemElement.realmSet$reqId(AccountUtil.getIdx() + "-KR-" + mSendItemElement.realmGet$timestamp() + "-" + incrementRequestId());
                send(mSendItemElement);
                mSendItemElement = null;
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    //==============================================================================================
    // 화면
    //==============================================================================================

    private void togglePlus() {
        if (mHellotalkPlusView.getVisibility() == View.VISIBLE || isShowPlusDialog()) {
            hidePlusDialog();
            mHellotalkPlusView.setVisibility(View.GONE);
            mImgPlus.setImageResource(R.drawable.selector_hellotalk_plus);
        } else {
            mImgPlus.setImageResource(R.drawable.selector_hellotalk_close);

            // 키보드가 올라와 있는 경우
            if (mLayoutRoot.getHeight() < AndroidUtils.getDeviceHeight() - DisplayUtil.getStatusBarHeight(this)) {
                // 플러스 View 생성
                mDialogPlusView = new HellotalkPlusView(this);
                mDialogPlusView.setUp(this);

                // 키보드 및 플러스 Dialog 노출을 위한 다이얼로그 생성
                mDialogKeyboard = new Dialog(this, android.R.style.Theme_NoTitleBar);
                mHellotalkPlusView.setUp(this);
                mDialogKeyboard.setContentView(mDialogPlusView);
                // These flags let touches outside the window reach the activity and keep the
                // window from taking the input method, so the keyboard can stay open under it.
                mDialogKeyboard.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                mDialogKeyboard.getWindow()
                        .setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
                mDialogKeyboard.getWindow()
                        .setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                mDialogKeyboard.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                WindowManager.LayoutParams lp = mDialogKeyboard.getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;

                // 키보드 높이만큼 다이얼로그 사이즈 설정
                lp.height = Pref.getKeyboardHeight();

                // 좌측 하단에 위치시키기
                lp.gravity = Gravity.LEFT | Gravity.BOTTOM;

                // 다른 곳은 Dim 처리 안함
                lp.dimAmount = 0.0f;
                mDialogKeyboard.setCanceledOnTouchOutside(false);
                // However the window is dismissed, the plus icon switches back from close to plus.
                mDialogKeyboard.setOnDismissListener(
                        dialogInterface -> mImgPlus.setImageResource(R.drawable.selector_hellotalk_plus));
                mDialogKeyboard.setOnKeyListener((dialogInterface, keyCode, event) -> {
                    // The back key inside the window goes to onBackPressed, which closes the
                    // window and the keyboard. Returning false leaves the key event unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK) onBackPressed();
                    return false;
                });
                mDialogKeyboard.show();
            } else {
                mHellotalkPlusView.setUp(this);
                AndroidUtils.hideKeyboard(HellotalkConversationActivity.this);
                showHellotalkPlus();
            }
        }
    }

    private void showHellotalkPlus() {
        // Shows the inline panel and resizes it to the stored keyboard height, so it takes the
        // keyboard's place.
        mHellotalkPlusView.setVisibility(View.VISIBLE);
        changeKeyboardHeight(Pref.getKeyboardHeight());
    }

    /**
     * Closes every input overlay: the plus window, the keyboard and the inline panel. The icon is
     * reset only when the inline panel was visible.
     */
    private void hideAllPopup() {
        hidePlusDialog();
        AndroidUtils.hideKeyboard(this);
        if (mHellotalkPlusView != null && mHellotalkPlusView.getVisibility() == View.VISIBLE) {
            mHellotalkPlusView.setVisibility(View.GONE);
            mImgPlus.setImageResource(R.drawable.selector_hellotalk_plus);
        }
    }

    /**
     * Setting the field to null after dismissing makes togglePlus build a new window the next
     * time.
     */
    private void hidePlusDialog() {
        if (mDialogKeyboard != null && mDialogKeyboard.isShowing()) {
            mDialogKeyboard.dismiss();
            mDialogKeyboard = null;
        }
    }

    private boolean isShowPlusDialog() {
        if (mDialogKeyboard != null && mDialogKeyboard.getWindow() != null) {
            return mDialogKeyboard.isShowing();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Touches above the input bar close the dialog; the plus button in the bar toggles it.
                int[] inputLocation = new int[2];
                mLayoutInput.getLocationOnScreen(inputLocation);
                if (event.getRawY() < inputLocation[1]) {
                    hidePlusDialog();
                }
            }
            // Every touch hides the cheat warning. The event is then dispatched normally; if
            // dispatching throws, it reports the event as not handled.
            mTextCheatWarning.setVisibility(View.GONE);
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Each option asks for a different permission set. From API 29 the video and camera
        // options need only camera (and microphone for video) without storage, and from API 33 the
        // album needs READ_MEDIA_IMAGES.
        switch (v.getId()) {
            case R.id.textVideo:
                if (apiLevel.isHigherAPI29()) {
                    HellotalkConversationActivityPermissionsDispatcher.actionVideoHigherAPI29WithPermissionCheck(
                            this);
                } else {
                    HellotalkConversationActivityPermissionsDispatcher.actionVideoWithPermissionCheck(
                            this);
                }
                break;
            case R.id.textCamera:
                if (apiLevel.isHigherAPI29()) {
                    HellotalkConversationActivityPermissionsDispatcher.actionTakePhotoHigherAPI29WithPermissionCheck(
                            this);
                } else {
                    HellotalkConversationActivityPermissionsDispatcher.actionTakePhotoWithPermissionCheck(
                            this);
                }
                break;
            case R.id.textAlbum:
                if (apiLevel.isHigherAPI33()) {
                    HellotalkConversationActivityPermissionsDispatcher.actionPhotoAlbumHigherAPI33WithPermissionCheck(
                            this);
                } else {
                    HellotalkConversationActivityPermissionsDispatcher.actionPhotoAlbumWithPermissionCheck(
                            this);
                }
                break;
        }
    }

    private void showPermissionSettingPopup(String message) {
        // All denial popups share this dialog. Its confirm button opens the app's system settings
        // page.
        DialogUtil.showDialog(this, null, message, getString(R.string.setting_permission_confirm2),
            getString(R.string.cancel), (d, w) -> AndroidUtils.moveToApplicationSetting());
    }

    private void showVideoPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_camera_mic));
    }

    private void showMediaPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_regist_storage));
    }

    private void showCameraPermissionPopup() {
        showPermissionSettingPopup(getString(R.string.setting_permission_regist_camera));
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void actionTakePhoto() {
        // The returned capture Uri is kept for the 8001 result branch, and it survives activity
        // recreation through the saved instance state.
        hidePlusDialog();

        mImageCaptureUri = AndroidUtils.getUriWithStartCapture(this);
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    public void actionTakePhotoHigherAPI29() {
        actionTakePhoto();
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionSavePicture(HellotalkConversationElement element) {
        // Fills a blank imageUrl2 from imageUrl1. The save dialog appears only when the URL does
        // not start with "/", for example for a remote URL, but not for a local path such as
        // "/storage/a.jpg".
        if (StringUtils.isBlank(element.realmGet$data().realmGet$imageUrl2())) {
            element.getData().setImageUrl2(element.getData().getImageUrl1());
        }

        if (!element.realmGet$data().realmGet$imageUrl2().startsWith("/")) {
            DialogUtil.showPictureSaveDialog(HellotalkConversationActivity.this, element.realmGet$data().realmGet$imageUrl2());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission({Manifest.permission.READ_MEDIA_IMAGES})
    public void actionSavePictureHigherAPI33(HellotalkConversationElement element) {
        actionSavePicture(element);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void actionPhotoAlbum() {
        hidePlusDialog();
        Intent intent = new Intent(getApplicationContext(), AlbumFolderActivity.class);
        // Opens the album for up to the default count of pictures; the selection comes back as
        // request code 8020.
        intent.putExtra("PICTURE_MAX_COUNT", AlbumFolderActivity.DEFAULT_MAX_COUNT);
        intent.putExtra("ALBUM_TYPE", AlbumFolderActivity.ALBUM_TYPE_NORMAL);
        startActivityForResult(intent, 8020);
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @NeedsPermission({Manifest.permission.READ_MEDIA_IMAGES})
    public void actionPhotoAlbumHigherAPI33() {
        actionPhotoAlbum();
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO})
    public void actionVideo() {
        hidePlusDialog();
        // 키보드 숨김
        AndroidUtils.hideSoftKeyboard(this);
        // Hides the panel and the keyboard before the camera fragment takes over the whole screen.
        moveToCamera();
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void actionVideoHigherAPI29() {
        actionVideo();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void onVideoPermissionDenied() {
        // Each denial handler only shows the settings popup that matches the denied group; nothing
        // is retried.
        showVideoPermissionPopup();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO})
    public void onVideoPermissionDeniedAPI29() {
        showVideoPermissionPopup();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    public void onMediaPermissionDenied() {
        showMediaPermissionPopup();
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @OnPermissionDenied(Manifest.permission.READ_MEDIA_IMAGES)
    public void onMediaPermissionDeniedAPI33() {
        showMediaPermissionPopup();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        showCameraPermissionPopup();
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    public void onCameraPermissionDeniedAPI29() {
        showCameraPermissionPopup();
    }

    //==============================================================================================
    // UI
    //==============================================================================================

    /** 메시지 전송 버튼. */
    @OnClick(R.id.layoutButtons)
    public void onButtonClick() {
        // 전송 버튼을 활성화 상태에서만 활성
        if (!mImgSend.isEnabled()) return;

        // Sends only non-blank text, after the member and ban checks. For the first message of an
        // empty conversation it also logs a first_msg event with the channel and the stripped
        // receiver id. The trimmed text is sent and the field cleared, which through
        // onInputChanged disables the send button again.
        if (StringUtils.isNotBlank(mEditInput.getText().toString())) {
            if (!checkMemeberInfomation()) return;
            if (checkBanFilter()) {
                DialogUtil.showDialog(this, null, getString(R.string.alert_ban_chatting), getString(R.string.confirm));
                return;
            }

            // 첫 메세지 발송 로그
            if (mAdapter.getBasicItemCount() == 0) {
                Map<String, Object> firstMsgLogParam = new HashMap<>();
                firstMsgLogParam.put("event_name", "first_msg");
                firstMsgLogParam.put("channel_id", mChannelId);
                firstMsgLogParam.put("receiver_idx", AndroidUtils.getExcludeCountryCode(mMemberIdx));
                HMLogManager.sendLog("hellotalk", firstMsgLogParam);
            }

            sendMessage(StringUtils.trim(mEditInput.getText().toString()));
            mEditInput.setText("");
        }
    }

    /** 플러스 버튼 클릭. */
    @OnClick(R.id.layoutPlusButton)
    void onPlusClick() {
        // The plus panel opens only when messaging is allowed; otherwise checkMemeberInfomation
        // shows the reason.
        try {
            if (!checkMemeberInfomation()) return;
            togglePlus();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /** 헬로마켓 사용자인 경우 상점으로 이동. */
    @OnClick(R.id.layoutTitle)
    void onTitleClick() {
        // The title opens the member's store only for members that pass isHellomarketUser; for
        // others a tap does nothing once the member is loaded.
        if (mMemberElement == null) {
            ToastUtil.showToast(R.string.alert_cant_not_loading_member);
            return;
        }

        if (AndroidUtils.isHellomarketUser(mMemberIdx)) {
            IntentBuilder builder = IntentBuilder.getBuilder(HellotalkConversationActivity.this).withParams("FROM", ActivityType.HELLOTALK_CONVERSATION_ACTIVITY.getType());
            AppUrlScheme.redirectStore(AndroidUtils.getExcludeCountryCode(mMemberIdx), builder);
        }
    }

    /**
     * The send button is enabled exactly when the field holds at least one character, whitespace
     * included.
     */
    @OnTextChanged(R.id.editInput)
    void onInputChanged(Editable editable) {
        // 전송 버튼 활성화 조건
        if (editable != null && editable.length() > 0) {
            mImgSend.setEnabled(true);
        } else {
            mImgSend.setEnabled(false);
        }
    }

    /** 플러스 뷰 닫기 처리 */
    @OnTouch(R.id.editInput)
    boolean onEditInputTouch(MotionEvent motionEvent) {
        // On release while the inline panel is open, the panel closes and the keyboard opens 10 ms
        // later; the touch is consumed. Otherwise the keyboard opens and, if the user is within
        // the last 3 rows, the list scrolls to the end after 100 ms. For example, with 50 rows and
        // the last visible row at 47, 47 >= 47, so it scrolls.
        hidePlusDialog();

        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (mHellotalkPlusView.getVisibility() == View.VISIBLE) {
                mHellotalkPlusView.setVisibility(View.GONE);
                mImgPlus.setImageResource(R.drawable.selector_hellotalk_plus);

                // 플러스 뷰를 닫은 뒤 약간의 텀을 두고 키보드 노출
                mHellotalkPlusView.postDelayed(() -> {
                    AndroidUtils.showKeyboard(mEditInput);
                }, 10);

                return true;
            }

            hidePlusDialog();
            AndroidUtils.showKeyboard(mEditInput);

            if (mLinearLayoutManager != null && mAdapter != null && mLinearLayoutManager.findLastVisibleItemPosition() >= mAdapter.getBasicItemCount() - 3) {
                try {
                    mSuperRecyclerView.postDelayed(() -> {
                        try {
                            mSuperRecyclerView.getRecyclerView().scrollToPosition(mAdapter.getBasicItemCount());
                        } catch (Exception e) {
                            Log.e(e.getMessage(), e);
                        }
                    }, 100);
                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
            }

            return false;

        } else {
            // While the inline panel is open, the press is consumed so the field does not take
            // focus before the release handling above runs.
            if (mHellotalkPlusView.getVisibility() == View.VISIBLE && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                return true;
            }
        }

        return false;
    }

    /**
     * Closes all popups on a confirmed single tap on the list. onTouch returns false, so scrolling
     * and row clicks still work.
     */
    private final class RecyclerTouchListener extends GestureDetector.SimpleOnGestureListener implements
            View.OnTouchListener {
        protected GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context) {
            this.gestureDetector = new GestureDetector(context, this);
        }

        @Override
        public boolean onTouch(View view, MotionEvent e) {
            gestureDetector.onTouchEvent(e);
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            hideAllPopup();
            return true;
        }
    }

    private void checkKeyboardHeight(View parentLayout) {
        // The activity itself is the listener, so onGlobalLayout runs after every layout pass of
        // the root.
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Stores the keyboard height, raised to at least 100dp, and resizes the inline panel to it.
     * For example, a measured 80dp is stored as 100dp, and 300dp is stored as is.
     */
    private void changeKeyboardHeight(int height) {
        // keyboard 는 100 dp 이상임.
        int minKeyboardHeight = DisplayUtil.PixelFromDP(this, 100);
        if (height <= minKeyboardHeight) { // 예외적 상황.
            height = minKeyboardHeight;
        }

        Pref.setKeyboardHeight(height);
        mHellotalkPlusView.setSizeChange(height);
    }

    @Override
    protected int setUpContentView() throws Throwable {
        return R.layout.activity_hellotalk_conversation;
    }

    /**
     * Records a message send with its content type: text, image or safe video, as chosen in send.
     */
    private void sendMsgEvent(String contentType) {
        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.SEND_MSG)
                .setParam(AnalyticsManager.P.Key.MSG_TYPE, contentType)
                .sendEvent();
    }

    /**
     * Records the screen opening only when a FROM extra exists. The category parameters are added
     * only when both the parent and child names are present.
     */
    private void sendHellotalkOpenEvent() {
        String from = getIntent().getStringExtra("FROM");
        if (from != null) {
            String eventLocation = getLocationName(from);

            AnalyticsManager.Builder builder = AnalyticsManager.getBuilder();
            builder.setEvent(AnalyticsManager.E.HELLOTALK_OPEN);
            builder.setParam(AnalyticsManager.P.Key.EVENT_LOCATION,
                    eventLocation);

            String parent = getIntent().getStringExtra("PARENT_CATEGORY_NAME");
            String child = getIntent().getStringExtra("CHILD_CATEGORY_NAME");
            if (parent != null && child != null) {
                builder.setParam(AnalyticsManager.P.Key.CATEGORY_PARENT, parent);
                builder.setParam(AnalyticsManager.P.Key.CATEGORY_CHILD, child);
            }
            builder.sendEvent();
        }
    }

    /**
     * Maps the three known sources to analytics location values; any other source is returned
     * unchanged.
     */
    public String getLocationName(String from) {
        if (ActivityType.ITEM_VIEW_ACTIVITY.getType().equals(from)) {
            return AnalyticsManager.P.Value.ITEM_DETAIL;
        } else if (FragmentType.HOME_HELLOTALK_FRAGMENT.getType().equals(from)) {
            return AnalyticsManager.P.Value.HELLOTALK_LIST;
        } else if (ActivityType.MEMBER_PROFILE_ACTIVITY.getType().equals(from)) {
            return AnalyticsManager.P.Value.PROFILE;
        }

        return from;
    }

    /**
     * Records which chat shortcut button was used.
     */
    private void sendHellotalkShortcut(String buttonType) {
        AnalyticsManager.getBuilder()
                .setEvent(AnalyticsManager.E.HELLOTALK_CH_SHORTCUT)
                .setParam(AnalyticsManager.P.Key.BUTTON_TYPE, buttonType)
                .sendEvent();
    }

    /**
     * Row actions from the adapter. Resend moves the failed message to the end and sends it again
     * with the same reqId, so the echo still matches it. Delete removes the message from Realm by
     * reqId and from the list, reopening the manager if it was closed. Update saves the row's
     * current state to Realm.
     */
    private HellotalkConversationRecAdapter.MessageOptionListener mOnOptionListener = new HellotalkConversationRecAdapter.MessageOptionListener() {
        @Override
        public void resend(int idx) {
            if (!checkMemeberInfomation()) return;

            HellotalkConversationElement element = mAdapter.getItem(idx);
            mAdapter.removeItem(idx); // 아이템 삭제
            // Stores the new time and state 1 before re-adding the row, so the record and the list
            // agree before the frame goes out.
            mRealmConversationManager.updateConversation(element, System.currentTimeMillis(),
                    1);
            mAdapter.addItemNotifyDataSetChanged(element); // 아이템 추가
            send(element);
        }

        @Override
        public void delete(int idx) {
            try {
                HellotalkConversationElement element = mAdapter.getItem(idx);
                if (mRealmConversationManager == null || mRealmConversationManager.isClosed()) {
                    mRealmConversationManager =
                            new RealmConversationManager(HellotalkConversationActivity.this);
                }

                mRealmConversationManager.deleteConversation(element.getReqId());
                mAdapter.removeItem(idx);
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                Log.e(e.getMessage(), e);
            }
        }

        @Override
        public void update(int idx) {
            HellotalkConversationElement element = mAdapter.getItem(idx);
            mRealmConversationManager.updateConversationByReqId(element);
        }
    };
}
