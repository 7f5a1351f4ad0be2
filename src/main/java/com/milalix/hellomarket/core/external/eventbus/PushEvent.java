/*
 * Immutable event payload carrying a single integer count set at construction.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class PushEvent {

    public final int count;

    public PushEvent(int count) {
        this.count = count;
    }
}
