/*
 * Holds a nickname together with a long timestamp.
 */
package com.milalix.hellomarket.core.net.model;

/**
 * 휴면회원
 */
public class DormantElement {
    public String nick;

    public long timestamp;
}
