/*
 * Holds one stock count as a plain int, zero by default.
 */
package com.milalix.hellomarket.core.net.model;

public class Inventory {
    public int stock;
}
