/*
 * Event payload carrying an item index string in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class DragUpRefreshEvent {

	public String itemIdx;

	public DragUpRefreshEvent(String itemIdx) {
		this.itemIdx = itemIdx;
	}
}
