package com.milalix.hellomarket.core.external.eventbus;

/**
 * Asks home for the bottom tab at tabPosition (one of HomeActivity's TAB_POSITION_* values).
 */
public class BottomTabEvent {

    public int tabPosition;

    public BottomTabEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
