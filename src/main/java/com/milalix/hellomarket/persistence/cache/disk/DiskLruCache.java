/*
 * open checks the arguments, wipes the directory when its version file holds another
 * "appVersion,valueCount" pair, rewrites that file, drops leftover ".tmp" files and returns the
 * cache. Readers call get for a Snapshot of open streams. Writers call edit, write through
 * Editor.newOutputStream, then commit or abort. The editing set allows one open Editor per key.
 * Recency is each file's last-modified time, which get refreshes and trimToSize sorts by. get,
 * edit, flush, close and the Editor's methods all lock on the cache instance.
 */
package com.milalix.hellomarket.persistence.cache.disk;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A size-bounded cache of files in one directory. Each key holds valueCount values, stored as the
 * files "key.0", "key.1" ... An edit writes to ".tmp" files and only a commit makes them the
 * entry's values, so a reader never sees a half-written value. When the values grow past maxSize,
 * the least recently used entries are removed. Opening with another appVersion or valueCount
 * empties the directory.
 */
final class DiskLruCache implements Closeable {
    /**
     * Keys cannot contain '.', so the last dot in a value file's name always separates the key
     * from its index, which trimToSize relies on. "item_42" passes, while "Item" or "a.b" throw.
     */
    private static final Pattern KEY = Pattern.compile("[a-z0-9_-]{1,120}");
    private static final String VERSION_FILE = "version";
    private static final String TMP = ".tmp";

    private final File directory;
    private final int valueCount;
    private final long maxSize;
    /**
     * Keys with an open Editor. Both edit and trimToSize consult it, and finish and close empty
     * it.
     */
    private final Set<String> editing = new HashSet<>();

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        // Example: appVersion 3 with valueCount 2 gives "3,2". A directory written as "2,2" is
        // wiped on open.
        String version = appVersion + "," + valueCount;
        File versionFile = new File(directory, VERSION_FILE);
        if (versionFile.exists() && !version.equals(new String(Files.readAllBytes(versionFile.toPath()), StandardCharsets.UTF_8))) {
            deleteContents(directory);
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("failed to create " + directory);
        }
        Files.write(versionFile.toPath(), version.getBytes(StandardCharsets.UTF_8));
        // Edits left unfinished by an earlier process are dropped.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(TMP)) {
                    f.delete();
                }
            }
        }
        return new DiskLruCache(directory, valueCount, maxSize);
    }

    private static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // A directory's children go first, because File.delete fails on a non-empty directory.
            // The first file that cannot be deleted stops the loop with an exception.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            if (!f.delete()) {
                throw new IOException("failed to delete " + f);
            }
        }
    }

    private static void checkKey(String key) {
        if (!KEY.matcher(key).matches()) {
            throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + key + "\"");
        }
    }

    private File value(String key, int index) {
        return new File(directory, key + "." + index);
    }

    /**
     * The cache counts as closed only once its directory is gone, as after delete().
     */
    private void checkNotClosed() {
        if (!directory.exists()) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /** The entry's values, or null when the key has no committed entry. */
    synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();
        checkKey(key);
        InputStream[] ins = new InputStream[valueCount];
        try {
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(value(key, i));
            }
        } catch (IOException e) {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
            return null;
        }
        // Touching every value file makes this entry the newest one for the next trim.
        long now = System.currentTimeMillis();
        for (int i = 0; i < valueCount; i++) {
            value(key, i).setLastModified(now);
        }
        return new Snapshot(ins);
    }

    /** An editor for the key, or null while another edit of that key is open. */
    synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        checkKey(key);
        // Set.add returns false when the key is already present, so a second edit of a key returns
        // null until the first one commits or aborts.
        if (!editing.add(key)) {
            return null;
        }
        return new Editor(key);
    }

    synchronized void flush() throws IOException {
        checkNotClosed();
        trimToSize();
    }

    private void trimToSize() {
        // Only committed value files are counted, so open edits never count toward maxSize.
        File[] files = directory.listFiles((dir, name) -> !name.equals(VERSION_FILE) && !name.endsWith(TMP));
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        List<File> oldestFirst = new ArrayList<>(Arrays.asList(files));
        // The oldest files come first. Example: maxSize 100, with entry A (60 bytes, older) and
        // entry B (60 bytes); the total of 120 removes A and stops at 60.
        oldestFirst.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : oldestFirst) {
            if (size <= maxSize) {
                break;
            }
            String name = f.getName();
            // Example: "item_42.1" gives "item_42".
            String key = name.substring(0, name.lastIndexOf('.'));
            // Skips keys being edited, and files already deleted along with an earlier entry's
            // other values.
            if (editing.contains(key) || !f.exists()) {
                continue;
            }
            // Every value of the key goes together. A file that is already missing has length 0,
            // so size stays correct.
            for (int i = 0; i < valueCount; i++) {
                File v = value(key, i);
                size -= v.length();
                v.delete();
            }
        }
    }

    /** Closes the cache and deletes its directory with everything in it. */
    void delete() throws IOException {
        close();
        deleteContents(directory);
        directory.delete();
    }

    @Override
    public synchronized void close() {
        // Clearing editing lets any key be edited again, even while old Editors are still open.
        editing.clear();
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** One edit of an entry. Values not written keep their committed content. */
    final class Editor {
        private final String key;
        private boolean done;

        private Editor(String key) {
            this.key = key;
        }

        private File tmp(int index) {
            return new File(directory, key + "." + index + TMP);
        }

        OutputStream newOutputStream(int index) throws IOException {
            synchronized (DiskLruCache.this) {
                if (done) {
                    throw new IllegalStateException("edit is finished");
                }
                // FileOutputStream truncates the ".tmp" file, so writing an index again replaces
                // what was written before.
                return new FileOutputStream(tmp(index));
            }
        }

        void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                // finish runs first, so even a commit that throws ends the edit and frees the key.
                finish();
                for (int i = 0; i < valueCount; i++) {
                    // Example: with valueCount 2, a new key that wrote only index 0 has neither
                    // "key.1.tmp" nor "key.1". Its temp files are deleted and the commit throws.
                    if (!tmp(i).exists() && !value(key, i).exists()) {
                        // A new entry must get every value in its first edit.
                        abortFiles();
                        throw new IllegalStateException("Newly created entry didn't create value for index " + i);
                    }
                }
                for (int i = 0; i < valueCount; i++) {
                    File tmp = tmp(i);
                    File clean = value(key, i);
                    if (tmp.exists()) {
                        // The old value is deleted first because File.renameTo does not reliably
                        // replace an existing target on every platform.
                        clean.delete();
                        if (!tmp.renameTo(clean)) {
                            throw new IOException("failed to commit " + clean);
                        }
                    }
                }
                // Trimming right after the new values land keeps the directory within maxSize
                // without an explicit flush.
                trimToSize();
            }
        }

        void abort() throws IOException {
            synchronized (DiskLruCache.this) {
                finish();
                abortFiles();
            }
        }

        private void abortFiles() {
            for (int i = 0; i < valueCount; i++) {
                tmp(i).delete();
            }
        }

        /**
         * A second commit or abort on the same Editor throws instead of releasing the key twice.
         */
        private void finish() {
            if (done) {
                throw new IllegalStateException("edit is finished");
            }
            done = true;
            editing.remove(key);
        }
    }

    /** The values of one entry as read at get. Closing closes their streams. */
    final class Snapshot implements Closeable {
        private final InputStream[] ins;

        private Snapshot(InputStream[] ins) {
            this.ins = ins;
        }

        InputStream getInputStream(int index) {
            // An index outside 0 to valueCount-1 throws ArrayIndexOutOfBoundsException.
            return ins[index];
        }

        @Override
        public void close() {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
        }
    }
}
