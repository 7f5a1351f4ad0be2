/*
 * Holds analytics constants and a small fluent Builder, and forwards every event to FlurryManager
 * after writing a debug log. Event names live in E, parameter keys in P.Key and parameter values
 * in P.Value; all are plain strings, and the string value, not the Java name, is what gets sent. A
 * call site gets a Builder from getBuilder, sets the event and its parameters, then calls
 * sendEvent or sendStandardEvent, which delegate to the matching static method. onCreate and
 * onDestroy bracket an activity's Flurry session and are meant to be called in pairs.
 */
package com.milalix.hellomarket.core.external.analytics;

import android.app.Activity;

import com.milalix.hellomarket.utils.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 분석 Manager
 */
public class AnalyticsManager {

    /**
     * Event names passed as the event argument of setEvent or of the static send methods; changing
     * a value changes the name that is sent while every call site still compiles.
     */
    public static class E {

        public static String START_PAGE_OPEN = "Start_Page_Open";
        public static String INSTALL_HELLOMARKET = "Install_Hellomarket";
        public static String SIGNUP_COMPLETE = "Signup_Complete";
        public static String LOGIN_COMPLETE = "Login_Complete";

        public static String STORE_ENTRY = "Store_Entry";
        public static String STORE_FOLLOW = "Store_Follow";
        public static String STORE_SHARE_COMPLETE = "Store_Share_Complete";

        public static String ITEM_LISTING = "Item_Listing";
        public static String START_TRY = "Start_Try";
        public static String ADD_TO_WISHLIST = "Add_To_Wishlist";
        public static String SEND_MSG = "Send_Msg";
        public static String LISTING_OPTION_CLICK = "Listing_Option_Click";
        public static String ITEM_LISTING_FIREBASE_REMOTECONFIG = "Item_Listing_Firebase_Remoteconfig";
        public static String LISTING_BG_REMOVE_REGISTRATION = "Listing_Bg_Remove_Registration";

        public static String HOME_AUTOCURATION_MORE = "Home_AutoCuration_More";
        public static String HOME_SHORTCUT = "Home_Shortcut";
        public static String HOME_FEED_PAGE = "Home_Feed_Page";

        public static String BOTTOM_TAB_CLICK = "Bottom_Tab_Click";
        public static String SELLER_SUPPORT = "Seller_Support";
        public static String MY_MENU_SUB = "My_Menu_Sub";
        public static String MENU_CATEGORY = "Menu_Category";
        public static String DORMANT_NOTICE = "Dormant_Notice";

        public static String SEARCH_SCREEN_OPEN = "Search_Screen_Open";
        public static String SEARCH_TRY = "Search_Try";
        public static String SEARCH_POPULAR = "Search_Popular";
        public static String BUNDLE_SUGGEST = "Bundle_suggest";
        public static String SEARCH_SCREEN_ICON = "Search_Screen_Icon";
        public static String SEARCH_RECENT = "Search_Recent";

        public static String CATEGORY_SHORTCUT = "Category_Shortcut";
        public static String HOME_HELLOPAY_ING = "Home_Hellopay_Ing";
        public static String HELLOPAY_ENTRY = "Hellopay_Entry";

        public static String HELLOPAY_QUICK_ENTRY = "Hellopay_Quick_Entry";

        // 사용자 정의 필터
        public static String CUSTOM_SETTING_OPEN = "Custom_Setting_Open";
        public static String CUSTOM_FILTER_OFF = "Custom_Filter_OFF";
        public static String CUSTOM_FILTER_ON = "Custom_Filter_On";

        // 리스팅 완료 후
        public static String CLICK_AFTER_LISTING = "Click_After_Listing";

        // 일괄등록
        public static String BULK_CONTROL_CLICK = "Bulk_Control_Click";
        public static String BULK_RESULT = "Bulk_Result";
        public static String BULK_EDIT_CLICK = "Bulk_Edit_Click";
        public static String BULK_FILTER_CLICK = "Bulk_Filter_Click";

        // 열단위 아이콘
        public static String COLUMN_ICON = "Column_Icon";

        // 관심사 탭 클릭
        public static String INTEREST_TAB_CLICK = "Interest_Tab_Click";

        // 관심사 수정 아이콘 클릭
        public static String INTEREST_EDIT_ICON = "Interest_Edit_Icon";

        // 관심사 검색 아이콘 클릭
        public static String INTEREST_SEARCH_ICON = "Interest_Search_Icon";

        // 상단 이동 버튼 클릭
        public static String GO_TOP_CLICK = "Go_Top_Click";

        public static String HELLOTALK_OPEN = "Hellotalk_Open";
        public static String HELLOTALK_CH_SHORTCUT = "Hellotalk_Ch_Shortcut";

        // 공지사항 확인
        public static String NOTIFICATION_LIST_CHECK = "Notification_List_Check";


    }

    /**
     * The parameter vocabulary: Key entries name a parameter and Value entries are what is stored
     * under it, both passed through Builder.setParam or setStandardParam.
     */
    public static class P {

        /**
         * Keys go into a HashMap, so setting the same key twice on one Builder keeps only the
         * later value.
         */
        public static class Key {

            /**
             * Every key is lowercase snake_case while every E value starts with a capital letter,
             * so a key string never equals an event name.
             */
            public static String MENU_TYPE = "menu_type";

            public static String CURATION_TYPE = "curation_type";


            public static String CATEGORY_PARENT = "category_parent";
            public static String CATEGORY_CHILD = "category_child";

            public static String MENU_1DEPTH = "menu_1depth";
            public static String MENU_2DEPTH = "menu_2depth";

            // 리스트 칼럼 타입
            public static String COLUMN_TYPE = "column_type";

            public static String CATEGORY_PARENT_TYPE = "category_parent_type";
            public static String CATEGORY_CHILD_TYPE = "category_child_type";

            public static String EVENT_LOCATION = "event_location";

            public static String ITEM_CNT = "item_cnt";

            public static String PAGE_NUM = "page_num";

            public static String RESULT_TYPE = "result_type";

            public static String BUTTON_TYPE = "button_type";


            // 배너 타입
            public static String BANNER_TYPE = "banner_type";

            // 메시지 타입
            public static String MSG_TYPE = "msg_type";
            public static String TAB_TYPE = "tap_type";

            // 시작 타입
            public static String START_TYPE = "start_type";

            // 사용자 정의 필터 옵션
            public static String CUSTOM_TYPE = "custom_type";
        }

        /**
         * All entries are lowercase strings, so P.Value.KAKAO ("kakao") differs from
         * SocialType.KAKAO.getCode() ("Kakao"), and P.Value.SELLER_SUPPORT differs from
         * E.SELLER_SUPPORT; neither can stand in for the other.
         */
        public static class Value {

            public static String AD_CENTER = "ad_center";

            public static String AI_AUTO_SALES = "ai_auto_sales";

            public static String LIST_HOME_SCREEN = "list_home_screen";

            public static String LIST_INTEREST_SCREEN = "list_interest_screen";

            public static String LIST_SEARCH_RESULT = "list_search_result";

            public static String FOLLOWING_SELLER = "following_seller";

            public static String WISHLIST_SIMILAR = "wishlist_similar";

            public static String PROFILE = "profile";

            public static String CHAT_BOTTOM = "chat_bottom";

            public static String CHAT_MESSAGE = "chat_message";

            public static String CHAT_SALEBANNER = "chat_salebanner";

            public static String ITEM_DETAIL = "item_detail";

            public static String ITEM_DETAIL_PROFILE = "item_detail_profile";

            public static String ITEM_DETAIL_MORE = "item_detail_more";

            public static String ITEM_DETAIL_SALEBANNER = "item_detail_salebanner";

            public static String HOME_SCREEN = "home_screen";

            public static String MY_MENU = "my_menu";

            public static String SELLER_SUPPORT = "seller_support";

            public static String STORE = "store";

            public static String STORE_PROFILE = "store_profile";

            public static String STORE_EDIT = "store_edit";

            public static String FOLLOWING = "following";

            public static String SHIPPING = "shipping";


            public static String WISHLIST = "wishlist";

            public static String SIZE = "size";

            public static String CATEGORY = "category";

            public static String SEARCH_TAB = "search_tab";

            public static String PRICE = "price";

            public static String CONDITION = "condition";

            public static String BRAND = "brand";

            public static String MY_SIZE = "my_size";

            public static String MY_STORE = "my_store";

            public static String STATUS = "status";

            public static String HELLOPAY_ONGOING = "hellopay_ongoing";

            public static String HELLOPAY_HISTORY = "hellopay_history";

            public static String SETTING = "setting";

            public static String OTHERS = "others";

            public static String WALLET = "wallet";


            public static String HELLOPAY_QUICK_POPUP = "hellopay_quickpopup";

            public static String INTEREST_RECOMM = "interest_recomm";

            public static String TOP_SELLERS_RECOMM = "top_sellers_recomm";

            public static String FEED_ITEM = "feed_item";

            public static String INTEREST_FOLLOWING = "interest_following";

            public static String INTEREST_FOLLOWING_EDIT = "interest_following_edit";


            public static String SEARCH = "search";

            public static String SEARCH_LIST = "search_list";

            public static String SEARCH_LIST_EDIT = "search_list_edit";

            public static String SEARCH_MEMBER = "search_member";

            public static String SEARCH_SCREEN = "search_screen";

            public static String KEYWORD = "keyword";

            public static String LISTING = "listing";

            public static String NOTICE = "notice";

            public static String FAQ = "faq";

            public static String HELP = "help";

            public static String SAFE_VIDEO = "safe_video";

            public static String KAKAO = "kakao";

            public static String NAVER = "naver";

            // 회원가입, 로그인 방식
            public static String ID_PW = "id_pw";

            // 백키
            public static String BACK_SWIPE = "back_swipe";

            // 리스팅
            public static String ADD_LISTING = "add_listing";


            // 닫기 버튼
            public static String CLOSE = "close";

            // 이미지
            public static String IMAGE = "image";

            // 텍스트
            public static String TEXT = "text";

            public static String DELETE = "delete";


            public static String AFTER_INSTALL = "after_install";


            // 다음 슬라이드
            public static String NEXT_SWIPE = "next_swipe";


            // 자동 팝업
            public static String AUTO_POPUP = "auto_popup";



            public static String SHIPPING_RESERVATION = "shipping_reservation";

            public static String EVENT = "event";


            public static String COUPON = "coupon";

            public static String DISCOUNT = "discount";


            public static String ALL_SUCCESS = "all_success";



            public static String PARTIAL_FAILURE = "partial_failure";

            public static String ALL_FAILURE = "all_failure";


            // 사용자 정의 필터
            public static String CUSTOM_OFF = "custom_off";

            public static String CUSTOM_ON = "custom_on";

            public static String HOME = "home";

            // 드래그 업
            public static String DRAGUP = "dragup";

            public static String HELLOTALK_MSG = "hellotalk_msg";

            public static String HELLOTALK_LIST = "hellotalk_list";

            public static String HELLOTALK_HEADER = "hellotalk_header";

            public static String HELLOTALK_POPUP = "hellotalk_popup";


            // 카테고리 편집
            public static String CATEGORY_EDIT = "category_edit";

            public static String STATUS_SETTING = "status_setting";

            // 내 메뉴 설정
            public static String MY_MENU_SETTING = "my_menu_setting";

            public static String HELLOTALK = "hellotalk";

        }
    }


    /**
     * Accumulates one event and its parameters in two independent maps, and each send method reads
     * only its own map, so setParam values never reach sendStandardEvent and vice versa. The
     * setters may be called in any order but must come before the send. Nothing is cleared after
     * sending, so sending again from the same Builder repeats the same event and parameters.
     */
    public static class Builder {
        /**
         * Filled by setParam and read only by sendEvent.
         */
        private final Map<String, String> paramCustom = new HashMap<>();
        /**
         * Filled by both setStandardParam overloads, so it holds Integer or String values, and
         * read only by sendStandardEvent.
         */
        private final Map<String, Object> paramStandard = new HashMap<>();
        /**
         * Stays null until setEvent is called; a send before that passes a null event name on.
         */
        private String event;

        /**
         * Returns this so calls can chain; a second call replaces the earlier name.
         */
        public final Builder setEvent(String event) {
            this.event = event;
            return this;
        }

        /**
         * Stores into paramCustom; a repeated key overwrites, e.g. setting EVENT_LOCATION to
         * "home" and then "store" sends only "store".
         */
        public final Builder setParam(String key, String value) {
            this.paramCustom.put(key, value);
            return this;
        }

        /**
         * Boxes the int into an Integer, so numeric values such as an ITEM_CNT count stay numbers
         * in the standard map instead of becoming text.
         */
        public final Builder setStandardParam(String key, int value) {
            this.paramStandard.put(key, value);
            return this;
        }

        /**
         * The String overload shares the same map, so an int and a String set under one key
         * overwrite each other.
         */
        public final Builder setStandardParam(String key, String value) {
            this.paramStandard.put(key, value);
            return this;
        }

        /**
         * Sends the event with the custom map only; standard parameters are ignored here.
         */
        public final void sendEvent() {
            // Goes through the static method, so Builder sends write the same debug log as direct
            // calls.
            AnalyticsManager.sendEvent(event, paramCustom);
        }

        /**
         * Sends the event with the standard map only, ignoring anything added by setParam.
         */
        public final void sendStandardEvent() {
            AnalyticsManager.sendStandardEvent(event, paramStandard);
        }

    }

    /**
     * Opens the Flurry session for this activity by passing it straight through, since
     * AnalyticsManager keeps no session state of its own; pair it with onDestroy for the same
     * activity.
     */
    public static void onCreate(final Activity activity) {
        FlurryManager.onStartSession(activity);
    }

    /**
     * Closes the session opened by onCreate.
     */
    public static void onDestroy(final Activity activity) {
        FlurryManager.onEndSession(activity);
    }

    /**
     * Logs, then delegates. Example:
     * getBuilder().setEvent(E.SEARCH_TRY).setParam(P.Key.EVENT_LOCATION, P.Value.HOME).sendEvent()
     * logs "sendEvent: Search_Try, param = {event_location=home}" and hands the same name and map
     * to FlurryManager.sendEvent; with several keys, the logged order follows HashMap iteration,
     * not insertion order.
     */
    public static void sendEvent(String event, Map<String, String> params) {

        Log.d("sendEvent: " + event + ", param = " + params);
        FlurryManager.sendEvent(event, params);
    }

    /**
     * Takes the same log-then-delegate path for the Object-valued map, which may mix Integer and
     * String entries.
     */
    public static void sendStandardEvent(String event, Map<String, Object> params) {

        Log.d("sendStandardEvent: " + event + ", param = " + params);
        FlurryManager.sendStandardEvent(event, params);
    }


    /**
     * Each call returns a fresh Builder with empty maps, so parameters never leak between events
     * built separately.
     */
    public static Builder getBuilder() {
        return new Builder();
    }
}
