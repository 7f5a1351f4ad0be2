/*
 * Name, value and attribute strings describing one open-range option.
 */
package com.milalix.hellomarket.core.net.model;

public class OpenRangeElement {

	public String name;
	public String value;
	public String attr;
}
