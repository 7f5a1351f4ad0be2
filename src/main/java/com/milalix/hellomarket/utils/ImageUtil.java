/*
 * Fetches, decodes, resizes, composes and saves images for the app, using Android's BitmapFactory
 * and MediaStore, Glide for asynchronous loading and the magick library for compositing. Remote
 * images are either decoded straight into a Bitmap or streamed into a temporary JPEG in the app
 * cache directory. createBitmapOption, findBestSampleSize and getResizedDimension supply bounds,
 * sample sizes and target sizes for decoding. makeMagicImageBooks places a loaded image, with a
 * scaled nine-patch shadow, onto a random book background and writes the result back over its save
 * path. downloadImage, saveBitmap and saveFile turn a loaded Bitmap into a cache JPEG, copy it
 * into the shared pictures collection and then run a media scan.
 */
package com.milalix.hellomarket.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import magick.ImageInfo;
import magick.MagickImage;
import magick.util.MagickBitmap;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;

public class ImageUtil {
    public enum Scheme {
        HTTP("http"), HTTPS("https"), FILE("file"), CONTENT("content"), ASSETS("assets"), DRAWABLE("drawable"), GALLERY("gallery"), THUMB("thumb"), UNKNOWN("");

        private String scheme;
        private String uriPrefix;

        Scheme(String scheme) {
            this.scheme = scheme;
            uriPrefix = scheme + "://";
        }

        public String getUriPrefix() {
            return uriPrefix;
        }

        public String wrap(String uri) {
            return uriPrefix + uri;
        }
    }

    /**
     * Returns null for a blank URL, for any Throwable during connect or decode, and when
     * BitmapFactory cannot decode the stream; the stream is closed in every case once it has been
     * opened.
     */
    public static Bitmap getImageFromURL(String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }

        Bitmap retVal = null;
        try {
            URL newUrl = new URL(url);
            InputStream in = newUrl.openConnection().getInputStream();
            try {
                retVal = BitmapFactory.decodeStream(in);
            } finally {
                IOUtils.closeQuietly(in);
            }
        } catch (Throwable e) {
        }

        return retVal;
    }

    /**
     * Streams the URL into a new temporary ".jpg" in the app cache directory and returns that
     * file's path, or null on a blank URL or any Throwable; the caller owns the file and must
     * delete it.
     */
    @SuppressWarnings("resource")
    public static String downloadImageFromURL(String url) {
        if (StringUtils.isBlank(url)) {
            return null;
        }

        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            // createTempFile adds a unique part to the name, so repeated downloads never overwrite
            // each other's files.
            File cacheFile = File.createTempFile("HelloMarket_Download_", ".jpg", HelloMarketApplication.getInstance().getCacheDir());

            URL downloadUrl = new URL(url);
            connection = (HttpURLConnection) downloadUrl.openConnection();
            connection.connect();
            final int length = connection.getContentLength();

            // download the file; an unknown content length falls back to the default buffer size
            input = length > 0
                    ? new BufferedInputStream(connection.getInputStream(), length)
                    : new BufferedInputStream(connection.getInputStream());
            output = new BufferedOutputStream(new FileOutputStream(cacheFile));

            // Copies in 1024-byte chunks until read reports end of stream (-1).
            byte data[] = new byte[1024];
            int count = 0;
            while ((count = input.read(data)) > 0) {
                output.write(data, 0, count);
            }
            // Closing explicitly before returning flushes the buffered output, so the returned
            // path holds the whole download; setting the streams to null keeps the finally block
            // from closing them a second time.
            output.close();
            output = null;
            input.close();
            input = null;

            return cacheFile.getPath();
        } catch (Throwable e) {
            Log.e(e.getMessage(), e);
        } finally {
            IOUtils.closeQuietly(input);
            IOUtils.closeQuietly(output);
            if (connection != null) {
                connection.disconnect();
            }
        }

        return null;
    }

    /**
     * Makes a bounds-only pass to read the image size, then decodes with a sample size and shrinks
     * the result if it is still larger than the desired size; returns null when the bytes cannot
     * be decoded.
     */
    public static Bitmap createBitmap(@NonNull byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        // With both limits at zero, getResizedDimension returns the actual dimension, so for a
        // 4000x3000 image the desired size is 4000x3000 and findBestSampleSize gives 1.
        int desiredWidth = getResizedDimension(0, 0, imageWidth, imageHeight);
        int desiredHeight = getResizedDimension(0, 0, imageHeight, imageWidth);

        options.inJustDecodeBounds = false;
        options.inSampleSize = findBestSampleSize(imageWidth, imageHeight, desiredWidth, desiredHeight);
        Bitmap tempBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        // Runs only when the decoded bitmap is larger than the desired size; the intermediate
        // bitmap is recycled once the scaled copy exists, so it must not be used after this point.
        if ((tempBitmap != null)
                && ((tempBitmap.getWidth() > desiredWidth) || (tempBitmap.getHeight() > desiredHeight))) {
            Bitmap bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
            tempBitmap.recycle();
            tempBitmap = bitmap;
        }

        return tempBitmap;
    }

    /**
     * Decodes only the header, so on return outWidth, outHeight and outMimeType are filled but no
     * pixel data is allocated; returns null for a blank name.
     */
    public static BitmapFactory.Options createBitmapOption(@NonNull String filename) {
        if (StringUtils.isBlank(filename)) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filename, options);

        return options;
    }

    /**
     * Returns the largest power of two that does not exceed the smaller of the two size ratios,
     * and never less than 1; for 4000x3000 into 1000x1000 the ratios are 4 and 3, so the result is
     * 2.
     */
    public static int findBestSampleSize(int actualWidth, int actualHeight, int desiredWidth, int desiredHeight) {
        double wr = (double) actualWidth / desiredWidth;
        double hr = (double) actualHeight / desiredHeight;
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }

    /**
     * Loads the URL through Glide and, on the main thread once the bitmap is ready, saves it as a
     * JPEG to saveFileName, reads it back, composes it onto a random book background with a
     * shadow, and overwrites saveFileName with the composed JPEG before notifying the listener.
     */
    public static void makeMagicImageBooks(final Activity activity, String url, final String saveFileName, final ImageDiskCacheListener listener) {
        SimpleTarget<Bitmap> runnable = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // Stops when the activity is finishing; in that case the listener is never
                // notified.
                if (activity.isFinishing()) {
                    return;
                }

                MagickImage bookShadow = null;
                MagickImage bgShadow = null;
                MagickImage bg = null;
                try {
                    // Defaults to granted, so the permission check runs only on API levels up to
                    // Q.
                    int granted1 = PackageManager.PERMISSION_GRANTED;
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        granted1 = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                    if (granted1 == PackageManager.PERMISSION_GRANTED) {
                        File saveFile = new File(saveFileName);

                        if (saveFile.exists()) {
                            saveFile.delete();
                        }

                        FileOutputStream stream = new FileOutputStream(saveFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.close();
                    }

                    // 배경이미지 설정
                    int[] bgResourceIds = new int[]{R.drawable.img_book_bg_01, R.drawable.img_book_bg_02, R.drawable.img_book_bg_03, R.drawable.img_book_bg_04, R.drawable.img_book_bg_05};
                    // Picks one of the five backgrounds with equal chance on each call, so the
                    // output differs between runs for the same input.
                    int bgResourceIndex = new Random().nextInt(bgResourceIds.length);
                    int bgResourceId = bgResourceIds[bgResourceIndex];

                    BitmapDrawable originalBackgroundDrawable = (BitmapDrawable) ContextCompat.getDrawable(HelloMarketApplication.getInstance(), bgResourceId);
                    // Reads the size of the file just written, which is why the save step has to
                    // come first.
                    BitmapFactory.Options options = ImageUtil.createBitmapOption(saveFileName);
                    double scaleDivider = 1.5;
                    double targetWidth;
                    double targetHeight;
                    // The longer side of the image is set to the background's matching side
                    // divided by 1.5, and the other side keeps the aspect ratio; for example, a
                    // 1200-pixel-high background and a 600x800 image give targetHeight 800, a
                    // ratio of 1.0 and targetWidth 600.
                    if (options.outHeight > options.outWidth) {
                        targetHeight = originalBackgroundDrawable.getIntrinsicHeight() / scaleDivider;
                        double ratio = targetHeight / options.outHeight;
                        targetWidth = options.outWidth * ratio;
                    } else {
                        targetWidth = originalBackgroundDrawable.getIntrinsicWidth() / scaleDivider;
                        double ratio = targetWidth / options.outWidth;
                        targetHeight = options.outHeight * ratio;
                    }
                    int width = (int) targetWidth;
                    int height = (int) targetHeight;

                    // The book is shrunk by these margins and the shadow is enlarged by them, so
                    // the shadow extends past the book edges.
                    int imageSize = DisplayUtil.PixelFromDP(20);
                    int bgPosition = DisplayUtil.PixelFromDP(15);

                    // 책 배경
                    MagickImage bgBitmap = MagickBitmap.fromBitmap(originalBackgroundDrawable.getBitmap());
                    bg = bgBitmap;

                    // 이미지
                    ImageInfo bgInfo = new ImageInfo(saveFileName);
                    MagickImage bgImage = new MagickImage(bgInfo);

                    // book image
                    try {
                        // scaleImage returns a new image, so the source is released in finally
                        // while the scaled copy is kept for compositing and freed at the end.
                        bookShadow = bgImage.scaleImage(width - imageSize, height - bgPosition);
                    } finally {
                        bgImage.destroyImages();
                    }
                    bookShadow.setCompression(100);

                    // book shadow image
                    NinePatchDrawable bgShadowDrawable = (NinePatchDrawable) ContextCompat.getDrawable(HelloMarketApplication.getInstance(), R.drawable.img_book_shadow);
                    // The nine-patch is drawn at the target size so that its stretchable areas
                    // adapt to the image shape.
                    Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    Canvas shadowCanvas = new Canvas(b);
                    if (bgShadowDrawable != null) {
                        bgShadowDrawable.setBounds(0, 0, width, height);
                        bgShadowDrawable.draw(shadowCanvas);
                    }

                    // PNG keeps the shadow's alpha channel while passing it from an Android Bitmap
                    // to a MagickImage through bytes.
                    ByteArrayOutputStream shadowStream = new ByteArrayOutputStream();
                    b.compress(Bitmap.CompressFormat.PNG, 100, shadowStream);
                    byte[] imageData = shadowStream.toByteArray();

                    {
                        ImageInfo bi = new ImageInfo();
                        bi.setMagick("png");
                        MagickImage shadowSource = new MagickImage(bi, imageData);
                        try {
                            bgShadow = shadowSource.scaleImage(width + imageSize, height + bgPosition);
                        } finally {
                            shadowSource.destroyImages();
                        }
                    }

                    {
                        // Centers the target rectangle on the background; with a background 900
                        // wide and a targetWidth of 600, posX is 150.
                        int posX = (int) ((originalBackgroundDrawable.getIntrinsicWidth() - targetWidth) / 2.0);
                        int posY = (int) ((originalBackgroundDrawable.getIntrinsicHeight() - targetHeight) / 2.0);

                        ImageInfo outInfo = new ImageInfo(saveFileName);
                        outInfo.setMagick("jpg");

                        {
                            // bg shadow
                            bg.setFileName(saveFileName);
                            // The shadow is drawn before the book at the same offset so that the
                            // book sits on top of it.
                            bg.compositeImage(51, bgShadow, posX, posY);

                            // book image
                            bg.compositeImage(51, bookShadow, posX, posY);

                            bg.writeImage(outInfo);
                        }
                    }
                } catch (Throwable th) {
                    Log.e(th.getMessage(), th);
                } finally {
                    // Frees the native images from every step that got far enough to create them,
                    // even after a failure.
                    try {
                        if (bookShadow != null) {
                            bookShadow.destroyImages();
                        }

                        if (bgShadow != null) {
                            bgShadow.destroyImages();
                        }

                        if (bg != null) {
                            bg.destroyImages();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Runs after both success and a caught failure, so the listener cannot tell
                // whether the composite was written.
                listener.onCacheSuccess();
            }
        };

        // Glide delivers onResourceReady on the main thread, so all the Magick work above runs
        // there.
        Glide.with(activity).asBitmap()
                .load(url).into(runnable);
    }

    /**
     * Shows a progress dialog, loads the path through Glide as ARGB_8888 and saves the bitmap into
     * the gallery; the dialog is dismissed on success or on failure, and the context must be an
     * Activity because of the cast.
     */
    public static void downloadImage(final Context context, final String path) {
        final ProgressDialog dialog = ProgressUtil.createProgressDialog((Activity) context);

        // The source never emits, so all the work starts from onSubscribe.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        try {
                            Glide.with(context).asBitmap().load(path)
                                    .apply(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            try {
                                                ImageUtil.saveBitmap(context, bitmap);
                                                ToastUtil.showToast(R.string.alert_image_saved);

                                                // This resolves to the enclosing Observer's
                                                // onComplete, which dismisses the dialog after the
                                                // success toast.
                                                onComplete();
                                            } catch (Exception e) {
                                                onError(e);
                                            }
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            // A failed load goes through the same error path as a
                                            // failed save, so the user still sees the error toast
                                            // and the dialog is closed.
                                            onError(new Exception("Image load failed"));
                                        }
                                    });
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    // Shared failure path for load and save errors: logs, shows the can-not-save
                    // toast and dismisses the dialog.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(e.getMessage(), e);
                        ToastUtil.showToast(R.string.alert_image_can_not_save);

                        dialog.dismiss();
                    }

                    @Override
                    public void onComplete() {
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Writes a JPEG at quality 100 into a new cache temp file, copies it into the shared pictures
     * collection through saveFile, which then deletes the temp file, and scans the resulting path
     * so the gallery lists it; write failures are logged and rethrown to the caller.
     */
    private static void saveBitmap(Context context, Bitmap bitmap) throws Exception {
        File file = File.createTempFile("HelloMarket_Download_", ".jpg", context.getCacheDir());
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        byte[] data = outStream.toByteArray();

        FileOutputStream fout = new FileOutputStream(file);
        try {
            fout.write(data);
            fout.flush();
            fout.close();
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            throw e;
        } finally {
            AndroidUtils.closeSilently(fout);
        }

        // 파일 저장
        Uri savedPath = saveFile(file, true);
        // 디렉토리 위치에 따라 갤러리에 추가
        final String absolutePath = AndroidUtils.convertMediaUriToPath(savedPath);
        // The scan depends on the URI returned by saveFile, and saveFile can return null.
        MediaUtil.scan(context, absolutePath);
    }

    /**
     * Registers a copy of the file in the shared images collection and returns its content URI, or
     * null when the insert fails or an exception is caught; with delete set, the source file is
     * removed after a successful copy.
     */
    public static Uri saveFile(File file, boolean delete) {
        Uri uri = null;
        ContentResolver resolver = HelloMarketApplication.getInstance().getContentResolver();
        try {
            final String filename = file.getName();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 갤러리 공유 폴더 지정
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                // 다른 프로세스가 볼수 없게 하기
                values.put(MediaStore.MediaColumns.IS_PENDING, 1);

                // The row is inserted first so that openOutputStream has a target; bytes are then
                // copied into the space MediaStore provides.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    OutputStream os = resolver.openOutputStream(uri, "w");
                    try {
                        FileUtils.copyFile(file, os);
                    } finally {
                        AndroidUtils.closeSilently(os);
                    }

                    // IS_PENDING 사용 후 변경하기
                    values.clear();
                    // Clearing IS_PENDING at the end makes the finished image visible to other
                    // apps only after the copy is done.
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    // 업데이트 된 것으로 알리기
                    resolver.update(uri, values, null, null);
                }
            } else {
                // 갤러리 공유 폴더 지정
                File targetFile = new File(AndroidUtils.getExternalHelloMarketDirectory(), filename);
                FileUtils.copyFile(file, targetFile);
                // Before Q, the row points at a file already copied into the app's external
                // directory through the _data column instead of receiving a stream.
                values.put("_data", targetFile.getAbsolutePath());

                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }

            // 원본은 지워준다
            if (file.isFile() && delete) {
                file.delete();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }

        return uri;
    }

    /**
     * Compresses the bitmap to a JPEG at quality 100 in a new cache temp file and returns its path
     * without adding it to the gallery; the caller must delete the file.
     */
    public static String saveEtcToJpeg(Context context, Bitmap bitmap) throws Exception {
        File file = File.createTempFile("HelloMarket_Download_", ".jpg", context.getCacheDir());
        FileOutputStream saveOutputStream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveOutputStream);
        AndroidUtils.closeSilently(saveOutputStream);

        return file.getPath();
    }

    /**
     * Writes a JPEG at quality 100 to the given path, replacing any existing file there, and then
     * asks MediaUtil to scan it; returns the absolute path.
     */
    public static String saveBitmap(Context context, @NonNull Bitmap bitmap, @NonNull String fileName) throws Exception {
        File saveFile = new File(fileName);
        OutputStream out = new FileOutputStream(saveFile);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();

        MediaUtil.scan(context, saveFile.getPath());

        return saveFile.getAbsolutePath();
    }

    /**
     * Callback that makeMagicImageBooks fires once composition has ended, whether it succeeded or
     * failed.
     */
    public interface ImageDiskCacheListener {
        void onCacheSuccess();
    }

    /**
     * Fits actualPrimary into the limits while keeping the aspect ratio: with no limits the actual
     * size is returned, with only a secondary limit the primary is scaled by that ratio, and with
     * only a primary limit that limit is returned unchanged.
     */
    public static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary) {
        if (maxPrimary == 0 && maxSecondary == 0) {
            return actualPrimary;
        } else if (maxPrimary == 0) {
            double ratio = (double) maxSecondary / (double) actualSecondary;
            return (int) (actualPrimary * ratio);
        } else if (maxSecondary == 0) {
            return maxPrimary;
        }

        // With both limits set the primary starts at its limit and is reduced if the implied
        // secondary would overflow; for limits 800x600 and a 1000x1000 image the ratio is 1.0, 800
        // exceeds 600, so 600 is returned.
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;

        if (resized * ratio > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }

        return resized;
    }
}
