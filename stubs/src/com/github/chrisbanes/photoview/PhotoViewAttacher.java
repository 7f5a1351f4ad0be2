// Stand-in for com.github.chrisbanes.photoview.PhotoViewAttacher (PhotoView, not served): makes an
// ImageView zoomable. Only the members ImageViewerAdapter calls (the constructor and setZoomable).
// The image is fitted to the view (centre, whole image visible); pinch zooms between 1x and 3x,
// a drag pans the zoomed image, and a double tap toggles between 1x and 2x.
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * A base matrix fits the drawable to the view and a zoom matrix sits on top; every gesture updates
 * the zoom matrix and reapplies their product. Before a draw, the image is refitted if the
 * drawable or the view size has changed. Unlike PhotoView, zoom changes happen at once instead of
 * animating, and a fling does not keep the image moving.
 */
public class PhotoViewAttacher implements View.OnTouchListener, ViewTreeObserver.OnPreDrawListener {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private boolean mZoomable = true;
    private Drawable mFittedDrawable;
    private int mFittedWidth;
    private int mFittedHeight;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.getViewTreeObserver().addOnPreDrawListener(this);
        mScaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // PhotoView by default steps through 1x, 1.75x and 3x on double tap instead of
                // toggling between 1x and 2x.
                float factor = (getScale() > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE) / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }
        });
        fit();
    }

    public void setZoomable(boolean zoomable) {
        mZoomable = zoomable;
        if (!zoomable) {
            mSuppMatrix.reset();
            apply();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!mZoomable || mImageView.getDrawable() == null) {
            return false;
        }
        if (v.getParent() != null) {
            // While zoomed, keep a pager parent from taking the drag.
            v.getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || event.getPointerCount() > 1);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    /** Refits when the drawable or the view size has changed since the last fit. */
    @Override
    public boolean onPreDraw() {
        if (mImageView.getDrawable() != mFittedDrawable
                || mImageView.getWidth() != mFittedWidth || mImageView.getHeight() != mFittedHeight) {
            fit();
        }
        return true;
    }

    private void fit() {
        Drawable drawable = mImageView.getDrawable();
        mFittedDrawable = drawable;
        mFittedWidth = mImageView.getWidth();
        mFittedHeight = mImageView.getHeight();
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        int viewWidth = mFittedWidth - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
        int viewHeight = mFittedHeight - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            mBaseMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight),
                    Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /** The zoom on top of the fitted image (1 = fitted). */
    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the image covering the view where it is larger than it, centred where smaller. */
    private void apply() {
        Drawable drawable = mImageView.getDrawable();
        if (drawable != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(rect);
            int viewWidth = mImageView.getWidth() - mImageView.getPaddingLeft() - mImageView.getPaddingRight();
            int viewHeight = mImageView.getHeight() - mImageView.getPaddingTop() - mImageView.getPaddingBottom();
            mSuppMatrix.postTranslate(correction(rect.left, rect.right, viewWidth), correction(rect.top, rect.bottom, viewHeight));
        }
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mImageView.setImageMatrix(mDrawMatrix);
    }

    private static float correction(float start, float end, int size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
