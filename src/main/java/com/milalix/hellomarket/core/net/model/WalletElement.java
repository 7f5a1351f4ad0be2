/*
 * Holds cash and fund balances as strings, and expiring cash and points as longs.
 */
package com.milalix.hellomarket.core.net.model;

public class WalletElement extends BaseElement {
    /**
     *
     * 현금 보유액
     */
    public String cash;

    /**
     * 펀딩보유액
     */
    public String fund;

    public long expireCash;
    public long expirePoint;
}
