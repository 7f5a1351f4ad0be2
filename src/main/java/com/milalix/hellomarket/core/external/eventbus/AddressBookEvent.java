/*
 * Event payload pairing an AddressBookElement with an integer type code, both stored as given.
 */
package com.milalix.hellomarket.core.external.eventbus;

import com.milalix.hellomarket.core.net.model.AddressBookElement;

public class AddressBookEvent {
	public AddressBookElement element;
	public int type;

	public AddressBookEvent(AddressBookElement element,int type){
		this.element = element;
		this.type = type;
	}
}
