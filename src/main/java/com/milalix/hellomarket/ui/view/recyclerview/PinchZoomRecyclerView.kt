/*
 * A RecyclerView that lets the user pinch to scale all of its content between 1x and 3x, drag the
 * scaled content around, and double-tap to return to normal size. Each touch event goes first to
 * the RecyclerView's own handling, then to a scale detector and a double-tap detector, and finally
 * to a manual drag that moves a shared offset. The scale listener writes the scale factor, the
 * offset and the drag limits, and dispatchDraw reads them to translate and scale the canvas before
 * the children draw. The drag limits come from the size captured in onMeasure, so measuring has to
 * happen before a pinch sets them.
 */
package com.milalix.hellomarket.ui.view.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max
import kotlin.math.min

class PinchZoomRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private var isZoomed = false

    /**
     * Spec sizes from the last measure pass; onScale uses them to derive the pan limits.
     */
    private var width = 0f
    private var height = 0f
    /**
     * Most negative offset allowed on each axis. These stay 0 until the first pinch, so any drag
     * before then is clamped back to 0.
     */
    private var maxWidth = 0f
    private var maxHeight = 0f

    /**
     * Id of the finger driving the drag. It is set on down and handed to another finger when this
     * one lifts.
     */
    private var mActivePointerId = -1
    private var mScaleFactor = 1.00F
    private var mPosX = 0f
    private var mPosY = 0f
    private var mLastTouchX = 0f
    private var mLastTouchY = 0f

    private var minZoom = 1.0F
    private var maxZoom = 3.0F

    private var mScaleDetector: ScaleGestureDetector? = null
    private var mGestureDetector: GestureDetector? = null

    /**
     * In the layout editor both detectors stay null.
     */
    init {
        if (!isInEditMode) {
            mScaleDetector = ScaleGestureDetector(context, ScaleListener())
            mGestureDetector = GestureDetector(context, GestureListener())
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        width = View.MeasureSpec.getSize(widthSpec).toFloat()
        height = View.MeasureSpec.getSize(heightSpec).toFloat()

        super.onMeasure(widthSpec, heightSpec)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // If the superclass throws IllegalArgumentException while deciding whether to intercept,
        // the stack trace is printed and the event is not intercepted.
        return try {
            super.onInterceptTouchEvent(ev)
        } catch(e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The superclass result is dropped, and the method always returns true, so this view keeps
        // receiving the rest of the gesture.
        super.onTouchEvent(ev)

        mScaleDetector!!.onTouchEvent(ev)
        mGestureDetector!!.onTouchEvent(ev)

        val action = ev.action

        when (action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val x = ev.x
                val y = ev.y

                mLastTouchX = x
                mLastTouchY = y
                mActivePointerId = ev.getPointerId(0)
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT

                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)


                val dx = x - mLastTouchX
                val dy = y - mLastTouchY

                // Offsets add up the finger deltas and are then clamped to [maxWidth, 0]. For
                // example, with width 1000 at scale 2, maxWidth is -1000, so content can shift
                // left by at most one view width.
                mPosX += dx
                mPosY += dy
                if (mPosX > 0) {
                    mPosX = 0f
                } else if (mPosX < maxWidth) {
                    mPosX = maxWidth
                }

                if (mPosY > 0) {
                    mPosY = 0f
                } else if (mPosY < maxHeight) {
                    mPosY = maxHeight
                }

                mLastTouchX = x
                mLastTouchY = y

                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                mActivePointerId = MotionEvent.INVALID_POINTER_ID
            }

            MotionEvent.ACTION_CANCEL -> {
                mActivePointerId = MotionEvent.INVALID_POINTER_ID
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId = ev.getPointerId(pointerIndex)

                // When the lifted finger was the active one, the other of the first two pointers
                // takes over and its position becomes the new reference, so the next move delta
                // does not jump.
                if (pointerId == mActivePointerId) {
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    mLastTouchX = ev.getX(newPointerIndex)
                    mLastTouchY = ev.getY(newPointerIndex)
                    mActivePointerId = ev.getPointerId(newPointerIndex)
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(mPosX, mPosY)
        canvas.scale(mScaleFactor, mScaleFactor)
        canvas.restore()
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // At minimum zoom the offset is forced back to 0, so unzoomed content always sits at the
        // origin.
        if (mScaleFactor == minZoom) {
            mPosX = 0F
            mPosY = 0F
        }

        // Translate comes before scale, so a child point x is drawn at x * mScaleFactor + mPosX.
        canvas.translate(mPosX, mPosY)
        canvas.scale(mScaleFactor, mScaleFactor)

        super.dispatchDraw(canvas)

        canvas.restore()
        invalidate()
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            mScaleFactor *= detector.scaleFactor

            // The result is clamped to [1, 3]. For example, 2.8 * 1.2 = 3.36 becomes 3.
            mScaleFactor = max(minZoom, min(mScaleFactor, maxZoom))

            // The offset moves by how much the focus's distance from it grows under this step's
            // factor. For example, focus 100, offset 0 and step 1.5 give bx = 50 and offset -50.
            // This shift is skipped once the scale sits at 3.
            if (mScaleFactor < 3f) {
                val focusX = detector.focusX
                val focusY = detector.focusY

                val x = focusX - mPosX
                val y = focusY - mPosY
                val bx = x * (detector.scaleFactor) - x
                val by = y * (detector.scaleFactor) - y
                mPosX -= bx
                mPosY -= by
            }

            // Limits are negative whenever the scale is above 1. For example, height 800 at scale
            // 1.5 gives maxHeight = -400.
            maxWidth = width - width * mScaleFactor
            maxHeight = height - height * mScaleFactor
            isZoomed = mScaleFactor != minZoom

            invalidate()
            return true
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * The double tap resets only while zoomed, but it is reported as handled either way.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (isZoomed) {
                mScaleFactor = minZoom
                mPosX = 0F
                mPosY = 0F
                isZoomed = false
                invalidate()
            }
            return true
        }
    }

    companion object
}
