package com.milalix.hellomarket.ui.presentation.common.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * Crops the source image in the background: decodes it at the sample size the view used, turns it
 * upright, cuts the crop rectangle, scales it to the requested size and writes it to the save Uri.
 * The view is told through onImageCroppingAsyncComplete.
 */
final class BitmapCroppingWorkerTask extends AsyncTask<Void, Void, BitmapCroppingWorkerTask.Result> {

    private static final int MAX_SIDE = 2048;

    private final WeakReference<CropImageView> mCropImageViewReference;
    private final Context mContext;
    private final Uri mUri;
    private final Rect mCropRect;
    private final int mDegreesRotated;
    private final int mReqWidth;
    private final int mReqHeight;
    private final Uri mSaveUri;
    private final Bitmap.CompressFormat mSaveCompressFormat;

    /**
     * cropRect is in the coordinates of the full-size, upright image.
     */
    BitmapCroppingWorkerTask(CropImageView cropImageView, Uri uri, Rect cropRect, int degreesRotated,
                             int reqWidth, int reqHeight, Uri saveUri, Bitmap.CompressFormat saveCompressFormat) {
        mCropImageViewReference = new WeakReference<>(cropImageView);
        mContext = cropImageView.getContext();
        mUri = uri;
        mCropRect = cropRect;
        mDegreesRotated = degreesRotated;
        mReqWidth = reqWidth;
        mReqHeight = reqHeight;
        mSaveUri = saveUri;
        mSaveCompressFormat = saveCompressFormat;
    }

    @Override
    protected Result doInBackground(Void... params) {
        try {
            if (isCancelled()) return null;

            // The image is decoded only as small as still leaves the crop at least the requested
            // size, or at most MAX_SIDE on its longer side when no size was requested.
            int sampleSize = 1;
            int targetWidth = mReqWidth > 0 ? mReqWidth : MAX_SIDE;
            int targetHeight = mReqHeight > 0 ? mReqHeight : MAX_SIDE;
            while (mCropRect.width() / (sampleSize * 2) >= targetWidth && mCropRect.height() / (sampleSize * 2) >= targetHeight) {
                sampleSize *= 2;
            }
            Bitmap bitmap = BitmapUtils.decodeBitmap(mContext, mUri, sampleSize);
            bitmap = BitmapUtils.rotateAndFlipBitmapInt(bitmap, mDegreesRotated, false, false);

            Rect sampledRect = new Rect(
                    mCropRect.left / sampleSize, mCropRect.top / sampleSize,
                    mCropRect.right / sampleSize, mCropRect.bottom / sampleSize);
            Bitmap cropped = BitmapUtils.cropBitmap(bitmap, sampledRect, mReqWidth, mReqHeight);
            if (cropped != bitmap) {
                bitmap.recycle();
            }

            BitmapUtils.writeBitmapToUri(mContext, cropped, mSaveUri, mSaveCompressFormat, 90);
            cropped.recycle();
            return new Result(mSaveUri, sampleSize);
        } catch (Throwable e) {
            return new Result(e, true);
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        if (result != null && !isCancelled()) {
            CropImageView cropImageView = mCropImageViewReference.get();
            if (cropImageView != null) {
                cropImageView.onImageCroppingAsyncComplete(result, true);
            }
        }
    }

    /**
     * Either the Uri the cropped image was saved to, or the error that stopped the crop.
     */
    static final class Result {
        final Uri uri;
        final Throwable error;
        final boolean isSave;
        final int sampleSize;

        Result(Uri uri, int sampleSize) {
            this.uri = uri;
            this.sampleSize = sampleSize;
            this.error = null;
            this.isSave = true;
        }

        Result(Throwable error, boolean isSave) {
            this.uri = null;
            this.sampleSize = 1;
            this.error = error;
            this.isSave = isSave;
        }
    }
}
