/*
 * Prepares a photo for upload with the ImageMagick Java binding. imageScale turns a content URI
 * into a file path, reads the EXIF orientation and passes the matching rotation to
 * makeMagicImageNormal. That method downsizes the image, rotates it and writes it as JPEG at
 * quality 80 to the target path. imageScale then reopens the output's EXIF, stores the source
 * folder name as the maker note and sets the orientation tag. Errors while scaling or writing
 * reach the caller; errors while editing EXIF are only logged.
 */
package com.milalix.hellomarket.uploader;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;

import java.io.File;

import magick.ImageInfo;
import magick.MagickImage;

public class ImageMagicUtil {

    public static void imageScale(String fromPath, String toPath) throws Exception {
        String src = fromPath;
        // Content URIs become a file path because ExifInterface and MagickImage are opened from a
        // path here.
        if (src.startsWith(ImageUtil.Scheme.CONTENT.getUriPrefix())) {
            src = AndroidUtils.convertMediaUriToPath(Uri.parse(src));
        }

        ExifInterface exifReader = new ExifInterface(src);
        int orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        double degree = 0.0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90.0;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180.0;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // ROTATE_270 is passed as -90 degrees, the same turn as 270 degrees the other way.
                degree = -90.0;
                break;
            // Mirrored and transposed orientations get no rotation here, and their tag value is
            // copied unchanged below.
            default:
                break;
        }


        makeMagicImageNormal(src, toPath, degree);

        try {
            ExifInterface exifWriter = new ExifInterface(toPath);

            // MakerNote 추가
            setMarkerNote(src, exifWriter);

            // The pixels are already upright after rotation, so the tag is reset to normal so that
            // viewers do not rotate the image a second time.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                    orientation == ExifInterface.ORIENTATION_ROTATE_180 ||
                    orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                exifWriter.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
                exifWriter.saveAttributes();
            } else {
                // Any other value, including mirrored ones, is written back as read because no
                // transform was applied for it.
                exifWriter.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
                exifWriter.saveAttributes();
            }
        } catch (Throwable t) {
            Log.e(t.getMessage(), t);
        }
    }

    private static void setMarkerNote(String src, ExifInterface exifWriter) {
        try {
            // For example, a source in a folder named Camera gives the maker note "Camera"; a file
            // with no parent makes getParentFile() return null, and the NullPointerException is
            // only logged.
            String makerNote = new File(src).getParentFile().getName();
            exifWriter.setAttribute(ExifInterface.TAG_MAKER_NOTE, makerNote);
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);
        }
    }

    private static void makeMagicImageNormal(String from, String to, final double angle) throws Exception {
        MagickImage origin = null;
        MagickImage image = null;
        Bitmap bitmap = null;

        try {
            File imageFile = new File(from);

            origin = new MagickImage(new ImageInfo(from));

            int width = origin.getWidth();
            int height = origin.getHeight();
            final int maxEdge = 2048;

            // Files under 8 MiB (8,388,608 bytes) are scaled so the longer edge is at most 2048
            // px; larger files are minified instead.
            if (imageFile.length() < 1024 * 1024 * 8) {
                // Scaled size is also used later when re-decoding the written file
                if (maxEdge < width || maxEdge < height) {
                    if (width > height) {
                        // Landscape example: 4000x3000 gives height 2048*3000/4000 = 1536 and
                        // width 2048; integer division truncates.
                        height = (maxEdge * height) / width;
                        width = maxEdge;
                    } else {
                        // Portrait or square example: 3000x4000 gives width 2048*3000/4000 = 1536
                        // and height 2048.
                        width = (maxEdge * width) / height;
                        height = maxEdge;
                    }
                }
                image = origin.scaleImage(width, height);
            } else {
                // On this branch width and height keep the original size, and that size is what
                // Glide decodes to below.
                image = origin.minifyImage();
            }

            image.setFileName(to);

            String type = "jpg";

            final int quality = 80;

            // setMagick forces JPEG output whatever extension toPath has.
            ImageInfo infoTo = new ImageInfo(to);
            infoTo.setMagick(type);
            image.setCompression(quality);

            // The colorspace is read from the scaled image before it is rotated and written.
            int colorSpace = image.getColorspace();

            image.rotateImage(angle).writeImage(infoTo);

            // When the colorspace equals 12, the written JPEG is decoded again through Glide and
            // saved back over the same path.
            if (colorSpace == 12) {
                bitmap = Glide.with(HelloMarketApplication.getInstance())
                        .asBitmap()
                        .load(to)
                        .submit(width, height)
                        .get();

                ImageUtil.saveBitmap(HelloMarketApplication.getInstance(), bitmap, to);
            }
        } catch (Exception ex) {
            Log.e(ex.getMessage(), ex);

            // Rethrown after logging so that imageScale fails before the EXIF step.
            throw ex;
        } finally {
            // The native images and the bitmap are released whether or not writing succeeded.
            if (image != null) {
                image.destroyImages();
            }

            if (origin != null) {
                origin.destroyImages();
            }

            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }
}
