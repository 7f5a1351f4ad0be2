package com.milalix.hellomarket.core.net.model;

/**
 * A label and a link paired with total and available counts.
 */
public class DragCountDataElement {
    public String label;
    public DragCountElement count;
    public String linkUrl;
}
