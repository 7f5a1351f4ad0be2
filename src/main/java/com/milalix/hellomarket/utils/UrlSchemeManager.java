/*
 * Turns deep-link URIs into in-app navigation. parseUrlScheme first asks getAppLinkName for a type
 * token. A market-scheme URI maps straight to GO_MARKET, URIs under SCHEME_ACTION_PREFIX are tried
 * against the action table, and everything else goes through getApiLinkName. That method matches
 * exact paths and regexes in a fixed order, then hands the first path segment to a per-area helper
 * through getLinkNameFromPathSegments. parseUrlScheme then walks one long if-else chain on that
 * token, reading ids from path segments and query parameters, and opens a screen, fragment or
 * dialog, posts a bus event, or finishes the current activity. The class holds only constants, and
 * in every chain the first match wins, so the order of checks decides where a URI lands.
 */
package com.milalix.hellomarket.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.item.UsedType;
import com.milalix.hellomarket.common.constant.enums.showcase.FeaturedType;
import com.milalix.hellomarket.core.constant.Define;
import com.milalix.hellomarket.core.external.eventbus.EventBusUtil;
import com.milalix.hellomarket.core.external.eventbus.PaymentEvent;
import com.milalix.hellomarket.core.external.eventbus.ShortcutAllCategoryEvent;
import com.milalix.hellomarket.core.net.constant.ApiUrl;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.ad.center.AdCenterActivity;
import com.milalix.hellomarket.ui.ad.selectitems.AdItemsActivity;
import com.milalix.hellomarket.ui.auth.login.LoginActivity;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment;
import com.milalix.hellomarket.ui.item.view.ItemViewActivity;
import com.milalix.hellomarket.ui.member.bulk.MemberItemEditActivity;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebExternalActivity;
import com.milalix.hellomarket.ui.presentation.common.HellomarketWebInternalActivity;
import com.milalix.hellomarket.ui.presentation.common.ImageViewerActivity;
import com.milalix.hellomarket.ui.presentation.community.EventListActivity;
import com.milalix.hellomarket.ui.presentation.community.EventViewActivity;
import com.milalix.hellomarket.ui.presentation.delivery.AddressBookActivity;
import com.milalix.hellomarket.ui.presentation.delivery.CVSReservationActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryHistoryActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryItemSelectActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryManagerActivity;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryReservationActivity;
import com.milalix.hellomarket.ui.presentation.delivery.ReservationDoneActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.BankAccountManageActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.DeliveryTrackingActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayCancelFragment;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayOrderViewActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopayRefundWarringActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySurveyActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.coupon.CouponHistoryActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.coupon.CouponListActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AddWithdrawalAccountActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.AutoPaymentActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.payment.SimplePayManageActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.wallet.WalletPaymentActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkConversationActivity;
import com.milalix.hellomarket.ui.presentation.hellotalk.HellotalkSearchCheatingActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeNavigation;
import com.milalix.hellomarket.ui.presentation.item.ItemStateChangeListActivity;
import com.milalix.hellomarket.ui.presentation.item.ProductEfficiencyActivity;
import com.milalix.hellomarket.ui.presentation.item.WishActivity;
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeBuyHistoryActivity;
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeManageListActivity;
import com.milalix.hellomarket.ui.presentation.item.advertise.AdHomeManageViewActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHelpActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpBuyHistoryActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpManageActivity;
import com.milalix.hellomarket.ui.presentation.item.dragup.DragUpViewActivity;
import com.milalix.hellomarket.ui.presentation.item.upload.ItemRegActivity;
import com.milalix.hellomarket.ui.presentation.me.ItemWishedListActivity;
import com.milalix.hellomarket.ui.presentation.me.account.FindAccountActivity;
import com.milalix.hellomarket.ui.presentation.me.account.FindPasswordActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.HellopayInquiryViewActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquiryViewActivity;
import com.milalix.hellomarket.ui.presentation.me.profile.FollowListActivity;
import com.milalix.hellomarket.ui.presentation.member.MemberReviewActivity;
import com.milalix.hellomarket.ui.presentation.member.review.MemberReviewWriteActivity;
import com.milalix.hellomarket.ui.presentation.member.review.ReviewListActivity;
import com.milalix.hellomarket.ui.presentation.search.SearchActivity;
import com.milalix.hellomarket.ui.presentation.setting.AccountTermsActivity;
import com.milalix.hellomarket.ui.presentation.setting.FaqActivity;
import com.milalix.hellomarket.ui.presentation.setting.NoticeActivity;
import com.milalix.hellomarket.ui.presentation.setting.NoticeViewActivity;
import com.milalix.hellomarket.ui.presentation.setting.NotificationActivity;
import com.milalix.hellomarket.ui.presentation.setting.notification.NotificationSettingActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.MemberProfileEditActivity;
import com.milalix.hellomarket.ui.presentation.setting.profile.SelfVerificationActivity;
import com.milalix.hellomarket.ui.recommend.seller.RecommendSellerFragment;
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;
import com.milalix.hellomarket.utils.extension.StringExtensionKt;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlSchemeManager {
    /**
     * Prefix of app-scheme URIs. getApiLinkName appends paths to it to build the DEAL_VIEW and
     * HOME_ITEM_LIST regexes, which it matches against the whole URI string, and the short-link
     * test accepts any URI that starts with it.
     */
    public static final String SCHEME_PREFIX = "hellomarket://hellomarket.api";
    /**
     * URIs whose string starts with this prefix are first matched by path against
     * getActionLinkName. If that returns null, getAppLinkName falls back to getApiLinkName, so an
     * action URI can still resolve to an ordinary type.
     */
    public static final String SCHEME_ACTION_PREFIX = "hellomarket://hellomarket.action";
    /**
     * Compared with Uri.getScheme() for equality, not as a prefix. Any URI whose scheme is exactly
     * this string becomes GO_MARKET before its path is read, and parseUrlScheme then hands the
     * unchanged URI to an ACTION_VIEW intent.
     */
    public static final String SCHEME_PREFIX_MARKET = "market";

    /**
     * Regex fragment for the web site hosts, already anchored with ^. Callers append either a path
     * pattern or the boundary group ([/?#]|$), so a longer host that merely begins with the same
     * characters is not taken for this one.
     */
    public static final String WEB_SCHEME_PREFIX = "^(http|https)://(shop|www.shop).example";
    /**
     * Short-link host used only by isWebExternalScheme, which escapes the dots and adds both the ^
     * anchor and the boundary group itself, so this string carries neither.
     */
    public static final String WEB_SCHEME_PREFIX2 = "(http|https)://l.shop.example";
    /**
     * Plays the same role as WEB_SCHEME_PREFIX2 for a second host; a URI on either host counts as
     * web-external.
     */
    public static final String WEB_ALPHA_SCHEME_PREFIX = "(http|https)://alpha-l.shop.example";


    /**
     * Values of the t query parameter. With "static" the URI opens in
     * HellomarketWebInternalActivity, with "browser" it goes to the system browser through
     * ACTION_VIEW, and any other or missing value opens HellomarketWebExternalActivity.
     */
    public static final String WEB_VIEW_TYPE_STATIC = "static";
    public static final String WEB_VIEW_TYPE_BROWSER = "browser";

    ///////////////////////////// PATH /////////////////////////////
    public static final String ACTION_CLOSE_AND_MOVE = "ACTION_CLOSE_AND_MOVE";
    /**
     * Tokens are compared with equals, so two constants sharing a value would send both paths to
     * whichever branch comes first in parseUrlScheme. A token with no branch there makes
     * parseUrlScheme do nothing.
     */
    public static final String ACTION_CREATE_BUNDLE_ITEM = "ACTION_CREATE_BUNDLE_ITEM";
    public static final String ACTION_RE_SUGGEST_BUNDLE_ITEM = "ACTION_RE_SUGGEST_BUNDLE_ITEM";
    public static final String ACTION_REFUSE_SUGGEST_BUNDLE_ITEM = "ACTION_REFUSE_SUGGEST_BUNDLE_ITEM";

    ///////////////////////////// PATH /////////////////////////////
    public static final String AUTH = "AUTH";
    /**
     * AUTH opens SelfVerificationActivity with a request code. AUTH_COMPLETE, mapped from both the
     * mobile and the card completion paths, clears the payment-password flag and finishes the
     * current activity with RESULT_OK.
     */
    public static final String AUTH_COMPLETE = "AUTH_COMPLETE";
    public static final String LOGIN = "LOGIN";
    public static final String LOGOUT = "LOGOUT";
    public static final String SIGNUP = "SIGNUP";
    /**
     * The token values (FIND_ID, FIND_PASSWORD) differ from the constant names, so code comparing
     * results of getAppLinkName must use the constants rather than literal names.
     */
    public static final String AUTH_FIND_ID = "FIND_ID";
    public static final String AUTH_FIND_PASSWORD = "FIND_PASSWORD";

    public static final String NOTICE_LIST = "NOTICE_LIST";
    public static final String NOTICE_VIEW = "NOTICE_VIEW";
    public static final String ITEM_LIST = "ITEM_LIST";
    public static final String MEMBER_DASHBOARD = "MEMBER_DASHBOARD";
    public static final String ITEM_VIEW = "ITEM_VIEW";
    public static final String COMMENT_VIEW = "COMMENT_VIEW";
    public static final String NOTIFICATION_LIST = "NOTIFICATION_LIST";
    public static final String EVENT_LIST = "EVENT_LIST";
    public static final String SHARE = "SHARE";
    public static final String HOME = "HOME";
    public static final String EVENT_VIEW = "EVENT_VIEW";
    public static final String FEATURED_VIEW = "FEATURED_VIEW";
    public static final String NEWS_VIEW = "NEWS_VIEW";
    public static final String SUPPORT_ESCROWS = "SUPPORT_ESCROWS";
    public static final String SUPPORT_ESCROW_VIEW = "SUPPORT_ESCROW_VIEW";

    public static final String COMMUNITY_VIEW = "COMMUNITY_VIEW";
    public static final String PARCEL = "PARCEL";
    public static final String NORMAL_PARCEL_WRITE_FORM = "NORMAL_PARCEL_WRITE_FORM"; // 일반택배 예약/접수
    public static final String HELLO_PARCEL_WRITE_FORM = "HELLO_PARCEL_WRITE_FORM";   // 안심택배 예약/접수
    public static final String PARCEL_SENDER_LIST = "PARCEL_SENDER_LIST";
    public static final String PARCEL_RECEIVER_LIST = "PARCEL_RECEIVER_LIST";
    public static final String CONFIGURE_NOTIFICATION = "CONFIGURE_NOTIFICATION";
    public static final String CONFIGURE_PROFILE = "CONFIGURE_PROFILE";
    public static final String CART_LIST = "CART_LIST";

    public static final String DEAL_INDENT = "DEAL_INDENT";
    public static final String DEAL_SELLER_ITEM_LIST = "DEAL_SELLER_ITEM_LIST";
    public static final String DEAL_BUYER_ITEM_LIST = "DEAL_BUYER_ITEM_LIST";

    public static final String CHAT_CHANNEL_LIST = "CHAT_CHANNEL_LIST";
    public static final String CHAT_CONVERSATION_VIEW = "CHAT_CONVERSATION_VIEW";
    public static final String IMAGE_VIEWER = "IMAGE_VIEWER";
    public static final String HELLOTALK_PURCHASE = "HELLOTALK_PURCHASE";
    public static final String DEAL_VIEW = "DEAL_VIEW";
    public static final String FAQ = "FAQ";

    public static final String SEARCH = "SEARCH";
    public static final String EMAIL_QUESTION = "EMAIL_QUESTION";
    public static final String PROVISION = "PROVISION";
    public static final String PAYMENT_PASSWORD = "PAYMENT_PASSWORD";
    public static final String PAYMENT_BANK_ACCOUNT_LIST = "PAYMENT_BANK_ACCOUNT_LIST";

    public static final String INQUIRY_LIST = "INQUIRY_LIST";
    public static final String INQUIRY_WRITE = "INQUIRY_WRITE";
    public static final String INQUIRY_VIEW = "INQUIRY_VIEW";
    public static final String CART = "CART";

    public static final String PHONE_CALL = "PHONE_CALL";
    public static final String WEB_VIEW = "WEB_VIEW";
    public static final String IN_WEBVIEW = "IN_WEBVIEW";
    public static final String PARCEL_ITEM_LIST = "PARCEL_ITEM_LIST";
    public static final String PARCEL_SETTING = "PARCEL_SETTING";
    public static final String HOME_ITEM_LIST = "HOME_ITEM_LIST";

    public static final String REGISTRY_ITEM = "REGISTRY_ITEM";
    public static final String DELIVERY_TRACKING = "DELIVERY_TRACKING";
    public static final String HELLOPAY_GUIDE = "HELLOPAY_GUIDE";
    public static final String HELLOPOINT_GUIDE = "HELLOPOINT_GUIDE";
    public static final String POLICY = "POLICY";
    public static final String NEWS_LIST = "NEWS_LIST";
    public static final String FOLLOWER_LIST = "FOLLOWER_LIST";
    public static final String FOLLOWING_LIST = "FOLLOWING_LIST";
    public static final String MEMBER_ITEM_LIST = "MEMBER_ITEM_LIST";
    public static final String MEMBER_COMMUNITY_LIST = "MEMBER_COMMUNITY_LIST";
    public static final String MEMBER_REVIEW_LIST = "MEMBER_REVIEW_LIST";
    public static final String MEMBER_WISH_LIST = "MEMBER_WISH_LIST";
    public static final String ITEM_CATEGORY_LIST = "ITEM_CATEGORY_LIST";
    public static final String MEMBER_LIST = "MEMBER_LIST";
    public static final String MEMBER_PR_LIST = "MEMBER_PR_LIST";
    public static final String RANKING_MEMBER_LIST = "RANKING_MEMBER_LIST";
    public static final String RANKING_ITEM_LIST = "RANKING_ITEM_LIST";
    public static final String SEARCH_KEYWORD_LIST = "SEARCH_KEWORD_LIST";
    public static final String ITEM_SELL_STATE_EDIT = "ITEM_SELL_STATE_EDIT";
    public static final String ITEM_PRICE_EDIT = "ITEM_PRICE_EDIT";
    public static final String CATEGORIES = "CATEGORIES";
    public static final String GO_MARKET = "GO_MARKET";
    public static final String RECOMMEND_SELLER = "RECOMMEND_SELLER";
    public static final String REVIEW_WRITE = "REVIEW_WRITE";
    public static final String APP_REVIEW = "APP_REVIEW";
    public static final String REVIEW_LIST = "REVIEW_LIST";
    public static final String HELLOPAY_REFUND = "HELLOPAY_REFUND";
    public static final String HELLOPAY_SURVEY = "HELLOPAY_SURVEY";

    public static final String SUPPORT_REGISTRY_DELIVERY = "SUPPORT_REGISTRY_DELIVERY";
    public static final String SUPPORT_REGISTRY_ADDRESS = "SUPPORT_REGISTRY_ADDRESS";
    public static final String SUPPORT_REGISTRY_BANK = "SUPPORT_REGISTRY_BANK";
    public static final String AD_HOME = "AD_HOME";
    public static final String AD_ITEM_LIST = "AD_ITEM_LIST";
    public static final String AD_PAYMENT_LIST = "AD_PAYMENT_LIST";
    public static final String AD_VIEW = "AD_VIEW";

    public static final String DRAG_UP_INDENT = "DRAG_UP_INDENT";
    public static final String DRAG_UP_REPEAT_INDENT = "DRAG_UP_REPEAT_INDENT";
    public static final String DRAG_UP_MANAGE = "DRAG_UP_MANAGE";
    public static final String DRAG_UP_VIEW = "DRAG_UP_VIEW";
    public static final String DRAG_UP_BUY_HISTORY = "DRAG_UP_BUY_HISTORY";

    public static final String AD_MANAGE_VIEW = "AD_MANAGE_VIEW";
    public static final String AD_HOME_BUY_SELECT_ITEMS = "AD_HOME_BUY_SELECT_ITEMS";
    public static final String AD_HOME_PAYMENT = "AD_HOME_PAYMENT";
    public static final String AD_HOME_PAYMENT_LIST = "AD_HOME_PAYMENT_LIST";
    public static final String DRAG_UP_INDENT_HELP = "DRAG_UP_INDENT_HELP";

    public static final String CHEAT_SEARCH = "CHEAT_SEARCH";

    public static final String ADD_BANK = "ADD_BANK";
    public static final String ADD_WITHDRAWAL_BANK = "ADD_WITHDRAWAL_BANK";
    public static final String WITHDRAWAL_ACCOUNT = "WITHDRAWAL_ACCOUNT";
    public static final String PAYMENT_ACCOUNT = "PAYMENT_ACCOUNT";
    public static final String PHONE_VERIFICATION = "PHONE_VERIFICATION";

    public static final String INTEREST_WISH = "INTEREST_WISH";
    public static final String INTEREST_FOLLOWING = "INTEREST_FOLLOWING";
    public static final String ITEM_INSIGHT = "ITEM_INSIGHT";
    public static final String ITEM_WISH_MEMBER_LIST = "ITEM_WISH_MEMBER_LIST";
    public static final String BULK_EDIT = "BULK_EDIT";
    public static final String DOWNLOAD_COUPON_LIST = "DOWNLOAD_COUPON_LIST";
    public static final String MY_COUPON_LIST = "MY_COUPON_LIST";
    public static final String ITEM_HIDDEN = "ITEM_HIDDEN";
    public static final String WALLET = "WALLET";
    public static final String ADDRESS_BOOK = "ADDRESS_BOOK";
    public static final String PAYMENT_AUTH = "PAYMENT_AUTH"; //결제 카드 인증

    public static final String ESCROW_CANCEL = "ESCROW_CANCEL";

    // Query Params
    public static final String QUERY_PARAM_CATEGORY_TYPE = "type";
    /**
     * Query parameter names read with Uri.getQueryParameter, which returns null when the key is
     * absent. Each branch below either tests the value for blank or passes the null on as an
     * extra.
     */
    public static final String QUERY_PARAM_Q = "q";
    /**
     * Besides choosing how a web-view URI opens, a value of DELIVERY_TRACKING in this parameter
     * makes a short-link path resolve to the tracking screen instead of WEB_VIEW.
     */
    public static final String QUERY_PARAM_T = "t";
    /**
     * Carries the target page for IN_WEBVIEW; the page address travels inside the link as this
     * query value.
     */
    public static final String QUERY_PARAM_U = "u";
    public static final String QUERY_PARAM_USED_TYPE = "usedType";
    public static final String QUERY_PARAM_HAS_DELIVERY_FEE = "hasDeliveryFee";
    public static final String QUERY_PARAM_OPERATION = "operation";
    public static final String QUERY_PARAM_NAME = "name";
    public static final String QUERY_PARAM_PHONE_NUMBER = "phoneNumber";
    public static final String QUERY_PARAM_ITEM_IDX = "itemIdx";
    public static final String QUERY_PARAM_ORDER_ID = "orderId";
    public static final String QUERY_PARAM_PRICE = "price";
    public static final String QUERY_PARAM_PAYMENT_BANK_IDX = "paymentBankIdx";
    public static final String QUERY_PARAM_DISCOUNT_RATE = "discountRate";
    public static final String QUERY_PARAM_FEED_TYPE = "feedType";
    public static final String QUERY_PARAM_SCREENTYPE = "screenType";
    public static final String QUERY_PARAM_SORT = "sort";
    /**
     * Same key as QUERY_PARAM_CATEGORY_TYPE; both read the "type" parameter.
     */
    public static final String QUERY_PARAM_TYPE = "type";
    public static final String QUERY_PARAM_REVIEW_IDX = "reviewIdx";
    public static final String QUERY_PARAM_URL = "url";
    public static final String QUERY_PARAM_CATEGORY_ID = "categoryId";
    public static final String QUERY_PARAM_CHILD_CATEGORY_ID = "childCategoryId";
    public static final String QUERY_PARAM_SIDO = "sido";
    public static final String QUERY_PARAM_GUGUN = "gugun";
    public static final String QUERY_PARAM_DONG = "dong";
    public static final String QUERY_PARAM_VIEW_TYPE = "viewType";
    public static final String QUERY_PARAM_MAX_PRICE = "maxPrice";
    public static final String QUERY_PARAM_BRAND_IDX = "brandIdx";
    public static final String QUERY_PARAM_MIN_PRICE = "minPrice";
    public static final String QUERY_PARAM_GROUP = "group";
    public static final String QUERY_PARAM_CALLBACK = "callback";
    /**
     * Comma-separated list. IMAGE_VIEWER splits it on every comma, so an image address containing
     * a literal comma would be cut in two.
     */
    public static final String QUERY_PARAM_IMAGE_URLS = "imageUrls";
    public static final String QUERY_PARAM_IMAGE_INDEX = "imgIndex";
    public static final String QUERY_PARAM_VIDEO_URL = "videoUrls";
    public static final String QUERY_PARAM_VIDEO_IMAGE_URL = "videoImage";
    public static final String QUERY_PARAM_GOODS_CODE = "goodsCode";
    public static final String QUERY_PARAM_CATEGORY = "category";
    public static final String QUERY_PARAM_CATEGORY_GROUP = "categoryGroup";

    public static final String QUERY_VALUE_FULLSCREEN = "full";

    /**
     * Entry point for raw strings. It returns quietly on null, parses with Uri.parse and delegates
     * to the Uri overload, catching every exception. A malformed or short link, such as a
     * NOTICE_VIEW path with no index segment that makes getPathSegments().get(1) throw, is
     * therefore logged with the offending string instead of crashing the caller.
     */
    public static void parseUrlScheme(Activity activity, String schemeUrl) {
        try {
            if (Objects.isNull(schemeUrl)) {
                return;
            }

            Uri schemeUri = Uri.parse(schemeUrl);
            parseUrlScheme(activity, schemeUri);
        } catch (Exception e) {
            Log.e(e.getMessage() + ", schemeUri = " + schemeUrl, e);
        }
    }

    /**
     * Resolves the URI to a token once, then runs the first branch whose token matches; a null or
     * unknown token falls through the whole chain and nothing happens. Branches read ids from
     * fixed path-segment positions, so a URI with too few segments throws
     * IndexOutOfBoundsException, which only the String overload catches. Some branches cast the
     * activity to AppCompatActivity or finish it, so for those tokens the caller must pass a live
     * activity of that kind.
     */
    public static void parseUrlScheme(Activity activity, Uri schemeUri) {
        Log.d("######### scheme url =" + schemeUri);
        // url keeps the full string for the regex branches and for extras that forward the
        // original link.
        String url = schemeUri.toString();
        // Resolving the token is not free of side effects: getAppLinkName shows an
        // alert_finished_service toast for retired registry, product and order paths.
        String type = getAppLinkName(schemeUri);

        if (LOGIN.equals(type)) {
            Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
            activity.startActivity(intent);
        } else if (LOGOUT.equals(type)) {
            // The account is cleared before home is relaunched as a new task, so the order of
            // these two calls matters.
            AccountUtil.clearAccount();
            AndroidUtils.goHomeNewTask(activity);
        } else if (NOTICE_LIST.equals(type)) {
            Intent intent = new Intent(activity.getApplicationContext(), NoticeActivity.class);
            activity.startActivity(intent);
        } else if (NOTICE_VIEW.equals(type)) {
            // For a path /notice/15 the segments are [notice, 15], so index 1 gives "15". It is
            // passed on as a string and not parsed.
            String noticeIdx = schemeUri.getPathSegments().get(1);
            Intent intent = new Intent(activity.getApplicationContext(), NoticeViewActivity.class);
            intent.putExtra("NOTICE_IDX", noticeIdx);
            activity.startActivity(intent);
        } else if (ITEM_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, NewSearchResultActivity.class).startActivity();
        } else if (ITEM_VIEW.equals(type)) {
            // getItemLinkName maps both /item/123 and /item/auto/123 here. In the first the id is
            // segment 1; in the second, segment 1 is the literal auto and the id moves to segment
            // 2.
            String idx = schemeUri.getPathSegments().get(1);
            if (idx.equals("auto")) {
                idx = schemeUri.getPathSegments().get(2);
            }

            // A blank stored login id only logs an IllegalStateException as a diagnostic and
            // throws nothing, so the item screen still opens. The MEMBER_DASHBOARD and
            // COMMENT_VIEW branches do the same.
            if (StringUtils.isBlank(Pref.getLoginID())) {
                Log.e("UrlSchemeManager ITEM_VIEW", new IllegalStateException(
                    "activity: " + activity.getClass().getSimpleName()
                        + " / url: " + url + "itemIdx: " + idx
                ));
            }

            // The incoming URI is forwarded both as ORIGINAL_DEEP_LINK and as LINK_URL, while FROM
            // and FROM_METHOD record the calling activity and the branch taken.
            IntentBuilder.getBuilder(activity, ItemViewActivity.class)
                .withParams("ITEM_IDX", idx)
                .withParams("ORIGINAL_DEEP_LINK", schemeUri.toString())
                .withParams("FROM", activity.getClass().getSimpleName())
                .withParams("FROM_METHOD", "parseUrlScheme ITEM_VIEW schemeUri: " + schemeUri + " / idx: " + idx)
                .withParams("LINK_URL", schemeUri.toString())
                .startActivity();
        } else if (MEMBER_ITEM_LIST.equals(type)) {
            // /member/5/itemList gives memberIdx "5" from segment 1. categoryId is optional and
            // stays null when the parameter is absent.
            String categoryId = schemeUri.getQueryParameter(QUERY_PARAM_CATEGORY_ID);
            String memberIdx = schemeUri.getPathSegments().get(1);

            // Unlike MEMBER_DASHBOARD, this passes redirectStore a prepared IntentBuilder carrying
            // FROM and CATEGORY_ID rather than the bare activity, so the category travels with the
            // redirect.
            AppUrlScheme.redirectStore(memberIdx,
                IntentBuilder.getBuilder(activity)
                    .withParams("FROM", activity.getClass().getSimpleName())
                    .withParams("CATEGORY_ID", categoryId)
            );
        } else if (MEMBER_DASHBOARD.equals(type)) {
            // MEMBER_DASHBOARD is getMemberLinkName's catch-all for /member/ paths the more
            // specific patterns miss. Segment 1 is taken as the member id, e.g. "42" from
            // /member/42.
            String idx = schemeUri.getPathSegments().get(1);

            if (StringUtils.isBlank(Pref.getLoginID())) {
                Log.e("UrlSchemeManager MEMBER_DASHBOARD", new IllegalStateException(
                    "activity: " + activity.getClass().getSimpleName()
                        + " / url: " + url
                        + " memberIdx: " + idx));
            }

            AppUrlScheme.redirectStore(idx, activity);
        } else if (RANKING_ITEM_LIST.equals(type)) {
            // RANKING_ITEM_LIST and HOME both land on the HOME menu of HomeNavigation.
            HomeNavigation.startNavigation(activity, HomeNavigation.HomeNavigationMenu.HOME);
        } else if (NOTIFICATION_LIST.equals(type)) {
            Intent intent = new Intent(activity.getApplicationContext(), NotificationActivity.class);
            activity.startActivity(intent);
        } else if (EVENT_LIST.equals(type)) {
            Intent intent = new Intent(activity.getApplicationContext(), EventListActivity.class);
            activity.startActivity(intent);
        } else if (SHARE.equals(type)) {
            // The url parameter is passed as both arguments of shareSns; when it is absent, both
            // arguments are null.
            String webUrl = schemeUri.getQueryParameter(QUERY_PARAM_URL);
            AndroidUtils.shareSns(activity, webUrl, webUrl);
        } else if (EVENT_VIEW.equals(type)) {
            // EVENT_VIEW and NEWS_VIEW open the same EventViewActivity with segment 1 as
            // EVENT_IDX, e.g. "7" from /news/7, and both hand the URI itself to withWebParams.
            String eventId = schemeUri.getPathSegments().get(1);
            IntentBuilder.getBuilder(activity, EventViewActivity.class)
                .withParams("EVENT_IDX", eventId)
                .withWebParams(schemeUri)
                .startActivity();
        } else if (NEWS_VIEW.equals(type)) {
            String eventId = schemeUri.getPathSegments().get(1);
            IntentBuilder.getBuilder(activity, EventViewActivity.class)
                .withParams("EVENT_IDX", eventId)
                .withWebParams(schemeUri)
                .startActivity();
        } else if (PARCEL.equals(type)) {
            // The escrow index is an optional third path segment.
            String itemIdx = schemeUri.getPathSegments().get(1);
            // Defaults to an empty string, not null. /parcel/5 gives ITEM_IDX "5" and ESCROW_IDX
            // "", while /parcel/5/9 gives ESCROW_IDX "9".
            String escrowIdx = "";
            if (schemeUri.getPathSegments().size() >= 3) {
                escrowIdx = schemeUri.getPathSegments().get(2);
            }

            IntentBuilder.getBuilder(activity, DeliveryReservationActivity.class)
                .withParams("ITEM_IDX", itemIdx)
                .withParams("ESCROW_IDX", escrowIdx)
                .withWebParams(schemeUri)
                .startActivityWithLoginCheck();

        } else if (PARCEL_SENDER_LIST.equals(type)) {
            // After a reservation finishes, the sender list is reached through HomeActivity.
            // CLEAR_TOP with SINGLE_TOP removes the activities above an existing home instance in
            // the task, including the reservation screens, and the link itself is forwarded in
            // DEEP_LINK.
            if (activity instanceof ReservationDoneActivity) {
                Intent intent = new Intent(activity, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("DEEP_LINK", schemeUri.toString());
                activity.startActivity(intent);
            } else {
                // The sender list is tab 0 of DeliveryHistoryActivity; PARCEL_RECEIVER_LIST below
                // opens the same screen on tab 1.
                Intent intent = new Intent(activity, DeliveryHistoryActivity.class);
                intent.putExtra("TAB_NUMBER", 0);
                activity.startActivity(intent);
            }
        } else if (PARCEL_RECEIVER_LIST.equals(type)) {
            Intent intent = new Intent(activity, DeliveryHistoryActivity.class);
            intent.putExtra("TAB_NUMBER", 1);
            activity.startActivity(intent);
        } else if (ADDRESS_BOOK.equals(type)) {
            Intent intent = new Intent(activity, AddressBookActivity.class);
            activity.startActivity(intent);
        } else if (CONFIGURE_NOTIFICATION.equals(type)) {
            Intent intent = new Intent(activity, NotificationSettingActivity.class);
            activity.startActivity(intent);
        } else if (CONFIGURE_PROFILE.equals(type)) {
            IntentBuilder.getBuilder(activity, MemberProfileEditActivity.class).startActivityWithLoginCheck();
        } else if (CART_LIST.equals(type)) {
            // Cart links are still recognised but only show the deprecation toast.
            ToastUtil.showToast(R.string.alert_deprecated_function);
        } else if (NORMAL_PARCEL_WRITE_FORM.equals(type)) {
            // Both parcel-form branches take the last segment as the item index, so
            // /parcel/form/88 gives "88". A bare /parcel/form would give "form".
            String itemIdx = schemeUri.getPathSegments().get(schemeUri.getPathSegments().size() - 1);
            String orderId = schemeUri.getQueryParameter(QUERY_PARAM_ORDER_ID);

            Intent intent = new Intent(activity, CVSReservationActivity.class);
            intent.putExtra("ITEM_IDX", itemIdx);
            intent.putExtra("ORDER_ID", orderId);

            intent.putExtra("FROM", activity.getClass().getSimpleName());
            intent.putExtra("FROM_METHOD", "parseUrlScheme NORMAL_PARCEL_WRITE_FORM schemeUri: " + schemeUri + " itemIdx: " + itemIdx);

            activity.startActivity(intent);
        } else if (HELLO_PARCEL_WRITE_FORM.equals(type)) {
            String itemIdx = schemeUri.getPathSegments().get(schemeUri.getPathSegments().size() - 1);
            String orderId = schemeUri.getQueryParameter(QUERY_PARAM_ORDER_ID);
            // The cvs form differs from the normal form only by passing the type query parameter
            // as TYPE, which is null when the parameter is absent.
            String delivery_type = schemeUri.getQueryParameter(QUERY_PARAM_TYPE);

            Intent intent = new Intent(activity, CVSReservationActivity.class);
            intent.putExtra("ITEM_IDX", itemIdx);
            intent.putExtra("ORDER_ID", orderId);
            intent.putExtra("TYPE", delivery_type);

            intent.putExtra("FROM", activity.getClass().getSimpleName());
            intent.putExtra("FROM_METHOD", "parseUrlScheme HELLO_PARCEL_WRITE_FORM schemeUri: " + schemeUri + " itemIdx: " + itemIdx);
            activity.startActivity(intent);
        } else if (DEAL_SELLER_ITEM_LIST.equals(type)) {
            Intent intent = new Intent(activity, HellopaySummaryActivity.class);
            // CLEAR_TOP with SINGLE_TOP reuses an existing HellopaySummaryActivity in the task,
            // which gets the new intent through onNewIntent instead of a second copy being
            // stacked. Seller links open tab 0, buyer links tab 1.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("TAB_NUMBER", 0);
            activity.startActivity(intent);
        } else if (DEAL_BUYER_ITEM_LIST.equals(type)) {
            Intent intent = new Intent(activity, HellopaySummaryActivity.class);
            intent.putExtra("TAB_NUMBER", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else if (DEAL_VIEW.equals(type)) {
            // DEAL_VIEW comes from the whole-URI regex built on SCHEME_PREFIX. For /deal/A12/99,
            // orderId is "A12" and itemIdx "99"; a path with only two segments leaves itemIdx
            // empty.
            String orderId = schemeUri.getPathSegments().get(1);
            String itemIdx = "";
            if (schemeUri.getPathSegments().size() >= 3) {
                itemIdx = schemeUri.getPathSegments().get(2);
            }

            IntentBuilder.getBuilder(activity, HellopayOrderViewActivity.class)
                .withParams("ORDER_ID", orderId)
                .withParams("ITEM_IDX", itemIdx)
                .withParams("HELLOPAY_MODE", 3)
                .startActivity();
        } else if (HOME.equals(type)) {
            HomeNavigation.startNavigation(activity, HomeNavigation.HomeNavigationMenu.HOME);
        } else if (WALLET.equals(type)) {
            Intent intent = new Intent(activity.getApplicationContext(), WalletPaymentActivity.class);
            activity.startActivity(intent);
        } else if (CHAT_CONVERSATION_VIEW.equals(type)) {
            // /chat/channel/42 splits into [chat, channel, 42], so the channel id is segment 2.
            String channelId = schemeUri.getPathSegments().get(2);

            Intent intent = new Intent(activity, HellotalkConversationActivity.class);
            intent.putExtra("CHANNEL_ID", channelId);
            intent.putExtra("PUSH_ID", "chatMessageId");
            intent.putExtra("FROM", activity.getClass().getSimpleName());
            intent.putExtra("FROM_METHOD", "parseUrlScheme CHAT_CONVERSATION_VIEW schemeUri: " + schemeUri + " channelId: " + channelId);

            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else if (IMAGE_VIEWER.equals(type)) {
            // imageUrls "a.jpg,b.jpg" becomes a two-element list, and a blank or missing value
            // leaves the list empty. imgIndex is converted by StringUtils.getIntNumerals into the
            // starting position.
            String imageUrlList = schemeUri.getQueryParameter(QUERY_PARAM_IMAGE_URLS);
            int index = StringUtils.getIntNumerals(schemeUri.getQueryParameter(QUERY_PARAM_IMAGE_INDEX));
            ArrayList<String> imageList = new ArrayList<>();

            if (StringUtils.isNotBlank(imageUrlList)) {
                Collections.addAll(imageList, imageUrlList.split(","));
            }

            String videoUrl = schemeUri.getQueryParameter(QUERY_PARAM_VIDEO_URL);
            String videoImageUrl = schemeUri.getQueryParameter(QUERY_PARAM_VIDEO_IMAGE_URL);

            Intent intent = new Intent(activity.getApplicationContext(), ImageViewerActivity.class);
            intent.putExtra("ITEM_SLIDE_PICTURE", imageList);
            intent.putExtra("ITEM_SLIDE_PICTURE_SEC_POS", index);
            // Video extras are added only when videoUrls is non-blank; in that case the thumbnail
            // extra is set even if videoImage is absent.
            if (StringUtils.isNotBlank(videoUrl)) {
                intent.putExtra("ITEM_SLIDE_VIDEO", videoUrl);
                intent.putExtra("ITEM_SLIDE_VIDEO_THUMB", videoImageUrl);
            }
            activity.startActivity(intent);
        } else if (REGISTRY_ITEM.equals(type)) {
            Intent intent = new Intent(activity.getApplicationContext(), ItemRegActivity.class);
            activity.startActivity(intent);
        } else if (Pattern.compile(WEB_SCHEME_PREFIX + "/item/[0-9]+$").matcher(url).find()) {
            String idx = schemeUri.getPathSegments().get(1);

            if (StringUtils.isBlank(Pref.getLoginID())) {
                Log.e("UrlSchemeManager WEB_SCHEME_PREFIX", new IllegalStateException(
                    "activity: " + activity.getClass().getSimpleName()
                        + " / url: " + url
                        + " itemIdx: " + idx));
            }

            IntentBuilder.getBuilder(activity, ItemViewActivity.class)
                .withParams("ITEM_IDX", idx)
                .withParams("FROM", activity.getClass().getSimpleName())
                .withParams("LINK_URL", schemeUri.toString())
                .withParams("FROM", activity.getClass().getSimpleName())
                .withParams("FROM_METHOD", "parseUrlScheme WEB_SCHEME_PREFIX schemeUri: " + schemeUri + " / idx: " + idx)
                .startActivity();
        } else if (FEATURED_VIEW.equals(type)) {
            // The featured id comes from segment 1, e.g. "3" from /featured/3. Blank query values
            // get defaults: an empty screen type, FeaturedType.DEFAULT for the feed type and "0"
            // for the discount rate.
            String featuredId = schemeUri.getPathSegments().get(1);
            String screenType = schemeUri.getQueryParameter(QUERY_PARAM_SCREENTYPE);
            screenType = StringUtils.isBlank(screenType) ? "" : screenType;
            String feedType = schemeUri.getQueryParameter(QUERY_PARAM_FEED_TYPE);
            feedType = StringUtils.isBlank(feedType) ? FeaturedType.DEFAULT.getType() : feedType;
            String discountRate = schemeUri.getQueryParameter(QUERY_PARAM_DISCOUNT_RATE);
            discountRate = StringUtils.isBlank(discountRate) ? "0" : discountRate;
            // The page URL is assembled by hand, with each string resource written directly before
            // its value and no '=' added here. With no query parameters, /featured/3 becomes the
            // web-view base plus /featured/3?<screen key>&<feed key><default type>&<discount
            // key>0.
            String url_path = ApiUrl.getWebView()
                + "/featured/" + featuredId
                + "?" + activity.getString(R.string.query_param_screen_type) + screenType
                + "&" + activity.getString(R.string.query_param_feed_type) + feedType
                + "&" + activity.getString(R.string.query_param_discount_rate) + discountRate;

            IntentBuilder.getBuilder(activity, HellomarketWebInternalActivity.class)
                .withParams("WEBVIEW_URL", url_path)
                .startActivity();
        } else if (isWebExternalScheme(url)) {
            String type_ = schemeUri.getQueryParameter(QUERY_PARAM_T);

            if (StringUtils.isNotBlank(type_) && WEB_VIEW_TYPE_STATIC.equals(type_)) {
                IntentBuilder.getBuilder(activity, HellomarketWebInternalActivity.class)
                    .withParams("WEBVIEW_URL", schemeUri.toString())
                    .startActivity();
            } else if (StringUtils.isNotEmpty(type_) && WEB_VIEW_TYPE_BROWSER.equals(type_)) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, schemeUri);
                activity.startActivity(browserIntent);
            } else {
                IntentBuilder.getBuilder(activity, HellomarketWebExternalActivity.class)
                    .withParams("WEBVIEW_URL", schemeUri.toString())
                    .startActivity();
            }
        } else if (IN_WEBVIEW.equals(type)) {
            String webUrl = schemeUri.getQueryParameter(QUERY_PARAM_U);

            // The in-app web view hands the page the member's token and the "Android" bridge, so only the app's own
            // web pages open there; any other page opens in the browser.
            if (webUrl != null && !webUrl.startsWith(AndroidUtils.getStaticUrl("/")) && !isWebExternalScheme(webUrl)
                && !Pattern.compile(WEB_SCHEME_PREFIX.replace(".", "\\.") + "([/?#]|$)").matcher(webUrl).find()) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
            } else {
                IntentBuilder.getBuilder(activity, HellomarketWebInternalActivity.class)
                    .withParams("WEBVIEW_URL", webUrl)
                    .startActivity();
            }

        } else if (EMAIL_QUESTION.equals(type)) {
            AndroidUtils.sendAdminEmail(activity, "help@shop.example");
        } else if (PROVISION.equals(type)) {
            IntentBuilder.getBuilder(activity, AccountTermsActivity.class)
                .withWebParams(schemeUri)
                .startActivity();
        } else if (PAYMENT_PASSWORD.equals(type)) {
            // Opens nothing. It posts a PaymentEvent with the price and paymentBankIdx strings,
            // either of which may be null, on EventBus.getDefault(), so it has an effect only
            // while a subscriber for that event is registered.
            String price = schemeUri.getQueryParameter(QUERY_PARAM_PRICE);
            String paymentBankIdx = schemeUri.getQueryParameter(QUERY_PARAM_PAYMENT_BANK_IDX);
            EventBus.getDefault().post(new PaymentEvent(price, paymentBankIdx));
        } else if (INQUIRY_WRITE.equals(type)) {
            // Reached from /registry/inquiry. Both category ids are optional query values and
            // travel as null when absent.
            String categoryId = schemeUri.getQueryParameter(QUERY_PARAM_CATEGORY_ID);
            String childCategoryId = schemeUri.getQueryParameter(QUERY_PARAM_CHILD_CATEGORY_ID);

            IntentBuilder.getBuilder(activity, InquiryActivity.class)
                .withParams("CATEGORY_ID", categoryId)
                .withParams("CHILD_CATEGORY_ID", childCategoryId)
                .startActivity();
        } else if (INQUIRY_VIEW.equals(type)) {
            // /inquiry/12 gives "12" from segment 1; login is checked before the inquiry opens.
            String inquiryIdx = schemeUri.getPathSegments().get(1);

            IntentBuilder.getBuilder(activity, InquiryViewActivity.class)
                .withParams("INQUIRY_IDX", inquiryIdx)
                .startActivityWithLoginCheck();
        } else if (DEAL_INDENT.equals(type)) {
            // The deal-indent screen gets the raw URI through withWebParams and the caller's class
            // name in FROM, and opens only after the login check.
            IntentBuilder.getBuilder(activity, HellopayActivity.class)
                .withParams("FROM", activity.getClass().getSimpleName())
                .withWebParams(schemeUri)
                .startActivityWithLoginCheck();
        } else if (DELIVERY_TRACKING.equals(type)) {
            // The tracking screen receives the whole incoming URI string as its web-view URL. This
            // token is produced only by the short-link test in getApiLinkName when t is
            // DELIVERY_TRACKING.
            IntentBuilder.getBuilder(activity, DeliveryTrackingActivity.class)
                .withParams("WEBVIEW_URL", url)
                .startActivityWithLoginCheck();
        } else if (COMMENT_VIEW.equals(type)) {
            // For /item/12/34, segment 1 is the item "12" and segment 2 the comment "34", which
            // Integer.valueOf turns into an Integer. The .* in getItemLinkName's pattern lets
            // non-digits follow the first digit, and such a segment makes Integer.valueOf throw
            // NumberFormatException.
            String idx = schemeUri.getPathSegments().get(1);
            String commentIdx = schemeUri.getPathSegments().get(2);

            if (StringUtils.isBlank(Pref.getLoginID())) {
                Log.e("UrlSchemeManager COMMENT_VIEW", new IllegalStateException(
                    "activity: " + activity.getClass().getSimpleName()
                        + " / url: " + url
                        + " itemIdx: " + idx));
            }

            IntentBuilder.getBuilder(activity, ItemViewActivity.class)
                .withParams("COMMENT_COMMENT_IDX", Integer.valueOf(commentIdx))
                .withParams("ITEM_IDX", idx)
                .withParams("FROM", activity.getClass().getSimpleName())
                .withParams("LINK_URL", schemeUri.toString())
                .withParams("FROM", activity.getClass().getSimpleName())
                .withParams("FROM_METHOD", "parseUrlScheme COMMENT_VIEW schemeUri: " + schemeUri + " / itemIdx: " + idx)
                .startActivity();
        } else if (HELLOPAY_GUIDE.equals(type)) {
            // The guide page loads the incoming URI itself in the internal web view.
            IntentBuilder.getBuilder(activity, HellomarketWebInternalActivity.class)
                .withParams("WEBVIEW_URL", schemeUri.toString())
                .startActivity();
        } else if (POLICY.equals(type)) {
            // Ignores the URI's own path and opens a fixed provision page through getWebBuilder,
            // titled from R.string.title_policy. The URI is still handed over through
            // withWebParams.
            IntentBuilder.getWebBuilder(activity, "/a/provision/operating/index.html", true)
                .withTitle(activity.getString(R.string.title_policy))
                .withWebParams(schemeUri)
                .startActivity();
        } else if (NEWS_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, EventListActivity.class)
                .startActivity();
        } else if (FOLLOWER_LIST.equals(type)) {
            // The follower and following links share FollowListActivity and differ only in
            // FOLLOW_POSITION: 0 for followers, 1 for following. /member/8/followerList gives
            // MEMBER_IDX "8".
            String memberIdx = schemeUri.getPathSegments().get(1);
            IntentBuilder.getBuilder(activity, FollowListActivity.class)
                .withParams("MEMBER_IDX", memberIdx)
                .withParams("FOLLOW_POSITION", 0).startActivity();
        } else if (FOLLOWING_LIST.equals(type)) {
            String memberIdx = schemeUri.getPathSegments().get(1);
            IntentBuilder.getBuilder(activity, FollowListActivity.class)
                .withParams("MEMBER_IDX", memberIdx)
                .withParams("FOLLOW_POSITION", 1)
                .startActivity();
        } else if (PAYMENT_BANK_ACCOUNT_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, BankAccountManageActivity.class)
                .withParams("TYPE", 1)
                .startActivity();

        } else if (INQUIRY_WRITE.equals(type)) {
            String categoryId = schemeUri.getQueryParameter(QUERY_PARAM_CATEGORY_ID);
            String childCategoryId = schemeUri.getQueryParameter(QUERY_PARAM_CHILD_CATEGORY_ID);

            IntentBuilder.getBuilder(activity, InquiryActivity.class)
                .withParams("CATEGORY_ID", categoryId)
                .withParams("CHILD_CATEGORY_ID", childCategoryId)
                .withParams("TAB_NUMBER", InquiryActivity.INQUIRY_WRITE_TAB)
                .startActivity();
        } else if (INQUIRY_VIEW.equals(type)) {
            String inquiryIdx = schemeUri.getPathSegments().get(1);

            IntentBuilder.getBuilder(activity, InquiryViewActivity.class)
                .withParams("INQUIRY_IDX", inquiryIdx)
                .startActivityWithLoginCheck();
        } else if (DEAL_INDENT.equals(type)) {
            IntentBuilder.getBuilder(activity, HellopayActivity.class)
                .withParams("FROM", activity.getClass().getSimpleName())
                .withWebParams(schemeUri)
                .startActivityWithLoginCheck();
        } else if (DELIVERY_TRACKING.equals(type)) {
            IntentBuilder.getBuilder(activity, DeliveryTrackingActivity.class)
                .withParams("WEBVIEW_URL", url)
                .startActivityWithLoginCheck();
        } else if (HELLOPAY_GUIDE.equals(type)) {
            IntentBuilder.getBuilder(activity, HellomarketWebInternalActivity.class)
                .withParams("WEBVIEW_URL", schemeUri.toString())
                .startActivity();
        } else if (NEWS_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, EventListActivity.class)
                .startActivity();
        } else if (ITEM_CATEGORY_LIST.equals(type)) {
            // Covers paths containing /itemList/ that the SEARCH check did not claim. Segment 1
            // becomes the child category, e.g. "A01" from /itemList/A01, set on an otherwise
            // default SearchFilter.
            String childCategoryId = schemeUri.getPathSegments().get(1);
            SearchFilter filter = new SearchFilter();
            filter.childCategoryId = childCategoryId;

            IntentBuilder.getBuilder(activity, NewSearchResultActivity.class)
                .withParams("SEARCH_FILTER", filter)
                .startActivity();

        } else if (FOLLOWER_LIST.equals(type)) {
            String memberIdx = schemeUri.getPathSegments().get(1);
            IntentBuilder.getBuilder(activity, FollowListActivity.class)
                .withParams("MEMBER_IDX", memberIdx)
                .withParams("FOLLOW_POSITION", 0)
                .startActivity();
        } else if (FOLLOWING_LIST.equals(type)) {
            String memberIdx = schemeUri.getPathSegments().get(1);
            IntentBuilder.getBuilder(activity, FollowListActivity.class)
                .withParams("MEMBER_IDX", memberIdx)
                .withParams("FOLLOW_POSITION", 1)
                .startActivity();
        } else if (FAQ.equals(type)) {
            IntentBuilder.getBuilder(activity, FaqActivity.class)
                .withWebParams(schemeUri)
                .startActivity();
        } else if (INQUIRY_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, InquiryActivity.class)
                .startActivity();
        } else if (MEMBER_WISH_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, WishActivity.class)
                .startActivity();
        } else if (SEARCH.equals(type)) {
            // Every filter parameter is optional and read up front. Only non-blank values
            // overwrite SearchFilter defaults, with two exceptions: keyword is copied even when
            // null, and sort uses isNotEmpty, so a value of spaces is still kept.
            String keyword = schemeUri.getQueryParameter(QUERY_PARAM_Q);
            String category = schemeUri.getQueryParameter(QUERY_PARAM_CATEGORY);
            String sido = schemeUri.getQueryParameter(QUERY_PARAM_SIDO);
            String gugun = schemeUri.getQueryParameter(QUERY_PARAM_GUGUN);
            String dong = schemeUri.getQueryParameter(QUERY_PARAM_DONG);
            String sort = schemeUri.getQueryParameter(QUERY_PARAM_SORT);
            // The last path segment acts as a flag. /search/itemList/locale sets needLocale, while
            // a plain /search/itemList yields "itemList" and leaves it unset.
            String locale = schemeUri.getLastPathSegment();
            String viewType = schemeUri.getQueryParameter(QUERY_PARAM_VIEW_TYPE);
            String brandIdx = schemeUri.getQueryParameter(QUERY_PARAM_BRAND_IDX);
            String maxPrice = schemeUri.getQueryParameter(QUERY_PARAM_MAX_PRICE);
            String minPrice = schemeUri.getQueryParameter(QUERY_PARAM_MIN_PRICE);
            String usedTypes = schemeUri.getQueryParameter(QUERY_PARAM_USED_TYPE);
            String hasDeliveryFee = schemeUri.getQueryParameter(QUERY_PARAM_HAS_DELIVERY_FEE);
            String categoryGroup = schemeUri.getQueryParameter(QUERY_PARAM_CATEGORY_GROUP);

            SearchFilter filter = new SearchFilter();
            filter.keyword = keyword;
            if (StringUtils.isNotBlank(category)) {
                filter.childCategoryId = category;
            }
            if (StringUtils.isNotBlank(sido)) {
                filter.address1 = sido;
                // A non-blank sido also sets searchType to 3. gugun and dong only fill the finer
                // address parts and leave searchType alone.
                filter.searchType = 3;
            }
            if (StringUtils.isNotBlank(gugun)) {
                filter.address2 = gugun;
            }
            if (StringUtils.isNotBlank(dong)) {
                filter.address3 = dong;
            }
            if (StringUtils.isNotEmpty(sort)) {
                filter.sorting = sort;
            }
            if ("locale".equals(locale)) {
                filter.needLocale = true;
            }
            if (StringUtils.isNotBlank(viewType)) {
                filter.viewType = viewType;
            }
            if (StringUtils.isNotBlank(maxPrice)) {
                filter.maxPrice = maxPrice;
            }
            if (StringUtils.isNotBlank(minPrice)) {
                filter.minPrice = minPrice;
            }
            // usedType is a comma list. "a,,b" splits into three parts; the blank middle part is
            // skipped, and each remaining code is mapped by UsedType.getUsedTypeByType and
            // appended to the filter's list.
            if (StringUtils.isNotBlank(usedTypes)) {
                String[] usedTypeArray = usedTypes.split(",");
                for (String usedTypeCode : usedTypeArray) {
                    if (StringUtils.isNotBlank(usedTypeCode)) {
                        filter.usedTypes.add(UsedType.getUsedTypeByType(usedTypeCode));
                    }
                }
            }
            if (StringUtils.isNotBlank(hasDeliveryFee)) {
                filter.hasDeliveryFee = StringExtensionKt.convertToBoolean(hasDeliveryFee);
            }

            // brandIdx is always passed, as null when absent, while the category-group extra is
            // added only for a non-blank value.
            IntentBuilder builder = IntentBuilder.getBuilder(activity, NewSearchResultActivity.class)
                .withParams("SEARCH_FILTER", filter)
                .withParams("EXTRA_SELECTED_BRAND_IDS", brandIdx);

            if (StringUtils.isNotBlank(categoryGroup)) {
                builder.withParams("EXTRA_CATEGORY_GROUP_CODE", categoryGroup);
            }

            builder.startActivity();
        } else if (PHONE_CALL.equals(type)) {
            // The dialog text uses one of two string resources, depending on whether operation is
            // present. Commas in operation become line breaks, so "x,y" shows as two lines.
            String phoneNumber = schemeUri.getQueryParameter(QUERY_PARAM_PHONE_NUMBER);
            String name = schemeUri.getQueryParameter(QUERY_PARAM_NAME);
            String operation = schemeUri.getQueryParameter(QUERY_PARAM_OPERATION);

            String message;
            if (StringUtils.isBlank(operation)) {
                message = activity.getString(R.string.alert_goods_phone_call, name, phoneNumber);
            } else {
                message = activity.getString(R.string.alert_goods_phone_call_operation, name, phoneNumber, operation.replaceAll(",", "\n"));
            }

            DialogUtil.showDialog(activity,
                null,
                message,
                activity.getString(R.string.phone_call),
                activity.getString(R.string.cancel),
                (dialog, which) -> {
                    // The callback runs later, when the user taps the call button, so it rechecks
                    // that the activity is not finishing. ACTION_DIAL only fills in the dialer and
                    // does not place the call.
                    if (activity.isFinishing()) {
                        return;
                    }
                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                }
            );
        } else if (WEB_VIEW.equals(type)) {
            // Reached only by WEB_VIEW tokens whose URI is not on a short-link host, since those
            // are taken by the web-external branch above. The t parameter is handled the same way
            // as there.
            String type_ = schemeUri.getQueryParameter(QUERY_PARAM_T);

            if (StringUtils.isNotBlank(type_) && WEB_VIEW_TYPE_STATIC.equals(type_)) {
                IntentBuilder.getBuilder(activity, HellomarketWebInternalActivity.class)
                    .withParams("WEBVIEW_URL", schemeUri.toString())
                    .startActivity();
            } else if (StringUtils.isNotEmpty(type_) && WEB_VIEW_TYPE_BROWSER.equals(type_)) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, schemeUri);
                activity.startActivity(browserIntent);
            } else {
                IntentBuilder.getBuilder(activity, HellomarketWebExternalActivity.class)
                    .withParams("WEBVIEW_URL", schemeUri.toString())
                    .startActivity();
            }
        } else if (PARCEL_ITEM_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, DeliveryItemSelectActivity.class)
                .startActivity();
        } else if (PARCEL_SETTING.equals(type)) {
            IntentBuilder.getBuilder(activity, DeliveryManagerActivity.class)
                .startActivity();
        } else if (HOME_ITEM_LIST.equals(type)) {
            // NEW_TASK with CLEAR_TASK discards the whole current task, so HomeActivity becomes
            // its only activity. The full incoming URI is passed as HOME_TAB.
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("HOME_TAB", url);
            activity.startActivity(intent);
        } else if (SEARCH_KEYWORD_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, SearchActivity.class)
                .startActivity();
        } else if (CATEGORIES.equals(type)) {
            // type=group posts ShortcutAllCategoryEvent(true), and any other or missing value
            // posts false. Nothing is started here, so the effect rests on whoever subscribes to
            // that event.
            String groupType = schemeUri.getQueryParameter(QUERY_PARAM_TYPE);

            if ("group".equals(groupType)) {
                EventBusUtil.post(new ShortcutAllCategoryEvent(true));
            } else {
                EventBusUtil.post(new ShortcutAllCategoryEvent(false));
            }
        } else if (RECOMMEND_SELLER.equals(type)) {
            // The cast requires an AppCompatActivity caller; any other activity throws
            // ClassCastException, which only the String overload catches.
            startFragment((AppCompatActivity) activity, Transition.SLIDE_UP, RecommendSellerFragment.newInstance(false));
        } else if (REVIEW_WRITE.equals(type)) {
            // The item index comes from the itemIdx query parameter of /registry/review/deal, not
            // from a path segment.
            IntentBuilder.getBuilder(activity, MemberReviewWriteActivity.class)
                .withParams("ITEM_IDX", getItemIdx(schemeUri))
                .startActivity();
        } else if (MEMBER_REVIEW_LIST.equals(type)) {
            // /member/5/reviewList gives MEMBER_IDX "5"; reviewIdx is optional and passed as null
            // when absent.
            String memberIdx = schemeUri.getPathSegments().get(1);
            String reviewIdx = schemeUri.getQueryParameter(QUERY_PARAM_REVIEW_IDX);

            IntentBuilder.getBuilder(activity, MemberReviewActivity.class)
                .withParams("REVIEW_IDX", reviewIdx)
                .withParams("MEMBER_IDX", memberIdx)
                .withParams("FROM", activity.getClass().getSimpleName())
                .withParams("FROM_METHOD", "parseUrlScheme MEMBER_REVIEW_LIST: " + schemeUri + " / memberIdx: " + memberIdx)
                .startActivity();
        } else if (REVIEW_LIST.equals(type)) {
            String reviewType = schemeUri.getQueryParameter(QUERY_PARAM_TYPE);
            IntentBuilder.getBuilder(activity, ReviewListActivity.class)
                .withParams("TYPE", reviewType)
                .startActivity();
        } else if (APP_REVIEW.equals(type)) {
            AndroidUtils.showAppReview(activity, Define.ReviewShowType.EVENT);
        } else if (GO_MARKET.equals(type)) {
            // The market-scheme URI is reopened unchanged with ACTION_VIEW, leaving it to
            // whichever app handles that scheme. If no app does, startActivity throws
            // ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, schemeUri));
        } else if (HELLOPAY_REFUND.equals(type)) {
            IntentBuilder.getBuilder(activity, HellopayRefundWarringActivity.class)
                .withWebParams(schemeUri)
                .startActivity();
        } else if (SUPPORT_ESCROWS.equals(type)) {
            IntentBuilder.getBuilder(activity, InquiryActivity.class)
                .withParams("INQUIRY_MODE", InquiryActivity.DEAL_SUPPORT)
                .startActivity();
        } else if (SUPPORT_ESCROW_VIEW.equals(type)) {
            // /support/escrow/AB12 splits into [support, escrow, AB12], so the support id is
            // segment 2.
            String supportIdx = schemeUri.getPathSegments().get(2);
            IntentBuilder.getBuilder(activity, HellopayInquiryViewActivity.class)
                .withParams("SUPPORT_IDX", supportIdx)
                .startActivity();
        } else if (SUPPORT_REGISTRY_BANK.equals(type)) {
            IntentBuilder.getBuilder(activity, AddWithdrawalAccountActivity.class)
                .withParams("ACCOUNT_INPUT_MODE", AddWithdrawalAccountActivity.INPUT_TYPE_SUPPORT)
                .startActivity();
        } else if (AD_MANAGE_VIEW.equals(type)) {
            // The item index is the last segment, so /ad/item/77 gives "77" however many segments
            // come before it.
            List<String> pathSegments = schemeUri.getPathSegments();
            String itemIdx = pathSegments.get(pathSegments.size() - 1);

            IntentBuilder.getBuilder(activity, AdHomeManageViewActivity.class)
                .withParams("ITEM_IDX", itemIdx)
                .startActivity();
        } else if (AD_HOME.equals(type)) {
            IntentBuilder.getBuilder(activity, AdCenterActivity.class)
                .startActivity();
        } else if (AD_ITEM_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, AdHomeManageListActivity.class)
                .startActivity();
        } else if (AD_PAYMENT_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, AdHomeBuyHistoryActivity.class)
                .startActivity();
        } else if (AD_VIEW.equals(type)) {
            String itemIdx = schemeUri.getPathSegments().get(1);
            if (StringUtils.isBlank(Pref.getLoginID())) {
                Log.e("UrlSchemeManager AD_VIEW", new IllegalStateException(
                    "activity: " + activity.getClass().getSimpleName()
                        + " / url: " + url
                        + " itemIdx: " + itemIdx));
            }

            IntentBuilder.getBuilder(activity, ItemViewActivity.class)
                .withParams("ITEM_IDX", itemIdx)
                .withParams("ORIGINAL_DEEP_LINK", schemeUri.toString())
                .withParams("FROM", activity.getClass().getSimpleName())
                .withParams("LINK_URL", schemeUri.toString())
                .withParams("FROM", activity.getClass().getSimpleName())
                .withParams("FROM_METHOD", "parseUrlScheme AD_VIEW schemeUri: " + schemeUri + " / idx: " + itemIdx)
                .startActivity();
        } else if (DRAG_UP_INDENT.equals(type)) {
            // Drag-up indents reuse HellopayActivity and are told apart by DEAL_INTENT_TYPE from
            // Define.DealIntentType.DRAG_UP. AD_HOME_PAYMENT below does the same with
            // MEMBER_ADVERTISE.
            IntentBuilder.getBuilder(activity, HellopayActivity.class)
                .withParams("DEAL_INTENT_TYPE", Define.DealIntentType.DRAG_UP.getType())
                .withParams("FROM", activity.getClass().getSimpleName())
                .withWebParams(schemeUri)
                .startActivityWithLoginCheck();
        } else if (DRAG_UP_REPEAT_INDENT.equals(type)) {
            IntentBuilder.getBuilder(activity, AutoPaymentActivity.class)
                .withParams("TYPE", AutoPaymentActivity.AUTO_PAYMENT_TYPE_DRAG_UP)
                .startActivity();
        } else if (DRAG_UP_INDENT_HELP.equals(type)) {
            IntentBuilder.getBuilder(activity, DragUpBuyHelpActivity.class)
                .startActivityWithLoginCheck();
        } else if (DRAG_UP_VIEW.equals(type)) {
            // The schedule index is the last segment, e.g. "9" from /ad/dragup/schedule/9.
            List<String> pathSegments = schemeUri.getPathSegments();
            String scheduleIdx = pathSegments.get(pathSegments.size() - 1);

            IntentBuilder.getBuilder(activity, DragUpViewActivity.class)
                .withParams("DRAG_UP_SCHEDULE_IDX", scheduleIdx)
                .startActivity();
        } else if (DRAG_UP_MANAGE.equals(type)) {
            IntentBuilder.getBuilder(activity, DragUpManageActivity.class)
                .startActivity();
        } else if (AD_HOME_PAYMENT.equals(type)) {
            // With no query parameter at all nothing opens. Otherwise q is passed through unsplit
            // as ITEM_IDX_LIST, and is null if only other parameters are present.
            if (CollectionUtils.isNotEmpty(schemeUri.getQueryParameterNames())) {
                String itemIdxList = schemeUri.getQueryParameter(QUERY_PARAM_Q);
                IntentBuilder.getBuilder(activity, HellopayActivity.class)
                    .withParams("DEAL_INTENT_TYPE", Define.DealIntentType.MEMBER_ADVERTISE.getType())
                    .withParams("ITEM_IDX_LIST", itemIdxList)
                    .withParams("FROM", activity.getClass().getSimpleName())
                    .startActivity();
            }
        } else if (AD_HOME_PAYMENT_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, AdHomeBuyHistoryActivity.class)
                .startActivity();
        } else if (AD_HOME_BUY_SELECT_ITEMS.equals(type)) {
            IntentBuilder.getBuilder(activity, AdItemsActivity.class)
                .startActivity();
        } else if (CHEAT_SEARCH.equals(type)) {
            IntentBuilder.getBuilder(activity, HellotalkSearchCheatingActivity.class)
                .startActivity();
        } else if (ITEM_HIDDEN.equals(type)) {
            IntentBuilder.getBuilder(activity, ItemStateChangeListActivity.class)
                .startActivity();
        } else if (ESCROW_CANCEL.equals(type)) {
            // /deal/A1/B2/cancel/survey gives orderId "A1" from segment 1 and escrowIdx "B2" from
            // segment 2. newInstance takes the escrow index first.
            List<String> pathSegments = schemeUri.getPathSegments();
            String escrowIdx = pathSegments.get(2);
            String orderId = pathSegments.get(1);

            HellopayCancelFragment hellopayCancelFragment = HellopayCancelFragment.newInstance(escrowIdx, orderId);
            // Shown as a dialog fragment on the support fragment manager, tagged with its class
            // name, so the caller must be an AppCompatActivity.
            hellopayCancelFragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), HellopayCancelFragment.class.getSimpleName());
        } else if (MY_COUPON_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, CouponHistoryActivity.class)
                .startActivity();

        } else if (DOWNLOAD_COUPON_LIST.equals(type)) {
            IntentBuilder.getBuilder(activity, CouponListActivity.class)
                .startActivity();
        } else if (ADD_BANK.equals(type)) {
            // The callback query value is handed through to SimplePayManageActivity, together with
            // a payment mode and a request code.
            String callback = schemeUri.getQueryParameter(QUERY_PARAM_CALLBACK);
            IntentBuilder.getBuilder(activity, SimplePayManageActivity.class)
                .withParams("PAYMENT_CALLBACK", callback)
                .withParams("PAYMENT_MODE", 1)
                .withRequestCode(40007)
                .startActivity();
        } else if (AUTH.equals(type)) {
            IntentBuilder.getBuilder(activity, SelfVerificationActivity.class)
                .withRequestCode(1021)
                .startActivity();
        } else if (AUTH_COMPLETE.equals(type)) {
            // The flag is cleared and RESULT_OK set before finish(), so an activity that started
            // this one for a result receives OK when it closes.
            Pref.setPaymentPassword(false);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (AUTH_FIND_ID.equals(type)) {
            IntentBuilder.getBuilder(activity, FindAccountActivity.class)
                .withRequestCode(1016)
                .startActivity();
        } else if (AUTH_FIND_PASSWORD.equals(type)) {
            IntentBuilder.getBuilder(activity, FindPasswordActivity.class)
                .startActivity();
        } else if (PAYMENT_ACCOUNT.equals(type)) {
            // PAYMENT_ACCOUNT and PAYMENT_BANK_ACCOUNT_LIST both open BankAccountManageActivity
            // with TYPE 1, while WITHDRAWAL_ACCOUNT opens it with no TYPE extra.
            IntentBuilder.getBuilder(activity, BankAccountManageActivity.class)
                .withParams("TYPE", 1)
                .startActivity();
        } else if (WITHDRAWAL_ACCOUNT.equals(type)) {
            IntentBuilder.getBuilder(activity, BankAccountManageActivity.class)
                .startActivity();
        } else if (ADD_WITHDRAWAL_BANK.equals(type)) {
            IntentBuilder.getBuilder(activity, AddWithdrawalAccountActivity.class)
                .startActivity();
        } else if (HELLOPAY_SURVEY.equals(type)) {
            // /survey/7/escrow/X9 splits into [survey, 7, escrow, X9]. The question index is
            // segment 1 and the order id is segment 3.
            List<String> pathSegments = schemeUri.getPathSegments();
            String questionIdx = pathSegments.get(1);
            String orderId = pathSegments.get(3);

            IntentBuilder.getBuilder(activity, HellopaySurveyActivity.class)
                .withParams("ORDER_ID", orderId)
                .withParams("QUESTION_IDX", questionIdx)
                .startActivity();
        } else if (DRAG_UP_BUY_HISTORY.equals(type)) {
            IntentBuilder.getBuilder(activity, DragUpBuyHistoryActivity.class)
                .startActivity();
        } else if (ACTION_CLOSE_AND_MOVE.equals(type)) {
            // q holds a whole second link, percent-encoded inside this one, and it goes through
            // the String overload. A missing q therefore returns quietly and a failing nested
            // parse is only logged; either way, the current activity finishes after the nested
            // link has been handled.
            String url_ = schemeUri.getQueryParameter(QUERY_PARAM_Q);
            parseUrlScheme(activity, url_);
            activity.finish();
        } else if (INTEREST_FOLLOWING.equals(type)) {
            // Both interest tokens show AttentionFragment without animation, tab 0 for following
            // and 1 for wish. startFragment skips a fragment whose class-name tag is already
            // present, so opening the wish link while the following one is shown does nothing.
            startFragment((AppCompatActivity) activity, Transition.NO_TRANSITION, AttentionFragment.newInstance(0));
        } else if (INTEREST_WISH.equals(type)) {
            startFragment((AppCompatActivity) activity, Transition.NO_TRANSITION, AttentionFragment.newInstance(1));
        } else if (ITEM_INSIGHT.equals(type)) {
            // /item/insight/5 gives "5" from segment 2.
            String id = schemeUri.getPathSegments().get(2);
            IntentBuilder.getBuilder(activity, ProductEfficiencyActivity.class)
                .withParams("ITEM_IDX", id)
                .startActivity();
        } else if (ITEM_WISH_MEMBER_LIST.equals(type)) {
            // /item/wish/memberList/5 gives "5" from segment 3.
            String idx = schemeUri.getPathSegments().get(3);
            IntentBuilder.getBuilder(activity, ItemWishedListActivity.class)
                .withParams("ITEM_IDX", idx)
                .startActivity();
        } else if (BULK_EDIT.equals(type)) {
            IntentBuilder.getBuilder(activity, MemberItemEditActivity.class)
                .startActivity();
        }
    }

    private static String getItemIdx(Uri schemeUri) {
        return schemeUri.getQueryParameter(QUERY_PARAM_ITEM_IDX);
    }

    /**
     * Delegates to the Uri overload, so it has the same side effects, including the toasts for
     * retired paths.
     */
    public static String getAppLinkName(String url) {
        return getAppLinkName(Uri.parse(url));
    }

    /**
     * Returns the token for a URI, or null when nothing matches. The market scheme wins outright.
     * Under SCHEME_ACTION_PREFIX the action table is tried first, and a null result falls through
     * to the API table, so /item/5/price becomes ITEM_PRICE_EDIT via the action table. Exact-path
     * checks ignore scheme and host, so the same path on the app scheme or a web host usually maps
     * to the same token.
     */
    public static String getAppLinkName(Uri uri) {
        if (Objects.isNull(uri)) {
            return null;
        }

        if (SCHEME_PREFIX_MARKET.equals(uri.getScheme())) {
            return GO_MARKET;
        }

        String type = null;
        String url = uri.toString();
        String path = uri.getPath();

        if (url.startsWith(SCHEME_ACTION_PREFIX)) {
            type = getActionLinkName(path);
        }

        if (type == null) {
            type = getApiLinkName(uri);
        }

        Log.d("######### scheme getAppLinkName =" + type);
        return type;
    }

    /**
     * True when the URI starts with either short-link host followed by a path, query, fragment or
     * the end of the string. The dots are escaped so they match only literal dots, and the
     * boundary group stops a host that merely begins with the same characters, such as one with an
     * extra label appended.
     */
    private static boolean isWebExternalScheme(String url) {
        return Pattern.compile("^" + WEB_SCHEME_PREFIX2.replace(".", "\\.") + "([/?#]|$)").matcher(url).find()
            || Pattern.compile("^" + WEB_ALPHA_SCHEME_PREFIX.replace(".", "\\.") + "([/?#]|$)").matcher(url).find();
    }

    /**
     * Order matters. The specific /member/<n>/... suffixes are tried before the final
     * /member/[0-9]* test, which uses find() and zero or more digits and so matches any path
     * containing /member/. /member/5/itemList must therefore be caught earlier, or it would become
     * MEMBER_DASHBOARD.
     */
    private static String getMemberLinkName(String path) {
        String type = null;
        if ("/member/couponList".equals(path)) {
            type = DOWNLOAD_COUPON_LIST;
        } else if (Pattern.compile("/member/[0-9]*/followerList$").matcher(path).find()) {
            type = FOLLOWER_LIST;
        } else if (Pattern.compile("/member/[0-9]*/followingList$").matcher(path).find()) {
            type = FOLLOWING_LIST;
        } else if (Pattern.compile("/member/[0-9]*/itemList$").matcher(path).find()) {
            type = MEMBER_ITEM_LIST;
        } else if (Pattern.compile("/member/[0-9]*/postList$").matcher(path).find()) {
            type = MEMBER_COMMUNITY_LIST;
        } else if (Pattern.compile("/member/[0-9]*/reviewList$").matcher(path).find()) {
            type = MEMBER_REVIEW_LIST;
        } else if (Pattern.compile("/member/wishList$").matcher(path).find()) {
            type = MEMBER_WISH_LIST;
        } else if (Pattern.compile("/member/[0-9]*").matcher(path).find()) {
            type = MEMBER_DASHBOARD;
        }
        return type;
    }

    /**
     * Patterns are tried in order with find(), so each looser pattern relies on the earlier ones.
     * /item/5/price is taken by the price check before the two-number COMMENT_VIEW check, and
     * /item/5/9 reaches COMMENT_VIEW before the plain /item/[0-9].*$ check would accept it. Paths
     * with a word after /item/, such as auto, insight or wish, fail every digit-first pattern and
     * reach their own checks.
     */
    private static String getItemLinkName(String path) {
        String type = null;
        if (Pattern.compile("/item/ad/[0-9].*").matcher(path).find()) {
            type = AD_VIEW;
        } else if (Pattern.compile("/item/[0-9].*/sellState.*$").matcher(path).find()) {
            type = ITEM_SELL_STATE_EDIT;
        } else if (Pattern.compile("/item/[0-9]+/clone/[0-9]+/sale$").matcher(path).find()) {
            type = HELLOTALK_PURCHASE;
        } else if (Pattern.compile("/item/[0-9].*/price$").matcher(path).find()) {
            type = ITEM_PRICE_EDIT;
        } else if (Pattern.compile("/item/[0-9].*/[0-9].*$").matcher(path).find()) {
            type = COMMENT_VIEW;
        } else if (Pattern.compile("/item/auto/[0-9].*$").matcher(path).find()) {
            type = ITEM_VIEW;
        } else if (Pattern.compile("/item/[0-9].*$").matcher(path).find()) {
            type = ITEM_VIEW;
        } else if (Pattern.compile("/item/insight/[0-9].*$").matcher(path).find()) {
            type = ITEM_INSIGHT;
        } else if (Pattern.compile("/item/wish/memberList/[0-9].*$").matcher(path).find()) {
            type = ITEM_WISH_MEMBER_LIST;
        }
        return type;
    }

    /**
     * Exact path equality only, so /menu/wallet/ with a trailing slash returns null.
     */
    private static String getMenuLinkName(String path) {
        String type = null;
        if ("/menu/price/itemList".equals(path)) {
            type = PARCEL_ITEM_LIST;
        } else if ("/menu/price".equals(path)) {
            type = PARCEL_SETTING;
        } else if ("/menu/wallet".equals(path)) {
            type = WALLET;
        } else if ("/menu/addressbook".equals(path)) {
            type = ADDRESS_BOOK;
        } else if ("/menu/item/hiddenList".equals(path)) {
            type = ITEM_HIDDEN;
        } else if ("/menu/couponList".equals(path)) {
            type = MY_COUPON_LIST;
        } else if ("/menu/payment/bankList".equals(path)) {
            type = PAYMENT_ACCOUNT;
        } else if ("/menu/withdrawal/bankList".equals(path)) {
            type = WITHDRAWAL_ACCOUNT;
        } else if ("/menu/change/phonenumber".equals(path)) {
            type = PHONE_VERIFICATION;
        }
        return type;
    }

    /**
     * Besides returning tokens, two retired review paths show an alert_finished_service toast and
     * return null, so merely classifying such a URI through getAppLinkName shows the toast.
     */
    private static String getRegistryLinkName(String path) {
        String type = null;
        if ("/registry/item".equals(path)) {
            type = REGISTRY_ITEM;
        } else if ("/registry/member".equals(path)) {
            type = SIGNUP;
        } else if ("/registry/inquiry".equals(path)) {
            type = INQUIRY_WRITE;
        } else if ("/registry/review/deal".equals(path)) {
            type = REVIEW_WRITE;
        } else if ("/registry/review/product".equals(path)) {
            ToastUtil.showToast(R.string.alert_finished_service);
        } else if ("/registry/review/auto/export".equals(path)) {
            ToastUtil.showToast(R.string.alert_finished_service);
        }
        return type;
    }

    /**
     * Mostly exact matches; the two regex checks use find(). /ad/item/paymentList escapes the
     * /ad/item/[0-9].* check because its segment starts with a letter, so it reaches
     * AD_PAYMENT_LIST. The schedule pattern has no leading slash and matches
     * ad/dragup/schedule/<digit> anywhere in the path.
     */
    private static String getAdLinkName(String path) {
        String type = null;
        if ("/ad/dragup/paymentList".equals(path)) {
            type = DRAG_UP_BUY_HISTORY;
        } else if (Pattern.compile("/ad/item/[0-9].*").matcher(path).find()) {
            type = AD_MANAGE_VIEW;
        } else if ("/ad/home".equals(path)) {
            type = AD_HOME;
        } else if ("/ad/item/paymentList".equals(path)) {
            type = AD_PAYMENT_LIST;
        } else if ("/ad/dragup/voucher/suite".equals(path)) {
            type = DRAG_UP_INDENT_HELP;
        } else if ("/ad/dragup/voucher/indent".equals(path)) {
            type = DRAG_UP_INDENT;
        } else if ("/ad/dragup/repeat/indent".equals(path)) {
            type = DRAG_UP_REPEAT_INDENT;
        } else if (Pattern.compile("ad/dragup/schedule/[0-9].*$").matcher(path).find()) {
            type = DRAG_UP_VIEW;
        } else if ("/ad/dragup".equals(path)) {
            type = DRAG_UP_MANAGE;
        } else if ("/ad/direct/voucher/indent".equals(path)) {
            type = AD_HOME_PAYMENT;
        } else if ("/ad/direct/paymentList".equals(path)) {
            type = AD_HOME_PAYMENT_LIST;
        } else if ("/ad/home/buy/selectItems".equals(path)) {
            type = AD_HOME_BUY_SELECT_ITEMS;
        }
        return type;
    }

    /**
     * The escrow-view pattern accepts ids starting with a digit or a capital letter, such as
     * /support/escrow/AB12. Both plural list paths map to SUPPORT_ESCROWS.
     */
    private static String getSupportLinkName(String path) {
        String type = null;
        if ("/support/escrowList".equals(path) || "/support/escrows".equals(path)) {
            type = SUPPORT_ESCROWS;
        } else if (Pattern.compile("/support/escrow/[0-9A-Z].*$").matcher(path).find()) {
            type = SUPPORT_ESCROW_VIEW;
        } else if ("/support/bank".equals(path)) {
            type = SUPPORT_REGISTRY_BANK;
        } else if ("/support/address".equals(path)) {
            type = SUPPORT_REGISTRY_ADDRESS;
        } else if ("/support/delivery".equals(path)) {
            type = SUPPORT_REGISTRY_DELIVERY;
        }

        return type;
    }

    /**
     * Fallback used when no entry in the API table matched. It picks a helper by the first decoded
     * segment but passes the whole path, because every helper matches full paths. The
     * closeWindowAndMove entry lets app-scheme links reach the action table too. Unknown first
     * segments give null, and get(0) relies on the caller's non-empty check.
     */
    private static String getLinkNameFromPathSegments(String originPath, List<String> pathSegments) {
        String type = null;
        String path0 = pathSegments.get(0);

        if (path0.equals("member")) {
            type = getMemberLinkName(originPath);
        } else if (path0.equals("item")) {
            type = getItemLinkName(originPath);
        } else if (path0.equals("menu")) {
            type = getMenuLinkName(originPath);
        } else if (path0.equals("registry")) {
            type = getRegistryLinkName(originPath);
        } else if (path0.equals("ad")) {
            type = getAdLinkName(originPath);
        } else if (path0.equals("support")) {
            type = getSupportLinkName(originPath);
        } else if (path0.equals("featured")) {
            type = getFeaturedLinkName(originPath);
        } else if (path0.equals("closeWindowAndMove")) {
            type = getActionLinkName(originPath);
        } else if (path0.equals("common")) {
            type = getCommonLinkName(originPath);
        } else if (path0.equals("me")) {
            type = getMeLinkName(originPath);
        }
        return type;

    }

    /**
     * /closeWindowAndMove needs an exact match; the rest are find()-based regexes, so any path
     * containing, say, /chat/12/item/bundle/refuse matches the refuse token. Returns null on no
     * match so getAppLinkName can fall back to the API table.
     */
    private static String getActionLinkName(String path) {
        if ("/closeWindowAndMove".equals(path)) {
            return ACTION_CLOSE_AND_MOVE;
        } else if (Pattern.compile("/items/clone/\\d+/sale").matcher(path).find()) {
            return ACTION_CREATE_BUNDLE_ITEM;
        } else if (Pattern.compile("/chat/\\d+/item/bundle/refuse").matcher(path).find()) {
            return ACTION_REFUSE_SUGGEST_BUNDLE_ITEM;
        } else if ("/chat/channel/item/bundle".equals(path)) {
            return ACTION_RE_SUGGEST_BUNDLE_ITEM;
        } else if (Pattern.compile("/item/\\d+/price").matcher(path).find()) {
            return ITEM_PRICE_EDIT;
        } else if (Pattern.compile("/item/\\d+/clone/\\d+/sale").matcher(path).find()) {
            return HELLOTALK_PURCHASE;
        } else {
            return null;
        }
    }

    /**
     * Only the first character after /featured/ must be a digit, so both /featured/3 and
     * /featured/3abc match.
     */
    private static String getFeaturedLinkName(String path) {
        String type = null;
        if (Pattern.compile("/featured/[0-9].*$").matcher(path).find()) {
            type = FEATURED_VIEW;
        }
        return type;
    }

    /**
     * Only a path ending in /common/openWebview yields IN_WEBVIEW; anything else under /common
     * gives null.
     */
    private static String getCommonLinkName(String path) {
        String type = null;
        if (Pattern.compile("/common/openWebview$").matcher(path).find()) {
            type = IN_WEBVIEW;
        }
        return type;
    }

    /**
     * Main lookup table, evaluated top to bottom; the first match wins. Most entries compare the
     * decoded path exactly, and regex entries use find(), so they match anywhere in the path.
     * DEAL_VIEW and HOME_ITEM_LIST match the whole URI string against SCHEME_PREFIX, so those
     * tokens come only from app-scheme links. Retired product and order paths show a toast and
     * return null, and anything else with segments goes to getLinkNameFromPathSegments.
     */
    private static String getApiLinkName(Uri uri) {
        String url = uri.toString();
        String path = uri.getPath();
        String type = null;

        if ("/auth/login".equals(path)) {
            type = LOGIN;
        } else if ("/auth/logout".equals(path)) {
            type = LOGOUT;
        } else if ("/auth/mobile".equals(path)) {
            type = AUTH;
        } else if ("/auth/mobile/complete".equals(path) || "/auth/card/complete".equals(path)) {
            type = AUTH_COMPLETE;
        } else if ("/auth/find/id/mobile".equals(path)) {
            type = AUTH_FIND_ID;
        } else if ("/auth/find/password".equals(path)) {
            type = AUTH_FIND_PASSWORD;
        } else if ("/noticeList".equals(path)) {
            type = NOTICE_LIST;
        } else if (Pattern.compile("/notice/[0-9]*").matcher(path).find()) {
            type = NOTICE_VIEW;
        } else if ("/itemList".equals(path)) {
            type = ITEM_LIST;
        } else if ("/memberList".equals(path)) {
            type = MEMBER_LIST;
        } else if ("/memberPRList".equals(path)) {
            type = MEMBER_PR_LIST;
        } else if ("/rankingMemberList".equals(path)) {
            type = RANKING_MEMBER_LIST;
        } else if ("/rankingItemList".equals(path)) {
            type = RANKING_ITEM_LIST;
        } else if ("/notificationList".equals(path)) {
            type = NOTIFICATION_LIST;
        } else if ("/eventList".equals(path)) {
            type = EVENT_LIST;
        } else if ("/share".equals(path)) {
            type = SHARE;
        } else if (Pattern.compile("/event/[0-9].*$").matcher(path).find()) {
            type = EVENT_VIEW;
        } else if (Pattern.compile("/news/[0-9].*$").matcher(path).find()) {
            type = NEWS_VIEW;
        } else if ("/newsList".equals(path)) {
            type = NEWS_LIST;
        } else if (Pattern.compile("/post/[0-9].*$").matcher(path).find()) {
            type = COMMUNITY_VIEW;
        } else if (Pattern.compile("/parcel/[0-9].*$").matcher(path).find()) {
            type = PARCEL;
        } else if ("/parcelList/sender".equals(path)) {
            type = PARCEL_SENDER_LIST;
        } else if ("/parcelList/receiver".equals(path)) {
            type = PARCEL_RECEIVER_LIST;
        } else if ("/configure/notification".equals(path)) {
            type = CONFIGURE_NOTIFICATION;
        } else if ("/configure/profile".equals(path)) {
            type = CONFIGURE_PROFILE;
        } else if ("/deal/cartList".equals(path)) {
            type = CART_LIST;
        } else if ("/deal/indent".equals(path)) {
            type = DEAL_INDENT;
        } else if (Pattern.compile("/parcel/form/*").matcher(path).find()) {
            type = NORMAL_PARCEL_WRITE_FORM;
        } else if (Pattern.compile("/registry/parcel/cvs/form/*").matcher(path).find()) {
            type = HELLO_PARCEL_WRITE_FORM;
        } else if ("/deal/seller/itemList".equals(path)) {
            type = DEAL_SELLER_ITEM_LIST;
        } else if ("/deal/buyer/itemList".equals(path)) {
            type = DEAL_BUYER_ITEM_LIST;
        } else if ("/deal/reviewList".equals(path)) {
            type = REVIEW_LIST;
        } else if (Pattern.compile("/deal/[0-9A-Z].*/[0-9A-Z].*/cancel/survey$").matcher(path).find()) {
            type = ESCROW_CANCEL;
        } else if (Pattern.compile("/survey/[0-9].*/escrow/[0-9A-Z].*").matcher(path).find()) {
            type = HELLOPAY_SURVEY;
        } else if (Pattern.compile(SCHEME_PREFIX + "/deal/.*[0-9].*$").matcher(url).find()) {
            type = DEAL_VIEW;
        } else if (Pattern.compile(SCHEME_PREFIX + "/home/itemList.*$").matcher(url).find()) {
            type = HOME_ITEM_LIST;
        } else if ("/home".equals(path)) {
            type = HOME;
        } else if ("/chat/channelList".equals(path)) {
            type = CHAT_CHANNEL_LIST;
        } else if (Pattern.compile("/chat/channel/[0-9]*$").matcher(path).find()) {
            type = CHAT_CONVERSATION_VIEW;
        } else if ("/image/viewer".equals(path)) {
            type = IMAGE_VIEWER;
        } else if ("/faqList".equals(path)) {
            type = FAQ;
        } else if ("/inquiryList".equals(path)) {
            type = INQUIRY_LIST;
        } else if (Pattern.compile("/search/itemList.*$").matcher(path).find()) {
            type = SEARCH;
        } else if (Pattern.compile("/itemList/.*$").matcher(path).find()) {
            type = ITEM_CATEGORY_LIST;
        } else if ("/email/question".equals(path)) {
            type = EMAIL_QUESTION;
        } else if ("/provision/allTerms".equals(path)) {
            type = PROVISION;
        } else if ("/payment/bank".equals(path)) {
            type = PAYMENT_PASSWORD;
        } else if ("/payment/bank/accountList".equals(path)) {
            type = PAYMENT_BANK_ACCOUNT_LIST;
        } else if (Pattern.compile("/inquiry/[0-9]*").matcher(path).find()) {
            type = INQUIRY_VIEW;
        } else if (Pattern.compile("/deal/cart/[0-9].*").matcher(path).find()) {
            type = CART;
        } else if ("/dial".equals(path)) {
            type = PHONE_CALL;
        } else if (Pattern.compile("/l.hm").matcher(path).find()
            && (url.startsWith(SCHEME_PREFIX) || isWebExternalScheme(url)
            || Pattern.compile(WEB_SCHEME_PREFIX.replace(".", "\\.") + "([/?#]|$)").matcher(url).find())) {
            if ("DELIVERY_TRACKING".equals(uri.getQueryParameter(QUERY_PARAM_T))) {
                type = DELIVERY_TRACKING;
            } else {
                type = WEB_VIEW;
            }
        } else if ("/guide/hellopay".equals(path)) {
            type = HELLOPAY_GUIDE;
        } else if ("/guide/hellopoint".equals(path)) {
            type = HELLOPOINT_GUIDE;
        } else if ("/guide/policy".equals(path)) {
            type = POLICY;
        } else if (Pattern.compile("/product/[0-9].*/commentList$").matcher(path).find()) {
            ToastUtil.showToast(R.string.alert_finished_service);
        } else if (Pattern.compile("/product/[0-9].*$").matcher(path).find()) {
            ToastUtil.showToast(R.string.alert_finished_service);
        } else if ("/order/orderList".equals(path) || "/order/orderList/".equals(path)) {
            ToastUtil.showToast(R.string.alert_finished_service);
        } else if (Pattern.compile("/order/.*$").matcher(path).find()) {
            ToastUtil.showToast(R.string.alert_finished_service);
        } else if ("/productList".equals(path)) {
            ToastUtil.showToast(R.string.alert_finished_service);
        } else if ("/payment/auth".equals(path)) {
            type = PAYMENT_AUTH;
        } else if ("/search/keywordList".equals(path)) {
            type = SEARCH_KEYWORD_LIST;
        } else if ("/popup/appReview".equals(path)) {
            type = APP_REVIEW;
        } else if ("/policy/refund".equals(path)) {
            type = HELLOPAY_REFUND;
        } else if ("/chat/cheat".equals(path)) {
            type = CHEAT_SEARCH;
        } else if ("/registry/payment/bank".equals(path)) {
            type = ADD_BANK;
        } else if ("/registry/withdrawal/bank".equals(path)) {
            type = ADD_WITHDRAWAL_BANK;
        } else if ("/search/categories".equals(path)) {
            type = CATEGORIES;
        } else if ("/recommend/seller".equals(path)) {
            type = RECOMMEND_SELLER;
        } else if ("/interest/following".equals(path)) {
            type = INTEREST_FOLLOWING;
        } else if ("/interest/wish".equals(path)) {
            type = INTEREST_WISH;
        } else if (CollectionUtils.isNotEmpty(uri.getPathSegments())) {
            type = getLinkNameFromPathSegments(path, uri.getPathSegments());
        }

        return type;
    }

    /**
     * Only /me/item/bulkEdit is known. Other /me paths return an empty string rather than null, so
     * getAppLinkName yields "" for them and parseUrlScheme finds no branch.
     */
    private static String getMeLinkName(String path) {
        if ("/me/item/bulkEdit".equals(path)) {
            return BULK_EDIT;
        }
        return "";
    }

    /**
     * Strips every non-digit character and returns what remains, joining all digit runs:
     * "/item/12/comment/3" gives "123", and a link with no digits gives "". The pattern can match
     * an empty string, so find() succeeds on any input.
     */
    public static String getIdxFromLink(String link) {
        Matcher matcher = Pattern.compile("[^0-9]*").matcher(link);

        if (matcher.find()) {
            return matcher.replaceAll("");
        }
        return null;
    }

    /**
     * A plain substring test, not anchored to the start: any URI built on SCHEME_ACTION_PREFIX and
     * followed by a path contains ".action/".
     */
    public static boolean isActionLink(String link) {
        return link.contains(".action/");
    }

    /**
     * Places a full-screen fragment over the activity's content view. It returns early when the
     * activity is finishing or destroyed, or when a fragment with the same class-name tag already
     * exists, so this method never stacks a second fragment of one class, whatever the arguments.
     */
    private static void startFragment(AppCompatActivity activity, Transition transition, Fragment fragment) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            String tag = fragment.getClass().getSimpleName();
            if (null != fragmentManager.findFragmentByTag(tag)) {    //중복돼서 올라가는 경우
                return;
            }

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Added to the back stack so that Back pops the fragment and restores what was
            // underneath.
            fragmentTransaction.addToBackStack(null);

            // NO_TRANSITION, like any value without a case, sets no animation. The slide cases
            // also set pop animations for Back, while FADE_IN sets only enter and exit.
            switch (transition) {
                case SLIDE_UP:
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top,
                        R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
                    break;
                case SLIDE_RIGHT:
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    break;
                case FADE_IN:
                    fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                    break;
            }

            // replace() on android.R.id.content removes fragments already in that container and
            // adds this one, tagged with the class name that the duplicate check looks up.
            fragmentTransaction.replace(android.R.id.content, fragment, tag);
            // commitAllowingStateLoss avoids the IllegalStateException that a plain commit throws
            // after onSaveInstanceState; the cost is that the transaction can be lost if the
            // activity is then recreated.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
