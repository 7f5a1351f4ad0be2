/*
 * Holds a request time, two ids, a payment and one or more vouchers.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class AutoPaymentElement {
    public long requestTime;
    public String paymentRepeatIdx;
    public String adUID;

    public PaymentElement payment;
    public VoucherElement voucher;
    public List<VoucherElement> vouchers;
}
