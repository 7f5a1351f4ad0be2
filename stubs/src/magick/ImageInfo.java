// Stand-in for magick.ImageInfo (android-lib-magick / JMagick, not served): names an image file and
// the format ("magick", e.g. "jpg" or "png") to read or write it in.
package magick;

public class ImageInfo {

    private String mFileName;
    private String mMagick;

    public ImageInfo() {
    }

    public ImageInfo(String fileName) {
        mFileName = fileName;
    }

    public void setMagick(String magick) {
        mMagick = magick;
    }

    String getFileName() {
        return mFileName;
    }

    String getMagick() {
        return mMagick;
    }
}
