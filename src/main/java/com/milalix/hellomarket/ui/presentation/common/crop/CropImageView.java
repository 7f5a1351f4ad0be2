package com.milalix.hellomarket.ui.presentation.common.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.milalix.hellomarket.utils.Log;

/**
 * Shows an image fitted into the view with a crop window over it. The window is moved by dragging
 * inside it and resized by dragging a corner; with a fixed aspect ratio it keeps that ratio. The
 * crop itself runs on the full-size image in BitmapCroppingWorkerTask.
 */
public class CropImageView extends View {

    /**
     * Told when a crop started with saveCroppedImageAsync has finished, successfully or not.
     */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;
    private final float mMinWindowSize;

    private Uri mImageUri;
    private Bitmap mBitmap;
    private int mDegreesRotated;
    /** Size of the full image after turning it upright. */
    private int mOrigWidth;
    private int mOrigHeight;

    private final RectF mImageRect = new RectF();
    private final RectF mCropWindow = new RectF();
    private boolean mCropWindowSet;

    private boolean mFixAspectRatio;
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;
    private float mInitialCropWindowPaddingRatio = 0.1f;

    private int mTouchMode = NONE;
    private float mLastX;
    private float mLastY;

    private OnCropImageCompleteListener mOnCropImageCompleteListener;
    private BitmapCroppingWorkerTask mCroppingWorkerTask;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        mTouchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, metrics);
        mMinWindowSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42, metrics);
        mDimPaint.setColor(Color.argb(119, 0, 0, 0));
        mBorderPaint.setColor(Color.argb(170, 255, 255, 255));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics));
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        mFixAspectRatio = fixAspectRatio;
        resetCropWindow();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            mAspectRatioX = aspectRatioX;
            mAspectRatioY = aspectRatioY;
        }
        resetCropWindow();
    }

    public void setInitialCropWindowPaddingRatio(float ratio) {
        mInitialCropWindowPaddingRatio = Math.max(0f, Math.min(0.5f, ratio));
        resetCropWindow();
    }

    /**
     * Loads the image at uri, turned upright by its EXIF orientation and decoded no larger than
     * the screen.
     */
    public void setImageUri(Uri uri) {
        mImageUri = uri;
        try {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int[] sampleSize = new int[1];
            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(getContext(), uri, metrics.widthPixels, metrics.heightPixels, sampleSize);
            mDegreesRotated = BitmapUtils.getExifRotation(getContext(), uri);
            boolean sideways = mDegreesRotated == 90 || mDegreesRotated == 270;
            mOrigWidth = (sideways ? bitmap.getHeight() : bitmap.getWidth()) * sampleSize[0];
            mOrigHeight = (sideways ? bitmap.getWidth() : bitmap.getHeight()) * sampleSize[0];
            mBitmap = BitmapUtils.rotateAndFlipBitmapInt(bitmap, mDegreesRotated, false, false);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            mBitmap = null;
        }
        resetCropWindow();
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    /**
     * The crop window in the coordinates of the full-size, upright image.
     */
    public Rect getCropRect() {
        if (mBitmap == null || mImageRect.isEmpty()) return null;
        float scaleX = mOrigWidth / mImageRect.width();
        float scaleY = mOrigHeight / mImageRect.height();
        return new Rect(
                Math.round((mCropWindow.left - mImageRect.left) * scaleX),
                Math.round((mCropWindow.top - mImageRect.top) * scaleY),
                Math.round((mCropWindow.right - mImageRect.left) * scaleX),
                Math.round((mCropWindow.bottom - mImageRect.top) * scaleY));
    }

    /**
     * Crops in the background and saves to saveUri; the listener gets the result. A crop already
     * running is cancelled.
     */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int reqWidth, int reqHeight) {
        Rect cropRect = getCropRect();
        if (cropRect == null) {
            onImageCroppingAsyncComplete(new BitmapCroppingWorkerTask.Result(new IllegalStateException("No image loaded"), true), true);
            return;
        }
        if (mCroppingWorkerTask != null) {
            mCroppingWorkerTask.cancel(true);
        }
        mCroppingWorkerTask = new BitmapCroppingWorkerTask(this, mImageUri, cropRect, mDegreesRotated,
                reqWidth, reqHeight, saveUri, saveCompressFormat);
        mCroppingWorkerTask.execute();
    }

    void onImageCroppingAsyncComplete(BitmapCroppingWorkerTask.Result result, boolean isSave) {
        mCroppingWorkerTask = null;
        if (mOnCropImageCompleteListener != null) {
            CropResult cropResult = new CropResult(mImageUri, result.uri, result.error, getCropRect());
            mOnCropImageCompleteListener.onCropImageComplete(this, cropResult);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCropWindowSet = false;
        resetCropWindow();
    }

    /**
     * Fits the image into the view and places the crop window in the middle of it, inset by the
     * padding ratio and, with a fixed ratio, as large as that ratio allows.
     */
    private void resetCropWindow() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            invalidate();
            return;
        }
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(availableWidth / mBitmap.getWidth(), availableHeight / mBitmap.getHeight());
        float width = mBitmap.getWidth() * scale;
        float height = mBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - width) / 2f;
        float top = getPaddingTop() + (availableHeight - height) / 2f;
        mImageRect.set(left, top, left + width, top + height);

        float padX = width * mInitialCropWindowPaddingRatio;
        float padY = height * mInitialCropWindowPaddingRatio;
        RectF window = new RectF(mImageRect.left + padX, mImageRect.top + padY, mImageRect.right - padX, mImageRect.bottom - padY);
        if (mFixAspectRatio) {
            float ratio = mAspectRatioX / (float) mAspectRatioY;
            if (window.width() / window.height() > ratio) {
                float newWidth = window.height() * ratio;
                window.inset((window.width() - newWidth) / 2f, 0);
            } else {
                float newHeight = window.width() / ratio;
                window.inset(0, (window.height() - newHeight) / 2f);
            }
        }
        mCropWindow.set(window);
        mCropWindowSet = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || !mCropWindowSet) return;

        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);

        // Dims the image outside the window, then outlines the window.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, mCropWindow.top, mDimPaint);
        canvas.drawRect(mImageRect.left, mCropWindow.bottom, mImageRect.right, mImageRect.bottom, mDimPaint);
        canvas.drawRect(mImageRect.left, mCropWindow.top, mCropWindow.left, mCropWindow.bottom, mDimPaint);
        canvas.drawRect(mCropWindow.right, mCropWindow.top, mImageRect.right, mCropWindow.bottom, mDimPaint);
        canvas.drawRect(mCropWindow, mBorderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !mCropWindowSet) return false;

        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = getTouchMode(x, y);
                mLastX = x;
                mLastY = y;
                if (mTouchMode != NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mTouchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == MOVE) {
                    moveWindow(x - mLastX, y - mLastY);
                } else if (mTouchMode != NONE) {
                    resizeWindow(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                return true;
            default:
                return false;
        }
    }

    private int getTouchMode(float x, float y) {
        if (isNear(x, y, mCropWindow.left, mCropWindow.top)) return LEFT_TOP;
        if (isNear(x, y, mCropWindow.right, mCropWindow.top)) return RIGHT_TOP;
        if (isNear(x, y, mCropWindow.left, mCropWindow.bottom)) return LEFT_BOTTOM;
        if (isNear(x, y, mCropWindow.right, mCropWindow.bottom)) return RIGHT_BOTTOM;
        if (mCropWindow.contains(x, y)) return MOVE;
        return NONE;
    }

    private boolean isNear(float x, float y, float cornerX, float cornerY) {
        return Math.abs(x - cornerX) <= mTouchRadius && Math.abs(y - cornerY) <= mTouchRadius;
    }

    private void moveWindow(float dx, float dy) {
        dx = Math.max(mImageRect.left - mCropWindow.left, Math.min(mImageRect.right - mCropWindow.right, dx));
        dy = Math.max(mImageRect.top - mCropWindow.top, Math.min(mImageRect.bottom - mCropWindow.bottom, dy));
        mCropWindow.offset(dx, dy);
    }

    /**
     * Moves the touched corner to (x, y), keeping the opposite corner in place, the window inside
     * the image, at least mMinWindowSize wide and high where the image allows and, if fixed, at its
     * aspect ratio.
     */
    private void resizeWindow(float x, float y) {
        boolean left = mTouchMode == LEFT_TOP || mTouchMode == LEFT_BOTTOM;
        boolean top = mTouchMode == LEFT_TOP || mTouchMode == RIGHT_TOP;
        float anchorX = left ? mCropWindow.right : mCropWindow.left;
        float anchorY = top ? mCropWindow.bottom : mCropWindow.top;

        float maxWidth = left ? anchorX - mImageRect.left : mImageRect.right - anchorX;
        float maxHeight = top ? anchorY - mImageRect.top : mImageRect.bottom - anchorY;
        float width = Math.min(maxWidth, Math.max(mMinWindowSize, Math.abs(x - anchorX)));
        float height = Math.min(maxHeight, Math.max(mMinWindowSize, Math.abs(y - anchorY)));

        if (mFixAspectRatio) {
            float ratio = mAspectRatioX / (float) mAspectRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            if (width > maxWidth) {
                width = maxWidth;
                height = width / ratio;
            }
            if (height > maxHeight) {
                height = maxHeight;
                width = height * ratio;
            }
        }

        mCropWindow.set(
                left ? anchorX - width : anchorX,
                top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width,
                top ? anchorY : anchorY + height);
    }

    /**
     * Outcome of a crop: the source image, the saved image (null on failure) and the error, if any.
     */
    public static class CropResult {
        private final Uri mOriginalUri;
        private final Uri mUri;
        private final Exception mError;
        private final Rect mCropRect;

        CropResult(Uri originalUri, Uri uri, Throwable error, Rect cropRect) {
            mOriginalUri = originalUri;
            mUri = uri;
            mError = error == null ? null : (error instanceof Exception ? (Exception) error : new Exception(error));
            mCropRect = cropRect;
        }

        public Uri getOriginalUri() {
            return mOriginalUri;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }

        public Rect getCropRect() {
            return mCropRect;
        }

        public boolean isSuccessful() {
            return mError == null;
        }
    }
}
