package com.milalix.hellomarket.persistence.cache;

import android.content.Context;

import java.io.File;

/**
 * Named cache directories under the app's cache directory, one per cache.
 */
public class CacheDirectory {

    /**
     * Returns the directory for name, creating it when missing. Example: "HM-Cache" gives
     * {cacheDir}/HM-Cache.
     */
    public static File getIndividualCacheDirectory(Context context, String name) {
        File directory = new File(context.getCacheDir(), name);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory;
    }
}
