/*
 * Streams a file as an OkHttp upload body and calls the listener with the running byte total so a
 * caller can show progress. The content type comes from the given string and the length from the
 * file's size when asked. Each call of writeTo reopens the file and counts from zero.
 */
package com.milalix.hellomarket.core.external.retrofit.manage;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body that streams a file and reports the bytes written so far after each segment.
 */
public class CountingFileRequestBody extends RequestBody {

    /**
     * This is only an upper bound for each read, so a shorter read gives totals that are not
     * multiples of 2048.
     */
    private static final int SEGMENT_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final ProgressListener listener;

    public CountingFileRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    public File getFile() {
        return file;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(file)) {
            long total = 0;
            long read;
            // Each read goes straight into the sink's buffer and is flushed before the listener
            // hears the new total. For example, a 5000-byte file read in full segments reports
            // 2048, then 4096, then 5000.
            while ((read = source.read(sink.getBuffer(), SEGMENT_SIZE)) != -1) {
                total += read;
                sink.flush();
                listener.transferred(total);
            }
        }
    }

    public interface ProgressListener {
        void transferred(long bytesWritten);
    }
}
