package com.milalix.hellomarket.core.net.model;

/**
 * LookBook 대표 상품 상품 가격, 금액설정 여부 정보를 담기위해 사용한다
 *
 */
public class ReviewPropertyElement {

	public String type;
	/**
	 * price is a PriceElement, so it can also travel in a Parcel.
	 */
	public PriceElement price;

}
