package com.milalix.hellomarket.core.net.model;

/**
 * There is no equals override, so SizeElement compares this type by reference.
 */
public class SizeTypeElement {
    /**
     * 사이즈 대분류의 index 값
     */
    public String code;
    /**
     * 각각의 사이즈 대분류에 대한 이름
     */
    public String name;
}
