/*
 * Plain holder for a voucher: name, index, category, list and sale prices, amount, count and
 * period.
 */
package com.milalix.hellomarket.core.net.model;

public class VoucherElement {
    public String name;
    /**
     * 상품권 종류 인덱스
     */
    public String voucherIdx;
    public String category;
    public String nextDate;
    public int listPrice;
    public int salePrice;

    public String amount;
    public int count;
    public String period;
}
