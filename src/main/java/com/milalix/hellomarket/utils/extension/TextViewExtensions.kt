/*
 * Cycles a TextView through a list of texts while a lifecycle owner is started, swapping entries
 * with slide animations on a coroutine in the owner's lifecycleScope. Lifecycle callbacks start
 * and stop that coroutine, and detaching the view stops it too. The job handle and the current
 * index live in locals shared by the nested functions and the animation callbacks. Null input does
 * nothing, and zero or one entry just sets the text once with no loop.
 */
package com.milalix.hellomarket.utils.extension

import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun TextView.startAnimationLoop(
    items: List<CharSequence>?,
    animationDuration: Long = 3000L,
    slideOutDuration: Long = 500L,
    slideInDuration: Long = 500L,
    lifecycleOwner: LifecycleOwner,
    isHorizontalAnimation: Boolean = false,
) {
    if (items == null) return
    if (items.size <= 1) {
        text = items.firstOrNull()
        return
    }

    var animationJob: Job? = null
    // Kept outside the coroutine so that a stop followed by a later start resumes from the same
    // entry instead of the first.
    var currentIndex = 0

    fun stopAnimation() {
        animationJob?.cancel()
        animationJob = null
    }

    fun startAnimation() {
        // Cancelling the previous job first keeps repeated onStart calls from stacking loops on
        // the same view.
        stopAnimation()
        animationJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            while (isActive) {
                val count = items.size
                if (count <= 1) continue

                // 현재 텍스트 등장 → 대기
                text = items[currentIndex]
                delay(animationDuration)

                // 다음 텍스트로 애니메이션
                if (isHorizontalAnimation) {
                    // 수평 애니메이션
                    this@startAnimationLoop.startSlideInAnimationFromRight(slideInDuration)
                    this@startAnimationLoop.startSlideOutAnimationToLeft(slideOutDuration) {
                        // Wraps around the list: with three items, index 2 advances to (2 + 1) % 3
                        // = 0.
                        currentIndex = (currentIndex + 1) % count
                        text = items[currentIndex]
                        this@startAnimationLoop.startSlideInAnimationFromRight(slideInDuration)
                    }
                } else {
                    // 수직 애니메이션
                    this@startAnimationLoop.startSlideInUpAnimation(slideInDuration)
                    this@startAnimationLoop.startSlideOutUpAnimation(slideOutDuration) {
                        currentIndex = (currentIndex + 1) % count
                        text = items[currentIndex]
                        this@startAnimationLoop.startSlideInUpAnimation(slideInDuration)
                    }
                }
            }
        }
    }

    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = startAnimation()
        override fun onStop(owner: LifecycleOwner) = stopAnimation()
        override fun onDestroy(owner: LifecycleOwner) {
            stopAnimation()
            owner.lifecycle.removeObserver(this)
        }
    })

    // Detaching only stops the loop; reattaching does not restart it, and only the owner's next
    // onStart does.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) {}
        override fun onViewDetachedFromWindow(view: View) {
            stopAnimation()
        }
    })
}
