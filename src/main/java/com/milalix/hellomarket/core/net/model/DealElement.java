package com.milalix.hellomarket.core.net.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 주문정보
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DealElement extends BaseElement {

    /**
     * Unknown JSON keys are ignored for this class, so extra response fields do not fail parsing.
     */
    public String orderId;

    // 주문한 사람의 이름
    public String name;

    // 주문한 사람의 연락처
    public String phoneNumber;

    // 배송지 우편번호
    public String zipcode;

    // 배송지 기본주소
    public String address1;

    // 기본주소 제외한 나머지 주소
    public String address2;

    // 무료배송 여부
    public boolean isDeliveryFree;

    // 상품 이름
    public String title;

    // 상품 타입
    public String type;

    /**
     * Lists the order and shipping fields. title and type are left out.
     */
    @Override
    public String toString() {
        return "DealElement{" +
                "orderId='" + orderId + '\'' +
                ", name='" + name + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", isDeliveryFree=" + isDeliveryFree +
                '}';
    }
}
