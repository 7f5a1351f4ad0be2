/*
 * Shipment delivery details: carrier, tracking and reservation numbers, requested pickup date and
 * time, and the fee.
 */
package com.milalix.hellomarket.core.net.model;

public class ParcelDeliveryElement {

	public DeliveryCompanyElement company;
	public String trackingNumber;
	public String trackingUrl;
	public String reservationNumber;
	public String requestDate;
	public String requestTime;
	public DeliveryFeeElement fee;
}
