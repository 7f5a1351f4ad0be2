/*
 * Event payload carrying one BankElement, stored by reference in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.core.net.model.BankElement;

public class BankSelectEvent {

	public BankElement bankElement;

	public BankSelectEvent(BankElement bankElement) {
		this.bankElement = bankElement;
	}
}
