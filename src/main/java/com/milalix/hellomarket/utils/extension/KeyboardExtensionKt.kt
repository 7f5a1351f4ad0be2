/*
 * Keyboard helpers: estimate whether the soft keyboard is open from the visible window frame, and
 * drop focus from a text field when the user touches outside it.
 */
package com.milalix.hellomarket.utils.extension

import android.graphics.Rect
import android.view.MotionEvent
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.utils.ui.hideKeyboard


fun Fragment.isKeyboardVisible(): Boolean {
    val rootView = requireActivity().window.decorView.rootView
    val rect = Rect()
    rootView.getWindowVisibleDisplayFrame(rect)

    // Hidden height is the root view height minus the visible frame height; a 2400 root with a
    // 1500 visible frame gives 900, which is then compared with 50.dp.
    val keypadHeight = rootView.rootView.height - rect.height()
    val basicKeyboardHeight = 50.dp
    return keypadHeight > basicKeyboardHeight
}

fun AppCompatActivity.isKeyboardVisible(): Boolean {
    val rootView = window.decorView.rootView
    val rect = Rect()
    rootView.getWindowVisibleDisplayFrame(rect)

    val keypadHeight = rootView.rootView.height - rect.height()
    val basicKeyboardHeight = 50.dp
    return keypadHeight > basicKeyboardHeight
}

fun AppCompatActivity.clearFocusOnTouchOutside(event: MotionEvent) {
    if (event.action == MotionEvent.ACTION_DOWN) {
        val view = currentFocus
        if (view is EditText) {
            val outRect = Rect()
            view.getGlobalVisibleRect(outRect)
            // The touch's raw coordinates are compared with the field's global visible rect; only
            // touches outside it clear focus.
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                view.clearFocus()
                // Hiding is skipped when the keyboard already appears closed.
                if (this.isKeyboardVisible()) {
                    hideKeyboard(view)
                }
            }
        }
    }
}
