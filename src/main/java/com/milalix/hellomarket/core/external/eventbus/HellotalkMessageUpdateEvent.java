/*
 * Immutable event payload pairing a channel id with a message string, both final.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class HellotalkMessageUpdateEvent {

    public final String channelId;
    public final String message;

    public HellotalkMessageUpdateEvent(String channelId, String message) {
        this.channelId = channelId;
        this.message = message;
    }
}
