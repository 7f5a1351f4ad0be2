/*
 * Discount type made of a code and a name.
 */
package com.milalix.hellomarket.core.net.model;

public class DiscountSummaryTypeElement {
    /**
     * 할인 타입
     */
    public String code;
    public String name;
}
