/*
 * Plain holder for a scam check: type, whether one exists, and a message.
 */
package com.milalix.hellomarket.core.net.model;

public class SearchScamElement {
	public TypeElement type;
	public boolean exist;
	public String message;
}
