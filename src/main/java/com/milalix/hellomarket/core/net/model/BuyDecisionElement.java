/*
 * Holds one image URL and has an explicit empty constructor.
 */
package com.milalix.hellomarket.core.net.model;

public class BuyDecisionElement {
    public String imageUrl;

    public BuyDecisionElement(){}

}
