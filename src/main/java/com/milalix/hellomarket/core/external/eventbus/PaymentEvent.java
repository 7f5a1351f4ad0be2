/*
 * Event payload carrying a price and a bank index, both as strings.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class PaymentEvent {
	public String price;
	public String payBankIdx;

	public PaymentEvent(String price, String payBankIdx) {
		this.price = price;
		this.payBankIdx = payBankIdx;
	}
}
