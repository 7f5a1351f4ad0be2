/*
 * A checked exception holding only a message, outside HelloMarketException's hierarchy.
 */
package com.milalix.hellomarket.core.exception;

public class FileSizeOverException extends Exception {
    public FileSizeOverException(String msg) {
        super(msg);
    }
}
