// Stand-in for magick.util.MagickBitmap (android-lib-magick, not served): turns an Android Bitmap
// into a MagickImage. The pixels go through a lossless PNG copy, so the image never changes or
// frees the given bitmap.
package magick.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import magick.ImageInfo;
import magick.MagickImage;

public class MagickBitmap {

    public static MagickImage fromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageInfo info = new ImageInfo();
        info.setMagick("png");
        return new MagickImage(info, png.toByteArray());
    }
}
