package com.milalix.hellomarket.core.net.model;

/**
 * 끌어올림권
 */
public class DragUpVouchElement {

    /**
     * Drag-up voucher: its creation time as text, plus status, payment and voucher details.
     */
    public String createdTime;

    /**
     * 상태
     */
    public HellopayStatusElement status;

    public PaymentElement payment;

    public VoucherElement voucher;

}
