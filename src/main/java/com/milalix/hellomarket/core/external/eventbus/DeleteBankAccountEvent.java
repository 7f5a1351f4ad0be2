/*
 * Event payload carrying the BankElement to delete, stored by reference as given.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.core.net.model.BankElement;

public class DeleteBankAccountEvent {

	public BankElement bankElement;

	public DeleteBankAccountEvent(BankElement bankElement) {
		this.bankElement = bankElement;
	}
}
