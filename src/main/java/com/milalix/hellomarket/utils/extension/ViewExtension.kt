/*
 * Helpers for views: they set or clear a TextView's compound drawables by resource name or id,
 * inflate a data-binding layout against a ViewGroup without attaching it, wire a click that
 * finishes a fragment or activity, set margins or relative padding in pixels, and read a view's
 * visible top from its global visible rectangle.
 */
package com.milalix.hellomarket.utils.extension

import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Px
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.math.max

// TextView 에 좌측에 Drawable 추가
fun TextView.leftDrawable(name: String) {

    // getIdentifier returns 0 when no drawable has that name, and 0 means no drawable, so an
    // unknown name clears the left slot instead of failing.
    val resourceId = this.resources.getIdentifier(
        name, "drawable", context.packageName
    )

    // The other three slots are passed as 0, so any top, right or bottom drawable already set is
    // removed.
    this.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0)
}

// TextView 에 좌측에 Drawable 추가
fun TextView.leftDrawable(resId: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
}

// TextView 에 우측에 Drawable 추가
fun TextView.rightDrawable(name: String) {

    val resourceId = this.resources.getIdentifier(
        name, "drawable", context.packageName
    )

    // As with leftDrawable, only the right slot is kept; an unknown name yields 0 and leaves the
    // TextView with no drawables.
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0)
}

// TextView 에 Drawable 삭제
fun TextView.clearCompoundDrawable() {

    // Both the gap and all four drawables are reset, so a later leftDrawable or rightDrawable call
    // starts from zero padding.
    this.compoundDrawablePadding = 0
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

// ViewGroup Bind
fun <T : ViewDataBinding> ViewGroup.viewBind(
    layoutRes: Int,
): T = DataBindingUtil.inflate(
    LayoutInflater.from(context), layoutRes, this, false
)

// ------------------------------ Finish ------------------------------

fun View.onClickFinish(fragment: Fragment): View {
    this.setOnClickListener {
        fragment.finish()
    }
    // Returning the same view lets the listener setup be chained onto other view calls.
    return this
}

fun View.onClickFinish(activity: Activity): View {
    this.setOnClickListener {
        activity.finish()
    }
    return this
}

// ------------------------------ MARGIN PADDING ------------------------------
fun View.applyMargins(@Px left: Int = 0, @Px top: Int = 0, @Px right: Int = 0, @Px bottom: Int = 0) {

    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // All four margins are overwritten, so any side left at its default becomes 0; if the
        // parent's params are not MarginLayoutParams the cast gives null and nothing changes.
        it.setMargins(left, top, right, bottom)
        // Reassigning layoutParams makes the view request a new layout, so the new margins take
        // effect.
        layoutParams = it
    }
}

/**
 * Every side not passed defaults to 0, so existing padding on that side is cleared, not kept.
 */
fun View.applyPadding(
    @Px paddingStart: Int = 0, @Px paddingTop: Int = 0, @Px paddingEnd: Int = 0, @Px paddingBottom: Int = 0
) {

    // Relative padding already mirrors in RTL, so start and end are passed as given.
    setPaddingRelative(
        paddingStart,
        paddingTop,
        paddingEnd,
        paddingBottom
    )
}

// ------------------------------ Height ------------------------------

fun View.distanceFromTopOfScreen(includeNegative: Boolean = false): Int =
    Rect().apply(::getGlobalVisibleRect).run { if (includeNegative) top else max(0, top) }
