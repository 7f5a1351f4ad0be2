// Stand-in for magick.MagickImage (android-lib-magick / JMagick, not served), done with Android's own
// Bitmap: the members ImageMagicUtil, core.net.Uploader and ImageUtil call (read, scale, minify,
// rotate, composite, write as JPEG/PNG with a quality, free). Images are decoded to RGB bitmaps, so
// getColorspace() always answers sRGB.
package magick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MagickImage {

    /** ImageMagick's ColorspaceType value for sRGB. */
    private static final int SRGB_COLORSPACE = 13;

    private Bitmap mBitmap;
    private String mFileName;
    private int mQuality = 92;

    /** Reads the file the info names. */
    public MagickImage(ImageInfo info) {
        this(BitmapFactory.decodeFile(info.getFileName()), info.getFileName());
    }

    /** Reads an encoded image (any format BitmapFactory knows) from memory. */
    public MagickImage(ImageInfo info, byte[] blob) {
        this(BitmapFactory.decodeByteArray(blob, 0, blob.length), info.getFileName());
    }

    private MagickImage(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            throw new IllegalArgumentException("Cannot decode image" + (fileName != null ? " " + fileName : ""));
        }
        mBitmap = bitmap;
        mFileName = fileName;
    }

    public int getWidth() {
        return mBitmap.getWidth();
    }

    public int getHeight() {
        return mBitmap.getHeight();
    }

    public int getColorspace() {
        return SRGB_COLORSPACE;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
    }

    /** The quality (1-100) a JPEG is written with. */
    public void setCompression(int quality) {
        mQuality = quality;
    }

    /** A new image resized (filtered) to width x height. */
    public MagickImage scaleImage(int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(mBitmap, width, height, true);
        return derived(scaled == mBitmap ? mBitmap.copy(mBitmap.getConfig(), true) : scaled);
    }

    /** A new image at half the width and height. */
    public MagickImage minifyImage() {
        return scaleImage(Math.max(1, mBitmap.getWidth() / 2), Math.max(1, mBitmap.getHeight() / 2));
    }

    /** A new image rotated clockwise by degrees, its canvas grown to hold the whole rotated image. */
    public MagickImage rotateImage(double degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degrees);
        Bitmap rotated = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        return derived(rotated == mBitmap ? mBitmap.copy(mBitmap.getConfig(), true) : rotated);
    }

    /**
     * Draws image over this one with its top-left corner at (x, y), blending by its alpha (the
     * "over" operation; the app passes no other operator).
     */
    public boolean compositeImage(int compositeOperator, MagickImage image, int x, int y) {
        if (!mBitmap.isMutable()) {
            Bitmap copy = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
            mBitmap.recycle();
            mBitmap = copy;
        }
        new Canvas(mBitmap).drawBitmap(image.mBitmap, x, y, new Paint(Paint.FILTER_BITMAP_FLAG));
        return true;
    }

    /** Writes this image to its file name (else the info's) in the info's format, JPEG by default. */
    public boolean writeImage(ImageInfo info) {
        String fileName = mFileName != null ? mFileName : info.getFileName();
        String magick = info.getMagick() != null ? info.getMagick().toLowerCase() : "jpg";
        Bitmap.CompressFormat format = "png".equals(magick) ? Bitmap.CompressFormat.PNG
                : "webp".equals(magick) ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(fileName)) {
            return mBitmap.compress(format, mQuality, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + fileName, e);
        }
    }

    /** Frees the pixels. */
    public void destroyImages() {
        mBitmap.recycle();
    }

    private MagickImage derived(Bitmap bitmap) {
        MagickImage image = new MagickImage(bitmap, mFileName);
        image.mQuality = mQuality;
        return image;
    }
}
