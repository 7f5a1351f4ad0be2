/*
 * Shows Material snackbars from any view. The first showSnackbar builds one from a string
 * resource, runs the caller's configuration lambda on it, then shows it, and action is meant to be
 * called inside that lambda. The second showSnackbar swaps the stock look for an inflated custom
 * layout that carries the message, placed in a transparent, unpadded snackbar with an optional
 * anchor, margins and a fade animation.
 */
package com.milalix.hellomarket.utils.extension

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.milalix.hellomarket.R
import com.milalix.hellomarket.design.utils.toDp

fun View.showSnackbar(@StringRes messageRes: Int, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit) {
    val snackBar = Snackbar.make(this, resources.getString(messageRes), length)
    // The lambda runs before show, so any action or styling it adds is in place when the snackbar
    // appears.
    snackBar.f()
    snackBar.show()
}

fun Snackbar.action(@StringRes actionRes: Int, color: Int? = null, listener: (View) -> Unit) {
    setAction(actionRes) { listener(it) }
    // With color left null, the action keeps its default text color.
    color?.let { setActionTextColor(color) }
}

@SuppressLint("InflateParams")
fun View.showSnackbar(
    message: String,
    length: Int = Snackbar.LENGTH_SHORT,
    anchorView: View,
    isAnchorView: Boolean = false,
    marginLeft: Int = 0,
    marginTop: Int = 0,
    marginRight: Int = 0,
    marginBottom: Int = 0
) {
    val snackBar = Snackbar.make(this, "", length)
    val snackBarView = snackBar.view as Snackbar.SnackbarLayout
    // Hide the default text and show the custom layout inside a transparent snackbar instead
    (snackBarView.findViewById<View>(com.milalix.hellomarket.R.id.snackbar_text) as TextView).visibility =
        View.INVISIBLE
    snackBarView.setBackgroundColor(Color.TRANSPARENT)
    snackBarView.setPadding(0, 0, 0, 0)
    // Inflated with no parent, which is why the lint warning is suppressed.
    val customSnackView: View = LayoutInflater.from(this.context).inflate(R.layout.snackbar_layout, null)

    customSnackView.findViewById<TextView>(R.id.textReport).text = message

    // anchorView must always be passed, but it is only used when isAnchorView is true.
    if (isAnchorView) snackBar.anchorView = anchorView

    (snackBar.view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
        marginLeft.toDp(this.context),
        marginTop.toDp(this.context),
        marginRight.toDp(this.context),
        marginBottom.toDp(this.context)
    )
    // Reassigning the params makes the view take up the margins set above.
    snackBar.view.layoutParams = snackBar.view.layoutParams as ViewGroup.MarginLayoutParams

    snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
    snackBarView.addView(customSnackView)
    snackBar.show()
}
