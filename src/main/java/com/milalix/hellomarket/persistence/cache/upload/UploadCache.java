/*
 * Turns keys into File paths inside the "HM-Upload" cache directory and can wipe that directory
 * recursively. get only builds a path; it neither creates the file nor checks that it exists.
 */
package com.milalix.hellomarket.persistence.cache.upload;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.persistence.cache.CacheDirectory;
import com.milalix.hellomarket.utils.Log;

import java.io.File;

public class UploadCache {
    private File mDiskCacheDir;

    public UploadCache() {
        try {
            mDiskCacheDir = CacheDirectory.getIndividualCacheDirectory(
                    HelloMarketApplication.getInstance(),
                    "HM-Upload");
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    public File get(String key) {
        // If the constructor failed, mDiskCacheDir is null, and Java then treats key as a path on
        // its own.
        return new File(mDiskCacheDir, key);
    }

    /**
     * Afterwards the directory no longer exists; UploadCacheManager then constructs a new
     * UploadCache.
     */
    public void clearCache() {
        try {
            deleteDirectory(mDiskCacheDir);
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Removes files depth-first and the directory itself last, because File.delete only removes
     * empty directories. Results of delete are not checked.
     */
    public void deleteDirectory(File directory) {
        if(!directory.exists()) return;

        File[] files = directory.listFiles();
        for(File eachFile : files) {
            if(eachFile.isDirectory()) {
                deleteDirectory(eachFile);
            } else {
                eachFile.delete();
            }
        }

        directory.delete();
    }
}
