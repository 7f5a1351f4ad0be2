package com.milalix.hellomarket.core.net.model;

/**
 * All fields default to null or false.
 */
public class BizElement {
    public boolean isUnit;
    public String name;     // 기업명
    public String type;
}
