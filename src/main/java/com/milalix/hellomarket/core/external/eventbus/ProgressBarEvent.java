/*
 * Immutable event payload holding one boolean show flag set at construction.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class ProgressBarEvent {

    public final boolean hasShow;

    public ProgressBarEvent(boolean hasShow) {
        this.hasShow = hasShow;
    }
}
