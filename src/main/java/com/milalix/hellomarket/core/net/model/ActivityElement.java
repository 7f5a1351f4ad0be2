/*
 * Holds two public boolean flags and has no behaviour of its own.
 */
package com.milalix.hellomarket.core.net.model;

public class ActivityElement {
    public boolean isLiked;
    public boolean isWish;
}
