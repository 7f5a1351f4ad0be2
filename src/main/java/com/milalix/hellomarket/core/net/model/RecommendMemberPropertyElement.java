/*
 * Plain holder for an item's price, sale state and delivery-fee flag.
 */
package com.milalix.hellomarket.core.net.model;

public class RecommendMemberPropertyElement {

    public int price;
    public ItemInfoElement sellState;
    public boolean hasDeliveryFee;

}
