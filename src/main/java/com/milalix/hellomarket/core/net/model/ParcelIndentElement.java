/*
 * Buyer shipment verification record. It holds code-name pairs for type, status, division and
 * store, the sender and receiver addresses, the items, an escrow flag with its order entry,
 * delivery details and authority.
 */
package com.milalix.hellomarket.core.net.model;

import com.milalix.hellomarket.core.net.model.common.CodeNameElement;

import java.util.List;

/**
 * 구매자 배송인증
 */
public class ParcelIndentElement {

	public CodeNameElement type;
	public CodeNameElement status;
	public AddressElement sender;
	public AddressElement receiver;
	public String creationDate;
	public String parcelIdx;
	public CodeNameElement division;
	public ItemElement item;
	public List<ItemElement> itemList;
	public CodeNameElement cvs;
	public boolean isEscrow;
	public ParcelDeliveryElement delivery;
	public AuthorityElement authority;
	public OrderItemElement escrow;
}
