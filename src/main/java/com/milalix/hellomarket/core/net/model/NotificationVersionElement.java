/*
 * Version notice: a name, a message, and whether to force an update or show a popup.
 */
package com.milalix.hellomarket.core.net.model;

public class NotificationVersionElement {

	public String name;
	public String message;
	public boolean isForceUpdate;
	public boolean isPopup;
}
