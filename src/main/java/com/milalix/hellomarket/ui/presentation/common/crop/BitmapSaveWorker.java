/*
 * Saves a bitmap to a target Uri as a PNG at quality 100 on a background thread, rotating it first
 * if needed, and then passes the result to the CropImageView. The bitmap is either given directly
 * or decoded from a source Uri. The view is held weakly, and its Context is captured in the
 * constructor so the background work never needs the view.
 */
package com.milalix.hellomarket.ui.presentation.common.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class BitmapSaveWorker extends AsyncTask<Void, Void, BitmapCroppingWorkerTask.Result> {

    private Bitmap mBitmap;
    private final Uri mUri;
    private final WeakReference<CropImageView> mCropImageViewReference;
    private final Uri mSaveUri;
    private final Context mContext;
    private int mDegreesRotated;

    BitmapSaveWorker(CropImageView imageView, int degreesRotated, Bitmap bitmap, Uri saveUri) {
        mDegreesRotated = degreesRotated;
        mCropImageViewReference = new WeakReference<>(imageView);
        mContext = imageView.getContext();
        mBitmap = bitmap;
        mUri = null;
        mSaveUri = saveUri;
    }

    BitmapSaveWorker(CropImageView imageView, int degreesRotated, Uri uri, Uri saveUri) {
        mDegreesRotated = degreesRotated;
        mCropImageViewReference = new WeakReference<>(imageView);
        mContext = imageView.getContext();
        mUri = uri;
        mSaveUri = saveUri;
        mBitmap = null;
    }

    @Override
    protected BitmapCroppingWorkerTask.Result doInBackground(Void... params) {
        try {
            if (!isCancelled()) {
                // Decoding happens only for the Uri constructor, because the Bitmap constructor
                // sets mUri to null.
                if (mBitmap == null && mUri != null) {
                    mBitmap = BitmapUtils.decodeBitmap(mContext, mUri, 1);
                }
                // Zero degrees skips the rotation, and neither flip flag is set.
                if (mDegreesRotated != 0) {
                    mBitmap = BitmapUtils.rotateAndFlipBitmapInt(mBitmap, mDegreesRotated, false, false);
                }
                BitmapUtils.writeBitmapToUri(mContext, mBitmap, mSaveUri, Bitmap.CompressFormat.PNG, 100);
                return new BitmapCroppingWorkerTask.Result(mSaveUri, 1);
            }
        } catch (Throwable e) {
            // Catching Throwable turns any failure, including OutOfMemoryError, into an error
            // result instead of crashing the worker thread.
            return new BitmapCroppingWorkerTask.Result(e, mSaveUri != null);
        }
        // Null is returned when the task is cancelled before any work starts, and onPostExecute
        // ignores a null result.
        return null;
    }

    @Override
    protected void onPostExecute(BitmapCroppingWorkerTask.Result result) {
        // A cancellation that arrives after the save finished still suppresses delivery to the
        // view.
        if (result != null && !isCancelled()) {
            CropImageView cropImageView = mCropImageViewReference.get();
            if (cropImageView != null) {
                cropImageView.onImageCroppingAsyncComplete(result, true);
            }
        }
    }
}
