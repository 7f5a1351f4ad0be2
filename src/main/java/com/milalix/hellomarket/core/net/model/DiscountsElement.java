package com.milalix.hellomarket.core.net.model;

/**
 * Same fields as the discount summary entry, with discount and bundle created empty at
 * construction.
 */
public class DiscountsElement {
    public int discountIdx;
    public int deliveryFee;
    public DiscountElement discount = new DiscountElement();
    public BundleElement bundle = new BundleElement();
}
