/*
 * Builds the app's own toast. Both createToast functions go through buildToast. It inflates
 * toast_layout with data binding, sets the message and, in one case, the side margins. It then
 * pins the toast to the bottom edge at full width, raised by yOffset dp. The Context extension
 * keeps the layout's own margins; the plain function sets them every time, 10 dp each unless
 * given.
 */
package com.milalix.hellomarket.utils.extension

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.ToastLayoutBinding
import com.milalix.hellomarket.design.utils.getDp

/*
 * The app's toast placed yOffset dp above the bottom edge, for screens whose bottom bar the toast
 * must clear.
 */

fun Context.createToast(message: String, length: Int = Toast.LENGTH_SHORT, yOffset: Int = 0): Toast =
    buildToast(this, message, length, yOffset, null, null)

/**
 * Side margins default to 10 dp, as in the margin variant of createToast.
 */
fun createToast(context: Context, message: String, yOffset: Int = 0, marginStart: Int = 10, marginEnd: Int = 10): Toast =
    buildToast(context, message, Toast.LENGTH_SHORT, yOffset, marginStart, marginEnd)

private fun buildToast(context: Context, message: String, length: Int, yOffset: Int, marginStart: Int?, marginEnd: Int?): Toast {
    val toastBinding = DataBindingUtil.inflate<ToastLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.toast_layout,
        null,
        false
    )
    toastBinding.text.text = message
    // Margins change only when both are given; the Context extension passes null for both, so its
    // layout keeps its margins.
    if (marginStart != null && marginEnd != null) {
        val params = toastBinding.layoutToast.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = getDp(marginStart)
        params.rightMargin = getDp(marginEnd)
        toastBinding.layoutToast.layoutParams = params
    }

    val toast = Toast(context)
    // yOffset is in dp and goes through getDp, so 0 leaves the toast on the bottom edge.
    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, getDp(yOffset))
    toast.duration = length
    toast.view = toastBinding.root
    return toast
}
