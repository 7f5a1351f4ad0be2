/*
 * Stores strings and serializable objects on disk through DiskLruCache in a 20 MB cache directory
 * named "HM-Cache", keeping a single value per key at index 0. Strings are written as raw bytes
 * and read back as UTF-8 text by getString. Any other object is Java-serialized and read back by
 * getObject, so a value must be read with the getter that matches the type it was saved as. If
 * opening fails in the constructor, each method does nothing or returns null.
 */
package com.milalix.hellomarket.persistence.cache.disk;

import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.persistence.cache.CacheDirectory;
import com.milalix.hellomarket.utils.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public class DiskCache {
    private DiskLruCache mDiskCache;

    public DiskCache() {
        try {
            // The size limit 20L * 1024 * 1024 comes to 20,971,520 bytes.
            mDiskCache = DiskLruCache.open(
                    CacheDirectory.getIndividualCacheDirectory(HelloMarketApplication.getInstance(), "HM-Cache"),
                    1,
                    1,
                    20L * 1024 * 1024);
        } catch (IOException e) {
            // On failure mDiskCache stays null and the other methods check for it before use.
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * Returns true whenever no exception is thrown; failures reach the caller as an IOException
     * instead. Non-String data must be Serializable, or writeObject throws. Closing in finally
     * pushes buffered bytes into the editor before save commits.
     */
    private boolean write(Object data, DiskLruCache.Editor editor) throws IOException {
        OutputStream out = null;
        try {
            if (data instanceof String) {
                out = new BufferedOutputStream(editor.newOutputStream(0), 8 * 1024);
                out.write(((String) data).getBytes());
            } else {
                out = new ObjectOutputStream(editor.newOutputStream(0));
                ((ObjectOutputStream) out).writeObject(data);
            }
            return true;
        } finally {
            if (out != null) out.close();
        }
    }

    public void save(String key, Object data) {
        if (mDiskCache == null) return;
        DiskLruCache.Editor editor = null;
        try {
            // A null editor means no edit is possible right now, and the value is silently
            // dropped.
            editor = mDiskCache.edit(key);
            if (editor == null){
                return;
            }

            if (write(data, editor)) {
                mDiskCache.flush();
                editor.commit();
            } else {
                editor.abort();
            }
        } catch (IOException e) {
            // Aborting keeps a half-written value from being committed; an error from the abort
            // itself is ignored.
            if (editor != null) {
                try {
                    editor.abort();
                } catch (IOException e2) {
                }
            }
        }
    }

    /**
     * Any exception is logged and turned into null. This includes a missing class and an entry
     * saved as a plain string, which is not serialized data. The snapshot is always closed.
     */
    public Object getObject(String key) {
        if (mDiskCache == null) return null;
        Object data = null;
        DiskLruCache.Snapshot snapshot = null;
        InputStream inputStream;
        try {
            snapshot = mDiskCache.get(key);
            if (snapshot == null) {
                return null;
            }

            inputStream = snapshot.getInputStream(0);
            if (inputStream != null) {
                data = new ObjectInputStream(inputStream).readObject();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }

        return data;
    }

    /**
     * Only IOException is caught here, and the snapshot is closed in finally.
     */
    public String getString(String key) {
        if (mDiskCache == null) return null;
        String data = null;
        InputStream inputStream;
        BufferedInputStream bufferedInputStream;

        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = mDiskCache.get(key);
            if (snapshot == null) {
                return null;
            }

            inputStream = snapshot.getInputStream(0);
            if (inputStream != null) {
                bufferedInputStream = new BufferedInputStream(inputStream, 8 * 1024);
                data = IOUtils.toString(bufferedInputStream, Util.UTF_8);
            }
        } catch (IOException e) {
            Log.e(e.getMessage(), e);
        } finally {
            if (snapshot != null) {
                snapshot.close();
            }
        }
        return data;
    }

    /**
     * The instance is not reopened here, so later calls depend on DiskCacheManager building a new
     * DiskCache.
     */
    public void clearCache() {
        try {
            if(mDiskCache != null) {
                mDiskCache.delete();
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }
}
