/*
 * Event payload carrying a single integer index in a public mutable field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class AccountRegistFragmentChangeEvent {

	public int index;

	public AccountRegistFragmentChangeEvent(int index) {
		this.index = index;
	}

}
