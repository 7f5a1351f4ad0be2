/*
 * A lazy singleton that hands out typed file paths in the upload cache. For example,
 * getFile(ITEM_PHOTO, "abc") gives a file named "item_photo_abc". clearCache wipes the directory
 * and then creates a new UploadCache.
 */
package com.milalix.hellomarket.persistence.cache.upload;

import java.io.File;

public class UploadCacheManager {

    private UploadCache mCache;
    private static UploadCacheManager instance;

    public static UploadCacheManager getInstance() {
        if(instance == null) {
            synchronized (UploadCacheManager.class) {
                if (instance == null) instance = new UploadCacheManager();
            }
        }

        return instance;
    }

    public enum UploadCacheType {
        ITEM_PHOTO, ITEM_VIDEO, COMMUNITY, REVIEW, ETC
    }

    public UploadCacheManager() {
        init();
    }

    private void init() {
        mCache = new UploadCache();
    }

    public File getFile(UploadCacheType type, String key) {
        return mCache.get(type.name().toLowerCase() + "_" + key);
    }

    public void clearCache() {
        mCache.clearCache();
        init();
    }
}
