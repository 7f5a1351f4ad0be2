package com.milalix.hellomarket.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.milalix.hellomarket.ui.presentation.common.HellomarketWebInternalActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the Intent for a screen and starts it. With a request code the screen is started for a
 * result; a context that is not an Activity starts it on a new task.
 *
 * <pre>
 * IntentBuilder.getBuilder(activity, ItemViewActivity.class)
 *         .withParams("ITEM_IDX", idx)
 *         .withRequestCode(3011)
 *         .startActivity();
 * </pre>
 */
public class IntentBuilder {
	private static final int NO_REQUEST_CODE = -1;

	private final Context mContext;
	private final Intent mIntent = new Intent();
	private int mRequestCode = NO_REQUEST_CODE;
	private boolean mFinish;
	private boolean mHasTransition;
	private int mEnterAnim;
	private int mExitAnim;

	/**
	 * FROM_ACTIVITY names the opening screen's class (ImageViewerActivity offers its save menu only
	 * to HellotalkConversationActivity).
	 */
	private IntentBuilder(Context context) {
		mContext = context;
		if (context != null) {
			mIntent.putExtra("FROM_ACTIVITY", context.getClass().getName());
		}
	}

	/**
	 * A builder without a target screen; withClass sets it later.
	 */
	public static IntentBuilder getBuilder(Context context) {
		return new IntentBuilder(context);
	}

	public static <T> IntentBuilder getBuilder(Context context, Class<? extends T> clazz) {
		return new IntentBuilder(context).withClass(clazz);
	}

	/**
	 * The in-app web view for path. isStatic builds the page URL on the static host; otherwise
	 * path is taken on the web view's default domain.
	 */
	public static IntentBuilder getWebBuilder(Context context, String path, boolean isStatic) {
		return getWebBuilder(context, path, isStatic, false);
	}

	/**
	 * isNewUrl switches the web view's domain to the static web view domain before path is
	 * resolved.
	 */
	public static IntentBuilder getWebBuilder(Context context, String path, boolean isStatic, boolean isNewUrl) {
		return getBuilder(context, HellomarketWebInternalActivity.class)
				.withParams("WEBVIEW_PATH", path)
				.withParams("WEBVIEW_IS_STATIC", isStatic)
				.withParams("WEBVIEW_IS_NEW_URL", isNewUrl);
	}

	/**
	 * Records where the screen is opened from: a builder without a "FROM" extra gets the simple
	 * class name of context.
	 */
	public static IntentBuilder setUpReferral(IntentBuilder builder, Context context) {
		if (builder != null && context != null && !builder.mIntent.hasExtra("FROM")) {
			builder.withParams("FROM", context.getClass().getSimpleName());
		}
		return builder;
	}

	public IntentBuilder withClass(Class<?> clazz) {
		if (mContext != null && clazz != null) {
			mIntent.setClass(mContext, clazz);
		}
		return this;
	}

	public IntentBuilder withParams(String key, String value) {
		mIntent.putExtra(key, value);
		return this;
	}

	public IntentBuilder withParams(String key, int value) {
		mIntent.putExtra(key, value);
		return this;
	}

	public IntentBuilder withParams(String key, long value) {
		mIntent.putExtra(key, value);
		return this;
	}

	public IntentBuilder withParams(String key, boolean value) {
		mIntent.putExtra(key, value);
		return this;
	}

	public IntentBuilder withParams(String key, Parcelable value) {
		mIntent.putExtra(key, value);
		return this;
	}

	/**
	 * Lists of Parcelables and of Strings go in as array lists, so the target can read them with
	 * getParcelableArrayListExtra / getStringArrayListExtra.
	 */
	@SuppressWarnings("unchecked")
	public IntentBuilder withParams(String key, Serializable value) {
		if (value instanceof ArrayList && isListOf((ArrayList<?>) value, Parcelable.class)) {
			mIntent.putParcelableArrayListExtra(key, (ArrayList<? extends Parcelable>) value);
		} else if (value instanceof ArrayList && isListOf((ArrayList<?>) value, String.class)) {
			mIntent.putStringArrayListExtra(key, (ArrayList<String>) value);
		} else {
			mIntent.putExtra(key, value);
		}
		return this;
	}

	private static boolean isListOf(ArrayList<?> list, Class<?> type) {
		if (list.isEmpty()) {
			return false;
		}
		for (Object item : list) {
			if (!type.isInstance(item)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The query parameters of uri go to the web view as "WEB_PARAMETERS".
	 */
	public IntentBuilder withWebParams(Uri uri) {
		if (uri == null || uri.isOpaque()) {
			return this;
		}
		HashMap<String, Object> params = new HashMap<>();
		for (String name : uri.getQueryParameterNames()) {
			params.put(name, uri.getQueryParameter(name));
		}
		if (!params.isEmpty()) {
			mIntent.putExtra("WEB_PARAMETERS", params);
		}
		return this;
	}

	/**
	 * The toolbar title of the web view.
	 */
	public IntentBuilder withTitle(String title) {
		mIntent.putExtra("TITLE", title);
		return this;
	}

	public IntentBuilder withRequestCode(int requestCode) {
		mRequestCode = requestCode;
		return this;
	}

	public IntentBuilder withFlags(int flags) {
		mIntent.addFlags(flags);
		return this;
	}

	/**
	 * Finishes the starting activity once the new screen is started.
	 */
	public IntentBuilder withFinish(boolean finish) {
		mFinish = finish;
		return this;
	}

	public IntentBuilder withTransition(int enterAnim, int exitAnim) {
		mHasTransition = true;
		mEnterAnim = enterAnim;
		mExitAnim = exitAnim;
		return this;
	}

	public void startActivity() {
		if (mContext == null) {
			return;
		}
		if (mContext instanceof Activity) {
			Activity activity = (Activity) mContext;
			if (mRequestCode != NO_REQUEST_CODE) {
				activity.startActivityForResult(mIntent, mRequestCode);
			} else {
				activity.startActivity(mIntent);
			}
			if (mHasTransition) {
				activity.overridePendingTransition(mEnterAnim, mExitAnim);
			}
			if (mFinish) {
				activity.finish();
			}
		} else {
			mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(mIntent);
		}
	}

	/**
	 * Without a signed-in account the login screen opens instead.
	 */
	public void startActivityWithLoginCheck() {
		if (AccountUtil.checkLogin()) {
			startActivity();
		} else if (mContext instanceof Activity) {
			AccountUtil.goLogin((Activity) mContext);
		}
	}
}
