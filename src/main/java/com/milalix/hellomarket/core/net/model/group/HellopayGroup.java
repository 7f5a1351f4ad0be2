/*
 * Carries orders as one OrderItemElement and a list of them. Both start non-null, so absent fields
 * leave defaults. Unknown JSON fields are ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HellopayGroup extends BaseElement {
    public OrderItemElement data = new OrderItemElement();
    public List<OrderItemElement> list = new ArrayList<>();
}
