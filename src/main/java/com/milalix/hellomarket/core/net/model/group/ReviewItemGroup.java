/*
 * Pairs a list of review item entries with one order item as data; both fields start null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;
import com.milalix.hellomarket.core.net.model.ReviewItemElement;

import java.util.List;

public class ReviewItemGroup extends BaseElement {
    public List<ReviewItemElement> list;
    public OrderItemElement data;
}
