package com.milalix.hellomarket.core.net.model;

/**
 * Two integer counts: a total and the number available.
 */
public class DragCountElement  {
    public int total;
    public int available;
}
