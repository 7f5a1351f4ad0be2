package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * Wrapping flexbox that is never taller than MAX_LINES lines. Children that wrap past the last
 * line are measured but cut off, and canAdd tells callers when the lines are full.
 */
public class MaxHeightFlexBoxLayout extends FlexboxLayout {

    private static final int MAX_LINES = 2;

    public MaxHeightFlexBoxLayout(Context context) {
        this(context, null);
    }

    public MaxHeightFlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    /**
     * Measures the current children at the current width (the screen width before the first
     * layout) and answers whether they still fit in MAX_LINES lines. The child that spills onto a
     * new line is the last one accepted.
     */
    public boolean canAdd() {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getFlexLines().size() <= MAX_LINES;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        List<FlexLine> lines = getFlexLines();
        if (lines.size() <= MAX_LINES) return;

        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < MAX_LINES; i++) {
            height += lines.get(i).getCrossSize();
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
