/*
 * View animations that slide a view out of or into its own bounds, upward or sideways, using
 * TranslateAnimation offsets taken from the view's current height or width. The exit animations
 * take a callback that runs when the slide finishes. The entry animations start one full size away
 * and end at the view's resting place.
 */
package com.milalix.hellomarket.utils.extension

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

fun View.startSlideOutUpAnimation(
    duration: Long = 500L,
    onAnimationEnd: () -> Unit = {}
) {
    val initialY = y
    // Moves from 0 to minus the height, e.g. a 200 px tall view ends 200 px above its place; a
    // view not yet laid out has height 0 and does not move.
    val animation = TranslateAnimation(0f, 0f, 0f, -height.toFloat())
    animation.apply {
        this.duration = duration
        // Keeps the last frame drawn after the animation ends, so the view stays out of sight.
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Animation end action
                y = initialY
                onAnimationEnd()
            }
        })
    }
    startAnimation(animation)
}

fun View.startSlideInUpAnimation(duration: Long = 500L) {
    val animation = TranslateAnimation(0F, 0F, height.toFloat(), 0F)
    animation.apply {
        this.duration = duration
        fillAfter = true
    }
    startAnimation(animation)
}

fun View.startSlideOutAnimationToLeft(
    duration: Long = 500L,
    onAnimationEnd: () -> Unit = {}
) {
    val initialX = x
    val animation = TranslateAnimation(0f, -width.toFloat(), 0f, 0f)
    animation.apply {
        this.duration = duration
        fillAfter = true
        setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Animation end action
                x = initialX
                onAnimationEnd()
            }
        })
    }
    startAnimation(animation)
}

fun View.startSlideInAnimationFromRight(duration: Long = 500L) {
    val animation = TranslateAnimation(width.toFloat(), 0F, 0F, 0F)
    animation.apply {
        this.duration = duration
        fillAfter = true
    }
    startAnimation(animation)
}
