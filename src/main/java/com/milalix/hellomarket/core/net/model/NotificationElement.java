/*
 * A notification record: display text, image and link targets, read state, total and unread
 * counts, and optional emergency, version, password and badge payloads.
 */
package com.milalix.hellomarket.core.net.model;

public class NotificationElement extends BaseElement {

	public String id;
	public String type;
	public String title;
	public String message;
	public String desc;
	public String nick;
	public String imageUrl;
	public String aidImageUrl;
	public String linkUrl;
	public boolean isUnread;
	public String timeago;
	public NotificationEmergencyElement emergency;
	public NotificationVersionElement version;
	public PasswordElement password;
	public int totalCount;
	public int unreadCount;
	public NotificationBadgeElement badge;
}
