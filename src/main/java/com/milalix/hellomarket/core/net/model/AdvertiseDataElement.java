/*
 * Pairs one AdElement with one ItemViewElement as plain public fields.
 */
package com.milalix.hellomarket.core.net.model;

public class AdvertiseDataElement {
    public AdElement ad;
    public ItemViewElement item;
}
