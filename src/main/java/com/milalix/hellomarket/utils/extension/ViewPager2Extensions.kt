/*
 * Extensions for ViewPager2 that reach its inner RecyclerView as child 0 and animate a page change
 * through the fake-drag API. smoothScrollToItem turns the page distance into pixels, then a
 * ValueAnimator feeds each frame's change into fakeDragBy between beginFakeDrag at start and
 * endFakeDrag at end.
 */
package com.milalix.hellomarket.utils.extension

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// Removes the inner RecyclerView's child attach listeners (which enforce match_parent pages)
fun ViewPager2.hackMatchParentCheckInViewPager() {
    (getChildAt(0) as RecyclerView).clearOnChildAttachStateChangeListeners()
}

fun ViewPager2.smoothScrollToItem(
    item: Int = 0,
    duration: Long = 0L,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // Example: width 1080, currentItem 1, item 3 gives 2160; a lower target gives a negative
    // distance.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    // Holds the last animated value so each frame drags only the change, e.g. values 0, 300, 720
    // drag by -300 then -420.
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        // The sign is flipped because a negative drag moves toward later pages, so a positive
        // distance advances.
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) {
            // Ignored.
        }

        override fun onAnimationRepeat(animation: Animator) {
            // Ignored.
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

val ViewPager2.recyclerView: RecyclerView
    get() = get(0) as RecyclerView
