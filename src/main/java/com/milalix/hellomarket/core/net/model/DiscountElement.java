package com.milalix.hellomarket.core.net.model;

/**
 * Discount made of a type, created empty at construction, and an integer value.
 */
public class DiscountElement {
    public DiscountSummaryTypeElement type = new DiscountSummaryTypeElement();
    public int value;
}
