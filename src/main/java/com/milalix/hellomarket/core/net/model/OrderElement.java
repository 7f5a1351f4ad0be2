/*
 * Aggregates one order: the main order entry, the product and item lists, payment, delivery,
 * buyer, seller and receiver, a memo and the creation date.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class OrderElement {

	public OrderItemElement order;
	public List<OrderItemElement> products;
	public List<OrderItemElement> items;
	public PaymentElement payment;
	public HelloDeliveryElement delivery;
	public MemberElement buyer;
	public MemberElement seller;
	public MemberElement receiver;
	public String memo;
	public String createdDate;
}
