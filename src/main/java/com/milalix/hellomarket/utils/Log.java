/*
 * Forwards app logging to android.util.Log at debug, info, warning and error levels. Every
 * overload passes its message through String.valueOf and its tag through tagOf, so neither a null
 * message nor a null tag reaches the platform call. The error overloads that take a Throwable hand
 * it on so its stack trace is logged.
 */
package com.milalix.hellomarket.utils;

/**
 * Static wrappers over android.util.Log. Calls without a tag use TAG; a null message is logged as
 * "null" instead of throwing.
 */
public class Log {
	public static final String TAG = "HELLOMARKET";

	public static void d(String message) {
		android.util.Log.d(TAG, String.valueOf(message));
	}

	public static void d(String tag, String message) {
		android.util.Log.d(tagOf(tag), String.valueOf(message));
	}

	public static void i(String tag, String message) {
		android.util.Log.i(tagOf(tag), String.valueOf(message));
	}

	public static void w(String message) {
		android.util.Log.w(TAG, String.valueOf(message));
	}

	public static void w(String tag, String message) {
		android.util.Log.w(tagOf(tag), String.valueOf(message));
	}

	public static void e(String message) {
		android.util.Log.e(TAG, String.valueOf(message));
	}

	public static void e(String message, Throwable throwable) {
		android.util.Log.e(TAG, String.valueOf(message), throwable);
	}

	public static void e(String tag, String message) {
		android.util.Log.e(tagOf(tag), String.valueOf(message));
	}

	public static void e(String tag, String message, Throwable throwable) {
		android.util.Log.e(tagOf(tag), String.valueOf(message), throwable);
	}

	/**
	 * A null tag falls back to TAG, so a tagged call with null logs like the untagged overloads.
	 */
	private static String tagOf(String tag) {
		return tag == null ? TAG : tag;
	}
}
