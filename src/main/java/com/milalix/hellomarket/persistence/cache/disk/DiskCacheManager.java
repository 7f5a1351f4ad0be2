/*
 * A process-wide singleton that forwards reads and writes to one DiskCache, created lazily with
 * double-checked locking on a volatile field. clearCache deletes the store and then builds a fresh
 * DiskCache, so later calls work on a reopened cache.
 */
package com.milalix.hellomarket.persistence.cache.disk;

import com.milalix.hellomarket.utils.StringUtils;

public class DiskCacheManager {

    private DiskCache mCache;
    private static volatile DiskCacheManager instance;

    public static DiskCacheManager getInstance() {
        if(instance == null) {
            synchronized (DiskCacheManager.class) {
                if (instance == null) instance = new DiskCacheManager();
            }
        }

        return instance;
    }

    public DiskCacheManager() {
        init();
    }

    private void init() {
        mCache = new DiskCache();
    }

    public Object getObject(String key) {
        return mCache.getObject(key);
    }

    public String getString(String key) {
        return mCache.getString(key);
    }

    /**
     * Overload resolution is done at compile time, so arguments typed as String pass through
     * StringUtils.NullChk before being stored.
     */
    public void save(String key, String data) {
        mCache.save(key, StringUtils.NullChk(data));
    }

    public void save(String key, Object data) {
        mCache.save(key, data);
    }

    public void clearCache() {
        mCache.clearCache();
        init();
    }
}
