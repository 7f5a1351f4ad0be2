/*
 * Keeps a RecyclerView that scrolls along one axis from starting a drag when the finger first
 * moved mostly along the other axis. The extension function builds one enforcer and registers it
 * twice. As a touch listener it records the tracked pointer's offset from where it went down. As a
 * scroll listener it checks that offset when the list goes from idle to dragging, and stops the
 * scroll if the movement was mainly across the list's axis.
 */
package com.milalix.hellomarket.utils.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * RecyclerView가 한 번의 스크롤 제스처에서 수평 또는 수직 중 한 방향으로만
 * 스크롤되도록 강제하는 SingleScrollDirectionEnforcer를 터치 및 스크롤 리스너로 등록합니다.
 */
fun RecyclerView.enforceSingleScrollDirection(
    allowDiagonalScrollVertical: Boolean = false,
    allowDiagonalScrollHorizontal: Boolean = false,
    verticalDiagonalThreshold: Float = 0.7f,
    horizontalDiagonalThreshold: Float = 0.7f
) {
    // One instance serves both roles, so the offsets recorded by the touch callbacks are the ones
    // read in onScrollStateChanged.
    val enforcer = SingleScrollDirectionEnforcer(
        allowDiagonalScrollVertical = allowDiagonalScrollVertical,
        allowDiagonalScrollHorizontal = allowDiagonalScrollHorizontal,
        verticalDiagonalThreshold = verticalDiagonalThreshold,
        horizontalDiagonalThreshold = horizontalDiagonalThreshold
    )
    // Without this registration dx and dy would stay zero, and no drag would ever be stopped.
    addOnItemTouchListener(enforcer)
   addOnScrollListener(enforcer)
}

/**
 * Stops a drag that starts mostly across the list's own scroll direction, so that a touch meant
 * for a nested list (or its parent) does not scroll this one. A diagonal drag is let through when
 * allowed and its movement along the list reaches threshold times the movement across it.
 */
class SingleScrollDirectionEnforcer(
    private val allowDiagonalScrollVertical: Boolean,
    private val allowDiagonalScrollHorizontal: Boolean,
    private val verticalDiagonalThreshold: Float,
    private val horizontalDiagonalThreshold: Float
) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    /**
     * Mirrors the list's state, updated only through onScrollStateChanged.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * -1 means no pointer has gone down yet; findPointerIndex then returns a negative index, and
     * ACTION_MOVE skips it.
     */
    private var scrollPointerId = -1
    /**
     * Adding 0.5f before toInt rounds non-negative coordinates to the nearest pixel, so 10.6
     * becomes 11.
     */
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new gesture always tracks its first pointer and resets the origin.
                scrollPointerId = e.getPointerId(0)
                initialTouchX = (e.x + 0.5f).toInt()
                initialTouchY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                // A second finger takes over tracking, and the offset is measured again from where
                // that finger landed.
                scrollPointerId = e.getPointerId(actionIndex)
                initialTouchX = (e.getX(actionIndex) + 0.5f).toInt()
                initialTouchY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // Offsets stop updating once dragging has started, so the check sees the movement
                // recorded up to the start of the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = (e.getX(index) + 0.5f).toInt() - initialTouchX
                    dy = (e.getY(index) + 0.5f).toInt() - initialTouchY
                }
            }
        }
        // Never claims the gesture, so the RecyclerView's own touch handling still runs.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        // Only the idle-to-dragging transition is judged; a drag that begins while settling after
        // a fling is not checked.
        if (oldState != RecyclerView.SCROLL_STATE_IDLE || newState != RecyclerView.SCROLL_STATE_DRAGGING) return
        val layoutManager = recyclerView.layoutManager ?: return
        val canScrollHorizontally = layoutManager.canScrollHorizontally()
        val canScrollVertically = layoutManager.canScrollVertically()
        // A layout that scrolls both ways, or neither, has no single axis to enforce.
        if (canScrollHorizontally == canScrollVertically) return

        val absDx = abs(dx).toFloat()
        val absDy = abs(dy).toFloat()
        val stop = if (canScrollVertically) {
            // For a vertical list with dx=30 and dy=10, 10 < 30*0.7=21, so it stops even when
            // diagonals are allowed; with dx=12 and dy=10, 10 >= 8.4, so an allowed diagonal
            // passes.
            absDx > absDy && !(allowDiagonalScrollVertical && absDy >= absDx * verticalDiagonalThreshold)
        } else {
            absDy > absDx && !(allowDiagonalScrollHorizontal && absDx >= absDy * horizontalDiagonalThreshold)
        }
        if (stop) recyclerView.stopScroll()
    }
}
