/*
 * Converts dp and sp sizes to pixels using the display density, and reads the action bar, status
 * bar and navigation bar heights from theme or platform resources. Most converters read density
 * from the application instance rather than from a passed context and return 0 when anything
 * throws. The bar lookups return 0 for a null activity.
 */
package com.milalix.hellomarket.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;

public class DisplayUtil {

	/**
	 * Added before the int cast so that positive values round to the nearest pixel instead of
	 * down.
	 */
	private static final float DEFAULT_HDIP_DENSITY_SCALE = 0.5f;

	/**
	 * Uses the given context's density: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
	 */
	public static int PixelFromDP(Context context, int dp) {
		int pixel = 0;
		try {
			// Get the screen's density scale
			final float scale = context.getResources().getDisplayMetrics().density;
			// Convert the dps to pixels, based on density scale
			pixel = (int) (dp * scale + 0.5f);
		}catch (Exception e){
			Log.e(e.getMessage(), e);
		}
		return pixel;
	}

	/**
	 * The context argument is not used; density comes from the application resources.
	 */
	public static int PixelFromDP(Context context, float dp) {
		int pixel = 0;
		try {
			// Get the screen's density scale
			final float scale = HelloMarketApplication.getInstance().getResources().getDisplayMetrics().density;
			// Convert the dps to pixels, based on density scale
			pixel = (int) (dp * scale + DEFAULT_HDIP_DENSITY_SCALE);
		}catch (Exception e){
			Log.e(e.getMessage(), e);
		}
		return pixel;
	}

	public static int PixelFromDP(int dp) {
		int pixel = 0;
		try {
			// Get the screen's density scale
			final float scale = HelloMarketApplication.getInstance().getResources().getDisplayMetrics().density;
			// Convert the dps to pixels, based on density scale
			pixel = (int) (dp * scale + DEFAULT_HDIP_DENSITY_SCALE);
		}catch (Exception e){
			Log.e(e.getMessage(), e);
		}
		return pixel;
	}

	public static int PixelFromDP(float dp) {
		int pixel = 0;
		try {
			// Get the screen's density scale
			final float scale = HelloMarketApplication.getInstance().getResources().getDisplayMetrics().density;
			// Convert the dps to pixels, based on density scale
			pixel = (int) (dp * scale + DEFAULT_HDIP_DENSITY_SCALE);
		}catch (Exception e){
			Log.e(e.getMessage(), e);
		}
		return pixel;
	}

	/**
	 * COMPLEX_UNIT_SP multiplies by the scaled density, so the user's font size setting changes
	 * the result. The float is returned unrounded.
	 */
	public static float PixelFromSP(float sp) {

		float pixcel = 0;

		try {
			pixcel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
					sp,
					HelloMarketApplication.getInstance().getResources().getDisplayMetrics());
		}catch (Exception e){
			Log.e(e.getMessage(), e);
		}
		return pixcel;
	}
	/**
	 * Treats size as dp and returns pixels truncated by the cast, with no rounding term and no
	 * exception handling.
	 */
	public static int convertSizeToDip(int size) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				size, HelloMarketApplication.getInstance().getResources().getDisplayMetrics());
	}
	public static int getActionBarHeight(Activity activity) {
		// Calculate ActionBar height
		if (activity == null) {
			return 0;
		}

		TypedValue tv = new TypedValue();
		// A new TypedValue has data 0, so the attribute resolves against the activity theme alone.
		TypedArray a = activity.obtainStyledAttributes(tv.data,
				new int[] { R.attr.actionBarSize });
		// Gives -1 when the theme does not set the attribute. The TypedArray must be recycled
		// after reading because it comes from a pool.
		int actionBarHeight = a.getDimensionPixelSize(0, -1);
		a.recycle();

		return actionBarHeight;
	}

	public static int getStatusBarHeight(Activity activity) {
		if (activity == null) {
			return 0;
		}

		int statusBarHeight = 0;
		// Looks up the dimension by name in the "android" package. An id of 0 means it was not
		// found, which leaves the height at 0.
		int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
		}
		return statusBarHeight;
	}

	public static int getOldNavigationBarHeight(Activity activity) {
		if (activity == null) {
			return 0;
		}

		int navigationBarHeight = 0;
		int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			navigationBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
		}
		return navigationBarHeight;
	}
}
