/*
 * Holds a plain pair of path and URL strings with no Realm or parcel support.
 */
package com.milalix.hellomarket.core.net.model;

public class ImageUrlElement {
    public String path;
    public String url;
}
