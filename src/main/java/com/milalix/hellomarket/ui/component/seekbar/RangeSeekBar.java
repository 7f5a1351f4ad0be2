/*
 * Keeps two selected whole steps inside mMinValue..mMaxValue and draws them as thumbs on a
 * horizontal track. Touches choose the nearer thumb on down, and trackTouchEvent turns each x
 * position into a step. The min and max setters clamp that step so the thumbs never cross, and
 * then the listener is told. The division and price lists are separate from the range: they feed
 * only convertSeekValueToWon and have no effect on drawing or touch handling.
 */
package com.milalix.hellomarket.ui.component.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Seek bar with two thumbs over the whole steps minValue..maxValue. A step is turned into a price
 * in won through the division list: step ranges that each advance the price by their own unit,
 * so low prices move in small units and high prices in large ones.
 */
public class RangeSeekBar extends View {

    /**
     * Told whenever a thumb moves; isDragged is true while the user drags and on release.
     */
    public interface OnRangeSeekBarChangeListener<T extends Number> {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, T minValue, T maxValue, boolean isDragged);
    }

    /**
     * mDivisionList holds the last step of each range, in increasing order. mPriceMapList holds the
     * won each step of that range adds.
     */
    public static class SeekBarModel {
        public List<Integer> mDivisionList = new ArrayList<>();
        public List<Integer> mPriceMapList = new ArrayList<>();
    }

    public static class SeekBarModelGenerator {
        /**
         * 91 steps: up to 100,000 in 5,000s, up to 500,000 in 20,000s, up to 1,000,000 in 25,000s,
         * up to 3,000,000 in 100,000s and up to 8,500,000 in 500,000s. Step 20 is 100,000 won.
         */
        public static SeekBarModel makeDefaultSeekBarModel() {
            SeekBarModel model = new SeekBarModel();
            model.mDivisionList = new ArrayList<>(Arrays.asList(20, 40, 60, 80, 91));
            model.mPriceMapList = new ArrayList<>(Arrays.asList(5000, 20000, 25000, 100000, 500000));
            return model;
        }
    }

    /**
     * mPressedThumb holds one of these three ids from ACTION_DOWN until the touch is released or
     * cancelled.
     */
    private static final int INVALID_THUMB = -1;
    private static final int MIN_THUMB = 0;
    private static final int MAX_THUMB = 1;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Fixed in the constructor as 12dp and 3dp converted to pixels, so they scale with screen
     * density.
     */
    private final float mThumbRadius;
    private final float mLineHeight;

    /**
     * Invariant kept by the setters: mMinValue <= mSelectedMinValue <= mSelectedMaxValue <=
     * mMaxValue.
     */
    private int mMinValue = 0;
    private int mMaxValue = 100;
    private int mSelectedMinValue = 0;
    private int mSelectedMaxValue = 100;
    private int mPressedThumb = INVALID_THUMB;

    /**
     * Stored by reference, with empty lists as the default, so convertSeekValueToWon returns "0"
     * until both lists are set.
     */
    private List<Integer> mDivisionList = new ArrayList<>();
    private List<Integer> mPriceMapList = new ArrayList<>();

    private OnRangeSeekBarChangeListener<Integer> mListener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mLineHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        mThumbPaint.setColor(Color.WHITE);
        mThumbPaint.setShadowLayer(mLineHeight, 0, 0, Color.GRAY);
        setFocusable(true);
    }

    public void setRangeValues(int minValue, int maxValue) {
        mMinValue = minValue;
        // Math.max keeps the range from being empty, so setRangeValues(10, 5) gives 10..10. clamp
        // never reverses order, so the selected min stays at or below the selected max.
        mMaxValue = Math.max(minValue, maxValue);
        mSelectedMinValue = clamp(mSelectedMinValue);
        mSelectedMaxValue = clamp(mSelectedMaxValue);
        invalidate();
    }

    public void setSelectedMinValue(int value) {
        // Capping at the other thumb stops the thumbs from crossing: with max at 40, dragging min
        // to 55 leaves it at 40.
        mSelectedMinValue = Math.min(clamp(value), mSelectedMaxValue);
        invalidate();
    }

    public void setSelectedMaxValue(int value) {
        mSelectedMaxValue = Math.max(clamp(value), mSelectedMinValue);
        invalidate();
    }

    public int getSelectedMinValue() {
        return mSelectedMinValue;
    }

    public int getSelectedMaxValue() {
        return mSelectedMaxValue;
    }

    public void setDivisionList(List<Integer> divisionList) {
        mDivisionList = divisionList == null ? new ArrayList<>() : divisionList;
    }

    public void setPriceMap(List<Integer> priceMapList) {
        mPriceMapList = priceMapList == null ? new ArrayList<>() : priceMapList;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<Integer> listener) {
        mListener = listener;
    }

    /**
     * Adds up the won of every step up to value. With the default model, step 25 gives
     * 20 * 5,000 + 5 * 20,000 = 200,000, returned as "200000".
     */
    public String convertSeekValueToWon(int value) {
        long won = 0;
        int previousDivision = 0;
        // Stops at the end of the shorter list, so any steps past the last division add nothing.
        for (int i = 0; i < mDivisionList.size() && i < mPriceMapList.size(); i++) {
            int division = mDivisionList.get(i);
            int steps = Math.min(value, division) - previousDivision;
            // Once value is at or below the previous division, no later range can add to the sum.
            // A value of 0 or less therefore gives "0".
            if (steps <= 0) break;
            // The cast to long keeps large step-times-price products from overflowing int.
            won += (long) steps * mPriceMapList.get(i);
            previousDivision = division;
        }
        return String.valueOf(won);
    }

    private int clamp(int value) {
        return Math.max(mMinValue, Math.min(mMaxValue, value));
    }

    private float getLineLeft() {
        // Both ends of the line are inset by one thumb radius, so a thumb at either end is drawn
        // inside the padding.
        return getPaddingLeft() + mThumbRadius;
    }

    private float getLineRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float valueToScreen(int value) {
        int range = mMaxValue - mMinValue;
        // When the range is zero, both thumbs sit at the left end instead of dividing by zero.
        float ratio = range == 0 ? 0 : (value - mMinValue) / (float) range;
        return getLineLeft() + ratio * (getLineRight() - getLineLeft());
    }

    private int screenToValue(float x) {
        float width = getLineRight() - getLineLeft();
        // Width can be zero or less before layout, and then every touch maps to the minimum.
        if (width <= 0) return mMinValue;
        float ratio = Math.max(0, Math.min(1, (x - getLineLeft()) / width));
        // Rounds to the nearest step. For example, with range 0..91 and a line from 36 to 1036 px,
        // x = 536 gives ratio 0.5, then 45.5, then step 46.
        return clamp(Math.round(mMinValue + ratio * (mMaxValue - mMinValue)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Height is the thumb diameter plus two line heights plus padding. resolveSize still gives
        // way to an exact or at-most height spec.
        int height = (int) (mThumbRadius * 2 + mLineHeight * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // cy is the vertical center of the area inside the padding.
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = valueToScreen(mSelectedMinValue);
        float maxX = valueToScreen(mSelectedMaxValue);

        mLinePaint.setStrokeWidth(mLineHeight);
        mLinePaint.setColor(Color.LTGRAY);
        // The full track is drawn in grey first, and the selected segment is then drawn over it.
        canvas.drawLine(getLineLeft(), cy, getLineRight(), cy, mLinePaint);
        mLinePaint.setColor(Color.rgb(0x1E, 0x6B, 0xFF));
        canvas.drawLine(minX, cy, maxX, cy, mLinePaint);

        // Thumbs are drawn at 80% of mThumbRadius, but evalPressedThumb accepts touches up to
        // twice the radius away.
        canvas.drawCircle(minX, cy, mThumbRadius * 0.8f, mThumbPaint);
        canvas.drawCircle(maxX, cy, mThumbRadius * 0.8f, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressedThumb = evalPressedThumb(event.getX());
                // A touch far from both thumbs is left to the default View handling and does not
                // start a drag.
                if (mPressedThumb == INVALID_THUMB) return super.onTouchEvent(event);
                setPressed(true);
                // Stops a scrolling parent from taking over the drag once a thumb is held.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                trackTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPressedThumb != INVALID_THUMB) {
                    trackTouchEvent(event);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedThumb != INVALID_THUMB) {
                    // Release and cancel both apply the last position, so the listener sees the
                    // final values with isDragged true.
                    trackTouchEvent(event);
                    setPressed(false);
                    mPressedThumb = INVALID_THUMB;
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * The nearer thumb is taken. When both thumbs sit on the same spot, a touch left of them moves
     * the min thumb and a touch right of them the max thumb.
     */
    private int evalPressedThumb(float touchX) {
        float minX = valueToScreen(mSelectedMinValue);
        float maxX = valueToScreen(mSelectedMaxValue);
        float minDistance = Math.abs(touchX - minX);
        float maxDistance = Math.abs(touchX - maxX);
        // A touch more than two radii (24dp) from both thumbs selects neither of them.
        if (Math.min(minDistance, maxDistance) > mThumbRadius * 2) return INVALID_THUMB;
        if (minDistance == maxDistance) return touchX < minX ? MIN_THUMB : MAX_THUMB;
        return minDistance < maxDistance ? MIN_THUMB : MAX_THUMB;
    }

    private void trackTouchEvent(MotionEvent event) {
        // The raw step is clamped against the other thumb by the setters, so the listener gets the
        // values after clamping, even if they did not change.
        int value = screenToValue(event.getX());
        if (mPressedThumb == MIN_THUMB) {
            setSelectedMinValue(value);
        } else if (mPressedThumb == MAX_THUMB) {
            setSelectedMaxValue(value);
        }
        if (mListener != null) {
            mListener.onRangeSeekBarValuesChanged(this, mSelectedMinValue, mSelectedMaxValue, true);
        }
    }
}
