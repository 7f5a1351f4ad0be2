/*
 * Builds a bottom-anchored, full-width Toast whose view is the inflated toast_layout with the
 * message set in its text view. Both overloads inflate the layout without a parent and return the
 * toast without showing it. The second overload also sets horizontal margins on the inner
 * layoutToast container.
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
import com.milalix.hellomarket.design.utils.toDp

fun createToast(context: Context, message: String, length: Int = Toast.LENGTH_SHORT, marginBottom: Int = 0): Toast {
    val toastBinding = DataBindingUtil.inflate<ToastLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.toast_layout,
        null,
        false
    )
    toastBinding.text.text = message

    val toast = Toast(context)
    // The y offset lifts the toast above the bottom edge by marginBottom after it is converted by
    // toDp.
    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, marginBottom.toDp(context))
    toast.duration = length
    toast.view = toastBinding.root

    return toast
}

fun createToast(context: Context, message: String, length: Int = Toast.LENGTH_SHORT, marginBottom: Int = 0, marginStart: Int = 10, marginEnd: Int = 10): Toast {
    val toastBinding = DataBindingUtil.inflate<ToastLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.toast_layout,
        null,
        false
    )
    toastBinding.text.text = message
    // The cast throws if layoutToast's params are not margin params, and reassigning them after
    // the edits makes the view pick up the new margins.
    val params = toastBinding.layoutToast.layoutParams as ViewGroup.MarginLayoutParams
    params.leftMargin = getDp(marginStart)
    params.rightMargin = getDp(marginEnd)
    toastBinding.layoutToast.layoutParams = params

    val toast = Toast(context)
    toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, getDp(marginBottom))
    toast.duration = length
    toast.view = toastBinding.root

    return toast
}
