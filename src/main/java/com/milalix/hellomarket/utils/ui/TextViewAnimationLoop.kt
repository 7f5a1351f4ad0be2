/*
 * Rotates a TextView through a list of strings on a coroutine tied to the owner's lifecycle. The
 * loop starts in onStart and is cancelled in onStop and onDestroy, or when the view detaches.
 * updateItems swaps in a new list and restarts from the first item. currentIndex and animationJob
 * are shared by the coroutine, the slide-out callbacks and updateItems.
 */
package com.milalix.hellomarket.utils.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.milalix.hellomarket.utils.extension.startSlideInAnimationFromRight
import com.milalix.hellomarket.utils.extension.startSlideInUpAnimation
import com.milalix.hellomarket.utils.extension.startSlideOutAnimationToLeft
import com.milalix.hellomarket.utils.extension.startSlideOutUpAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * TextView에 애니메이션으로 여러 문자열을 순환시키는 클래스입니다.
 */
class TextViewAnimationLoop(
    private val textView: TextView,
    private var items: List<CharSequence>,
    private val animationDuration: Long = 3000L,
    private val slideOutDuration: Long = 500L,
    private val slideInDuration: Long = 500L,
    private val isHorizontalAnimation: Boolean = false,
    private val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {

    /**
     * Not reset by stop or start, so a restart after onStop resumes at the same item; only
     * updateItems resets it to 0.
     */
    private var currentIndex = 0
    private var animationJob: Job? = null

    private val stopAnimation: () -> Unit = {
        animationJob?.cancel()
        animationJob = null
    }

    /**
     * Cancelling first keeps at most one loop running per instance.
     */
    private val startAnimation: () -> Unit = {
        stopAnimation()
        animationJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // 시작 시점의 아이템 개수로 순환합니다.
            val itemCount = items.size
            // With no items the text is left as it was; with one it is shown without animating.
            if (itemCount <= 1) {
                if (itemCount == 1) {
                    textView.text = items.first()
                }
                return@launch
            }

            if (!isActive) return@launch
            textView.text = items[currentIndex]
            delay(animationDuration)

            while (true) {
                if (isHorizontalAnimation) {
                    textView.startSlideInAnimationFromRight(slideInDuration)
                    textView.startSlideOutAnimationToLeft(slideOutDuration) {
                        // Wraps by the count captured at launch: with itemCount 3 and index 2, the
                        // next index is 0.
                        currentIndex = (currentIndex + 1) % itemCount
                        // The list can be replaced while a callback from an older loop is still
                        // pending, so the index is checked against the current list before use.
                        if (currentIndex < items.size) {
                            textView.text = items[currentIndex]
                            textView.startSlideInAnimationFromRight(slideInDuration)
                        } else if (items.size <= 1) {
                            stopAnimation()
                            items.firstOrNull()?.let { textView.text = it }
                        }
                    }
                } else {
                    textView.startSlideInUpAnimation(slideInDuration)
                    textView.startSlideOutUpAnimation(slideOutDuration) {
                        currentIndex = (currentIndex + 1) % itemCount
                        if (currentIndex < items.size) {
                            textView.text = items[currentIndex]
                            textView.startSlideInUpAnimation(slideInDuration)
                        } else if (items.size <= 1) {
                            stopAnimation()
                            items.firstOrNull()?.let { textView.text = it }
                        }
                    }
                }

                // The text is not written after cancellation, for example after onStop during the
                // delay.
                if (!isActive) return@launch
                textView.text = items[currentIndex]
                delay(animationDuration)
            }
        }
    }

    init {
        // A lifecycle that is already started delivers onStart right away, so constructing the
        // loop in that state starts it.
        lifecycleOwner.lifecycle.addObserver(this)

        textView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            // Nothing restarts the loop on reattach; it resumes only on the next onStart or
            // updateItems call.
            override fun onViewDetachedFromWindow(v: View) {
                stopAnimation()
            }
        })
    }

    override fun onStart(owner: LifecycleOwner) {
        startAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        stopAnimation()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopAnimation()
        // Unregistering here stops this instance from receiving callbacks from a destroyed owner.
        owner.lifecycle.removeObserver(this)
    }

    /**
     * 아이템 목록을 업데이트합니다. 아이템이 하나면 그 문자열을 표시하고,
     * 그렇지 않으면 애니메이션을 다시 시작합니다.
     * @param newItems 새로운 문자열 아이템 목록
     */
    fun updateItems(newItems: List<CharSequence>) {
        stopAnimation()
        items = newItems
        currentIndex = 0
        // An empty list falls through to startAnimation, which returns at once and leaves the old
        // text.
        if (items.size == 1) {
            textView.text = items.first()
        } else {
            startAnimation()
        }
    }
}
