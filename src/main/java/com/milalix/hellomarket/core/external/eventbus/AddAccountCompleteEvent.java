/*
 * Event payload holding one callback string, passed through unchanged by the constructor.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class AddAccountCompleteEvent {

	public String callback;

	public AddAccountCompleteEvent(String callback) {
		this.callback = callback;
	}

}
