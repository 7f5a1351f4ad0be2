/*
 * Flags telling whether new events, market posts, news or notices exist.
 */
package com.milalix.hellomarket.core.net.model;

public class NotificationBadgeElement {

	public boolean existNewEvent;
	public boolean existNewFleamarket;
	public boolean existNewNews;
	public boolean existNewNotice;
}
