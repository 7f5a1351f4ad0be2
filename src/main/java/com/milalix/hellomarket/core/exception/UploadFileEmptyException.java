/*
 * A HelloMarketException subtype built from a message alone, so its code is "0" and its status is
 * 0.
 */
package com.milalix.hellomarket.core.exception;

public class UploadFileEmptyException extends HelloMarketException{
    public UploadFileEmptyException(String errMsg) {
        super(errMsg);
    }
}
