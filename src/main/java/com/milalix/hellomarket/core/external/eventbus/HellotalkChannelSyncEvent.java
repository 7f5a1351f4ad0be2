/*
 * Event payload holding a sync type, SYNC_TYPE_ALL (0) or SYNC_TYPE_DB (1); the no-argument
 * constructor keeps the default, SYNC_TYPE_ALL.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class HellotalkChannelSyncEvent {
    public static int SYNC_TYPE_ALL = 0;
    public static int SYNC_TYPE_DB = 1;

    public int syncType = SYNC_TYPE_ALL;

    public HellotalkChannelSyncEvent() {

    }

    public HellotalkChannelSyncEvent(int syncType) {
        this.syncType = syncType;
    }
}
