/*
 * Plain data holder pairing a numeric size index with its name.
 */
package com.milalix.hellomarket.core.net.model;

public class MemberSizeElement {
	public int sizeIdx;
	public String name;
}
