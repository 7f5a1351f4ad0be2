package com.milalix.hellomarket.utils.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/*
 * Soft keyboard helpers.
 */

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Hides the keyboard of the focused view, or of the window when nothing has focus.
 */
fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: window.decorView)
}

fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

@JvmName("hideKeyboardOfActivity")
fun hideKeyboard(activity: Activity) {
    activity.hideKeyboard()
}

@JvmName("hideKeyboardOfFragment")
fun hideKeyboard(fragment: Fragment) {
    fragment.hideKeyboard()
}

fun hideKeyboard(view: View) {
    view.context.hideKeyboard(view)
}

/**
 * Focuses this view and shows the keyboard for it.
 */
fun View.showKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardFor")
fun showKeyboard(view: View) {
    view.showKeyboard()
}

/**
 * Shows the keyboard for the view focused in the fragment's activity; with no focused view the
 * keyboard is forced open.
 */
@Suppress("DEPRECATION")
fun Fragment.showKeyboard() {
    val context = context ?: return
    val focused = activity?.currentFocus
    if (focused != null) {
        focused.showKeyboard()
    } else {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
