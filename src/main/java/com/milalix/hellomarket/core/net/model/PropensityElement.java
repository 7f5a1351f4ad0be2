/*
 * Plain data holder that adds a deal text and a numeric level to BaseElement.
 */
package com.milalix.hellomarket.core.net.model;

public class PropensityElement extends BaseElement {

    public String dealText;
    public int level;
}
