/*
 * Event payload wrapping one AddressBookElement, stored by reference as given, with no null check.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.core.net.model.AddressBookElement;

public class AddressBookAddEvent {
	public AddressBookElement element;

	public AddressBookAddEvent(AddressBookElement element){
		this.element = element;
	}
}
