/*
 * Event payload carrying a tab position integer in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class InquiryTabMoveEvent {

	public int tabPosition;

	public InquiryTabMoveEvent (int tabPosition) {
		this.tabPosition = tabPosition;
	}
}
