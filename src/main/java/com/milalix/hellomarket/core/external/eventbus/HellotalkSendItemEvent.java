/*
 * Event payload with a final item index and a mutable price; the one-argument constructor leaves
 * price at zero.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class HellotalkSendItemEvent {

    public final String itemIdx;
    public long price;

    public HellotalkSendItemEvent(String itemIdx) {
        this.itemIdx = itemIdx;
    }

    public HellotalkSendItemEvent(String itemIdx, long price) {
        this.itemIdx = itemIdx;
        this.price = price;
    }
}
