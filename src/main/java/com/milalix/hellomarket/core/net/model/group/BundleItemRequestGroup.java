/*
 * Describes a set of item ids to bundle, optionally with a title, a price and a delivery fee.
 */
package com.milalix.hellomarket.core.net.model.group;

import java.util.List;

public class BundleItemRequestGroup {
    public List<Integer> itemIdx;
    public String title;
    public int price;
    public int deliveryFee;

    /**
     * Sets only the id list, so title stays null and price and deliveryFee stay 0.
     */
    public BundleItemRequestGroup(List<Integer> idxList) {
        itemIdx = idxList;
    }

    public BundleItemRequestGroup(List<Integer> idxList, String title, int price, int deliveryFee) {
        itemIdx = idxList;
        this.title = title;
        this.price = price;
        this.deliveryFee = deliveryFee;
    }
}
