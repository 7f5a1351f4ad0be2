/*
 * Wraps the Flurry analytics agent in static calls for per-activity session start and end, plain
 * events with string parameters, and standard events. A standard event goes through
 * FlurryStandardEvent, which maps an app event name to a Flurry standard event and each app
 * parameter name to a typed Flurry parameter. An event with no mapping is dropped without being
 * logged.
 */
package com.milalix.hellomarket.core.external.analytics;

import android.app.Activity;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryEvent;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.Objects;

import java.util.Map;

public class FlurryManager {

	public static void onStartSession(Activity activity) {
		FlurryAgent.onStartSession(activity);
	}

	public static void onEndSession(Activity activity) {
		FlurryAgent.onEndSession(activity);
	}

	public static void sendEvent(String event, Map<String, String> param) {
		Log.d("FlurryAgent : " + event + ", param = " + param);
		FlurryAgent.logEvent(event, param);
	}

	/**
	 * Converts an app event to a Flurry standard event. For example, the name held in
	 * AnalyticsManager.E.HOME_FEED_PAGE with {PAGE_NUM key: 3} is logged as LEVEL_COMPLETED with
	 * LEVEL_NUMBER = 3.
	 */
	public static void sendStandardEvent(String event, Map<String, Object> param) {
		FlurryEvent flurryEvent = FlurryStandardEvent.getEvent(event);
		if (Objects.isNull(flurryEvent)) {
			return;
		}

		FlurryEvent.Params flurryParams = new FlurryEvent.Params();
		for (String key : param.keySet()) {
			FlurryEvent.ParamBase flurryParam = FlurryStandardEvent.getParam(key);
			Object value = param.get(key);

			// Only Integer and String values are copied; a value of any other type, such as a
			// Long, is skipped.
			if (value instanceof Integer) {
				flurryParams.putInteger((FlurryEvent.IntegerParam) flurryParam, (int) value);
			}

			if	(value instanceof String) {
				flurryParams.putString((FlurryEvent.StringParam) flurryParam, value.toString());
			}
		}

		Log.d("FlurryAgent sendStandardEvent: " + event + ", param = " + param + ", params = " + flurryParams);
		FlurryAgent.logEvent(flurryEvent, flurryParams);
	}

	/**
	 * Each constant pairs one app event name with a Flurry event and links up to two app parameter
	 * names to Flurry parameters.
	 */
	public enum FlurryStandardEvent {
		HOME_FEED_PAGE(AnalyticsManager.E.HOME_FEED_PAGE, FlurryEvent.LEVEL_COMPLETED, AnalyticsManager.P.Key.PAGE_NUM, FlurryEvent.Param.LEVEL_NUMBER, AnalyticsManager.P.Key.CUSTOM_TYPE, FlurryEvent.Param.LEVEL_NAME);

		final String eventName;
		final FlurryEvent flurryEvent;
		final String paramName1;
		final FlurryEvent.ParamBase flurryParam1;
		final String paramName2;
		final FlurryEvent.ParamBase flurryParam2;

		FlurryStandardEvent(String eventName, FlurryEvent flurryEvent, String paramName1, FlurryEvent.ParamBase flurryParam1, String paramName2, FlurryEvent.ParamBase flurryParam2) {
			this.eventName = eventName;
			this.flurryEvent = flurryEvent;
			this.paramName1 = paramName1;
			this.flurryParam1 = flurryParam1;
			this.paramName2 = paramName2;
			this.flurryParam2 = flurryParam2;
		}

		/**
		 * Only HOME_FEED_PAGE is compared, so any other name, including null, returns null and the
		 * caller drops the event.
		 */
		public static FlurryEvent getEvent(String eventName) {
			if (HOME_FEED_PAGE.eventName.equals(eventName)) {
				return HOME_FEED_PAGE.flurryEvent;
			}

			return null;
		}

		/**
		 * The parameter name is the argument to equals, so a null name gives false on both checks
		 * and returns null.
		 */
		public static FlurryEvent.ParamBase getParam(String paramName) {
			if (HOME_FEED_PAGE.paramName1.equals(paramName)) {
				return HOME_FEED_PAGE.flurryParam1;
			}
			if (HOME_FEED_PAGE.paramName2.equals(paramName)) {
				return HOME_FEED_PAGE.flurryParam2;
			}

			return null;
		}
	}
}
