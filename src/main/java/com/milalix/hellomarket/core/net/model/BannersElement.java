/*
 * Extends the common response envelope with a banner's type, image URL, link URL and title;
 * toString prints only those four.
 */
package com.milalix.hellomarket.core.net.model;

public class BannersElement extends BaseElement {
    public String type;
    public String imageUrl;
    public String linkUrl;
    public String title;

    @Override
    public String toString() {
        return "BannersElement{" +
                "type='" + type + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
