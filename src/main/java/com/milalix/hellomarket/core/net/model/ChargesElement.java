/*
 * Plain charge entry with a name, a numeric value and a price kept as text.
 */
package com.milalix.hellomarket.core.net.model;

public class ChargesElement {
    public String name;
    public long value;
    public String price;
}
