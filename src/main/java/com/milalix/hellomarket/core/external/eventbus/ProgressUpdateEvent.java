/*
 * Immutable event payload carrying an integer progress value set at construction.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class ProgressUpdateEvent {

    public final int progress;

    public ProgressUpdateEvent(int progress) {
        this.progress = progress;
    }
}
