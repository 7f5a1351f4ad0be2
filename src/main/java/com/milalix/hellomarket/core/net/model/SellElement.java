/*
 * Holds a discount list that starts empty rather than null.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.ArrayList;
import java.util.List;

public class SellElement {

    public List<DiscountsElement> discounts = new ArrayList<DiscountsElement>();

}
