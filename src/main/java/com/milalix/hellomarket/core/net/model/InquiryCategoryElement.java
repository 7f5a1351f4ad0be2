/*
 * Holds a category's name and id as strings on top of BaseElement.
 */
package com.milalix.hellomarket.core.net.model;

public class InquiryCategoryElement extends BaseElement {
    public String name;
    public String id;
}
