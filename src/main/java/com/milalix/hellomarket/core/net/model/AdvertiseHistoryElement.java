/*
 * Extends the common response envelope with a creation time, an image URL, and status, payment and
 * voucher parts.
 */
package com.milalix.hellomarket.core.net.model;

public class AdvertiseHistoryElement extends BaseElement {
    public String createdTime;
    public String imageUrl;

    public HellopayStatusElement status;
    public PaymentElement payment;
    public VoucherElement voucher;
}
