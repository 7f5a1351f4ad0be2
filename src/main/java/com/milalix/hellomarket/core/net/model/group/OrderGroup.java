/*
 * Holds one order and its list of order items read from JSON, skipping undeclared keys. Both start
 * empty, so a missing key does not leave null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.OrderElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderGroup extends BaseElement {
    public OrderElement data = new OrderElement();
    public List<OrderItemElement> list = new ArrayList<>();
}
