package com.milalix.hellomarket.core.net.model;

/**
 * LookBook 대표 상품 및 Headline 디자인 상품 정보를 담기위해 사용한다
 *
 */
public class ReviewItemElement {

    /**
     * 연관된 아이템 타입
     */
    public String type;
    /**
     * 연관된 아이템 인덱스
     */
    public String itemIdx;

    public String imageUrl;
    public String title;
    /**
     * The nested property carries this item's type and price.
     */
    public ReviewPropertyElement property;


}
