package com.milalix.hellomarket.core.net.model;

/**
 * Plain event state holder with a name and a code.
 */
public class EventStateElement {
    public String name;
    public String code;
}
