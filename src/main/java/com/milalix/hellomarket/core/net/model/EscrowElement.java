package com.milalix.hellomarket.core.net.model;

/**
 * A new instance starts with escrow off.
 */
public class EscrowElement {
    public boolean isEscrow; // false : 구매안전서비스 사용안함, true : 사용함
}
