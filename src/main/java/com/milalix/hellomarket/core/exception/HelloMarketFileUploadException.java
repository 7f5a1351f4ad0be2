/*
 * An upload failure that keeps the image position as a string; the int constructor converts it, so
 * 3 becomes "3".
 */
package com.milalix.hellomarket.core.exception;

public class HelloMarketFileUploadException extends HelloMarketException {
    private String mImagePosition = null;

    public HelloMarketFileUploadException(String mesg, int mImagePosition) {
        super(mesg);
        this.mImagePosition = String.valueOf(mImagePosition);
    }
    public HelloMarketFileUploadException(String mesg, String mImagePosition) {
        super(mesg);
        this.mImagePosition = mImagePosition;
    }
}
