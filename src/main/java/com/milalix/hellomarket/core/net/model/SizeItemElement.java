package com.milalix.hellomarket.core.net.model;

import java.util.List;

/**
 * 사이즈 대분류를 기반으로 type을 가지고 있으며
 * 대분류에 속하는 사이즈 상분류목록 list를 가지고 있는 객체입니다.
 */
public class SizeItemElement {
    public SizeTypeElement type;
    /**
     * The list stays null until it is assigned.
     */
    public List<SizeElement> list;
}
