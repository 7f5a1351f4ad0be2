/*
 * An order action button with its label, link and phone number.
 */
package com.milalix.hellomarket.core.net.model;

public class OrderButtonElement {

	public String label;
	public String linkUrl;
	public String phoneNumber;
}
