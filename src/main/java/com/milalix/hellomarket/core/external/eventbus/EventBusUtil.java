/*
 * Static helpers around the default greenrobot EventBus that register, unregister and post,
 * catching any exception and sending it to the log instead. Registration and unregistration check
 * isRegistered first, so repeated calls with the same subscriber do nothing instead of failing.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.utils.Log;

import de.greenrobot.event.EventBus;

public class EventBusUtil {

	public static void register(Object subscriber) {
		try {
			EventBus bus = EventBus.getDefault();
			if (!bus.isRegistered(subscriber)) {
				bus.register(subscriber);
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	public static void unRegister(Object subscriber) {
		try {
			EventBus bus = EventBus.getDefault();
			if (bus.isRegistered(subscriber)) {
				bus.unregister(subscriber);
			}
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}

	public static void post(Object event) {
		try {
			EventBus bus = EventBus.getDefault();
			bus.post(event);
		} catch (Exception e) {
			Log.e(e.getMessage(), e);
		}
	}
}
