/*
 * Groups a titled list of AdvertiseElement entries with its image, link, count, status and
 * category, as plain fields with a readable toString.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class AdvertiseListElement {
    public String title;
    public String imageUrl;
    public ItemCountElement count;
    public String linkUrl;
    public String type;
    public String name;
    public String summary;

    public SimpleElement status;
    public CategoryElement category;

    public List<AdvertiseElement> list;

    @Override
    public String toString() {
        // The list is printed through List.toString, which calls toString on each
        // AdvertiseElement, so a long list gives a long string; any null field prints as "null".
        return "AdvertiseListElement{" +
                "title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", status=" + status +
                ", count=" + count +
                ", category=" + category +
                ", linkUrl='" + linkUrl + '\'' +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", list=" + list +
                ", summary='" + summary + '\'' +
                '}';
    }
}
