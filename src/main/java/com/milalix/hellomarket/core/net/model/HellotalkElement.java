/*
 * Extends BaseElement with one extra public int field, count.
 */
package com.milalix.hellomarket.core.net.model;

public class HellotalkElement extends BaseElement {

    public int count;
}
