/*
 * Event payload carrying one string idx in a public field.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class DeliveryCancelEvent {
    public String idx;

    public DeliveryCancelEvent(String idx) {
        this.idx = idx;
    }
}
