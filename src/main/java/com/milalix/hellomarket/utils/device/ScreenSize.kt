/*
 * Measures usable screen width and height, and status and navigation bar heights, in pixels. On
 * API 30 and above each function reads the current window metrics and the system bar insets,
 * ignoring visibility. Below that it falls back to display metrics or the framework's internal
 * dimen resources. On a non-tablet in landscape (smallest width under 600dp), width drops the left
 * and right insets and height keeps the full bounds.
 */
package com.milalix.hellomarket.utils.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * On API 30 and above, a phone in landscape with bounds width 2400 and left and right insets 0 and
 * 144 returns 2256. In portrait or on a tablet it returns the full 2400. Below API 30 it returns
 * the display's widthPixels.
 */
fun Activity.getScreenWidth(): Int {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30 이상
		val windowMetrics = this.windowManager.currentWindowMetrics
		val bounds = windowMetrics.bounds
		val windowInsets = windowMetrics.windowInsets
		val insetsWidth = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
		val isLandScape = this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
		val isTablet = resources.configuration.smallestScreenWidthDp >= 600
		return if (isLandScape && !isTablet) bounds.width() - insetsWidth.run { right + left } else bounds.width()
	} else {
		val displayMetrics = DisplayMetrics()
		@Suppress("DEPRECATION")
		windowManager.defaultDisplay.getMetrics(displayMetrics)
		return displayMetrics.widthPixels
	}
}

/**
 * Same calculation as the Activity version, but it gets the WindowManager as a system service, so
 * any Context can call it.
 */
fun Context.getScreenWidth(): Int {
	val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30 이상
		val windowMetrics = windowManager.currentWindowMetrics
		val bounds = windowMetrics.bounds
		val windowInsets = windowMetrics.windowInsets
		val insetsWidth = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
		val isLandScape = this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
		val isTablet = resources.configuration.smallestScreenWidthDp >= 600
		return if (isLandScape && !isTablet) bounds.width() - insetsWidth.run { right + left } else bounds.width()
	} else {
		val displayMetrics = DisplayMetrics()
		@Suppress("DEPRECATION")
		windowManager.defaultDisplay.getMetrics(displayMetrics)
		return displayMetrics.widthPixels
	}
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Activity.getScreenHeight(enableStatus: Boolean = true, enableNavigationBar: Boolean = true): Int {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // API 30 이상
		val windowMetrics = this.windowManager.currentWindowMetrics
		val bounds = windowMetrics.bounds
		val windowInsets = windowMetrics.windowInsets
		val windowInsetsCompat =
			windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
		val isLandScape =
			this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
		val isTablet = resources.configuration.smallestScreenWidthDp >= 600
		// The flags choose which bars to subtract. For example, portrait bounds 2400 with top 80
		// and bottom 48 give 2272, or 2352 when enableStatus is false.
		val top = if (enableStatus) windowInsetsCompat.top else 0
		val bottom = if (enableNavigationBar) windowInsetsCompat.bottom else 0
		// In phone landscape the full bounds height is returned and both flags are ignored.
		return if (isLandScape && !isTablet) {
			bounds.height()
		} else {
			bounds.height() - top - bottom
		}
	} else {
		// Below API 30 only the status bar is subtracted, so enableNavigationBar has no effect on
		// this path.
		val statusResId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
		val statusHeight = if (enableStatus) this.resources.getDimensionPixelSize(statusResId) else 0
		return this.resources.displayMetrics.heightPixels - statusHeight
	}
}


@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Activity.getStatusBarHeight(): Int {
	val activity = this
	return if (APILevel.isHigherAPI30) {
		val windowMetrics = activity.windowManager.currentWindowMetrics
		val windowInsets = windowMetrics.windowInsets
		// Insets are read ignoring visibility, so the value does not change when the status bar is
		// hidden.
		val insetsWidth = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
		insetsWidth.top.orDefault()
	} else {
		// Below API 30 the height comes from the framework's status_bar_height dimen, looked up by
		// name.
		val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
		activity.resources.getDimensionPixelSize(resourceId).orDefault()
	}
}


@SuppressLint("InternalInsetResource", "DiscouragedApi")
fun Activity.getNavigationBarHeight(): Int {
	val activity = this
	return if (APILevel.isHigherAPI30) {
		val windowMetrics = activity.windowManager.currentWindowMetrics
		val windowInsets = windowMetrics.windowInsets
		val insetsWidth = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
		insetsWidth.bottom.orDefault()
	} else {
		// Same lookup by name as getStatusBarHeight, here for the navigation_bar_height dimen.
		val naviResId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
		activity.resources.getDimensionPixelSize(naviResId).orDefault()
	}
}
