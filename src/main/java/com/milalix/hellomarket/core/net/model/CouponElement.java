package com.milalix.hellomarket.core.net.model;

/**
 * Plain coupon holder that keeps amount and term as text and carries three separate status flags.
 */
public class CouponElement {
    public String inventoryIdx;
    public String title;
    public String description;
    public String amount;
    public String term;
    public boolean isOpened;
    public boolean isIssued;
    public boolean isClosed;
}
