/*
 * Immutable event payload carrying a single integer count set at construction.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class HellotalkCountEvent {

    public final int count;

    public HellotalkCountEvent(int count) {
        this.count = count;
    }
}
