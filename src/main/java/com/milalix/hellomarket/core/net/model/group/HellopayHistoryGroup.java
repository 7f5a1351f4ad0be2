/*
 * Lists OrderItemElement history entries, and unknown JSON fields are ignored. Unlike
 * HellopayGroup, the list here stays null when absent.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.OrderItemElement;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HellopayHistoryGroup extends BaseElement {
    public List<OrderItemElement> list;
}
