/*
 * Decides for each touch gesture whether this pager or its parent should own the scroll. In swipe
 * mode the pager always keeps the gesture. Otherwise a gesture detector locks the gesture to
 * whichever axis first dominates a scroll step: horizontal bars the parent from intercepting, and
 * vertical lets it intercept. The two flags are state shared between the detector callback and the
 * interception method.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.milalix.hellomarket.utils.Log;

public class SmartViewPager extends ViewPager {
    boolean xScored = false;
    boolean yScored = false;

    boolean isSwipeMode = false;

    public SmartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMode(boolean isSwipeMode) {
        this.isSwipeMode = isSwipeMode;
    }

    GestureDetector.SimpleOnGestureListener mOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the movement since the previous scroll event; with 12
            // and 3 the gesture locks horizontal. Once vertical is scored this test is skipped, so
            // a gesture never switches from vertical to horizontal.
            if (!yScored && Math.abs(distanceX) > Math.abs(distanceY)) {
                xScored = true;
                yScored = false;
            }
            if (xScored) {
                getParent().requestDisallowInterceptTouchEvent( true );
            } else if (!xScored && Math.abs(distanceY) > Math.abs(distanceX)) {
                xScored = false;
                yScored = true;
                getParent().requestDisallowInterceptTouchEvent( false );
            }
            return true;
        }
    };

    GestureDetector mGestureDetector = new GestureDetector( getContext(), mOnGestureListener );

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev ) {
        try {
            if (isSwipeMode) {
                getParent().requestDisallowInterceptTouchEvent( true );
            } else {
                mGestureDetector.onTouchEvent( ev );
                // Flags are cleared at gesture start and end so each gesture decides afresh.
                if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                    xScored = false;
                    yScored = false;
                    getParent().requestDisallowInterceptTouchEvent( false );
                }
            }
            return super.onInterceptTouchEvent( ev );
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return false;
        }
    }
}
