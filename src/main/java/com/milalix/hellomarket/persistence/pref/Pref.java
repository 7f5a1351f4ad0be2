/*
 * Persists the app's account details, notification settings and one-off UI flags as named
 * key-value entries, handing every read and write to PreferenceUtil. Each public static method is
 * tied to one private key constant or string literal, and most getters and setters come in pairs
 * that pass the same key and the same store argument. Calls that pass HELLO_PREFERENCE first
 * address that named store, while the rest use PreferenceUtil's shorter overloads, so a getter
 * must keep the same form as its setter. A few methods add logic: getNoticeDate stamps the current
 * time on first use, getKeyboardHeight substitutes a fallback height, the profile-provider methods
 * convert a list to and from one comma-joined string, and the main-popup methods build one key per
 * date string.
 */
package com.milalix.hellomarket.persistence.pref;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.milalix.hellomarket.utils.DisplayUtil;
import com.milalix.hellomarket.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * All members are static and the only fields are the key constants, so the class keeps no state of
 * its own between calls; every value lives in PreferenceUtil's storage.
 */
public class Pref {

    /*
     *  사용자 정보
     */

    // 프로필 정보
    /* 유저 ID */
    private static final String LOGIN_ID = "dihello";
    /* 인증->휴대폰번호 */
    private static final String AUTHENTICATE_PHONENUMBER = "authenticate_phonenumber";
    /* 이메일 아이디 */
    private static final String EMAIL_ID = "email_id";
    /* 휴대폰번호 */
    private static final String ACCOUNT_CELL = "account_cell";
    /* 닉네임 */
    private static final String ACCOUNT_NICK = "account_nick";
    /* 이메일 */
    private static final String ACCOUNT_EMAIL = "account_email";
    /* 주소 */
    private static final String ACCOUNT_ADDRESS = "account_address";
    /* 위도 */
    private static final String ACCOUNT_LATITUDE = "account_latitude";
    /* 경도 */
    private static final String ACCOUNT_LONGITUDE = "account_longitude";
    /* 프로필사진 */
    private static final String PROFILE_IMAGE = "profile_image";
    /* 인증토큰 */
    private static final String AUTHORIZATION_TOKEN = "authorization_token";

    /**
     * Key for the last checked push count; it is kept in the one-argument store, not in
     * HELLO_PREFERENCE.
     */
    private static final String LATEST_CHECKED_PUSH_COUNT = "latest_checked_push_count";
    /**
     * Used by getReview and setReview in the one-argument store; this counter is separate from
     * PREF_REVIEW_COUNT, which has a different key and lives in HELLO_PREFERENCE.
     */
    private static final String REVIEW_COUNT = "review_count";
    private static final String HELLOTALK_COUNT = "hellotalk_count";
    /**
     * This is a store name, not a key: it is passed ahead of the key in the two- and
     * three-argument calls, and every method that uses it depends on this exact string staying the
     * same.
     */
    private static final String HELLO_PREFERENCE = "com.milalix.hellomarket.system";
    /**
     * Used only as a prefix that setMainPopupShown and isShownMainPopup join with a date string,
     * so it never names an entry on its own.
     */
    private static final String EMERGENCY_SHOW_DATE = "main_popup_shown_date";
    /**
     * Written through the one-argument store, unlike SHOW_EVENT and SHOW_NEWS, which go to
     * HELLO_PREFERENCE.
     */
    private static final String SHOW_EMERGENCY = "showing_emergency";
    private static final String SHOW_EVENT = "show_event";
    private static final String SHOW_NEWS = "show_news";
    /**
     * Both payment keys are kept in the one-argument store.
     */
    private static final String PREF_SHOW_PAYMENT_FIRSTPAGE = "pref_show_payment_firstpage";
    private static final String PREF_PAYMENT_SETPASSWORD = "pref_payment_setpassword";
    /**
     * The ban and illegal-chat keys only hold raw counts and times; this class does no counting or
     * time arithmetic on them.
     */
    private static final String PREF_BANCOUNT = "ban_count";
    private static final String PREF_FIRST_ILLEGAL_CHAT_TIME = "first_illegal_chat_time";
    private static final String PREF_ILLEGAL_CHAT_COUNT = "illegal_chat_count";
    private static final String PREF_BAN_START_TIME = "ban_start_time";

    // survey
    private static final String PREF_SURVEY_DATE = "pref_survey_date";

    // 홈 피드 성별 전체보기
    private static final String PREF_HOME_FEED_GENDER_ALL = "pref_gender_all";

    /**
     * The customize-related flags below all live in HELLO_PREFERENCE.
     */
    private static final String PREF_CUSTOMIZE_CHECKBOX = "pref_customize_checkbox";

    private static final String PREF_FREE_CHARGE_FILTER_ENABLE = "pref_free_charge_filter_enable";

    private static final String PREF_CUSTOMIZE_UPDATE = "pref_customize_update";

    private static final String PREF_FIRST_ENTRY_HOME_FRAGMENT = "pref_first_entry_home_fragment";

    // 첫 개인화 설정 조건 충족 여부
    private static final String PREF_CUSTOMIZATION_SETUP_CONDITION = "pref_customization_setup_condition";

    /**
     * Shared by checkAiAutoSalesUnfolded and setAiAutoSalesUiFolded.
     */
    private static final String PREF_AI_AUTO_SALES_UNFOLDED = "pref_ai_auto_sales_unfolded";

    // 마이페이지 판매자 지원 new 배지 제거 할 경우
    private static final String PREF_MY_PAGE_SELLER_SUPPORT_NEW_BADGE = "pref_my_page_seller_support_new_badge";

    // 프로필 판매자 지원 new 배지 제거 할 경우
    private static final String PREF_PROFILE_SELLER_SUPPORT_NEW_BADGE = "pref_profile_seller_support_new_badge";

    // 판매 추천 화면 저장
    private static final String PREF_RECOMMEND_SCREEN_EXECUTED = "pref_recommend_screen_executed";

    private static final String PREF_AI_AUTO_SALES_KEEP_APPLICATION_CHECKED = "pref_ai_auto_sales_keep_application_checked";

    private static final String PREF_AI_AUTOMATIC_SERVICE_DO_NOT_SHOW_AGAIN = "pref_ai_automatic_service_do_not_show_again";

    /**
     * Holds a date-time as text, so its format is whatever the caller of
     * setAiAutomaticServiceDateTime passes in.
     */
    private static final String PREF_AI_AUTOMATIC_SERVICE_DATE_TIME = "pref_ai_automatic_service_date_time";

    // 알림 화면 - 알림 요청 권한 다이얼로그 노출 관리
    private static final String PREF_NOTIFY_PERMISSION_NOTIFICATION = "pref_notify_permission_notification";

    // 채팅 목록 - 알림 요청 권한 다이얼로그 노출 관리
    private static final String PREF_NOTIFY_PERMISSION_CHAT = "pref_notify_permission_chat";

    // 알림 권한 요청 다이얼로그 거절 여부
    private static final String PREF_NOTIFY_PERMISSION_DENIED = "pref_notify_permission_denied";

    // 오버레이 권한 거절 여부
    private static final String PREF_OVERLAY_PERMISSION_DENIED = "pref_overlay_permission_denied";

    /*
     * Account Data
     */

    public static String getLoginID() {
        // Reads the one-argument store under LOGIN_ID; setLoginID writes the same key.
        return PreferenceUtil.getStringData(LOGIN_ID);
    }

    public static void setAuthenticatePhonenumber(String authenticatePhonenumber) {
        // Writes only AUTHENTICATE_PHONENUMBER; the number that getPhoneNumber returns sits under
        // ACCOUNT_CELL and must be set separately through setPhoneNumber.
        PreferenceUtil.setStringData(AUTHENTICATE_PHONENUMBER, authenticatePhonenumber);
    }

    /**
     * 휴대폰 번호 설정 여부 return
     * - 휴대폰 번호 설정 여부 체크로만 사용 👉 실제 번호 사용할 경우 getPhoneNumber() 호출
     * @return boolean
     */
    public static boolean hasAuthenticatePhonenumber() {
        // The result is true only when StringUtils.isNotEmpty accepts the stored string, so a key
        // that was never written and one holding an empty string both give false.
        return StringUtils.isNotEmpty(PreferenceUtil.getStringData(AUTHENTICATE_PHONENUMBER));
    }

    public static void setLoginID(String memberId) {
        PreferenceUtil.setStringData(LOGIN_ID, memberId);
    }

    public static String getEmailId() {
        return PreferenceUtil.getStringData(EMAIL_ID);
    }

    public static void setEmailId(String emailId) {
        PreferenceUtil.setStringData(EMAIL_ID, emailId);
    }

    public static String getPhoneNumber() {
        // Reads ACCOUNT_CELL, the stored account phone number, which is separate from the
        // authentication number checked by hasAuthenticatePhonenumber.
        return PreferenceUtil.getStringData(ACCOUNT_CELL);
    }

    public static void setPhoneNumber(String phoneNumber) {
        PreferenceUtil.setStringData(ACCOUNT_CELL, phoneNumber);
    }

    public static String getNick() {
        return PreferenceUtil.getStringData(ACCOUNT_NICK);
    }

    public static void setNick(String nickName) {
        PreferenceUtil.setStringData(ACCOUNT_NICK, nickName);
    }

    public static String getEmail() {
        return PreferenceUtil.getStringData(ACCOUNT_EMAIL);
    }

    public static void setEmail(String email) {
        PreferenceUtil.setStringData(ACCOUNT_EMAIL, email);
    }

    /**
     * The address, latitude and longitude setters have no getters in this class; all three are
     * stored as text.
     */
    public static void setAddress(String address) {
        PreferenceUtil.setStringData(ACCOUNT_ADDRESS, address);
    }

    public static void setLatitude(String latitude) {
        // Latitude is stored as a string, so no parsing or range check happens here; the longitude
        // setter below works the same way.
        PreferenceUtil.setStringData(ACCOUNT_LATITUDE, latitude);
    }

    public static void setLongitude(String longitude) {
        PreferenceUtil.setStringData(ACCOUNT_LONGITUDE, longitude);
    }

    public static void setProfileImage(String image) {
        PreferenceUtil.setStringData(PROFILE_IMAGE, image);
    }

    public static String getProfileImage() {
        return PreferenceUtil.getStringData(PROFILE_IMAGE);
    }

    /**
     * The token is kept as plain text in the one-argument store under AUTHORIZATION_TOKEN, and
     * getAuthToken reads the same key.
     */
    public static void setAuthToken(String token) {
        PreferenceUtil.setStringData(AUTHORIZATION_TOKEN, token);
    }

    public static String getAuthToken() {
        return PreferenceUtil.getStringData(AUTHORIZATION_TOKEN);
    }

    // User PUSH Count Data
    public static void setPushCount(int count) {
        // Stored as an int in the one-argument store; getPushCount returns exactly what was last
        // written here.
        PreferenceUtil.setIntData(LATEST_CHECKED_PUSH_COUNT, count);
    }

    public static int getPushCount() {
        return PreferenceUtil.getIntData(LATEST_CHECKED_PUSH_COUNT);
    }

    public static int getReview() {
        return PreferenceUtil.getIntData(REVIEW_COUNT);
    }

    public static void setReview(int count) {
        PreferenceUtil.setIntData(REVIEW_COUNT, count);
    }

    /**
     * The chat count is a long, unlike the int push and review counts, so it must be read with
     * getLongData to match.
     */
    public static long getHellotalkCount() {
        return PreferenceUtil.getLongData(HELLOTALK_COUNT);
    }

    public static void setHellotalkCount(long count) {
        PreferenceUtil.setLongData(HELLOTALK_COUNT, count);
    }

    // survey
    public static long getSurveyDate() {
        // Survey date is a long kept in HELLO_PREFERENCE, while the survey age further below is a
        // string in the one-argument store.
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, PREF_SURVEY_DATE);
    }

    public static void setSurveyDate(long date) {
        PreferenceUtil.setLongData(HELLO_PREFERENCE, PREF_SURVEY_DATE, date);
    }

    // 홈 피드 성별 전체보기 기능
    public static boolean getGenderCustomizeSize() {
        // Returns the gender-all home-feed flag as a boolean despite the method name;
        // setGenderCustomizeSize writes the same key.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_HOME_FEED_GENDER_ALL);
    }

    public static void setGenderCustomizeSize(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_HOME_FEED_GENDER_ALL, isEnable);
    }

    public static boolean isEnableCustomSettingCheckBox() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_CUSTOMIZE_CHECKBOX);
    }

    public static void setCustomSettingCheckBox(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_CUSTOMIZE_CHECKBOX, isEnable);
    }

    public static boolean isEnableFreeChargeFilter() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_FREE_CHARGE_FILTER_ENABLE);
    }

    public static void setEnableFreeChargeFilter(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_FREE_CHARGE_FILTER_ENABLE, isEnable);
    }

    public static boolean isUpdatedCustomizeSetting() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_CUSTOMIZE_UPDATE);
    }

    public static void setEnableUpdatedCustomSetting(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_CUSTOMIZE_UPDATE, isEnable);
    }

    public static boolean isFirstTimeShowingHomeFeed() {
        // Passes true as the default, so on first use this returns true until
        // setFirstTimeShowingHomeFeed(false) is called; after that it returns false.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_FIRST_ENTRY_HOME_FRAGMENT, true);
    }

    public static void setFirstTimeShowingHomeFeed(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_FIRST_ENTRY_HOME_FRAGMENT, isEnable);
    }

    public static boolean isCustomizationConditionSatisfied() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_CUSTOMIZATION_SETUP_CONDITION);
    }

    public static void setCustomizationConditionSatisfied(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_CUSTOMIZATION_SETUP_CONDITION, isEnable);
    }

    public static boolean checkAiAutoSalesUnfolded() {
        // Reads the same key that setAiAutoSalesUiFolded writes, so the boolean passed there is
        // exactly what this returns.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_AI_AUTO_SALES_UNFOLDED);
    }

    public static void setAiAutoSalesUiFolded(boolean isFold) {
        // The argument is stored unchanged under PREF_AI_AUTO_SALES_UNFOLDED; passing true makes
        // checkAiAutoSalesUnfolded return true.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_AI_AUTO_SALES_UNFOLDED, isFold);
    }

    public static boolean isEnableMyPageSellerSupportNewBadge() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_MY_PAGE_SELLER_SUPPORT_NEW_BADGE);
    }

    public static void setDisableMyPageSellerSupportNewBadge(boolean isEnable) {
        // Stores its argument as-is under the key that isEnableMyPageSellerSupportNewBadge reads,
        // so calling it with true makes that getter return true.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_MY_PAGE_SELLER_SUPPORT_NEW_BADGE, isEnable);
    }

    public static boolean isEnableProfileSellerSupportNewBadge() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_PROFILE_SELLER_SUPPORT_NEW_BADGE);
    }

    public static void setDisableProfileSellerSupportNewBadge(boolean isEnable) {
        // Same pattern as the my-page badge: the argument goes unchanged into the key that
        // isEnableProfileSellerSupportNewBadge reads.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_PROFILE_SELLER_SUPPORT_NEW_BADGE, isEnable);
    }

    public static void setRecommendSellerScreenExecuted(boolean isEnable) {
        // Only a setter exists for this key in this class.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_RECOMMEND_SCREEN_EXECUTED, isEnable);
    }

    public static boolean isAiAutoSalesKeepApplicationChecked() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_AI_AUTO_SALES_KEEP_APPLICATION_CHECKED);
    }
    public static void setAiAutoSalesKeepApplicationChecked(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_AI_AUTO_SALES_KEEP_APPLICATION_CHECKED, isEnable);
    }

    public static boolean isAiAutomaticServiceDoNotShowAgain() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_AI_AUTOMATIC_SERVICE_DO_NOT_SHOW_AGAIN);
    }
    public static void setAiAutomaticServiceDoNotShowAgain(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_AI_AUTOMATIC_SERVICE_DO_NOT_SHOW_AGAIN, isEnable);
    }

    public static String getAiAutomaticServiceDateTime() {
        // Returns the stored text unchanged; no parsing into a date happens here.
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, PREF_AI_AUTOMATIC_SERVICE_DATE_TIME);
    }

    public static void setAiAutomaticServiceDateTime(String dateTime) {
        PreferenceUtil.setStringData(HELLO_PREFERENCE, PREF_AI_AUTOMATIC_SERVICE_DATE_TIME, dateTime);
    }

    public static Boolean isEnableRequestNotifyPermissionOnNotificationActivity() {
        // Defaults to true, so the notification-screen permission prompt counts as enabled until a
        // setter stores false; the result is a boxed Boolean.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_NOTIFY_PERMISSION_NOTIFICATION, true);
    }

    public static void setEnableRequestNotifyPermissionOnNotificationActivity(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_NOTIFY_PERMISSION_NOTIFICATION, isEnable);
    }

    public static Boolean isEnableRequestNotifyPermissionOnChat() {
        // Same default-true rule as the notification-screen flag, but kept under a separate key
        // for the chat list.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_NOTIFY_PERMISSION_CHAT, true);
    }

    public static void setEnableRequestNotifyPermissionOnChat(boolean isEnable) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_NOTIFY_PERMISSION_CHAT, isEnable);
    }

    public static boolean isDeniedNotifyPermission() {
        // Passes an explicit false default, so a fresh install reports the permission as not
        // denied.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_NOTIFY_PERMISSION_DENIED, false);
    }

    public static void setDeniedNotifyPermission() {
        // Always writes true; no method in this class sets the flag back to false.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_NOTIFY_PERMISSION_DENIED, true);
    }

    public static Boolean isOverlayPermissionDenied() {
        // Unlike isDeniedNotifyPermission, this passes no default, so an unset key returns the
        // two-argument overload's default.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_OVERLAY_PERMISSION_DENIED);
    }

    public static void setDeniedOverlayPermission() {
        // Always writes true; no method in this class sets it back to false.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_OVERLAY_PERMISSION_DENIED, true);
    }

    // 홈 시작 카운트
    private static final String PREF_HOME_START_COUNT = "home_start_count";
    public static void setHomeStartCount(int count) {
        // The home start count is stored as written; this method does not increment it, so callers
        // read, add and write back.
        PreferenceUtil.setIntData(HELLO_PREFERENCE, PREF_HOME_START_COUNT, count);
    }

    public static int getHomeStartCount() {
        return PreferenceUtil.getIntData(HELLO_PREFERENCE, PREF_HOME_START_COUNT);
    }

    // 리뷰 요청 기록 카운트
    private static final String PREF_REVIEW_COUNT = "app_review_count";
    public static void setReviewCount(int count) {
        // Uses the "app_review_count" key in HELLO_PREFERENCE, separate from the "review_count"
        // key behind getReview and setReview.
        PreferenceUtil.setIntData(HELLO_PREFERENCE, PREF_REVIEW_COUNT, count);
    }

    public static int getReviewCount() {
        return PreferenceUtil.getIntData(HELLO_PREFERENCE, PREF_REVIEW_COUNT);
    }

    // 리뷰 요청 작성 여부
    private static final String PREF_REVIEW_WRITE = "app_review_already_write";
    public static void setReviewWrite(boolean isWrite) {
        // Stores whether the review was written; isReviewWrite reads the same key.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_REVIEW_WRITE, isWrite);
    }
    public static boolean isReviewWrite() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_REVIEW_WRITE);
    }

    private static final String PREF_REVIEW_DATE = "app_review_date";

    public static long getReviewDate() {
        // The review date is a long; this class does no comparison with the current time.
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, PREF_REVIEW_DATE);
    }

    public static void setReviewDate(long date) {
        PreferenceUtil.setLongData(HELLO_PREFERENCE, PREF_REVIEW_DATE, date);
    }

    private static final String PREF_NOTICE_DATE = "notice_date";

    public static void setNoticeDate(long date) {
        PreferenceUtil.setLongData(HELLO_PREFERENCE, PREF_NOTICE_DATE, date);
    }

    public static long getNoticeDate() {
        // A stored value of zero or less counts as unset.
        long date = PreferenceUtil.getLongData(HELLO_PREFERENCE, PREF_NOTICE_DATE);
        // On the first call nothing has been stored yet, so the current time T in milliseconds is
        // saved and returned; later calls read T back, which fixes the baseline at the first read
        // instead of changing on every call.
        if (date <= 0) {
            Calendar cal = Calendar.getInstance();
            date = cal.getTimeInMillis();
            // Saving here is needed so the first-read time persists; without it every call would
            // return a fresh current time.
            setNoticeDate(date);
        }
        return date;
    }

    private static final String PREF_EVENT_DATE = "event_date";

    public static long getEventDate() {
        // The event, news and flea-market dates are only read in this class; no setter for them is
        // defined here.
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, PREF_EVENT_DATE);
    }

    private static final String PREF_NEWS_DATE = "news_date";

    public static long getNewsDate() {
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, PREF_NEWS_DATE);
    }

    private static final String PREF_FEAMARKET_DATE = "feamarket_date";

    /**
     * Reads the key string "feamarket_date" exactly as declared; stored values are found only
     * under that spelling.
     */
    public static long getFleaMarketDate() {
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, PREF_FEAMARKET_DATE);
    }

    private static final String PREF_SELL_LEAD_ANIMATION_SHOW = "pref_sell_lead_animation_show";
    public static boolean isShowSellLeadAnimation() {
        // isShowSellLeadAnimation and setShowSellLeadAnimation share PREF_SELL_LEAD_ANIMATION_SHOW
        // in HELLO_PREFERENCE.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_SELL_LEAD_ANIMATION_SHOW);
    }

    public static void setShowSellLeadAnimation(boolean isShow) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_SELL_LEAD_ANIMATION_SHOW, isShow);
    }
    public static void setShowingEmergency(boolean isShowingEmergency) {
        // Goes to the one-argument store, while the event and news flags below go to
        // HELLO_PREFERENCE.
        PreferenceUtil.setBooleanData(SHOW_EMERGENCY, isShowingEmergency);
    }

    public static void setShowingEvent(boolean isShowingEvent) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, SHOW_EVENT, isShowingEvent);
    }

    public static void setShowingNews(boolean isShowingEvent) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, SHOW_NEWS, isShowingEvent);
    }

    public static void setShowPaymentFirstPage(boolean isShowing) {
        // Write-only in this class; the flag lives in the one-argument store.
        PreferenceUtil.setBooleanData(PREF_SHOW_PAYMENT_FIRSTPAGE, isShowing);
    }

    public static boolean isSetPaymentPassword() {
        // Holds only a flag saying whether a payment password was set, never the password itself.
        return PreferenceUtil.getBooleanData(PREF_PAYMENT_SETPASSWORD);
    }

    public static void setPaymentPassword(boolean isSet) {
        PreferenceUtil.setBooleanData(PREF_PAYMENT_SETPASSWORD, isSet);
    }

    public static void setShowingFleamarket(boolean isShowingFleamarket) {
        // Uses the literal key "show_fleamarket" rather than a constant, so any other access must
        // spell it the same way.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, "show_fleamarket", isShowingFleamarket);
    }

    private static final String INIT_MYSPACE_DATABASE = "init_myspace_database";

    public static void setAppVersion(String version) {
        // The version string is stored under INIT_MYSPACE_DATABASE; getAppVersion reads that same
        // key, and it is separate from PREF_APP_VERSION used by setOldAppVersion.
        PreferenceUtil.setStringData(HELLO_PREFERENCE, INIT_MYSPACE_DATABASE, version);
    }

    public static String getAppVersion() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, INIT_MYSPACE_DATABASE);
    }

    private static final String UNIQ_DEVICE_TOKEN = "uniq_device_token";

    public static void setUUID(String uuid) {
        // Stores whatever identifier the caller passes; no identifier is generated here.
        PreferenceUtil.setStringData(HELLO_PREFERENCE, UNIQ_DEVICE_TOKEN, uuid);
    }

    public static String getUUID() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, UNIQ_DEVICE_TOKEN);
    }

    private static final String INIT_PUSH_TOKEN = "init_push_token";

    public static void setPushToken(String token) {
        // Stores the caller's push token under INIT_PUSH_TOKEN in HELLO_PREFERENCE; getPushToken
        // reads the same key.
        PreferenceUtil.setStringData(HELLO_PREFERENCE, INIT_PUSH_TOKEN, token);
    }

    public static String getPushToken() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, INIT_PUSH_TOKEN);
    }

    private static final String BADGE_VERSION = "badge_version";

    public static void setBadgeVersion(boolean version) {
        // Despite the parameter name, a boolean is stored; there is no getter for BADGE_VERSION in
        // this class.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, BADGE_VERSION, version);
    }

    private static final String VERSION_DATE = "version_date";

    public static void setVersionDate(long date) {
        // The version date and emergency date are plain longs stored and returned unchanged.
        PreferenceUtil.setLongData(HELLO_PREFERENCE, VERSION_DATE, date);
    }

    public static long getVersionDate() {
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, VERSION_DATE);
    }

    private static final String EMERGENCY_DATE = "emergency_date";

    public static void setEmergencyDate(long date) {
        PreferenceUtil.setLongData(HELLO_PREFERENCE, EMERGENCY_DATE, date);
    }

    public static long getEmergencyDate() {
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, EMERGENCY_DATE);
    }

    public static void setMainPopupShown(String date) {
        // Builds one key per date string; for a date string "abc" the key becomes
        // "main_popup_shown_dateabc", so each date gets its own flag and entries pile up one per
        // distinct date.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, EMERGENCY_SHOW_DATE + date, true);
    }

    public static boolean isShownMainPopup(String date) {
        // Looks up the same concatenated key, so a date string that was never marked returns the
        // two-argument default.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, EMERGENCY_SHOW_DATE + date);
    }

    public static boolean getNotificationAll() {
        // Uses the default-value variant with true, so all notifications count as on until a false
        // value is stored under "pref_all_notification".
        return PreferenceUtil.getBooleanDataWithDefaultValue(HELLO_PREFERENCE, "pref_all_notification", true);
    }

    public static int getNotificationMode() {
        // Returns 4 when "pref_notification_new_mode" was never written.
        return PreferenceUtil.getIntDataWithDefaultValue(HELLO_PREFERENCE,"pref_notification_new_mode",4);
    }

    // 설정 > 알림 > 시간설정
    public static boolean getNotificationTime() {
        // The time-window toggle and the start and end times below are stored separately; the
        // times are kept as text.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_time");
    }

    public static String getNotificationStartTime() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, "pref_stime");
    }

    public static String getNotificationEndTime() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, "pref_etime");
    }

    public static boolean getNotificationComment() {
        // The notification getters below read literal keys and have no setters in this class, so
        // whatever writes these keys must use the identical strings.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_comment");
    }

    public static boolean getNotificationItemComment() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, "pref_item_comment");
    }

    public static boolean getNotificationCommunityComment() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, "pref_community_comment");
    }

    // 프로필 활동 소식 알림
    public static boolean getNotificationPrComment() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_pr_comment");
    }

    public static boolean getNotificationEscrow() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_escrow");
    }

    public static boolean getNotificationParcel() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_parcel");
    }

    public static boolean getNotificationFollow() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_follow");
    }

    // 채팅
    public static boolean getNotificationHellotalk() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_hellotalk");
    }

    public static void setNotificationHellotalk(boolean set) {
        // Writes the same literal key "pref_hellotalk" that getNotificationHellotalk reads.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE,"pref_hellotalk", set);
    }

    public static boolean getNotificationWish() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_wish");
    }

    public static boolean getNotificationEvent() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_event");
    }

    public static void setNotificationEvent(boolean set) {
        // Writes "pref_event", the key getNotificationEvent reads; it is separate from
        // PREF_IS_SEND_EVENT.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE,"pref_event", set);
    }

    // 이벤트/광고 알림 발송 여부 
    private static final String PREF_IS_SEND_EVENT = "pref_is_send_event";
    public static boolean getIsSendNotificationEvent() {
        // Kept apart from the "pref_event" toggle, so the two booleans can differ.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_IS_SEND_EVENT);
    }
    public static void setIsSendNotificationEvent(boolean isSend) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_IS_SEND_EVENT, isSend);
    }

    public static boolean getNotificationFindItem() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE,"pref_finditem");
    }

    private static final String PASTE_MESSAGE = "paste_message";

    public static void setPasteMessage(String message) {
        // Stores the paste message text unchanged under PASTE_MESSAGE; getPasteMessage returns it
        // as written.
        PreferenceUtil.setStringData(HELLO_PREFERENCE, PASTE_MESSAGE, message);
    }

    public static String getPasteMessage() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, PASTE_MESSAGE);
    }

    public static void setFirstIllegalChatTime(long time) {
        // Time is a long stored as given; the illegal-chat and ban values are only persisted,
        // never evaluated here.
        PreferenceUtil.setLongData(HELLO_PREFERENCE, PREF_FIRST_ILLEGAL_CHAT_TIME, time);
    }

    public static long getFirstIllegalChatTime() {
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, PREF_FIRST_ILLEGAL_CHAT_TIME);
    }

    public static void setIllegalChatCount(int count) {
        PreferenceUtil.setIntData(HELLO_PREFERENCE, PREF_ILLEGAL_CHAT_COUNT, count);
    }

    public static int getIllegalChatCount() {
        return PreferenceUtil.getIntData(HELLO_PREFERENCE, PREF_ILLEGAL_CHAT_COUNT);
    }

    private static final String PREF_SPAM_URL = "spam_url";

    public static void setSpamUrlMessage(String message) {
        // Stores the spam URL message as one string under PREF_SPAM_URL in HELLO_PREFERENCE.
        PreferenceUtil.setStringData(HELLO_PREFERENCE, PREF_SPAM_URL, message);
    }

    public static String getSpamUrlMessage() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, PREF_SPAM_URL);
    }

    public static void setBanCount(int count) {
        PreferenceUtil.setIntData(HELLO_PREFERENCE, PREF_BANCOUNT, count);
    }

    public static int getBanCount() {
        return PreferenceUtil.getIntData(HELLO_PREFERENCE, PREF_BANCOUNT);
    }

    public static void setBanStartTime(long time) {
        PreferenceUtil.setLongData(HELLO_PREFERENCE, PREF_BAN_START_TIME, time);
    }

    public static long getBanStartTime() {
        return PreferenceUtil.getLongData(HELLO_PREFERENCE, PREF_BAN_START_TIME);
    }

    // 뱃지 카운트 설정 - 기본 값은 true
    public static boolean getNotificationBadgeCount() {
        // The default-value variant returns true until false is stored under "pref_badge_count".
        return PreferenceUtil.getBooleanDataWithDefaultValue(HELLO_PREFERENCE,"pref_badge_count", true);
    }

    private static final String PREF_KEYBOARD_HEIGHT = "keyboard_height";

    public static int getKeyboardHeight() {
        // Zero counts as "not measured yet".
        int keyboard = PreferenceUtil.getIntData(HELLO_PREFERENCE, PREF_KEYBOARD_HEIGHT);
        if (keyboard == 0) {
            // The fallback is not saved, so each call with a stored 0 recomputes
            // DisplayUtil.PixelFromDP(261); a stored 700 is returned as 700 unchanged.
            keyboard = DisplayUtil.PixelFromDP(261);
        }

        return keyboard;
    }

    public static void setKeyboardHeight(int height) {
        // Storing 0 here makes getKeyboardHeight fall back to the converted 261 dp value again.
        PreferenceUtil.setIntData(HELLO_PREFERENCE, PREF_KEYBOARD_HEIGHT, height);
    }

    /**
     * 등록 매물 갯수를 설정해놓는 값입니다.
     */
    private static final String PREF_ITEM_COUNT = "pref_item_count";
    public static void setItemCount(int count) {
        // The item count lives in the one-argument store, not HELLO_PREFERENCE.
        PreferenceUtil.setIntData(PREF_ITEM_COUNT, count);
    }

    public static int getItemCount() {
        return PreferenceUtil.getIntData(PREF_ITEM_COUNT);
    }

    /**
     * 문의정보 (이름)
     */
    private static final String PREF_INQUIRY_NAME = "pref_inquiry_name";
    public static void setInquiryName(String name) {
        // The inquiry name, email and phone number are three separate strings in HELLO_PREFERENCE,
        // each with a matching getter.
        PreferenceUtil.setStringData(HELLO_PREFERENCE, PREF_INQUIRY_NAME, name);
    }

    public static String getInquiryName() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, PREF_INQUIRY_NAME);
    }

    /**
     * 문의정보 (이메일)
     */
    private static final String PREF_INQUIRY_EMAIL = "pref_inquiry_email";
    public static void setInquiryEmail(String email) {
        PreferenceUtil.setStringData(HELLO_PREFERENCE, PREF_INQUIRY_EMAIL, email);
    }

    public static String getInquiryEmail() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, PREF_INQUIRY_EMAIL);
    }

    /**
     * 문의정보 (휴대폰번호)
     */
    private static final String PREF_INQUIRY_PHONENUMBER = "pref_inquiry_phonenumber";
    public static void setInquiryPhoneNumber(String phoneNumber) {
        PreferenceUtil.setStringData(HELLO_PREFERENCE, PREF_INQUIRY_PHONENUMBER, phoneNumber);
    }

    public static String getInquiryPhoneNumber() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, PREF_INQUIRY_PHONENUMBER);
    }


    private static final String PREF_NEW_NOTIFICATION_CHANNEL = "pref_new_notification_channel";
    public static boolean isNewNotificationChannel() {
        // Passes an explicit false default, so the new channel counts as not set up until
        // setNewNotificationChannel(true) is called.
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_NEW_NOTIFICATION_CHANNEL, false);
    }
    public static void setNewNotificationChannel(boolean isNewChannel) {
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_NEW_NOTIFICATION_CHANNEL, isNewChannel);
    }

    private static final String PREF_APP_VERSION = "pref_app_version";
    public static void setOldAppVersion(String version) {
        // Writes PREF_APP_VERSION, a different key from the one behind getAppVersion, and has no
        // getter in this class.
        PreferenceUtil.setStringData(HELLO_PREFERENCE, PREF_APP_VERSION, version);
    }

    private static final String CREATE_DATE = "create_date";
    public static String getCreateDate() {
        // The creation date is kept as text in the one-argument store.
        return PreferenceUtil.getStringData(CREATE_DATE);
    }

    public static void setCreateDate(String createDate){
        PreferenceUtil.setStringData(CREATE_DATE, createDate);
    }

    private static final String PROFILE_PROVIDERS = "profile_providers";

    public static List<String> getProfileProviders() {
        // A new list is built on each call, so callers can modify the result without touching the
        // stored value.
        List<String> providers = new ArrayList<>();
        String providersStr = PreferenceUtil.getStringData(PROFILE_PROVIDERS);
        // A null or empty stored string skips splitting, so the result is an empty list rather
        // than a list holding one empty string.
        if (StringUtils.isNotEmpty(providersStr)) {
            // Guava's Splitter keeps empty pieces and does not trim, so a stored "a,,b" gives
            // ["a", "", "b"].
            providers.addAll(Splitter.on(",").splitToList(providersStr));
        }

        return providers;
    }

    public static void setProfileProviders(List<String> providers) {
        // Guava's Joiner throws on null elements, and a provider containing a comma would be split
        // into two on read; ["a", "b"] is saved as "a,b" and read back as ["a", "b"], while an
        // empty list saves "" and reads back empty.
        PreferenceUtil.setStringData(PROFILE_PROVIDERS, Joiner.on(",").join(providers));
    }

    private static final String PREF_HAS_NEW_NOTICE = "has_new_notice";
    public static void setNewNotice(boolean isNew) {
        // setNewNotice and hasNewNotice share PREF_HAS_NEW_NOTICE in HELLO_PREFERENCE.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, PREF_HAS_NEW_NOTICE, isNew);
    }

    public static boolean hasNewNotice() {
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, PREF_HAS_NEW_NOTICE);
    }

    private static final String INSIGHT_TOOLTIP = "insight_tooltip";
    public static boolean isInsightTooltip() {
        // The tooltip flags below are kept in the one-argument store.
        return PreferenceUtil.getBooleanData(INSIGHT_TOOLTIP);
    }

    public static void setInsightTooltip(boolean enable) {
        PreferenceUtil.setBooleanData(INSIGHT_TOOLTIP, enable);
    }

    private static final String COACHMARK_TOOLTIP = "coachmark_tooltip";
    public static boolean isCoachMarkTooltipDisplayed() {
        return PreferenceUtil.getBooleanData(COACHMARK_TOOLTIP);
    }
    public static void setCoachMarkTooltipDisplayed(boolean enable) {
        PreferenceUtil.setBooleanData(COACHMARK_TOOLTIP, enable);
    }

    private static final String HOMEFEED_AI_SELL_TOOLTIP = "homefeed_ai_sell_tooltip";
    public static boolean isHomefeedAiSellTooltipDisplayed() {
        // Shares HOMEFEED_AI_SELL_TOOLTIP in the one-argument store with
        // setHomefeedAiSellTooltipDisplayed.
        return PreferenceUtil.getBooleanData(HOMEFEED_AI_SELL_TOOLTIP);
    }
    public static void setHomefeedAiSellTooltipDisplayed(boolean enable) {
        PreferenceUtil.setBooleanData(HOMEFEED_AI_SELL_TOOLTIP, enable);
    }

    private static final String PREF_NEED_HELLOTALK_CHANNEL_REFRESH = "pref_need_hellotalk_channel_refresh";
    public static void setNeedHellotalkChannelRefresh(boolean isRefresh) {
        PreferenceUtil.setBooleanData(PREF_NEED_HELLOTALK_CHANNEL_REFRESH, isRefresh);
    }

    public static boolean isNeedHellotalkChannelRefersh() {
        // Explicit false default, so no refresh is reported until
        // setNeedHellotalkChannelRefresh(true) is stored.
        return PreferenceUtil.getBooleanData(PREF_NEED_HELLOTALK_CHANNEL_REFRESH, false);
    }

    private static final String SURVEY_AGE = "survey_age";
    public static void setSurveyAge(String age) {
        // Write-only in this class; the age is stored as text.
        PreferenceUtil.setStringData(SURVEY_AGE, age);
    }

    private static final String CAN_USE_COUPON_COUNT = "can_use_coupon";
    public static int getCanUseCouponCount() {
        // The usable coupon count is an int in the one-argument store.
        return PreferenceUtil.getIntData(CAN_USE_COUPON_COUNT);
    }

    public static void setCanUseCouponCount(int value) {
        PreferenceUtil.setIntData(CAN_USE_COUPON_COUNT, value);
    }

    private static final String CERTIFICATION_NAME = "certification_name";
    public static String getCertificationName() {
        // The certification name is stored as given under CERTIFICATION_NAME; setCertificationName
        // writes the same key.
        return PreferenceUtil.getStringData(CERTIFICATION_NAME);
    }

    public static void setCertificationName(String certificationName) {
        PreferenceUtil.setStringData(CERTIFICATION_NAME, certificationName);
    }

    private static final String INITIALIZE_HAS_PASSWORD = "initialize_has_password";
    public static boolean isInitializeHasPassword() {
        // isInitializeHasPassword and setInitializeHasPassword share INITIALIZE_HAS_PASSWORD in
        // the one-argument store.
        return PreferenceUtil.getBooleanData(INITIALIZE_HAS_PASSWORD);
    }

    public static void setInitializeHasPassword(boolean hasPassword) {
        PreferenceUtil.setBooleanData(INITIALIZE_HAS_PASSWORD, hasPassword);
    }

    /**
     * 인증 보호자 이름
     */
    private static final String CERTIFICATION_PARENT_NAME = "certification_parent_name";
    public static String getCertificationParentName() {
        // Stored separately from the certification name above, under CERTIFICATION_PARENT_NAME.
        return PreferenceUtil.getStringData(CERTIFICATION_PARENT_NAME);
    }

    public static void setCertificationParentName(String certificationParentName) {
        PreferenceUtil.setStringData(CERTIFICATION_PARENT_NAME, certificationParentName);
    }

    /**
     *  홈피드 - drag up 설명 문자열 설정
     */
    private static final String DRAG_UP_EXPLAIN_STRING = "drag_up_explain_string";
    public static void setDragUpExplainString(String explainString) {
        // The explanation text is kept in HELLO_PREFERENCE and returned unchanged by
        // getDragUpExplainString.
        PreferenceUtil.setStringData(HELLO_PREFERENCE, DRAG_UP_EXPLAIN_STRING, explainString);
    }
    public static String getDragUpExplainString() {
        return PreferenceUtil.getStringData(HELLO_PREFERENCE, DRAG_UP_EXPLAIN_STRING);
    }

    private static final String IS_SHOW_INSIGHT_TUTORIAL = "insight_tutorial";
    public static void setIsShowInsightTutorial(boolean isShow) {
        // Write-only in this class; the flag lives in the one-argument store.
        PreferenceUtil.setBooleanData(IS_SHOW_INSIGHT_TUTORIAL, isShow);
    }
    private static final String IS_APP_OPEN = "app_opened";

    public static void setAppOpened(boolean isAppOpened){
        // Kept in HELLO_PREFERENCE; isAppOpened reads the same key.
        PreferenceUtil.setBooleanData(HELLO_PREFERENCE, IS_APP_OPEN, isAppOpened);
    }
    public static boolean isAppOpened(){
        return PreferenceUtil.getBooleanData(HELLO_PREFERENCE, IS_APP_OPEN);
    }

    private static final String GENDER = "gender";
    public static void setGender(String gender) {
        // Gender is stored as free text in the one-argument store; no set of allowed values is
        // enforced here.
        PreferenceUtil.setStringData(GENDER, gender);
    }
    public static String getGender() {
        return PreferenceUtil.getStringData(GENDER);
    }
}
