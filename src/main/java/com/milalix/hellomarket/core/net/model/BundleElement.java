/*
 * Holds a minimum count and a minimum price as two ints.
 */
package com.milalix.hellomarket.core.net.model;

public class BundleElement {
    public int minCount;
    public int minPrice;
}
