package com.milalix.hellomarket.ui.presentation.common.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Bitmap reading, cropping, rotating and writing for the crop screen.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Closes without throwing; null is ignored.
     */
    public static void closeSafe(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * A Uri without a scheme is read as a plain file path.
     */
    static InputStream openInputStream(Context context, Uri uri) throws FileNotFoundException {
        if (uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    /**
     * Decodes the image at uri, halving the size as long as both sides stay at or above the
     * requested size. sampleSize receives the factor used.
     */
    static Bitmap decodeSampledBitmap(Context context, Uri uri, int reqWidth, int reqHeight, int[] sampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream stream = openInputStream(context, uri);
        try {
            BitmapFactory.decodeStream(stream, null, options);
        } finally {
            closeSafe(stream);
        }

        int inSampleSize = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
                inSampleSize *= 2;
            }
        }
        if (sampleSize != null && sampleSize.length > 0) {
            sampleSize[0] = inSampleSize;
        }
        return decodeBitmap(context, uri, inSampleSize);
    }

    /**
     * Decodes the image at uri at 1/inSampleSize of its size.
     */
    static Bitmap decodeBitmap(Context context, Uri uri, int inSampleSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        InputStream stream = openInputStream(context, uri);
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + uri);
            }
            return bitmap;
        } finally {
            closeSafe(stream);
        }
    }

    /**
     * Rotation in degrees that the image's EXIF orientation asks for, 0 when there is none.
     */
    static int getExifRotation(Context context, Uri uri) {
        InputStream stream = null;
        try {
            stream = openInputStream(context, uri);
            int orientation = new ExifInterface(stream).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        } finally {
            closeSafe(stream);
        }
    }

    /**
     * Returns a new bitmap rotated by degrees and flipped as asked, and recycles the old one. With
     * no rotation and no flip the same bitmap is returned.
     */
    public static Bitmap rotateAndFlipBitmapInt(Bitmap bitmap, int degrees, boolean flipHorizontally, boolean flipVertically) {
        if (degrees == 0 && !flipHorizontally && !flipVertically) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        if (newBitmap != bitmap) {
            bitmap.recycle();
        }
        return newBitmap;
    }

    /**
     * Cuts rect out of bitmap and, when a requested size is given, scales the piece to fit inside
     * it keeping its ratio.
     */
    static Bitmap cropBitmap(Bitmap bitmap, Rect rect, int reqWidth, int reqHeight) {
        Rect bounded = new Rect(rect);
        if (!bounded.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || bounded.isEmpty()) {
            bounded.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, bounded.left, bounded.top, bounded.width(), bounded.height());
        if (reqWidth > 0 && reqHeight > 0 && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float scale = Math.min(reqWidth / (float) cropped.getWidth(), reqHeight / (float) cropped.getHeight());
            int width = Math.max(1, Math.round(cropped.getWidth() * scale));
            int height = Math.max(1, Math.round(cropped.getHeight() * scale));
            Bitmap scaled = Bitmap.createScaledBitmap(cropped, width, height, true);
            if (scaled != cropped) {
                cropped.recycle();
            }
            cropped = scaled;
        }
        return cropped;
    }

    /**
     * Writes bitmap to uri in the given format.
     */
    public static void writeBitmapToUri(Context context, Bitmap bitmap, Uri uri, Bitmap.CompressFormat compressFormat, int compressQuality) throws FileNotFoundException {
        OutputStream outputStream = null;
        try {
            outputStream = context.getContentResolver().openOutputStream(uri);
            bitmap.compress(compressFormat, compressQuality, outputStream);
        } finally {
            closeSafe(outputStream);
        }
    }
}
