package com.milalix.hellomarket.core.net.model;

/**
 * Discount summary whose discount and bundle start as empty objects, so neither is null at
 * construction.
 */
public class DiscountSummaryElement {
    public int discountIdx;
    public DiscountElement discount = new DiscountElement();
    public BundleElement bundle = new BundleElement();
    public int deliveryFee;
}
