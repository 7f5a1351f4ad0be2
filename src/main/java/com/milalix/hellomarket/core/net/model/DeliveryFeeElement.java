package com.milalix.hellomarket.core.net.model;

/**
 * 배송비
 */
public class DeliveryFeeElement {

    /**
     * 배송비
     */
    public String name;

    /**
     * 배송비 선불 여부
     */
    public boolean isPrepay;

}
