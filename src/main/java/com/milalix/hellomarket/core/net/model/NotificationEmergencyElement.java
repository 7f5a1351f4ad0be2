/*
 * Emergency notice text, with its registration time stored as a long.
 */
package com.milalix.hellomarket.core.net.model;

public class NotificationEmergencyElement {

	public String message;
	public long regdateDecimal;
}
