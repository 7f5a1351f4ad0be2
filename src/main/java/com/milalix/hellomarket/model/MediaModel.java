/*
 * Holds the media gathered for an upload: image URIs, an optional video with its thumbnail, the
 * upload type and a category. The single-image constructor runs makeScaledImage, which turns
 * content URIs into file URIs. It also reserves a cache file from UploadCacheManager for each
 * local image, keyed by path without the file scheme. Strings keyed by slot index collect in
 * mResultHashMap, and sortResultList rebuilds imageUrls from them in slot order. Content counts
 * add one when a video URL is present.
 */
package com.milalix.hellomarket.model;

import android.net.Uri;

import com.milalix.hellomarket.core.net.Uploader;
import com.milalix.hellomarket.persistence.cache.upload.UploadCacheManager;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MediaModel {
    /**
     * sortResultList reads only slots 0 to 11, so larger keys are dropped.
     */
    private final int FILE_MAX_COUNT = 12;
    public List<String> imageUrls = new ArrayList<>();
    public HashMap<String, File> scaledImageMaps=new HashMap<>();
    public Uploader.UploadType uploadType = Uploader.UploadType.ITEM;
    private UploadCacheManager mUploadCacheManager = UploadCacheManager.getInstance();
    public HashMap<Integer, String> mResultHashMap = new HashMap<>();
    public String imageUrl;
    public String imagePath;

    public String videoImageUrl;
    public String videoUrl;
    public int mBookItemPosition = -1;
    public String mCategoryId;

    /**
     * Rebuilds imageUrls so blank entries are removed and content URIs become file URIs. Only
     * images not starting with http or https get a cache file, named from the current milliseconds
     * and a running count, such as "<millis>_1.jpg". The count keeps names apart within one
     * millisecond.
     */
    private void makeScaledImage() {
        int index = 1;
        List<String> listCopy = new ArrayList<>();
        for (String orignialImage : imageUrls) {
            if (StringUtils.isBlank(orignialImage)) {
                continue;
            }
            if (orignialImage.startsWith("content://")) {
                orignialImage = "file://" + AndroidUtils.getMediaContentPath(Uri.parse(orignialImage));
            }
            // only local images get a scaled copy
            if (!orignialImage.startsWith(ImageUtil.Scheme.HTTP.getUriPrefix()) && !orignialImage.startsWith(ImageUtil.Scheme.HTTPS.getUriPrefix())) {
                File scaledFile = mUploadCacheManager.getFile(UploadCacheManager.UploadCacheType.ITEM_PHOTO, System.currentTimeMillis() + "_" + String.valueOf(index) + ".jpg");
                // The key has no file scheme, so lookups use a plain path.
                scaledImageMaps.put(StringUtils.removeFileScheme(orignialImage), scaledFile);
                index++;
            }
            listCopy.add(orignialImage);
        }
        imageUrls = listCopy;
    }

    public MediaModel() {
        // Resets the same defaults the field initializers set.
        mResultHashMap = new HashMap<>();
        imageUrl = "";
        imagePath = "";
        mBookItemPosition = -1;
        imageUrls = new ArrayList<>();
    }

    public MediaModel(String imageUrl, Uploader.UploadType uploadType) {
        mResultHashMap = new HashMap<>();
        this.imageUrl = "";
        this.imagePath = "";
        mBookItemPosition = -1;
        this.imageUrls.add(imageUrl);
        this.uploadType = uploadType;
        // Runs after the URL is added, so a single local image gets its cache file at
        // construction.
        makeScaledImage();
    }

    /**
     * Drops the current list and refills it from mResultHashMap in slot order. For example, keys
     * 5, 0 and 2 give the values for 0, 2 and 5. A null or empty map leaves an empty list.
     */
    public void sortResultList() {
        imageUrls = new ArrayList<>();
        if (mResultHashMap != null && mResultHashMap.size() > 0) {
            for (int index = 0; index < FILE_MAX_COUNT; index++) {
                if (mResultHashMap.containsKey(index)) {
                    imageUrls.add(mResultHashMap.get(index));
                }
            }
        }
    }

    /**
     * imageUrls stays empty and no cache files are reserved.
     */
    public MediaModel(String videoUrl, String videoImageUrl, Uploader.UploadType uploadType) {
        mResultHashMap = new HashMap<>();
        this.imageUrl = "";
        this.imagePath = "";
        mBookItemPosition = -1;
        this.videoUrl = videoUrl;
        this.videoImageUrl = videoImageUrl;
        this.uploadType = uploadType;
    }

    public boolean hasVideo() {
        return StringUtils.isNotBlank(videoUrl);
    }

    private int getVideoContensCount() {
        if (StringUtils.isNotBlank(videoUrl)) {
            return 1;
        } else {
            return 0;
        }
    }


    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(String categoryId) {
        this.mCategoryId = categoryId;
    }

    /**
     * For example, 3 images plus a video gives 4.
     */
    public int getContentSize() {

        return imageUrls.size() + getVideoContensCount();
    }

    /**
     * Counts collected results plus one for a video, matching getContentSize when every image has
     * a result.
     */
    public int getResultSize() {
        return mResultHashMap.size() + getVideoContensCount();
    }

    /**
     * The file scheme is stripped so File gets a plain path.
     */
    public File getVideImageFile() {
        return new File(StringUtils.removeFileScheme(videoImageUrl));
    }

    public File getVideFile() {
        return new File(StringUtils.removeFileScheme(videoUrl));
    }


    /**
     * Works on the shared UploadCacheManager instance, not just this model's files.
     */
    public void clearCache() {
        mUploadCacheManager.clearCache();
    }

    /**
     * Deletes the local video file; the delete result is not checked and failures are logged.
     * videoUrl is kept, so hasVideo still returns true afterwards.
     */
    public void deleteVideoUrl() {
        try {
            if (hasVideo()) {
                File file = new File(StringUtils.removeFileScheme(videoUrl));
                file.delete();
            }

        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }


    @Override
    public String toString() {
        return "MediaModel{" +
                "mResultHashMap=" + mResultHashMap +
                ", mBookItemPosition=" + mBookItemPosition +
                ", uploadType=" + uploadType +
                ", scaledImageMaps=" + scaledImageMaps +
                ", imageUrls=" + imageUrls +
                ", videoImageUrl='" + videoImageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
