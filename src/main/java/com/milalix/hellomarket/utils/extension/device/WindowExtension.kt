package com.milalix.hellomarket.utils.extension.device

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * Without a window attached there are no root insets, so the result is the orDefault() fallback.
 */
fun View.getStatusBarHeight(): Int =
    ViewCompat.getRootWindowInsets(this)?.run {
        // From API 30 the status-bar inset is read by type; older versions read the top system
        // gesture inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getInsets(WindowInsetsCompat.Type.statusBars()).top
        } else {
            systemGestureInsets.top
        }
    }.orDefault()
/* ViewCompat.getRootWindowInsets() 함수는, View 의 host window 의 WindowInsetsCompat 을 반환한다. */

fun View.getNavigationBarHeight(): Int =
    ViewCompat.getRootWindowInsets(this)?.run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The bottom of the system bars inset is where the navigation bar sits.
            getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        } else {
            systemGestureInsets.bottom
        }
    }.orDefault()
/* systemWindowInsetBottom 은 API Level 30(Android 11) 이상에서 deprecated 됨 -> 대신 getInsets()를 사용할 것 */

/**
 * [statusBarColor] 색상값을 적용하고 edge to edge(전체 화면 모드?) 를 설정합니다.
 */
fun Activity.configureStatusBar(@ColorInt statusBarColor: Int) {
    // Both branches let content draw behind the status bar, so layouts must add their own top
    // padding.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        /* edge to edge 를 지원하는 디바이스는 edge to edge 를 설정한다. */
        WindowCompat.setDecorFitsSystemWindows(window, false)/* -> false 값으로 호출하는 순간 앱이 전체 화면 모드로 전환됨 */
        window.statusBarColor = statusBarColor
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = statusBarColor
    }
}

fun setStatusBarLightText(window: Window, isLightText: Boolean) {
    // The flag is inverted: light text needs a dark status-bar appearance.
    val isAppearanceLightStatusBars = isLightText.not()/* isLightText 가 true 이면 isAppearanceLightStatusBars 는 false 값을 갖게 되고 white text 가 나오게 된다. */
    val decorView: View = window.decorView/* DecorView 를 먼저 얻고 WindowInsetsController 객체를 가져올 수 있다. */
    // When no controller is found, the appearance stays unchanged.
    val windowInsetsController: WindowInsetsControllerCompat? = ViewCompat.getWindowInsetsController(decorView)
    windowInsetsController?.isAppearanceLightStatusBars = isAppearanceLightStatusBars

    /* isAppearanceLightStatusBars 속성이 true 일 때 status bar 의 icon 들은 밝은색이 되고(아이콘들이 검은색), 반대로 false 일 때는 어두운 색이 된다(아이콘들이 흰색으로 변환). WindowInsetsControllerCompat 개체를 사용하여 상태 표시줄의 모양을 변경할 수 있다. */
}

/**
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, hence the suppression.
 */
@SuppressLint("InlinedApi")
fun setStatusBarLightTextOldApi(window: Window, isLightText: Boolean) {
    val decorView: View = window.decorView
    // Only the light-status-bar bit is set or cleared; other visibility flags are kept.
    decorView.systemUiVisibility =
        if (isLightText) {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
}
/*
 * 참고: WindowInsetsController 클래스
 * 해당 클래스의 메서드들로 여러 WindowInsets 유형의 설정/해제 가능
 *  - InsetsType 들: navigationBars(), systemBars(), systemGestures(), ...
 */
