package com.milalix.hellomarket.core.net.model;

/**
 * 디지털상품 구매시 구매 수단을 담는다
 */
public class ProviderElement{
    /**
     * 자동인증 = 구매시 디바이스 이름, ex) Mobile, Android, iOS
     * ISP = ISP 업체 이름
     */
    public String type;
    /**
     * 자동인증 = OS 를 나타내는 문자열 ; Samsung, Apple, ...
     * ISP = SKTelecom, KT, LGT, SKTelecom Reseller, ...
     */
    public String name;

}
