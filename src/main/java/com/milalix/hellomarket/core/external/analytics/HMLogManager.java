/*
 * Builds analytics records and queues them in the TreasureData shared instance. makeDefaultEvent
 * collects device, account and request-header fields under keys made by headerTranslate. sendLog
 * copies caller parameters over those defaults and adds the merged map to a table. The remaining
 * methods build parameter maps for specific tables. initializeTreasureData configures the shared
 * instance that every send uses.
 */
package com.milalix.hellomarket.core.external.analytics;

import android.content.Context;
import android.os.Build;

import com.treasuredata.android.TreasureData;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.item.UsedType;
import com.milalix.hellomarket.core.constant.MarketsDifferentCode;
import com.milalix.hellomarket.model.item.SearchFilter;
import com.milalix.hellomarket.model.log.EventCategory;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 로그 전송 매니저
 */
public class HMLogManager {

	/**
	 * Turns an HTTP header name into a record key, e.g. "Accept-Language" becomes
	 * "header_accept_language".
	 */
	public static String headerTranslate(String key) {
		return "header_" + key.toLowerCase().replace("-", "_");
	}

	/**
	 * Returns a fresh map on each call, so callers may add keys to it.
	 */
	public static Map<String, Object> makeDefaultEvent() {
		Map<String, Object> defaultEvent = new HashMap<>();
		// If any lookup throws, the exception is logged and the keys already added are returned,
		// so the map can be partial but is never null.
		try {
			String appName = HelloMarketApplication.getInstance().getString(R.string.app_name_system);
			String marketType = MarketsDifferentCode.CURRENT_MARKET_URL.name();
			String AndroidVersion = Build.DISPLAY;
			String AndroidModel = Build.MODEL;
			String Android_OS_Version = Build.VERSION.RELEASE;

			// Yields a string such as "<app name> | MarketType/<market> | OS/Android
			// <display>_<model>(<release>) | versionCode/…", separated by " | ".
			String userAgent = appName + " | MarketType/" + marketType + " | OS/Android " + AndroidVersion + "_" + AndroidModel + "(" + Android_OS_Version + ") | versionCode/30.34.2(30200072)";

			defaultEvent.put(headerTranslate("Authorization"), Pref.getAuthToken());
			defaultEvent.put(headerTranslate("Application-Type"), "basic");
			defaultEvent.put(headerTranslate("Application-Device"), "Android-" + Android_OS_Version + "/" + AndroidVersion + " " + AndroidModel);
			defaultEvent.put(headerTranslate("Application-Store"), MarketsDifferentCode.CURRENT_MARKET_URL.toString().toLowerCase());
			defaultEvent.put(headerTranslate("Application-Version"), "30.34.2");
			defaultEvent.put(headerTranslate("Application-Uniqid"), AndroidUtils.getDeviceUUID(HelloMarketApplication.getInstance()));
			defaultEvent.put(headerTranslate("Accept-Language"), Locale.getDefault().getLanguage());
			defaultEvent.put(headerTranslate("Accept"), "application/json");
			defaultEvent.put(headerTranslate("Application-Client-ID"), "your-client-id");
			defaultEvent.put(headerTranslate("Application-Memberid"), AccountUtil.getIdx());
			defaultEvent.put(headerTranslate("user-agent"), userAgent);

			// buildType is the literal "release", so indexOf finds a match and both X-Android
			// fields are always added.
			String buildType = "release".toLowerCase();
			if (buildType.indexOf("release") > -1) {
				defaultEvent.put(headerTranslate("X-Android-Model"), Build.DEVICE);
				defaultEvent.put(headerTranslate("X-Android-SDK"), String.valueOf(Build.VERSION.SDK_INT));
			}

			defaultEvent.put("address", AndroidUtils.getIpAddress(HelloMarketApplication.getInstance()));
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
		return defaultEvent;
	}

	/**
	 * Uses the table named by the td_table string resource.
	 */
	public static void sendLog(Map<String, Object> param) {
		sendLog(HelloMarketApplication.getInstance().getString(R.string.td_table), param);
	}

	public static void sendLog(String tableName, Map<String, Object> param) {
		Map<String, Object> defaultEvent = HMLogManager.makeDefaultEvent();
		Set<String> paramKeys = param.keySet();
		// Parameters are copied after the defaults, so a caller key that matches a default key
		// replaces its value.
		for (String key : paramKeys) {
			defaultEvent.put(key, param.get(key));
		}

		String buildType = "release".toLowerCase();
		// Tables get a "_test" suffix only when buildType contains "alpha" or "debug"; "release"
		// contains neither, so the name is used unchanged.
		if (buildType.indexOf("alpha") > -1 || buildType.indexOf("debug") > -1) {
			tableName = tableName + "_test";
		}

		// Only the caller's parameters are logged, not the merged record.
		Log.d("###### app log = table = " + tableName + ", " + param);

		// addEvent only queues the record; upload happens when uploadEvents is called or the
		// library flushes.
		TreasureData.sharedInstance().addEvent(tableName, defaultEvent);
	}

	public static void initializeTreasureData(Context context) {
		// 로그 전송할 treasuredata 정보 세팅
		TreasureData.initializeApiEndpoint(context.getString(R.string.td_endpoint));
		TreasureData.initializeDefaultApiKey(context.getString(R.string.td_key));
		TreasureData.sharedInstance().enableServerSideUploadTimestamp();
		TreasureData.initializeSharedInstance(context);
		TreasureData.sharedInstance().setDefaultDatabase(context.getString(R.string.td_database));

		// clearFirstRun runs before the install event is sent, so a second call to this method
		// does not log the install again. The first uploadEvents sends anything already queued,
		// and the second sends the install record.
		if (TreasureData.sharedInstance().isFirstRun(context)) {
			TreasureData.sharedInstance().clearFirstRun(context);
			TreasureData.sharedInstance().uploadEvents();

			// 최초 실행 시 설치 로그
			Map<String, Object> param = new HashMap<>();
			EventCategory ec = new EventCategory("installed");
			param.put("event", ec.getDescription());
			sendLog(param);

			TreasureData.sharedInstance().uploadEvents();

			Pref.setNotificationEvent(true);
		}
	}

	public static void sendReviewEvent(String event, String popupPath, String action) {
		Map<String, Object> param = new HashMap<>();
		param.put("event", event);
		param.put("popup_path", popupPath);
		param.put("action", action);

		// These events skip sendLog. They go to the fixed "review" table with no "_test" suffix
		// and are uploaded at once, but only when buildType contains "alpha", "debug" or "beta".
		String buildType = "release".toLowerCase();
		if (buildType.indexOf("alpha") > -1 || buildType.indexOf("debug") > -1 || buildType.indexOf("beta") > -1) {
			Map<String, Object> defaultEvent = HMLogManager.makeDefaultEvent();
			Set<String> paramKeys = param.keySet();
			for (String key : paramKeys) {
				defaultEvent.put(key, param.get(key));
			}

			String tableName = "review";

			Log.d("###### app log = " + param);

			TreasureData.sharedInstance().addEvent(tableName, defaultEvent);
			TreasureData.sharedInstance().uploadEvents();
		}
	}

	public static void sendSearchEvent(String searchEvent, SearchFilter filter, String actionType) {
		Map<String, Object> param = new HashMap<>();
		// Any exception, for example from a null filter, is logged and the search event is
		// dropped.
		try {
			param.put("event", searchEvent);
			param.put("action_type", actionType);
			param.put("result_count", filter.itemCount);
			param.put("keyword", filter.keyword);
			param.put("do_typing", filter.doTyping);
			param.put("search_category", filter.childCategoryId);
			// The used types are copied into a list and sorted by enum order before being
			// converted to a string, so the same selection always gives the same value, e.g. "[A,
			// B]" whatever order it was chosen in.
			if (filter.usedTypes != null && filter.usedTypes.size() > 0) {
				List<UsedType> list = new ArrayList<>();
				list.addAll(filter.getUsedType());
				Collections.sort(list);
				param.put("used_type", list.toString());
			}
			param.put("sell_method", filter.sellMethod);
			param.put("sell_state", filter.sellState);
			param.put("min_price", filter.minPrice);
			param.put("max_price", filter.maxPrice);
			param.put("address_sido", filter.address1);
			param.put("address_gugun", filter.address2);
			param.put("address_dong", filter.address3);
			param.put("map_latitude", filter.latitude);
			param.put("map_longitude", filter.longitude);
			param.put("map_radius", filter.radius);
			param.put("sort_type", filter.sorting);
			param.put("item_category", filter.itemCategory);

			// result_index and item_idx identify the tapped result for search-result click events.
			param.put("result_index", filter.itemPosition);
			param.put("item_idx", filter.itemIdx);

			sendLog("search_history_tbl", param);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	public static void sendPushSetting(String pushType, boolean badge) {
		Map<String, Object> param = new HashMap<>();
		param.put("event", "push_setting_change");
		param.put("push_type", pushType);
		param.put("badge_display", badge);
		sendLog("push_setting", param);
	}

	/**
	 * This method and sendInappMessage write to the same "hellotalk" table, and event_name tells
	 * their rows apart.
	 */
	public static void sendPhishingCheck(String channelId, String title, String url, boolean isValid) {
		Map<String, Object> param = new HashMap<>();
		param.put("event_name", "naver_fraud");
		param.put("channel_id", channelId);
		param.put("page_title", title);
		param.put("page_url", url);
		param.put("valid_check", isValid);
		sendLog("hellotalk", param);
	}

	public static void sendInappMessage(String channelId, String message, String scheme) {
		Map<String, Object> param = new HashMap<>();
		param.put("event_name", "inapp_click");
		param.put("channel_id", channelId);
		param.put("message", message);
		param.put("scheme", scheme);
		sendLog("hellotalk", param);
	}

	public static void sendCategoryBanner(String scheme) {
		Map<String, Object> param = new HashMap<>();
		param.put("event_name", "category_banner_click");
		param.put("scheme", scheme);
		sendLog("hellomarket_banner", param);
	}

	public static void sendSoldOutMemberSelect(String itemIdx, String gubun, String memberIdx) {
		Map<String, Object> param = new HashMap<>();
		param.put("event_name", "buyer_select");
		param.put("sold_item_idx", itemIdx);
		param.put("sold_by", gubun);
		param.put("buyer_idx", memberIdx);
		sendLog("sold_out", param);
	}

	public static void sendRollingBannerClick(String groupIdx, String bannerIdx, String imageUrl, String landingUrl, String position) {
		// The table and the event name are both "banner_click". The count of 0 is never stored,
		// because count is only recorded for "banner_exposure".
		sendRollingBanner("banner_click", groupIdx, bannerIdx, "banner_click", imageUrl, landingUrl, position, 0);
	}

	public static void sendRollingBanner(String table, String groupIdx, String bannerIdx, String event, String imageUrl, String landingUrl, String position, int bannerViewCount) {
		Map<String, Object> param = new HashMap<>();
		param.put("event_name", event);
		param.put("image_url", imageUrl);
		param.put("landing_url", landingUrl);
		param.put("location", position);
		param.put("banner_type", "rolling");
		param.put("adgroup_idx", groupIdx);
		param.put("banner_idx", bannerIdx);

		// Exposure events store the view count as a string, e.g. 3 is stored as "3".
		if ("banner_exposure".equals(event)) {
			param.put("count", String.valueOf(bannerViewCount));
		}

		sendLog(table, param);
	}

	public static void sendBannerClick(String groupIdx, String bannerIdx, String imageUrl, String landingUrl, String position, String category, String keyword) {
		// This click sends to the "banner_click" table, while the nine-argument overload defaults
		// to the "banner" table.
		sendBanner("banner_click", "banner_click", groupIdx, bannerIdx, imageUrl, landingUrl, position, category, keyword, 0);
	}

	public static void sendBanner(String event, String groupIdx, String bannerIdx, String imageUrl, String landingUrl, String position, String category, String keyword, int bannerViewCount) {
		sendBanner("banner", event, groupIdx, bannerIdx, imageUrl, landingUrl, position, category, keyword, bannerViewCount);
	}

	public static void sendBanner(String table, String event, String groupIdx, String bannerIdx, String imageUrl, String landingUrl, String position, String category, String keyword, int bannerViewCount) {
		// The default banner_type is "item", whereas sendRollingBanner uses "rolling".
		sendBanner(table, event, groupIdx, bannerIdx, imageUrl, landingUrl, position, category, keyword, bannerViewCount, "item");
	}

	/**
	 * All sendBanner overloads end here. It builds the same fields as sendRollingBanner and also
	 * records category and keyword.
	 */
	public static void sendBanner(String table, String event, String groupIdx, String bannerIdx, String imageUrl, String landingUrl, String position, String category, String keyword, int bannerViewCount, String bannerType) {
		Map<String, Object> param = new HashMap<>();
		param.put("event_name", event);
		param.put("image_url", imageUrl);
		param.put("landing_url", landingUrl);
		param.put("location", position);
		param.put("category", category);
		param.put("keyword", keyword);
		param.put("banner_type", bannerType);
		param.put("adgroup_idx", groupIdx);
		param.put("banner_idx", bannerIdx);

		if ("banner_exposure".equals(event)) {
			param.put("count", String.valueOf(bannerViewCount));
		}

		sendLog(table, param);
	}

	public static void sendTopSellersClick() {
		Map<String, Object> param = new HashMap<>();
		param.put("event_name", "topsellers_click");
		sendLog("home_shortcut", param);
	}

	public static void sendCrtfTopClick(String keyword) {
		Map<String, Object> param = new HashMap<>();
		param.put("event_name", "crtf_top_click");
		// An empty keyword is left out, so search_keyword appears only when a keyword was entered.
		if (!keyword.isEmpty()) {
			param.put("search_keyword", keyword);
		}
		sendLog("service_event", param);
	}
}
