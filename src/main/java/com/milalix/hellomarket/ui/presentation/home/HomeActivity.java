/*
 * Runs the app's main tabbed screen: a ViewPager of four fragments (feed, search, chat, my menu)
 * kept in step with a bottom navigation bar, whose extra sell item opens an upload dialog instead
 * of a page. Setup checks login and follows any deep link in the intent, and each resume refetches
 * member info, counts and coupons for a logged-in user and app notifications for everyone. Server
 * results are written to Pref and re-posted as event-bus messages, and the onEventMainThread
 * handlers and badge methods read Pref back to redraw tab icons and the launcher badge. The
 * notification response also drives the update, emergency and event popups plus the password and
 * survey checks, with mIsVersionPopup and mIsEventPopup keeping the automatic popups to one
 * showing per activity instance. Back presses close overlay fragments first, then return to the
 * home tab, and only on the home tab offer to quit.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.milalix.hellomarket.Initializer;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.common.Gender;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.analytics.FirebaseManager;
import com.milalix.hellomarket.core.external.eventbus.BottomTabEvent;
import com.milalix.hellomarket.core.external.eventbus.CouponCountEvent;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.EventPopupCloseEvent;
import com.milalix.hellomarket.core.external.eventbus.HellotalkCountEvent;
import com.milalix.hellomarket.core.external.eventbus.PushEvent;
import com.milalix.hellomarket.core.external.eventbus.ShowBottomNavigationEvent;
import com.milalix.hellomarket.core.external.eventbus.ShowEventPopUpEvent;
import com.milalix.hellomarket.core.external.eventbus.TriggerOffsetListenerBannerAnimationEvent;
import com.milalix.hellomarket.core.external.remoteconfig.RemoteConfigHelper;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.CertificationElement;
import com.milalix.hellomarket.core.net.model.CertificationPropertyElement;
import com.milalix.hellomarket.core.net.model.NotificationPopupElement;
import com.milalix.hellomarket.core.net.model.group.HellotalkGroup;
import com.milalix.hellomarket.core.net.model.group.MeExtraGroup;
import com.milalix.hellomarket.core.net.model.group.MemberGroup;
import com.milalix.hellomarket.core.net.model.group.NotificationGroup;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.persistence.realm.RealmChannelManager;
import com.milalix.hellomarket.persistence.realm.RealmNotificationManager;
import com.milalix.hellomarket.thirdparty.airbridge.AirBridgeManager;
import com.milalix.hellomarket.ui.auth.certification.MobileCertActivity;
import com.milalix.hellomarket.ui.auth.certification.ParentAgreeActivity;
import com.milalix.hellomarket.ui.component.animation.AnimationUtil;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment;
import com.milalix.hellomarket.ui.home.feed.HomeFeedFragment;
import com.milalix.hellomarket.ui.home.search.HomeSearchFragment;
import com.milalix.hellomarket.ui.home.search.SearchViewModel;
import com.milalix.hellomarket.ui.item.category.CategoryFragment;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment;
import com.milalix.hellomarket.ui.presentation.base.ToolbarOption;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.ui.presentation.common.EventPopupFragment;
import com.milalix.hellomarket.ui.presentation.setting.profile.PasswordChangeActivity;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerFragment;
import com.milalix.hellomarket.ui.search.result.category.NewSearchCategoryFragment;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.CollectionUtils;
import com.milalix.hellomarket.utils.DateTimeUtils;
import com.milalix.hellomarket.utils.DialogUtil;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.MarketVersionUtil;
import com.milalix.hellomarket.utils.Objects;
import com.milalix.hellomarket.utils.PopupEventUtil;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.ToastUtil;
import com.milalix.hellomarket.utils.TrackingUtils;
import com.milalix.hellomarket.utils.UrlSchemeManager;
import com.milalix.hellomarket.utils.device.APILevel;
import com.milalix.hellomarket.utils.manager.update.AppUpdateCoordinator;

import dagger.hilt.android.AndroidEntryPoint;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;

/**
 * Hilt injects the fields through the generated Hilt_HomeActivity superclass, and
 * RuntimePermissions generates HomeActivityPermissionsDispatcher, which the
 * notification-permission methods below go through. The lint suppression is needed because
 * onNavigationItemSelected switches on R.id values, which are not constants in library modules.
 */
@AndroidEntryPoint
@RuntimePermissions

@SuppressLint("NonConstantResourceId")
public class HomeActivity extends
    Hilt_HomeActivity implements DialogInterface.OnDismissListener, BottomNavigationView.OnNavigationItemSelectedListener {

  /**
   * Menu item ids of the bottom navigation bar. TAB_ID_SELL has no matching pager position because
   * the sell item opens a dialog rather than a page.
   */
  public static final int TAB_ID_HOME = R.id.action_home;
  public static final int TAB_ID_SEARCH = R.id.action_search;
  public static final int TAB_ID_SELL = R.id.action_sell;
  public static final int TAB_ID_CHAT = R.id.action_chat;
  public static final int TAB_ID_MY = R.id.action_my;

  /**
   * Pager positions, which must match the order in which setUpHomeMenu adds the fragments. If
   * either side changes, setUpNavigationMenu, onPageSelected, onNavigationItemSelected and
   * setSelected will point at the wrong page.
   */
  public static final int TAB_POSITION_HOME = 0;
  public static final int TAB_POSITION_SEARCH = 1;
  public static final int TAB_POSITION_CHAT = 2;
  public static final int TAB_POSITION_MY = 3;

  /**
   * Used to gate the POST_NOTIFICATIONS requests to API 33 and above, where that runtime
   * permission exists.
   */
  private static final APILevel apiLevel = APILevel.INSTANCE;

  /**
   * The root view is passed to PopupEventUtil on every touch so the sell popup can be found and
   * hidden. mLayoutBottomNavigation is the container that setShowBottomNavigation slides in and
   * out.
   */
  @BindView(R.id.layoutRoot)
  ViewGroup mLayoutRoot;

  @BindView(R.id.layoutBottomNavigation)
  ConstraintLayout mLayoutBottomNavigation;

  @BindView(R.id.bottomNavigationView)
  BottomNavigationView mNavigationView;

  @BindView(R.id.viewPager)
  public ViewPager mViewPager;
  /**
   * Assigned in setUpHomeMenu. It is null before then, which setSelected checks for.
   */
  private HomeMenuPagerAdapter mAdapter;
  /**
   * Set once the event popup fragment has been opened from a notification response. After that,
   * later responses neither collect nor open popups for this instance.
   */
  private boolean mIsEventPopup;
  /**
   * Set when the optional update dialog is shown, so repeated onResume refreshes do not show it
   * again. The forced update dialog does not use this flag.
   */
  private boolean mIsVersionPopup;
  private boolean mIsRecommendSellerExecuted;
  /**
   * Popups from the notification response that Pref has not recorded as shown. Entries are
   * appended in bindGetNotification and the list is cleared only by the ShowEventPopUpEvent
   * handler.
   */
  private final List<NotificationPopupElement> mPopupList = new ArrayList<NotificationPopupElement>();

  @Inject
  AppUpdateCoordinator appUpdateCoordinator;

  /**
   * Scoped to this activity and created at the start of setUp. onBackPressed uses it to restore
   * the bottom navigation when leaving the search tab.
   */
  private SearchViewModel searchViewModel;

  /**
   * Registered as a field initializer because AndroidX requires result launchers to be registered
   * before the activity is started. The callback ignores the returned result and sets Pref's
   * overlay-denied flag whenever the settings screen returns.
   */
  private final ActivityResultLauncher<Intent> requestOverlayPermissionLauncher =
      registerForActivityResult(
          new ActivityResultContracts.StartActivityForResult(),
          result -> Pref.setDeniedOverlayPermission()
      );

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The event-bus registration that follows pairs with the unregister in onDestroy. The
    // onEventMainThread methods receive events only between the two calls.
    super.onCreate(savedInstanceState);

    TrackingUtils.sendTracking(this);

    EventBusUtil.register(this);

    showRequestNotifyPermissionOnLoginSuccess();
  }

  @Override
  protected int setUpContentView() throws Throwable {
    return R.layout.activity_home;
  }

  @Override
  protected ToolbarOption setUpToolbar(Bundle savedInstanceState) throws Throwable {
    return null;
  }

  @Override
  protected void setUp(Bundle savedInstanceState) throws Throwable {
    // Created before anything else in setUp so the view model exists before any back press or
    // member response can use it.
    searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

    // A logged-out launch that has extras but no deep link is sent to login and this activity
    // finishes. A deep link lets a logged-out user through to setUpDeepLink.
    checkLogin(getIntent());
    setUpDeepLink(getIntent());
    setUpDragUpTitle();
    // Draws the My tab icon from cached Pref values right away. bindGetNotification calls it again
    // once fresh badge flags arrive.
    setMyBadge();
  }

  @Override
  protected void setUpLayout() throws Throwable {
    // The listener and icon setup on the navigation view come before the pager, because
    // onPageSelected drives mNavigationView.
    setUpBottomNavigation();
    setUpHomeMenu();
    setUpAppReview();
  }

  @Override
  protected void doBackground() throws Throwable {
    // The database is initialised before the Realm reads in setUpBadge and below, which depend on
    // it.
    Initializer.initDatabase(getApplicationContext());
    // setUpBadge changes menu item icons, so it is queued on the navigation view's UI thread with
    // post instead of being run here.
    mNavigationView.post(this::setUpBadge);

    // A pending flag meaning the event-notification choice still has to reach the server.
    // bindSetMarketingPush clears it only on HTTP 200, so a failed sync is retried on the next
    // launch.
    if (Pref.getNotificationEvent()) {
      bindSetMarketingPush();
    }
    // A one-time push of the current event-notification checkbox to FirebaseManager. The Pref flag
    // stops it from running on later launches.
    if (!Pref.getIsSendNotificationEvent()) {
      FirebaseManager.setMarketingPush(RealmNotificationManager.isCheckedNotification(getString(R.string.notification_key_event)));
      Pref.setIsSendNotificationEvent(true);
    }
  }

  @Override
  public void onDestroy() {
    // Unregistered before super so no bus event reaches the activity while it is being torn down.
    EventBusUtil.unRegister(this);
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Member, notification count, chat count and coupon requests need a logged-in account. App
    // notifications carry version and emergency data, so they are fetched for everyone on every
    // resume.
    if (AccountUtil.checkLogin()) {
      bindGetMe();
      bindGetCountNotification();
      bindGetCountChat();
      bindGetCoupon();
    }
    bindGetNotification();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Runs the same deep-link, tab and refresh handling as a fresh launch for an intent delivered
    // to this existing instance. checkLogin is not repeated here.
    setUpDeepLink(intent);
    setUpNavigationMenu(intent);
    refreshHomeItems(intent);
  }

  private void getVersion() {
    // Looks up the installed market version on a computation thread and stores it in Pref. Because
    // this completes after the server version name is written, the value it stores replaces that
    // name.
    Observable
        .create(emitter -> {
          Pref.setAppVersion(MarketVersionUtil.getMarketVersion(getPackageName()));
          emitter.onComplete();
        })
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe();
  }

  private void showRequestNotifyPermissionOnLoginSuccess() {
    // Asks for notification permission at creation only on API 33+ and only when the launching
    // intent carries a non-blank FROM extra.
    final String FROM = getIntent().getStringExtra("FROM");
    if (apiLevel.isHigherAPI33() && !StringUtils.isBlank(FROM)) {
      HomeActivityPermissionsDispatcher.requestNotifyPermissionWithPermissionCheck(this);
    }
  }

  private void showRequestNotifyPermissionOnChat() {
    // Asks at most once on the chat tab. The enable flag is cleared right after the request, and
    // the request is skipped if onNotifyPermissionDenied has already recorded a denial.
    if (apiLevel.isHigherAPI33()) {
      if (Pref.isEnableRequestNotifyPermissionOnChat() && !Pref.isDeniedNotifyPermission()) {
        HomeActivityPermissionsDispatcher.requestNotifyPermissionWithPermissionCheck(this);
        Pref.setEnableRequestNotifyPermissionOnChat(false);
      }
    }
  }

  private void setUpBadge() {
    // Badge reads touch Pref and Realm. A failure is logged so that the posted task never crashes
    // the UI thread.
    try {
      setChatBadge();
      setMyBadge();
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  private void setMyBadge() {
    // Shows the badge variant of the My tab icon when there is an unread notice or a newer app
    // version. Otherwise it shows the plain selector.
    if (existMyNewInformation()) {
      updateTabAppearance(R.id.action_my, R.drawable.hds_selector_home_mymenu_badge);
    } else {
      updateTabAppearance(R.id.action_my, R.drawable.selector_home_mymenu);
    }
  }

  private boolean existMyNewInformation() {
    return Pref.hasNewNotice() || AndroidUtils.isNewVersion();
  }

  private void setChatBadge() {
    // Shows the chat badge icon when the server chat count is positive or when any local channel
    // has unread messages.
    if (existNewChat()) {
      updateTabAppearance(R.id.action_chat, R.drawable.hds_selector_home_chat_badge);
    } else {
      updateTabAppearance(R.id.action_chat, R.drawable.selector_home_chat);
    }
  }

  private boolean existNewChat() {
    return Pref.getHellotalkCount() > 0 || RealmChannelManager.isExistChannelMessageCount();
  }

  private void setUpNavigationMenu(Intent intent) {
    try {
      // The extra must be a HomeNavigationMenu enum. If it is missing, the current tab is kept. If
      // it has another type, the cast fails and the catch logs it. Changing the page fires
      // onPageSelected, which syncs the bar and logs analytics.
      final HomeNavigation.HomeNavigationMenu NAVIGATION_NAME = (HomeNavigation.HomeNavigationMenu) intent.getSerializableExtra("NAVIGATION_NAME");
      if (NAVIGATION_NAME == null) {
        return;
      }

      switch (NAVIGATION_NAME) {
        case HOME:
          mViewPager.setCurrentItem(TAB_POSITION_HOME);
          break;
        case SEARCH:
          mViewPager.setCurrentItem(TAB_POSITION_SEARCH);
          break;
        case CHAT:
          mViewPager.setCurrentItem(TAB_POSITION_CHAT);
          break;
        case MYMENU:
          mViewPager.setCurrentItem(TAB_POSITION_MY);
          break;
      }
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  private void refreshHomeItems(Intent intent) {
    try {
      // Only the presence of HOME_REFRESH matters; its value is ignored. The user is taken back to
      // the feed page.
      if (intent != null && intent.hasExtra("HOME_REFRESH")) {
        mViewPager.setCurrentItem(TAB_POSITION_HOME);
      }
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  private void setUpAppReview() {
    AndroidUtils.showPositiveAppReview(this, Define.ReviewShowType.HOME_START);
  }

  private void checkLogin(Intent intent) {
    // With no extras at all, nothing is checked, so a plain launch is not redirected even when
    // logged out.
    final Bundle EXTRA = intent.getExtras();
    if (EXTRA == null) {
      return;
    }
    final String DEEP_LINK = EXTRA.getString("DEEP_LINK");
    // A blank or missing DEEP_LINK counts as no deep link, so logged-out users are sent to login
    // and this activity finishes.
    if (!AccountUtil.checkLogin() && StringUtils.isBlank(DEEP_LINK)) {
      AccountUtil.goLoginFinish(this);
    }
  }

  private void setUpHomeMenu() {
    // A limit of 4 with only 4 pages means every tab fragment stays alive while switching, so
    // scroll positions and loaded data survive.
    mViewPager.setOffscreenPageLimit(4);
    // The insertion order here defines the TAB_POSITION_* constants: feed 0, search 1, chat 2, my
    // menu 3.
    final List<Fragment> FRAGMENTS = new ArrayList<>();
    FRAGMENTS.add(HomeFeedFragment.newInstance());
    FRAGMENTS.add(HomeSearchFragment.newInstance());
    FRAGMENTS.add(HomeHellotalkFragment.newInstance());
    FRAGMENTS.add(HomeMyMenuFragment.newInstance());
    mAdapter = new HomeMenuPagerAdapter(getSupportFragmentManager(), FRAGMENTS);
    mViewPager.setAdapter(mAdapter);
    mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Each page change selects the matching bar item and logs the tab. The home banner
        // animation is switched on for home and off for search, while chat and my menu leave it as
        // it was.
        switch (position) {
          case TAB_POSITION_HOME:
            mNavigationView.setSelectedItemId(R.id.action_home);
            sendBottomTabEvent(AnalyticsManager.P.Value.HOME);
            setEnableHomeAdvertiseBannerAnimation(true);
            break;
          case TAB_POSITION_SEARCH:
            mNavigationView.setSelectedItemId(R.id.action_search);
            sendBottomTabEvent(AnalyticsManager.P.Value.SEARCH);
            HomeActivity.this.mAdapter.notifyDataSetChanged();
            setEnableHomeAdvertiseBannerAnimation(false);
            break;
          case TAB_POSITION_CHAT:
            mNavigationView.setSelectedItemId(R.id.action_chat);
            sendBottomTabEvent(AnalyticsManager.P.Value.HELLOTALK);
            // Landing on the chat tab is one of the two places that may ask for notification
            // permission.
            showRequestNotifyPermissionOnChat();
            break;
          case TAB_POSITION_MY:
            mNavigationView.setSelectedItemId(R.id.action_my);
            sendBottomTabEvent(AnalyticsManager.P.Value.MY_MENU);
            break;
        }
        // Runs after the switch for every position, so the feed fragment learns whether it is the
        // visible page.
        setSelected(position);
      }
    });
  }

  private void bindGetSurvey() {
    // Calls from bindGetNotification can come from a logged-out user whose customization settings
    // were never updated. This guard stops the request in that case.
    if (!AccountUtil.checkLogin()) {
      return;
    }

    new ApiRequestManager.ApiRequestBuilder<MeExtraGroup>(this)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
        .setRestRequest(
            new ApiRequestManager.RestRequest<MeExtraGroup>() {
              @Override
              public Call<?> call(ApiService service) {
                return service.getMeExtra();
              }

              @Override
              public void success(MeExtraGroup result) {
                // The survey date is refreshed to now only when the server returns an age or a
                // gender. An empty answer keeps the previous date.
                if (result.status == HttpURLConnection.HTTP_OK) {
                  if (result.data != null) {
                    Pref.setSurveyAge(result.data.age);
                    if (StringUtils.isNotEmpty(result.data.age) || StringUtils.isNotEmpty(result.data.gender)) {
                      Pref.setSurveyDate(Calendar.getInstance().getTimeInMillis());
                    }
                  }
                }

                // This check runs after every successful callback, even when the status was not
                // 200. The condition is marked satisfied when the stored survey date is
                // non-negative and isAWeek holds against now, or when customization settings were
                // never updated.
                if ((Pref.getSurveyDate() >= 0 && DateTimeUtils.isAWeek(Pref.getSurveyDate(), Calendar.getInstance().getTime()))
                    || (!Pref.isUpdatedCustomizeSetting())) {
                  Pref.setCustomizationConditionSatisfied(true);
                }
              }

              @Override
              public void fail(Throwable throwable) {
              }
            })
        .build()
        .start();
  }

  @Override
  public void onBackPressed() {
    try {
      // Popup-style fragments found by tag handle back themselves and stop here. This check comes
      // before the class checks, so an open popup closes before any overlay under it.
      if (handleFragmentBackPress(EventPopupFragment.class.getSimpleName()) ||
          handleFragmentBackPress(HomeGenderAgeSelectFragment.class.getSimpleName())) {
        return;
      }

      if (hasFragmentOfType(NewSearchCategoryFragment.class)) {
        getSupportFragmentManager().popBackStack();
        return;
      }

      // Overlay screens stacked over the pager are closed by popping the back stack one entry at a
      // time.
      if (hasAnyOfTheseFragments(CategoryFragment.class, NewSearchCategoryFragment.class, RecommendSellerFragment.class, AttentionFragment.class)) {
        getSupportFragmentManager().popBackStack();
        return;
      }

      // Leaving the search tab by back restores the bottom navigation flag in the view model,
      // because that tab may have hidden the bar.
      if (mViewPager.getCurrentItem() == TAB_POSITION_SEARCH) {
        searchViewModel.setShowBottomNavigation(true);
      }

      if (mViewPager.getCurrentItem() != HomeActivity.TAB_POSITION_HOME) {
        // The switch to home is not animated. ShowBottomNavigationEvent brings the bar back if
        // another tab had slid it away.
        mViewPager.setCurrentItem(HomeActivity.TAB_POSITION_HOME, false);
        EventBusUtil.post(new ShowBottomNavigationEvent(true));
      } else {
        ToastUtil.showReallyQuitApplication(this);
      }
    } catch (Exception e) {
      // Any failure in the chain above, including a tagged fragment that is not a
      // BaseHelloMarketFragment, falls back to the quit prompt.
      Log.e(e.getMessage(), e);
      ToastUtil.showReallyQuitApplication(this);
    }
  }

  private boolean handleFragmentBackPress(String tag) {
    // The cast assumes that whatever sits under this tag extends BaseHelloMarketFragment. A
    // fragment of another type throws here and ends in onBackPressed's catch.
    BaseHelloMarketFragment fragment = (BaseHelloMarketFragment) getSupportFragmentManager().findFragmentByTag(tag);
    if (fragment != null) {
      fragment.onBackPressed();
      return true;
    }
    return false;
  }

  private boolean hasAnyOfTheseFragments(Class<?>... fragmentClasses) {
    // Returns true on the first class that has a live fragment. With no arguments it returns
    // false.
    for (Class<?> fragmentClass : fragmentClasses) {
      if (hasFragmentOfType(fragmentClass)) {
        return true;
      }
    }
    return false;
  }

  private boolean hasFragmentOfType(Class<?> fragmentClass) {
    // Scans all fragments in the support manager, including the pager's tab fragments, since the
    // adapter is built on the same manager.
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragmentClass.isInstance(fragment)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    try {
      // Every touch anywhere first hides the sell popup, so it closes when the user taps outside
      // it.
      PopupEventUtil.hidePopup(mLayoutRoot, R.id.popupSell);
      return super.dispatchTouchEvent(ev);
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
      // If hiding or dispatching throws, the touch is reported as consumed and is dropped rather
      // than crashing the app.
      return true;
    }
  }

  private void setUpBottomNavigation() {
    mNavigationView.setOnNavigationItemSelectedListener(this);
    // Clearing the tint lets the selector drawables, including the badge variants set by
    // updateTabAppearance, show their own colours.
    mNavigationView.setItemIconTintList(null);
    setUpBottomNavigationSearch();
    // Colours the sell item's title dark gray. The sell item is never selected, so it would
    // otherwise keep the unselected text colour.
    setBottomTextColor(R.id.action_sell, R.color.hds_gray_900);
  }

  private void setUpBottomNavigationSearch() {
    // Assumes the material component's first child is its BottomNavigationMenuView. If that layout
    // differs, the cast throws.
    final BottomNavigationMenuView MENU_VIEW = (BottomNavigationMenuView) mNavigationView.getChildAt(0);
    ViewGroup itemView = getBottomNavigationSearchItemView(MENU_VIEW, R.id.action_search);

    if (itemView != null) {
      // The extra search layout is inflated with the menu view as parent, so it gets proper layout
      // params, and then attached to the search item itself.
      itemView.addView(LayoutInflater.from(this).inflate(R.layout.action_item_search, MENU_VIEW, false));
    }
  }

  private BottomNavigationItemView getBottomNavigationSearchItemView(BottomNavigationMenuView bottomNavigationMenuView, @IdRes int id) {
    // Checks only direct children that are BottomNavigationItemView. It returns null when no item
    // has the id, and the caller skips adding the view in that case.
    for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
      View view = bottomNavigationMenuView.getChildAt(i);
      if (view instanceof BottomNavigationItemView) {
        if (view.getId() == id) {
          return (BottomNavigationItemView) view;
        }
      }
    }
    return null;
  }

  private void showChangePasswordAlert() {
    final View DIALOG = LayoutInflater.from(this).inflate(R.layout.alert_password_change, null);
    // The positive button opens PasswordChangeActivity with HAS_PASSWORD true, and the negative
    // button asks the server to postpone the change through bindPasswordChangeLater.
    final MaterialDialog MD = DialogUtil.showCustomDialog(this, null, getString(R.string.change_now),
        getString(R.string.change_next_time), DIALOG, false,
        (dialog, which) ->
            IntentBuilder.getBuilder(this, PasswordChangeActivity.class)
                .withParams("HAS_PASSWORD", Boolean.TRUE)
                .startActivity(),
        (dialog, which) ->
            bindPasswordChangeLater()
    );

    setDismissListener(MD);
  }

  private void setUpDeepLink(Intent intent) {
    final Bundle EXTRA = intent.getExtras();
    if (EXTRA == null) {
      return;
    }

    // An intent reopened from recents still carries its old extras. Skipping it stops an old deep
    // link from being replayed.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
      return;
    }

    final String DEEP_LINK = EXTRA.getString("DEEP_LINK");

    final String PUSH_ID = EXTRA.getString("PUSH_ID");

    if (StringUtils.isBlank(DEEP_LINK)) {
      return;
    }
    // A push is marked as read only when it arrived with a deep link, because a blank link returns
    // above first.
    if (StringUtils.isNotBlank(PUSH_ID)) {
      bindPostReadPush(PUSH_ID);
    }

    // The extras are removed before parsing so that a later pass over the same intent, for example
    // getIntent() on recreation, does not open the link again.
    intent.removeExtra("DEEP_LINK");
    intent.removeExtra("PUSH_ID");

    UrlSchemeManager.parseUrlScheme(this, DEEP_LINK);
  }

  private void setUpDragUpTitle() {
    // Stores the remote config value for drag_up_title in Pref through the callback.
    RemoteConfigHelper.fetchStringRemoteConfig(
        "drag_up_title",
        Pref::setDragUpExplainString
    );
  }

  public void setDismissListener(MaterialDialog materialDialog) {
    // Every dialog passed in routes its dismissal to this activity's onDismiss.
    materialDialog.setOnDismissListener(this);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {

  }

  private void bindSetMarketingPush() {
    final String EVENT = "event";
    // The local side is updated with the current checkbox before the server call, so it does not
    // wait on the request's outcome.
    FirebaseManager.setMarketingPush(RealmNotificationManager.isCheckedNotification(getString(R.string.notification_key_event)));
    new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
        .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
        .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService service) {
            // The Realm checkbox for the event key decides the call: checked subscribes with a
            // post, unchecked unsubscribes with a delete.
            if (RealmNotificationManager.isCheckedNotification(EVENT)) {
              return service.postMarketingPush();
            } else {
              return service.deleteMarketingPush();
            }
          }

          @Override
          public void success(BaseElement result) throws Exception {
            if (result.status == HttpURLConnection.HTTP_OK) {
              Pref.setNotificationEvent(false);
            }
          }

          @Override
          public void fail(Throwable throwable) {

          }
        })
        .build()
        .start();
  }

  private void bindGetMe() {
    final String DEVICE_TOKEN = Pref.getPushToken();
    // The push token goes with every member fetch, so the server sees the current token on each
    // resume.
    final Map<String, Object> mParam = new HashMap<>();
    mParam.put("deviceToken", DEVICE_TOKEN);
    new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
        .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
        .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService service) {
            return service.getMe(mParam);
          }

          @Override
          public void success(BaseElement result) throws Exception {
            // Results that are not a MemberGroup are ignored entirely. Within a MemberGroup the
            // order is the guardian-consent check, then the certification check, then status
            // handling; each of the first two returns early.
            if (result instanceof MemberGroup) {
              MemberGroup memberGroup = (MemberGroup) result;
              BasicMemberElement memberElement = memberGroup.data;

              // A member who needs guardian consent is sent to ParentAgreeActivity, and login data
              // is not saved for this response.
              if (memberElement.property.needCiProtector) {
                IntentBuilder.getBuilder(HomeActivity.this, ParentAgreeActivity.class).startActivity();
                return;
              }

              // A null or empty list is replaced with an empty one, because fromIterable needs a
              // non-null iterable.
              if (CollectionUtils.isEmpty(memberGroup.data.certificates)) {
                memberGroup.data.certificates = new ArrayList<>();
              }

              String memberIdx = memberGroup.data.memberIdx;
              if (memberIdx != null) {
                AirBridgeManager.setMemberIdx(memberIdx);
              }

              // Takes the first certificate only. If the list is empty, switchIfEmpty emits a
              // single freshly built CertificationElement whose code then goes through the same
              // check. blockingGet returns at once because the source is an in-memory list.
              CertificationElement certificationElement = Observable
                  .fromIterable(memberGroup.data.certificates)
                  .switchIfEmpty(new Observable<CertificationElement>() {
                    @Override
                    protected void subscribeActual(Observer<? super CertificationElement> observer) {
                      CertificationElement certificationElement = new CertificationElement();
                      certificationElement.property = new CertificationPropertyElement();
                      observer.onNext(certificationElement);
                    }
                  })
                  .firstElement()
                  .blockingGet();

              final String CODE = certificationElement.code;
              // Only the first certificate's code counts. For example, [card, other] passes, but
              // [other, mobile] is blocked even though a mobile certificate exists.
              if (!("mobile".equals(CODE)) && !("card".equals(CODE))) {
                final View v = LayoutInflater.from(HomeActivity.this).inflate(R.layout.dialog_force_certification, null);
                Dialog dialog = DialogUtil.showCustomDialog(HomeActivity.this, getString(R.string.alert_title_certification), v, getString(R.string.go_certification),
                    (dialog1, which) ->
                        IntentBuilder.getBuilder(HomeActivity.this, MobileCertActivity.class)
                            .withParams("NEED_CERTIFICATION", Boolean.TRUE)
                            .startActivity()
                );
                // The dialog cannot be cancelled, and pressing back finishes the whole activity.
                // The only way forward is the button that opens MobileCertActivity.
                dialog.setCancelable(false);
                dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                  if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                  }
                  return false;
                });
                return;
              }

              final int STATUS = memberGroup.status;
              // 401 and 404 clear the stored account. Any other non-200 status leaves saved login
              // data untouched.
              if (STATUS == HttpURLConnection.HTTP_OK) {
                AccountUtil.saveLogin(memberGroup.data);
                setGenderFromCiIfNotSavedGender(memberGroup.data);
              } else if (STATUS == HttpURLConnection.HTTP_UNAUTHORIZED
                  || STATUS == HttpURLConnection.HTTP_NOT_FOUND) {
                AccountUtil.clearAccount();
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

  private void bindPostReadPush(String pushId) {
    new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
        .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService service) {
            // The outcome is ignored. Marking as read is fire-and-forget.
            return service.postNotificationCheck(pushId);
          }

          @Override
          public void success(BaseElement result) throws Exception {

          }

          @Override
          public void fail(Throwable throwable) {

          }
        })
        .build()
        .start();
  }

  private void bindGetCoupon() {
    new ApiRequestManager.ApiRequestBuilder<HellotalkGroup>(this)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
        .setRestRequest(new ApiRequestManager.RestRequest<HellotalkGroup>() {
          @Override
          public Call<?> call(ApiService service) {
            return service.getCountCoupon();
          }

          @Override
          public void success(HellotalkGroup result) throws Exception {
            // The usable coupon count is cached in Pref and broadcast so visible screens can
            // update without refetching.
            Pref.setCanUseCouponCount(result.data.count);
            EventBusUtil.post(new CouponCountEvent(result.data.count));
          }

          @Override
          public void fail(Throwable throwable) {
          }
        })
        .build()
        .start();
  }

  private void bindGetCountNotification() {
    new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
        .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService service) {
            return service.getCountNotification();
          }

          @Override
          public void success(BaseElement result) throws Exception {
            // The cast assumes this endpoint returns a NotificationGroup. The count is stored and
            // posted only for a 200 with data present.
            NotificationGroup notificationGroup = (NotificationGroup) result;
            if (result.status == HttpURLConnection.HTTP_OK && notificationGroup != null && notificationGroup.data != null) {
              // The unread count is stored before it is posted, because the PushEvent handler
              // reads Pref rather than the event.
              Pref.setPushCount(notificationGroup.data.unreadCount);
              EventBus.getDefault().post(new PushEvent(notificationGroup.data.unreadCount));
            }
          }

          @Override
          public void fail(Throwable throwable) {

          }
        })
        .build()
        .start();
  }

  private void bindGetCountChat() {
    new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
        .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService service) {
            return service.getCountChat();
          }

          @Override
          public void success(BaseElement result) throws Exception {
            HellotalkGroup hellotalkGroup = (HellotalkGroup) result;
            if (result.status == HttpURLConnection.HTTP_OK && hellotalkGroup != null && hellotalkGroup.data != null) {
              // The chat count is stored before it is posted, because the HellotalkCountEvent
              // handler and existNewChat read it back from Pref.
              Pref.setHellotalkCount(hellotalkGroup.data.count);
              EventBus.getDefault().post(new HellotalkCountEvent(hellotalkGroup.data.count));
            }
          }

          @Override
          public void fail(Throwable throwable) {

          }
        })
        .build()
        .start();
  }

  private void bindGetNotification() {
    // The last-seen timestamp for each category is sent with the request. Only versionTime and
    // emergencyTime are written back by the handler below.
    final long VERSION_DATE = Pref.getVersionDate();
    final long EMERGENCY_DATE = Pref.getEmergencyDate();
    final long NOTICE_DATE = Pref.getNoticeDate();
    final long EVENT_DATE = Pref.getEventDate();
    final long FLEA_MARKET_DATE = Pref.getFleaMarketDate();
    final long NEWS_DATE = Pref.getNewsDate();
    Map<String, Object> mParam = new HashMap<>();
    mParam.put("versionTime", VERSION_DATE);
    mParam.put("emergencyTime", EMERGENCY_DATE);
    mParam.put("noticeTime", NOTICE_DATE);
    mParam.put("eventTime", EVENT_DATE);
    mParam.put("fleamarketTime", FLEA_MARKET_DATE);
    mParam.put("newsTime", NEWS_DATE);

    new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
        .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService service) {
            try {
              return service.getNotificationApp(mParam);
            } catch (Exception e) {
              Log.e(e.getMessage(), e);
              return null;
            }
          }

          @Override
          public void success(BaseElement result) throws Exception {
            if (result.status == HttpURLConnection.HTTP_OK) {
              NotificationGroup notificationGroup = (NotificationGroup) result;
              // Without a result block, none of the timestamps, dialogs or badges below are
              // updated.
              if (notificationGroup.result == null) {
                return;
              }

              Pref.setVersionDate(notificationGroup.result.versionTime);
              Pref.setEmergencyDate(notificationGroup.result.emergencyTime);

              if (notificationGroup.data.version != null) {
                // The server version name is stored first and badge state is computed from it.
                // getVersion then replaces the stored name with the installed market version once
                // it finishes.
                Pref.setAppVersion(notificationGroup.data.version.name);
                Pref.setBadgeVersion(AndroidUtils.isNewVersion());
                getVersion();
                // A forced update shows a dialog whose only button opens the store. Cancelling it
                // or pressing back finishes the activity, and the return skips the emergency,
                // popup, badge, password and survey handling.
                if (notificationGroup.data.version.isForceUpdate) {
                  final View v = LayoutInflater.from(HomeActivity.this).inflate(R.layout.dialog_force_update, null);
                  ((TextView) v.findViewById(R.id.textMessage)).setText(AndroidUtils.fromHtml(notificationGroup.data.version.message));
                  ((TextView) v.findViewById(R.id.textNewestVersion)).setText(getString(R.string.new_version, notificationGroup.data.version.name));
                  final Dialog DIALOG = DialogUtil.showCustomDialog(HomeActivity.this, null, v, getString(R.string.do_update_now),
                      null,
                      new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                          AndroidUtils.goPlayStore(HomeActivity.this);
                        }
                      }
                  );
                  DIALOG.setOnCancelListener(dialog -> finish());
                  DIALOG.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                      finish();
                    }
                    return false;
                  });
                  DIALOG.setCanceledOnTouchOutside(false);
                  return;
                } else {
                  // An optional update dialog is shown at most once per activity instance, and the
                  // flag is set before showing.
                  if (!mIsVersionPopup && notificationGroup.data.version.isPopup) {
                    mIsVersionPopup = true;
                    final MaterialDialog MD = DialogUtil.showUpdateDialog(HomeActivity.this, notificationGroup.data.version.message, notificationGroup.data.version.name);
                    setDismissListener(MD);
                  }
                }
              }

              // An emergency message is shown on every response that carries one, with no
              // once-only flag, and it takes priority: event popups are handled only when no
              // emergency is present.
              if (notificationGroup.data.emergency != null) {
                if (notificationGroup.data.emergency != null && StringUtils.isNotBlank(notificationGroup.data.emergency.message)) {
                  Pref.setShowingEmergency(true);
                  MaterialDialog md = DialogUtil.showDialog(HomeActivity.this, null, notificationGroup.data.emergency.message, getString(R.string.confirm));
                  setDismissListener(md);
                }
              } else {
                Pref.setShowingEmergency(false);

                if (!mIsEventPopup &&
                    notificationGroup.popups != null &&
                    !notificationGroup.popups.isEmpty()
                ) {
                  // Popups already recorded in Pref by creation time are skipped. For example, if
                  // popups from times 100 and 200 arrive and 100 is recorded, only 200 is queued.
                  for (NotificationPopupElement popup : notificationGroup.popups) {
                    if (!Pref.isShownMainPopup(String.valueOf(popup.creationTime))) {
                      mPopupList.add(popup);
                    }
                  }
                }
                if (!mIsEventPopup && !mPopupList.isEmpty()) {
                  mIsEventPopup = true;
                  // The flag is set before the fragment opens, so a quick second resume cannot
                  // open a duplicate popup screen.
                  startFragment(Transition.FADE_IN, EventPopupFragment.newInstance(mPopupList));
                }
              }

              // Badge flags come from the server, and setMyBadge below reads the notice flag to
              // redraw the My tab.
              if (notificationGroup.data.badge != null) {
                Pref.setShowingEvent(notificationGroup.data.badge.existNewEvent);
                Pref.setShowingFleamarket(notificationGroup.data.badge.existNewFleamarket);
                Pref.setShowingNews(notificationGroup.data.badge.existNewNews);
                Pref.setNewNotice(notificationGroup.data.badge.existNewNotice);
              }

              if (notificationGroup.data.password.isOldPassword) {
                showChangePasswordAlert();
              }

              setMyBadge();

              // For example, a logged-in user with survey date 0 triggers bindGetSurvey. A
              // logged-in user with a positive date and updated settings is only marked satisfied
              // when isAWeek holds.
              if ((AccountUtil.checkLogin() && Pref.getSurveyDate() >= 0) || !Pref.isUpdatedCustomizeSetting()) {
                if (Pref.getSurveyDate() == 0 || !Pref.isUpdatedCustomizeSetting()) {
                  bindGetSurvey();
                } else if (DateTimeUtils.isAWeek(Pref.getSurveyDate(), Calendar.getInstance().getTime())) {
                  Pref.setCustomizationConditionSatisfied(true);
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

  private void bindPasswordChangeLater() {
    new ApiRequestManager.ApiRequestBuilder<BaseElement>(this)
        .setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
        .setApiHostType(RetrofitClient.ApiHostType.HTTPS)
        .setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.TOAST)
        .setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
          @Override
          public Call<?> call(ApiService service) {
            try {
              return service.postPasswordExtend();
            } catch (Exception e) {
              Log.e(e.getMessage(), e);
              return null;
            }
          }

          @Override
          public void success(BaseElement result) throws Throwable {
          }

          @Override
          public void fail(Throwable throwable) {
          }
        })
        .build()
        .start();
  }

  public void setSelected(int position) {
    try {
      // Returns early when called before setUpHomeMenu has created the adapter.
      if (Objects.isNull(mViewPager) || Objects.isNull(mAdapter)) {
        return;
      }

      // Only the feed fragment is notified of selection changes. It gets onSelected for position 0
      // and onUnSelected for every other tab.
      final HomeFeedFragment FEED_FRAGMENT = (HomeFeedFragment) mAdapter.getItem(TAB_POSITION_HOME);
      if (position == TAB_POSITION_HOME) {
        FEED_FRAGMENT.onSelected();
      } else {
        FEED_FRAGMENT.onUnSelected();
      }
    } catch (Exception e) {
      Log.e(e.getMessage(), e);
    }
  }

  // 채팅 숫자 읽음 확인
  public void onEventMainThread(HellotalkCountEvent event) {
    setChatBadge();
    // The widget badge is the sum of unread notifications and chats; for example, 3 notifications
    // and 5 chats show 8.
    AndroidUtils.sendWidgetBadge((int) (Pref.getPushCount() + Pref.getHellotalkCount()));
  }

  // 알림 숫자 읽음 확인
  public void onEventMainThread(PushEvent event) {
    AndroidUtils.sendWidgetBadge((int) (Pref.getPushCount() + Pref.getHellotalkCount()));
  }

  public void onEventMainThread(BottomTabEvent event) {
    if (mViewPager != null) {
      // The position must be one of the TAB_POSITION_* values. It is applied without animation,
      // and onPageSelected does the rest.
      mViewPager.setCurrentItem(event.tabPosition, false);
    }
  }

  // 하단 네비게이션 보이기/숨기기
  public void onEventMainThread(ShowBottomNavigationEvent event) {
    setShowBottomNavigation(event.isShow);
  }

  /**
   * Serves a fixed list of fragment instances built once in setUpHomeMenu.
   */
  public class HomeMenuPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mItems;

    public HomeMenuPagerAdapter(FragmentManager fm, List<Fragment> items) {
      super(fm);
      mItems = items;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
      // Reporting POSITION_UNCHANGED means notifyDataSetChanged never removes or recreates a tab
      // fragment.
      return POSITION_UNCHANGED;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
      return mItems.get(position);
    }

    @Override
    public int getCount() {
      return mItems.size();
    }
  }

  @Override
  public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
    // Returning true lets the bar mark the item selected. The pager change then fires
    // onPageSelected, which logs the tab.
    switch (menuItem.getItemId()) {
      case R.id.action_home:
        mViewPager.setCurrentItem(TAB_POSITION_HOME, false);
        return true;
      case R.id.action_search:
        mViewPager.setCurrentItem(TAB_POSITION_SEARCH, false);
        return true;
      case R.id.action_chat:
        mViewPager.setCurrentItem(TAB_POSITION_CHAT, false);
        return true;
      case R.id.action_my:
        mViewPager.setCurrentItem(TAB_POSITION_MY, false);
        return true;
      case R.id.action_sell:
        onNavigationSellSelected();
        // Returning false keeps the current tab selected, because sell opens a dialog and has no
        // page.
        return false;
      default:
        return false;
    }
  }

  private void onNavigationSellSelected() {
    // A logged-out user goes to login, and neither the upload dialog nor the analytics event is
    // sent.
    if (!AccountUtil.checkLogin()) {
      AccountUtil.goLogin(this);
      return;
    }

    DialogUtil.showItemUploadContinueDialog(this);
    // Sell is logged here because it never reaches onPageSelected, where the other tabs are
    // logged.
    AnalyticsManager.getBuilder()
        .setEvent(AnalyticsManager.E.BOTTOM_TAB_CLICK)
        .setParam(AnalyticsManager.P.Key.TAB_TYPE, AnalyticsManager.P.Value.LISTING)
        .sendEvent();
  }

  public void setBottomTextColor(int id, @ColorRes int colorId) {
    Menu menu = mNavigationView.getMenu();
    // Only the first item with the given id is recoloured. If no item matches, nothing changes.
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (item.getItemId() == id) {
        setMenuItemTextColor(item, colorId);
        break;
      }
    }
  }

  private void setMenuItemTextColor(MenuItem menuItem, @ColorRes int colorId) {
    SpannableString spannableString = new SpannableString(menuItem.getTitle());
    // The span covers the whole title. INCLUSIVE_EXCLUSIVE makes text inserted at the start take
    // the colour while text appended at the end does not.
    spannableString.setSpan(
        new ForegroundColorSpan(ContextCompat.getColor(this, colorId)),
        0,
        spannableString.length(),
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    );
    menuItem.setTitle(spannableString);
  }

  private void setEnableHomeAdvertiseBannerAnimation(Boolean enable) {
    // Subscribers decide what to do with isEnable; this method only posts the flag.
    TriggerOffsetListenerBannerAnimationEvent event = new TriggerOffsetListenerBannerAnimationEvent();
    event.isEnable = enable;
    EventBusUtil.post(event);
  }

  /**
   * Status에 따른 Bottom Navigation의 아이콘을 업데이트
   */
  private void updateTabAppearance(final int itemId, final int resDraw) {
    // Returns early when the view is not bound, which covers badge calls that arrive before or
    // without the layout.
    if (mNavigationView == null) {
      return;
    }

    mNavigationView.getMenu().findItem(itemId).setIcon(resDraw);
  }

  public void sendBottomTabEvent(String tabType) {
    AnalyticsManager.getBuilder()
        .setEvent(AnalyticsManager.E.BOTTOM_TAB_CLICK)
        .setParam(AnalyticsManager.P.Key.TAB_TYPE, tabType)
        .sendEvent();
  }

  private void setShowBottomNavigation(boolean isShow) {
    // Requests that arrive while a slide is running are dropped, not queued. For example, a show
    // request during a slide-down is lost.
    if (AnimationUtil.isViewAnimating(mLayoutBottomNavigation)) {
      return;
    }

    final boolean IS_VISIBLE = mLayoutBottomNavigation.getVisibility() == View.VISIBLE;

    // The view animates only when visibility actually changes; asking to show an already visible
    // bar does nothing.
    if (isShow && !IS_VISIBLE) {
      AnimationUtil.slideUp(mLayoutBottomNavigation);
    } else if (!isShow && IS_VISIBLE) {
      AnimationUtil.slideDown(mLayoutBottomNavigation);
    }
  }

  private void resetCustomizationIfNeeded() {
    if (Pref.isUpdatedCustomizeSetting()) {
      return;
    }

    Pref.setFirstTimeShowingHomeFeed(true);
    Pref.setCustomizationConditionSatisfied(false);
  }

  private void showAndMarkRecommendSellerScreen() {
    mIsRecommendSellerExecuted = true;
    Pref.setRecommendSellerScreenExecuted(true);
    startFragment(Transition.SLIDE_UP, RecommendSellerFragment.newInstance(true));
  }

  public void onEventMainThread(ShowEventPopUpEvent event) {
    // Nothing opens when no popups are queued. Otherwise the queued popups are shown and the list
    // is cleared.
    if (mPopupList.size() == 0) {
      return;
    }
    startFragment(Transition.FADE_IN, EventPopupFragment.newInstance(mPopupList));
    mPopupList.clear();
  }

  public void onEventMainThread(EventPopupCloseEvent event) {
  }

  private void setGenderFromCiIfNotSavedGender(BasicMemberElement memberElement) {
    if (!StringUtils.isEmpty(memberElement.memberIdx) &&
        !(StringUtils.isNotEmpty(Pref.getGender()))) {
      Gender gender = Gender.Companion.getGenderByCode(Pref.getGender());
      searchViewModel.setGender(gender, true);
    }
  }

  @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
  @OnPermissionDenied(Manifest.permission.POST_NOTIFICATIONS)
  public void onNotifyPermissionDenied() {
    // Records the denial so that showRequestNotifyPermissionOnChat stops asking.
    Pref.setDeniedNotifyPermission();
  }

  @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
  @NeedsPermission(Manifest.permission.POST_NOTIFICATIONS)
  public void requestNotifyPermission() {

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwards the result to the generated dispatcher, which calls the method annotated for grant,
    // denial or never-ask-again.
    HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
  @OnNeverAskAgain(Manifest.permission.POST_NOTIFICATIONS)
  public void OnNotifyPermissionNeverAskAgain() {
    // when ever a person denies the permission by clicking never ask again ,, this method is called.
  }

  private void showRequestOverlayPermission() {
    if (!Pref.isOverlayPermissionDenied() && !Settings.canDrawOverlays(this)) {
      popupDialogForOverlayPermission();
    }
  }

  public void popupDialogForOverlayPermission() {
    String message = getString(R.string.alert_permission_required_for_smooth_app_usage);
    String cancel = getString(R.string.cancel);
    String complete = getString(R.string.confirm);

    // The dialog cannot be dismissed by back or an outside tap, so the user must choose one of the
    // two buttons.
    AlertDialog dialog = new AlertDialog.Builder(this).create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    dialog.setMessage(message);
    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, cancel, (dialogInterface, which) -> {
      // Cancel records the overlay permission as denied in Pref.
      Pref.setDeniedOverlayPermission();
      dialogInterface.dismiss();
    });
    dialog.setButton(AlertDialog.BUTTON_POSITIVE, complete, (dialogInterface, which) -> {
      requestOverlayPermission();
      dialogInterface.dismiss();
    });
    dialog.show();
  }

  private void requestOverlayPermission() {
    // Opens the system overlay settings page for this package. The launcher's callback sets the
    // denied flag when the user returns.
    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
    requestOverlayPermissionLauncher.launch(intent);
  }
}
