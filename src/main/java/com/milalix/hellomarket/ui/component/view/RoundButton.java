/*
 * Draws a button as a rounded filled rectangle with a rounded outline inset inside it, then the
 * normal button label on top. Shape and colour values are read once from XML attributes into two
 * reusable Paint objects. A press swaps both paints to the pressed colours, and a release or
 * cancel swaps them back, each time forcing a redraw.
 */
package com.milalix.hellomarket.ui.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.milalix.hellomarket.R;

public class RoundButton extends AppCompatButton {

    private Paint mPaintBackground;
    private Paint mPaintStroke;
    private int mRadius;
    private int mStrokeWidth;
    private int mNormalBackground;
    private int mNormalStroke;
    private int mClickBackground;
    private int mClickStroke;

    private boolean mIsConvex;

    /**
     * The only constructor takes an attribute set; when it is null no attribute is read, so
     * radius, stroke width and all four colours stay 0.
     */
    public RoundButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Values are read by index into the RoundButton styleable; an unset colour falls back
            // to 0xFFFFFF and an unset dimension to 0.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundButton, 0, 0);
            mRadius = typedArray.getDimensionPixelSize(5, 0);
            mNormalBackground = typedArray.getColor(3, 0xFFFFFF);
            mNormalStroke = typedArray.getColor(4, 0xFFFFFF);
            mClickBackground = typedArray.getColor(0, 0xFFFFFF);
            mClickStroke = typedArray.getColor(1, 0xFFFFFF);
            mIsConvex = typedArray.getBoolean(2, false);
            mStrokeWidth = typedArray.getDimensionPixelSize(6, 0);
        }

        initializePaint();
    }

    private void initializePaint() {
        mPaintBackground = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintBackground.setColor(mNormalBackground);
        mPaintBackground.setStyle(Paint.Style.FILL);

        mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintStroke.setStyle(Paint.Style.STROKE);
        mPaintStroke.setStrokeWidth(mStrokeWidth);
        mPaintStroke.setColor(mNormalStroke);
        mPaintStroke.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so the outline rectangle is inset by half the stroke
        // width to keep the whole line inside the view. With width 4 and radius 10 it is inset 2
        // px with corner radius 8, concentric with the fill; width 3 rounds down to an inset of 1.
        int diff = mStrokeWidth / 2;
        RectF rectBackground = new RectF (0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectBackground, mRadius, mRadius, mPaintBackground);
        RectF rectStroke = new RectF(diff, diff, (getWidth() - diff), (getHeight() - diff));
        canvas.drawRoundRect(rectStroke, mRadius - diff, mRadius - diff, mPaintStroke);
        // The label is drawn last, over the fill.
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Only down, up and cancel change colours; moves keep the pressed colours even if the
            // finger slides off.
            case MotionEvent.ACTION_DOWN: {
                mPaintBackground.setColor(mClickBackground);
                mPaintStroke.setColor(mClickStroke);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                mPaintBackground.setColor(mNormalBackground);
                mPaintStroke.setColor(mNormalStroke);
                invalidate();
                break;
            }
        }
        // The parent handler's result is returned so click and pressed-state handling still run
        // after the colour swap.
        return super.onTouchEvent(event);
    }
}
